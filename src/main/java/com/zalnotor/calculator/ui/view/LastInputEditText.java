/*
 * Keeps the caret at the end of the text: whenever the selection collapses to a point it is moved
 * to the end, so typing always appends, while range selections are left alone.
 */
package com.zalnotor.calculator.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (selStart == selEnd) {
            CharSequence sequence = this.getText();
            this.setSelection(sequence.length());
        }

    }
}
