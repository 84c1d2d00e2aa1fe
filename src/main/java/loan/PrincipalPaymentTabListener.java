package loan;

import com.zalnotor.calculator.loancalculator.Activity_Result_Combination;

/**
 * The equal-principal tab of the result screen: shows page 1.
 */
public final class PrincipalPaymentTabListener extends EqualPaymentTabListener {
    public PrincipalPaymentTabListener(Activity_Result_Combination activity) {
        // Same as the equal-instalment tab, but shows the pager's second page.
        super(activity, 1);
    }
}
