/*
 * Converts a number between two unit names within one category: data sizes, lengths, speeds,
 * times, or masses for any other category value. The constructor fixes the category and the
 * Android Context once, and convert dispatches on that category to an inline table or one of three
 * private helpers. Each table walks an if-else chain that tests the from and to names against
 * string resources through matches, picks an arithmetic text fragment, appends it to the input
 * number and evaluates the result with mXparser's Expression. getLabel returns the resource text
 * of the unit every table converts to or from in that category.
 */
package units;

import static util.TextUtil.concat;
import static util.TextUtil.matches;

import android.content.Context;

import com.zalnotor.calculator.R;

import org.mariuszgromada.math.mxparser.Expression;

/**
 * Holds no state besides its two final fields, so one instance can serve repeated convert and
 * getLabel calls for its category.
 */
public final class ResourceUnitConverter implements Converter {

    /**
     * Selects the table: 0 data size, 1 length, 2 speed, 3 time; any other value, negative ones
     * included, falls to the mass table in both convert and getLabel.
     */
    public final int category;
    /**
     * Used only to resolve string resource ids, both in the matches tests and in getLabel, so the
     * unit names compared are the text the resources hold.
     */
    public final Context context;

    /**
     * Neither argument is checked, so a null context surfaces only on the first convert or
     * getLabel call that resolves a resource.
     */
    public ResourceUnitConverter(Context context, int category) {
        this.category = category;
        this.context = context;
    }

    /**
     * Handles every pair of g with another mass unit, in both directions; a pair not involving g,
     * such as kg to lb, finds no branch and falls to the equality check at the end.
     */
    private double convertMass(String from, String to, double fromVal) {
        Context ctx = context;

        // An empty fragment marks that no branch matched, which the isEmpty test below relies on.
        String expression = "";
        // Branches are tested in order and the first whose from and to both match wins, so adding
        // a pair that repeats an earlier condition has no effect. For from g and to kg with 3, the
        // fragment gives 3 * 1000, which is 3000.
        if (matches(ctx, R.string.g, from) && matches(ctx, R.string.kg, to)) {
            expression = " * 1000";
        } else if (matches(ctx, R.string.kg, from) && matches(ctx, R.string.g, to)) {
            expression = " / 1000";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.lb, to)) {
            expression = " * 2.2046226218";
        } else if (matches(ctx, R.string.lb, from) && matches(ctx, R.string.g, to)) {
            expression = " * 0.45359237";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.oz, to)) {
            expression = " * 35.27396195";
        } else if (matches(ctx, R.string.oz, from) && matches(ctx, R.string.g, to)) {
            expression = " * 0.0283495231";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.nt, to)) {
            expression = " * 1e6";
        } else if (matches(ctx, R.string.nt, from) && matches(ctx, R.string.g, to)) {
            expression = " / 1e6";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.mg, to)) {
            expression = " * 0.001";
        } else if (matches(ctx, R.string.mg, from) && matches(ctx, R.string.g, to)) {
            expression = " * 1000";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.ng, to)) {
            expression = " * 1e9";
        } else if (matches(ctx, R.string.ng, from) && matches(ctx, R.string.g, to)) {
            expression = " / 1e9";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.carat, to)) {
            expression = " * 5000";
        } else if (matches(ctx, R.string.carat, from) && matches(ctx, R.string.g, to)) {
            expression = " / 5000";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.grain, to)) {
            expression = " * 15432.358353";
        } else if (matches(ctx, R.string.grain, from) && matches(ctx, R.string.g, to)) {
            expression = " / 15432.358353";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.dram, to)) {
            expression = " * 2.0";
        } else if (matches(ctx, R.string.dram, from) && matches(ctx, R.string.g, to)) {
            expression = " / 2.0";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.scruple, to)) {
            expression = " * 20.0";
        } else if (matches(ctx, R.string.scruple, from) && matches(ctx, R.string.g, to)) {
            expression = " / 20.0";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.tlaa, to)) {
            expression = " * 2.0";
        } else if (matches(ctx, R.string.tlaa, from) && matches(ctx, R.string.g, to)) {
            expression = " / 2.0";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.tola, to)) {
            // Here the constant divides in the g-to-unit direction and multiplies in the reverse
            // one, so a round trip cancels: 6 with " / 0.03125" gives 192, and 192 with " *
            // 0.03125" gives 6 back.
            expression = " / 0.03125";
        } else if (matches(ctx, R.string.tola, from) && matches(ctx, R.string.g, to)) {
            expression = " * 0.03125";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.mesghal, to)) {
            expression = " / 0.6";
        } else if (matches(ctx, R.string.mesghal, from) && matches(ctx, R.string.g, to)) {
            expression = " * 0.6";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.masha, to)) {
            expression = " / 0.0375";
        } else if (matches(ctx, R.string.masha, from) && matches(ctx, R.string.g, to)) {
            expression = " * 0.0375";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.agmar, to)) {
            expression = " / 0.60478982";
        } else if (matches(ctx, R.string.agmar, from) && matches(ctx, R.string.g, to)) {
            expression = " * 0.60478982";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.misqal, to)) {
            expression = " / 0.60478982";
        } else if (matches(ctx, R.string.misqal, from) && matches(ctx, R.string.g, to)) {
            expression = " * 0.60478982";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.askari, to)) {
            expression = " / 0.03779936";
        } else if (matches(ctx, R.string.askari, from) && matches(ctx, R.string.g, to)) {
            expression = " * 0.03779936";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.hammal, to)) {
            expression = " / 0.03779936";
        } else if (matches(ctx, R.string.hammal, from) && matches(ctx, R.string.g, to)) {
            expression = " * 0.03779936";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.artel, to)) {
            expression = " / 1016.0469088";
        } else if (matches(ctx, R.string.artel, from) && matches(ctx, R.string.g, to)) {
            expression = " * 1016.0469088";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.nink, to)) {
            expression = " / 907.18474";
        } else if (matches(ctx, R.string.nink, from) && matches(ctx, R.string.g, to)) {
            expression = " * 907.18474";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.aug, to)) {
            expression = " * 564.3833912";
        } else if (matches(ctx, R.string.aug, from) && matches(ctx, R.string.g, to)) {
            expression = " / 564.3833912";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.curtal, to)) {
            expression = " / 50.80234544";
        } else if (matches(ctx, R.string.curtal, from) && matches(ctx, R.string.g, to)) {
            expression = " * 50.80234544";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.nash, to)) {
            expression = " / 45.359237";
        } else if (matches(ctx, R.string.nash, from) && matches(ctx, R.string.g, to)) {
            expression = " * 45.359237";
        } else if (matches(ctx, R.string.g, from) && matches(ctx, R.string.gasa, to)) {
            expression = " / 6.35029318";
        } else if (matches(ctx, R.string.gasa, from) && matches(ctx, R.string.g, to)) {
            expression = " * 6.35029318";
        }

        // The number and fragment are joined into text and evaluated by Expression, so
        // each fragment must be valid input for that parser.
        if (!expression.isEmpty())
            return new Expression(concat(fromVal, expression)).calculate();
        // Falls back on plain String equality rather than matches: identical unit texts return the
        // input unchanged, and any unknown or unsupported pair returns 0, with no exception.
        return from.equals(to) ? fromVal : 0;
    }

    /**
     * Converts between s and one other time unit, in either direction, using fixed factors; a pair
     * of two non-second units, such as hrs to days, gets no fragment.
     */
    private double convertTime(String from, String to, double fromVal) {
        Context ctx = context;

        // Returns early for seconds to seconds, so that pair never builds or evaluates an
        // Expression.
        if (matches(ctx, R.string.s, from) && matches(ctx, R.string.s, to)) {
            return fromVal;
        }

        String expression = "";
        if (matches(ctx, R.string.s, from) && matches(ctx, R.string.mins, to)) {
            expression = " / 60";
        } else if (matches(ctx, R.string.s, from) && matches(ctx, R.string.hrs, to)) {
            expression = " / 3600";
        } else if (matches(ctx, R.string.s, from) && matches(ctx, R.string.days, to)) {
            expression = " / 3600 / 24";
        } else if (matches(ctx, R.string.s, from) && matches(ctx, R.string.weeks, to)) {
            // Divisions chain left to right, so 604800 becomes 604800 / 60 / 60 / 24 / 7, which is
            // 1, a week counted as seven days.
            expression = " / 60 / 60 / 24 / 7";
        } else if (matches(ctx, R.string.s, from) && matches(ctx, R.string.years, to)) {
            // A year here is a fixed 365 days: 31536000 seconds gives exactly 1.
            expression = " / 60 / 60 / 24 / 365";
        } else if (matches(ctx, R.string.s, from) && matches(ctx, R.string.ms, to)) {
            expression = " * 1000";
        } else if (matches(ctx, R.string.s, from) && matches(ctx, R.string.us, to)) {
            expression = " * 1000000";
        } else if (matches(ctx, R.string.s, from) && matches(ctx, R.string.ns, to)) {
            // Multiplying by 1000000000 means an input of 2 becomes 2000000000, and large inputs
            // give results as large as a double allows before precision is lost.
            expression = " * 1000000000";
        } else if (matches(ctx, R.string.mins, from) && matches(ctx, R.string.s, to)) {
            expression = " * 60";
        } else if (matches(ctx, R.string.hrs, from) && matches(ctx, R.string.s, to)) {
            expression = " * 60 * 60";
        } else if (matches(ctx, R.string.days, from) && matches(ctx, R.string.s, to)) {
            expression = " * 60 * 60 * 24";
        } else if (matches(ctx, R.string.weeks, from) && matches(ctx, R.string.s, to)) {
            expression = " * 60 * 60 * 24 * 7";
        } else if (matches(ctx, R.string.years, from) && matches(ctx, R.string.s, to)) {
            expression = " * 60 * 60 * 24 * 365";
        } else if (matches(ctx, R.string.ms, from) && matches(ctx, R.string.s, to)) {
            expression = " / 1000";
        } else if (matches(ctx, R.string.us, from) && matches(ctx, R.string.s, to)) {
            expression = " / 1000000";
        } else if (matches(ctx, R.string.ns, from) && matches(ctx, R.string.s, to)) {
            expression = " / 1000000000";
        }

        if (!expression.isEmpty())
            return new Expression(concat(fromVal, expression)).calculate();
        // Reached when no branch matched: equal texts such as mph to mph keep the value, all other
        // unmatched pairs give 0.
        return from.equals(to) ? fromVal : 0;
    }

    /**
     * Converts between mps and other speed units in either direction, plus kmh to mps and kmps to
     * mps as separate branches; unlike convertTime there is no early return, so mps to mps reaches
     * the equality fallback.
     */
    private double convertSpeed(String from, String to, double fromVal) {
        Context ctx = context;

        String expression = "";
        if (matches(ctx, R.string.mph, from) && matches(ctx, R.string.mps, to)) {
            // The fragment is evaluated as a whole expression, so 10 mph becomes 10 * 1609.344 /
            // 3600, about 4.4704.
            expression = " * 1609.344 / 3600";
        } else if (matches(ctx, R.string.mps, from) && matches(ctx, R.string.mph, to)) {
            expression = " * 3600 / 1609.344";
        } else if (matches(ctx, R.string.kmps, from) && matches(ctx, R.string.mps, to)) {
            expression = " * 1000";
        } else if (matches(ctx, R.string.kmh, from) && matches(ctx, R.string.mps, to)) {
            expression = " * 1000 / 3600";
        } else if (matches(ctx, R.string.mps, from) && matches(ctx, R.string.kmh, to)) {
            expression = " * 3600 / 1000";
        } else if (matches(ctx, R.string.mps, from) && matches(ctx, R.string.kmps, to)) {
            expression = " / 1000";
        } else if (matches(ctx, R.string.mps, from) && matches(ctx, R.string.fps, to)) {
            expression = " / 0.3048";
        } else if (matches(ctx, R.string.fps, from) && matches(ctx, R.string.mps, to)) {
            expression = " * 0.3048";
        } else if (matches(ctx, R.string.mps, from) && matches(ctx, R.string.ips, to)) {
            expression = " / 0.0254";
        } else if (matches(ctx, R.string.ips, from) && matches(ctx, R.string.mps, to)) {
            expression = " * 0.0254";
        } else if (matches(ctx, R.string.mps, from) && matches(ctx, R.string.knot, to)) {
            // For 1 mps this gives 1 * 3600 / 1852, about 1.9438; the reverse branch below swaps
            // the factors, so a round trip returns roughly the starting value.
            expression = " * 3600 / 1852";
        } else if (matches(ctx, R.string.knot, from) && matches(ctx, R.string.mps, to)) {
            expression = " * 1852 / 3600";
        } else if (matches(ctx, R.string.mps, from) && matches(ctx, R.string.c, to)) {
            expression = " / 299792458.0";
        } else if (matches(ctx, R.string.c, from) && matches(ctx, R.string.mps, to)) {
            expression = " * 299792458.0";
        } else if (matches(ctx, R.string.mps, from) && matches(ctx, R.string.mach, to)) {
            // The factor is one fixed constant, so a given mps value always maps to the same
            // number of mach whatever the conditions.
            expression = " / 340.3";
        } else if (matches(ctx, R.string.mach, from) && matches(ctx, R.string.mps, to)) {
            expression = " * 340.3";
        }

        if (!expression.isEmpty())
            return new Expression(concat(fromVal, expression)).calculate();
        // Same fallback as the other helpers: equal unit texts return fromVal, anything else
        // returns 0.
        return from.equals(to) ? fromVal : 0;
    }

    // Each category only converts between its base unit and one other unit.
    @Override
    public final double convert(String fromUnit, String toUnit, double fromVal) {
        // Categories 0 and 1 are handled inline in this switch, while 2, 3 and the default
        // delegate to the private helpers; each case returns, so no case falls through into the
        // next.
        switch (category) {
            case 0:
                // Like convertTime, the bit-to-bit pair returns the input without evaluating
                // anything.
                if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.bit, toUnit)) {
                    return fromVal;
                } else {
                    String expression = "";
                    // Divisions by 1024 apply one per step, so the branch for TB turns
                    // 1099511627776 into 1 after four divisions.
                    if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.kB, toUnit)) {
                        expression =  " / 1024";
                    } else if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.GB, toUnit)) {
                        expression =  " / 1024 / 1024";
                    } else if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.B, toUnit)) {
                        expression =  " / 1024 / 1024 / 1024";
                    } else if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.TB, toUnit)) {
                        expression =  " / 1024 / 1024 / 1024 / 1024";
                    } else if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.byte8, toUnit)) {
                        // For byte8 the input is multiplied by 8, so 3 becomes 24.
                        expression =  " * 8";
                    } else if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.kb, toUnit)) {
                        // Multiplying first and then dividing, 128 becomes 128 * 8 / 1024, which
                        // is 1.
                        expression =  " * 8 / 1024";
                    } else if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.Mb, toUnit)) {
                        expression =  " * 8 / 1024 / 1024";
                    } else if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.word, toUnit)) {
                        expression =  " * 8 / 1024 / 1024 / 1024";
                    } else if (matches(context, R.string.bit, fromUnit) && matches(context, R.string.Gb, toUnit)) {
                        expression =  " * 8 / 1024 / 1024 / 1024 / 1024";
                    } else if (matches(context, R.string.kB, fromUnit) && matches(context, R.string.bit, toUnit)) {
                        expression =  " * 1024";
                    } else if (matches(context, R.string.GB, fromUnit) && matches(context, R.string.bit, toUnit)) {
                        expression =  " * 1024 * 1024";
                    } else if (matches(context, R.string.B, fromUnit) && matches(context, R.string.bit, toUnit)) {
                        expression =  " * 1024 * 1024 * 1024";
                    } else if (matches(context, R.string.TB, fromUnit) && matches(context, R.string.bit, toUnit)) {
                        expression =  " * 1024 * 1024 * 1024 * 1024";
                    } else if (matches(context, R.string.byte8, fromUnit) && matches(context, R.string.bit, toUnit)) {
                        expression =  " / 8";
                    } else if (matches(context, R.string.Mb, fromUnit) && matches(context, R.string.bit, toUnit)) {
                        // Left to right, 8 becomes 8 / 8 = 1 and then 1 * 1024 * 1024, giving
                        // 1048576.
                        expression =  " / 8 * 1024 * 1024";
                    } else if (matches(context, R.string.kb, fromUnit) && matches(context, R.string.bit, toUnit)) {
                        expression =  " / 8 * 1024";
                    } else if (matches(context, R.string.word, fromUnit) && matches(context, R.string.bit, toUnit)) {
                        expression =  " / 8 * 1024 * 1024 * 1024";
                    } else if (matches(context, R.string.Gb, fromUnit) && matches(context, R.string.bit, toUnit)) {
                        expression =  " / 8 * 1024 * 1024 * 1024 * 1024";
                    }

                    // Same evaluation as the helpers; the fragment is appended after the number,
                    // so a negative fromVal is part of the text Expression parses.
                    if (!expression.isEmpty())
                        return new Expression(concat(fromVal, expression)).calculate();
                    // An unmatched pair in this category gives 0 unless both texts are identical.
                    return fromUnit.equals(toUnit) ? fromVal : 0;
                }

            // The variables declared in this case share the switch block's scope, so later cases
            // cannot declare another variable called expression or value without adding braces.
            case 1:
                // Assigned on both paths below, from the evaluated fragment or the equality
                // fallback, before the single return.
                double value;

                // Every length branch pairs mile with one other unit; the mile strings serve as
                // this category's base, which getLabel also returns for category 1.
                String expression = "";
                // For 2 with this pair the fragment gives 2 * 1609.344, which is 3218.688.
                if (matches(context, R.string.km, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " * 1609.344";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.km, toUnit)) {
                    expression =  " / 1609.344";
                } else if (matches(context, R.string.m, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " * 1000";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.m, toUnit)){
                    expression =  " * 0.001";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.decameter, toUnit)) {
                    expression =  " * 100";
                } else if (matches(context, R.string.decameter, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 100";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.hectometer, toUnit)) {
                    expression =  " * 1000";
                } else if (matches(context, R.string.hectometer, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 1000";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.inch, toUnit)) {
                    // For 2.54 this gives 2.54 * 100 / 2.54, which is 100.
                    expression =  " * 100 / 2.54";
                } else if (matches(context, R.string.inch, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " * 2.54 / 100";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.feet, toUnit)) {
                    expression =  " / 0.3048";
                } else if (matches(context, R.string.feet, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " * 0.3048";
                } else if (matches(context, R.string.nanometer, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 1e9";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.nanometer, toUnit)) {
                    expression =  " * 1e9";
                } else if (matches(context, R.string.micrometer, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 1e6";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.micrometer, toUnit)) {
                    expression =  " * 1e6";
                } else if (matches(context, R.string.picometer, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 1e12";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.picometer, toUnit)) {
                    expression =  " * 1e12";
                } else if (matches(context, R.string.decimeter, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 10";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.decimeter, toUnit)) {
                    expression =  " * 10";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.yard, toUnit)) {
                    // Evaluated left to right, 0.9144 becomes 0.9144 * 1 / 3 = 0.3048 and then
                    // 0.3048 / 0.3048 = 1.
                    expression =  " * 1 / 3 / 0.3048";
                } else if (matches(context, R.string.yard, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " * 3 * 0.3048";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.nautical_mile, toUnit)) {
                    expression =  " / 1852";
                } else if (matches(context, R.string.nautical_mile, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " * 1852";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.chain, toUnit)) {
                    expression =  " * 0.002";
                } else if (matches(context, R.string.chain, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 0.002";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.rod, toUnit)) {
                    expression =  " * 0.3";
                } else if (matches(context, R.string.rod, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 0.3";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.meter, toUnit)) {
                    expression =  " * 3";
                } else if (matches(context, R.string.meter, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 3";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.link, toUnit)) {
                    expression =  " * 30";
                } else if (matches(context, R.string.link, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 30";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.si, toUnit)) {
                    expression =  " * 300";
                } else if (matches(context, R.string.si, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 300";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.mm, toUnit)) {
                    expression =  " * 3000";
                } else if (matches(context, R.string.mm, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 3000";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.cm, toUnit)) {
                    expression =  " * 30000";
                } else if (matches(context, R.string.cm, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 30000";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.nautical_mile, toUnit)) {
                    expression =  " * 0.0005399568";
                } else if (matches(context, R.string.nautical_mile, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 0.0005399568";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.foot, toUnit)) {
                    expression =  " * 3.3";
                } else if (matches(context, R.string.foot, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 3.3";
                } else if (matches(context, R.string.mile, fromUnit) && matches(context, R.string.um, toUnit)) {
                    expression =  " * 3";
                } else if (matches(context, R.string.um, fromUnit) && matches(context, R.string.mile, toUnit)) {
                    expression =  " / 3";
                }

                // The ternary keeps the same rule as the helpers: identical texts keep fromVal and
                // an unmatched pair yields 0.
                if (!expression.isEmpty())
                    value = new Expression(concat(fromVal, expression)).calculate();
                else
                    value = fromUnit.equals(toUnit) ? fromVal : 0;

                return value;

            // The remaining categories pass their arguments through unchanged, so the helpers see
            // the same from and to texts the caller gave.
            case 2: return convertSpeed(fromUnit, toUnit, fromVal);
            case 3: return convertTime(fromUnit, toUnit, fromVal);
            // Any category other than 0 to 3 lands here, matching the default in getLabel, so both
            // methods agree on the base unit g.
            default: return convertMass(fromUnit, toUnit, fromVal);
        }
    }

    // Returns the base unit of the category.
    @Override
    public final String getLabel() {
        // Reads the text through the Context's resources at call time, so the label follows
        // whatever the resources currently resolve to.
        Context ctx = context;

        // Each case returns the unit that appears in every branch of that category's table: bit,
        // mile, mps, s, or g for the default.
        switch (category) {
            case 0: return ctx.getResources().getString(R.string.bit);
            case 1: return ctx.getResources().getString(R.string.mile);
            case 2: return ctx.getResources().getString(R.string.mps);
            case 3: return ctx.getResources().getString(R.string.s);
            default: return ctx.getResources().getString(R.string.g);
        }
    }
}
