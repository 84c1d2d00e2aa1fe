/*
 * Takes clicks from the mass conversion tile, as wired in UnitConvertFragment_ViewBinding, and
 * passes them to the fragment.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UnitConvertFragment_ViewBinding$MassClickListener extends DebouncingOnClickListener {
    public final UnitConvertFragment fragment;

    public UnitConvertFragment_ViewBinding$MassClickListener(UnitConvertFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The debouncing base class calls this and drops rapid repeat clicks.
     */
    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
