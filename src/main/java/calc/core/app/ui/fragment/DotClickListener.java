package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's point key.
 */
public class DotClickListener extends CalKeyListener {

    public DotClickListener(CalFragment fragment) {
        // Index 17 is the point in CalKeyListener's numbering.
        super(fragment, 17);
    }
}
