package common;

import android.content.DialogInterface;

/**
 * A dialog's cancel button: closes the dialog.
 */
public class CancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button index closes the dialog; nothing else is undone or saved.
        dialog.dismiss();
    }
}
