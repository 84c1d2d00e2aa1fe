/*
 * Makes a long press on a calculator key act as a press of the fragment's empty control.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

public final class CalculatorLongClickListener implements View.OnLongClickListener {
    public final CalculatorFragment fragment;

    public CalculatorLongClickListener(CalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.empty.performClick();
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
