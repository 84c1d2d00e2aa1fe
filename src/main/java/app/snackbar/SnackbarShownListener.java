/*
 * Calls bar.d() when the attached animator ends, the same call the fade-in listener makes at its
 * end.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarShownListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public SnackbarShownListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        bar.d();
    }
}
