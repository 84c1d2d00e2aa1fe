/*
 * Checks the launch flow and the main screen. The splash screen hands over to MainActivity after a
 * delay, the tab bar switches pages and highlights a single tab, and back returns to the first
 * page before it closes the app. The policy dialog keeps appearing until it is agreed to.
 * startMain() builds the activity and then idles the main looper, so work posted during setup,
 * such as showing the dialog, has run before a test looks at the screen.
 */
package com.zalnotor.calculator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ui.view.ColorTrackView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void splashHandsOverToMainOnTheCalculatorPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started at once; the handover waits for a delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advancing 600 ms lets the splash delay pass and the start of MainActivity run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash also counts launches in shared preferences, so one launch leaves the count at
        // 1.
        assertEquals(1, splash.getSharedPreferences("android_huawei_pref_file", 0).getInt("android_huawei_launch_times", 0));

        // Building MainActivity from the captured intent shows that the handover lands on page 0
        // with its tab fully highlighted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(0, main.mViewPager.getCurrentItem());
        assertEquals(1f, main.tabCal.getProgress(), 0f);
    }

    @Test
    public void aTabShowsItsPageAndAloneIsHighlighted() {
        MainActivity activity = startMain();
        activity.tabBMI.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.mViewPager.getCurrentItem());
        for (Object tab : activity.tabViews) {
            // A ColorTrackView's progress is 1 when highlighted and 0 otherwise, so exactly the
            // tapped tab reads 1.
            assertEquals(tab == activity.tabBMI ? 1f : 0f, ((ColorTrackView) tab).getProgress(), 0f);
        }

        // Back from a page other than the first goes to page 0 and keeps the activity open. A
        // second back on page 0 finishes it.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.mViewPager.getCurrentItem());
        assertEquals(0, activity.currentIndex);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyDialogShowsUntilAgreedAndLinksOpenTheTermsAndPolicy() {
        MainActivity activity = startMain();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.policy_content);
        // The policy text carries two clickable spans. The first opens the terms and the second
        // opens the privacy policy, in that order.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        assertEquals(TermsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(content);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        dialog.findViewById(R.id.policy_agree).performClick();
        assertFalse(dialog.isShowing());
        // Resetting the dialog record means the next check sees only dialogs from the second
        // start. No dialog appears then, because the agreement outlives the first activity.
        ShadowDialog.reset();
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
