/*
 * Reformats an EditText's number after every edit, then runs a callback. afterTextChanged strips
 * commas and regroups the whole part in threes. It keeps the first dot, drops any later dots and
 * cuts the fraction to maxFractionDigits. It writes the result back only when it differs from the
 * current text.
 */
package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field formatted as the user types: thousands separators in the whole part, one
 * decimal point, at most maxFractionDigits digits after it; then runs the callback.
 */
public class FormattingTextWatcher implements TextWatcher {
    public final EditText editText;
    public final int maxFractionDigits;
    public final Runnable callback;
    /**
     * True only while this watcher writes into the Editable, because that replace fires
     * afterTextChanged again and would otherwise recurse.
     */
    private boolean formatting;

    public FormattingTextWatcher(EditText editText, int maxFractionDigits, Runnable callback) {
        this.editText = editText;
        this.maxFractionDigits = maxFractionDigits;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String raw = s.toString().replace(",", "");
        int dot = raw.indexOf('.');
        String whole = dot < 0 ? raw : raw.substring(0, dot);
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            // A comma goes before each digit whose count of remaining digits is a multiple of
            // three: for "1234567" that is before indices 1 and 4, giving "1,234,567".
            if (i > 0 && (whole.length() - i) % 3 == 0) {
                formatted.append(',');
            }
            formatted.append(whole.charAt(i));
        }
        if (dot >= 0) {
            // In "1.2.3" the fraction becomes "23" before the cut; a trailing "." with no digits
            // is kept.
            String fraction = raw.substring(dot + 1).replace(".", "");
            formatted.append('.').append(fraction, 0, Math.min(fraction.length(), maxFractionDigits));
        }
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
        // Reached once per user edit, whether or not the text was rewritten.
        callback.run();
    }
}
