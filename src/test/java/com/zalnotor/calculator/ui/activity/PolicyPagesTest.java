/*
 * Checks that the privacy-policy and terms pages open and that their back button finishes them;
 * both pages go through closesWithBackButton().
 */
package com.zalnotor.calculator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {

    /**
     * Checks first that the page is still open, then clicks the view with the given raw resource
     * id and expects the activity to be finishing.
     */
    private static void closesWithBackButton(Activity page) {
        assertFalse(page.isFinishing());
        page.findViewById(0x7f0900b9).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void privacyPolicyOpensAndCloses() {
        closesWithBackButton(Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get());
    }

    @Test
    public void termsShowTitleAndClose() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        // The title view must show the string looked up by its raw resource id.
        assertEquals(terms.getString(0x7f12018f), ((TextView) terms.findViewById(0x7f0902cc)).getText().toString());
        closesWithBackButton(terms);
    }
}
