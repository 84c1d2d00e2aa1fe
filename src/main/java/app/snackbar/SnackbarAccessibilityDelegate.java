/*
 * Gives a snackbar bar a dismiss action for accessibility services. The node is marked dismissable
 * and offers ACTION_DISMISS, and performing that action dismisses the bar.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class SnackbarAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BaseTransientBottomBar bar;
    public SnackbarAccessibilityDelegate(BaseTransientBottomBar bar) {
        this.bar = bar;
    }
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
        // The base call runs first so the node keeps its standard info before the dismiss action
        // is added.
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
        info.setDismissable(true);
    }
    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Only dismiss is handled here, and it is reported as consumed by returning true. Every
        // other action goes to the default delegate behaviour.
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
            bar.dismiss();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
