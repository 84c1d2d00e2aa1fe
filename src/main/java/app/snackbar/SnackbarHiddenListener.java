/*
 * Calls bar.c() when the animator it is attached to ends. Beyond the adapter's empty defaults, it
 * does nothing at start or on repeat.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHiddenListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public SnackbarHiddenListener(BaseTransientBottomBar bar, int dummy) {
        this.bar = bar;
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        bar.c();
    }
}
