package com.calculator.app.rate;

import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

/** The amount keyboard opened: back now closes it first. */
public final class ShowListener implements Runnable {
    public final RateCalculateActivity activity;

    public ShowListener(RateCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // KeyboardHelper.show runs this only when the keyboard was hidden, so it fires once per
        // opening.
        activity.keyboardShown = true;
    }
}
