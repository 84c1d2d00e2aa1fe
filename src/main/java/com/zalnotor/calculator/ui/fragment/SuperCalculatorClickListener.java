/*
 * Placed on the superCalculator view by MoreFragment_ViewBinding. Debounced clicks go to
 * MoreFragment.onViewClicked, which launches another app or opens its store page.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SuperCalculatorClickListener extends DebouncingOnClickListener {

    public final MoreFragment fragment;

    public SuperCalculatorClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
