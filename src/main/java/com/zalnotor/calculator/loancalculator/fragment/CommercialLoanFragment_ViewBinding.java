package com.zalnotor.calculator.loancalculator.fragment;

import static butterknife.internal.Utils.castView;
import static butterknife.internal.Utils.findRequiredView;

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

/**
 * This binds every view of the fragment by id. findRequiredView fails if the layout lacks any of
 * these ids, so the layout and the fields must change together.
 */
public class CommercialLoanFragment_ViewBinding implements Unbinder {
    @UiThread
    public CommercialLoanFragment_ViewBinding(CommercialLoanFragment commercialLoanFragment, View view) {
        View viewB = findRequiredView(view, R.id.Commercial_CalculationMethod_Spinner, "field 'CommercialCalculationMethodSpinner' and method 'onViewClicked'");
        commercialLoanFragment.CommercialCalculationMethodSpinner = castView(viewB, R.id.Commercial_CalculationMethod_Spinner, "field 'CommercialCalculationMethodSpinner'", TextView.class);
        // All the clickable views route to the same onViewClicked, which switches on the view id.
        viewB.setOnClickListener(new CommercialLoanFragment_ViewBinding$CalculationMethodClickListener(commercialLoanFragment));
        View viewB2 = findRequiredView(view, R.id.Commercial_AreaSum_EditText, "field 'CommercialAreaSumEditText'");
        commercialLoanFragment.CommercialAreaSumEditText = castView(viewB2, R.id.Commercial_AreaSum_EditText, "field 'CommercialAreaSumEditText'", LastInputEditText.class);
        View viewB3 = findRequiredView(view, R.id.Commercial_Mortgage_EditText, "field 'CommMortgageEditText'");
        commercialLoanFragment.CommMortgageEditText = castView(viewB3, R.id.Commercial_Mortgage_EditText, "field 'CommMortgageEditText'", LastInputEditText.class);
        View viewB4 = findRequiredView(view, R.id.Commercial_Pay_EditText, "field 'CommPayEditText'");
        commercialLoanFragment.CommPayEditText = castView(viewB4, R.id.Commercial_Pay_EditText, "field 'CommPayEditText'", EditText.class);
        View viewB5 = findRequiredView(view, R.id.Commercial_Time_Spinner, "field 'CommercialTimeSpinner' and method 'onViewClicked'");
        commercialLoanFragment.CommercialTimeSpinner = castView(viewB5, R.id.Commercial_Time_Spinner, "field 'CommercialTimeSpinner'", TextView.class);
        viewB5.setOnClickListener(new CommercialLoanFragment_ViewBinding$TimeClickListener(commercialLoanFragment));
        View viewB6 = findRequiredView(view, R.id.Commercial_Rate_TextView, "field 'CommRateTextView' and method 'onViewClicked'");
        commercialLoanFragment.CommRateTextView = castView(viewB6, R.id.Commercial_Rate_TextView, "field 'CommRateTextView'", TextView.class);
        viewB6.setOnClickListener(new CommercialLoanFragment_ViewBinding$RateClickListener(commercialLoanFragment));
        View viewB7 = findRequiredView(view, R.id.startCalculate, "field 'startCalculate' and method 'onViewClicked'");
        commercialLoanFragment.startCalculate = castView(viewB7, R.id.startCalculate, "field 'startCalculate'", Button.class);
        viewB7.setOnClickListener(new CommercialLoanFragment_ViewBinding$StartCalculateClickListener(commercialLoanFragment));
        View viewB8 = findRequiredView(view, R.id.CommercialHelp, "field 'CommercialHelp' and method 'onViewClicked'");
        commercialLoanFragment.CommercialHelp = castView(viewB8, R.id.CommercialHelp, "field 'CommercialHelp'", TextView.class);
        viewB8.setOnClickListener(new CommercialLoanFragment_ViewBinding$HelpClickListener(commercialLoanFragment));
        // The down-payment field is bound but has no click listener, because it is edited as text
        // and watched with a TextWatcher.
        View viewB9 = findRequiredView(view, R.id.Commercial_FirstPay_Spinner, "field 'CommercialFirstPaySpinner'");
        commercialLoanFragment.CommercialFirstPaySpinner = castView(viewB9, R.id.Commercial_FirstPay_Spinner, "field 'CommercialFirstPaySpinner'", LastInputEditText.class);
        View viewB10 = findRequiredView(view, R.id.Commercial_Dynamic_Area, "field 'CommercialDynamicAreaLayout'");
        commercialLoanFragment.CommercialDynamicAreaLayout = castView(viewB10, R.id.Commercial_Dynamic_Area, "field 'CommercialDynamicAreaLayout'", LinearLayout.class);
        View viewB11 = findRequiredView(view, R.id.Commercial_Mortgage_parent, "field 'Commercial_Mortgage_parent'");
        commercialLoanFragment.Commercial_Mortgage_parent = castView(viewB11, R.id.Commercial_Mortgage_parent, "field 'Commercial_Mortgage_parent'", LinearLayout.class);
        View viewB12 = findRequiredView(view, R.id.scrollView, "field 'scrollView'");
        commercialLoanFragment.scrollView = castView(viewB12, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
