/*
 * Computes and shows the repayment results of a loan split into a commercial part and a
 * housing-fund part, for both equal-installment and equal-principal repayment. onCreate parses the
 * intent extras into yuan, monthly rates and months, inflates the two ViewPager pages, wires the
 * tabs and the sliding indicator, and then starts a worker thread. That thread fills the public
 * result fields, which are formatted totals and per-period string arrays regrouped under year
 * headings. It then sends message 1 to resultHandler, which on the main thread writes the page
 * texts, attaches the list adapters, opens the requested page and dismisses the progress dialog.
 * PageChangeListener later animates the indicator and swaps the header summary from the same
 * fields, so those fields must be filled before a page change reads them.
 */
package com.zalnotor.calculator.loancalculator;

import android.app.ProgressDialog;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ui.view.MyListView;

import listener.ClickDispatcher;
import loan.EqualPaymentTabListener;
import loan.PaymentScheduleAdapter;
import loan.PrincipalPaymentTabListener;
import loan.ResultPagerAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class Activity_Result_Combination extends AppCompatActivity{
	public ViewPager pager;
	public View view1, view2;
	public ImageView pagerIndicator;
	public TextView equalPaymentTab, principalPaymentTab, 
		totalPaymentText, loanAmountText, totalInterestText, monthsText, paymentTypeLabel;
	public TextView equalLoanAmount, equalMonths, equalTotal, equalTotalInterest, 
		equalCommTotal, equalCommInterest, equalFundTotal, equalFundInterest;
	public TextView principalLoanAmount, principalMonths, principalTotal, principalTotalInterest, 
	    principalCommTotal, principalCommInterest, principalFundTotal, principalFundInterest;
	public MyListView equalPaymentList, principalPaymentList;
	public ArrayList<View> pageViews;// 把需要滑动的页卡添加到这个list中
	/**
	 * Starts as the paybackMethod extra, which picks the page resultHandler opens after computing;
	 * onPageSelected then keeps it equal to the selected page.
	 */
	public int currentPage = 0;// 当前页面页码
	/**
	 * Set in onCreate to half the screen width in pixels, e.g. 1080 px gives 540; the indicator
	 * slides by exactly this distance between the two tabs.
	 */
	public int indicatorOffset;// 指针图片的偏移量
	/**
	 * Only ever set to a zero translation, so the indicator image starts over the first tab and
	 * all of its movement comes from TranslateAnimation.
	 */
	public final Matrix indicatorMatrix = new Matrix();// 用来移动指针图片的矩阵
	/**
	 * Holds the animation last built in onPageSelected, which assigns it before starting it on the
	 * indicator.
	 */
	public Animation indicatorAnimation;
	/**
	 * Shown at the start of onCreate; dismissed by resultHandler once the results are displayed,
	 * and again in onDestroy.
	 */
	public ProgressDialog loadingDialog = null;
	/**
	 * Created while the activity is constructed, so it binds to that thread's looper (the main
	 * thread) and its handleMessage may touch views even though the message is sent from the
	 * worker thread.
	 */
	public final ResultHandler resultHandler = new ResultHandler();
	
	//商业贷款额
	public double commercialLoanAmount;
	//商业贷款月利率
	public double commercialMonthlyRate;
	//公积金贷款额
	public double fundLoanAmount;
	//公积金贷款月利率
	public double fundMonthlyRate;
	//贷款额
	public double totalLoanAmount;
	//贷款月数
	public int totalMonths;
	//提前还款月数
	public int aheadMonths;
	//贷款第一年的年份，第一月的月份
	public int startYear, startMonth;
	//等额本息法商业贷款总还款额
	public String equalPaymentTotal;
	//等额本息法商业贷款总利息额
	public String equalPaymentTotalInterest;
	//组合贷款总还款额
	public String equalPaymentAllTotal;
	//组合贷款总利息额
	public String equalPaymentAllTotalInterest;
	//等额本息法公积金贷款总还款额
	public String equalPaymentCommTotal;
	//等额本息法公积金贷款总利息额
	public String equalPaymentCommTotalInterest;
	//等额本息法组合贷款每月月供
	public String equalPaymentGrandTotal;
	//等额本金法商业贷款总还款额
	public String principalMethodTotalPayment;
	//等额本金法商业贷款总利息额
	public String principalMethodTotalInterest;
	//等额本金法公积金贷款总还款额
	public String principalMethodCommTotalPayment;
	//等额本金法公积金贷款总利息额
	public String principalMethodCommTotalInterest;
	//等额本金法组合贷款首月月供
	public String principalFirstMonthPayment;
	//等额本金法组合贷款总还款额
	public String principalMethodAllTotalPayment;
	//等额本金法组合贷款总利息额
	public String principalMethodAllTotalInterest;
	
	//用于列表显示的还款期数及金额
	public String[] periodLabels, equalPaymentTotalList, equalPaymentInterestList, 
		equalPaymentPrincipalList, principalPeriodLabels, principalPaymentTotalList,
		principalPaymentPrincipalList, principalPaymentInterestList;
	
    /**
     * The extras are converted and every view is looked up before the worker is started, because
     * the worker reads the converted fields and resultHandler writes into those views.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result_combination);
		//显示计算中
		loadingDialog = ProgressDialog.show(this, "", "正在计算...", false, true);
        // All seven string extras must be present and numeric; a missing key or non-numeric text
        // makes the valueOf calls below throw during onCreate.
        Bundle bundle = this.getIntent().getExtras();
		String mortgage = bundle.getString("mortgage");
		String mortgage2 = bundle.getString("HAFMortgage");
		String commMortgage = bundle.getString("commMortgage");
		String time = bundle.getString("time");
		String HAFrate = bundle.getString("HAFRate");
		String commRate = bundle.getString("commRate");
		String aheadTimeValue = bundle.getString("aheadTime");
		startYear = bundle.getInt("firstYear");
		startMonth = bundle.getInt("firstMonth");
		currentPage = bundle.getInt("paybackMethod");//获取传递过来的当前页面页码
		
		this.setTitle("组合贷款");
		
		// Amounts arrive in units of ten thousand yuan and rates as annual percentages: mortgage
		// "50" becomes 500000, a rate of "4.9" becomes 4.9/100/12 ≈ 0.0040833 per month, and time
		// "20" becomes 240 months. totalLoanAmount comes from its own extra and is only displayed;
		// it is not summed from the two parts. An aheadTime of "0" gives aheadMonths 0, and both
		// month counts are whole years × 12.
		totalLoanAmount = Double.valueOf(mortgage) * 10000;
		fundLoanAmount = Double.valueOf(mortgage2) * 10000;
		commercialLoanAmount = Double.valueOf(commMortgage) * 10000;
		fundMonthlyRate = Double.valueOf(HAFrate) / 100 / 12;
		commercialMonthlyRate = Double.valueOf(commRate) / 100 / 12;
		totalMonths = Integer.valueOf(time) * 12;
		aheadMonths = Integer.valueOf(aheadTimeValue) * 12;
		
		pager = (ViewPager) findViewById(R.id.pager);
	    equalPaymentTab = (TextView) findViewById(R.id.equal_payment_tab);
		principalPaymentTab = (TextView) findViewById(R.id.principal_payment_tab);
		pagerIndicator = (ImageView) findViewById(R.id.pager_indicator);
		// Needs both tab views found on the two lines above; styles the first tab as selected
		// before any page has been chosen.
		updateTabStyle(0);
		totalPaymentText = (TextView) findViewById(R.id.total_payment);
		loanAmountText = (TextView) findViewById(R.id.loan_amount2);
		totalInterestText = (TextView) findViewById(R.id.total_interest);
		monthsText = (TextView) findViewById(R.id.months);
		paymentTypeLabel = (TextView) findViewById(R.id.payment_type_label);
		/* * 调整返回键的文字 */
		TextView back = (TextView) findViewById(R.id.result_back);
		back.setText(getResources().getString(R.string.app_name));
		findViewById(R.id.back_btn).setOnClickListener(new ClickDispatcher(2,
				this));// 返回键的点击事件
		
		//滑动部分
		pageViews = new ArrayList<View>();
		getLayoutInflater();
		LayoutInflater inflater = LayoutInflater.from(this);
		view1 = inflater.inflate(R.layout.pager_equal_payment, null);
		view2 = inflater.inflate(R.layout.pager_principal_payment, null);
		pageViews.add(view1);
		pageViews.add(view2);
		// Page widgets are looked up on the inflated page views rather than on the activity, since
		// those pages are not part of the content view set above.
		equalLoanAmount = (TextView) view1.findViewById(R.id.loan_amount0);
		equalMonths = (TextView) view1.findViewById(R.id.months0);
		equalTotal = (TextView) view1.findViewById(R.id.total);
		equalTotalInterest = (TextView) view1.findViewById(R.id.total_interest0);
		equalCommTotal = (TextView) view1.findViewById(R.id.comm_total);
		equalCommInterest = (TextView) view1.findViewById(R.id.comm_total_interest);
		equalFundTotal = (TextView) view1.findViewById(R.id.fund_total);
		equalFundInterest = (TextView) view1.findViewById(R.id.fund_total_interest);
		equalPaymentList = (MyListView) view1.findViewById(R.id.payment_list);
		
		principalLoanAmount = (TextView) view2.findViewById(R.id.loan_amount1);
		principalMonths = (TextView) view2.findViewById(R.id.months1);
		principalTotal = (TextView) view2.findViewById(R.id.total_principal);
		principalTotalInterest = (TextView) view2.findViewById(R.id.total_interest1);
		principalCommTotal = (TextView) view2.findViewById(R.id.comm_total_principal);
		principalCommInterest = (TextView) view2.findViewById(R.id.comm_total_interest1);
		principalFundTotal = (TextView) view2.findViewById(R.id.fund_total_principal);
		principalFundInterest = (TextView) view2.findViewById(R.id.fund_total_interest1);
		principalPaymentList = (MyListView) view2.findViewById(R.id.principal_payment_list);
		
		// The adapter receives the pages in list order, so index 0 is the equal-installment page
		// and index 1 the equal-principal page; onPageSelected, updateTabStyle and the
		// paybackMethod extra all use that numbering.
		ResultPagerAdapter pagerAdapter = new ResultPagerAdapter(pageViews);// 滑动页面的适配器
		pager.setAdapter(pagerAdapter);
		pager.setOnPageChangeListener(new PageChangeListener());// 设置监听事件
		//设置指针的偏移量，屏幕宽度的一半
		DisplayMetrics dm = getResources().getDisplayMetrics();//获取当前屏幕的像素分辨率
		// Integer division, so an odd width drops the half pixel, e.g. 1081 gives 540.
		indicatorOffset = dm.widthPixels / 2;//指针偏移量为当前屏幕宽度的一半
		indicatorMatrix.setTranslate(0, 0);
		pagerIndicator.setImageMatrix(indicatorMatrix);// 调用矩阵，即显示指针在原来位置上没有偏移量
		
		equalPaymentTab.setOnClickListener(new EqualPaymentTabListener(this));// 等额本息按钮
		principalPaymentTab.setOnClickListener(new PrincipalPaymentTabListener(this));// 等额本金按钮
		
		//计算等额本息和等额本金相关数据，保存在全局变量中
		new Thread(new Runnable() {
			// Runs off the main thread, so it touches no views. It writes the result fields, first
			// for equal installments and then for equal principal, and ends by sending what 1 to
			// resultHandler.
			@Override
			public void run() {
				//等额本息
				int time = totalMonths;
				//提前还款时，只计算到提前还款的月数
				int tmpTime = aheadMonths;
				// An aheadMonths of 0 means the schedule covers the whole term. Otherwise only the
				// first aheadMonths periods are listed, but every formula still uses the full term
				// time, e.g. 60 rows of a 240-month schedule.
				if (tmpTime == 0)
					tmpTime = time;
				// Period arrays are 1-based: index 0 stays null and period i is stored at index i,
				// so their length is the row count plus one.
				periodLabels = new String[tmpTime + 1];
				equalPaymentTotalList = new String[tmpTime + 1];
				equalPaymentInterestList = new String[tmpTime + 1];
				equalPaymentPrincipalList = new String[tmpTime + 1];
				// Sized for the full term, though only indices 1 to tmpTime are filled.
				double[] seq_com_AmountList = new double[time + 1];
				double[] seq_com_InterestList = new double[time + 1];
				double[] seq_com_PrincipalList = new double[time + 1];
				double[] seq_fund_AmountList = new double[time + 1];
				double[] seq_fund_InterestList = new double[time + 1];
				double[] seq_fund_PrincipalList = new double[time + 1];
				// Uses grouping and one decimal, e.g. 507.51 becomes "507.5" and 1015.02 becomes
				// "1,015.0".
				DecimalFormat df = new DecimalFormat("#,###.0");
				
				for (int i = 1; i <= tmpTime; i++) {
					// Annuity formulas with rate r, term n and month i. This array gets the
					// principal repaid in month i, P·r·(1+r)^(i−1)/((1+r)^n−1); the interest array
					// gets the rest of the installment; the Principal-named array gets the fixed
					// installment P·r·(1+r)^n/((1+r)^n−1). For P=1000, r=0.01, n=2 the installment
					// is 507.51, month 1 splits into 497.51 principal and 10.00 interest, and
					// month 2 into 502.49 and 5.02. A zero rate makes each expression 0/0.
					seq_com_AmountList[i] = commercialLoanAmount
							* commercialMonthlyRate
							* Math.pow(1 + commercialMonthlyRate, i-1)
							/ (Math.pow(1 + commercialMonthlyRate, time) - 1);
					seq_com_InterestList[i] = commercialLoanAmount
							* commercialMonthlyRate
							* (Math.pow(1 + commercialMonthlyRate, time) - Math
									.pow(1 + commercialMonthlyRate, i - 1))
							/ (Math.pow(1 + commercialMonthlyRate, time) - 1);
					seq_com_PrincipalList[i] = commercialLoanAmount
							* commercialMonthlyRate
							* Math.pow(1 + commercialMonthlyRate, time)
							/ (Math.pow(1 + commercialMonthlyRate, time) - 1);
					// The same three formulas for the housing-fund part, with its own amount and
					// rate; the two parts are only added together when formatted below.
					seq_fund_AmountList[i] = fundLoanAmount
							* fundMonthlyRate
							* Math.pow(1 + fundMonthlyRate, i-1)
							/ (Math.pow(1 + fundMonthlyRate, time) - 1);
					seq_fund_InterestList[i] = fundLoanAmount
							* fundMonthlyRate
							* (Math.pow(1 + fundMonthlyRate, time) - Math
									.pow(1 + fundMonthlyRate, i - 1))
							/ (Math.pow(1 + fundMonthlyRate, time) - 1);
					seq_fund_PrincipalList[i] = fundLoanAmount
							* fundMonthlyRate
							* Math.pow(1 + fundMonthlyRate, time)
							/ (Math.pow(1 + fundMonthlyRate, time) - 1);
					
					// By those formulas the Total-named array holds the combined principal part,
					// the Interest array the combined interest and the Principal-named array the
					// combined installment.
					periodLabels[i] = i + "期";
					equalPaymentTotalList[i] = df.format(seq_com_AmountList[i] + seq_fund_AmountList[i]);
					equalPaymentInterestList[i] = df.format(seq_com_InterestList[i] + seq_fund_InterestList[i]);
					equalPaymentPrincipalList[i] = df.format(seq_com_PrincipalList[i] + seq_fund_PrincipalList[i]);
				}
				
				// The full-term total is installment × time and the interest is that minus the
				// principal: in the example above 507.51 × 2 = 1015.02, giving interest of 15.02.
				// These totals ignore aheadMonths.
				double total = commercialLoanAmount
						* commercialMonthlyRate
						* Math.pow(1 + commercialMonthlyRate, time)
						/ (Math.pow(1 + commercialMonthlyRate, time) - 1) * time;
				double totalInterest = total - commercialLoanAmount;
				equalPaymentTotal = df.format(total);
				equalPaymentTotalInterest = df.format(totalInterest);
				double totalFund = fundLoanAmount
						* fundMonthlyRate
						* Math.pow(1 + fundMonthlyRate, time)
						/ (Math.pow(1 + fundMonthlyRate, time) - 1) * time;
				double totalFundInterest = totalFund - fundLoanAmount;
				equalPaymentCommTotal = df.format(totalFund);
				equalPaymentCommTotalInterest = df.format(totalFundInterest);
				
				// Combined figures add the commercial and fund results; equalPaymentGrandTotal is
				// the sum of the two fixed installments, that is, the combined monthly payment.
				equalPaymentAllTotal = df.format(total + totalFund);
				equalPaymentAllTotalInterest = df.format(totalInterest + totalFundInterest);
				equalPaymentGrandTotal = df.format(commercialLoanAmount * commercialMonthlyRate 
				        * Math.pow(1 + commercialMonthlyRate, time)
						/ (Math.pow(1 + commercialMonthlyRate, time) - 1) + fundLoanAmount
						* fundMonthlyRate
						* Math.pow(1 + fundMonthlyRate, time)
						/ (Math.pow(1 + fundMonthlyRate, time) - 1));
				//为了列表显示，需要按年份分组并插入年份标题
				ArrayList listLabelsList = new ArrayList();
				ArrayList listTotal = new ArrayList();
				ArrayList listInterest = new ArrayList();
				ArrayList listPrincipal = new ArrayList();
				// Months left in the starting calendar year, counting the start month: startMonth
				// 1 gives 12 and startMonth 10 gives 3, so startMonth must be 1 to 12.
				int firstYearMonths = 12 - startMonth + 1;
				// Whole years in the listed period; exact because tmpTime is a multiple of 12.
				int yearTotal = tmpTime / 12;
				// A mid-year start spreads the rows over one more calendar year than yearTotal, so
				// that year needs an extra heading; for tmpTime 24 and startMonth 10 there are 3
				// headings.
				if (firstYearMonths != 12) {
					int yearMonthsLength = yearTotal + 1;
					String yearList[] = new String[yearMonthsLength];
					//初始化年份列表
					for (int i = 0; i < yearTotal + 1; i++) {
						yearList[i] = startYear + i + "年";
					}
					// Total rows equal the data rows plus one heading per calendar year; in the
					// example 24 + 3 = 27.
					int yearMonthsTotal = tmpTime + yearMonthsLength;
					int yearMonthIndex = 0;
					int dataIndex = 0;
					int yearIndex = 1;
					// The first year's heading and its partial months come first, labelled with
					// the real calendar month, e.g. 10月,1期 then 11月,2期 and 12月,3期.
					listLabelsList.add(yearList[yearIndex - 1]);
					listTotal.add("");
					listInterest.add("");
					listPrincipal.add("");
					for (int i = 0; i < firstYearMonths; i++) {
						//第1年，yearMonthIndex和dataIndex同步增加
						listLabelsList.add(startMonth + i + "月," + periodLabels[yearMonthIndex + 1]);
						listTotal.add(equalPaymentTotalList[yearMonthIndex + 1]);
						listInterest.add(equalPaymentInterestList[yearMonthIndex + 1]);
						listPrincipal.add(equalPaymentPrincipalList[yearMonthIndex + 1]);
						yearMonthIndex++;
						dataIndex++;
					}
					//剩下的时间以年为单位计算，每13项中第一项为年份标题
					for (int i = 0; i < yearMonthsTotal - 1 - firstYearMonths; i++) {
						if (i % 13 == 0) {
							listLabelsList.add(yearList[yearIndex]);
							listTotal.add("");
							listInterest.add("");
							listPrincipal.add("");
							yearIndex++;
						} else {
							listLabelsList.add(i % 13 + "月," + periodLabels[dataIndex + 1]);
							listTotal.add(equalPaymentTotalList[dataIndex + 1]);
							listInterest.add(equalPaymentInterestList[dataIndex + 1]);
							listPrincipal.add(equalPaymentPrincipalList[dataIndex + 1]);
							dataIndex++;
						}
					}
				} else {
					// A January start fills whole years, so there are exactly yearTotal headings
					// and every 13-row block is a heading plus months 1 to 12; e.g. tmpTime 24
					// gives 26 rows with headings at i 0 and 13.
					String yearList[] = new String[yearTotal];
					//初始化年份列表
					for (int i = 0; i < yearTotal; i++) {
						yearList[i] = startYear + i + "年";
					}
					int yearMonthsTotal = tmpTime + yearTotal;
					//全部按年计算
					int yearIndex = 0;
					// Starts at 1 because the period arrays are 1-based.
					int tempTime = 1;
					for (int i = 0; i < yearMonthsTotal; i++) {
						if (i % 13 == 0) {
							listLabelsList.add(yearList[yearIndex]);
							listTotal.add("");
							listInterest.add("");
							listPrincipal.add("");
							yearIndex++;
						} else {
							listLabelsList.add(i % 13 + "月," + periodLabels[tempTime]);
							listTotal.add(equalPaymentTotalList[tempTime]);
							listInterest.add(equalPaymentInterestList[tempTime]);
							listPrincipal.add(equalPaymentPrincipalList[tempTime]);
							tempTime++;
						}
					}
				}
				
				// The 1-based period arrays are replaced by the flat display lists, where index 0
				// is the first heading and heading rows carry empty strings in the three amount
				// columns. From here on these fields hold display rows, not periods.
				periodLabels = (String[]) listLabelsList.toArray(new String[listLabelsList.size()]);
				equalPaymentTotalList = (String[]) listTotal.toArray(new String[listTotal.size()]);
				equalPaymentInterestList = (String[]) listInterest.toArray(new String[listInterest.size()]);
				equalPaymentPrincipalList = (String[]) listPrincipal.toArray(new String[listPrincipal.size()]);
				
				//等额本金
				time = totalMonths;
				//提前还款时，只计算到提前还款的月数
				tmpTime = aheadMonths;
				if (tmpTime == 0)
					tmpTime = time;
				principalPeriodLabels = new String[tmpTime + 1];
				principalPaymentTotalList = new String[tmpTime + 1];
				principalPaymentPrincipalList = new String[tmpTime + 1];
				principalPaymentInterestList = new String[tmpTime + 1];
				double[] com_perMonthAverageAmounts = new double[time+1];
				double[] com_monthPayInterests = new double[time+1];
				double[] com_perMonthPayList = new double[time+1];
				double[] fund_perMonthAverageAmounts = new double[time+1];
				double[] fund_monthPayInterests = new double[time+1];
				double[] fund_perMonthPayList = new double[time+1];
				
				// Principal repaid so far; each month's interest is charged on what remains, so
				// this is advanced only after that month's interest is computed.
				double com_totalPaidAmount = 0;
				double fund_totalPaidAmount = 0;
				df = new DecimalFormat("#,###.0");
				
				// Equal principal: each month repays P/n plus interest on the balance. For P=1200,
				// n=12 and r=0.01, month 1 pays 100 + 12 = 112 and month 2 pays 100 + 11 = 111,
				// falling by r·P/n = 1 each month.
				for (int i = 1; i <= tmpTime; i++) {
					com_perMonthAverageAmounts[i] = commercialLoanAmount / time;
					com_monthPayInterests[i] = (commercialLoanAmount 
							- com_totalPaidAmount) * commercialMonthlyRate;
					com_perMonthPayList[i] = com_perMonthAverageAmounts[i] + com_monthPayInterests[i];
					com_totalPaidAmount += com_perMonthAverageAmounts[i];
					
					fund_perMonthAverageAmounts[i] = fundLoanAmount / time;
					fund_monthPayInterests[i] = (fundLoanAmount 
							- fund_totalPaidAmount) * fundMonthlyRate;
					fund_perMonthPayList[i] = fund_perMonthAverageAmounts[i] + fund_monthPayInterests[i];
					fund_totalPaidAmount += fund_perMonthAverageAmounts[i];
					
					principalPeriodLabels[i] = i + "期";
					principalPaymentTotalList[i] = df.format(com_perMonthPayList[i] 
						+ fund_perMonthPayList[i]);
					principalPaymentInterestList[i] = df.format(com_monthPayInterests[i] 
						+ fund_monthPayInterests[i]);
					principalPaymentPrincipalList[i] = df.format(com_perMonthAverageAmounts[i] 
						+ fund_perMonthAverageAmounts[i]);
				}
				// Closed form of the full-term total, algebraically P + r·P·(n+1)/2. With P=1200,
				// r=0.01 and n=12 it gives 1200 + 78 = 1278, matching 12 + 11 + … + 1 = 78 of
				// interest; like the installment totals, it ignores aheadMonths.
				double totalP = (commercialLoanAmount * commercialMonthlyRate
				        - commercialMonthlyRate * (commercialLoanAmount / time) * (time - 1) / 2
				        + commercialLoanAmount / time) * time;
				double totalInterestP = totalP - commercialLoanAmount;
				
				// Read while principalPaymentTotalList is still the 1-based period array, so it is
				// the combined payment of period 1, e.g. 112 formats as "112.0".
				principalFirstMonthPayment = principalPaymentTotalList[1];
				double totalFundP = (fundLoanAmount * fundMonthlyRate
		                - fundMonthlyRate * (fundLoanAmount / time) * (time - 1) / 2
		                + fundLoanAmount / time) * time;
		        double totalFundInterestP = totalFundP - fundLoanAmount;
				
		        principalMethodTotalPayment = df.format(totalP);
				principalMethodTotalInterest = df.format(totalInterestP);
				principalMethodCommTotalPayment = df.format(totalFundP);
				principalMethodCommTotalInterest = df.format(totalFundInterestP);
				principalMethodAllTotalPayment = df.format(totalP + totalFundP);
				principalMethodAllTotalInterest = df.format(totalInterestP + totalFundInterestP);
				
				// Regroups the equal-principal rows exactly as the equal-installment rows were
				// grouped above; a change to one grouping belongs in the other as well.
				listLabelsList = new ArrayList();
				ArrayList listTotalP = new ArrayList();
				ArrayList listInterestP = new ArrayList();
				ArrayList listPrincipalP = new ArrayList();
				firstYearMonths = 12 - startMonth + 1;
				yearTotal = tmpTime / 12;
				if (firstYearMonths != 12) {
					int yearMonthsLength = yearTotal + 1;
					String yearList[] = new String[yearMonthsLength];
					//初始化年份列表
					for (int i = 0; i < yearTotal + 1; i++) {
						yearList[i] = startYear + i + "年";
					}
					int yearMonthsTotal = tmpTime + yearMonthsLength;
					int yearMonthIndex = 0;
					int dataIndex = 0;
					int yearIndex = 1;
					listLabelsList.add(yearList[yearIndex - 1]);
					listTotalP.add("");
					listInterestP.add("");
					listPrincipalP.add("");
					for (int i = 0; i < firstYearMonths; i++) {
						//第1年，yearMonthIndex和dataIndex同步增加
						listLabelsList.add(startMonth + i + "月," + principalPeriodLabels[yearMonthIndex + 1]);
						listTotalP.add(principalPaymentTotalList[yearMonthIndex + 1]);
						listInterestP.add(principalPaymentInterestList[yearMonthIndex + 1]);
						listPrincipalP.add(principalPaymentPrincipalList[yearMonthIndex + 1]);
						yearMonthIndex++;
						dataIndex++;
					}
					//剩下的时间以年为单位计算，每13项中第一项为年份标题
					for (int i = 0; i < yearMonthsTotal - 1 - firstYearMonths; i++) {
						if (i % 13 == 0) {
							listLabelsList.add(yearList[yearIndex]);
							listTotalP.add("");
							listInterestP.add("");
							listPrincipalP.add("");
							yearIndex++;
						} else {
							listLabelsList.add(i % 13 + "月," + principalPeriodLabels[dataIndex + 1]);
							listTotalP.add(principalPaymentTotalList[dataIndex + 1]);
							listInterestP.add(principalPaymentInterestList[dataIndex + 1]);
							listPrincipalP.add(principalPaymentPrincipalList[dataIndex + 1]);
							dataIndex++;
						}
					}
				} else {
					String yearList[] = new String[yearTotal];
					//初始化年份列表
					for (int i = 0; i < yearTotal; i++) {
						yearList[i] = startYear + i + "年";
					}
					int yearMonthsTotal = tmpTime + yearTotal;
					//全部按年计算
					int yearIndex = 0;
					int tempTime = 1;
					for (int i = 0; i < yearMonthsTotal; i++) {
						if (i % 13 == 0) {
							listLabelsList.add(yearList[yearIndex]);
							listTotalP.add("");
							listInterestP.add("");
							listPrincipalP.add("");
							yearIndex++;
						} else {
							listLabelsList.add(i % 13 + "月," + principalPeriodLabels[tempTime]);
							listTotalP.add(principalPaymentTotalList[tempTime]);
							listInterestP.add(principalPaymentInterestList[tempTime]);
							listPrincipalP.add(principalPaymentPrincipalList[tempTime]);
							tempTime++;
						}
					}
				}
				
				// These are the last fields the worker writes; only the message sent afterwards
				// lets resultHandler read them all on the main thread.
				principalPeriodLabels = (String[]) listLabelsList.toArray(new String[listLabelsList.size()]);
				principalPaymentTotalList = (String[]) listTotalP.toArray(new String[listTotalP.size()]);
				principalPaymentInterestList = (String[]) listInterestP.toArray(new String[listInterestP.size()]);
				principalPaymentPrincipalList = (String[]) listPrincipalP.toArray(new String[listPrincipalP.size()]);
				//通知主线程数据计算完成
				resultHandler.sendEmptyMessage(1);
			}
		}).start();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak its window; the handler's later dismiss is then a no-op.
        loadingDialog.dismiss();
        super.onDestroy();
    }
    
    /**
     * 更新Tab样式
     * @param position
     */
    public final void updateTabStyle(int position) {
        // Only positions 0 and 1 change anything. The selected tab gets R.color.white text and the
        // down arrow as its bottom compound drawable; the other tab gets R.color.white_60alpha and
        // no drawable.
        Drawable downArrow = getResources().getDrawable(R.drawable.down_arrow);

        switch (position) {
            case 0 : // 当前为等额本息
                equalPaymentTab.setTextColor(getResources().getColor(R.color.white));
                principalPaymentTab.setTextColor(getResources().getColor(R.color.white_60alpha));
                equalPaymentTab.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, null, downArrow);
                principalPaymentTab.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null);
                break;
            case 1 :// 当前为等额本金
                equalPaymentTab.setTextColor(getResources().getColor(R.color.white_60alpha));
                principalPaymentTab.setTextColor(getResources().getColor(R.color.white));
                equalPaymentTab.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, null, null);
                principalPaymentTab.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, downArrow);
                break;
        }
    }

    /**
     * 重载物理按键监听事件
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back finishes the activity, and every key, back included, is still passed on to the
	    // superclass.
	    switch (keyCode) {
	    	/* * 按下返回键时 */
	    	case KeyEvent.KEYCODE_BACK :
	    		finish();
	    		break;
	    }
	    return super.onKeyDown(keyCode, event);
    }
	
    /**
     * 页卡切换监听
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        // 最初页编号为0，等额本息
        @Override
        public void onPageScrollStateChanged(int state) {}
        /**
         * Required by the interface; nothing is done while scrolling.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {}
        @Override
        public void onPageSelected(int position) {
            // Position 0 slides the indicator from indicatorOffset back to 0 and position 1 slides
            // it from 0 to indicatorOffset, e.g. 540 px either way.
            Animation animation = null;
            switch (position) {
                case 0 :// 原来是等额本金
                    animation = new TranslateAnimation(indicatorOffset, 0, 0, 0);
                    indicatorAnimation = animation;//将动画赋予全局变量
                    break;
                case 1 :// 原来是等额本息
                	animation = new TranslateAnimation(0, indicatorOffset, 0, 0);
                    indicatorAnimation = animation;//将动画赋予全局变量
                    break;
            }
            // 记录当前的页编号，作为原来页编号
            currentPage = position;
            // setFillAfter keeps the indicator drawn at its end position; a view animation does
            // not move the view itself, so without it the indicator would jump back after 150 ms.
            indicatorAnimation.setDuration(150);
            indicatorAnimation.setFillAfter(true);
            // 执行动画
            pagerIndicator.startAnimation(indicatorAnimation);
            updateTabStyle(position);
            // The header shows the loan total with two decimals, e.g. 500000 becomes "500,000.00".
            // Page 0 shows the combined monthly installment and page 1 the first-month payment,
            // and years is totalMonths / 12, e.g. 240 gives 20.
            DecimalFormat df2 = new DecimalFormat("#,###.00");//设置保留位数
            if (position == 0) {
            	totalPaymentText.setText(equalPaymentGrandTotal + "元");//设置每月月供
                loanAmountText.setText(df2.format(totalLoanAmount));//设置总贷款金额
                totalInterestText.setText(equalPaymentAllTotalInterest);//设置总利息
                int years = totalMonths / 12;
                monthsText.setText(years + "");
                paymentTypeLabel.setText("每月月供");
            } else {
            	totalPaymentText.setText(principalFirstMonthPayment + "元");
                loanAmountText.setText(df2.format(totalLoanAmount));
                totalInterestText.setText(principalMethodAllTotalInterest);
                int years = totalMonths / 12;
                monthsText.setText(years + "");
                paymentTypeLabel.setText("首月月供");
            }
        }
    }
    
    /**
     * 结果计算完成
     */
    private class ResultHandler extends Handler {
    	/**
    	 * Only what 1 is handled; it arrives once, after the worker has written every field read
    	 * here.
    	 */
    	@Override
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);
    		
    		switch (msg.what) {
    			case 1:
    				//更新控件数据
    				DecimalFormat df = new DecimalFormat("#,###.0");
    				
    				// The summary texts are written only when aheadMonths is 0; with early
    				// repayment only the schedule lists are filled. Amounts are shown in
    				// ten-thousands, e.g. 500000 shows as "50.0万元".
    				if (aheadMonths == 0) {
    					equalLoanAmount.setText(df.format(totalLoanAmount / 10000) + "万元");
    					equalMonths.setText(totalMonths + "月");
    					equalTotal.setText(equalPaymentTotal + "元");
    					equalTotalInterest.setText(equalPaymentTotalInterest + "元");
    					equalCommTotal.setText(equalPaymentCommTotal + "元");
    					equalCommInterest.setText(equalPaymentCommTotalInterest + "元");
    					equalFundTotal.setText(equalPaymentAllTotal + "元");
    					equalFundInterest.setText(equalPaymentAllTotalInterest + "元");
    					principalLoanAmount.setText(df.format(totalLoanAmount / 10000) + "万元");
    					principalMonths.setText(totalMonths + "月");
    					principalTotal.setText(principalMethodTotalPayment + "元");//设置商业贷款总还款额（等额本金）
    					principalTotalInterest.setText(principalMethodTotalInterest + "元");//设置商业贷款总利息（等额本金）
    					principalCommTotal.setText(principalMethodCommTotalPayment + "元");
    					principalCommInterest.setText(principalMethodCommTotalInterest + "元");
    					principalFundTotal.setText(principalMethodAllTotalPayment + "元");
    					principalFundInterest.setText(principalMethodAllTotalInterest + "元");
    					
    					totalPaymentText.setText(equalPaymentGrandTotal + "元");//设置每月月供
    					loanAmountText.setText(df.format(totalLoanAmount));//设置贷款总额度
    					totalInterestText.setText(equalPaymentAllTotalInterest);//设置总利息
    					int years = totalMonths / 12;
    	                monthsText.setText(years + "");
    				}
    				
    				// The equal-installment arrays go in as labels, Principal-named, Total-named
    				// and interest, while the equal-principal arrays below go in as labels, total,
    				// principal and interest. By the worker's formulas, both orders put the
    				// payment in the second slot and the principal part in the third.
    				PaymentScheduleAdapter adapter = new PaymentScheduleAdapter(
    				        Activity_Result_Combination.this, periodLabels, equalPaymentPrincipalList, 
    				        equalPaymentTotalList, equalPaymentInterestList);
    				equalPaymentList.setAdapter(adapter);
    				
    				PaymentScheduleAdapter adapter2 = new PaymentScheduleAdapter(
    				        Activity_Result_Combination.this, principalPeriodLabels, principalPaymentTotalList,
    				        principalPaymentPrincipalList, principalPaymentInterestList);
    				// The pager then opens the page from the paybackMethod extra, which fires
    				// onPageSelected when it differs from the page shown, and the progress dialog
    				// is dismissed only after both lists have adapters.
    				principalPaymentList.setAdapter(adapter2);
    				
    				//滑动到目标界面
    			    pager.setCurrentItem(currentPage);
    			    //隐藏计算中
    			    loadingDialog.dismiss();
    			    break;
    		}
    	}
    }
}
