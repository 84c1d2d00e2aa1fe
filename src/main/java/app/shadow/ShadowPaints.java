/*
 * Holds paints and color values for drawing a shadow from one base color. setBaseColor derives
 * three tints of that color at falling alpha and applies the strongest one to cornerShadowPaint;
 * the constructor starts from opaque black.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ShadowPaints {
    /**
     * These static arrays are shared by every instance; the color arrays start all zero and are
     * not filled here.
     */
    public static final int[] endColors = new int[4];
    public static final float[] endStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public static final int[] startColors = new int[3];
    public static final float[] startStops = new float[]{0.0f, 0.5f, 1.0f};
    public final Paint clearPaint = new Paint();
    @NonNull
    public final Paint cornerShadowPaint = new Paint();
    @NonNull
    public final Paint edgeShadowPaint;
    public int endAlpha;
    public final Path path = new Path();
    public int startAlpha;
    public int transparentAlpha;
    @NonNull
    public final Paint trasparentCornerShadowPaint;

    public ShadowPaints() {
        // Runs before edgeShadowPaint is assigned. That order works because setBaseColor only
        // touches cornerShadowPaint, which its field initializer has already created.
        setBaseColor(-16777216);
        this.clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; the transparent corner paint below copies this paint's
        // flags and fill style.
        this.edgeShadowPaint = new Paint(4);
        this.edgeShadowPaint.setStyle(Paint.Style.FILL);
        this.trasparentCornerShadowPaint = new Paint(this.edgeShadowPaint);
    }

    public final void setBaseColor(int i) {
        // Alpha values are 68, 20 and 0 out of 255 on the same RGB; for black, 68 gives
        // 0x44000000.
        this.startAlpha = ColorUtils.setAlphaComponent(i, 68);
        this.endAlpha = ColorUtils.setAlphaComponent(i, 20);
        this.transparentAlpha = ColorUtils.setAlphaComponent(i, 0);
        this.cornerShadowPaint.setColor(this.startAlpha);
    }
}
