package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's plus key.
 */
public class PlusClickListener extends CalKeyListener {

    public PlusClickListener(CalFragment fragment) {
        // Index 15 is plus in CalKeyListener's numbering.
        super(fragment, 15);
    }
}
