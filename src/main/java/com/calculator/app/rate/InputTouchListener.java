package com.calculator.app.rate;

import android.view.MotionEvent;
import android.view.View;

import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;

/** A touch on the amount field opens the amount keyboard; the field still takes the touch. */
public final class InputTouchListener implements View.OnTouchListener {
    public final RateCalculateActivity activity;

    public InputTouchListener(RateCalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only on lifting the finger, so the keyboard opens once per touch, not on every move.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.keyboard.show();
        }
        // false lets the field handle the touch too, so it still gains focus.
        return false;
    }
}
