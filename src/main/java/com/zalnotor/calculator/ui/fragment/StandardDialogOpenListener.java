/*
 * Shows the standard options dialog and passes true to setStandardArrow for standardSelected;
 * DialogDismissListener passes false when the dialog closes.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

import dialog.OptionsDialog;

public final class StandardDialogOpenListener implements View.OnClickListener {
    public final BMIFragment fragment;
    public final OptionsDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.show();
        BMIFragment fragment = this.fragment;
        fragment.setStandardArrow(fragment.standardSelected, true);
    }

    public StandardDialogOpenListener(BMIFragment fragment, OptionsDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
