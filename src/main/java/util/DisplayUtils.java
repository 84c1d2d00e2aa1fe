package util;

import android.content.Context;

public class DisplayUtils {

    /** Converts a size in dp to whole pixels on this screen. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive sizes to nearest: 2.5dp at density 1.5 is
        // 3.75, which gives 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
