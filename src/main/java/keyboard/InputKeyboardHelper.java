package keyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.numkeyboard.MyKeyBoardView;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

/**
 * The app's number keyboard (res/xml/keyboardnumber) in place of the system one: digits and '.' go
 * into the attached field, delete takes its last character, done hides the keyboard.
 */
public class InputKeyboardHelper implements KeyboardView.OnKeyboardActionListener {
    public final Activity activity;
    public final MyKeyBoardView keyboardView;
    public LastInputEditText editText;

    /**
     * Looks up R.id.keyboardView, so the activity's layout must already be set and hold that view.
     */
    public InputKeyboardHelper(Activity activity) {
        this.activity = activity;
        this.keyboardView = activity.findViewById(R.id.keyboardView);
    }

    /** Makes the field the keyboard's target, keeps the system keyboard away and shows this one. */
    public void attach(LastInputEditText editText) {
        this.editText = editText;
        updateSoftInput(activity, editText);
        keyboardView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        keyboardView.setVisibility(View.GONE);
    }

    /** Keeps the system keyboard away from the field, which only this keyboard fills. */
    public static void updateSoftInput(Activity activity, LastInputEditText editText) {
        // This stops the system keyboard opening on focus; the hide call below closes one already
        // showing.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void setup() {
        // Call once before use; without the listener, key presses never reach onKey.
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.keyboardnumber));
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // attach must have run before any key press; keys always act on the last attached field.
        Editable text = editText.getText();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DONE:
                hide();
                break;
            case Keyboard.KEYCODE_DELETE:
                if (text.length() > 0) {
                    // Deletion is always at the end, wherever the cursor is; an empty field is
                    // left alone.
                    text.delete(text.length() - 1, text.length());
                }
                break;
            default:
                // Other key codes are appended as their own characters, so the layout's codes must
                // be character codes.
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
