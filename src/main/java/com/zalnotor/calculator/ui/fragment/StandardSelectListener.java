/*
 * Applies the standard picked in the options dialog: it shows that option's label, stores and
 * applies its position, then closes the dialog.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import adapter.OptionsAdapter;
import dialog.OptionsDialog;

public final class StandardSelectListener implements AdapterView.OnItemClickListener {
    public final BMIFragment fragment;
    public final OptionsAdapter options;
    public final OptionsDialog dialog;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The label is read from the adapter's options list at the clicked position, so the list
        // order must match the dialog rows.
        fragment.standardSelected.setText((String) options.options.get(position));
        fragment.standardIndex = position;
        fragment.applyStandard(position);
        dialog.dismiss();
    }

    public StandardSelectListener(BMIFragment fragment, OptionsAdapter options, OptionsDialog dialog) {
        this.fragment = fragment;
        this.options = options;
        this.dialog = dialog;
    }
}
