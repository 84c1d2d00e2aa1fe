/*
 * Forwards a debounced click from the startCalculate view to BMIFragment.onViewClicked, the same
 * method that receives bmiHelp clicks.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class StartClickListener extends DebouncingOnClickListener {
    public final BMIFragment fragment;

    public StartClickListener(BMIFragment bMIFragment) {
        this.fragment = bMIFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
