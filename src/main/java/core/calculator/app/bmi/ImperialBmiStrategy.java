package core.calculator.app.bmi;

import android.content.Context;

import com.zalnotor.calculator.R;

/** The WHO standard for heights in inches and weights in pounds. */
public class ImperialBmiStrategy extends WhoBmiStrategy {
    public ImperialBmiStrategy(Context context) {
        super(context);
    }

    /** The weight range of the normal class for a height in inches, in pounds. */
    @Override
    public String getStandardWeight(double rawHeight) {
        // Inches to metres, kg to pounds; 70 in gives 128.9 to 173.5 lb.
        return weightRange(rawHeight / 39.37008, 2.204623, R.string.bmi_unit_lb);
    }
}
