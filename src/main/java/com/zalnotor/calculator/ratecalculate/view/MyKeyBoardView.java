/*
 * A KeyboardView that paints normally, then after each draw stores the attached Keyboard in k and
 * reads its key list.
 */
package com.zalnotor.calculator.ratecalculate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.util.List;

/**
 * 自定义键盘
 */
public class MyKeyBoardView extends KeyboardView {

	/**
	 * Reassigned from getKeyboard on every onDraw, overwriting any value set elsewhere.
	 */
	public Keyboard k;

	public MyKeyBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		k = getKeyboard();
		// Guarded because no keyboard may be attached yet.
		List<Keyboard.Key> keylist = (k != null) ? k.getKeys() : null;
		if (keylist != null) {
			for (Keyboard.Key key : keylist) {
			}
		}
	}
}
