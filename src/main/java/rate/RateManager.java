package rate;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;

/**
 * The rating prompt's settings, shared by the whole app. Its state lives in the preferences file
 * "android_rate_pref_file": android_rate_install_date, android_rate_launch_times,
 * android_rate_is_agree_show_dialog and android_rate_remind_interval (when "later" was chosen).
 */
public class RateManager {
    /**
     * Static and public, and null until something assigns it.
     */
    public static RateManager instance;

    public final Context context;
    public final RateDialogOptions dialogOptions = new RateDialogOptions();
    /** days since install before the prompt */
    public int installDays;
    /** launches before the prompt */
    public int launchTimes;
    /** days after "later" before the prompt comes back */
    public int remindInterval;
    /** show the prompt every time */
    public boolean debug;

    public RateManager(FragmentActivity activity) {
        // Keeps the application context rather than the activity, so the shared instance outlives
        // no screen.
        this.context = activity.getApplicationContext();
    }

    /** True when at least the given number of days have passed since the given time. */
    public static boolean isOverDate(long time, int days) {
        // 24L makes the product long: 30 days is 2,592,000,000 ms, past int's range. A time in the
        // future gives false.
        return new Date().getTime() - time >= days * 24L * 60 * 60 * 1000;
    }
}
