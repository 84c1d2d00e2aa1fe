package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the calculate button to onViewClicked.
 */
public final class StartCalculateClickListener extends DebouncingOnClickListener {
    public final CPTLoanFragment fragment;

    public StartCalculateClickListener(CPTLoanFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
