package core.calculator.app.bmi;

import com.zalnotor.calculator.bmicalculate.BMICalculatorActivity;

/**
 * BMICalculatorActivity's twin of the BMI tab's WeightInputWatcher: an edit that takes the weight
 * above 500 loses the text's last character.
 */
public class WeightTextWatcher extends HeightTextWatcher {
    public WeightTextWatcher(BMICalculatorActivity activity) {
        // Same cutting as HeightTextWatcher, on the weight field, capped at 500.
        super(activity, activity.weightInput, 500.0);
    }
}
