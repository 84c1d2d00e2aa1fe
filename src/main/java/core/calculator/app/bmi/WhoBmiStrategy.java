package core.calculator.app.bmi;

import android.content.Context;

import com.zalnotor.calculator.R;

/** The WHO international standard: underweight below 18.5, pre-obese from 25, obese classes from 30, 35, 40. */
public class WhoBmiStrategy extends BmiStrategy {
    public WhoBmiStrategy(Context context) {
        // Six classes; the two highest share the top risk level and colour.
        super(context, new double[]{18.5, 25.0, 30.0, 35.0, 40.0}, R.array.bmi_names_who,
                new int[]{0, 1, 2, 3, 4, 4});
    }
}
