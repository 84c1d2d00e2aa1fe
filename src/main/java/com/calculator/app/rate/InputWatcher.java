package com.calculator.app.rate;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

/**
 * Each change of the amount field converts the list anew; an empty field is 0, and text that is
 * no number yet (e.g. a lone ".") leaves the last amount.
 */
public final class InputWatcher implements TextWatcher {
    public final RateCalculateActivity activity;

    public InputWatcher(RateCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Grouping commas are stripped first, e.g. "1,234.5" gives 1234.5.
        String text = s.toString().replace(",", "");
        try {
            activity.baseAmount = text.isEmpty() ? 0d : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            // The list is not refreshed either.
            return;
        }
        // The adapter keeps its own copy, which must be set before notifyDataSetChanged rebinds
        // rows.
        activity.adapter.baseAmount = activity.baseAmount;
        activity.adapter.notifyDataSetChanged();
    }
}
