package com.zalnotor.calculator.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalFragmentTest {

    @Test
    public void hostedInAnActivityItComputesASum() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalFragment f = new CalFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        CalculatorFragmentTest.press(f.one, f.two, f.plus, f.three, f.zero, f.equal);
        assertEquals("12+30=", f.text1.getText().toString());
        assertEquals("42", f.text2.getText().toString());
        assertEquals("C", f.empty.getText().toString());
    }
}
