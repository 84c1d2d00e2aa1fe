/*
 * Menu screen that lists ten unit kinds and opens ConverterActivity for the one tapped. onCreate
 * attaches the layout, binds the views through ButterKnife, sets the title and loads the unit-name
 * array. onViewClicked maps each tapped tile to a fixed position plus that position's name from
 * the array, and openConverter packs both into a Bundle carried as one Intent extra. The back
 * button closes the screen. Clicks rely on the bindings made in onCreate right after
 * setContentView.
 */
package com.zalnotor.calculator.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.BaseActivity;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.unitconverter.ConverterActivity;

/**
 * 单位转换
 */
public class UnitConversionActivity extends BaseActivity {

    @BindView(R.id.title_back)
    public ImageButton titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.temperature_conversion_parent)
    public FrameLayout temperatureConversionParent;
    @BindView(R.id.mass_conversion_parent)
    public FrameLayout massConversionParent;
    @BindView(R.id.length_conversion_parent)
    public FrameLayout lengthConversionParent;
    @BindView(R.id.power_conversion_parent)
    public FrameLayout powerConversionParent;
    @BindView(R.id.energy_conversion_parent)
    public FrameLayout energyConversionParent;
    @BindView(R.id.speed_conversion_parent)
    public FrameLayout speedConversionParent;
    @BindView(R.id.area_conversion_parent)
    public FrameLayout areaConversionParent;
    @BindView(R.id.volume_conversion_parent)
    public FrameLayout volumeConversionParent;
    @BindView(R.id.bit_rate_conversion_parent)
    public FrameLayout bitRateConversionParent;
    @BindView(R.id.time_conversion_parent)
    public FrameLayout timeConversionParent;

    /**
     * Display names loaded from R.array.unit in onCreate and indexed by the same positions passed
     * to ConverterActivity; null until onCreate has run.
     */
    public String[] unitNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_conversion);
        // Must follow setContentView, because binding looks up views in the layout just attached,
        // and titleText is used on the next line.
        ButterKnife.bind(this);
        titleText.setText(getResources().getString(R.string.app_unit_conversion));
        unitNames = getResources().getStringArray(R.array.unit);

    }

    @OnClick({R.id.title_back,
            R.id.temperature_conversion_parent,
            R.id.mass_conversion_parent,
            R.id.length_conversion_parent,
            R.id.power_conversion_parent,
            R.id.energy_conversion_parent,
            R.id.speed_conversion_parent,
            R.id.area_conversion_parent,
            R.id.volume_conversion_parent,
            R.id.bit_rate_conversion_parent,
            R.id.time_conversion_parent})
    public void onViewClicked(View view) {
        // Only the eleven ids listed in the annotation reach here; any other id matches no case
        // and nothing happens.
        switch (view.getId()) {
            // Back finishes the activity, returning to whichever screen launched it.
            case R.id.title_back:
                finish();
                break;
            case R.id.temperature_conversion_parent:
                // Each case passes its kind's position in ConverterActivity's table, which is also
                // its index in R.array.unit; a shorter array throws ArrayIndexOutOfBoundsException.
                openConverter(3, unitNames[3]);
                break;
            case R.id.mass_conversion_parent:
                openConverter(1, unitNames[1]);
                break;
            case R.id.length_conversion_parent:
                openConverter(0, unitNames[0]);
                break;
            case R.id.power_conversion_parent:
                openConverter(6, unitNames[6]);
                break;
            case R.id.energy_conversion_parent:
                openConverter(5, unitNames[5]);
                break;
            case R.id.speed_conversion_parent:
                openConverter(8, unitNames[8]);
                break;
            case R.id.area_conversion_parent:
                openConverter(4, unitNames[4]);
                break;
            case R.id.volume_conversion_parent:
                openConverter(2, unitNames[2]);
                break;
            case R.id.bit_rate_conversion_parent:
                openConverter(9, unitNames[9]);
                break;
            case R.id.time_conversion_parent:
                openConverter(7, unitNames[7]);
                break;
        }
    }

    /**
     * 打开单位转换的 页面
     *
     * @param pos  页面的位置（类型）
     * @param name 类型的名称
     */
    public void openConverter(int pos, String name) {
        Bundle bundle = new Bundle();
        // The keys come from string resources and the Bundle is nested under key_data rather than
        // added as top-level extras, so the receiving screen has to unwrap key_data first and read
        // pos and name with the same resource keys.
        bundle.putInt(getString(R.string.key_pos), pos);
        bundle.putString(getString(R.string.key_name), name);
        Intent intent = new Intent(UnitConversionActivity.this, ConverterActivity.class);
        intent.putExtra(getString(R.string.key_data), bundle);
        startActivity(intent);
    }
}
