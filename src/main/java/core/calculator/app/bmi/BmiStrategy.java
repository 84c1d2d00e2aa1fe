package core.calculator.app.bmi;

import android.content.Context;

import com.zalnotor.calculator.R;

import java.util.Locale;

/**
 * One BMI standard: its cut-offs and, for each class they bound, the class name, the health risk
 * and the colour. Class i runs from cutOffs[i - 1] up to (not including) cutOffs[i]; class 1 is
 * the normal one.
 */
public abstract class BmiStrategy {
    /** Row and result colours, by health risk level: under, none, raised, high, very high. */
    static final int[] LEVEL_COLORS = {R.color.bmi_level_under, R.color.bmi_level_normal,
            R.color.bmi_level_raised, R.color.bmi_level_high, R.color.bmi_level_very_high};

    final Context context;
    final double[] cutOffs;
    final String[] names;
    /** The health risk level of each class. */
    final int[] levels;

    /**
     * names needs cutOffs.length + 1 entries and levels one per name, since classOf can return
     * cutOffs.length.
     */
    BmiStrategy(Context context, double[] cutOffs, int namesRes, int[] levels) {
        this.context = context;
        this.cutOffs = cutOffs;
        this.names = context.getResources().getStringArray(namesRes);
        this.levels = levels;
    }

    /**
     * A BMI on a cut-off falls in the upper class: in the Chinese standard 24.0 is class 2, 23.9
     * class 1.
     */
    int classOf(double bmi) {
        int i = 0;
        while (i < cutOffs.length && bmi >= cutOffs[i]) {
            i++;
        }
        return i;
    }

    public String getCondition(double bmi) {
        return names[classOf(bmi)];
    }

    /** The weight range of the normal class for a height in cm, in kg. */
    public String getStandardWeight(double rawHeight) {
        return weightRange(rawHeight / 100.0, 1.0, R.string.bmi_unit_kg);
    }

    final String weightRange(double metres, double unitsPerKg, int unitRes) {
        // Chinese, 170 cm: factor 2.89, range 18.5 × 2.89 = 53.5 to 23.9 × 2.89 = 69.1 kg.
        double factor = metres * metres * unitsPerKg;
        return context.getString(R.string.bmi_weight_range, oneDecimal(cutOffs[0] * factor),
                oneDecimal((cutOffs[1] - 0.1) * factor), context.getString(unitRes));
    }

    /** The class's health risk, empty for the normal class. */
    public String getDisease(double bmi) {
        // bmi_health_risks is indexed by level, not class, so it needs one entry per level used.
        return context.getResources().getStringArray(R.array.bmi_health_risks)[levels[classOf(bmi)]];
    }

    public int getBackgroundRes(double bmi) {
        return LEVEL_COLORS[levels[classOf(bmi)]];
    }

    public String[] getNames() {
        return names;
    }

    /** The BMI range of each class, e.g. "< 18.5", "18.5 ~ 23.9", "≥ 28.0". */
    public String[] getConditions() {
        String[] conditions = new String[names.length];
        int last = cutOffs.length;
        conditions[0] = "< " + oneDecimal(cutOffs[0]);
        for (int i = 1; i < last; i++) {
            conditions[i] = oneDecimal(cutOffs[i - 1]) + " ~ " + oneDecimal(cutOffs[i] - 0.1);
        }
        // The last class has no upper bound; the minus 0.1 above assumes cut-offs with one
        // decimal.
        conditions[last] = "\u2265 " + oneDecimal(cutOffs[last - 1]);
        return conditions;
    }

    public int[] getBackgrounds() {
        int[] backgrounds = new int[levels.length];
        for (int i = 0; i < levels.length; i++) {
            backgrounds[i] = LEVEL_COLORS[levels[i]];
        }
        return backgrounds;
    }

    static String oneDecimal(double value) {
        // Locale.US keeps '.' as the decimal mark whatever the device language.
        return String.format(Locale.US, "%.1f", value);
    }
}
