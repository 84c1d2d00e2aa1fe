/*
 * Sets the standard selector's arrow back to its closed state when the options dialog is
 * dismissed; StandardDialogOpenListener passes true when the dialog opens.
 */
package com.zalnotor.calculator.ui.fragment;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final BMIFragment fragment;

    public DialogDismissListener(BMIFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        BMIFragment fragment = this.fragment;
        fragment.setStandardArrow(fragment.standardSelected, false);
    }
}
