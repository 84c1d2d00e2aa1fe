/*
 * Checks each BMI standard, all built from the application context. It tests the condition each
 * standard gives on both sides of its cut-offs. It also checks the WHO table labels and
 * disease-risk texts, and the imperial standard-weight range.
 */
package core.calculator.app.bmi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BmiStrategyTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Pairs bmis[i] with conditions[i] and puts the BMI in the failure message; conditions must be
     * at least as long as bmis.
     */
    private static void assertConditions(BmiStrategy strategy, double[] bmis, String... conditions) {
        for (int i = 0; i < bmis.length; i++) {
            assertEquals("BMI " + bmis[i], conditions[i], strategy.getCondition(bmis[i]));
        }
    }

    @Test
    public void eachStandardClassifiesAtItsPublishedCutOffs() {
        // 18.4 against 18.5 and 23.9 against 24.0 show each lower bound is inclusive: 18.5 is
        // already Normal and 24.0 already Overweight.
        assertConditions(new ChineseBmiStrategy(context), new double[]{18.4, 18.5, 23.9, 24.0, 27.9, 28.0},
                "Underweight", "Normal", "Normal", "Overweight", "Overweight", "Obese");
        assertConditions(new JapaneseBmiStrategy(context), new double[]{24.9, 25.0, 35.0, 40.0},
                "Normal", "Obese, grade 1", "Obese, grade 3", "Obese, grade 4");
        assertConditions(new SingaporeBmiStrategy(context), new double[]{22.9, 23.0, 27.4, 27.5},
                "Low risk", "Moderate risk", "Moderate risk", "High risk");
        assertConditions(new ImperialBmiStrategy(context), new double[]{24.9, 25.0, 30.0, 40.0},
                "Normal", "Pre-obese", "Obese, class I", "Obese, class III");
    }

    @Test
    public void tableRisksAndStandardWeightFollowTheStandard() {
        BmiStrategy who = new WhoBmiStrategy(context);
        assertArrayEquals(new String[]{"< 18.5", "18.5 ~ 24.9", "25.0 ~ 29.9", "30.0 ~ 34.9",
                "35.0 ~ 39.9", "\u2265 40.0"}, who.getConditions());
        // A normal BMI gives an empty risk text, not null.
        assertEquals("", who.getDisease(22.0));
        assertEquals("Malnutrition, anaemia and weak bones", who.getDisease(17.0));
        assertEquals("Very high risk of heart disease, stroke and type 2 diabetes", who.getDisease(41.0));
        // Both ends fit 18.5 and 24.9 times 67²/703: 18.5 × 4489 / 703 ≈ 118.1 and 24.9 × 4489 /
        // 703 ≈ 159.0, with one decimal and an lb suffix.
        assertEquals("118.1 ~ 159.0 lb", new ImperialBmiStrategy(context).getStandardWeight(67));
    }
}
