package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's percent key.
 */
public class PercentClickListener extends CalKeyListener {

    public PercentClickListener(CalFragment fragment) {
        // Index 11 is percent in CalKeyListener's numbering.
        super(fragment, 11);
    }
}
