/*
 * Sends each click that passes DebouncingOnClickListener's repeat filter to the fragment's
 * onViewClicked, which receives the clicked view and chooses what to do with it.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CommercialLoanFragment_ViewBinding$StartCalculateClickListener extends DebouncingOnClickListener {

    public final CommercialLoanFragment fragment;

    public CommercialLoanFragment_ViewBinding$StartCalculateClickListener(CommercialLoanFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Reached only after the debounce check passes; the view is passed on unchanged.
        fragment.onViewClicked(view);
    }
}
