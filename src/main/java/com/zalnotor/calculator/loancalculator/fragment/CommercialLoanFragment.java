/*
 * Hosts the commercial loan form. The user enters either the loan itself or a total price with a
 * down-payment share in tenths, picks a term and a rate from option dialogs, and presses start to
 * open LoanResultActivity with those values. onCreateView binds the views, fills the term, method
 * and rate options, sets defaults, and attaches two watchers that call updateAmounts whenever the
 * total and share are valid. onViewClicked opens one picker per clickable field, turning its arrow
 * up while open and back down afterwards. calculationMethod, set by the method picker, decides how
 * startCalculate derives loanAmount.
 */
package com.zalnotor.calculator.loancalculator.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.zalnotor.calculator.R;
import com.zalnotor.calculator.loancalculator.LoanResultActivity;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.util.AppUtils;
import dialog.OptionDialog;
import dialogbuilder.OptionDialogBuilder;
import listener.ClickDispatcher;

public class CommercialLoanFragment extends Fragment {

    @BindView(R.id.Commercial_CalculationMethod_Spinner)
    TextView CommercialCalculationMethodSpinner;
    @BindView(R.id.Commercial_AreaSum_EditText)
    LastInputEditText CommercialAreaSumEditText;
    @BindView(R.id.Commercial_Mortgage_EditText)
    LastInputEditText CommMortgageEditText;
    @BindView(R.id.Commercial_Pay_EditText)
    EditText CommPayEditText;
    @BindView(R.id.Commercial_Time_Spinner)
    TextView CommercialTimeSpinner;
    @BindView(R.id.Commercial_Rate_TextView)
    TextView CommRateTextView;
    @BindView(R.id.startCalculate)
    Button startCalculate;
    @BindView(R.id.CommercialHelp)
    TextView CommercialHelp;
    @BindView(R.id.Commercial_FirstPay_Spinner)
    LastInputEditText CommercialFirstPaySpinner;
    @BindView(R.id.Commercial_Dynamic_Area)
    LinearLayout CommercialDynamicAreaLayout;
    @BindView(R.id.Commercial_Mortgage_parent)
    LinearLayout Commercial_Mortgage_parent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    public Calendar calendar;
    public int startYear, startMonth;
    public ArrayList termOptions;
    public ArrayList rateOptions;
    public ArrayList calculationMethodNames;
    /**
     * Text state filled by the pickers and by updateAmounts. loanTerm holds whole years as text
     * and starts at "30" to match the default term label.
     */
    public String loanTerm, rate, loanAmount, downPaymentRatio, downPayment;
    /**
     * 0 reads the loan from CommMortgageEditText, and 1 derives it from the total price and share.
     */
    public int calculationMethod = DEFAULT_MODE;//默认的模式是按贷款总额
    public static final int DEFAULT_MODE = 0;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_commercial_loan, container, false);
        // Fills the @BindView fields and wires the @OnClick handler, so no bound field may be used
        // before this call.
        ButterKnife.bind(this, v);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        /*开始时间*/
        calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 makes January 1.
        startMonth = calendar.get(Calendar.MONTH) + 1;


        /*计算方法*/
        calculationMethodNames = new ArrayList<>();
        calculationMethodNames.add("按贷款总额");
        calculationMethodNames.add("按房屋总价");

        // The default method shows the loan entry row and hides the price and share area, matching
        // calculationMethod 0.
        CommercialCalculationMethodSpinner.setText("按贷款总额");
        updateArrow(CommercialCalculationMethodSpinner, false);
        CommercialDynamicAreaLayout.setVisibility(View.GONE);


        /*贷款年限*/
        int MAX_YEARS = 30;
        termOptions = new ArrayList();
        // Options run from "30年" down to "1年", so index i stands for 30 - i years, which the term
        // picker relies on.
        for (int i = MAX_YEARS; i > 0; i--) {
            termOptions.add(i + "年");
        }
        CommercialTimeSpinner.setText("30年");
        updateArrow(CommercialTimeSpinner, false);
        loanTerm = "30";


        /*利率选择*/
        rateOptions = AppUtils.getInterestRateOptions();
        CommRateTextView.setText("基准利率(4.9%)");
        updateArrow(CommRateTextView, false);

        // Both watchers end in updateAmounts, so editing either the total or the share refreshes
        // CommPayEditText.
        CommercialAreaSumEditText.addTextChangedListener(new CommercialInputWatcher(this));

        CommercialFirstPaySpinner.addTextChangedListener(new CommercialFirstPayWatcher(this));

        // This runs after ButterKnife.bind, and a view keeps only one click listener, so this
        // replaces any listener the binding put on CommercialHelp.
        CommercialHelp.setOnClickListener(new ClickDispatcher(1, this));

        return v;
    }

    @OnClick({R.id.Commercial_CalculationMethod_Spinner, R.id.Commercial_Time_Spinner, R.id.Commercial_Rate_TextView, R.id.CommercialHelp, R.id.startCalculate})
    public void onViewClicked(View view) {
        OptionDialog dialog;
        switch (view.getId()) {
            case R.id.Commercial_CalculationMethod_Spinner:
                updateArrow(CommercialCalculationMethodSpinner, true);
                dialog = new OptionDialogBuilder(this.getActivity(), (index) -> {
                    String selectedMethod = (String) calculationMethodNames.get(index);
                    CommercialCalculationMethodSpinner.setText(selectedMethod);
                    if ("按房屋总价".equals(selectedMethod)) {
                        // The value 1 makes startCalculate work the loan out from the total price
                        // and down-payment share instead of reading CommMortgageEditText.
                        calculationMethod = 1;
                        CommercialDynamicAreaLayout.setVisibility(View.VISIBLE);
                        Commercial_Mortgage_parent.setVisibility(View.GONE);
                    } else {
                        calculationMethod = DEFAULT_MODE;
                        CommercialDynamicAreaLayout.setVisibility(View.GONE);
                        Commercial_Mortgage_parent.setVisibility(View.VISIBLE);
                    }
                    updateArrow(CommercialCalculationMethodSpinner, false);
                    return;
                }).build();
                dialog.setItems(calculationMethodNames);
                dialog.show();
                // The dismiss listener puts the arrow back down through the static helper, as the
                // choice callback above also does after a pick.
                dialog.onDismissListener = (__) -> resetCalculationMethodArrow(this);
                return;

            case R.id.Commercial_Time_Spinner:
                updateArrow(CommercialTimeSpinner, true);
                dialog = new OptionDialogBuilder(this.getActivity(), (index) -> {
                    String selected = (String) termOptions.get(index);
                    CommercialTimeSpinner.setText(selected);
                    // Index 0 gives 30 years and index 29 gives 1 year, mirroring the list built
                    // in onCreateView.
                    loanTerm = String.valueOf(30 - index);
                    updateArrow(CommercialTimeSpinner, false);
                    return;
                }).build();
                dialog.setItems(termOptions);
                dialog.show();
                dialog.onDismissListener = (__) -> updateArrow(CommercialTimeSpinner, false);
                return;

            case R.id.Commercial_Rate_TextView:
                updateArrow(CommRateTextView, true);
                dialog = new OptionDialogBuilder(this.getActivity(), (index) -> {
                    String selected = (String) rateOptions.get(index);
                    CommRateTextView.setText(selected);
                    updateArrow(CommRateTextView, false);
                    return;
                }).build();
                dialog.setItems(rateOptions);
                dialog.show();
                dialog.onDismissListener = (__) -> resetRateArrow(this);
                return;

            case R.id.CommercialHelp:

                break;

            case R.id.startCalculate:
                // Each mode rebuilds loanAmount from the fields here as plain double text,
                // replacing what updateAmounts stored. In mode 1, a total of 800000 with share "3"
                // gives 560000.0.
                if (calculationMethod == DEFAULT_MODE) {
                    loanAmount = String.valueOf(parseInput(this, CommMortgageEditText));
                }
                if (calculationMethod == 1) {
                    // The loan is the price less the down payment (ratio in tenths), as in updateAmounts.
                    loanAmount = String.valueOf(parseInput(this, CommercialAreaSumEditText) * (10 - parseInput(this, CommercialFirstPaySpinner)) / 10);
                }
                if ("".equals(loanAmount)) {
                    loanAmount = "0";
                }
                String rateSelected = CommRateTextView.getText().toString();
                // With the default label "基准利率(4.9%)" this yields "4.9". A label without "%" makes
                // substring throw.
                rate = rateSelected.substring(rateSelected.lastIndexOf("(") + 1, rateSelected.lastIndexOf("%"));
                // parseDouble cannot fail here because loanAmount came from String.valueOf of a
                // double. A zero loan, for example from an empty or unreadable field, shows a
                // Snackbar and stops.
                if (Double.parseDouble(loanAmount) == 0.0) {
                    Snackbar.make(CommercialCalculationMethodSpinner, "贷款金额不能为0", Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // Loan, term and rate travel as strings and the start year and month as ints.
                // aheadTime, paybackMethod and calculationMethod are sent as fixed zeros.
                Intent intent = new Intent();
                intent.setClass(this.requireActivity(), LoanResultActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mortgage", loanAmount);
                bundle.putString("time", loanTerm);
                bundle.putString("rate", rate);
                bundle.putString("aheadTime", "0");
                bundle.putInt("firstYear", startYear);
                bundle.putInt("firstMonth", startMonth);
                bundle.putInt("paybackMethod", 0);
                bundle.putInt("calculationMethod", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                return;
        }
        return;
    }

    /**
     * Swaps a comma for a dot so "2,5" reads as 2.5. Empty or unreadable text gives 0 instead of
     * throwing, which the watchers' above-zero check and startCalculate's zero check rely on.
     */
    public static double parseInput(CommercialLoanFragment fragment, LastInputEditText editText) {
        String input = editText.getText().toString().replace(',', '.');
        try {
            return Double.parseDouble(input);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Used as a dialog dismiss listener to return an arrow to its resting down state; the helper
     * below does the same for the method field.
     */
    public static void resetRateArrow(CommercialLoanFragment commercialLoanFragment) {
        commercialLoanFragment.updateArrow(commercialLoanFragment.CommRateTextView, false);
    }

    public static void resetCalculationMethodArrow(CommercialLoanFragment commercialLoanFragment) {
        commercialLoanFragment.updateArrow(commercialLoanFragment.CommercialCalculationMethodSpinner, false);
    }

    /**
     * A false value shows the down icon (at rest), and a true value shows the up icon while a
     * picker is open.
     */
    public final void updateArrow(TextView current, boolean isActive) {//更新箭头位置
        // Both icons are loaded on every call, and only the one that matches isActive is set as
        // the right-hand drawable.
        Drawable downArrow = ResourcesCompat.getDrawable(this.getResources(), R.mipmap.unit_convert_arrow_down, null);

        Drawable upArrow = ResourcesCompat.getDrawable(this.getResources(), R.mipmap.unit_convert_arrow_up, null);

        if (!isActive) {
            current.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);
        } else {
            current.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrow, null);
        }
    }

    /**
     * The ratio field holds tenths. For example, a total of 1000000 with "3" gives a ratio of 0.3,
     * a down payment of "300,000.00" and a loan of "700,000.00". Both totals are formatted with
     * grouping commas. Both inputs are read with parseInput, as the watchers checked them.
     */
    public final void updateAmounts() {
        // downPaymentRatio keeps the raw share text, while the numbers below are parsed from the
        // fields.
        downPaymentRatio = CommercialFirstPaySpinner.getText().toString();
        double totalAmount = parseInput(this, CommercialAreaSumEditText);
        double ratio = parseInput(this, CommercialFirstPaySpinner) / 10;
        DecimalFormat df = new DecimalFormat("#,##0.00");
        String formatted = df.format(totalAmount);
        downPayment = df.format(ratio * totalAmount);
        formatted = df.format(totalAmount * (1- ratio) );
        // Stored with grouping commas, unlike the plain double text that startCalculate writes.
        loanAmount = formatted;
        // Only the down payment is shown on screen; the loan amount stays in the field.
        CommPayEditText.setText(downPayment);
    }


}
