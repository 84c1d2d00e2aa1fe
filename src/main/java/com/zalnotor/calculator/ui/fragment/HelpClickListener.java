/*
 * Forwards a debounced click to BMIFragment.onViewClicked with the clicked view;
 * BMIFragment_ViewBinding attaches it to the bmiHelp view.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HelpClickListener extends DebouncingOnClickListener {
    public final BMIFragment fragment;

    public HelpClickListener(BMIFragment bMIFragment) {
        this.fragment = bMIFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
