/*
 * Holds double constants built from square roots of 2, 3 and 5, ln π, and powers of e, each
 * computed once at class initialization with java.lang.Math and mxparser's ln.
 */
package distribution;

import org.mariuszgromada.math.mxparser.mathcollection.MathFunctions;

@SuppressWarnings("WeakerAccess,NonAsciiCharacters,unused")
public final class MathConstants
{

    public static final int ZERO = 0;
    public static final double SQRT_2 = Math.sqrt(2.0);
    /**
     * The natural log of pi.
     */
    public static final double LN_PI = MathFunctions.ln(Math.PI);
    /**
     * e raised to -e.
     */
    public static final double E_NEG_E = Math.pow(Math.E, -Math.E);

    /**
     * e raised to 1/e.
     */
    public static final double E_POW_INV_E = Math.pow(Math.E, 1 / Math.E);

    public static final double LOG_SQRT_2 = MathFunctions.ln(SQRT_2);
    /**
     * Equal to 1/√2.
     */
    public static final double INV_SQRT_2 = SQRT_2 / 2;
    public static final double SQRT_3 = Math.sqrt(3.0);
    public static final double HALF_SQRT_3 = SQRT_3 / 2;
    public static final double TWO_OVER_SQRT_3 = 2 / SQRT_3;
    /**
     * Equal to 1/√3.
     */
    public static final double INV_SQRT_3 = SQRT_3 / 3;
    public static final double SQRT_5 = Math.sqrt(5.0);
}
