package rate;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

/**
 * "Rate now": opens the app's page in the market and never asks again.
 */
public class PositiveButtonListener implements DialogInterface.OnClickListener {
    private final FragmentActivity activity;

    public PositiveButtonListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.openMarket(activity, activity.getPackageName());
        // The flag is cleared after the market opens, so the prompt stops whether or not a rating
        // is left.
        NegativeButtonListener.stopAsking(activity);
    }
}
