package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import bindings.ViewClickListener;

/**
 * This forwards clicks on the help view to CommercialLoanFragment.onViewClicked.
 */
public final class HelpClickListener extends ViewClickListener {

    public final CommercialLoanFragment fragment;

    public HelpClickListener(CommercialLoanFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
