package core.calculator.app.bmi;

import android.content.Context;

import com.zalnotor.calculator.R;

/** China's adult standard: underweight below 18.5, overweight from 24, obese from 28. */
public class ChineseBmiStrategy extends BmiStrategy {
    public ChineseBmiStrategy(Context context) {
        // Four classes, each with its own risk level; none reaches the very-high colour.
        super(context, new double[]{18.5, 24.0, 28.0}, R.array.bmi_names_cn, new int[]{0, 1, 2, 3});
    }
}
