package app.currency;

import androidx.activity.result.c_2;

public final class DotItem {
    public int focus;
    public String name;

    @Override
    public String toString() {
        // The output begins with DotItem{focus=, then the focus value, then , name='.
        return c_2.l(new StringBuilder("DotItem{focus=").append(focus).append(", name='"), name, "'}");
    }
}
