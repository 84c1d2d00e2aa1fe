package calc.core.app.util;

import android.widget.EditText;

/**
 * Turns an EditText into a display: the app's keypad writes it, so no soft keyboard and no cursor.
 */
public class EditTextUtils {

    public static void prepareDisplay(EditText editText) {
        // Focus no longer raises the soft keyboard; the field stays focusable.
        editText.setShowSoftInputOnFocus(false);
        editText.setCursorVisible(false);
    }
}
