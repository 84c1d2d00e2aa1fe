package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's clear (AC/C) key.
 */
public class ClearClickListener extends CalKeyListener {

    public ClearClickListener(CalFragment fragment) {
        // Key 10 is clear in CalKeyListener's numbering.
        super(fragment, 10);
    }
}
