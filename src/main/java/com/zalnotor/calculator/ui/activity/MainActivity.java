/*
 * Hosts the app's four main pages in a ViewPager with a matching row of tabs, and at start-up
 * shows the privacy dialog and may load an interstitial ad. Tab taps reach onViewClicked through
 * the binding's listeners; it highlights the tab with selectTab and then moves the pager. The
 * fragments and tabViews lists share one order (calculator, convert, BMI, more), and the page
 * indices rely on it. onCreate must bind views before filling these lists, and the ad is loaded
 * only after the policy flag has been set false.
 */
package com.zalnotor.calculator.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ui.fragment.BMIFragment;
import com.zalnotor.calculator.ui.fragment.CalculatorFragment;
import com.zalnotor.calculator.ui.fragment.MoreFragment;
import com.zalnotor.calculator.ui.fragment.UnitConvertFragment;
import com.zalnotor.calculator.ui.view.ColorTrackView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import ad.AdManager;
import common.BaseActivity;
import dialog.PolicyDialog;
import prefs.PreferenceUtils;
import util.DisplayUtils;

import java.util.ArrayList;
import java.util.Date;

public class MainActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    AppCompatImageView indicateUnderLine;
    @BindView(R.id.tab_cal)
    ColorTrackView tabCal;
    @BindView(R.id.tab_bmi)
    ColorTrackView tabBMI;
    @BindView(R.id.tab_convert)
    ColorTrackView tabConvert;
    @BindView(R.id.tab_more)
    ColorTrackView tabMore;

    /**
     * Pixel metrics filled in onCreate: the screen width, a 21 dp offset converted to pixels, and
     * the indicator's layout parameters.
     */
    public int screenWidth;
    public int indicatorOffset;

    public LinearLayout.LayoutParams indicatorLayoutParams;

    /**
     * Index of the shown page; onBackPressed treats any value other than 0 as a reason to return
     * to the calculator tab.
     */
    public int currentIndex = 0;
    /**
     * Page fragments in pager order; MainPagerAdapter serves its items and page count straight
     * from this list.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList tabViews = new ArrayList(); //存放下标是tab的引用
    public final String interstitialAdId = "YOUR_INTERSTITIAL_POS_ID";
    public UnifiedInterstitialAD interstitialAD;

    /**
     * Adapter over the fragments list, so its count is 4 once onCreate has filled it.
     */
    public final class MainPagerAdapter
            extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public final Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }
    }

    /**
     * Highlights the tapped tab first, then changes page only when the pager has an adapter with
     * all four pages, so a tap with no adapter set only recolours the tab. Page numbers follow the
     * fragments order: calculator 0, convert 1, BMI 2, more 3.
     */
    @OnClick({R.id.tab_cal, R.id.tab_bmi, R.id.tab_convert, R.id.tab_more})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tab_cal:
                selectTab((ColorTrackView) v);
                if (mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() != 4) {
                    return;
                }
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tab_convert:
                selectTab((ColorTrackView) v);
                if (mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() != 4) {
                    return;
                }
                mViewPager.setCurrentItem(1);
                break;
            case R.id.tab_bmi:
                selectTab((ColorTrackView) v);
                if (mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() != 4) {
                    return;
                }
                mViewPager.setCurrentItem(2);
                break;
            case R.id.tab_more:
                selectTab((ColorTrackView) v);
                if (mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() != 4) {
                    return;
                }
                mViewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }


    /**
     * Resets the progress of all four tabs to 0 and sets the chosen tab to 1, so only the chosen
     * tab is highlighted.
     */
    public final void selectTab(ColorTrackView tab) {
        tabCal.setProgress(0.0F);
        tabBMI.setProgress(0.0F);
        tabConvert.setProgress(0.0F);
        tabMore.setProgress(0.0F);
        tab.setProgress(1.0F);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before the tab fields are added to tabViews and before any tab is
        // clicked.
        ButterKnife.bind(this);
        CalculatorFragment calculatorFragment = new CalculatorFragment();
        BMIFragment bmiFragment = new BMIFragment();
        UnitConvertFragment unitConvertFragment = new UnitConvertFragment();
        MoreFragment moreFragment = new MoreFragment();
        // The add order defines the page indices and must match both onViewClicked and the
        // tabViews order below.
        fragments.add(calculatorFragment);
        fragments.add(unitConvertFragment);
        fragments.add(bmiFragment);
        fragments.add(moreFragment);
        tabViews.add(tabCal);
        tabViews.add(tabConvert);
        tabViews.add(tabBMI);
        tabViews.add(tabMore);
        indicatorLayoutParams = (LinearLayout.LayoutParams) indicateUnderLine.getLayoutParams();
        indicatorOffset = DisplayUtils.dp2px(this, 21.0F);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        mViewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(0);
        // With four pages, a limit of 3 keeps every fragment alive while switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener((new MainPageChangeListener(this, bmiFragment)));
        // Goes through the bound click listener, so the first tab is highlighted and page 0 is
        // selected by the same path as a user tap.
        tabCal.performClick();
        // The policy dialog appears while this flag is true, which is also its default when never
        // set; any exception while building or showing it is printed and start-up continues.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_policy_dialog_for_once", true)) {
            try {
                showPolicyDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //展示插屏广告
        String channel = null;
        // Reads the channel name from the application's manifest metadata; any failure, or missing
        // metadata, leaves channel null.
        try {
            PackageManager packageManager = getPackageManager();
            if (packageManager != null) {
                ApplicationInfo appInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                Bundle appMetaData = appInfo.metaData;
                if (appMetaData != null) {
                    channel = appMetaData.getString("UMENG_CHANNEL");
                }
            }
        } catch (Exception e) {
        }
        boolean showAd = AdManager.isAdEnabled(this, AdManager.getAdConfig(this), "interstitial", channel);
        // For these four channel values the general ad switch is ignored, and three local
        // conditions must all hold instead.
        if (("huawei".equals(channel) || "vivo".equals(channel) || "xiaomi".equals(channel) || "honor".equals(channel))) {
            SharedPreferences preferences = getSharedPreferences("android_huawei_pref_file", 0);
            long installDate = preferences.getLong("android_huawei_install_date", 0);
            // Requires at least one day (86,400,000 ms) since the install date stored by
            // SplashActivity; a missing date reads as 0, so the elapsed time is large and this
            // check passes.
            boolean durationShow = new Date().getTime() - installDate >= 24 * 60 * 60 * 1000;

            SharedPreferences preferences1 = getSharedPreferences("android_huawei_pref_file", 0);
            int launchTimes = preferences1.getInt("android_huawei_launch_times", 0);
            // SplashActivity increments this counter on each creation, so the check needs at least
            // a second launch.
            boolean timesShow = launchTimes >= 2;
            // True only once the policy flag has been set false.
            Boolean policyShow = !PreferenceUtils.getBoolean(this, "show_policy_dialog_for_once", true);
            if ((durationShow && timesShow && policyShow)) {
                loadInterstitialAd();
            }
        } else if (showAd && !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("show_policy_dialog_for_once", true)) {
            // Other channels, including null, load the ad when AdManager allows it and the policy
            // flag is false.
            loadInterstitialAd();
        }

    }


    /**
     * 用户隐私协议对话框
     */
    public final void showPolicyDialog() {
        final PolicyDialog policyDialog = new PolicyDialog(this);
        policyDialog.listener = (new PolicyDialog.OnPolicyClickListener() {
            public void onAgreeClick() {
            }

            public void onConfirmClick() {
            }

            public void onDismissClick() {
            }
        });
        // Builds the dialog text from the policy_content string: the whole text gets the policy
        // colour and size, then the first and the last bracketed titles become links.
        SpannableStringBuilder style = new SpannableStringBuilder();
        String msg = getResources().getString(R.string.policy_content);
        style.append(msg);
        ClickableSpan termsContentClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(MainActivity.this, TermsActivity.class));
            }
        };
        ClickableSpan policyContentClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));
            }
        };
        style.setSpan(new ForegroundColorSpan(
                        getResources().getColor(R.color.policy_text)),
                0, style.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.policy_text_size)),
                0, style.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // U+300A and U+300B are the CJK double angle brackets, and adding 1 to the closing index
        // makes the span include the closing bracket. Example: in "ab《cd》" the span covers indices
        // 2 to 6.
        int firstIndex = style.toString().indexOf("\u300a");
        int secondIndex = style.toString().indexOf("\u300b") + 1;
        style.setSpan(termsContentClickableSpan, firstIndex, secondIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.policy_link)),
                firstIndex, secondIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new UnderlineSpan(), firstIndex, secondIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // lastIndexOf picks the final bracketed title; if the text holds only one pair, both links
        // cover the same range.
        int policyFirstIndex = style.toString().lastIndexOf("\u300a");
        int policySecondIndex = style.toString().lastIndexOf("\u300b") + 1;
        style.setSpan(policyContentClickableSpan, policyFirstIndex, policySecondIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.policy_link)),
                policyFirstIndex, policySecondIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new UnderlineSpan(), policyFirstIndex, policySecondIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan handlers would not receive taps.
        policyDialog.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        policyDialog.contentView.setText(style);
        // Not cancelable, so neither back nor an outside tap can dismiss it.
        policyDialog.setCancelable(false);
        policyDialog.show();
    }

    public MainActivity() {
    }

    @Override
    public final void onBackPressed() {
        // On any page but the first, back returns to the calculator tab instead of leaving the
        // activity.
        if (currentIndex != 0)
        {
            tabCal.performClick();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Creates a new interstitial on each call, replacing any earlier one in interstitialAD, and
     * starts loading it; the ad is shown from onRenderSuccess, not here.
     */
    public final void loadInterstitialAd() {
        interstitialAD = new UnifiedInterstitialAD(this, interstitialAdId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
            }

            public void onVideoCached() {
            }

            public void onNoAD(AdError adError) {

                // Prints the error code followed directly by the message.
                System.out.println(adError.getErrorCode() + adError.getErrorMsg());
            }

            public void onADOpened() {
            }

            public void onADExposure() {
            }

            public void onADClicked() {
            }

            public void onADLeftApplication() {
            }

            public void onADClosed() {
            }

            public void onRenderSuccess() {
                // Shows the ad only while this instance is still held and reports itself valid.
                if (interstitialAD != null && interstitialAD.isValid()) {
                    interstitialAD.show(MainActivity.this);
                }
            }

            public void onRenderFail() {
            }
        });
        interstitialAD.loadAD();
    }
}
