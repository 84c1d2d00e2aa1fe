/*
 * Reacts to a text change by reading the total and share fields of a CPTLoanFragment. It calls
 * updateDownPayment when both fields have text, the total is above zero and the share is from 0 up
 * to but not including 10.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CptInputWatcher implements TextWatcher {

    public final CPTLoanFragment fragment;

    public CptInputWatcher(CPTLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Unlike CptFirstPayWatcher, this watcher does not reset a share of 10 or more; it just
        // skips the update until the share is back in range.
        if (TextUtils.isEmpty(fragment.CommercialAreaSumEditText.getText().toString())
                || TextUtils.isEmpty(fragment.CommercialFirstPaySpinner.getText().toString())) {
            return;
        }
        double areaSum = fragment.parseInputValue(fragment, fragment.CommercialAreaSumEditText);
        double areaFirstPay = fragment.parseInputValue(fragment, fragment.CommercialFirstPaySpinner);

        if (!(areaSum > 0.0)) {
            return;
        }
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
