/*
 * Builds the settings-style "more" screen and sends each tapped item to its action. onCreateView
 * inflates the layout and binds views through Butter Knife. It then restores three switches from
 * PreferenceUtils and shows or hides items by default locale, ad settings and build channel. After
 * that it attaches listeners that write switch changes back to preferences. Every clickable item's
 * listener class calls onViewClicked, which branches on the view id: it starts an activity, opens
 * the store, shares text, sends mail or opens a web page.
 */
package com.zalnotor.calculator.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ad.AdManager;
import base.BaseFragment;
import base.DialogButtonListener;
import com.zalnotor.calculator.loancalculator.LoanCalculateActivity;
import com.zalnotor.calculator.ui.activity.CapitalMoneyActivity;
import com.zalnotor.calculator.ui.activity.PrivacyPolicyActivity;
import com.zalnotor.calculator.ui.activity.TermsActivity;
import com.suke.widget.SwitchButton;
import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.RateCalculateActivity;
import prefs.PreferenceUtils;
import app.util.AppUtils;
import app.util.ChannelReader;
import app.util.NumberFormatter;

import java.util.Locale;

public class MoreFragment extends BaseFragment {
    public static final int ZERO;

    /**
     * Each field is assigned by MoreFragment_ViewBinding from the view whose id matches its
     * annotation, so fields stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(2131296640)
    TextView itemBeian;

    @BindView(2131296641)
    TextView itemFeedback;

    @BindView(2131296642)
    TextView itemMortgageCalculator;

    @BindView(2131296644)
    TextView itemPolicy;

    @BindView(2131296645)
    TextView itemPraise;

    @BindView(2131296646)
    TextView itemRateConversion;

    @BindView(2131296647)
    TextView itemShareFriends;

    @BindView(2131296649)
    TextView itemTerms;

    @BindView(2131296652)
    TextView itemUppercaseNumber;

    @BindView(2131296680)
    LinearLayout llVoiceplayback;

    @BindView(2131296679)
    LinearLayout ll_shock;

    @BindView(2131296648)
    TextView superCalculator;

    @BindView(2131296943)
    SwitchButton tbPerson;

    @BindView(2131296944)
    SwitchButton tbShock;

    @BindView(2131296945)
    SwitchButton tbVoiceplayback;

    /**
     * Writes tbShock's current checked state under "key_shock", the key onCreateView reads. It
     * needs a bound tbShock and an attached fragment, because getActivity supplies the context.
     */
    public static void saveShockState(MoreFragment moreFragment) {
        PreferenceUtils.putBoolean(moreFragment.getActivity(), "key_shock", moreFragment.tbShock.isChecked());
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Must come before any field access below, since it is what assigns the bound views.
        ButterKnife.bind(this, view);
        // Takes the first entry of the default LocaleList on API 24 and above, and
        // Locale.getDefault below that.
        String language = (Build.VERSION.SDK_INT >= 24 ? LocaleList.getDefault().get(0) : Locale.getDefault()).getLanguage();
        // Both the country and language tests are substring checks. For example, zh-CN shows both
        // items, while zh-TW and en-CN hide them.
        if ((Build.VERSION.SDK_INT >= 24 ? LocaleList.getDefault().get(0) : Locale.getDefault()).getCountry().contains("CN") && language.contains("zh")) {
            this.itemUppercaseNumber.setVisibility(View.VISIBLE);
            this.itemMortgageCalculator.setVisibility(View.VISIBLE);
        } else {
            this.itemUppercaseNumber.setVisibility(View.GONE);
            this.itemMortgageCalculator.setVisibility(View.GONE);
        }
        // Defaults apply when nothing is stored: voice playback starts off and shock starts on.
        boolean voicePlayback = PreferenceUtils.getBoolean(getActivity(), "key_voice_playback", false);
        this.tbVoiceplayback.setChecked(voicePlayback);
        boolean shockEnabled = PreferenceUtils.getBoolean(getActivity(), "key_shock", true);
        this.tbShock.setChecked(shockEnabled);
        // Listeners are attached only after setChecked, so restoring the saved states above does
        // not fire them and rewrite the preferences. This switch and tbPerson share
        // MoreSwitchListener, given 0 here and 1 below.
        this.tbVoiceplayback.setOnCheckedChangeListener(new MoreSwitchListener(this, 0));
        this.tbShock.setOnCheckedChangeListener((button, isChecked) -> saveShockState(this));
        String country = (Build.VERSION.SDK_INT >= 24 ? LocaleList.getDefault().get(0) : Locale.getDefault()).getCountry();
        // Four country codes keep the voice row. Any other country, for example US, hides it and
        // forces "key_voice_playback" to false, so a stored true does not persist there. The
        // switch was already set from the old value above.
        if (country.contains("CN") || country.contains("TW") || country.contains("MO") || country.contains("HK")) {
            this.llVoiceplayback.setVisibility(View.VISIBLE);
        } else {
            this.llVoiceplayback.setVisibility(View.GONE);
            PreferenceUtils.putBoolean(getActivity(), "key_voice_playback", false);
        }
        // Visibility follows AdManager.isAdEnabled for the "splash" key with this build's channel.
        boolean showSuperCalculator = AdManager.isAdEnabled(requireActivity(), AdManager.getAdConfig(requireActivity()), "splash", ChannelReader.getChannel(requireActivity()));
        if (showSuperCalculator) {
            this.superCalculator.setVisibility(View.VISIBLE);
        } else {
            this.superCalculator.setVisibility(View.GONE);
        }
        String channel = ChannelReader.getChannel(requireActivity());
        // This channel check must come after the ad-based visibility above so that, for these two
        // channels, it overrides it. One of them also hides itemPraise.
        if ("huawei".equals(channel) || "honor".equals(channel)) {
            this.superCalculator.setVisibility(View.GONE);
        }
        if ("honor".equals(channel)) {
            this.itemPraise.setVisibility(View.GONE);
        }
        // Personalized state defaults to true when unset, and its listener is again attached only
        // after the restore.
        boolean personalized = PreferenceUtils.getBoolean(requireActivity(), "PersonalizedState", true);
        this.tbPerson.setChecked(personalized);
        this.tbPerson.setOnCheckedChangeListener(new MoreSwitchListener(this, 1));
        return view;
    }

    /**
     * Branches that only pick a target activity assign intent and fall through to the single
     * startActivity at the end. Every other branch acts and returns itself. An id matching no
     * branch returns without doing anything.
     */
    @OnClick
    public void onViewClicked(View view) {
        Intent intent;
        int id = view.getId();
        if (id == 2131296646) { // itemRateConversion
            intent = new Intent(getActivity(), RateCalculateActivity.class);
        } else if (id == 2131296652) { // itemUppercaseNumber
            intent = new Intent(getActivity(), CapitalMoneyActivity.class);
        } else if (id == 2131296642) { // itemMortgageCalculator
            intent = new Intent(getActivity(), LoanCalculateActivity.class);
        } else {
            // Becomes 1 only when the package lookup in the superCalculator branch finds the app.
            int installed = 0;
            if (id == 2131296645) { // itemPraise
                FragmentActivity activity = getActivity();
                Context context = getActivity();
                String packageName;
                synchronized (NumberFormatter.class) {
                    try {
                        // Looks up the app's own package, which yields its own name. On any
                        // exception null is passed on to AppUtils.openMarket.
                        packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                    } catch (Exception e) {
                        e.printStackTrace();
                        packageName = null;
                    }
                }
                AppUtils.openMarket(activity, packageName);
                return;
            }
            if (id == 2131296647) { // itemShareFriends
                Context context = getActivity();
                String title = getString(2131886443);
                String subject = getString(2131886442);
                String content = getString(2131886441);
                // An empty share body cancels sharing entirely; an empty subject only omits that
                // extra.
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                if (!TextUtils.isEmpty(subject)) {
                    shareIntent.putExtra("android.intent.extra.SUBJECT", subject);
                }
                shareIntent.putExtra("android.intent.extra.TEXT", content);
                // With a title the share goes through a system chooser; without one the intent is
                // started directly.
                if (!TextUtils.isEmpty(title)) {
                    context.startActivity(Intent.createChooser(shareIntent, title));
                    return;
                } else {
                    context.startActivity(shareIntent);
                    return;
                }
            }
            if (id == 2131296641) { // itemFeedback
                try {
                    // Mail compose intent with a subject built as the app name in brackets plus a
                    // feedback string, and a body made of that string and a colon.
                    Intent feedbackIntent = new Intent("android.intent.action.SENDTO");
                    feedbackIntent.setData(Uri.parse("mailto:support@calculator.example"));
                    feedbackIntent.putExtra("android.intent.extra.SUBJECT", "【" + getString(R.string.app_name) + "】" + getString(2131886233));
                    feedbackIntent.putExtra("android.intent.extra.TEXT", getString(2131886233) + ":");
                    startActivity(feedbackIntent);
                    return;
                } catch (Exception e) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle("意见反馈");
                    builder.setMessage("添加客服微信(calc_service_01)反馈问题");
                    builder.setCancelable(true);
                    builder.setPositiveButton("确定", new DialogButtonListener());
                    builder.create().show();
                    return;
                }
            }
            if (id == 2131296644) { // itemPolicy
                intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
            } else if (id == 2131296649) { // itemTerms
                intent = new Intent(getActivity(), TermsActivity.class);
            } else {
                if (id == 2131296640) { // itemBeian
                    // Opens a fixed web page with a VIEW intent. If no app can handle it, the
                    // exception is printed and the click is dropped.
                    try {
                        Intent browserIntent = new Intent();
                        browserIntent.setAction("android.intent.action.VIEW");
                        browserIntent.setData(Uri.parse("https://beian.miit.gov.cn/"));
                        startActivity(browserIntent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // superCalculator is the last id checked; any other id ends here.
                if (id != 2131296648) { // superCalculator
                    return;
                }
                PackageManager packageManager = requireActivity().getPackageManager();
                // getPackageInfo throws NameNotFoundException when the package is absent, so
                // installed stays 0 in that case.
                try {
                    if (packageManager.getPackageInfo("com.juzipie.supercalculator", 256) != null) {
                        installed = 1;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                FragmentActivity activity = requireActivity();
                // A missing app sends the user to its store page. An installed app is started
                // through its launch intent at the shared startActivity below.
                if (installed == 0) {
                    AppUtils.openMarket(activity, "com.juzipie.supercalculator");
                    return;
                } else {
                    intent = activity.getPackageManager().getLaunchIntentForPackage("com.juzipie.supercalculator");
                }
            }
        }
        // Shared exit for the branches that assigned intent above.
        startActivity(intent);
    }

    static {
        ZERO = 0;
    }
}
