package androidx.activity.result;

import android.content.Context;

/**
 * The unit converters' text helpers: a unit name matches a string resource when it is exactly that
 * resource's text, and a number joined to an operator suffix gives an expression's text.
 */
public final class TextUtil {

    public static boolean matches(Context context, int id, String unitName) {
        return context.getString(id).equals(unitName);
    }

    public static String concat(double value, String suffix) {
        return value + suffix;
    }
}
