/*
 * Attached by the binding to the help text. It forwards doClick to onViewClicked, but onCreateView
 * then replaces it on that view with a ClickDispatcher, so it no longer receives clicks there.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CombinationLoanFragment_ViewBinding$CommercialHelpTextClickListener extends DebouncingOnClickListener {
    public final CombinationLoanFragment fragment;

    public CombinationLoanFragment_ViewBinding$CommercialHelpTextClickListener(CombinationLoanFragment combinationLoanFragment) {
        super();
        this.fragment = combinationLoanFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
