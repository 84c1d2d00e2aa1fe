/*
 * Converts a value between two units named by strings, within one of five categories chosen by the
 * integer type field. getLabel and convert switch on the same type. In each category, the resource
 * id that getLabel returns is also the base unit that every listed pair converts to or from, so a
 * conversion goes only between that base and one other unit. Each candidate pair is tested with
 * matches against resource ids through the Context held in host, and the first pair that matches
 * returns. When no pair matches, equal unit strings return the value unchanged and any other pair
 * returns 0.
 */
package units;

import static util.TextUtil.concat;
import static util.TextUtil.matches;

import android.content.Context;

import org.mariuszgromada.math.mxparser.Expression;

/**
 * Because type is not final and is public, a caller can reassign it after construction; the next
 * getLabel or convert call then uses the new category.
 */
public final class UnitConverter implements Converter {
    /**
     * Values 0, 1, 2 and 3 have their own branches, and any other value, negative ones included,
     * goes to the default branch in both getLabel and convert.
     */
    public int type;
    /**
     * Declared as Object, but it is final and set only here from a Context parameter, so every
     * cast back to Context in this class matches what was stored.
     */
    public final Object host;

    /**
     * Only keeps the Context; no resources are read until getLabel or convert runs.
     */
    public UnitConverter(Context context, int type) {
        this.type = type;
        this.host = context;
    }

    /**
     * Returns the string resource for the current type. Each id picked here also appears in every
     * pair of the matching convert branch, e.g. type 1 returns resource 2131886221, which is one
     * side of each pair in case 1.
     */
    @Override
    public final String getLabel() {
        switch (this.type) {
            case 0:
                return ((Context) this.host).getResources().getString(2131886136);
            case 1:
                return ((Context) this.host).getResources().getString(2131886221);
            case 2:
                return ((Context) this.host).getResources().getString(2131886426);
            case 3:
                return ((Context) this.host).getResources().getString(2131886474);
            // Reached for every type outside 0 to 3, in step with the default branch of convert,
            // which calls convertVolume.
            default:
                return ((Context) this.host).getResources().getString(2131886514);
        }
    }

    // Each unit pair is matched against its string resource; unknown pairs yield 0 unless both units are equal.
    @Override
    public final double convert(String fromUnit, String toUnit, double value) {
        // Every case returns, so none falls through. Within a case the pairs are tested top to
        // bottom, and the first pair whose two matches calls both succeed decides the result.
        switch (this.type) {
            case 0:
                // Resolved once per call and reused by every matches check in this case.
                Context context = (Context) this.host;
                if (matches(context, 2131886137, fromUnit) && matches(context, 2131886136, toUnit)) {
                    // The value is written into the expression text with a fixed suffix and then
                    // evaluated. The result therefore depends on how the value prints as text and
                    // on how Expression parses it.
                    return new Expression(concat(value, " * 2589988.1103")).calculate();
                }
                // Each pair appears in both directions, with the reverse branch using the inverse
                // operation, so converting there and back restores the value up to rounding; e.g.
                // 2 becomes 2 * 2589988.1103 = 5179976.2206, and dividing by the same factor gives
                // 2 again.
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886137, toUnit)) {
                    return new Expression(concat(value, " / 2589988.1103")).calculate();
                }
                if (matches(context, 2131886134, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 1e6")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886134, toUnit)) {
                    return new Expression(concat(value, " / 1e6")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886127, toUnit)) {
                    return new Expression(concat(value, " * 10000")).calculate();
                }
                if (matches(context, 2131886127, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " / 10000")).calculate();
                }
                // Uses the same factor 1e6 as the pair with 2131886134 above but a different
                // resource id, so the two ids are handled as separate units with equal ratios to
                // the base.
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886138, toUnit)) {
                    return new Expression(concat(value, " * 1e6")).calculate();
                }
                if (matches(context, 2131886138, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " / 1e6")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886144, toUnit)) {
                    return new Expression(concat(value, " * 1.1959900463")).calculate();
                }
                if (matches(context, 2131886144, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " / 1.1959900463")).calculate();
                }
                if (matches(context, 2131886131, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 10000")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886131, toUnit)) {
                    return new Expression(concat(value, " / 10000")).calculate();
                }
                if (matches(context, 2131886128, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 0.01")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886128, toUnit)) {
                    return new Expression(concat(value, " / 0.01")).calculate();
                }
                if (matches(context, 2131886130, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 0.09290304")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886130, toUnit)) {
                    return new Expression(concat(value, " / 0.09290304")).calculate();
                }
                if (matches(context, 2131886132, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 0.00064516")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886132, toUnit)) {
                    return new Expression(concat(value, " / 0.00064516")).calculate();
                }
                // The ratio is written as a multiply and a divide rather than one decimal factor;
                // e.g. 9 gives 9 * 6000 / 9 = 6000, and the reverse branch maps 6000 back to 9.
                if (matches(context, 2131886139, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 6000 / 9")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886139, toUnit)) {
                    return new Expression(concat(value, " * 9 / 6000")).calculate();
                }
                if (matches(context, 2131886140, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 600000 / 9")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886140, toUnit)) {
                    return new Expression(concat(value, " * 9 / 600000")).calculate();
                }
                if (matches(context, 2131886129, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 600 / 9")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886129, toUnit)) {
                    return new Expression(concat(value, " * 9 / 600")).calculate();
                }
                if (matches(context, 2131886135, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 48495.85")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886135, toUnit)) {
                    return new Expression(concat(value, " / 48495.85")).calculate();
                }
                // Has the same 6000 / 9 ratio as the pair with 2131886139, again under a separate
                // resource id.
                if (matches(context, 2131886143, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 6000 / 9")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886143, toUnit)) {
                    return new Expression(concat(value, " * 9 / 6000")).calculate();
                }
                if (matches(context, 2131886142, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 3.30579")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886142, toUnit)) {
                    return new Expression(concat(value, " / 3.30579")).calculate();
                }
                if (matches(context, 2131886141, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 99.1736")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886141, toUnit)) {
                    return new Expression(concat(value, " / 99.1736")).calculate();
                }
                if (matches(context, 2131886133, fromUnit) && matches(context, 2131886136, toUnit)) {
                    return new Expression(concat(value, " * 9699.17")).calculate();
                }
                if (matches(context, 2131886136, fromUnit) && matches(context, 2131886133, toUnit)) {
                    return new Expression(concat(value, " / 9699.17")).calculate();
                }
                // Reached when no listed pair matched. The raw strings are compared here, not
                // resources, so identical unit names give the value back, and any other pair gives
                // 0, including two non-base units of this category.
                return fromUnit.equals(toUnit) ? value : 0.0d;

            case 1:
                Context context2 = (Context) this.host;
                // Every pair here has 2131886221 on one side. Going from the base divides by the
                // factor and going to it multiplies, e.g. 5000 becomes 5000 / 1000 = 5.
                if (matches(context2, 2131886221, fromUnit) && matches(context2, 2131886223, toUnit)) {
                    return new Expression(concat(value, " / 1000")).calculate();
                }
                if (matches(context2, 2131886223, fromUnit) && matches(context2, 2131886221, toUnit)) {
                    return new Expression(concat(value, " * 1000")).calculate();
                }
                if (matches(context2, 2131886221, fromUnit) && matches(context2, 2131886224, toUnit)) {
                    return new Expression(concat(value, " / 3600000")).calculate();
                }
                if (matches(context2, 2131886224, fromUnit) && matches(context2, 2131886221, toUnit)) {
                    return new Expression(concat(value, " * 3600000")).calculate();
                }
                if (matches(context2, 2131886221, fromUnit) && matches(context2, 2131886218, toUnit)) {
                    return new Expression(concat(value, " / 4.1868")).calculate();
                }
                if (matches(context2, 2131886218, fromUnit) && matches(context2, 2131886221, toUnit)) {
                    return new Expression(concat(value, " * 4.1868")).calculate();
                }
                // Chains two divisions, so 4186.8 becomes 4186.8 / 4.1868 / 1000 = 1; the reverse
                // branch multiplies by both factors and maps 1 back to 4186.8.
                if (matches(context2, 2131886221, fromUnit) && matches(context2, 2131886222, toUnit)) {
                    return new Expression(concat(value, " / 4.1868 / 1000")).calculate();
                }
                if (matches(context2, 2131886222, fromUnit) && matches(context2, 2131886221, toUnit)) {
                    return new Expression(concat(value, " * 4.1868 * 1000")).calculate();
                }
                if (matches(context2, 2131886221, fromUnit) && matches(context2, 2131886217, toUnit)) {
                    return new Expression(concat(value, " / 1055.0558526")).calculate();
                }
                if (matches(context2, 2131886217, fromUnit) && matches(context2, 2131886221, toUnit)) {
                    return new Expression(concat(value, " * 1055.0558526")).calculate();
                }
                // Unlike the other pairs in this case, going from the base multiplies and going to
                // it divides, so 1 becomes 0.73756214945755, and the reverse maps that back to 1.
                if (matches(context2, 2131886221, fromUnit) && matches(context2, 2131886219, toUnit)) {
                    return new Expression(concat(value, " * 0.73756214945755")).calculate();
                }
                if (matches(context2, 2131886219, fromUnit) && matches(context2, 2131886221, toUnit)) {
                    return new Expression(concat(value, " / 0.73756214945755")).calculate();
                }
                if (matches(context2, 2131886221, fromUnit) && matches(context2, 2131886220, toUnit)) {
                    return new Expression(concat(value, " / 2647795.5")).calculate();
                }
                if (matches(context2, 2131886220, fromUnit) && matches(context2, 2131886221, toUnit)) {
                    return new Expression(concat(value, " * 2647795.5")).calculate();
                }
                return fromUnit.equals(toUnit) ? value : 0.0d;

            // Computes directly in double arithmetic instead of building an Expression, so the
            // result does not depend on how the value prints as text.
            case 2:
                Context context3 = (Context) this.host;
                // Going from the base divides and going to it multiplies, e.g. 2000 becomes 2000 /
                // 1000.0 = 2.
                if (matches(context3, 2131886426, fromUnit) && matches(context3, 2131886424, toUnit)) {
                    return value / 1000.0d;
                }
                if (matches(context3, 2131886424, fromUnit) && matches(context3, 2131886426, toUnit)) {
                    return value * 1000.0d;
                }
                if (matches(context3, 2131886426, fromUnit) && matches(context3, 2131886421, toUnit)) {
                    return value / 745.69987158d;
                }
                if (matches(context3, 2131886421, fromUnit) && matches(context3, 2131886426, toUnit)) {
                    return value * 745.69987158d;
                }
                if (matches(context3, 2131886426, fromUnit) && matches(context3, 2131886420, toUnit)) {
                    return value / 735.49875d;
                }
                if (matches(context3, 2131886420, fromUnit) && matches(context3, 2131886426, toUnit)) {
                    return value * 735.49875d;
                }
                if (matches(context3, 2131886426, fromUnit) && matches(context3, 2131886418, toUnit)) {
                    return value / 1055.0558526d;
                }
                if (matches(context3, 2131886418, fromUnit) && matches(context3, 2131886426, toUnit)) {
                    return value * 1055.0558526d;
                }
                if (matches(context3, 2131886426, fromUnit) && matches(context3, 2131886417, toUnit)) {
                    return value / 17.58426421d;
                }
                if (matches(context3, 2131886417, fromUnit) && matches(context3, 2131886426, toUnit)) {
                    return value * 17.58426421d;
                }
                if (matches(context3, 2131886426, fromUnit) && matches(context3, 2131886416, toUnit)) {
                    return value / 0.2930710702d;
                }
                if (matches(context3, 2131886416, fromUnit) && matches(context3, 2131886426, toUnit)) {
                    return value * 0.2930710702d;
                }
                if (matches(context3, 2131886426, fromUnit) && matches(context3, 2131886419, toUnit)) {
                    return value / 1.3558179483d;
                }
                if (matches(context3, 2131886419, fromUnit) && matches(context3, 2131886426, toUnit)) {
                    return value * 1.3558179483d;
                }
                // Since && binds tighter than ||, this tests four whole pairs, two ids each with
                // the base in either direction. All four return the value unchanged, which is a
                // factor of 1.
                if (matches(context3, 2131886426, fromUnit) && matches(context3, 2131886422, toUnit)
                        || matches(context3, 2131886422, fromUnit) && matches(context3, 2131886426, toUnit)
                        || matches(context3, 2131886426, fromUnit) && matches(context3, 2131886425, toUnit)
                        || matches(context3, 2131886425, fromUnit) && matches(context3, 2131886426, toUnit)) {
                    return value;
                }
                // The direction is reversed compared with the pairs above: going from the base
                // multiplies, so 1000 becomes 0.239, and going to it divides, so 0.239 returns
                // 1000.
                if (matches(context3, 2131886426, fromUnit) && matches(context3, 2131886423, toUnit)) {
                    return value * 0.000239d;
                }
                if (matches(context3, 2131886423, fromUnit) && matches(context3, 2131886426, toUnit)) {
                    return value / 0.000239d;
                }
                return fromUnit.equals(toUnit) ? value : 0.0d;

            // This category and the default one are handled by separate methods, which keep the
            // same first-match rule and the same fallback.
            case 3:
                return convertTemperature(fromUnit, toUnit, value);

            // Catches every type outside 0 to 3, in step with getLabel's default.
            default:
                return convertVolume(fromUnit, toUnit, value);
        }
    }

    /**
     * Pairs with 2131886474 on one side are tried in order. Several formulas here add an offset,
     * so each reverse branch undoes the forward steps in the opposite order rather than just
     * inverting one factor.
     */
    private double convertTemperature(String fromUnit, String toUnit, double value) {
        Context context = (Context) this.host;
        // Multiplies before adding, e.g. 100 gives 100 * 9 / 5 + 32 = 212.
        if (matches(context, 2131886474, fromUnit) && matches(context, 2131886475, toUnit)) {
            return new Expression(concat(value, " * 9 / 5 + 32")).calculate();
        } else if (matches(context, 2131886475, fromUnit) && matches(context, 2131886474, toUnit)) {
            // The subtraction has to happen before scaling, so the text is built with + to put the
            // value inside the parentheses. Java prints the double in its Double.toString form,
            // e.g. 212 gives (212.0 - 32) * 5 / 9 = 100.
            return new Expression("(" + value + " - 32) * 5 / 9").calculate();
        } else if (matches(context, 2131886474, fromUnit) && matches(context, 2131886476, toUnit)) {
            // Offset only: 0 becomes 273.15, and the reverse branch subtracts the same offset.
            return new Expression(concat(value, " + 273.15")).calculate();
        } else if (matches(context, 2131886476, fromUnit) && matches(context, 2131886474, toUnit)) {
            return new Expression(concat(value, " - 273.15")).calculate();
        } else if (matches(context, 2131886474, fromUnit) && matches(context, 2131886477, toUnit)) {
            // Scales first and then adds both offsets, so 0 becomes 0 * 1.8 + 32 + 459.67 =
            // 491.67. The reverse branch subtracts both offsets inside parentheses before dividing
            // by 1.8, which maps 491.67 back to 0.
            return new Expression(concat(value, " * 1.8 + 32 + 459.67")).calculate();
        } else if (matches(context, 2131886477, fromUnit) && matches(context, 2131886474, toUnit)) {
            return new Expression("(" + value + " - 32 - 459.67) / 1.8").calculate();
        } else if (matches(context, 2131886474, fromUnit) && matches(context, 2131886478, toUnit)) {
            // 0.8 and 1.25 are reciprocals, so 100 becomes 80, and the reverse branch turns 80
            // back into 100.
            return new Expression(concat(value, " * 0.8")).calculate();
        } else if (matches(context, 2131886478, fromUnit) && matches(context, 2131886474, toUnit)) {
            return new Expression(concat(value, " * 1.25")).calculate();
        } else if (fromUnit.equals(toUnit)) {
            return value;
        } else {
            return 0.0d;
        }
    }

    /**
     * Every pair has 2131886514 on one side. Going from it multiplies by the factor and going to
     * it divides, e.g. 2 becomes 2 * 1000 = 2000.
     */
    private double convertVolume(String fromUnit, String toUnit, double value) {
        Context context = (Context) this.host;
        if (matches(context, 2131886514, fromUnit) && matches(context, 2131886507, toUnit)) {
            return new Expression(concat(value, " * 1e6")).calculate();
        } else if (matches(context, 2131886507, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 1e6")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886509, toUnit)) {
            return new Expression(concat(value, " * 1000")).calculate();
        } else if (matches(context, 2131886509, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 1000")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886516, toUnit)) {
            return new Expression(concat(value, " * 1e9")).calculate();
        } else if (matches(context, 2131886516, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 1e9")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886510, toUnit)) {
            // Long decimal factors are passed as expression text, so the precision used is
            // whatever Expression parses from that text; 1 gives about 35.3147, and the reverse
            // branch divides by the same text factor.
            return new Expression(concat(value, " * 35.31466672148859025")).calculate();
        } else if (matches(context, 2131886510, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 35.31466672148859025")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886513, toUnit)) {
            // Same factor 1000 as the pair with 2131886509, but under a different resource id. Ids
            // 2131886515 and 2131886519 below likewise repeat the 1e6 and 1e9 factors.
            return new Expression(concat(value, " * 1000")).calculate();
        } else if (matches(context, 2131886513, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 1000")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886508, toUnit)) {
            return new Expression(concat(value, " * 10000")).calculate();
        } else if (matches(context, 2131886508, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 10000")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886506, toUnit)) {
            return new Expression(concat(value, " * 1e5")).calculate();
        } else if (matches(context, 2131886506, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 1e5")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886515, toUnit)) {
            return new Expression(concat(value, " * 1e6")).calculate();
        } else if (matches(context, 2131886515, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 1e6")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886519, toUnit)) {
            return new Expression(concat(value, " * 1e9")).calculate();
        } else if (matches(context, 2131886519, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 1e9")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886511, toUnit)) {
            // Smallest factor in this method: 3 becomes 30, and the reverse branch divides 30 back
            // to 3.
            return new Expression(concat(value, " * 10")).calculate();
        } else if (matches(context, 2131886511, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 10")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886512, toUnit)) {
            return new Expression(concat(value, " * 61023.74409473228395")).calculate();
        } else if (matches(context, 2131886512, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 61023.74409473228395")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886522, toUnit)) {
            return new Expression(concat(value, " * 1.307950619314392231")).calculate();
        } else if (matches(context, 2131886522, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 1.307950619314392231")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886518, toUnit)) {
            return new Expression(concat(value, " * 219.9692483")).calculate();
        } else if (matches(context, 2131886518, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 219.9692483")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886521, toUnit)) {
            return new Expression(concat(value, " * 264.17205236")).calculate();
        } else if (matches(context, 2131886521, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 264.17205236")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886517, toUnit)) {
            return new Expression(concat(value, " * 35195.079728")).calculate();
        } else if (matches(context, 2131886517, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 35195.079728")).calculate();
        } else if (matches(context, 2131886514, fromUnit) && matches(context, 2131886520, toUnit)) {
            return new Expression(concat(value, " * 33814.022702")).calculate();
        } else if (matches(context, 2131886520, fromUnit) && matches(context, 2131886514, toUnit)) {
            return new Expression(concat(value, " / 33814.022702")).calculate();
        } else if (fromUnit.equals(toUnit)) {
            return value;
        } else {
            return 0.0d;
        }
    }
}
