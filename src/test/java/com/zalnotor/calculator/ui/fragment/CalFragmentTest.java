/*
 * Runs CalFragment, hosted in a plain activity, through a sum, percent, the point, delete,
 * clearing and a division by zero. Key presses reuse CalculatorFragmentTest.press(). text1 holds
 * the expression and text2 the current value, which shown() reads.
 */
package com.zalnotor.calculator.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.zalnotor.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalFragmentTest {

    private static CalFragment start() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalFragment f = new CalFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return f;
    }

    private static String shown(CalFragment f) {
        return f.text2.getText().toString();
    }

    @Test
    public void hostedInAnActivityItComputesASum() {
        CalFragment f = start();
        CalculatorFragmentTest.press(f.one, f.two, f.plus, f.three, f.zero, f.equal);
        assertEquals("12+30=", f.text1.getText().toString());
        assertEquals("42", f.text2.getText().toString());
        // After a result the clear key reads C; after a full clear it reads AC.
        assertEquals("C", f.empty.getText().toString());
    }

    @Test
    public void percentPointDeleteClearAndAFailingExpression() {
        CalFragment f = start();
        // Percent divides the current number by 100, so 50 becomes 0.5.
        CalculatorFragmentTest.press(f.five, f.zero, f.percent);
        assertEquals("0.5", shown(f));
        CalculatorFragmentTest.press(f.empty, f.two, f.zero, f.zero, f.plus, f.one, f.zero, f.percent);
        // After a plus, percent applies to the number itself: 200 + 10 / 100 = 200.1.
        assertEquals("200.1", shown(f));

        CalculatorFragmentTest.press(f.empty);
        assertEquals("0", shown(f));
        assertEquals("", f.text1.getText().toString());
        assertEquals("AC", f.empty.getText().toString());
        // A leading dot becomes 0. and a second dot in the same number is refused, so the keys . 5
        // . show 0.5.
        CalculatorFragmentTest.press(f.dot, f.five, f.dot);
        assertEquals("0.5", shown(f));
        CalculatorFragmentTest.press(f.delete);
        assertEquals("0.", shown(f));
        CalculatorFragmentTest.press(f.delete, f.delete);
        assertEquals("0", shown(f));
        CalculatorFragmentTest.press(f.seven, f.eight);
        // A long press on delete clears everything, including the expression field.
        f.delete.performLongClick();
        assertEquals("0", shown(f));
        assertEquals("", f.expression);

        CalculatorFragmentTest.press(f.five, f.divide, f.zero, f.equal);
        // Dividing by zero keeps the expression and its equals sign in text1, but shows the error
        // string in red.
        assertEquals("5÷0=", f.text1.getText().toString());
        assertEquals(f.getString(R.string.expression_error), shown(f));
        assertEquals(Color.RED, f.text2.getCurrentTextColor());
    }
}
