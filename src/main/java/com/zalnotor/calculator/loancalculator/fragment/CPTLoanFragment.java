/*
 * Collects the inputs for a commercial loan and starts LoanResultActivity with them. onCreateView
 * binds the views, fills the three option lists and sets the defaults: loan-total mode, 30 years
 * and the first rate. Tapping a selector opens an OptionDialog whose callback writes the chosen
 * label and updates shared fields such as calculationMethod and loanYears; the house-price and
 * first-pay inputs get text watchers. On start, onViewClicked works out loanAmount for the current
 * mode, parses the rate out of the rate label, rejects a zero amount and sends everything in a
 * Bundle. onCreateView must run first, since every other method reads the bound views and the
 * option lists.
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
import com.zalnotor.calculator.loancalculator.LoanResultActivity;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

import dialog.DismissedDialog;
import dialog.OptionDialog;
import dialogbuilder.OptionDialogBuilder;
import dialoglistener.OnDialogDismissListener;
import dialoglistener.OnOptionSelectedListener;
import listener.ClickDispatcher;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class CPTLoanFragment extends Fragment {

    /**
     * Set only in the method dialog callback and read by the start branch; 0 shows the loan amount
     * input, 1 shows the house price section instead.
     */
    public int calculationMethod = 0;// 计算方式：0按贷款总额；1按房屋总价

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

    public ArrayList calculationMethodOptions;//计算方法下拉列表显示值
    public ArrayList yearOptions;//贷款年限下拉列表显示值
    public ArrayList rateOptions;//贷款利率下拉列表显示值
    /**
     * Changed only by the year dialog, as 30 minus the picked index, and sent as the time extra.
     */
    public String loanYears; // 贷款年限，默认30年
    public String annualRate; // 年利率(%)
    public String loanAmount;// 贷款金额
    public Calendar calendar; //当前日历对象
    public int startYear;// 计算初始年份
    public int startMonth; // 计算初始月份
    public String downPaymentAmount;// 首付金额
    public String downPaymentPercent;// 首付比例

    /**
     * Accepts a comma as the decimal mark, so "3,5" reads as 3.5. Empty or unparsable text, such
     * as "" or ".", gives 0 instead of an exception, which callers then treat as a zero input.
     */
    public static double parseInputValue(CPTLoanFragment cptLoanFragment, LastInputEditText inputEditText) {
        String text = inputEditText.getText().toString().replace(',', '.');
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cpt_loan, container, false);
        // Fills every @BindView field and installs the click listeners through
        // CPTLoanFragment_ViewBinding; every view access below depends on this running first.
        ButterKnife.bind(this, view);

        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //获取当前系统时间
        calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so the +1 gives 1 for January through 12 for December; the
        // year and month go to the result screen as firstYear and firstMonth.
        startMonth = calendar.get(Calendar.MONTH) + 1;

        calculationMethodOptions = new ArrayList<>();
        calculationMethodOptions.add("按贷款总额");
        calculationMethodOptions.add("按房屋总价");

        // 初始化计算方法：默认按贷款总额
        CommercialCalculationMethodSpinner.setText("按贷款总额");
        setSpinnerIcon(CommercialCalculationMethodSpinner, false);

        // 默认隐藏房屋总价区域
        CommercialDynamicAreaLayout.setVisibility(View.GONE);

        yearOptions = new ArrayList<>();
        // Fills the list from 30年 down to 1年, so index i stands for 30 - i years; the year dialog
        // callback relies on this order.
        for (int i = 30; i > 0; i--) {
            yearOptions.add(i + "年");
        }

        // 初始化贷款年限：默认30年
        CommercialTimeSpinner.setText("30年");
        setSpinnerIcon(CommercialTimeSpinner, false);
        loanYears = "30";

        // Each label ends in "(rate%)", the shape the start branch parses to get annualRate.
        rateOptions = new ArrayList();
        rateOptions.add("基准利率(3.25%)");
        rateOptions.add("基准利率上浮10%(3.575%)");

        // 初始化贷款利率：默认基准利率
        CommRateTextView.setText("基准利率(3.25%)");
        setSpinnerIcon(CommRateTextView, false);

        /*
         * 房屋总价及首付比例输入框监听
         */
        CommercialAreaSumEditText.addTextChangedListener(new CptInputWatcher(this));
        // Watch the house price and first-pay inputs, the two values updateDownPayment combines
        // into the down payment.
        CommercialFirstPaySpinner.addTextChangedListener(new CptFirstPayWatcher(this));

        /*
         * 帮助提示
         */
        CommercialHelp.setOnClickListener(new ClickDispatcher(1, this));
        return view;
    }

    @OnClick({R.id.Commercial_CalculationMethod_Spinner, R.id.Commercial_Rate_TextView, R.id.Commercial_Time_Spinner, R.id.startCalculate, R.id.CommercialHelp})
    public void onViewClicked(View view) {
        OptionDialog optionDialog;
        // Every branch but start opens an OptionDialog: the arrow turns up while the dialog is
        // open, and both a selection and a dismissal turn it back down.
        switch (view.getId()) {
            case R.id.Commercial_CalculationMethod_Spinner:
                // 计算方法
                setSpinnerIcon(CommercialCalculationMethodSpinner, true);
                optionDialog = new OptionDialogBuilder(getActivity(), new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int i) {
                        String item = (String) calculationMethodOptions.get(i);
                        CommercialCalculationMethodSpinner.setText(item);
                        // Switching mode swaps which input section is visible, so the shown fields
                        // are the ones the start branch will read.
                        if ("按房屋总价".equals(item)) {
                            calculationMethod = 1;
                            CommercialDynamicAreaLayout.setVisibility(View.VISIBLE);
                            Commercial_Mortgage_parent.setVisibility(View.GONE);

                        } else {
                            calculationMethod = 0;
                            CommercialDynamicAreaLayout.setVisibility(View.GONE);
                            Commercial_Mortgage_parent.setVisibility(View.VISIBLE);
                        }

                        setSpinnerIcon(CommercialCalculationMethodSpinner, false);
                    }
                }).build();
                optionDialog.setItems(calculationMethodOptions);
                optionDialog.show();
                optionDialog.onDismissListener = new OnDialogDismissListener() {
                    @Override
                    public void onDismiss(DismissedDialog dismissedDialog) {
                        setSpinnerIcon(CommercialCalculationMethodSpinner, false);
                    }
                };
                break;
            case R.id.Commercial_Rate_TextView:
                // 贷款利率
                setSpinnerIcon(CommRateTextView, true);
                optionDialog = new OptionDialogBuilder(getActivity(), new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int i) {
                        String item = (String) rateOptions.get(i);
                        CommRateTextView.setText(item);
                        setSpinnerIcon(CommRateTextView, false);
                    }
                }).build();
                optionDialog.setItems(rateOptions);
                optionDialog.show();
                optionDialog.onDismissListener = new OnDialogDismissListener() {
                    @Override
                    public void onDismiss(DismissedDialog dismissedDialog) {
                        setSpinnerIcon(CommRateTextView, false);
                    }
                };
                break;
            case R.id.Commercial_Time_Spinner:
                // 贷款年限
                setSpinnerIcon(CommercialTimeSpinner, true);
                optionDialog = new OptionDialogBuilder(getActivity(), new OnOptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int i) {
                        String item = (String) yearOptions.get(i);
                        CommercialTimeSpinner.setText(item);
                        // yearOptions runs downward from 30, so index 0 gives "30" and index 29
                        // gives "1".
                        loanYears = String.valueOf(30 - i);
                        setSpinnerIcon(CommercialTimeSpinner, false);
                    }
                }).build();
                optionDialog.setItems(yearOptions);
                optionDialog.show();
                optionDialog.onDismissListener = new OnDialogDismissListener() {
                    @Override
                    public void onDismiss(DismissedDialog dismissedDialog) {
                        setSpinnerIcon(CommercialTimeSpinner, false);
                    }
                };
                break;
            case R.id.startCalculate:
                // 开始计算
                if (calculationMethod == 0) {
                    // The typed amount is used as is; an empty field parses to 0 and is rejected
                    // below.
                    loanAmount = String.valueOf(parseInputValue(this, CommMortgageEditText));
                }
                // In mode 1 the loan is the house price less the down payment that updateDownPayment
                // shows in CommPayEditText.
                if (calculationMethod == 1) {
                    // The first-pay value counts in tenths: a price of 1000000 with first pay 3
                    // gives 1000000 × (10 - 3) / 10 = 700000.0.
                    loanAmount = String.valueOf(parseInputValue(this, CommercialAreaSumEditText) * (10 - parseInputValue(this, CommercialFirstPaySpinner)) / 10);
                }
                if ("".equals(loanAmount)) {
                    loanAmount = "0";
                }
                String loanRate = CommRateTextView.getText().toString();
                // lastIndexOf matters for the second label, which has an earlier % in "10%": it
                // yields "3.575"; the first label yields "3.25".
                annualRate = loanRate.substring(loanRate.lastIndexOf("(") + 1, loanRate.lastIndexOf("%"));

                // 输入判断
                if (Double.valueOf(loanAmount) == 0) {
                    Snackbar.make(CommercialCalculationMethodSpinner, "贷款金额不能为0", Snackbar.LENGTH_SHORT).show();
                    break;
                }

                //传值并启动结果页
                Intent intent = new Intent();
                intent.setClass(this.getActivity(), LoanResultActivity.class);
                Bundle bundle = new Bundle();
                // Amount, term and rate travel as strings and the start date as ints; aheadTime,
                // paybackMethod and calculationMethod are fixed values here, whatever the user
                // picked.
                bundle.putString("mortgage", loanAmount);// 输入贷款金额
                bundle.putString("time", loanYears);
                bundle.putString("rate", annualRate);
                bundle.putString("aheadTime", "0");
                bundle.putInt("firstYear", startYear);
                bundle.putInt("firstMonth", startMonth);
                bundle.putInt("paybackMethod", 0);
                bundle.putInt("calculationMethod", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 根据房屋总价和首付比例计算首付金额与贷款金额
     */
    public final void updateDownPayment() {
        // Keeps the raw first-pay text next to the computed amounts.
        downPaymentPercent = CommercialFirstPaySpinner.getText().toString();
        // Read with parseInputValue, as the watchers checked them, so "3,5" or "." does not throw.
        double areaSum = parseInputValue(this, CommercialAreaSumEditText);
        // The first-pay value counts in tenths, so an input of 3 becomes a scale of 0.3.
        double payScale = parseInputValue(this, CommercialFirstPaySpinner) / 10;
        NumberFormat decimalFormat = new DecimalFormat("#,##0.00");
        decimalFormat.format(areaSum);
        // With a price of 1000000 and a scale of 0.3 this gives "300,000.00", which is written
        // into CommPayEditText below.
        downPaymentAmount = decimalFormat.format(areaSum * payScale);
        // Formatted with grouping commas; startCalculate works the loan out again from the fields.
        loanAmount = decimalFormat.format(areaSum * (1 - payScale));
        CommPayEditText.setText(downPaymentAmount);
    }

    //设置Spinner图标状态
    public final void setSpinnerIcon(TextView textView, boolean flag) {
        // false shows the down arrow for a closed selector and true the up arrow for an open one;
        // both drawables are loaded on each call.
        Drawable downward = getResources().getDrawable(R.mipmap.unit_convert_arrow_down);
        Drawable upward = getResources().getDrawable(R.mipmap.unit_convert_arrow_up);
        if (!flag) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, downward, null);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, upward, null);
        }
    }
}
