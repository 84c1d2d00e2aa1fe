/*
 * Reacts to a text change by reading the total and share fields of a CombinationLoanFragment and
 * asking it to refresh its down payment when the total is above zero and the share is from 0 up to
 * but not including 10.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CombinationInputWatcher implements TextWatcher {

    public final CombinationLoanFragment fragment;

    public CombinationInputWatcher(CombinationLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Both fields must have text first, so clearing either one skips the refresh.
        if (TextUtils.isEmpty(fragment.CombinationAreaSumEditText.getText().toString())
                || TextUtils.isEmpty(fragment.CombinationAreaFirstPaySpinner.getText().toString())) {
            return;
        }
        double areaSum = fragment.readAmount(fragment.CombinationAreaSumEditText);
        double areaFirstPay = fragment.readAmount(fragment.CombinationAreaFirstPaySpinner);

        // These checks are negated comparisons, so a NaN reading fails them too.
        if (!(areaSum > 0.0)) {
            return;
        }
        if (!(areaFirstPay >= 0.0) || !(areaFirstPay < 10.0)) {
            return;
        }

        fragment.updateDownPayment(fragment);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
