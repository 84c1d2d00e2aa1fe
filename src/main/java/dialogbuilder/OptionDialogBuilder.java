package dialogbuilder;

import android.content.Context;

import dialog.OptionDialog;
import dialoglistener.OnOptionSelectedListener;

/**
 * Makes an option picker that reports the picked index to the given listener.
 */
public final class OptionDialogBuilder {
    private final Context context;
    private final OnOptionSelectedListener listener;

    public OptionDialogBuilder(Context context, OnOptionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Each call makes a new dialog; all of them report to the same listener.
     */
    public OptionDialog build() {
        return new OptionDialog(context, listener);
    }
}
