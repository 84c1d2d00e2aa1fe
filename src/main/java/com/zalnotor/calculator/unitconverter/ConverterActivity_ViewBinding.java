/*
 * Binds six view fields of ConverterActivity by finding each id in the given root view and casting
 * it to the field's type; a missing id or wrong view type makes binding fail with the quoted field
 * description. ButterKnife.bind in the activity builds this class by name, so it must match the
 * activity's bound fields.
 */
package com.zalnotor.calculator.unitconverter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import butterknife.internal.Utils;

public class ConverterActivity_ViewBinding implements Unbinder {
    @UiThread
    public ConverterActivity_ViewBinding(ConverterActivity activity, View view) {
        activity.titleBack = Utils.castView(Utils.findRequiredView(view, R.id.title_back, "field 'titleBack'"), R.id.title_back, "field 'titleBack'", ImageButton.class);
        activity.titleText = Utils.castView(Utils.findRequiredView(view, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'", TextView.class);
        activity.curTitle = Utils.castView(Utils.findRequiredView(view, R.id.curTitle, "field 'curTitle'"), R.id.curTitle, "field 'curTitle'", TextView.class);
        // The field is the LastInputEditText from the ratecalculate package, so the layout's view
        // must be that type for the cast to succeed.
        activity.mEditText = Utils.castView(Utils.findRequiredView(view, R.id.edit_text, "field 'mEditText'"), R.id.edit_text, "field 'mEditText'", LastInputEditText.class);
        activity.mRecycleView = Utils.castView(Utils.findRequiredView(view, R.id.list_view, "field 'mRecycleView'"), R.id.list_view, "field 'mRecycleView'", RecyclerView.class);
        activity.curUnit = Utils.castView(Utils.findRequiredView(view, R.id.cur_unit, "field 'curUnit'"), R.id.cur_unit, "field 'curUnit'", TextView.class);
    }

    /**
     * Nothing is released here, so the bound fields keep their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
