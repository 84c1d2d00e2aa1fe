package core.calculator.app.bmi;

import android.content.DialogInterface;

import com.zalnotor.calculator.bmicalculate.BMICalculatorActivity;

/** BMICalculatorActivity's twin of the BMI tab's DialogDismissListener: the arrow points down again. */
public class StandardDismissListener implements DialogInterface.OnDismissListener {
    public final BMICalculatorActivity activity;

    public StandardDismissListener(BMICalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every close, by pick, back or outside touch, so the arrow always turns down
        // again.
        activity.setArrowDrawable(activity.standardSelected, false);
    }
}
