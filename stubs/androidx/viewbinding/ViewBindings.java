package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the view binding runtime's ViewBindings (androidx.databinding:viewbinding is not
 * served): finds a view by id below a layout's root, as generated bindings do.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Looks in each child of rootView and its descendants, not at rootView itself. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
