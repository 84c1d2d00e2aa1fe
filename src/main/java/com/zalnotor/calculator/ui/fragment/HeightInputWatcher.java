/*
 * Limits the BMI height field to 280 by trimming the text whenever the value readValue gets from
 * the field goes over that limit.
 */
package com.zalnotor.calculator.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

public final class HeightInputWatcher implements TextWatcher {
    public final BMIFragment fragment;

    public HeightInputWatcher(BMIFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        BMIFragment fragment = this.fragment;
        // Drops the last typed character when the height exceeds the limit
        if (fragment.readValue(fragment.heightInput) > 280.0) {
            // The cut always removes the last character of the text, wherever the cursor is.
            String text = sequence.toString().substring(0, sequence.toString().length() - 1);
            fragment.heightInput.setText(text);
            LastInputEditText heightInput = fragment.heightInput;
            // After setText the cursor is placed back at the end of the text.
            heightInput.setSelection(heightInput.getText().toString().length());
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }
}
