/*
 * MoreFragment_ViewBinding puts this on the itemTerms view. Each debounced click calls
 * MoreFragment.onViewClicked, which opens TermsActivity for that id.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TermsClickListener extends DebouncingOnClickListener {

    public final MoreFragment fragment;

    public TermsClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
