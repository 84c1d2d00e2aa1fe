/*
 * MoreFragment_ViewBinding sets this on the itemMortgageCalculator view. Each debounced click goes
 * to MoreFragment.onViewClicked, whose id check opens the loan calculation screen.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MortgageCalculatorClickListener extends DebouncingOnClickListener {

    public final MoreFragment fragment;

    public MortgageCalculatorClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
