/*
 * Handles a tap in the standard picker's list. The tapped position sets the activity's label,
 * stored index and applied standard, then the picker closes.
 */
package core.calculator.app.bmi;

import android.view.View;
import android.widget.AdapterView;

import com.zalnotor.calculator.bmicalculate.BMICalculatorActivity;

import adapter.OptionsAdapter;
import dialog.OptionsDialog;

/**
 * BMICalculatorActivity's twin of the BMI tab's StandardSelectListener: shows the picked
 * standard, applies it and closes the picker.
 */
public class StandardItemClickListener implements AdapterView.OnItemClickListener {
    public final BMICalculatorActivity activity;
    public final OptionsAdapter adapter;
    public final OptionsDialog dialog;

    public StandardItemClickListener(BMICalculatorActivity activity, OptionsAdapter adapter, OptionsDialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The same position indexes adapter.options and is passed to applyStandard, so both must
        // list the standards in the same order.
        activity.standardSelected.setText(adapter.options.get(position));
        activity.standardIndex = position;
        activity.applyStandard(position);
        dialog.dismiss();
    }
}
