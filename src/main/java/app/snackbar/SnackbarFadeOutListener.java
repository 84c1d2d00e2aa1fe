/*
 * Mirrors the fade-in listener: when the snackbar animation starts, content.a, plus content.b if
 * visible, fade from opaque to transparent over bar.b milliseconds using content.c. When the
 * animation ends, the listener calls bar.c().
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeOutListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public SnackbarFadeOutListener(BaseTransientBottomBar bar, int dummy) {
        this.bar = bar;
    }
    @Override
    public void onAnimationStart(Animator animator) {
        BaseTransientBottomBar bar = SnackbarFadeOutListener.this.bar;
        SnackbarContentLayout content = (SnackbarContentLayout) bar.j;
        int fadeDuration = bar.b;
        // Alpha is reset to 1 first so the fade always starts from fully opaque.
        content.a.setAlpha(1.0F);
        long duration = fadeDuration;
        TimeInterpolator interpolator = content.c;
        // With no delay, the fade begins together with the snackbar animation instead of being
        // aligned to its end as the fade-in is.
        long startDelay = 0;
        content.a.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        if (content.b.getVisibility() == View.VISIBLE) {
            content.b.setAlpha(1.0F);
            content.b.animate().alpha(0.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        }
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        bar.c();
    }
}
