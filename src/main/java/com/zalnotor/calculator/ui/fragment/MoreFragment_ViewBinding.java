package com.zalnotor.calculator.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.zalnotor.calculator.widget.SwitchButton;

import binding.ButterKnifeUtils;

/**
 * Binds the settings rows and switches, and attaches a debouncing click listener to each clickable
 * row.
 */
public class MoreFragment_ViewBinding implements Unbinder {
    @UiThread
    public MoreFragment_ViewBinding(MoreFragment moreFragment, View view) {
        // Clickable rows are found once and reused for both the field cast and the listener, so
        // the listener sits on the same view the field holds.
        View rateConversionView = ButterKnifeUtils.findRequiredView(view, 2131296646, "field 'itemRateConversion' and method 'onViewClicked'");
        moreFragment.itemRateConversion = ButterKnifeUtils.castView(rateConversionView, 2131296646, "field 'itemRateConversion'", TextView.class);
        // Every row listener forwards to onViewClicked, which branches on the view id, so these
        // ids must match the ones tested there.
        rateConversionView.setOnClickListener(new RateConversionClickListener(moreFragment));
        View uppercaseNumberView = ButterKnifeUtils.findRequiredView(view, 2131296652, "field 'itemUppercaseNumber' and method 'onViewClicked'");
        moreFragment.itemUppercaseNumber = ButterKnifeUtils.castView(uppercaseNumberView, 2131296652, "field 'itemUppercaseNumber'", TextView.class);
        uppercaseNumberView.setOnClickListener(new UppercaseNumberClickListener(moreFragment));
        View mortgageCalculatorView = ButterKnifeUtils.findRequiredView(view, 2131296642, "field 'itemMortgageCalculator' and method 'onViewClicked'");
        moreFragment.itemMortgageCalculator = ButterKnifeUtils.castView(mortgageCalculatorView, 2131296642, "field 'itemMortgageCalculator'", TextView.class);
        mortgageCalculatorView.setOnClickListener(new MortgageCalculatorClickListener(moreFragment));
        View praiseView = ButterKnifeUtils.findRequiredView(view, 2131296645, "field 'itemPraise' and method 'onViewClicked'");
        moreFragment.itemPraise = ButterKnifeUtils.castView(praiseView, 2131296645, "field 'itemPraise'", TextView.class);
        praiseView.setOnClickListener(new PraiseClickListener(moreFragment));
        View shareFriendsView = ButterKnifeUtils.findRequiredView(view, 2131296647, "field 'itemShareFriends' and method 'onViewClicked'");
        moreFragment.itemShareFriends = ButterKnifeUtils.castView(shareFriendsView, 2131296647, "field 'itemShareFriends'", TextView.class);
        shareFriendsView.setOnClickListener(new ShareFriendsClickListener(moreFragment));
        View feedbackView = ButterKnifeUtils.findRequiredView(view, 2131296641, "field 'itemFeedback' and method 'onViewClicked'");
        moreFragment.itemFeedback = ButterKnifeUtils.castView(feedbackView, 2131296641, "field 'itemFeedback'", TextView.class);
        feedbackView.setOnClickListener(new FeedbackClickListener(moreFragment));
        View policyView = ButterKnifeUtils.findRequiredView(view, 2131296644, "field 'itemPolicy' and method 'onViewClicked'");
        moreFragment.itemPolicy = ButterKnifeUtils.castView(policyView, 2131296644, "field 'itemPolicy'", TextView.class);
        policyView.setOnClickListener(new PolicyClickListener(moreFragment));
        View termsView = ButterKnifeUtils.findRequiredView(view, 2131296649, "field 'itemTerms' and method 'onViewClicked'");
        moreFragment.itemTerms = ButterKnifeUtils.castView(termsView, 2131296649, "field 'itemTerms'", TextView.class);
        termsView.setOnClickListener(new TermsClickListener(moreFragment));
        View beianView = ButterKnifeUtils.findRequiredView(view, 2131296640, "field 'itemBeian' and method 'onViewClicked'");
        moreFragment.itemBeian = ButterKnifeUtils.castView(beianView, 2131296640, "field 'itemBeian'", TextView.class);
        beianView.setOnClickListener(new BeianClickListener(moreFragment));
        // The row containers and switches get no click listener; the fragment attaches switch
        // listeners itself in onCreateView.
        moreFragment.llVoiceplayback = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131296680, "field 'llVoiceplayback'"), 2131296680, "field 'llVoiceplayback'", LinearLayout.class);
        moreFragment.ll_shock = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131296679, "field 'll_shock'"), 2131296679, "field 'll_shock'", LinearLayout.class);
        moreFragment.tbVoiceplayback = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131296945, "field 'tbVoiceplayback'"), 2131296945, "field 'tbVoiceplayback'", SwitchButton.class);
        moreFragment.tbShock = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131296944, "field 'tbShock'"), 2131296944, "field 'tbShock'", SwitchButton.class);
        // Bound after the switches, but still routed through onViewClicked like the other rows.
        View superCalculatorView = ButterKnifeUtils.findRequiredView(view, 2131296648, "field 'superCalculator' and method 'onViewClicked'");
        moreFragment.superCalculator = ButterKnifeUtils.castView(superCalculatorView, 2131296648, "field 'superCalculator'", TextView.class);
        superCalculatorView.setOnClickListener(new SuperCalculatorClickListener(moreFragment));
        // The personalization switch is bound last; onCreateView reads it after these lookups, so
        // a missing id fails during binding.
        moreFragment.tbPerson = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, 2131296943, "field 'tbPerson'"), 2131296943, "field 'tbPerson'", SwitchButton.class);
    }
}
