/*
 * An AppCompat EditText that moves any collapsed cursor to the end of its text, so edits only ever
 * append.
 */
package com.zalnotor.calculator.ratecalculate.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.util.AttributeSet;

public class LastInputEditText extends AppCompatEditText {

	public LastInputEditText(Context context) {
		super(context);
	}

	public LastInputEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * 防止光标到处乱跑
	 */
	@Override
	public void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
		// Only a bare cursor is moved; a highlighted range keeps both ends, so select-all still
		// works.
		if (selStart == selEnd) {
			Editable text = getText();
			setSelection(text.length());
		}
	}
}
