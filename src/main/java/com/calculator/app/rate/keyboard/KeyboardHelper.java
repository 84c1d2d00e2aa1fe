package com.calculator.app.rate.keyboard;

import android.view.View;

import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

import keyboard.InputKeyboardHelper;

/**
 * The app's number keyboard on the currency screen's amount field; the screen hears when it opens
 * and closes.
 */
public class KeyboardHelper extends InputKeyboardHelper {
    public Runnable showListener;
    public Runnable hideListener;

    public KeyboardHelper(RateCalculateActivity activity, View decorView) {
        super(activity);
        // The amount field becomes the keyboard's target before setup runs.
        editText = activity.inputEditText;
        setup();
    }

    public void show() {
        // The listener runs only on a real change, once per opening; showListener must be set
        // before the first show.
        if (keyboardView.getVisibility() != View.VISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
            showListener.run();
        }
    }

    @Override
    public void hide() {
        // super.hide does the hiding. hideListener runs once per closing and must be set before
        // then.
        if (keyboardView.getVisibility() == View.VISIBLE) {
            super.hide();
            hideListener.run();
        }
    }
}
