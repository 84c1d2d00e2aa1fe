/*
 * Closes the currency converter by finishing the RateCalculateActivity it was given, which leaves
 * that screen whenever the title bar's back button is clicked.
 */
package com.calculator.app.rate;

import android.view.View;

import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

/** The title bar's back button: leaves the converter. */
public final class BackClickListener implements View.OnClickListener {
    public final RateCalculateActivity activity;

    public BackClickListener(RateCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
