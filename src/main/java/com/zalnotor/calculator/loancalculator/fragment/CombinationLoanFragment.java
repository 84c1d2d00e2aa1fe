/*
 * Runs the combined-loan form, where a housing-fund part and a commercial part must add up to one
 * loan total. onCreateView binds the views, sets default labels, terms and option lists, and
 * attaches text watchers. onViewClicked then drives the rest. It opens an OptionDialog for each
 * selector, and on the calculate button it checks the amounts and starts
 * Activity_Result_Combination with them as Bundle extras. State shared between these steps sits in
 * public fields: the chosen mode, two terms kept equal by the term dialogs, and the strings sent
 * to the result screen. Rates are parsed from the label text only when calculating.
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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.zalnotor.calculator.R;
import com.zalnotor.calculator.loancalculator.Activity_Result_Combination;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import app.util.AppUtils;
import dialogbuilder.OptionDialogBuilder;
import dialoglistener.OnDialogDismissListener;
import dialoglistener.OnOptionSelectedListener;
import listener.ClickDispatcher;
import listener.CommercialMortgageTextWatcher;
import listener.HafMortgageTextWatcher;
import dialog.DismissedDialog;
import dialog.OptionDialog;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 组合贷款计算
 */
public class CombinationLoanFragment extends Fragment {

    @BindView(R.id.CombinationCalculationMethodSpinner)
    TextView CombinationCalculationMethodSpinner;

    @BindView(R.id.CombinationAreaSumEditText)
    LastInputEditText CombinationAreaSumEditText;

    /**
     * Read as a number of tenths: updateDownPayment and the calculate step both divide its value
     * by 10, so 3 means a 30% down payment.
     */
    @BindView(R.id.CombinationAreaFirstPaySpinner)
    LastInputEditText CombinationAreaFirstPaySpinner;

    /**
     * Receives the down payment that updateDownPayment computes, and serves as the anchor view for
     * the zero-amount Snackbar.
     */
    @BindView(R.id.CombinationAreaPayEditText)
    EditText CombinationAreaPayEditText;

    /**
     * Visible only when calculationMethodIndex is 1; CombinationMortgageParent is the matching
     * area for mode 0, and the method dialog shows exactly one of the two.
     */
    @BindView(R.id.CombinationDynamicAreaLayout)
    LinearLayout CombinationDynamicAreaLayout;

    /**
     * The loan total typed directly in mode 0; the calculate step ignores it in mode 1.
     */
    @BindView(R.id.CombinationMortgageEditText)
    LastInputEditText CombinationMortgageEditText;

    @BindView(R.id.CombinationMortgageParent)
    LinearLayout CombinationMortgageParent;

    @BindView(R.id.HAFMortgageEditText)
    LastInputEditText HAFMortgageEditText;

    @BindView(R.id.HAFTimeSpinner)
    TextView HAFTimeSpinner;

    @BindView(R.id.HAFRateTextView)
    TextView HAFRateTextView;

    @BindView(R.id.Commercial_Mortgage_EditText)
    LastInputEditText CommercialMortgageEditText;

    @BindView(R.id.Commercial_Time_Spinner)
    TextView CommercialTimeSpinner;

    @BindView(R.id.Commercial_Rate_TextView)
    TextView CommercialRateTextView;

    @BindView(R.id.startCalculate)
    Button startCalculate;

    @BindView(R.id.CommercialHelp)
    TextView CommercialHelp;

    @BindView(R.id.scrollView)
    ScrollView scrollView;


    /**
     * Label lists shown by the option dialogs. The position a dialog returns is used to index back
     * into the same list, so list order matters. These are raw ArrayLists of Strings, cast on
     * read.
     */
    public ArrayList calculationMethods;
    public ArrayList commercialTermOptions;
    public ArrayList commercialRateOptions;
    public ArrayList hafTermOptions;
    public ArrayList hafRateOptions;

    public Calendar calendar;

    /**
     * Start year and month sent to the result screen. onCreateView sets them once to the current
     * date, with the month running from 1 to 12.
     */
    public int startYear;
    public int startMonth;

    public String firstPayRatio;

    /**
     * Loan total as text. updateDownPayment stores a formatted value here, and the calculate step
     * overwrites it with the plain sum of the two parts before sending it.
     */
    public String totalMortgage;
    public String hafAmount;
    public String commercialAmount;
    /**
     * Terms in whole years as digit strings, "1" to "30". The term dialogs always set
     * commercialTerm and hafTerm to the same value, and loanTerm copies hafTerm on calculate.
     */
    public String commercialTerm;
    public String hafTerm;
    public String loanTerm;

    /**
     * Rate percentages as text, such as "4.9", cut from the selector labels when the calculate
     * button is pressed.
     */
    public String hafRate;
    public String commercialRate;

    /**
     * 0 means the loan total is typed into CombinationMortgageEditText; 1 means it is derived from
     * the house price and the down-payment ratio. Only the calculation-method dialog changes it.
     */
    public int calculationMethodIndex = 0;

    /**
     * Order matters here. ButterKnife.bind must run before any view field is touched. The defaults
     * set below (labels, term fields, mode 0) must agree with one another, because the calculate
     * step reads labels and fields, not dialog positions.
     */
    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_combination_loan, container, false);
        ButterKnife.bind(this, mView);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);//默认起贷年月为当前年月
        // Calendar.MONTH counts from zero, so adding 1 gives 1 for January through 12 for
        // December.
        startMonth = calendar.get(Calendar.MONTH) + 1;

        //计算方式
        calculationMethods = new ArrayList();
        calculationMethods.add("按贷款总额");
        calculationMethods.add("按房屋总价");
        CombinationCalculationMethodSpinner.setText("按贷款总额");
        setArrowIcon(CombinationCalculationMethodSpinner, false);
        // Mode 0 is the default, so the house-price inputs start hidden.
        CombinationDynamicAreaLayout.setVisibility(View.GONE);

        //商业贷款年限
        commercialTermOptions = new ArrayList();
        // Built from 30 down to 1, so position p stands for 30 - p years. The term dialogs rely on
        // this rule: position 0 gives 30 and position 29 gives 1.
        for (int i = 30; i > 0; i--) {
            commercialTermOptions.add(i + "年");
        }
        CommercialTimeSpinner.setText("30年");
        setArrowIcon(CommercialTimeSpinner, false);
        // Must match the default label set above; if you change one default, change the other too.
        commercialTerm = "30";

        //商业贷款利率
        commercialRateOptions = AppUtils.getInterestRateOptions();
        // The calculate step parses the rate from this label, so any default must carry the rate
        // between its last '(' and its last '%'.
        CommercialRateTextView.setText("基准利率(4.9%)");
        setArrowIcon(CommercialRateTextView, false);

        //公积金贷款年限
        hafTermOptions = new ArrayList();
        // Uses the same 30-to-1 order as the commercial list, because the fund term dialog applies
        // the same 30 - position rule.
        for (int i = 30; i > 0; i--) {
            hafTermOptions.add(i + "年");
        }
        HAFTimeSpinner.setText("30年");
        setArrowIcon(HAFTimeSpinner, false);
        hafTerm = "30";

        //公积金贷款利率
        ArrayList hafRates = new ArrayList();
        // Both labels hold the rate between their last '(' and last '%'. The second label also has
        // an earlier '%', which lastIndexOf passes over, so it yields 3.575.
        hafRates.add("基准利率(3.25%)");
        hafRates.add("基准利率上浮10%(3.575%)");
        hafRateOptions = hafRates;
        HAFRateTextView.setText("基准利率(3.25%)");
        setArrowIcon(HAFRateTextView, false);

        //动态添加价格输入框监听
        CombinationAreaSumEditText.addTextChangedListener(new CombinationInputWatcher(this));

        CombinationAreaFirstPaySpinner.addTextChangedListener(new CombinationFirstPayWatcher(this));

        HAFMortgageEditText.addTextChangedListener(new HafMortgageTextWatcher());

        CommercialMortgageEditText.addTextChangedListener(new CommercialMortgageTextWatcher());

        // Set after ButterKnife.bind, so it replaces the debouncing listener the binding attached
        // to this view. An Android View holds only one click listener.
        CommercialHelp.setOnClickListener(new ClickDispatcher(1, this));

        return mView;
    }

    /**
     * One handler for every bound clickable view. Each selector case turns its arrow up, opens an
     * OptionDialog over its option list, applies the chosen position in onOptionSelected and turns
     * the arrow back down. The dismiss listener also restores the arrow when the dialog closes
     * without a choice.
     */
    @OnClick({R.id.CombinationCalculationMethodSpinner, R.id.Commercial_Time_Spinner, R.id.Commercial_Rate_TextView, R.id.HAFTimeSpinner, R.id.HAFRateTextView, R.id.startCalculate, R.id.CommercialHelp})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.CombinationCalculationMethodSpinner:
                setArrowIcon(CombinationCalculationMethodSpinner, true);
                OptionDialog calculationMethodDialog = new OptionDialogBuilder(getActivity(), new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        // The label text, not the position, decides the mode, so the string
                        // compared below must match the list entry exactly.
                        String calculationMethod = (String) calculationMethods.get(position);
                        CombinationCalculationMethodSpinner.setText(calculationMethod);
                        if ("按房屋总价".equals(calculationMethod)) {
                            calculationMethodIndex = 1;
                            // The two input areas swap, so the calculate step reads only the
                            // fields that are visible in the current mode.
                            CombinationDynamicAreaLayout.setVisibility(View.VISIBLE);
                            CombinationMortgageParent.setVisibility(View.GONE);
                        } else {
                            calculationMethodIndex = 0;
                            CombinationDynamicAreaLayout.setVisibility(View.GONE);
                            CombinationMortgageParent.setVisibility(View.VISIBLE);
                        }
                        setArrowIcon(CombinationCalculationMethodSpinner, false);
                    }
                }).build();
                calculationMethodDialog.setItems(calculationMethods);
                calculationMethodDialog.show();
                calculationMethodDialog.onDismissListener = new OnDialogDismissListener() {
                    @Override
                    public void onDismiss(DismissedDialog dismissedDialog) {
                        setArrowIcon(CombinationCalculationMethodSpinner, false);
                    }
                };
                break;
            case R.id.Commercial_Rate_TextView:
                setArrowIcon(CommercialRateTextView, true);
                OptionDialog comInterestDialog = new OptionDialogBuilder(getActivity(), new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        // Only the label changes here; the rate value is read back from the label
                        // on calculate.
                        String selection = (String) commercialRateOptions.get(position);
                        CommercialRateTextView.setText(selection);
                        setArrowIcon(CommercialRateTextView, false);
                    }
                }).build();
                comInterestDialog.setItems(commercialRateOptions);
                comInterestDialog.show();
                comInterestDialog.onDismissListener = new OnDialogDismissListener() {
                    @Override
                    public void onDismiss(DismissedDialog dismissedDialog) {
                        setArrowIcon(CommercialRateTextView, false);
                    }
                };
                break;
            case R.id.Commercial_Time_Spinner:
                setArrowIcon(CommercialTimeSpinner, true);
                OptionDialog comTimeDialog = new OptionDialogBuilder(getActivity(), new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        String selection = (String) commercialTermOptions.get(position);
                        CommercialTimeSpinner.setText(selection);
                        // Picking a commercial term also sets the fund term, both label and field,
                        // so the two terms stay equal. The fund term case below mirrors this.
                        HAFTimeSpinner.setText(selection);
                        // Example: position 5 selects the 25-year label, and 30 - 5 = 25.
                        commercialTerm = String.valueOf(30 - position);
                        hafTerm = commercialTerm;
                        setArrowIcon(CommercialTimeSpinner, false);
                    }
                }).build();
                comTimeDialog.setItems(commercialTermOptions);
                comTimeDialog.show();
                comTimeDialog.onDismissListener = new OnDialogDismissListener() {
                    @Override
                    public void onDismiss(DismissedDialog dismissedDialog) {
                        setArrowIcon(CommercialTimeSpinner, false);
                    }
                };
                break;
            case R.id.HAFTimeSpinner:
                setArrowIcon(HAFTimeSpinner, true);
                OptionDialog hafTimeDialog = new OptionDialogBuilder(getActivity(), new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        String selection = (String) hafTermOptions.get(position);
                        HAFTimeSpinner.setText(selection);
                        CommercialTimeSpinner.setText(selection);
                        hafTerm = String.valueOf(30 - position);
                        commercialTerm = hafTerm;
                        setArrowIcon(HAFTimeSpinner, false);
                    }
                }).build();
                hafTimeDialog.setItems(hafTermOptions);
                hafTimeDialog.show();
                hafTimeDialog.onDismissListener = new OnDialogDismissListener() {
                    @Override
                    public void onDismiss(DismissedDialog dismissedDialog) {
                        setArrowIcon(HAFTimeSpinner, false);
                    }
                };
                break;
            case R.id.HAFRateTextView:
                setArrowIcon(HAFRateTextView, true);
                OptionDialog hafDialog = new OptionDialogBuilder(getActivity(), new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        String selection = (String) hafRateOptions.get(position);
                        HAFRateTextView.setText(selection);
                        setArrowIcon(HAFRateTextView, false);
                    }
                }).build();
                hafDialog.setItems(hafRateOptions);
                hafDialog.show();
                hafDialog.onDismissListener = new OnDialogDismissListener() {
                    @Override
                    public void onDismiss(DismissedDialog dismissedDialog) {
                        setArrowIcon(HAFRateTextView, false);
                    }
                };
                break;
            // Checks the amounts, then starts the result screen. Each failed check shows a
            // Snackbar and returns before any extra is built.
            case R.id.startCalculate:

                // readAmount counts an empty field as zero, so a loan made of only one part still
                // adds up correctly.
                hafAmount = String.valueOf(readAmount(HAFMortgageEditText));
                commercialAmount = String.valueOf(readAmount(CommercialMortgageEditText));

                String totalPriceStr = "";
                // Mode 0: the typed total is the loan itself.
                if (calculationMethodIndex == 0) {
                    totalPriceStr = String.valueOf(readAmount(CombinationMortgageEditText));
                }
                if (calculationMethodIndex == 1) {
                    // The loan is the house price less the down payment (ratio in tenths).
                    totalPriceStr = String.valueOf(readAmount(CombinationAreaSumEditText) * (10 - readAmount(CombinationAreaFirstPaySpinner)) / 10);
                }
                // An empty total becomes "0", which the zero check then rejects, as does text
                // that readAmount cannot parse.
                totalPriceStr = "".equals(totalPriceStr) ? "0" : totalPriceStr;
                double totalPrice = Double.valueOf(totalPriceStr);
                // In mode 1 a ratio of 10 also gives 0, since 100 * (10 - 10) / 10 = 0.
                if (totalPrice == 0) {
                    Snackbar.make(CombinationAreaPayEditText, "贷款金额不能为0", Snackbar.LENGTH_SHORT).show();
                    return;
                }

                // Example: in mode 1 with price 100 and ratio 3, the total is 70. Parts of 40 and
                // 30 pass; parts of 40 and 20 fail.
                double hafOrComm = Double.valueOf(hafAmount) + Double.valueOf(commercialAmount);
                // The two parts must add up to the total; the sum of two doubles may differ from
                // it by a rounding error only.
                if (Math.abs(hafOrComm - totalPrice) > 1e-6) {
                    Snackbar.make(CombinationMortgageEditText, "公积金金额和商贷金额的总和与贷款金额不一致", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Replaces whatever formatted text updateDownPayment left, so the result screen
                // gets a plain double string such as 70.0.
                totalMortgage = String.valueOf(hafOrComm);
                String commercialRateStr = CommercialRateTextView.getText().toString();
                // Takes the text between the last '(' and the last '%', so a label ending in
                // (4.9%) yields "4.9". A label lacking either mark makes substring throw.
                commercialRate = commercialRateStr.substring(commercialRateStr.lastIndexOf("(") + 1, commercialRateStr.lastIndexOf("%"));
                String hafRateStr = HAFRateTextView.getText().toString();
                hafRate = hafRateStr.substring(hafRateStr.lastIndexOf("(") + 1, hafRateStr.lastIndexOf("%"));

                // The term dialogs keep both terms equal, so time, CPTTime and CommTime all carry
                // the same value.
                loanTerm = hafTerm;
                Intent combinationIntent = new Intent();
                combinationIntent.setClass(getActivity(), Activity_Result_Combination.class);
                Bundle combinationBundle = new Bundle();
                combinationBundle.putString("mortgage", totalMortgage);
                combinationBundle.putString("HAFMortgage", hafAmount);
                combinationBundle.putString("commMortgage", commercialAmount);
                combinationBundle.putString("time", loanTerm);
                combinationBundle.putString("CPTTime", hafTerm);
                combinationBundle.putString("CommTime", commercialTerm);
                combinationBundle.putString("HAFRate", hafRate);
                combinationBundle.putString("commRate", commercialRate);
                // Fixed values; this form has no input for them.
                combinationBundle.putString("aheadTime", "0");
                // Taken from the date when the view was created, not from the date when the button
                // is pressed.
                combinationBundle.putInt("firstYear", startYear);
                combinationBundle.putInt("firstMonth", startMonth);
                combinationBundle.putInt("paybackMethod", 0);

                combinationIntent.putExtras(combinationBundle);
                startActivity(combinationIntent);
                break;
        }

    }

    /**
     * Reads a field as a double. A comma is read as the decimal point, so "12,5" gives 12.5. Empty
     * or unparseable text gives 0 instead of throwing, and the calculate step relies on that.
     */
    public final double readAmount(EditText editText) {
        String tempMortgage = editText.getText().toString().replace(',', '.');
        try {
            return Double.valueOf(tempMortgage);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A false isActive shows the down arrow for the closed state, and true shows the up arrow
     * while a dialog is open. Both drawables are loaded on every call.
     */
    public final void setArrowIcon(TextView textView, boolean isActive) {
        Drawable downArrow = getResources().getDrawable(R.mipmap.unit_convert_arrow_down);
        Drawable upArrow = getResources().getDrawable(R.mipmap.unit_convert_arrow_up);
        if (!isActive) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, downArrow, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, upArrow, null);
        }
    }

    /**
     * Static so the watchers can call it with the fragment. Both inputs are read with readAmount,
     * as the watchers checked them.
     */
    public static void updateDownPayment(CombinationLoanFragment fragment) {
        // Copies the raw ratio text before parsing it.
        fragment.firstPayRatio = fragment.CombinationAreaFirstPaySpinner.getText().toString();
        double sumPrice = fragment.readAmount(fragment.CombinationAreaSumEditText);
        // The ratio is divided by 10, so "3" on 100 gives a down payment of 30, shown in the pay
        // field; the loan, totalMortgage, is the rest.
        double firstPay = fragment.readAmount(fragment.CombinationAreaFirstPaySpinner) / 10 * sumPrice;
        // Uses grouping and two decimals: 30 becomes "30.00" and 1234.5 becomes "1,234.50".
        NumberFormat df = new DecimalFormat("#,##0.00");
        df.format(sumPrice);
        // With price 100 and ratio 3 this stores "70.00", which is formatted text, unlike the
        // plain sum the calculate step stores.
        fragment.totalMortgage = df.format(sumPrice - firstPay);
        fragment.CombinationAreaPayEditText.setText(df.format(firstPay));
    }
}
