package app.util;

import java.math.BigDecimal;

/**
 * Number text for the calculator: plain decimal digits, never the exponent form of a double.
 */
public final class NumberFormatter {

    /** "1.0E-5" gives "0.00001", "2.50" gives "2.5"; text that is no number throws NumberFormatException. */
    public static String normalizeNumber(String number) {
        // toPlainString is needed because stripping zeros from 100 gives 1E+2, which would
        // otherwise print as "1E+2".
        return new BigDecimal(number).stripTrailingZeros().toPlainString();
    }

    /** The double in plain digits; NaN and infinities, which have none, throw NumberFormatException. */
    public static String formatPlain(double value) {
        return normalizeNumber(String.valueOf(value));
    }
}
