/*
 * Wraps AccessibilityManager.getRecommendedTimeoutMillis so a timeout can be adjusted to the
 * user's accessibility settings.
 */
package app.snackbar;

import android.view.accessibility.AccessibilityManager;

public final class SnackbarTimeoutUtils {
    public static int getRecommendedTimeout(AccessibilityManager manager, int timeout) {
        // 3 = content with icons and text
        return manager.getRecommendedTimeoutMillis(timeout, 3);
    }
}
