package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's zero key.
 */
public class ZeroClickListener extends CalKeyListener {

    public ZeroClickListener(CalFragment fragment) {
        // Index 0 runs the digit path, like 1-9.
        super(fragment, 0);
    }
}
