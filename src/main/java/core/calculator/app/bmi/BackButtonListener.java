/*
 * Calls finish on the description activity it holds, each time the bound view is clicked.
 */
package core.calculator.app.bmi;

import android.view.View;

import com.zalnotor.calculator.bmicalculate.BMIDescriptionActivity;

/** Closes the BMI description page. */
public class BackButtonListener implements View.OnClickListener {
    public final BMIDescriptionActivity activity;

    public BackButtonListener(BMIDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
