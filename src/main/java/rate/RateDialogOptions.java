package rate;

import com.zalnotor.calculator.R;

/**
 * What the rating dialog shows: which buttons, the title, and its texts (a text, when set, is
 * used instead of its string resource).
 */
public class RateDialogOptions {
    /**
     * Only the neutral and negative buttons can be hidden; the positive one has no switch.
     */
    public boolean showNeutralButton = true;
    public boolean showNegativeButton = true;
    public boolean showTitle = true;
    public boolean cancelable = false;
    public int titleResId = R.string.rate_dialog_title;
    public int messageResId = R.string.rate_dialog_message;
    public int positiveTextResId = R.string.rate_dialog_ok;
    public int neutralTextResId = R.string.rate_dialog_cancel;
    public int negativeTextResId = R.string.rate_dialog_no;
    /**
     * Null unless set; while a text is null, the matching resource id above is shown.
     */
    public String titleText;
    public String messageText;
    public String positiveText;
    public String neutralText;
    public String negativeText;
}
