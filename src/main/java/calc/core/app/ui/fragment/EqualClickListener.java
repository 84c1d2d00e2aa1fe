package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's equals key.
 */
public class EqualClickListener extends CalKeyListener {

    public EqualClickListener(CalFragment fragment) {
        // Index 16 is equals in CalKeyListener's numbering.
        super(fragment, 16);
    }
}
