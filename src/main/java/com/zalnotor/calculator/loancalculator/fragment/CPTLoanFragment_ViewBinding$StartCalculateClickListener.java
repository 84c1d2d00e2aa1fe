/*
 * Forwards a click on the start button to CPTLoanFragment.onViewClicked, which branches on the
 * view id; the ButterKnife base class drops rapid repeat clicks.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CPTLoanFragment_ViewBinding$StartCalculateClickListener extends DebouncingOnClickListener {
    public final CPTLoanFragment fragment;

    public CPTLoanFragment_ViewBinding$StartCalculateClickListener(CPTLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
