package com.zalnotor.calculator.loancalculator;

import android.content.Intent;
import android.os.Bundle;

/**
 * The result of one loan, commercial (calculationMethod 0) or housing fund (1): the combined
 * result screen with the loan as its only part and the other part at 0.
 */
public class LoanResultActivity extends Activity_Result_Combination {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra, or any method other than 1, counts as commercial.
        boolean fund = intent.getIntExtra("calculationMethod", 0) == 1;
        intent.putExtra(fund ? "HAFMortgage" : "commMortgage", intent.getStringExtra("mortgage"));
        intent.putExtra(fund ? "commMortgage" : "HAFMortgage", "0");
        // The empty part gets the same rate, since a zero rate would make its formulas divide 0 by 0.
        intent.putExtra("HAFRate", intent.getStringExtra("rate"));
        intent.putExtra("commRate", intent.getStringExtra("rate"));
        // The extras are rewritten before super.onCreate runs, so the combined screen sees the
        // two-part values.
        super.onCreate(savedInstanceState);
    }
}
