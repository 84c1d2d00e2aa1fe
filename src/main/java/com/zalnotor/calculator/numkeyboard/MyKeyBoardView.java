/*
 * Extends the platform keyboard view so that, after the normal key drawing, each key whose first
 * code is KEYCODE_DONE is painted over with the keyboard_done_bg drawable, and its label or icon
 * is drawn again on top in white. Other keys keep what the superclass drew. The label text size
 * comes from the superclass's private mLabelTextSize field, read through reflection.
 * Multi-character labels on single-code keys are drawn bold and all other labels plain.
 */
package com.zalnotor.calculator.numkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.zalnotor.calculator.R;

import java.lang.reflect.Field;
import java.util.List;

public class MyKeyBoardView extends KeyboardView {
    public final Context context;

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The superclass draws every key first and the done key is painted over afterwards, so
        // this order decides what ends up visible.
        super.onDraw(canvas);
        List<Keyboard.Key> keys;
        Keyboard keyboard = getKeyboard();
        if (keyboard != null) {
            keys = keyboard.getKeys();
        } else {
            keys = null;
        }
        if (keys != null) {
            for(Keyboard.Key key : keys) {
                // Every key must carry at least one code, since index 0 is read without a length
                // check.
                if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                    // The drawable is fetched again for each done key on every draw. Its state is
                    // set from the key's current drawable state so the background can follow
                    // pressed or focused states.
                    Drawable dImage = context.getResources().getDrawable(R.drawable.keyboard_done_bg);
                    int [] states = key.getCurrentDrawableState();
                    if(key.codes[0] != 0) {
                        dImage.setState(states);
                    }
                    dImage.setBounds(key.x, key.y, key.x + key.width, key.y + key.height); //设置EnterKey背景色
                    dImage.draw(canvas);

                    Rect rt = new Rect();
                    Paint p = new Paint();
                    p.setTextAlign(Paint.Align.CENTER);
                    p.setAntiAlias(true);
                    p.setColor(Color.WHITE);

                    if (key.label != null) { //处理文字
                        if(key.label.toString().length() > 1 && key.codes.length < 2){
                            // If the field cannot be found or read, the stack trace is printed and
                            // the size stays 0.
                            int labelTextSize = 0;
                            try {
                                Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                                field.setAccessible(true);

                                labelTextSize = (int) field.get(MyKeyBoardView.this);
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            p.setTextSize(labelTextSize);
                            p.setTypeface(Typeface.DEFAULT_BOLD);
                        } else {
                            // Same reflective read as the bold branch; only the typeface differs,
                            // and a failed read again leaves the size at 0.
                            int keyTextSize = 0;
                            try {
                                Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                                field.setAccessible(true);
                                keyTextSize = (int) field.get(MyKeyBoardView.this);
                            } catch (NoSuchFieldException e) {
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            p.setTextSize(keyTextSize);
                            p.setTypeface(Typeface.DEFAULT);
                        }
                        p.getTextBounds(key.label.toString(), 0, key.label.toString().length(), rt);
                        // The baseline is the key's vertical center plus half the text height: for
                        // y 100, height 60 and bounds height 20 it lands at 140. Align.CENTER with
                        // x at the key's middle centers the text horizontally.
                        canvas.drawText(key.label.toString(), key.x + (key.width / 2),
                                (key.y + key.height / 2) + (rt.height() / 2), p);
                    } else if (key.icon != null) { //处理图标
                        // Centers the icon at its intrinsic size: a 100-wide key at x 0 with a
                        // 40-wide icon gives a left edge of 30 and a right edge of 70.
                        int drawableX = key.x + (key.width - key.icon.getIntrinsicWidth()) / 2;
                        int drawableY = key.y + (key.height - key.icon.getIntrinsicHeight()) / 2;
                        key.icon.setBounds(drawableX, drawableY, drawableX + key.icon.getIntrinsicWidth(),
                                drawableY + key.icon.getIntrinsicHeight());
                        key.icon.draw(canvas);
                    }
                }
            }
        }
    }
}
