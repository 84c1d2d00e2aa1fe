package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import butterknife.internal.Utils;

/**
 * Binds each view by numeric id and attaches debouncing click listeners that send clicks to
 * onViewClicked.
 */
public class CombinationLoanFragment_ViewBinding implements Unbinder {
    @UiThread
    public CombinationLoanFragment_ViewBinding(CombinationLoanFragment combinationLoanFragment, View view) {
        // findRequiredView fails if the id is missing from the inflated layout. The description
        // string names the field and method for that error.
        View calculationMethodView = Utils.findRequiredView(view, 2131296265, "field 'CombinationCalculationMethodSpinner' and method 'onViewClicked'");
        combinationLoanFragment.CombinationCalculationMethodSpinner = Utils.castView(calculationMethodView, 2131296265, "field 'CombinationCalculationMethodSpinner'", TextView.class);
        // Each clickable view gets its own listener class, all of which call the same
        // onViewClicked.
        calculationMethodView.setOnClickListener(new CombinationLoanFragment_ViewBinding$CalculationMethodClickListener(combinationLoanFragment));
        combinationLoanFragment.CombinationAreaSumEditText = Utils.castView(Utils.findRequiredView(view, 2131296264, "field 'CombinationAreaSumEditText'"), 2131296264, "field 'CombinationAreaSumEditText'", LastInputEditText.class);
        combinationLoanFragment.CombinationAreaFirstPaySpinner = Utils.castView(Utils.findRequiredView(view, 2131296262, "field 'CombinationAreaFirstPaySpinner'"), 2131296262, "field 'CombinationAreaFirstPaySpinner'", LastInputEditText.class);
        combinationLoanFragment.CombinationAreaPayEditText = Utils.castView(Utils.findRequiredView(view, 2131296263, "field 'CombinationAreaPayEditText'"), 2131296263, "field 'CombinationAreaPayEditText'", EditText.class);
        combinationLoanFragment.CombinationDynamicAreaLayout = Utils.castView(Utils.findRequiredView(view, 2131296266, "field 'CombinationDynamicAreaLayout'"), 2131296266, "field 'CombinationDynamicAreaLayout'", LinearLayout.class);
        combinationLoanFragment.CombinationMortgageEditText = Utils.castView(Utils.findRequiredView(view, 2131296267, "field 'CombinationMortgageEditText'"), 2131296267, "field 'CombinationMortgageEditText'", LastInputEditText.class);
        combinationLoanFragment.CombinationMortgageParent = Utils.castView(Utils.findRequiredView(view, 2131296268, "field 'CombinationMortgageParent'"), 2131296268, "field 'CombinationMortgageParent'", LinearLayout.class);
        combinationLoanFragment.HAFMortgageEditText = Utils.castView(Utils.findRequiredView(view, 2131296280, "field 'HAFMortgageEditText'"), 2131296280, "field 'HAFMortgageEditText'", LastInputEditText.class);
        View hafTimeView = Utils.findRequiredView(view, 2131296282, "field 'HAFTimeSpinner' and method 'onViewClicked'");
        combinationLoanFragment.HAFTimeSpinner = Utils.castView(hafTimeView, 2131296282, "field 'HAFTimeSpinner'", TextView.class);
        hafTimeView.setOnClickListener(new CombinationLoanFragment_ViewBinding$HafTimeClickListener(combinationLoanFragment));
        View hafRateView = Utils.findRequiredView(view, 2131296281, "field 'HAFRateTextView' and method 'onViewClicked'");
        combinationLoanFragment.HAFRateTextView = Utils.castView(hafRateView, 2131296281, "field 'HAFRateTextView'", TextView.class);
        hafRateView.setOnClickListener(new CombinationLoanFragment_ViewBinding$HafRateClickListener(combinationLoanFragment));
        combinationLoanFragment.CommercialMortgageEditText = Utils.castView(Utils.findRequiredView(view, 2131296274, "field 'CommercialMortgageEditText'"), 2131296274, "field 'CommercialMortgageEditText'", LastInputEditText.class);
        View commercialTimeView = Utils.findRequiredView(view, 2131296278, "field 'CommercialTimeSpinner' and method 'onViewClicked'");
        combinationLoanFragment.CommercialTimeSpinner = Utils.castView(commercialTimeView, 2131296278, "field 'CommercialTimeSpinner'", TextView.class);
        commercialTimeView.setOnClickListener(new CombinationLoanFragment_ViewBinding$CommercialTimeClickListener(combinationLoanFragment));
        View commercialRateView = Utils.findRequiredView(view, 2131296277, "field 'CommercialRateTextView' and method 'onViewClicked'");
        combinationLoanFragment.CommercialRateTextView = Utils.castView(commercialRateView, 2131296277, "field 'CommercialRateTextView'", TextView.class);
        commercialRateView.setOnClickListener(new CombinationLoanFragment_ViewBinding$CommercialRateClickListener(combinationLoanFragment));
        View startCalculateView = Utils.findRequiredView(view, 2131296915, "field 'startCalculate' and method 'onViewClicked'");
        combinationLoanFragment.startCalculate = Utils.castView(startCalculateView, 2131296915, "field 'startCalculate'", Button.class);
        startCalculateView.setOnClickListener(new CombinationLoanFragment_ViewBinding$StartCalculateClickListener(combinationLoanFragment));
        View commercialHelpView = Utils.findRequiredView(view, 2131296273, "field 'CommercialHelp' and method 'onViewClicked'");
        combinationLoanFragment.CommercialHelp = Utils.castView(commercialHelpView, 2131296273, "field 'CommercialHelp'", TextView.class);
        commercialHelpView.setOnClickListener(new CombinationLoanFragment_ViewBinding$CommercialHelpTextClickListener(combinationLoanFragment));
        combinationLoanFragment.scrollView = Utils.castView(Utils.findRequiredView(view, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    /**
     * Nothing is released or nulled here, so the fragment keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
