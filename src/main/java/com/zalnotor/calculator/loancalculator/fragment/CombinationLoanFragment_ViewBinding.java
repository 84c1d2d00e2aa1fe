/*
 * Fills the fragment's view fields from the inflated layout, so the fragment can use them only
 * after this constructor has run; ButterKnife.bind in onCreateView creates it. Each lookup goes
 * through Utils.findRequiredView, which throws when an id is absent, and Utils.castView, which
 * checks the view against the field's type. The description strings only feed those errors. A view
 * that also takes a click handler is looked up once into a local variable, so the same instance is
 * both stored and given its listener.
 */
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
 * Binds each view by id and attaches debouncing click listeners that send clicks to
 * onViewClicked.
 */
public class CombinationLoanFragment_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread. Every view is required, so a layout missing any of these ids throws
     * here instead of leaving a null field. No step reads another field, so the binding order does
     * not change the result.
     */
    @UiThread
    public CombinationLoanFragment_ViewBinding(CombinationLoanFragment combinationLoanFragment, View view) {
        // The message names both the field and onViewClicked because this view serves both; it
        // appears only in the error raised when the id is missing.
        View calculationMethodView = Utils.findRequiredView(view, R.id.CombinationCalculationMethodSpinner, "field 'CombinationCalculationMethodSpinner' and method 'onViewClicked'");
        combinationLoanFragment.CombinationCalculationMethodSpinner = Utils.castView(calculationMethodView, R.id.CombinationCalculationMethodSpinner, "field 'CombinationCalculationMethodSpinner'", TextView.class);
        // Each clickable view gets its own listener class. All of them call the same
        // onViewClicked, which tells them apart by view id.
        calculationMethodView.setOnClickListener(new CombinationLoanFragment_ViewBinding$CalculationMethodClickListener(combinationLoanFragment));
        // Views without a click handler are looked up and cast in a single expression.
        combinationLoanFragment.CombinationAreaSumEditText = Utils.castView(Utils.findRequiredView(view, R.id.CombinationAreaSumEditText, "field 'CombinationAreaSumEditText'"), R.id.CombinationAreaSumEditText, "field 'CombinationAreaSumEditText'", LastInputEditText.class);
        combinationLoanFragment.CombinationAreaFirstPaySpinner = Utils.castView(Utils.findRequiredView(view, R.id.CombinationAreaFirstPaySpinner, "field 'CombinationAreaFirstPaySpinner'"), R.id.CombinationAreaFirstPaySpinner, "field 'CombinationAreaFirstPaySpinner'", LastInputEditText.class);
        combinationLoanFragment.CombinationAreaPayEditText = Utils.castView(Utils.findRequiredView(view, R.id.CombinationAreaPayEditText, "field 'CombinationAreaPayEditText'"), R.id.CombinationAreaPayEditText, "field 'CombinationAreaPayEditText'", EditText.class);
        combinationLoanFragment.CombinationDynamicAreaLayout = Utils.castView(Utils.findRequiredView(view, R.id.CombinationDynamicAreaLayout, "field 'CombinationDynamicAreaLayout'"), R.id.CombinationDynamicAreaLayout, "field 'CombinationDynamicAreaLayout'", LinearLayout.class);
        combinationLoanFragment.CombinationMortgageEditText = Utils.castView(Utils.findRequiredView(view, R.id.CombinationMortgageEditText, "field 'CombinationMortgageEditText'"), R.id.CombinationMortgageEditText, "field 'CombinationMortgageEditText'", LastInputEditText.class);
        combinationLoanFragment.CombinationMortgageParent = Utils.castView(Utils.findRequiredView(view, R.id.CombinationMortgageParent, "field 'CombinationMortgageParent'"), R.id.CombinationMortgageParent, "field 'CombinationMortgageParent'", LinearLayout.class);
        combinationLoanFragment.HAFMortgageEditText = Utils.castView(Utils.findRequiredView(view, R.id.HAFMortgageEditText, "field 'HAFMortgageEditText'"), R.id.HAFMortgageEditText, "field 'HAFMortgageEditText'", LastInputEditText.class);
        View hafTimeView = Utils.findRequiredView(view, R.id.HAFTimeSpinner, "field 'HAFTimeSpinner' and method 'onViewClicked'");
        combinationLoanFragment.HAFTimeSpinner = Utils.castView(hafTimeView, R.id.HAFTimeSpinner, "field 'HAFTimeSpinner'", TextView.class);
        hafTimeView.setOnClickListener(new CombinationLoanFragment_ViewBinding$HafTimeClickListener(combinationLoanFragment));
        View hafRateView = Utils.findRequiredView(view, R.id.HAFRateTextView, "field 'HAFRateTextView' and method 'onViewClicked'");
        combinationLoanFragment.HAFRateTextView = Utils.castView(hafRateView, R.id.HAFRateTextView, "field 'HAFRateTextView'", TextView.class);
        hafRateView.setOnClickListener(new CombinationLoanFragment_ViewBinding$HafRateClickListener(combinationLoanFragment));
        // The commercial views use underscored ids that differ from their field names; only the id
        // has to match the layout.
        combinationLoanFragment.CommercialMortgageEditText = Utils.castView(Utils.findRequiredView(view, R.id.Commercial_Mortgage_EditText, "field 'CommercialMortgageEditText'"), R.id.Commercial_Mortgage_EditText, "field 'CommercialMortgageEditText'", LastInputEditText.class);
        View commercialTimeView = Utils.findRequiredView(view, R.id.Commercial_Time_Spinner, "field 'CommercialTimeSpinner' and method 'onViewClicked'");
        combinationLoanFragment.CommercialTimeSpinner = Utils.castView(commercialTimeView, R.id.Commercial_Time_Spinner, "field 'CommercialTimeSpinner'", TextView.class);
        commercialTimeView.setOnClickListener(new CombinationLoanFragment_ViewBinding$CommercialTimeClickListener(combinationLoanFragment));
        View commercialRateView = Utils.findRequiredView(view, R.id.Commercial_Rate_TextView, "field 'CommercialRateTextView' and method 'onViewClicked'");
        combinationLoanFragment.CommercialRateTextView = Utils.castView(commercialRateView, R.id.Commercial_Rate_TextView, "field 'CommercialRateTextView'", TextView.class);
        commercialRateView.setOnClickListener(new CombinationLoanFragment_ViewBinding$CommercialRateClickListener(combinationLoanFragment));
        View startCalculateView = Utils.findRequiredView(view, R.id.startCalculate, "field 'startCalculate' and method 'onViewClicked'");
        combinationLoanFragment.startCalculate = Utils.castView(startCalculateView, R.id.startCalculate, "field 'startCalculate'", Button.class);
        startCalculateView.setOnClickListener(new CombinationLoanFragment_ViewBinding$StartCalculateClickListener(combinationLoanFragment));
        View commercialHelpView = Utils.findRequiredView(view, R.id.CommercialHelp, "field 'CommercialHelp' and method 'onViewClicked'");
        combinationLoanFragment.CommercialHelp = Utils.castView(commercialHelpView, R.id.CommercialHelp, "field 'CommercialHelp'", TextView.class);
        // The fragment's onCreateView later replaces this listener on the help view with its own.
        commercialHelpView.setOnClickListener(new CombinationLoanFragment_ViewBinding$CommercialHelpTextClickListener(combinationLoanFragment));
        // Bound last. Right after bind, the fragment turns off this view's over-scroll effect.
        combinationLoanFragment.scrollView = Utils.castView(Utils.findRequiredView(view, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    /**
     * The binding keeps no fields, so it has nothing to release; the views stay assigned in the
     * fragment.
     */
    @Override
    public void unbind() {
    }
}
