/*
 * Fills the fragment's view fields from its inflated layout and wires its clickable views. Each
 * field is looked up by id under the root view, then cast to the type the field declares. The five
 * clickable views each get their own listener class, and every one of them calls the same
 * onViewClicked. The lookups are ButterKnife's required-view helpers, so a missing id or a view of
 * the wrong type stops binding with an exception whose message names the field.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

public class CPTLoanFragment_ViewBinding implements Unbinder {
    /**
     * Runs inside ButterKnife.bind from onCreateView; the fragment's fields are null until it
     * finishes, and the annotation marks it for the UI thread.
     */
    @UiThread
    public CPTLoanFragment_ViewBinding(CPTLoanFragment cPTLoanFragment, View view) {
        View calculationMethodView = Utils.findRequiredView(view, R.id.Commercial_CalculationMethod_Spinner, "field 'CommercialCalculationMethodSpinner' and method 'onViewClicked'");
        cPTLoanFragment.CommercialCalculationMethodSpinner = Utils.castView(calculationMethodView, R.id.Commercial_CalculationMethod_Spinner, "field 'CommercialCalculationMethodSpinner'", TextView.class);
        // Each clickable view is kept in a local first, so one lookup serves both the field cast
        // and the listener.
        calculationMethodView.setOnClickListener(new CPTLoanFragment_ViewBinding$CalculationMethodClickListener(cPTLoanFragment));
        cPTLoanFragment.CommercialAreaSumEditText = Utils.castView(Utils.findRequiredView(view, R.id.Commercial_AreaSum_EditText, "field 'CommercialAreaSumEditText'"), R.id.Commercial_AreaSum_EditText, "field 'CommercialAreaSumEditText'", LastInputEditText.class);
        cPTLoanFragment.CommMortgageEditText = Utils.castView(Utils.findRequiredView(view, R.id.Commercial_Mortgage_EditText, "field 'CommMortgageEditText'"), R.id.Commercial_Mortgage_EditText, "field 'CommMortgageEditText'", LastInputEditText.class);
        // The pay field is bound without a listener; the fragment only writes the computed down
        // payment into it.
        cPTLoanFragment.CommPayEditText = Utils.castView(Utils.findRequiredView(view, R.id.Commercial_Pay_EditText, "field 'CommPayEditText'"), R.id.Commercial_Pay_EditText, "field 'CommPayEditText'", EditText.class);
        View timeView = Utils.findRequiredView(view, R.id.Commercial_Time_Spinner, "field 'CommercialTimeSpinner' and method 'onViewClicked'");
        cPTLoanFragment.CommercialTimeSpinner = Utils.castView(timeView, R.id.Commercial_Time_Spinner, "field 'CommercialTimeSpinner'", TextView.class);
        timeView.setOnClickListener(new CPTLoanFragment_ViewBinding$TimeClickListener(cPTLoanFragment));
        View rateView = Utils.findRequiredView(view, R.id.Commercial_Rate_TextView, "field 'CommRateTextView' and method 'onViewClicked'");
        cPTLoanFragment.CommRateTextView = Utils.castView(rateView, R.id.Commercial_Rate_TextView, "field 'CommRateTextView'", TextView.class);
        rateView.setOnClickListener(new CPTLoanFragment_ViewBinding$RateClickListener(cPTLoanFragment));
        View startCalculateView = Utils.findRequiredView(view, R.id.startCalculate, "field 'startCalculate' and method 'onViewClicked'");
        cPTLoanFragment.startCalculate = Utils.castView(startCalculateView, R.id.startCalculate, "field 'startCalculate'", Button.class);
        startCalculateView.setOnClickListener(new CPTLoanFragment_ViewBinding$StartCalculateClickListener(cPTLoanFragment));
        View helpView = Utils.findRequiredView(view, R.id.CommercialHelp, "field 'CommercialHelp' and method 'onViewClicked'");
        cPTLoanFragment.CommercialHelp = Utils.castView(helpView, R.id.CommercialHelp, "field 'CommercialHelp'", TextView.class);
        // onCreateView later replaces this listener with a ClickDispatcher, because a View keeps
        // only its latest click listener.
        helpView.setOnClickListener(new CPTLoanFragment_ViewBinding$HelpClickListener(cPTLoanFragment));
        cPTLoanFragment.CommercialFirstPaySpinner = Utils.castView(Utils.findRequiredView(view, R.id.Commercial_FirstPay_Spinner, "field 'CommercialFirstPaySpinner'"), R.id.Commercial_FirstPay_Spinner, "field 'CommercialFirstPaySpinner'", LastInputEditText.class);
        cPTLoanFragment.CommercialDynamicAreaLayout = Utils.castView(Utils.findRequiredView(view, R.id.Commercial_Dynamic_Area, "field 'CommercialDynamicAreaLayout'"), R.id.Commercial_Dynamic_Area, "field 'CommercialDynamicAreaLayout'", LinearLayout.class);
        cPTLoanFragment.Commercial_Mortgage_parent = Utils.castView(Utils.findRequiredView(view, R.id.Commercial_Mortgage_parent, "field 'Commercial_Mortgage_parent'"), R.id.Commercial_Mortgage_parent, "field 'Commercial_Mortgage_parent'", LinearLayout.class);
        cPTLoanFragment.scrollView = Utils.castView(Utils.findRequiredView(view, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    /**
     * Leaves every bound field and listener in place; nothing is released or cleared here.
     */
    public void unbind() {
    }
}
