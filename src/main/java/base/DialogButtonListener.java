package base;

import android.content.DialogInterface;

/**
 * A dialog button that only closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button, whatever which is, only dismisses.
        dialog.dismiss();
    }
}
