/*
 * Drives ConverterActivity through its package-visible fields and adapter rather than through the
 * screen. start builds the launching intent the way a unit tile does. result reads a row's
 * formatted text straight from the adapter's items. The tests cover tapping a row to make it the
 * current unit, temperature offsets with an empty field, and the number keyboard's typing, delete,
 * done and touch-to-reopen.
 */
package com.zalnotor.calculator.unitconverter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unitlist.UnitItem;

@RunWith(RobolectricTestRunner.class)
public class ConverterActivityTest {

    /**
     * pos picks the unit kind (0 gives length with Metre current, 3 temperature); input, when not
     * null, becomes the starting value, and NAME is a fixed title these tests never check.
     */
    static ConverterActivity start(int pos, String input) {
        Bundle data = new Bundle();
        data.putInt("POS", pos);
        data.putString("NAME", "Kind");
        if (input != null) {
            data.putString("input", input);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConverterActivity.class)
                .putExtra("data", data);
        return Robolectric.buildActivity(ConverterActivity.class, intent).setup().get();
    }

    /** The shown result of the row whose unit title is given. */
    static String result(ConverterActivity activity, String title) {
        for (UnitItem item : activity.adapter.items) {
            if (item.title.equals(title)) {
                return item.result;
            }
        }
        // Null when no row has that title; the tap test relies on this to show the current unit
        // leaves the list.
        return null;
    }

    @Test
    public void lengthTapOnKilometreRowConvertsOneKilometre() {
        ConverterActivity activity = start(0, null);
        assertEquals("Metre", activity.curTitle.getText().toString());
        // With no input the value is taken as 1, so 1 metre reads 0.001 km.
        assertEquals("0.001 km", result(activity, "Kilometre"));

        // Measuring and laying out at 1080×4000 makes the RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition returns null and the tap cannot happen.
        activity.mRecycleView.measure(0, 0);
        activity.mRecycleView.layout(0, 0, 1080, 4000);
        int row = activity.adapter.items.indexOf(activity.adapter.items.stream()
                .filter(item -> item.title.equals("Kilometre")).findFirst().get());
        activity.mRecycleView.findViewHolderForAdapterPosition(row).itemView.performClick();

        assertEquals("Kilometre", activity.curTitle.getText().toString());
        assertEquals("km", activity.curUnit.getText().toString());
        // The same value 1 is now read as kilometres: 1 km gives 1,000 m with a grouping comma and
        // 0.62137119 mi.
        assertEquals("1,000 m", result(activity, "Metre"));
        assertEquals("0.62137119 mi", result(activity, "Mile"));
        assertEquals(null, result(activity, "Kilometre"));
    }

    @Test
    public void temperatureAndEmptyInput() {
        ConverterActivity activity = start(3, "100");
        assertEquals("212 °F", result(activity, "Fahrenheit"));
        assertEquals("373.15 K", result(activity, "Kelvin"));

        activity.mEditText.setText("");
        // An emptied field falls back to 1, as in the length case: 1 °C gives 1 × 1.8 + 32 = 33.8
        // °F.
        assertEquals("33.8 °F", result(activity, "Fahrenheit"));
    }

    @Test
    public void numberKeyboardTypesDeletesClosesAndReopensOnTouch() {
        ConverterActivity activity = start(0, "1");
        View keyboard = activity.findViewById(com.zalnotor.calculator.R.id.keyboardView);
        for (char key : "2345".toCharArray()) {
            // onKey takes the key code as a char; typing 2345 after "1" gives 12345 m, shown
            // grouped and equal to 12.345 km.
            activity.keyboardHelper.onKey(key, null);
        }
        assertEquals("12,345", activity.mEditText.getText().toString());
        assertEquals("12.345 km", result(activity, "Kilometre"));

        // Delete drops the last digit, leaving 1234, then '.' and '5' make 1234.5 m, which is
        // 1.2345 km.
        activity.keyboardHelper.onKey(Keyboard.KEYCODE_DELETE, null);
        activity.keyboardHelper.onKey('.', null);
        activity.keyboardHelper.onKey('5', null);
        assertEquals("1,234.5", activity.mEditText.getText().toString());
        assertEquals("1.2345 km", result(activity, "Kilometre"));

        activity.keyboardHelper.onKey(Keyboard.KEYCODE_DONE, null);
        assertEquals(View.GONE, keyboard.getVisibility());
        // After DONE hid the keyboard, a single down touch on the field is enough to show it
        // again.
        activity.mEditText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(View.VISIBLE, keyboard.getVisibility());
    }
}
