/*
 * Debouncing click listener for the commercial term selector. Each accepted click goes to the
 * fragment's onViewClicked, whose term dialog updates both loan terms together.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CombinationLoanFragment_ViewBinding$CommercialTimeClickListener extends DebouncingOnClickListener {
    public final CombinationLoanFragment fragment;

    public CombinationLoanFragment_ViewBinding$CommercialTimeClickListener(CombinationLoanFragment combinationLoanFragment) {
        super();
        this.fragment = combinationLoanFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
