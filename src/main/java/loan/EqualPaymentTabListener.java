/*
 * Switches the result screen's pager to the page fixed when the listener is built. A subclass
 * reuses this class with a different page number.
 */
package loan;

import android.view.View;

import com.zalnotor.calculator.loancalculator.Activity_Result_Combination;

/**
 * The equal-instalment tab of the result screen: shows page 0 (PrincipalPaymentTabListener: 1).
 */
public class EqualPaymentTabListener implements View.OnClickListener {
    public final Activity_Result_Combination activity;
    private final int page;

    public EqualPaymentTabListener(Activity_Result_Combination activity) {
        this(activity, 0);
    }

    /**
     * Package-private so PrincipalPaymentTabListener can pass page 1.
     */
    EqualPaymentTabListener(Activity_Result_Combination activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        activity.pager.setCurrentItem(page);
    }
}
