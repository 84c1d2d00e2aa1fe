package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import binding.DebouncingClickListener;

/**
 * Debounced click on the rate conversion row, forwarded to the fragment's shared click handler.
 */
public final class RateConversionClickListener extends DebouncingClickListener {

    public final MoreFragment fragment;

    public RateConversionClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // binding.DebouncingClickListener
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
