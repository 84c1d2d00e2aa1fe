/*
 * Binds LoanHelpActivity's back button and title text to its layout and routes back-button clicks
 * to the activity's onViewClicked.
 */
package com.zalnotor.calculator.loancalculator;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.zalnotor.calculator.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoanHelpActivity_ViewBinding implements Unbinder {
    @UiThread
    public LoanHelpActivity_ViewBinding(final LoanHelpActivity loanHelpActivity, View view) {
        // One lookup serves both the field and the click listener, which is why the error text
        // names both.
        View findRequiredView = Utils.findRequiredView(view, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        loanHelpActivity.titleBack = Utils.castView(findRequiredView, R.id.title_back, "field 'titleBack'", ImageButton.class);
        // A debouncing listener drops rapid repeat clicks, so a double tap calls finish only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                loanHelpActivity.onViewClicked();
            }
        });
        loanHelpActivity.titleText = Utils.castView(Utils.findRequiredView(view, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'", TextView.class);
    }

    /**
     * Clears nothing: the listener and both fields stay in place.
     */
    @Override
    public void unbind() {
    }
}
