package core.calculator.app.bmi;

import android.content.Context;

import com.zalnotor.calculator.R;

/** Japan's standard (JASSO): underweight below 18.5, obese grades 1 to 4 from 25, 30, 35, 40. */
public class JapaneseBmiStrategy extends BmiStrategy {
    public JapaneseBmiStrategy(Context context) {
        // Six classes; the two highest share the top risk level and colour.
        super(context, new double[]{18.5, 25.0, 30.0, 35.0, 40.0}, R.array.bmi_names_jp,
                new int[]{0, 1, 2, 3, 4, 4});
    }
}
