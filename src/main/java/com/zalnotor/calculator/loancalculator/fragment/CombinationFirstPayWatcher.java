/*
 * Reacts to text changes by checking the down-payment share field of a CombinationLoanFragment,
 * resetting a share of ten or more to "1", and asking the fragment to refresh its down payment
 * once the total and the share both hold usable values.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class CombinationFirstPayWatcher implements TextWatcher {

    public final CombinationLoanFragment fragment;

    public CombinationFirstPayWatcher(CombinationLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A share of 10 or more becomes "1". setText notifies this watcher again, so the nested
        // call runs the same checks on "1", and setSelection puts the cursor after that digit.
        if (fragment.readAmount(fragment.CombinationAreaFirstPaySpinner) >= 10.0) {
            fragment.CombinationAreaFirstPaySpinner.setText("1");
            fragment.CombinationAreaFirstPaySpinner.setSelection(fragment.CombinationAreaFirstPaySpinner.getText().toString().length());
        }
        if ( TextUtils.isEmpty(fragment.CombinationAreaSumEditText.getText().toString())
                || TextUtils.isEmpty(fragment.CombinationAreaFirstPaySpinner.getText().toString())) {
            return;
        }
        double areaSum = fragment.readAmount(fragment.CombinationAreaSumEditText);
        double areaFirstPay = fragment.readAmount(fragment.CombinationAreaFirstPaySpinner);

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
