package ad;

import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ad config that SplashActivity fetches: a JSON object that names, for each ad position
 * ("splash", "interstitial"), the channels where it is shown. It is kept in the default preferences
 * under {@link #KEY_AD_CONFIG}; with none there, every ad stays off.
 */
public class AdManager {
    public static final String KEY_AD_CONFIG = "ad_config";

    public static void saveAdConfig(Context context, String json) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_AD_CONFIG, json).apply();
    }

    /**
     * A missing key reads as "{}", and stored text that is not a JSON object also gives an empty
     * config, so every ad is then off.
     */
    public static JSONObject getAdConfig(Context context) {
        try {
            return new JSONObject(PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_AD_CONFIG, "{}"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static boolean isAdEnabled(Context context, JSONObject config, String position, String channel) {
        // False for a null config, a position that is missing or not an array, or a null channel.
        JSONArray channels = config == null ? null : config.optJSONArray(position);
        if (channels == null || channel == null) {
            return false;
        }
        for (int i = 0; i < channels.length(); i++) {
            // Only an exact, case-sensitive match of a string entry turns the ad on.
            if (channel.equals(channels.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
