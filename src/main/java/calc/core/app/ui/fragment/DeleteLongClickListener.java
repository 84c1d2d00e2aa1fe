package calc.core.app.ui.fragment;

import android.view.View;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's delete key: a long press acts as the clear key.
 */
public class DeleteLongClickListener implements View.OnLongClickListener {
    private final CalFragment fragment;

    public DeleteLongClickListener(CalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        // Clicking empty runs that view's own click listener to do the clearing.
        fragment.empty.performClick();
        // false leaves the long press unconsumed.
        return false;
    }
}
