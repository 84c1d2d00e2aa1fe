/*
 * Returns i - 1 for any non-zero i, so Integer.MIN_VALUE wraps to Integer.MAX_VALUE; for zero,
 * throw null raises a NullPointerException.
 */
package app.wheel;

public final class IntHelper {
    public static int decrement(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
