/*
 * Checks the More tab: rows that open screens or send intents, the feedback fallback dialog, a
 * promotion row that follows the ad config and the distribution channel, three switches and their
 * stored preferences, and rows the default locale shows or hides. show() sets the default locale,
 * builds a fresh activity and attaches a new fragment, so a test can call it again to see the tab
 * rebuilt under new settings. click() taps a row, idles the main looper for the debounced listener
 * and returns the intent started from the current activity.
 */
package com.zalnotor.calculator.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;


import com.qq.e.comm.managers.setting.GlobalSetting;
import com.zalnotor.calculator.loancalculator.LoanCalculateActivity;
import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;
import com.zalnotor.calculator.ui.activity.CapitalMoneyActivity;
import com.zalnotor.calculator.ui.activity.PrivacyPolicyActivity;
import com.zalnotor.calculator.ui.activity.TermsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;

import ad.AdManager;
import prefs.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    /**
     * Captured when the test instance is created, before any test changes the default locale, and
     * put back by restoreLocale().
     */
    private final Locale locale = Locale.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * show() sets this and click() reads it, so click() looks at the activity from the latest
     * show().
     */
    private AppCompatActivity activity;

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private MoreFragment show(Locale where) {
        // The fragment chooses which rows to show from the default locale, so the locale is set
        // before the fragment is built.
        Locale.setDefault(where);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MoreFragment fragment = new MoreFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** Clicks a row as a user does; the debounced listeners take the next click after the frame. */
    private Intent click(View row) {
        row.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void setChannel(String channel) {
        // Changes the channel meta-data in the package manager's own PackageInfo for this app, so
        // later reads of the app's metadata see the new value.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData.putString("UMENG_CHANNEL", channel);
    }

    @Test
    public void rowsStartTheirScreens() {
        MoreFragment f = show(Locale.SIMPLIFIED_CHINESE);
        // Each click consumes one started intent, so the rows are checked one after another.
        assertEquals(RateCalculateActivity.class.getName(), click(f.itemRateConversion).getComponent().getClassName());
        assertEquals(CapitalMoneyActivity.class.getName(), click(f.itemUppercaseNumber).getComponent().getClassName());
        assertEquals(LoanCalculateActivity.class.getName(), click(f.itemMortgageCalculator).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), click(f.itemPolicy).getComponent().getClassName());
        assertEquals(TermsActivity.class.getName(), click(f.itemTerms).getComponent().getClassName());
    }

    @Test
    public void rowsSendTheirIntents() {
        MoreFragment f = show(Locale.US);
        Intent praise = click(f.itemPraise);
        assertEquals("market://details?id=com.zalnotor.calculator", praise.getDataString());

        Intent chooser = click(f.itemShareFriends);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share texts come from string resources given by raw id, and the shared intent has
        // the type text/plain.
        assertEquals(f.getString(0x7f12016b), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(f.getString(0x7f12016a), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(f.getString(0x7f120169), share.getStringExtra(Intent.EXTRA_TEXT));

        Intent mail = click(f.itemFeedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@calculator.example", mail.getDataString());
        // Besides the mailto address, the feedback mail carries a fixed subject.
        assertEquals("【Calculator】Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        assertEquals("https://beian.miit.gov.cn/", click(f.itemBeian).getDataString());
    }

    @Test
    public void feedbackWithoutMailAppShowsServiceIdAndCloses() {
        MoreFragment f = show(Locale.US);
        // With activity checking on, nothing answers the mail intent, so the fragment falls back
        // to a dialog whose message contains the service id.
        shadowOf(app).checkActivities(true);
        click(f.itemFeedback);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().contains("calc_service_01"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void superCalculatorFollowsAdConfigAndChannel() {
        // An ad config with the official splash entry makes the promotion row visible. While the
        // other app is not installed, the row opens that app's store page.
        AdManager.saveAdConfig(app, "{\"splash\":[\"official\"]}");
        MoreFragment f = show(Locale.US);
        assertEquals(View.VISIBLE, f.superCalculator.getVisibility());
        assertEquals("market://details?id=com.juzipie.supercalculator", click(f.superCalculator).getDataString());

        // Installing the package and giving it a launcher activity switches the row from the store
        // page to launching that app.
        PackageInfo other = new PackageInfo();
        other.packageName = "com.juzipie.supercalculator";
        shadowOf(app.getPackageManager()).installPackage(other);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(other.packageName);
        ResolveInfo main = new ResolveInfo();
        main.activityInfo = new android.content.pm.ActivityInfo();
        main.activityInfo.packageName = other.packageName;
        main.activityInfo.name = other.packageName + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, main);
        assertEquals(other.packageName + ".Main", click(f.superCalculator).getComponent().getClassName());

        // With the ad config and the channel both set to another value, a freshly built fragment
        // hides the promotion row and the rate row.
        AdManager.saveAdConfig(app, "{\"splash\":[\"honor\"]}");
        setChannel("honor");
        f = show(Locale.US);
        assertEquals(View.GONE, f.superCalculator.getVisibility());
        assertEquals(View.GONE, f.itemPraise.getVisibility());
    }

    @Test
    public void switchesStoreTheirPreferences() {
        MoreFragment f = show(Locale.SIMPLIFIED_CHINESE);
        // The defaults are voice off, vibration on and personalization on.
        assertFalse(f.tbVoiceplayback.isChecked());
        assertTrue(f.tbShock.isChecked());
        assertTrue(f.tbPerson.isChecked());
        // Each toggle flips its switch and stores the new value: voice becomes true, shock and
        // personalization become false. Turning personalization off also sets the global
        // personalized state to 1.
        f.tbVoiceplayback.toggle(false);
        f.tbShock.toggle(false);
        f.tbPerson.toggle(false);
        assertTrue(PreferenceUtils.getBoolean(app, "key_voice_playback", false));
        assertFalse(PreferenceUtils.getBoolean(app, "key_shock", true));
        assertFalse(PreferenceUtils.getBoolean(app, "PersonalizedState", true));
        assertEquals(1, GlobalSetting.getPersonalizedState());
    }

    @Test
    public void localeShowsAndHidesRows() {
        // Voice playback is stored as on before the first fragment is built.
        PreferenceUtils.putBoolean(app, "key_voice_playback", true);
        MoreFragment f = show(Locale.TRADITIONAL_CHINESE);
        // Under traditional Chinese, the capitals and mortgage rows are hidden, but the voice row
        // stays and keeps its stored state.
        assertEquals(View.GONE, f.itemUppercaseNumber.getVisibility());
        assertEquals(View.GONE, f.itemMortgageCalculator.getVisibility());
        assertEquals(View.VISIBLE, f.llVoiceplayback.getVisibility());
        assertTrue(f.tbVoiceplayback.isChecked());

        f = show(Locale.SIMPLIFIED_CHINESE);
        assertEquals(View.VISIBLE, f.itemUppercaseNumber.getVisibility());
        assertEquals(View.VISIBLE, f.itemMortgageCalculator.getVisibility());

        // Under US English, the voice row is hidden and the stored voice setting is turned off as
        // well.
        f = show(Locale.US);
        assertEquals(View.GONE, f.itemUppercaseNumber.getVisibility());
        assertEquals(View.GONE, f.llVoiceplayback.getVisibility());
        assertFalse(PreferenceUtils.getBoolean(app, "key_voice_playback", true));
    }
}
