package rate;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;

/**
 * "Later": the prompt comes back once the remind interval has passed from now.
 */
public class NeutralButtonListener implements DialogInterface.OnClickListener {
    private final FragmentActivity activity;

    public NeutralButtonListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stores the current time in epoch milliseconds; the prompt returns once remindInterval
        // days have passed from it.
        activity.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_remind_interval", new Date().getTime()).apply();
    }
}
