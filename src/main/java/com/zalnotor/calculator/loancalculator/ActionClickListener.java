/*
 * Routes a click by the code fixed at construction: 0 moves the activity's pager, and any other
 * code, not only 1, finishes the activity.
 */
package com.zalnotor.calculator.loancalculator;

import android.view.View;

/**
 * LoanCalculateActivity's other clicks: code 0 shows the housing-fund page (1), code 1 closes the
 * screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final LoanCalculateActivity activity;
    public final int code;

    public ActionClickListener(LoanCalculateActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            // Needs the activity's binding to be set before the first click arrives.
            activity.binding.viewPager.setCurrentItem(1);
        } else {
            activity.finish();
        }
    }
}
