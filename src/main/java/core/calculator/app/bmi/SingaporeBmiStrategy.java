package core.calculator.app.bmi;

import android.content.Context;

import com.zalnotor.calculator.R;

/** Singapore's standard (HPB): low risk from 18.5, moderate from 23, high from 27.5. */
public class SingaporeBmiStrategy extends BmiStrategy {
    public SingaporeBmiStrategy(Context context) {
        // Four classes, each with its own risk level; none reaches the very-high colour.
        super(context, new double[]{18.5, 23.0, 27.5}, R.array.bmi_names_sg, new int[]{0, 1, 2, 3});
    }
}
