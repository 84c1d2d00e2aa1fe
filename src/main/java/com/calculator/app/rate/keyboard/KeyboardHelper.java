package com.calculator.app.rate.keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.numkeyboard.MyKeyBoardView;
import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

/**
 * The converter's own number keyboard (res/xml/keyboardnumber): digits and '.' append to the
 * amount field, delete takes its last character, done closes the keyboard.
 */
public class KeyboardHelper implements KeyboardView.OnKeyboardActionListener {
    public final RateCalculateActivity activity;
    public final MyKeyBoardView keyboardView;
    public Runnable showListener;
    public Runnable hideListener;

    public KeyboardHelper(RateCalculateActivity activity, View decorView) {
        this.activity = activity;
        keyboardView = decorView.findViewById(R.id.keyboardView);
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboardnumber));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    public void show() {
        if (keyboardView.getVisibility() != View.VISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
            showListener.run();
        }
    }

    public void hide() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
            hideListener.run();
        }
    }

    /** Keeps the system keyboard away from the field, which only this keyboard fills. */
    public static void updateSoftInput(Activity activity, LastInputEditText editText) {
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable text = activity.inputEditText.getText();
        if (primaryCode == Keyboard.KEYCODE_DONE) {
            hide();
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
        } else {
            text.append((char) primaryCode);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
