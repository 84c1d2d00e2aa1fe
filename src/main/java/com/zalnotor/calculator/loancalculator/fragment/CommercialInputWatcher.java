/*
 * Watches the total price field of CommercialLoanFragment and calls updateAmounts when the total
 * is above zero and the share is at least 0 and below 10. For example, a total of 500000 with
 * share "2" refreshes the down payment to "100,000.00".
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CommercialInputWatcher implements TextWatcher {

    public final CommercialLoanFragment fragment;

    public CommercialInputWatcher(CommercialLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // parseInput yields 0 for text it cannot read, so an unreadable total fails the above-zero
        // check below.
        if (TextUtils.isEmpty(fragment.CommercialAreaSumEditText.getText().toString())
                || TextUtils.isEmpty(fragment.CommercialFirstPaySpinner.getText().toString())) {
            return;
        }
        double areaSum = fragment.parseInput(fragment,fragment.CommercialAreaSumEditText);
        double areaFirstPay = fragment.parseInput(fragment,fragment.CommercialFirstPaySpinner);

        if (!(areaSum > 0.0)) {
            return;
        }
        if (!(areaFirstPay >= 0.0) || !(areaFirstPay < 10.0)) {
            return;
        }
        fragment.updateAmounts();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
