package com.calculator.app.rate;

import android.view.View;

import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

/** A tap on the base currency's row: opens the amount keyboard. */
public final class BaseLayoutClickListener implements View.OnClickListener {
    public final RateCalculateActivity activity;

    public BaseLayoutClickListener(RateCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // show does nothing while the keyboard is visible, so repeated taps are harmless.
        activity.keyboard.show();
    }
}
