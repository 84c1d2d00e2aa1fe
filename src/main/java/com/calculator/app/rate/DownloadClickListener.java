package com.calculator.app.rate;

import android.view.View;

import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

import app.util.AppUtils;

/** The download button: opens this app's page in the app market. */
public final class DownloadClickListener implements View.OnClickListener {
    public final RateCalculateActivity activity;

    public DownloadClickListener(RateCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Uses the running app's package name, so no market id needs to be kept in step.
        AppUtils.openMarket(activity, activity.getPackageName());
    }
}
