/*
 * Connects the ten unit-conversion tiles of UnitConvertFragment to click listeners when the
 * fragment's view is bound. Each tile gets its own DebouncingOnClickListener subclass, but all ten
 * call the same onViewClicked, so the fragment tells the tiles apart by the view it receives.
 * Construction is the only setup step and unbinding does nothing.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import com.zalnotor.calculator.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UnitConvertFragment_ViewBinding implements Unbinder {
    /**
     * The constructor touches views, so it must run on the main thread.
     */
    @UiThread
    public UnitConvertFragment_ViewBinding(UnitConvertFragment fragment, View view) {
        // findRequiredView throws if an id is missing from the layout and uses the quoted
        // description in its message, so all ten tiles must be in the layout.
        Utils.findRequiredView(view, R.id.temperature_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$TemperatureClickListener(fragment));
        Utils.findRequiredView(view, R.id.mass_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$MassClickListener(fragment));
        Utils.findRequiredView(view, R.id.length_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$LengthClickListener(fragment));
        Utils.findRequiredView(view, R.id.power_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$PowerClickListener(fragment));
        Utils.findRequiredView(view, R.id.energy_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$EnergyClickListener(fragment));
        Utils.findRequiredView(view, R.id.speed_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$SpeedClickListener(fragment));
        Utils.findRequiredView(view, R.id.area_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$AreaClickListener(fragment));
        Utils.findRequiredView(view, R.id.volume_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$VolumeClickListener(fragment));
        Utils.findRequiredView(view, R.id.bit_rate_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$BitRateClickListener(fragment));
        Utils.findRequiredView(view, R.id.time_conversion_parent, "method 'onViewClicked'")
                .setOnClickListener(new UnitConvertFragment_ViewBinding$TimeClickListener(fragment));
    }

    /**
     * Nothing is released here; the listeners stay on the views, and each keeps its reference to
     * the fragment.
     */
    @Override
    public void unbind() {
    }
}
