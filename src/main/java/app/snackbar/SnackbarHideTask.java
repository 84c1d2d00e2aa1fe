/*
 * A Runnable that calls bar.c() when run, so that call can be posted or scheduled for later.
 */
package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarHideTask implements Runnable {
    public final BaseTransientBottomBar bar;
    public SnackbarHideTask(BaseTransientBottomBar bar) {
        this.bar = bar;
    }
    @Override
    public void run() {
        bar.c();
    }
}
