package dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import dialoglistener.OnDialogDismissListener;

/**
 * The base of the option picker: a dialog that tells its onDismissListener when it closes, by a
 * pick, by back or by a touch outside it.
 */
public class DismissedDialog extends AppCompatDialog {
    public OnDialogDismissListener onDismissListener;

    public DismissedDialog(Context context) {
        super(context);
        // The field is read only at close time, so the listener may be set or swapped after
        // construction.
        setOnDismissListener(dialog -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
    }
}
