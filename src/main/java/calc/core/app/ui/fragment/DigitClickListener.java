package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's digit (1-9) key.
 */
public class DigitClickListener extends CalKeyListener {

    public DigitClickListener(CalFragment fragment, int digit) {
        // Values 0-9 act as digits; 10 and above select other keys.
        super(fragment, digit);
    }
}
