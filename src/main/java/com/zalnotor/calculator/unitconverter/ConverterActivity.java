/*
 * Shows one value converted into every unit of a category picked by the launching intent. onCreate
 * reads the category position, title and starting input from the intent's data bundle, chooses the
 * unit name list and converter from the category and device country, and makes the converter's
 * label the current unit. updateResults converts the typed number from the current unit through
 * that label into each other unit and hands the rows to UnitAdapter. Tapping a row makes its unit
 * current and recomputes, and edits to the field recompute through the formatting watcher.
 */
package com.zalnotor.calculator.unitconverter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Vibrator;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import keyboard.InputKeyboardHelper;

import unitlist.UnitAdapter;
import unitlist.UnitItem;

import units.Converter;
import units.ResourceUnitConverter;
import units.UnitConverter;

import watcher.FormattingTextWatcher;

public class ConverterActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Full unit names of the chosen category; updateResults splits each into title and bracketed
     * subtitle and builds one row per entry.
     */
    public String[] unitNames;
    public UnitAdapter adapter;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.curTitle)
    TextView curTitle;
    @BindView(R.id.cur_unit)
    TextView curUnit;
    @BindView(R.id.edit_text)
    LastInputEditText mEditText;
    @BindView(R.id.list_view)
    RecyclerView mRecycleView;
    public Vibrator vibrator;
    public InputKeyboardHelper keyboardHelper;
    public Converter converter;
    /**
     * Full name of the unit the typed value is in; it is left out of the result list and shown
     * split across curTitle and curUnit.
     */
    public String currentUnit = "";

    /**
     * Runs from the adapter's item listener; changing the current unit relabels the header and
     * recomputes every row from the unchanged input.
     */
    public static void selectUnit(ConverterActivity activity, UnitItem item) {
        activity.currentUnit = item.unitName;
        activity.curTitle.setText(getUnitTitle(activity.currentUnit));
        activity.curUnit.setText(getUnitSubtitle(activity.currentUnit));
        activity.updateResults();
    }

    /**
     * Returns the text before the first "(", so "Metre(m)" gives "Metre"; a name without "(" comes
     * back unchanged.
     */
    public static String getUnitTitle(String unitFullName) {
        if (unitFullName.contains("(")) {
            int index = unitFullName.indexOf("(");
            return unitFullName.substring(0, index);
        }
        return unitFullName;
    }

    /**
     * Returns the text between the first "(" and the last ")", so "Metre(m)" gives "m"; a name
     * missing either bracket gives an empty string. The last ")" must come after the first "(", or
     * substring throws.
     */
    public static String getUnitSubtitle(String unitFullName) {
        if (unitFullName.contains("(") && unitFullName.contains(")")) {
            int indexStart = unitFullName.indexOf("(");
            int indexEnd = unitFullName.lastIndexOf(")");
            return unitFullName.substring(indexStart + 1, indexEnd);
        }
        return "";
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_convert);
        ButterKnife.bind(this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        Intent intent = getIntent();
        // The launcher has to supply the data bundle; POS picks one of the categories 0 to 9, and
        // input falls back to "1" when absent.
        Bundle bundle = intent.getBundleExtra("data");
        int sel = bundle.getInt("POS");
        String title = bundle.getString("NAME");
        titleText.setText(title);
        titleBack.setOnClickListener(v -> finish());

        mEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        String input = bundle.getString("input", "1");
        mEditText.setText(input);
        Drawable drawable = getResources().getDrawable(R.mipmap.unit_convert_arrow_down);
        curTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        mRecycleView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(layoutManager);
        mRecycleView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.unit_list_divider);
        Objects.requireNonNull(divider);
        decoration.setDrawable(divider);
        mRecycleView.addItemDecoration(decoration);

        adapter = new UnitAdapter(this);
        mRecycleView.setAdapter(adapter);
        adapter.onItemClickListener = unit -> {
            selectUnit(this, unit);
        };

        unitNames = new String[0];
        String country = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? LocaleList.getDefault().get(0)
                : Locale.getDefault()).getCountry();
        // Default shares the CN block, so any country not listed becomes "cn" and gets the cn
        // arrays where a category has them; listed codes without their own arrays, such as us or
        // jp, get the generic ones.
        switch (country) {
            default:
            case "CN": {
                country = "cn";
                break;
            }
            case "TW": {
                country = "tw";
                break;
            }
            case "HK": {
                country = "hk";
                break;
            }
            case "MO": {
                country = "mo";
                break;
            }
            case "SG": {
                country = "sg";
                break;
            }
            case "MY": {
                country = "my";
                break;
            }
            case "ID": {
                country = "id";
                break;
            }
            case "US": {
                country = "us";
                break;
            }
            case "JP": {
                country = "jp";
                break;
            }
            case "KR": {
                country = "kr";
                break;
            }
            case "VN": {
                country = "vn";
                break;
            }
            case "AU": {
                country = "au";
                break;
            }
            case "CA": {
                country = "ca";
            }
            break;
        }

        // Each category pairs a string array of unit names with a converter class and a numeric
        // code passed to it; only length, weight and area vary by country, and weight also groups
        // hk with mo and sg with my and vn.
        switch (sel) {
            case 0: {
                if ("cn".equals(country)) {
                    unitNames = getResources().getStringArray(R.array.length_units_cn);
                } else if ("tw".equals(country)) {
                    unitNames = getResources().getStringArray(R.array.length_units_tw);
                } else {
                    unitNames = getResources().getStringArray(R.array.length_units);
                }
                converter = new ResourceUnitConverter(getApplicationContext(), 1);
                break;
            }
            case 1: {
                if ("cn".equals(country)) {
                    unitNames = getResources().getStringArray(R.array.weight_units_cn);
                } else if ("tw".equals(country)) {
                    unitNames = getResources().getStringArray(R.array.weight_units_tw);
                } else if ("hk".equals(country) || "mo".equals(country)) {
                    unitNames = getResources().getStringArray(R.array.weight_units_hk);
                } else if ("sg".equals(country) || "my".equals(country) || "vn".equals(country)) {
                    unitNames = getResources().getStringArray(R.array.weight_units_sg);
                } else {
                    unitNames = getResources().getStringArray(R.array.weight_units);
                }
                converter = new ResourceUnitConverter(getApplicationContext(), 4);
                break;
            }
            case 2: {
                unitNames = getResources().getStringArray(R.array.volume_units);
                converter = new UnitConverter(getApplicationContext(), 4);
                break;
            }
            case 3: {
                unitNames = getResources().getStringArray(R.array.temperature_units);
                converter = new UnitConverter(getApplicationContext(), 3);
                break;
            }
            case 4: {
                if ("cn".equals(country)) {
                    unitNames = getResources().getStringArray(R.array.area_units_cn);
                } else if ("tw".equals(country)) {
                    unitNames = getResources().getStringArray(R.array.area_units_tw);
                } else {
                    unitNames = getResources().getStringArray(R.array.area_units);
                }
                converter = new UnitConverter(getApplicationContext(), 0);
                break;
            }
            case 5: {
                unitNames = getResources().getStringArray(R.array.energy_units);
                converter = new UnitConverter(getApplicationContext(), 1);
                break;
            }
            case 6: {
                unitNames = getResources().getStringArray(R.array.power_units);
                converter = new UnitConverter(getApplicationContext(), 2);
                break;
            }
            case 7: {
                unitNames = getResources().getStringArray(R.array.time_units);
                converter = new ResourceUnitConverter(getApplicationContext(), 3);
                break;
            }
            case 8: {
                unitNames = getResources().getStringArray(R.array.speed_units);
                converter = new ResourceUnitConverter(getApplicationContext(), 2);
                break;
            }
            case 9: {
                unitNames = getResources().getStringArray(R.array.data_units);
                converter = new ResourceUnitConverter(getApplicationContext(), 0);
                break;
            }
            default:
                break;
        }

        // An unknown position selects no converter, so the unit display is left untouched
        if (converter != null) {
            // The converter's label becomes the starting unit and is also the unit every
            // conversion in updateResults passes through.
            currentUnit = converter.getLabel();
            curTitle.setText(getUnitTitle(currentUnit));
            curUnit.setText(getUnitSubtitle(currentUnit));
            updateResults();
        }
        // The watcher and the custom keyboard are attached only after the converter exists, so the
        // first keystroke has a converter to use.
        mEditText.addTextChangedListener(new FormattingTextWatcher(mEditText, 8, this::updateResults));
        keyboardHelper = new InputKeyboardHelper(this);
        keyboardHelper.attach(mEditText);
        keyboardHelper.setup();
        mEditText.setOnTouchListener(new EditTextTouchListener(this));
    }

    /**
     * Rebuilds the whole result list from the text field on every call, so it can run from the
     * watcher, a row tap or onCreate alike.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void updateResults() {
        String input = mEditText.getText().toString();
        List<UnitItem> data = new ArrayList<>();
        try {
            // An unknown category has no converter and so keeps an empty list.
            String fromUnit = converter.getLabel();
            // Grouping commas are stripped before parsing, so "1,234.5" reads as 1234.5, and an
            // empty field counts as 1; text that still fails to parse throws and is caught below.
            double value = !TextUtils.isEmpty(input) ? Double.parseDouble(input.replaceAll(",", "")) : 1;
            // The value moves in two steps: from the current unit to the label unit here, then
            // from the label unit to each target inside the loop.
            double fromValue = converter.convert(currentUnit, fromUnit, value);
            for (String toUnit : unitNames) {
                double toValue = converter.convert(fromUnit, toUnit, fromValue);
                // Results use en-US grouping and at most 8 fraction digits, so 1234.56789012345
                // shows as 1,234.56789012.
                NumberFormat formatter = NumberFormat.getInstance(new Locale("en", "US"));
                formatter.setMaximumFractionDigits(8);
                String resultValue = formatter.format(toValue);
                UnitItem item = new UnitItem();
                item.title = getUnitTitle(toUnit);
                item.result = resultValue + " " + getUnitSubtitle(toUnit);
                item.unitName = toUnit;
                // The current unit's row is built but then skipped, so the list holds only the
                // other units.
                if (toUnit.equals(currentUnit)) {
                    continue;
                }
                data.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter's list is replaced outright and every row is refreshed, without any per-row
        // change tracking.
        adapter.items = data;
        adapter.notifyDataSetChanged();
    }
}
