package com.zalnotor.calculator.unitconverter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import butterknife.internal.Utils;

/**
 * Binds the activity's views by resource id. Any missing view throws on the required lookup, not
 * later on use.
 */
public class ConverterActivity_ViewBinding implements Unbinder {
    @UiThread
    public ConverterActivity_ViewBinding(ConverterActivity activity, View view) {
        activity.titleBack = Utils.castView(Utils.findRequiredView(view, 2131296975, "field 'titleBack'"), 2131296975, "field 'titleBack'", ImageButton.class);
        activity.titleText = Utils.castView(Utils.findRequiredView(view, 2131296979, "field 'titleText'"), 2131296979, "field 'titleText'", TextView.class);
        activity.curTitle = Utils.castView(Utils.findRequiredView(view, 2131296501, "field 'curTitle'"), 2131296501, "field 'curTitle'", TextView.class);
        activity.mEditText = Utils.castView(Utils.findRequiredView(view, 2131296552, "field 'mEditText'"), 2131296552, "field 'mEditText'", LastInputEditText.class);
        activity.mRecycleView = Utils.castView(Utils.findRequiredView(view, 2131296675, "field 'mRecycleView'"), 2131296675, "field 'mRecycleView'", RecyclerView.class);
        activity.curUnit = Utils.castView(Utils.findRequiredView(view, 2131296502, "field 'curUnit'"), 2131296502, "field 'curUnit'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
