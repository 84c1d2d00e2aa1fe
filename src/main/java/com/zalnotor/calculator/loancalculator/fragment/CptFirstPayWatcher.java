/*
 * Watches for share changes on a CPTLoanFragment and resets a share of 10 or more to "1". It then
 * calls the fragment's updateDownPayment once the total and the share are both filled in and in
 * range.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CptFirstPayWatcher implements TextWatcher {

    public final CPTLoanFragment fragment;

    public CptFirstPayWatcher(CPTLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Because setText notifies this watcher again, the nested call checks "1" first, and
        // setSelection then puts the cursor after the new text.
        if (fragment.parseInputValue(fragment, fragment.CommercialFirstPaySpinner) >= 10.0) {
            fragment.CommercialFirstPaySpinner.setText("1");
            fragment.CommercialFirstPaySpinner.setSelection(fragment.CommercialFirstPaySpinner.getText().toString().length());
        }
        if ( TextUtils.isEmpty(fragment.CommercialAreaSumEditText.getText().toString())
                || TextUtils.isEmpty(fragment.CommercialFirstPaySpinner.getText().toString())) {
            return;
        }
        double areaSum = fragment.parseInputValue(fragment, fragment.CommercialAreaSumEditText);
        double areaFirstPay = fragment.parseInputValue(fragment, fragment.CommercialFirstPaySpinner);

        if (!(areaSum > 0.0)) {
            return;
        }
        // Because these are negated comparisons, a NaN share is also rejected.
        if (!(areaFirstPay >= 0.0) || !(areaFirstPay < 10.0)) {
            return;
        }

        fragment.updateDownPayment();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }
}
