/*
 * Pairs a focus value with a name and prints both, with the name in single quotes.
 */
package app.currency;

import util.TextUtil;

public final class DotItem {
    public int focus;
    public String name;

    @Override
    public String toString() {
        return TextUtil.concat(new StringBuilder("DotItem{focus=").append(focus).append(", name='"), name, "'}");
    }
}
