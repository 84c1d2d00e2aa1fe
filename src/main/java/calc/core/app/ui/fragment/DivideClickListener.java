package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's divide key.
 */
public class DivideClickListener extends CalKeyListener {

    public DivideClickListener(CalFragment fragment) {
        // Index 12 is divide in numberButtons and in CalKeyListener's switch.
        super(fragment, 12);
    }
}
