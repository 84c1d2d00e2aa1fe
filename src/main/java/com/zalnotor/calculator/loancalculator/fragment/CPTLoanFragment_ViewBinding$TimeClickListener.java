/*
 * Forwards a click on the loan-term view to CPTLoanFragment.onViewClicked, which branches on the
 * id; the ButterKnife base class drops rapid repeat clicks.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CPTLoanFragment_ViewBinding$TimeClickListener extends DebouncingOnClickListener {
    public final CPTLoanFragment fragment;

    public CPTLoanFragment_ViewBinding$TimeClickListener(CPTLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
