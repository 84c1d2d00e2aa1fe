package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's minus key.
 */
public class MinusClickListener extends CalKeyListener {

    public MinusClickListener(CalFragment fragment) {
        // Index 14 is minus, the only operator allowed on empty input.
        super(fragment, 14);
    }
}
