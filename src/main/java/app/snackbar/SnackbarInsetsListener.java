/*
 * Copies the bottom, left and right system window insets into the bar's m, n and o fields, then
 * calls bar.f() after all three are set. The top inset is not copied.
 */
package app.snackbar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarInsetsListener implements OnApplyWindowInsetsListener {
    public final BaseTransientBottomBar bar;
    public SnackbarInsetsListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }
    @Override
    @NonNull
    public WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat insets) {
        bar.m = insets.getSystemWindowInsetBottom();
        bar.n = insets.getSystemWindowInsetLeft();
        bar.o = insets.getSystemWindowInsetRight();
        bar.f();
        // The insets are returned unchanged rather than consumed.
        return insets;
    }
}
