/*
 * Binds each view id of the commercial loan layout to the matching CommercialLoanFragment field
 * and attaches click listeners to five clickable views. Each lookup goes through findRequiredView,
 * which fails when the id is missing from the layout, and then castView, which checks that the
 * view found has the expected class. The descriptive strings name the field, and where one is
 * wired, the handler method, for those error messages. Every field is assigned here in one pass,
 * so all of them are set before the fragment's onCreateView goes on to use them.
 */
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

public class CommercialLoanFragment_ViewBinding implements Unbinder {
    @UiThread
    public CommercialLoanFragment_ViewBinding(CommercialLoanFragment commercialLoanFragment, View view) {
        // Each click listener object is built with the fragment instance, so it can reach the
        // fragment when a click arrives.
        View calculationMethodView = findRequiredView(view, R.id.Commercial_CalculationMethod_Spinner, "field 'CommercialCalculationMethodSpinner' and method 'onViewClicked'");
        commercialLoanFragment.CommercialCalculationMethodSpinner = castView(calculationMethodView, R.id.Commercial_CalculationMethod_Spinner, "field 'CommercialCalculationMethodSpinner'", TextView.class);
        calculationMethodView.setOnClickListener(new CommercialLoanFragment_ViewBinding$CalculationMethodClickListener(commercialLoanFragment));
        // The total and share fields are cast to LastInputEditText, the type that parseInput and
        // the watchers read.
        View areaSumView = findRequiredView(view, R.id.Commercial_AreaSum_EditText, "field 'CommercialAreaSumEditText'");
        commercialLoanFragment.CommercialAreaSumEditText = castView(areaSumView, R.id.Commercial_AreaSum_EditText, "field 'CommercialAreaSumEditText'", LastInputEditText.class);
        View mortgageView = findRequiredView(view, R.id.Commercial_Mortgage_EditText, "field 'CommMortgageEditText'");
        commercialLoanFragment.CommMortgageEditText = castView(mortgageView, R.id.Commercial_Mortgage_EditText, "field 'CommMortgageEditText'", LastInputEditText.class);
        // A plain EditText: updateAmounts writes the formatted down payment into it.
        View payView = findRequiredView(view, R.id.Commercial_Pay_EditText, "field 'CommPayEditText'");
        commercialLoanFragment.CommPayEditText = castView(payView, R.id.Commercial_Pay_EditText, "field 'CommPayEditText'", EditText.class);
        View timeView = findRequiredView(view, R.id.Commercial_Time_Spinner, "field 'CommercialTimeSpinner' and method 'onViewClicked'");
        commercialLoanFragment.CommercialTimeSpinner = castView(timeView, R.id.Commercial_Time_Spinner, "field 'CommercialTimeSpinner'", TextView.class);
        timeView.setOnClickListener(new CommercialLoanFragment_ViewBinding$TimeClickListener(commercialLoanFragment));
        View rateView = findRequiredView(view, R.id.Commercial_Rate_TextView, "field 'CommRateTextView' and method 'onViewClicked'");
        commercialLoanFragment.CommRateTextView = castView(rateView, R.id.Commercial_Rate_TextView, "field 'CommRateTextView'", TextView.class);
        rateView.setOnClickListener(new CommercialLoanFragment_ViewBinding$RateClickListener(commercialLoanFragment));
        // The start button's listener is what leads to startCalculate and the result screen.
        View startCalculateView = findRequiredView(view, R.id.startCalculate, "field 'startCalculate' and method 'onViewClicked'");
        commercialLoanFragment.startCalculate = castView(startCalculateView, R.id.startCalculate, "field 'startCalculate'", Button.class);
        startCalculateView.setOnClickListener(new CommercialLoanFragment_ViewBinding$StartCalculateClickListener(commercialLoanFragment));
        // onCreateView later calls setOnClickListener on this view with a ClickDispatcher, and a
        // view keeps only one click listener, so that call replaces the listener set here.
        View helpView = findRequiredView(view, R.id.CommercialHelp, "field 'CommercialHelp' and method 'onViewClicked'");
        commercialLoanFragment.CommercialHelp = castView(helpView, R.id.CommercialHelp, "field 'CommercialHelp'", TextView.class);
        helpView.setOnClickListener(new CommercialLoanFragment_ViewBinding$HelpClickListener(commercialLoanFragment));
        View firstPayView = findRequiredView(view, R.id.Commercial_FirstPay_Spinner, "field 'CommercialFirstPaySpinner'");
        commercialLoanFragment.CommercialFirstPaySpinner = castView(firstPayView, R.id.Commercial_FirstPay_Spinner, "field 'CommercialFirstPaySpinner'", LastInputEditText.class);
        // The dynamic area and the loan parent row are shown and hidden in opposite directions
        // when the calculation method changes.
        View dynamicAreaView = findRequiredView(view, R.id.Commercial_Dynamic_Area, "field 'CommercialDynamicAreaLayout'");
        commercialLoanFragment.CommercialDynamicAreaLayout = castView(dynamicAreaView, R.id.Commercial_Dynamic_Area, "field 'CommercialDynamicAreaLayout'", LinearLayout.class);
        View mortgageParentView = findRequiredView(view, R.id.Commercial_Mortgage_parent, "field 'Commercial_Mortgage_parent'");
        commercialLoanFragment.Commercial_Mortgage_parent = castView(mortgageParentView, R.id.Commercial_Mortgage_parent, "field 'Commercial_Mortgage_parent'", LinearLayout.class);
        // onCreateView turns off the over-scroll effect on this view right after binding.
        View scrollView = findRequiredView(view, R.id.scrollView, "field 'scrollView'");
        commercialLoanFragment.scrollView = castView(scrollView, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
    }
}
