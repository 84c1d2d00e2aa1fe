/*
 * Checks the main calculator tab: results that match Calculator and are saved as History rows,
 * percent, point and delete rules, a calculation brought back from the history screen, errors,
 * spoken results, key vibration and the rating prompt. startTab() hosts a fresh fragment in a new
 * activity on each call, and the rating test counts each call as one app launch. Preferences and
 * the LitePal table are read through the application, so a test writes them before calling
 * startTab().
 */
package com.zalnotor.calculator.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import app.util.AppUtils;
import app.util.Calculator;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.item.History;
import com.zalnotor.calculator.ui.activity.HistoryActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

import rate.RateManager;

import speech.SoundPlayer;

@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {

    static CalculatorFragment startTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalculatorFragment fragment = new CalculatorFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Clicks each view in order, as taps would, without idling the looper between them;
     * CalFragmentTest calls it too.
     */
    static void press(View... keys) {
        for (View key : keys) {
            key.performClick();
        }
    }

    private static String shown(CalculatorFragment f) {
        return f.text2.getText().toString();
    }

    private static List<History> saved() {
        // The id > 0 query matches every saved row.
        return LitePal.where("id > ?", "0").find(History.class);
    }

    @Test
    public void equalsShowsTheResultOfCalculatorAndSavesIt() {
        CalculatorFragment f = startTab();
        press(f.one, f.two, f.plus, f.three, f.multiple, f.four, f.minus, f.five, f.equal);
        assertEquals("12+3×4-5=", f.text1.getText().toString());
        // The display must equal Calculator's result passed through AppUtils.formatNumber.
        // Multiplication comes first, so 12 + 3 × 4 - 5 = 19.
        assertEquals(AppUtils.formatNumber(Calculator.calculate("12+3×4-5")), shown(f));
        assertEquals("19", shown(f));
        List<History> rows = saved();
        // One equals saves exactly one row, holding the expression without its equals sign and the
        // result as shown.
        assertEquals(1, rows.size());
        assertEquals("12+3×4-5", rows.get(0).getCalculateExpression());
        assertEquals("19", rows.get(0).getDisplayExpression());
    }

    @Test
    public void percentPointDeleteClearAndLongPress() {
        CalculatorFragment f = startTab();
        press(f.five, f.zero, f.percent);
        assertEquals("0.5", shown(f));
        press(f.empty, f.two, f.zero, f.zero, f.plus, f.one, f.zero, f.percent);
        assertEquals("200.1", shown(f));
        press(f.equal);
        // Equals after a percent that has already produced a value keeps 200.1.
        assertEquals("200.1", shown(f));
        press(f.empty, f.five, f.divide, f.zero, f.percent);
        // With 0 as the last number, percent leaves the display at 5÷0 and shows no error.
        assertEquals("5÷0", shown(f));

        press(f.empty);
        assertEquals("0", shown(f));
        assertEquals("", f.text1.getText().toString());
        press(f.dot, f.five, f.dot);
        assertEquals("0.5", shown(f));
        press(f.delete);
        assertEquals("0.", shown(f));
        press(f.delete, f.delete);
        assertEquals("0", shown(f));

        press(f.seven, f.eight);
        f.delete.performLongClick();
        assertEquals("0", shown(f));
        // The long press empties the input text while the display falls back to 0.
        assertEquals("", f.inputText);
    }

    @Test
    public void aCalculationChosenInTheHistoryComesBack() {
        History row = new History();
        row.setCalculateTime(System.currentTimeMillis());
        row.setCalculateExpression("7×6");
        row.setDisplayExpression("42");
        // The row is saved before startTab(), so the history screen has a calculation to pick.
        row.save();
        CalculatorFragment f = startTab();
        f.requireView().findViewById(R.id.history).performClick();
        // The history button starts HistoryActivity for a result, so the request is read from the
        // started-for-result record.
        Intent request = shadowOf(f.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(HistoryActivity.class.getName(), request.getComponent().getClassName());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, request).setup().get();
        ((ExpandableListView) history.findViewById(R.id.expandableListView)).performItemClick(null, 1, 0);
        assertTrue(history.isFinishing());
        // Robolectric does not deliver the result on its own. receiveResult hands the history
        // screen's result code and data to the host activity, and the fragment then shows the
        // expression in text1 and the result in text2.
        shadowOf(f.requireActivity()).receiveResult(request, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        assertEquals("7×6", f.text1.getText().toString());
        assertEquals("42", shown(f));
    }

    @Test
    public void aFailingExpressionShowsTheErrorTextAndSavesNothing() {
        CalculatorFragment f = startTab();
        press(f.five, f.divide, f.zero, f.equal);
        assertEquals(f.getString(R.string.expression_error), shown(f));
        assertEquals(Color.RED, f.text2.getCurrentTextColor());
        // A failed evaluation saves no History row.
        assertEquals(0, saved().size());
    }

    @Test
    public void withVoicePlaybackEqualsReadsTheResultAloud() {
        // The voice setting is written before the fragment is started.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("key_voice_playback", true).commit();
        CalculatorFragment f = startTab();
        press(f.one, f.two, f.three, f.four, f.equal);
        // 1234 is read as pairs of digit and place word: 1 thousand, 2 hundred, 3 ten, then 4,
        // seven items in all.
        assertEquals(Arrays.asList("1", "仟", "2", "佰", "3", "拾", "4"), f.speechQueue);
        // 500 ms plus 400 ms for each of the six later items gives 2900 ms. That covers the whole
        // queue, so the first digit, a place word and the last digit have all played.
        shadowOf(Looper.getMainLooper()).idleFor(500 + 400 * 6, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.one_zh));
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.thousand_zh));
        assertTrue(shadowOf(SoundPlayer.soundPool).wasResourcePlayed(R.raw.four_zh));
    }

    @Test
    public void aKeyPressVibratesOnlyWhileTheShockSettingIsOn() {
        CalculatorFragment f = startTab();
        ShadowVibrator vibrator = shadowOf(f.vibrator);
        press(f.one);
        // Vibration is on by default. Each key buzzes for 15 ms and stops once 15 ms of looper
        // time has passed.
        assertTrue(vibrator.isVibrating());
        assertEquals(15, vibrator.getMilliseconds());
        ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS);
        assertFalse(vibrator.isVibrating());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("key_shock", false).commit();
        // With key_shock false, neither a digit key nor an operator key vibrates.
        press(f.two, f.plus);
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void theRatingPromptComesAfterFiveLaunchesAndThreeDaysUntilNoThanks() {
        RateManager.instance = null; // shared by the whole process, so a new application needs a new one
        long day = 24 * 60 * 60 * 1000L;
        // The rating state lives in its own preferences file, as an install date and a launch
        // count.
        SharedPreferences rate = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
        // The install date is one minute short of three days, so five launches bring no prompt
        // because the day rule still fails.
        rate.edit().putLong("android_rate_install_date", System.currentTimeMillis() - 3 * day + 60000).commit();
        for (int launch = 1; launch <= 5; launch++) {
            startTab();
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // With exactly three days and a count of 3, the first start after this shows nothing and
        // the second shows the prompt, consistent with a five-launch threshold.
        rate.edit().putLong("android_rate_install_date", System.currentTimeMillis() - 3 * day).putInt("android_rate_launch_times", 3).commit();
        startTab();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        startTab();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        // The negative button declines for good. A later launch opens no new dialog, so the shown
        // list stays at one.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        startTab();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
