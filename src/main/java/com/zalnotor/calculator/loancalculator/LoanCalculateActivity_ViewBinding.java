/*
 * Binds LoanCalculateActivity's title bar, three loan-type text views and a ViewPager to the views
 * in its layout. The constructor finds each view by id inside the given root, casts it to the
 * field's type and stores it straight into the activity's package-visible fields, so the root must
 * already hold the inflated layout.
 */
package com.zalnotor.calculator.loancalculator;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import com.zalnotor.calculator.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoanCalculateActivity_ViewBinding implements Unbinder {
    @UiThread
    public LoanCalculateActivity_ViewBinding(LoanCalculateActivity loanCalculateActivity, View view) {
        // Each lookup fails at once if the id is missing or the view has the wrong type; the
        // quoted field name goes into that error message.
        loanCalculateActivity.titleBack = Utils.castView(Utils.findRequiredView(view, R.id.title_back, "field 'titleBack'"), R.id.title_back, "field 'titleBack'", ImageButton.class);
        loanCalculateActivity.titleText = Utils.castView(Utils.findRequiredView(view, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'", TextView.class);
        loanCalculateActivity.commercialLoanTextView = Utils.castView(Utils.findRequiredView(view, R.id.commercialLoanTextView, "field 'commercialLoanTextView'"), R.id.commercialLoanTextView, "field 'commercialLoanTextView'", TextView.class);
        loanCalculateActivity.HAFTextView = Utils.castView(Utils.findRequiredView(view, R.id.HAFTextView, "field 'HAFTextView'"), R.id.HAFTextView, "field 'HAFTextView'", TextView.class);
        loanCalculateActivity.combinationTextView = Utils.castView(Utils.findRequiredView(view, R.id.combinationTextView, "field 'combinationTextView'"), R.id.combinationTextView, "field 'combinationTextView'", TextView.class);
        // No click listeners are attached here, so any tab or back handling must be set up by the
        // activity itself.
        loanCalculateActivity.viewpager = Utils.castView(Utils.findRequiredView(view, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    /**
     * Does nothing, so the activity's fields keep pointing at their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
