/*
 * Runs when the snackbar's own animation starts and fades content.a, plus content.b when visible,
 * from transparent to opaque. Both use content.c as the interpolator and bar.a as the duration.
 * When the animation ends, the listener calls bar.d().
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarFadeInListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public SnackbarFadeInListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }
    @Override
    public void onAnimationStart(Animator animator) {
        BaseTransientBottomBar bar = SnackbarFadeInListener.this.bar;
        SnackbarContentLayout content = (SnackbarContentLayout) bar.j;
        int totalDuration = bar.c;
        int fadeDuration = bar.a;
        // Alpha is forced to 0 first so the fade always starts fully transparent, even if the view
        // was left visible.
        content.a.setAlpha(0.0F);
        long duration = fadeDuration;
        TimeInterpolator interpolator = content.c;
        // the fade starts so that it ends together with the whole animation
        long startDelay = totalDuration - fadeDuration;
        // For example, with bar.c at 250 and bar.a at 180, the fade waits 70 ms and then runs for
        // 180 ms.
        content.a.animate().alpha(1.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        // content.b is touched only when visible, so a hidden view keeps its current alpha.
        if (content.b.getVisibility() == View.VISIBLE) {
            content.b.setAlpha(0.0F);
            content.b.animate().alpha(1.0F).setDuration(duration).setInterpolator(interpolator).setStartDelay(startDelay).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.d();
    }
}
