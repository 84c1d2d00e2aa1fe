/*
 * Runs the BMI screen. On creation it picks a default standard from the device country, and
 * applyStandard installs the matching BmiStrategy, sets the cm/kg or in/lb unit labels and
 * rebuilds the two-column comparison table from that strategy's names, conditions and backgrounds.
 * A Calculate click reads both inputs through parseInput and converts them to metres and kilograms
 * when imperialUnits is set. It then asks the current strategy for the condition text, standard
 * weight, disease text and result background. The text watchers, the options dialog and its
 * listeners are all handed this activity, which keeps the shared state in the public fields
 * strategy, imperialUnits and standardIndex.
 */
package com.zalnotor.calculator.bmicalculate;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import core.calculator.app.bmi.BmiStrategy;
import core.calculator.app.bmi.HeightTextWatcher;
import core.calculator.app.bmi.ImperialBmiStrategy;
import core.calculator.app.bmi.JapaneseBmiStrategy;
import core.calculator.app.bmi.ChineseBmiStrategy;
import core.calculator.app.bmi.WhoBmiStrategy;
import core.calculator.app.bmi.SingaporeBmiStrategy;
import core.calculator.app.bmi.StandardDismissListener;
import core.calculator.app.bmi.StandardItemClickListener;
import core.calculator.app.bmi.StandardPickerClickListener;
import core.calculator.app.bmi.WeightTextWatcher;

import java.util.Arrays;
import java.util.Locale;

import adapter.OptionsAdapter;
import dialog.OptionsDialog;
import util.DisplayUtils;

public class BMICalculatorActivity extends AppCompatActivity {

    @BindView(R.id.result_bg)
    public FrameLayout resultBg;
    @BindView(R.id.title_back)
    public ImageButton titleBack;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.bmi_description)
    public TextView bmiDescription;
    @BindView(R.id.bmi_name)
    public TextView bmiName;
    @BindView(R.id.bmi_value)
    public TextView bmiValue;
    @BindView(R.id.health_condition)
    public TextView healthCondition;
    @BindView(R.id.health_standard)
    public TextView healthStandard;
    @BindView(R.id.health_disease)
    public TextView healthDisease;
    @BindView(R.id.height_text)
    public TextView heightText;
    @BindView(R.id.heightInput)
    public LastInputEditText heightInput;
    @BindView(R.id.heightUnit)
    public TextView heightUnit;
    @BindView(R.id.weight_text)
    public TextView weightText;
    @BindView(R.id.weightInput)
    public LastInputEditText weightInput;
    @BindView(R.id.weightUnit)
    public TextView weightUnit;
    @BindView(R.id.rule_text)
    public TextView ruleText;
    @BindView(R.id.rule_selected)
    public TextView standardSelected;
    @BindView(R.id.startCalculate)
    public Button startCalculate;
    @BindView(R.id.standard_comparison_table)
    public TextView standardComparisonTable;
    @BindView(R.id.list_title_name)
    public TextView listTitleName;
    @BindView(R.id.list_title_condition)
    public TextView listTitleCondition;
    @BindView(R.id.index_parent)
    public LinearLayout indexParent;
    @BindView(R.id.desc_parent)
    public LinearLayout descParent;
    @BindView(R.id.nestScrollView)
    public NestedScrollView nestScrollView;

    /**
     * Loaded from the choose_standard_arr resource in onCreate. It is static, so all instances
     * share the most recently loaded copy. It must hold at least five entries because
     * standardIndex can reach 4.
     */
    public static String[] standardOptions;
    /**
     * Null until applyStandard runs with an index from 0 to 4; both the Calculate handler and the
     * table rebuild call methods on it.
     */
    public BmiStrategy strategy;           // ‑ current active strategy

    /* imperial flag + selected index */
    public boolean imperialUnits = false;
    /**
     * Position of the active standard in standardOptions, kept in step with strategy by
     * applyStandard: 0 Chinese, 1 Japanese, 2 Singapore, 3 the WhoBmiStrategy case, 4 imperial.
     */
    public int standardIndex = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmicalculator);
        // Binding must come before applyStandard below, which writes to heightUnit, weightUnit and
        // the two table layouts.
        ButterKnife.bind(this);

        /* DETECT DEFAULT STANDARD BY LOCALE */
        Locale currentLocale = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? LocaleList.getDefault().get(0)
                : Locale.getDefault();

        String country = currentLocale.getCountry();
        // Tests run in this order, and an empty or unlisted country falls through to "en"; for
        // example, a device set to Japan gets "jp" and then standard 1.
        String lang    = country.contains("CN")  ? "cn"
                : country.contains("JP")  ? "jp"
                : country.contains("TW")  ? "tw"
                : country.contains("HK")  ? "hk"
                : country.contains("MO")  ? "mo"
                : country.contains("SG")  ? "sg"
                : "en";

        switch (lang) {
            case "sg":
                applyStandard(2);
                standardIndex = 2;
                break;
            case "jp":
                applyStandard(1);
                standardIndex = 1;
                break;
            case "cn": case "tw": case "hk": case "mo":
                applyStandard(0);
                standardIndex = 0;
                break;
            // Every country not listed above ends here, so the startup default is the imperial
            // standard in inches and pounds; index 3 is never picked at startup.
            case "en":
                applyStandard(4);
                standardIndex = 4;
                break;
            default:

                break;
        }

        // Placeholder results shown until the first valid calculation; the Calculate handler
        // restores the same values when an input is invalid.
        bmiValue.setText("0");
        healthCondition.setText(getString(R.string.health_condition, getString(R.string.health_condition_none)));
        healthStandard.setText(getString(R.string.height_standard_weight, "0"));
        healthDisease.setText(getString(R.string.health_danger, getString(R.string.health_condition_none)));

        titleText.setText(getResources().getString(R.string.app_BMI_calculator));

        nestScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        heightInput.addTextChangedListener(new HeightTextWatcher(this));
        // Caps each field at five characters, such as 175.5 or 12345.
        heightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        weightInput.addTextChangedListener(new WeightTextWatcher(this));
        weightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        standardOptions = getResources().getStringArray(R.array.choose_standard_arr);

        // One dialog is built once and reused; the item, dismiss and picker listeners each receive
        // it together with this activity.
        final OptionsDialog timePickerDialog = new OptionsDialog(this);

        String title = getResources().getString(R.string.choose_rule);
        timePickerDialog.title.setText(title);

        OptionsAdapter adapter = new OptionsAdapter(this, Arrays.asList(standardOptions));

        ListView listView = timePickerDialog.listView;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new StandardItemClickListener(this, adapter, timePickerDialog));

        timePickerDialog.setOnDismissListener(new StandardDismissListener(this));

        // The label shows the option that matches the standard detected above.
        standardSelected.setText(standardOptions[standardIndex]);
        standardSelected.setOnClickListener(new StandardPickerClickListener(this, timePickerDialog));

        // Starts with the down arrow, since the picker begins closed.
        setArrowDrawable(standardSelected, false);

    }

    /* ·········· OnClick Handler ·········· */

    @OnClick({R.id.title_back, R.id.bmi_description, R.id.startCalculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.bmi_description:
                startActivity(new Intent(this, BMIDescriptionActivity.class));
                break;

            case R.id.startCalculate:
                // Both values must parse to more than zero; empty or unparsable text gives 0 and
                // so goes to the reset branch.
                if (parseInput(heightInput) > 0 && parseInput(weightInput) > 0) {
                    // Imperial input in inches and pounds is divided down to metres and kilograms;
                    // metric centimetres are divided by 100 and kilograms are left as they are.
                    double h = parseInput(heightInput) / (imperialUnits ? 39.37008 : 100.0);
                    double w = parseInput(weightInput) / (imperialUnits ? 2.204623 : 1.0);
                    // use double (not float)
                    double bmi = Math.round(w / Math.pow(h, 2) * 10) / 10.0;

                    // Rounded to one decimal. 175 cm and 70 kg give 70 / 1.75² ≈ 22.857, which
                    // rounds to 229 after ×10 and shows as 22.9. 70 in and 160 lb give about 72.57
                    // kg / 3.161 m² ≈ 22.96, shown as 23.0.
                    bmiValue.setText("" + bmi);
                    healthCondition.setText(getString(R.string.health_condition,
                            strategy.getCondition(bmi)));
                    // The standard weight is computed from the height as typed, in the current
                    // unit, not from the converted h. This second parse cannot fail here because
                    // parseInput has already read the same text as a positive number.
                    healthStandard.setText(getString(R.string.height_standard_weight,
                            "" + strategy.getStandardWeight(
                                    Double.parseDouble(heightInput.getText().toString().replace(',', '.')))));
                    // An empty or null disease text from the strategy is replaced by the none
                    // string.
                    healthDisease.setText(getString(R.string.health_danger,
                            TextUtils.isEmpty(strategy.getDisease(bmi)) ?
                                    getString(R.string.health_condition_none) : strategy.getDisease(bmi)));
                    // The background changes only on success; the reset branch leaves the last
                    // result background in place.
                    resultBg.setBackgroundResource(strategy.getBackgroundRes(bmi));
                } else {
                    bmiValue.setText("0");
                    healthCondition.setText(getString(R.string.health_condition,
                            getString(R.string.health_condition_none)));
                    healthStandard.setText(getString(R.string.height_standard_weight, "0"));
                    healthDisease.setText(getString(R.string.health_danger,
                            getString(R.string.health_condition_none)));
                }
                break;
        }
    }

    /* ─────────────── Helpers ─────────────── */

    /** Parse input, replacing commas with dots. Returns 0 on invalid input. */
    public final double parseInput(EditText editText) {
        // Commas become dots, so 70,5 parses as 70.5. Empty text, a lone dot or any other
        // unparsable text returns 0.0, which callers treat as no input.
        String txt = editText.getText().toString().replace(',', '.');
        try {
            return Double.valueOf(txt);
        } catch (NumberFormatException ignored) {
            return 0.0;
        }
    }

    /** Show the ↑ or ↓ arrow next to a TextView */
    public final void setArrowDrawable(TextView textView, boolean isOpen) {
        Drawable down = getResources().getDrawable(R.mipmap.unit_convert_arrow_down);
        Drawable up   = getResources().getDrawable(R.mipmap.unit_convert_arrow_up);
        // false shows the down arrow and true the up arrow, always in the right-hand slot with the
        // other drawable slots cleared.
        if (!isOpen) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, down, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, up, null);
        }
    }

    /** Swap in the chosen BmiStrategy + rebuild all header tables */
    public final void applyStandard(int index) {
        // Each case sets the units, the imperial flag, standardIndex and a new strategy together,
        // so they stay consistent. An index outside 0 to 4 skips all of them, and the tables below
        // are rebuilt from whatever strategy was already set.
        switch (index) {
            case 0: // CN / metric
                heightUnit.setText("cm");
                weightUnit.setText("kg");
                imperialUnits = false;
                standardIndex  = 0;
                strategy = new ChineseBmiStrategy(this);
                break;

            case 1: // JP
                heightUnit.setText("cm");
                weightUnit.setText("kg");
                imperialUnits = false;
                standardIndex  = 1;
                strategy = new JapaneseBmiStrategy(this);
                break;

            case 2: // SG
                heightUnit.setText("cm");
                weightUnit.setText("kg");
                imperialUnits = false;
                standardIndex  = 2;
                strategy = new SingaporeBmiStrategy(this);
                break;

            case 3:
                heightUnit.setText("cm");
                weightUnit.setText("kg");
                imperialUnits = false;
                standardIndex  = 3;
                strategy = new WhoBmiStrategy(this);
                break;

            case 4: // EN
                heightUnit.setText("in");
                weightUnit.setText("lb");
                imperialUnits = true;
                standardIndex  = 4;
                strategy = new ImperialBmiStrategy(this);
                break;
        }

/* rebuild the comparison tables */
        indexParent.removeAllViews();
        // Both columns are emptied first, so switching standards replaces the table instead of
        // appending to it.
        descParent.removeAllViews();
        String[] names      = strategy.getNames();
        String[] conditions = strategy.getConditions();
        int[]   bgs        = strategy.getBackgrounds();

        // One row per name. conditions and bgs are read at the same index, so they must be at
        // least as long as names. Each row is 45 dp high in both columns and uses the same
        // background on both sides so the rows line up.
        for (int i = 0; i < names.length; i++) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(this, 45.0F));
            TextView conditionText = new TextView(this);
            conditionText.setGravity(Gravity.CENTER);
            conditionText.setTextColor(getResources().getColor(R.color.color_text));
            conditionText.setText(conditions[i]);
            conditionText.setLayoutParams(lp);
            conditionText.setBackgroundResource(bgs[i]);
            indexParent.addView(conditionText);

            ViewGroup.LayoutParams lq = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(this, 45.0F));
            TextView name1Text = new TextView(this);
            name1Text.setGravity(Gravity.CENTER);
            name1Text.setTextColor(getResources().getColor(R.color.color_text));
            name1Text.setText(names[i]);
            name1Text.setLayoutParams(lq);
            name1Text.setBackgroundResource(bgs[i]);
            descParent.addView(name1Text);
        }
    }
}
