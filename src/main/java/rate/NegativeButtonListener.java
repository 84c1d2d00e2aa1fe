/*
 * Writes the flag that turns the rating prompt off. PositiveButtonListener calls the same helper
 * after it opens the market.
 */
package rate;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

/**
 * "No, thanks": the prompt is not shown again.
 */
public class NegativeButtonListener implements DialogInterface.OnClickListener {
    private final FragmentActivity activity;

    public NegativeButtonListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        stopAsking(activity);
    }

    static void stopAsking(Context context) {
        // Mode 0 is MODE_PRIVATE. The file and key names must match the ones listed in
        // RateManager.
        context.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
