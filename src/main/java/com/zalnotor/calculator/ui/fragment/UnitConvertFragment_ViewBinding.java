package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Wires ten views of the unit-conversion layout to the fragment's single onViewClicked handler.
 * Every view goes to the same method, which tells them apart by the view it is passed.
 */
public class UnitConvertFragment_ViewBinding implements Unbinder {
    @UiThread
    public UnitConvertFragment_ViewBinding(UnitConvertFragment fragment, View view) {
        // findRequiredView throws if the id is absent from the inflated view, so each listed view
        // must exist in the layout. The string only names the target in that error message.
        Utils.findRequiredView(view, 2131296946, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$TemperatureClickListener(fragment));
        Utils.findRequiredView(view, 2131296688, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$MassClickListener(fragment));
        Utils.findRequiredView(view, 2131296665, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$LengthClickListener(fragment));
        Utils.findRequiredView(view, 2131296820, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$PowerClickListener(fragment));
        Utils.findRequiredView(view, 2131296561, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$EnergyClickListener(fragment));
        Utils.findRequiredView(view, 2131296896, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$SpeedClickListener(fragment));
        Utils.findRequiredView(view, 2131296434, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$AreaClickListener(fragment));
        Utils.findRequiredView(view, 2131297034, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$VolumeClickListener(fragment));
        Utils.findRequiredView(view, 2131296448, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$BitRateClickListener(fragment));
        Utils.findRequiredView(view, 2131296967, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$TimeClickListener(fragment));
    }

    /**
     * No references are kept after construction, so there is nothing to release here.
     */
    @Override
    public void unbind() {
    }
}
