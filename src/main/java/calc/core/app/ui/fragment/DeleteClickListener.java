package calc.core.app.ui.fragment;

import com.zalnotor.calculator.ui.fragment.CalFragment;

/**
 * The older calculator page's delete key.
 */
public class DeleteClickListener extends CalKeyListener {

    public DeleteClickListener(CalFragment fragment) {
        // DELETE (18) has no button index, hence its own constant.
        super(fragment, DELETE);
    }
}
