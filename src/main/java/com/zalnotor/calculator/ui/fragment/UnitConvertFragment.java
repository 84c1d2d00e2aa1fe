/*
 * Shows a grid of unit categories and opens ConverterActivity for the one tapped. onCreateView
 * inflates and binds the layout and loads the category titles from a string array. onViewClicked
 * maps the tapped view's id to a fixed index into that array. openConverter packs the index and
 * title into a Bundle nested in the launch intent.
 */
package com.zalnotor.calculator.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.unitconverter.ConverterActivity;

import base.BaseFragment;

public class UnitConvertFragment extends BaseFragment {
    /**
     * Null until onCreateView runs. Clicks use it as the title source, so it must hold at least
     * ten entries ordered to match the indexes chosen below.
     */
    public String[] units;

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unit_convert, container, false);
        ButterKnife.bind(this, view);
        this.units = getResources().getStringArray(R.array.unit);
        return view;
    }

    // Each item opens the converter at its index in the unit type array.
    @OnClick
    public void onViewClicked(View view) {
        // Mapping runs from length as 0 to bit rate as 9. For example, the mass view picks index 1
        // and passes units[1] as the title. An unmatched id returns without opening anything, and
        // an array shorter than the chosen index throws ArrayIndexOutOfBoundsException.
        String[] titles;
        int index;
        int id = view.getId();
        if (id == R.id.length_conversion_parent) {
            titles = this.units;
            index = 0;
        } else {
            if (id == R.id.mass_conversion_parent) {
                titles = this.units;
                index = 1;
            } else if (id == R.id.volume_conversion_parent) {
                titles = this.units;
                index = 2;
            } else if (id == R.id.temperature_conversion_parent) {
                titles = this.units;
                index = 3;
            } else if (id == R.id.area_conversion_parent) {
                titles = this.units;
                index = 4;
            } else if (id == R.id.energy_conversion_parent) {
                titles = this.units;
                index = 5;
            } else if (id == R.id.power_conversion_parent) {
                titles = this.units;
                index = 6;
            } else if (id == R.id.time_conversion_parent) {
                titles = this.units;
                index = 7;
            } else if (id == R.id.speed_conversion_parent) {
                titles = this.units;
                index = 8;
            } else if (id != R.id.bit_rate_conversion_parent) {
                return;
            } else {
                titles = this.units;
                index = 9;
            }
        }
        openConverter(index, titles[index]);
    }

    /**
     * The Bundle keys and the extra's key come from string resources, so ConverterActivity has to
     * read the same resources to find the index and title.
     */
    public final void openConverter(int index, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.key_pos), index);
        bundle.putString(getString(R.string.key_name), title);
        Intent intent = new Intent(getActivity(), ConverterActivity.class);
        intent.putExtra(getString(R.string.key_data), bundle);
        startActivity(intent);
    }
}
