/*
 * Checks that each settings row starts the right intent or screen and that the title back button
 * closes the page. click() taps a view, idles the main looper so any posted handling runs, and
 * then takes the next started intent from the activity's shadow. Each call consumes one intent, so
 * the checks must follow the order in which the rows are tapped.
 */
package com.zalnotor.calculator.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.common.library.activity.FeedBackActivity;
import com.common.library.activity.PrivacyPolicyActivity;
import com.zalnotor.calculator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity activity;
    private ShadowActivity shadow;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Without this idle, a listener that posts its work would not yet have started its intent
        // when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadow.getNextStartedActivity();
    }

    @Test
    public void rowsStartTheirIntentsAndScreens() {
        assertEquals("Settings", activity.titleText.getText().toString());

        Intent praise = click(R.id.item_praise);
        assertEquals(Intent.ACTION_VIEW, praise.getAction());
        // The rate row opens this app's store page through ACTION_VIEW.
        assertEquals("market://details?id=com.zalnotor.calculator", praise.getDataString());

        // Sharing goes through a chooser that wraps the ACTION_SEND intent as its EXTRA_INTENT,
        // with the title, subject and text taken from string resources.
        Intent chooser = click(R.id.item_share_friends);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_dialog_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_dialog_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.share_dialog_content), share.getStringExtra(Intent.EXTRA_TEXT));

        // Robolectric does not check by default whether any activity resolves an intent, so the
        // mail intent is recorded as it is.
        Intent mail = click(R.id.item_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:report@support.example", mail.getDataString());

        assertEquals(PrivacyPolicyActivity.class.getName(), click(R.id.item_policy).getComponent().getClassName());

        click(R.id.title_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackOpensTheFormWhenNoMailAppIsThere() {
        // With activity checking on, no app answers the mailto intent, so the row falls back to
        // the in-app feedback form.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(FeedBackActivity.class.getName(), click(R.id.item_feedback).getComponent().getClassName());
    }
}
