/*
 * Holds the three views of the title bar, each set once by the constructor and never reassigned,
 * so callers reach the back button and the title text directly through these public final fields.
 */
package com.zalnotor.calculator.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the loan screens' title bar (layout loan_title_bar).
 */
public final class TitleBarBinding {
    public final ConstraintLayout rootView;
    public final ImageButton backButton;
    public final TextView titleText;

    public TitleBarBinding(ConstraintLayout rootView, ImageButton backButton, TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
