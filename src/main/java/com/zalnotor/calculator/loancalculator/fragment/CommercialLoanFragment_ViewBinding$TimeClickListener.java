/*
 * Relays each debounced click to the fragment's onViewClicked with the clicked view, leaving the
 * choice of action to the fragment's own checks.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommercialLoanFragment_ViewBinding$TimeClickListener extends DebouncingOnClickListener {

    public final CommercialLoanFragment fragment;

    public CommercialLoanFragment_ViewBinding$TimeClickListener(CommercialLoanFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Called in place of onClick, once the debounce check lets the click through.
        fragment.onViewClicked(view);
    }
}
