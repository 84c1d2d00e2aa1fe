package util;

import android.content.Context;

/**
 * The unit converters' text helpers: a unit name matches a string resource when it is exactly that
 * resource's text, and a number joined to an operator suffix gives an expression's text.
 * Text begun in a builder is finished by joining two more strings to it.
 */
public final class TextUtil {

    public static boolean matches(Context context, int id, String unitName) {
        // An exact, case-sensitive match with the current language's text, so names change with
        // the language.
        return context.getString(id).equals(unitName);
    }

    public static String concat(double value, String suffix) {
        // Uses Java's double-to-string: 2.0 gives "2.0", and 1e7 gives "1.0E7".
        return value + suffix;
    }

    public static String concat(StringBuilder builder, String text, String end) {
        // Also appends to the caller's builder, which keeps both strings after this returns.
        return builder.append(text).append(end).toString();
    }
}
