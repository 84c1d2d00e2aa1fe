package com.common.library.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Facts about the device that the feedback screen sends along.
 */
public class DeviceInfo {

    /** The screen's resolution in pixels, width x height, e.g. "1080x1920". */
    public static String getScreenRes(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The values follow the current orientation, so rotating swaps the two numbers.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
