/*
 * Checks which policy page the privacy screen loads, for the default channel and for a channel
 * changed in the application's metadata, and that its back button finishes it.
 */
package com.common.library.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.common.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    private PrivacyPolicyActivity start() {
        return Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
    }

    @Test
    public void loadsThePageOfItsChannelAndBackCloses() {
        PrivacyPolicyActivity activity = start();
        assertEquals("https://policy.example/common/privacy_policy_cn.html", shadowOf(activity.webView).getLastLoadedUrl());
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());

        Application app = RuntimeEnvironment.getApplication();
        // A second activity is built after the channel value in the metadata changes, which shows
        // the page is chosen from the channel when each activity starts.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "tencent");
        assertEquals("https://policy.example/common/eula.html", shadowOf(start().webView).getLastLoadedUrl());
    }
}
