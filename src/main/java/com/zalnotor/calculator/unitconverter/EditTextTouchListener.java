/*
 * On every touch of the converter's text field, reattaches the activity's custom keyboard to it
 * and moves the caret to the end of the text before the touch carries on.
 */
package com.zalnotor.calculator.unitconverter;

import android.view.MotionEvent;
import android.view.View;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final ConverterActivity activity;

    public EditTextTouchListener(ConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.activity.keyboardHelper.attach(this.activity.mEditText);
        this.activity.mEditText.setSelection(this.activity.mEditText.getText().length());
        return false;  // 继续派发事件使文本编辑器获得光标、进入编辑状态
    }
}
