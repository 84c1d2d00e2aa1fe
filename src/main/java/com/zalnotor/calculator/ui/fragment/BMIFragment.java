/*
 * Builds the BMI tab from fragment_bmi. onCreateView binds the views, picks a starting standard
 * from the device's region, shows an empty result, limits both inputs and builds the standard
 * chooser. applyStandard always changes standardIndex, imperialUnits and strategy together and
 * redraws the reference table; onCreateView calls it first, so strategy is set before the start
 * button can be pressed. onViewClicked reads both fields, converts them to metres and kilograms,
 * rounds the BMI to one decimal and asks the strategy for the condition, standard weight, risk and
 * colour, which it writes through showResult.
 */
package com.zalnotor.calculator.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.bmicalculate.BMIDescriptionActivity;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import adapter.OptionsAdapter;
import base.BaseFragment;
import core.calculator.app.bmi.BmiStrategy;
import core.calculator.app.bmi.ImperialBmiStrategy;
import core.calculator.app.bmi.JapaneseBmiStrategy;
import core.calculator.app.bmi.ChineseBmiStrategy;
import core.calculator.app.bmi.WhoBmiStrategy;
import core.calculator.app.bmi.SingaporeBmiStrategy;
import dialog.OptionsDialog;
import util.DisplayUtils;

/**
 * The BMI tab: computes the body-mass index from height and weight under the chosen standard and
 * shows its condition, standard weight, health risk and the standard's reference table.
 */
public class BMIFragment extends BaseFragment {
    /**
     * Every method below writes into these views, so they must already be bound by the
     * ButterKnife.bind call in onCreateView.
     */
    public FrameLayout resultBg;
    public TextView bmiName;
    public TextView bmiValue;
    public TextView healthCondition;
    public TextView healthStandard;
    public TextView healthDisease;
    public TextView heightText;
    public LastInputEditText heightInput;
    public TextView heightUnit;
    public TextView weightText;
    public LastInputEditText weightInput;
    public TextView weightUnit;
    public TextView ruleText;
    public TextView standardSelected;
    public Button startCalculate;
    public TextView standardComparisonTable;
    public TextView listTitleName;
    public TextView listTitleCondition;
    public LinearLayout indexParent;
    public LinearLayout descParent;
    public NestedScrollView nestScrollView;
    public TextView bmiHelp;

    /** The standard in use: 0 China, 1 Japan, 2 Singapore, 3 WHO, 4 WHO in inches and pounds. */
    public int standardIndex;
    /**
     * Set only by applyStandard, and null until its first call.
     */
    public BmiStrategy strategy;
    /**
     * True only for standard 4; it picks both the unit labels and the conversion in onViewClicked.
     */
    public boolean imperialUnits;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bmi, container, false);
        // Binding has to come first, because applyStandard and showResult below write into the
        // bound views.
        ButterKnife.bind(this, view);

        // The default standard follows the region: SG, JP, CN/TW/HK/MO, else imperial.
        String country = Locale.getDefault().getCountry();
        // Example: country "JP" gives 1, and "US" matches none of the codes, so it gets 4, the
        // inch-and-pound standard.
        applyStandard(country.contains("SG") ? 2 : country.contains("JP") ? 1
                : country.matches(".*(CN|TW|HK|MO).*") ? 0 : 4);
        // The screen starts with BMI 0 and standard weight 0, and the condition and risk show as
        // none.
        showResult("0", "", "0", "");

        nestScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        heightInput.addTextChangedListener(new HeightInputWatcher(this));
        // Allows five characters at most, such as "175.5"; setFilters replaces any filters the
        // field had before.
        heightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        weightInput.addTextChangedListener(new WeightInputWatcher(this));
        weightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        // The same array fills the dialog and labels standardSelected, so entry i must describe
        // the standard that applyStandard builds for index i.
        List<String> standards = Arrays.asList(getResources().getStringArray(R.array.choose_standard_arr));
        // One dialog is built here and reused each time the standard text is tapped.
        OptionsDialog dialog = new OptionsDialog(requireContext());
        dialog.title.setText(R.string.choose_rule);
        OptionsAdapter options = new OptionsAdapter(requireContext(), standards);
        dialog.listView.setAdapter(options);
        dialog.listView.setOnItemClickListener(new StandardSelectListener(this, options, dialog));
        dialog.setOnDismissListener(new DialogDismissListener(this));
        standardSelected.setText(standards.get(standardIndex));
        standardSelected.setOnClickListener(new StandardDialogOpenListener(this, dialog));
        // Points down at first, because the dialog starts closed.
        setStandardArrow(standardSelected, false);
        return view;
    }

    /** Start computes; help opens the BMI description. */
    public void onViewClicked(View view) {
        // Any view other than the help view is treated as the start button.
        if (view.getId() == R.id.bmi_description) {
            startActivity(new Intent(requireContext(), BMIDescriptionActivity.class));
            return;
        }
        double height = readValue(heightInput);
        double weight = readValue(weightInput);
        // Both values must be positive; an empty, unparsable, zero or negative field shows the
        // empty result, so the division by metres squared never sees 0.
        if (height > 0 && weight > 0) {
            // metres and kilograms from cm and kg, or from inches and pounds
            double metres = height / (imperialUnits ? 39.37008 : 100.0);
            // Example: 70 in and 154 lb become 1.778 m and about 69.85 kg.
            double kilograms = weight / (imperialUnits ? 2.204623 : 1.0);
            // Example: 175 cm and 70 kg give 70 / 3.0625 = 22.857; times 10 that is 228.57, which
            // rounds to 229 and shows as 22.9.
            double bmi = Math.round(kilograms / (metres * metres) * 10) / 10.0;
            // The strategy calls get the rounded BMI, so class edges are judged on the one-decimal
            // value shown. The standard weight gets the raw height in the field's own unit, not
            // metres.
            showResult("" + bmi, strategy.getCondition(bmi), strategy.getStandardWeight(height),
                    strategy.getDisease(bmi));
            resultBg.setBackgroundResource(strategy.getBackgroundRes(bmi));
        } else {
            showResult("0", "", "0", "");
        }
    }

    /** An empty condition or risk shows as "none". */
    private void showResult(String bmi, String condition, String standardWeight, String disease) {
        String none = getString(R.string.health_condition_none);
        bmiValue.setText(bmi);
        healthCondition.setText(getString(R.string.health_condition, TextUtils.isEmpty(condition) ? none : condition));
        healthStandard.setText(getString(R.string.height_standard_weight, standardWeight));
        healthDisease.setText(getString(R.string.health_danger, TextUtils.isEmpty(disease) ? none : disease));
    }

    /** The field's number, with a comma read as a point; 0 when it holds none. */
    public double readValue(LastInputEditText input) {
        try {
            // Example: "72,5" parses as 72.5. Empty text makes parseDouble throw
            // NumberFormatException, which the catch turns into 0.
            return Double.parseDouble(input.getText().toString().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The arrow after the text points up while the standard dialog is open. */
    public void setStandardArrow(TextView textView, boolean open) {
        // Only the right-hand drawable is set; passing 0 clears the left, top and bottom
        // drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                open ? R.mipmap.unit_convert_arrow_up : R.mipmap.unit_convert_arrow_down, 0);
    }

    /** Switches units and strategy to the standard at index and rebuilds the reference table. */
    public void applyStandard(int index) {
        standardIndex = index;
        imperialUnits = index == 4;
        heightUnit.setText(imperialUnits ? R.string.bmi_unit_in : R.string.bmi_unit_cm);
        weightUnit.setText(imperialUnits ? R.string.bmi_unit_lb : R.string.bmi_unit_kg);
        // Index 4 takes the default branch, and so does any index outside 0 to 3.
        switch (index) {
            case 0:
                strategy = new ChineseBmiStrategy(requireContext());
                break;
            case 1:
                strategy = new JapaneseBmiStrategy(requireContext());
                break;
            case 2:
                strategy = new SingaporeBmiStrategy(requireContext());
                break;
            case 3:
                strategy = new WhoBmiStrategy(requireContext());
                break;
            default:
                strategy = new ImperialBmiStrategy(requireContext());
                break;
        }
        // The old rows have to go first, or each switch would add another full table below the old
        // one.
        indexParent.removeAllViews();
        descParent.removeAllViews();
        String[] names = strategy.getNames();
        String[] conditions = strategy.getConditions();
        int[] backgrounds = strategy.getBackgrounds();
        // The loop runs over names, so the conditions and backgrounds must have at least as many
        // entries. Row i shows the range in indexParent and the name in descParent, both on the
        // same colour.
        for (int i = 0; i < names.length; i++) {
            indexParent.addView(tableCell(conditions[i], backgrounds[i]));
            descParent.addView(tableCell(names[i], backgrounds[i]));
        }
    }

    /** One 45 dp row of the reference table. */
    private TextView tableCell(String text, int background) {
        TextView cell = new TextView(requireContext());
        // Each cell fills the parent's width, and its height is 45 dp turned into pixels for the
        // screen's density.
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(requireContext(), 45.0F)));
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text));
        cell.setText(text);
        cell.setBackgroundResource(background);
        return cell;
    }
}
