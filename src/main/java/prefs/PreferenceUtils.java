/*
 * Reads and writes single boolean values in the app's default SharedPreferences.
 */
package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Switches and flags kept in the app's default preferences.
 */
public class PreferenceUtils {

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background but updates memory at once, so a getBoolean call
        // right after already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
