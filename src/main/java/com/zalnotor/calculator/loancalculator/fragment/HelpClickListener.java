package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import bindingsupport.DebouncingClickListener;

/**
 * Forwards debounced clicks on the help view to onViewClicked.
 */
public final class HelpClickListener extends DebouncingClickListener {
    public final CPTLoanFragment fragment;

    public HelpClickListener(CPTLoanFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
