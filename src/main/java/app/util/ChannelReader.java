/*
 * Reads the UMENG_CHANNEL string from the application's manifest meta-data. It returns null when
 * the activity or package manager is null, when there is no meta-data, or when the package lookup
 * fails.
 */
package app.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

public final class ChannelReader {
    public static String getChannel(FragmentActivity fragmentActivity) {
        String str = null;
        if (fragmentActivity == null) {
            return null;
        }
        try {
            PackageManager packageManager = fragmentActivity.getPackageManager();
            if (packageManager != null) {
                // Without GET_META_DATA metaData is null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(fragmentActivity.getPackageName(), PackageManager.GET_META_DATA);
                if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                    // Bundle.getString returns null when the key is missing or when its value is
                    // not a string, such as a purely numeric meta-data value.
                    str = applicationInfo.metaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is printed, and the method then returns null.
            e.printStackTrace();
        }
        return str;
    }
}
