/*
 * Opens the standard picker from its row. The matching call with false, which turns the arrow back
 * down, is in StandardDismissListener.
 */
package core.calculator.app.bmi;

import android.view.View;

import com.zalnotor.calculator.bmicalculate.BMICalculatorActivity;

import dialog.OptionsDialog;

/** BMICalculatorActivity's twin of the BMI tab's StandardDialogOpenListener: opens the picker, arrow up. */
public class StandardPickerClickListener implements View.OnClickListener {
    public final BMICalculatorActivity activity;
    public final OptionsDialog dialog;

    public StandardPickerClickListener(BMICalculatorActivity activity, OptionsDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.show();
        // Passing true points the arrow on the standardSelected view up while the picker is open.
        activity.setArrowDrawable(activity.standardSelected, true);
    }
}
