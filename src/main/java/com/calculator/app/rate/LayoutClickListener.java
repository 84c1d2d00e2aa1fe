package com.calculator.app.rate;

import android.view.View;

import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

/** A tap on the base currency's row: focuses the amount field. */
public final class LayoutClickListener implements View.OnClickListener {
    public final RateCalculateActivity activity;

    public LayoutClickListener(RateCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This only focuses; it does not show the amount keyboard.
        activity.inputEditText.requestFocus();
    }
}
