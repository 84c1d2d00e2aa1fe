/*
 * Drives the feedback screen against a local FeedbackServer started with port 0. The server's
 * address is written into the application's metadata before the activity is built. Each test fills
 * and submits the form. It then checks the latest toast, whether the activity finished, and which
 * JSON bodies the server received.
 */
package com.common.library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.common.library.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import feedback.FeedbackServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private FeedbackServer server;
    private FeedBackActivity activity;

    @Before
    public void start() throws Exception {
        // The server must be up first, so its address can go into the metadata before the activity
        // exists.
        server = FeedbackServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // Puts the server's address under FEEDBACK_BASE_URL in the application's own metadata,
        // where the screen under test is given its base URL.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("FEEDBACK_BASE_URL", server.address());
        activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Sends the form and waits for the server's answer to come back to the screen. */
    private void submit(String content) throws InterruptedException {
        activity.feedbackInput.setText(content);
        activity.contactInput.setText("me@home.example");
        activity.submitButton.performClick();
        // Polls up to 500 times, 20 ms apart (about 10 s), running queued main-looper work each
        // round, until the activity finishes. Empty content skips the wait, because refusing it
        // needs no answer from the network.
        for (int i = 0; i < 500 && !activity.isFinishing() && !content.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void postsTheFeedbackAndClosesWithTheSuccessMessage() throws Exception {
        submit("The keys are too small");
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        // The first received body is the one post this test made.
        JSONObject posted = server.received().get(0);
        assertEquals("The keys are too small", posted.getString("content"));
        assertEquals("me@home.example", posted.getString("contact"));
        assertEquals("calculator", posted.getString("app"));
        // userInfo arrives as a JSON string inside the body, so it is parsed a second time before
        // screenRes is matched as digits, x, digits.
        assertTrue(new JSONObject(posted.getString("userInfo")).getString("screenRes").matches("\\d+x\\d+"));
    }

    @Test
    public void emptyFeedbackIsRefused() throws Exception {
        submit("");
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void anUnreachableServerClosesWithTheFailMessage() throws Exception {
        // With the server stopped the post cannot connect, and the screen must still close, this
        // time with the fail toast.
        server.stop();
        submit("Hello");
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.feedback_fail), ShadowToast.getTextOfLatestToast());
    }
}
