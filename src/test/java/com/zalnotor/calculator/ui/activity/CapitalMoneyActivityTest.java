/*
 * Drives the amount-to-capitals screen through its keypad under Robolectric and checks both the
 * typed amount and the converted text. Each test gets a fresh activity from start(), presses keys
 * with press(), and reads the input field and the output label through typed() and shown().
 */
package com.zalnotor.calculator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalnotor.calculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CapitalMoneyActivityTest {
    private CapitalMoneyActivity activity;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so views and click listeners
        // exist before any test presses a key.
        activity = Robolectric.buildActivity(CapitalMoneyActivity.class).setup().get();
    }

    /** Presses the keys by their ids, as the user would. */
    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private String typed() {
        return activity.editIn.getText().toString();
    }

    private String shown() {
        return activity.textOut.getText().toString();
    }

    @Test
    public void equalShowsTheAmountInUppercaseWhenTheAnimationEnds() {
        assertEquals("RMB in capitals", activity.titleText.getText().toString());
        press(R.id.one, R.id.two, R.id.three, R.id.four, R.id.dot, R.id.five, R.id.equal);
        assertEquals("1234.5", typed());
        // The converted text appears only once the animation finishes. Advancing the main looper
        // by 200 ms lets it run, so reading shown() before this would see the old text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("壹仟贰佰叁拾肆元伍角", shown());

        // after =, the next key starts a new amount
        press(R.id.dot, R.id.zero, R.id.five);
        assertEquals("0.05", typed());
    }

    @Test
    public void atMostTwoDecimalsFromTheZeroKeyAsFromTheDigits() {
        // The third decimal digit, the later 4 and the second dot are all refused, so the keys 1 .
        // 2 3 0 4 . leave 1.23.
        press(R.id.one, R.id.dot, R.id.two, R.id.three, R.id.zero, R.id.four, R.id.dot);
        assertEquals("1.23", typed());
        press(R.id.delete, R.id.zero, R.id.zero);
        assertEquals("1.20", typed());
    }

    @Test
    public void deleteAndTheEmptyKeyClear() {
        press(R.id.seven, R.id.eight, R.id.delete);
        assertEquals("7", typed());
        press(R.id.delete);
        assertEquals("0", typed());
        press(R.id.delete);
        assertEquals("零元整", shown());

        // The empty key resets the field to 0 and inputBuffer to empty. A following leading 0 is
        // then dropped, so the keys 0 then 6 give 6, not 06.
        press(R.id.nine, R.id.dot, R.id.one, R.id.empty);
        assertEquals("0", typed());
        assertEquals("", activity.inputBuffer);
        press(R.id.zero, R.id.six);
        assertEquals("6", typed());
    }
}
