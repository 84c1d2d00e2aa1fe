/*
 * Debouncing click listener for the fund term selector, which filters repeat taps. Each click
 * reaches onViewClicked, where the chosen term is copied to the commercial term as well.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CombinationLoanFragment_ViewBinding$HafTimeClickListener extends DebouncingOnClickListener {
    public final CombinationLoanFragment fragment;

    public CombinationLoanFragment_ViewBinding$HafTimeClickListener(CombinationLoanFragment combinationLoanFragment) {
        super();
        this.fragment = combinationLoanFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
