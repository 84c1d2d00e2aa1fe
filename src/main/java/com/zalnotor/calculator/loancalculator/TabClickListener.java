package com.zalnotor.calculator.loancalculator;

import android.view.View;

/**
 * LoanCalculateActivity's tabs: code 0 shows the commercial page (0), code 1 the combined page (2).
 */
public final class TabClickListener implements View.OnClickListener {
    public final LoanCalculateActivity activity;
    public final int code;

    public TabClickListener(LoanCalculateActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Any code other than 0 goes to page 2. Page 1 is reached only through
        // ActionClickListener.
        activity.binding.viewPager.setCurrentItem(code == 0 ? 0 : 2);
    }
}
