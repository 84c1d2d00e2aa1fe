/*
 * Watches the down-payment share field of CommercialLoanFragment, which holds tenths of the total
 * price. It calls updateAmounts to refill the down payment once the total is above zero and the
 * share lies in [0, 10).
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CommercialFirstPayWatcher implements TextWatcher {

    public final CommercialLoanFragment fragment;

    public CommercialFirstPayWatcher(CommercialLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A share of 10 or more is reset to "1". setText notifies this watcher again, so the
        // nested call checks "1", and the cursor then moves to the end of the new text.
        if (fragment.parseInput(fragment,fragment.CommercialFirstPaySpinner) >= 10.0) {
            fragment.CommercialFirstPaySpinner.setText("1");
            fragment.CommercialFirstPaySpinner.setSelection(fragment.CommercialFirstPaySpinner.getText().toString().length());
        }
        if ( TextUtils.isEmpty(fragment.CommercialAreaSumEditText.getText().toString())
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
