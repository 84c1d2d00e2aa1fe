package com.zalnotor.calculator.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line title that scrolls when it is too long to show whole.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat forever; it runs only on a single line with MARQUEE
        // ellipsizing, set above.
        setMarqueeRepeatLimit(-1);
    }

    /** Keeps the marquee running without the view holding focus. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
