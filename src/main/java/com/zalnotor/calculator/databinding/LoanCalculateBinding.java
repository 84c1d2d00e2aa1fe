/*
 * Holds the views of the loan calculator screen's layout as final references: the root
 * ConstraintLayout, three tab TextViews, the nested title bar binding and a ViewPager.
 */
package com.zalnotor.calculator.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

/**
 * View binding of LoanCalculateActivity's layout (activity_loan_calculate).
 */
public final class LoanCalculateBinding {
    public final ConstraintLayout rootView;
    public final TextView combinationTab;
    public final TextView commercialTab;
    public final TextView cptTab;
    public final TitleBarBinding titleBar;
    public final ViewPager viewPager;

    /**
     * Only stores the views it is given and looks none up itself, so the caller must pass views
     * already found in the inflated layout.
     */
    public LoanCalculateBinding(ConstraintLayout rootView, TextView combinationTab, TextView commercialTab,
            TextView cptTab, TitleBarBinding titleBar, ViewPager viewPager) {
        this.rootView = rootView;
        this.combinationTab = combinationTab;
        this.commercialTab = commercialTab;
        this.cptTab = cptTab;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
