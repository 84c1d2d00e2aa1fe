/*
 * Exercises the BMI screen in its default units and in cm, and checks that the description screen
 * picks its page from the locale and closes on back.
 */
package com.zalnotor.calculator.bmicalculate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.zalnotor.calculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BMICalculatorActivityTest {

    @Test
    public void computesAsTheTabDoes() {
        BMICalculatorActivity activity = Robolectric.buildActivity(BMICalculatorActivity.class).setup().get();
        // Before any unit is picked, 67 and 143 give 22.4, matching the imperial formula 703 × 143
        // / 67² = 100529 / 4489 ≈ 22.39.
        activity.heightInput.setText("67");
        activity.weightInput.setText("143");
        activity.startCalculate.performClick();
        ShadowLooper.idleMainLooper(); // lets the debounced buttons take the next click
        assertEquals("22.4", activity.bmiValue.getText().toString());

        activity.standardSelected.performClick();
        // The options dialog is the latest one shown; clicking its item 0 switches the standard to
        // cm.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.options_list))
                .performItemClick(0);
        assertEquals("cm", activity.heightUnit.getText().toString());
        // 65 kg at 1.70 m gives 65 / 2.89 ≈ 22.49, shown to one decimal as 22.5 and classed
        // Normal.
        activity.heightInput.setText("170");
        activity.weightInput.setText("65");
        activity.startCalculate.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("22.5", activity.bmiValue.getText().toString());
        assertEquals("Condition: Normal", activity.healthCondition.getText().toString());
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void descriptionLoadsThePageOfTheRegionAndBackCloses() {
        BMIDescriptionActivity activity = Robolectric.buildActivity(BMIDescriptionActivity.class).setup().get();
        String url = shadowOf((WebView) activity.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://ja.wikipedia.org/"));
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }
}
