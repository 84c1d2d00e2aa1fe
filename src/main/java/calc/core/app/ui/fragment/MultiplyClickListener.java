package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's multiply key.
 */
public class MultiplyClickListener extends CalKeyListener {

    public MultiplyClickListener(CalFragment fragment) {
        // Index 13 is multiply in CalKeyListener's numbering.
        super(fragment, 13);
    }
}
