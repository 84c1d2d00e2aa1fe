package dialoglistener;

import dialog.DismissedDialog;

/**
 * Told when a picker closes, whether or not an option was picked.
 */
public interface OnDialogDismissListener {
    /**
     * Gets the dialog that closed, so one listener can serve several pickers.
     */
    void onDismiss(DismissedDialog dialog);
}
