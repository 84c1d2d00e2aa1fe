package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * This forwards clicks on the loan-term picker to CommercialLoanFragment.onViewClicked.
 */
public final class TimeClickListener extends DebouncingOnClickListener {

    public final CommercialLoanFragment fragment;

    public TimeClickListener(CommercialLoanFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
