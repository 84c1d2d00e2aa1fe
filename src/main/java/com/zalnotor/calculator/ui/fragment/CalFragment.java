/*
 * Calculator keypad screen that also drives a rate-this-app prompt. onCreateView inflates the
 * layout, binds views, gathers the digit, operator and equals buttons into numberButtons and gives
 * each a listener object built with this fragment. It also raises a launch counter in shared
 * preferences and, when the stored counts and dates qualify, builds and shows the rating dialog.
 * onActivityCreated runs afterwards and sizes the buttons from the screen metrics, and
 * onBackPressed lets a back press through only when it follows an intercepted one within two
 * seconds.
 */
package com.zalnotor.calculator.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.fragment.app.FragmentActivity;

import base.BaseFragment;
import calc.core.app.ui.fragment.ClearClickListener;
import calc.core.app.ui.fragment.DeleteClickListener;
import calc.core.app.ui.fragment.DeleteLongClickListener;
import calc.core.app.ui.fragment.DigitClickListener;
import calc.core.app.ui.fragment.DivideClickListener;
import calc.core.app.ui.fragment.DotClickListener;
import calc.core.app.ui.fragment.EqualClickListener;
import calc.core.app.ui.fragment.MinusClickListener;
import calc.core.app.ui.fragment.MultiplyClickListener;
import calc.core.app.ui.fragment.PercentClickListener;
import calc.core.app.ui.fragment.PlusClickListener;
import calc.core.app.ui.fragment.ZeroClickListener;
import calc.core.app.util.EditTextUtils;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ui.app.CalculatorApplication;

import rate.NegativeButtonListener;
import rate.NeutralButtonListener;
import rate.PositiveButtonListener;
import rate.RateDialogOptions;
import rate.RateManager;

import java.util.Date;

public class CalFragment extends BaseFragment {
	
	@BindView(R.id.text1) public EditText text1;
	@BindView(R.id.text2) public EditText text2;
	
	@BindView(R.id.empty) public Button empty;
	@BindView(R.id.delete) public ImageButton delete;
	@BindView(R.id.percent) public Button percent;
	@BindView(R.id.divide) public Button divide;
	
	@BindView(R.id.seven) public Button seven;
	@BindView(R.id.eight) public Button eight;
	@BindView(R.id.nine) public Button nine;
	@BindView(R.id.multiple) public Button multiple;
	
	@BindView(R.id.four) public Button four;
	@BindView(R.id.five) public Button five;
	@BindView(R.id.six) public Button six;
	@BindView(R.id.minus) public Button minus;
	
	@BindView(R.id.one) public Button one;
	@BindView(R.id.two) public Button two;
	@BindView(R.id.three) public Button three;
	@BindView(R.id.plus) public Button plus;
	
	@BindView(R.id.zero) public Button zero;
	@BindView(R.id.dot) public Button dot;
	@BindView(R.id.equal) public Button equal;
	
	/**
	 * Order is fixed: 0 to 9 are the digits, then clear, percent, divide, multiply, minus, plus,
	 * equal at 16 and dot at 17; listener wiring and sizing address the buttons by these
	 * positions.
	 */
	public Button[] numberButtons;
	
	/**
	 * Input tested by endsWithOperator; it starts empty, so that check is false before any input.
	 */
	public String expression = "";
	public String resultText = "";
	
	/**
	 * Filled from the display metrics in onActivityCreated; zero until then.
	 */
	public int screenWidth,screenHeight;
	
	/**
	 * Time of the last intercepted back press in milliseconds; it starts at 0, so the first press
	 * is always intercepted.
	 */
	public long lastBackPressTime;
	
	public ColorResetWatcher colorResetWatcher;

	public boolean freshInput = true;// 新数据输入标识
	
	@Override
	public boolean onBackPressed() {
		// 两秒内再次按返回键时不再拦截
		if (System.currentTimeMillis() - lastBackPressTime <= 2000L) {
			return false;
		}
		lastBackPressTime = System.currentTimeMillis();
		Toast.makeText(getActivity(), getString(R.string.press_to_exit), Toast.LENGTH_SHORT).show();
		return true;
	}
	
	@Override
	public void onActivityCreated(Bundle args) {
		super.onActivityCreated(args);
		// Uses the application's metrics, so sizes follow the whole display rather than the
		// fragment's container.
		DisplayMetrics dm = CalculatorApplication.instance.getResources().getDisplayMetrics();
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		// 设置按钮栏的高度
		int textHeight = screenHeight / 2;
		// The top half of the screen is left to the text fields and the keypad splits the rest
		// into four columns and five rows. Example: 1080 by 1920 gives textHeight 960 and buttons
		// 270 wide and 192 high.
		int buttonWidth = screenWidth / 4;
		int buttonHeight = (screenHeight - textHeight) / 5;
		// The bound 18 matches the length of numberButtons; the array is built in onCreateView, so
		// this sizing assumes it has already run.
		for(int j = 0; j< 18; j++){
			numberButtons[j].setWidth(buttonWidth);
			numberButtons[j].setHeight(buttonHeight);
		}
		// delete is not in numberButtons, so its height is set here, as a minimum rather than a
		// fixed value.
		delete.setMinimumHeight(buttonHeight);
		// Runs after the loop so the doubled width overrides the width the loop gave the equals
		// button.
		numberButtons[16].setWidth(buttonWidth * 2);// 等号加长一倍
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle instance) {
		// Inflate the layout for this fragment
		
		View view = inflater.inflate(R.layout.fragment_cal, container, false);
		
		// Binds the annotated fields to the inflated view; the numberButtons array below reads
		// those fields, so this has to come first.
		ButterKnife.bind(this,view);
		EditTextUtils.prepareDisplay(text1);
		EditTextUtils.prepareDisplay(text2);
		// 当text2改变的时候要重置它的颜色
		colorResetWatcher = new ColorResetWatcher();
		text2.addTextChangedListener(colorResetWatcher);
		
		// Ten entries come from bound fields and eight from findViewById on the same inflated
		// layout, looked up by the same ids the binding uses.
		numberButtons = new Button[]{
				zero, one, two, three, four, five, six, seven, eight, nine, view.findViewById(R.id.empty),
				view.findViewById(R.id.percent), view.findViewById(R.id.divide), view.findViewById(R.id.multiple),
				view.findViewById(R.id.minus), view.findViewById(R.id.plus), view.findViewById(R.id.equal),
				view.findViewById(R.id.dot)
		};
		
		// Starts at 1 because zero gets its own listener type below.
		for (int i = 1; i < 10; i++) {
			numberButtons[i].setOnClickListener(new DigitClickListener(this,i));
		}
		numberButtons[0].setOnClickListener(new ZeroClickListener(this));
		numberButtons[11].setOnClickListener(new PercentClickListener(this));
		numberButtons[10].setOnClickListener(new ClearClickListener(this));
		numberButtons[12].setOnClickListener(new DivideClickListener(this));
		numberButtons[13].setOnClickListener(new MultiplyClickListener(this));
		numberButtons[14].setOnClickListener(new MinusClickListener(this));
		numberButtons[15].setOnClickListener(new PlusClickListener(this));
		// delete sits outside the array, and a tap and a long press on it get separate listeners.
		delete.setOnClickListener(new DeleteClickListener(this));
		delete.setOnLongClickListener(new DeleteLongClickListener(this));
		numberButtons[17].setOnClickListener(new DotClickListener(this));
		numberButtons[16].setOnClickListener(new EqualClickListener(this));
		
		// 初始化评分提示
		FragmentActivity activity = getActivity();
		// Double-checked creation of the shared RateManager; it keeps whichever activity hosts
		// this fragment the first time it is made.
		if (RateManager.instance == null) {
			synchronized (RateManager.class) {
				if (RateManager.instance == null) {
					RateManager.instance = new RateManager(activity);
				}
			}
		}
		RateManager appRate = RateManager.instance;
		// These thresholds are reassigned each time the view is created, replacing what the shared
		// instance held; with them the dialog needs at least 5 recorded launches.
		appRate.installDays = 3;
		appRate.launchTimes = 5;
		appRate.remindInterval = 2;
		appRate.dialogOptions.showNeutralButton = false;
		appRate.debug = false;
		// 首次启动时记录安装时间
		if (appRate.context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L) == 0L) {
			SharedPreferences.Editor installEditor = appRate.context.getSharedPreferences("android_rate_pref_file", 0).edit();
			installEditor.putLong("android_rate_install_date", new Date().getTime());
			installEditor.apply();
		}
		// 启动次数加一
		Context context = appRate.context;
		// Raised on every onCreateView, including when the view is recreated; apply writes to disk
		// in the background, but the in-memory preferences already hold the new count for the
		// check below.
		int launchTimes = context.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) + 1;
		SharedPreferences.Editor launchEditor = context.getSharedPreferences("android_rate_pref_file", 0).edit();
		launchEditor.putInt("android_rate_launch_times", launchTimes);
		launchEditor.apply();
		
		// 满足条件时显示评分对话框
		FragmentActivity hostActivity = getActivity();
		RateManager rater = RateManager.instance;
		boolean shouldShow;
		// When rater.debug is true the dialog is always shown; here it was set to false just above, so
		// the stored counters and intervals decide.
		if (!rater.debug) {
			SharedPreferences prefs = rater.context.getSharedPreferences("android_rate_pref_file", 0);
			// All four must hold: the agree flag is missing or true, the launch count reaches
			// launchTimes, and the install date and the remind timestamp are past their day counts
			// as isOverDate judges them. Example: the fifth launch stores 5, which meets
			// launchTimes 5.
			shouldShow = prefs.getBoolean("android_rate_is_agree_show_dialog", true)
					&& rater.context.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0) >= rater.launchTimes
					&& RateManager.isOverDate(rater.context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_install_date", 0L), rater.installDays)
					&& RateManager.isOverDate(rater.context.getSharedPreferences("android_rate_pref_file", 0).getLong("android_rate_remind_interval", 0L), rater.remindInterval);
		} else {
			shouldShow = true;
		}
		if (shouldShow) {
			// Skipped when the host is finishing, so no dialog is attached to an activity that is
			// going away.
			if (!hostActivity.isFinishing()) {
				RateDialogOptions options = RateManager.instance.dialogOptions;
				int sdk = Build.VERSION.SDK_INT;
				AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity,
						(sdk == 21 || sdk == 22) ? R.style.CustomLollipopDialogStyle : 0);
				String message = options.messageText;
				// Each dialog text uses the explicit string when set and otherwise the resource
				// id.
				builder.setMessage(message == null ? hostActivity.getString(options.messageResId) : message);
				if (options.showTitle) {
					String title = options.titleText;
					builder.setTitle(title == null ? hostActivity.getString(options.titleResId) : title);
				}
				builder.setCancelable(options.cancelable);
				String positiveText = options.positiveText;
				builder.setPositiveButton(positiveText == null ? hostActivity.getString(options.positiveTextResId) : positiveText,
						new PositiveButtonListener(hostActivity));
				// showNeutralButton was set to false above, so this branch does not run here.
				if (options.showNeutralButton) {
					String neutralText = options.neutralText;
					builder.setNeutralButton(neutralText == null ? hostActivity.getString(options.neutralTextResId) : neutralText,
							new NeutralButtonListener(hostActivity));
				}
				if (options.showNegativeButton) {
					String negativeText = options.negativeText;
					builder.setNegativeButton(negativeText == null ? hostActivity.getString(options.negativeTextResId) : negativeText,
							new NegativeButtonListener(hostActivity));
				}
				builder.create().show();
			}
		}
		return view;
	}
	
	/**
	 * 更新 C 按钮的显示 使其显示为 AC或 C
	 */
	public void updateClearButtonLabel(){
		// Example: text2 showing 0 labels the button AC; showing 12 labels it C.
		empty.setText("0".equals(text2.getText().toString()) ? "AC" : "C");
	}
	
	public boolean endsWithOperator(){
		// The non-short-circuit | evaluates all four checks but gives the same result as ||; × and
		// ÷ are the display symbols, not * and /.
		return expression.endsWith("+") | expression.endsWith("-") | expression.endsWith("×") | expression.endsWith("÷");
	}
	
	/**
	 * 当text2的内容改变的时候 重置文字颜色
	 */
	public class ColorResetWatcher implements TextWatcher {
		
		@Override
		public void beforeTextChanged(CharSequence s,int start,int count,int after){
			// Resets the colour before every edit, so any other colour given to text2 lasts only
			// until its text next changes.
			text2.setTextColor(getResources().getColor(R.color.color_text));
		}
		
		@Override
		public void onTextChanged(CharSequence s,int start,int before,int count){
		
		}
		
		@Override
		public void afterTextChanged(Editable s){
		
		}
	}
	
}
