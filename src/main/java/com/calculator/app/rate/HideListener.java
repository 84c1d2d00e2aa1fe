package com.calculator.app.rate;

import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

/** The amount keyboard closed: the amount typed is written back in its formatted form. */
public final class HideListener implements Runnable {
    public final RateCalculateActivity activity;

    public HideListener(RateCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cleared before the amount is rewritten.
        activity.keyboardShown = false;
        // The amount is passed as double text, e.g. "12.5"; large values may be in exponent form
        // such as "1.0E7".
        activity.formatInput(String.valueOf(activity.baseAmount));
    }
}
