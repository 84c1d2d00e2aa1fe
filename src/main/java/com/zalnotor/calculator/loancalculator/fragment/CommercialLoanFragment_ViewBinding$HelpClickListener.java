/*
 * Hands every debounced click on to the fragment's onViewClicked along with the clicked view; the
 * fragment, not this listener, works out which action applies.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommercialLoanFragment_ViewBinding$HelpClickListener extends DebouncingOnClickListener {

    public final CommercialLoanFragment fragment;

    public CommercialLoanFragment_ViewBinding$HelpClickListener(CommercialLoanFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Runs only for clicks that the debounce check lets through.
        fragment.onViewClicked(view);
    }
}
