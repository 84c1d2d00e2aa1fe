/*
 * Runs the currency converter screen under a US default locale. Its list is checked against rates
 * read from the app's raw currency resource, so expected amounts come from the data the app ships.
 * Input goes through the screen's own keyboard view as touch events at key centres. The list is
 * read after idling the main looper. The tests cover the default base, a locale whose currency is
 * absent, typing and formatting, and tapping a row to make it the base.
 */
package com.zalnotor.calculator.ratecalculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotor.calculator.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // room for every row with the keyboard open
public class RateCalculateActivityTest {
    private RateCalculateActivity activity;
    /**
     * Code to rate from the raw data; a repeated code would keep only its last rate.
     */
    private final Map<String, Double> rates = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // Set before the activity is built, since the default base and the currency names follow
        // the locale in these tests.
        Locale.setDefault(Locale.US);
        activity = Robolectric.buildActivity(RateCalculateActivity.class).setup().visible().get();
        try (InputStream in = activity.getResources().openRawResource(R.raw.currency)) {
            // The \A delimiter makes the scanner return the whole stream as one token.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                rates.put(o.getString("code"), o.getDouble("rate"));
            }
        }
    }

    /** Every other currency of the data is listed at amount * its rate / the base's rate. */
    private void assertList(String base, double amount) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base, text(activity.findViewById(R.id.baseCodeTv)));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The base is not listed, so there is one row fewer than the data holds. The tall screen
        // from the class config lets every row be laid out as a child.
        assertEquals(rates.size() - 1, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String code = text(row.findViewById(R.id.codeTv));
            // A base rate of 2 and a row rate of 3 would list 100 × 3 / 2 = 150.
            double expected = amount * rates.get(code) / rates.get(base);
            // Within 0.005, so a value rounded to two decimals still passes.
            assertEquals(code, expected, Double.parseDouble(text(row.findViewById(R.id.amountTv))), 0.005);
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void touch(View view, float x, float y) {
        // Down and up are 50 ms apart, so the keyboard view sees a short tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int code) {
        View keyboardView = activity.findViewById(R.id.keyboardView);
        // Keys are matched on their first code; the touch lands at the key's centre in keyboard
        // view coordinates.
        for (Keyboard.Key key : activity.keyboard.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                touch(keyboardView, key.x + key.width / 2f, key.y + key.height / 2f);
                return;
            }
        }
        throw new AssertionError("no key " + code);
    }

    @Test
    public void showsTheLocalCurrencyAt100AndTheOthersConverted() {
        assertEquals("US Dollar", text(activity.findViewById(R.id.baseNameTv)));
        // The input starts at 100, the amount assertList is given.
        assertEquals("100", text(activity.inputEditText));
        assertList("USD", 100);
    }

    @Test
    @Config(qualifiers = "+de-rCH") // CHF is not in the data
    public void localCurrencyMissingFromTheDataFallsBackToUsd() {
        // Both the default locale and the resource qualifier change, and the activity is rebuilt
        // because the one from setUp was made under the US locale.
        Locale.setDefault(new Locale("de", "CH"));
        activity = Robolectric.buildActivity(RateCalculateActivity.class).setup().visible().get();
        assertEquals("US-Dollar", text(activity.findViewById(R.id.baseNameTv)));
        assertList("USD", 100);
    }

    @Test
    public void typedAmountConvertsTheListAndIsFormattedOnDone() {
        View input = activity.inputEditText;
        touch(input, 5, 5);
        View keyboardView = activity.findViewById(R.id.keyboardView);
        assertEquals(View.VISIBLE, keyboardView.getVisibility());
        for (int i = 0; i < 3; i++) {
            // Three deletes clear the preset 100.
            press(Keyboard.KEYCODE_DELETE);
        }
        for (char c : "1234567.5".toCharArray()) {
            // Digit and dot keys are found by their character code.
            press(c);
        }
        // With the keyboard still open, the list already follows the typed amount.
        assertList("USD", 1234567.5);

        // back closes the keyboard first, which writes the amount back with separators
        activity.onBackPressed();
        assertEquals(View.GONE, keyboardView.getVisibility());
        // The open keyboard takes the back press, so the activity keeps running.
        assertFalse(activity.isFinishing());
        assertEquals("1,234,567.5", text(input));
        assertList("USD", 1234567.5);

        touch(input, 5, 5);
        // Deleting the 5 and typing another dot must still end at 1,234,567 once done formats the
        // amount.
        press(Keyboard.KEYCODE_DELETE);
        press('.');
        press(Keyboard.KEYCODE_DONE);
        assertEquals(View.GONE, keyboardView.getVisibility());
        assertEquals("1,234,567", text(input));
        assertList("USD", 1234567);
    }

    @Test
    public void tappedCurrencyBecomesTheBase() {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View euroRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // EUR must be among the laid-out rows, or euroRow stays null and performClick throws.
            if (text(list.getChildAt(i).findViewById(R.id.codeTv)).equals("EUR")) {
                euroRow = list.getChildAt(i);
            }
        }
        euroRow.performClick();
        assertEquals("€", text(activity.findViewById(R.id.baseSymbolTv)));
        // The amount stays 100 while the base changes, so every row is rescaled by EUR's rate.
        assertList("EUR", 100);
    }
}
