/*
 * Butter Knife binding that fills every MoreFragment view field and attaches one click listener
 * per clickable item. ButterKnife.bind in onCreateView builds it, so all fields are set before
 * that method reads them. Each listener is a separate DebouncingOnClickListener subclass that
 * holds the fragment and calls its onViewClicked. The fragment then dispatches on the clicked
 * view's id, so the ids here must match the ones tested there.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.suke.widget.SwitchButton;

import butterknife.internal.Utils;

public class MoreFragment_ViewBinding implements Unbinder {
    @UiThread
    public MoreFragment_ViewBinding(MoreFragment moreFragment, View view) {
        // For clickable items the description names both the field and onViewClicked, so a missing
        // view reports both users of that id.
        View rateConversionView = Utils.findRequiredView(view, 2131296646, "field 'itemRateConversion' and method 'onViewClicked'");
        moreFragment.itemRateConversion = Utils.castView(rateConversionView, 2131296646, "field 'itemRateConversion'", TextView.class);
        // Ten views get listeners: the nine item rows plus superCalculator. Each one is new, but
        // all forward to the same fragment method.
        rateConversionView.setOnClickListener(new RateConversionClickListener(moreFragment));
        View uppercaseNumberView = Utils.findRequiredView(view, 2131296652, "field 'itemUppercaseNumber' and method 'onViewClicked'");
        moreFragment.itemUppercaseNumber = Utils.castView(uppercaseNumberView, 2131296652, "field 'itemUppercaseNumber'", TextView.class);
        uppercaseNumberView.setOnClickListener(new UppercaseNumberClickListener(moreFragment));
        View mortgageCalculatorView = Utils.findRequiredView(view, 2131296642, "field 'itemMortgageCalculator' and method 'onViewClicked'");
        moreFragment.itemMortgageCalculator = Utils.castView(mortgageCalculatorView, 2131296642, "field 'itemMortgageCalculator'", TextView.class);
        mortgageCalculatorView.setOnClickListener(new MortgageCalculatorClickListener(moreFragment));
        View praiseView = Utils.findRequiredView(view, 2131296645, "field 'itemPraise' and method 'onViewClicked'");
        moreFragment.itemPraise = Utils.castView(praiseView, 2131296645, "field 'itemPraise'", TextView.class);
        praiseView.setOnClickListener(new PraiseClickListener(moreFragment));
        View shareFriendsView = Utils.findRequiredView(view, 2131296647, "field 'itemShareFriends' and method 'onViewClicked'");
        moreFragment.itemShareFriends = Utils.castView(shareFriendsView, 2131296647, "field 'itemShareFriends'", TextView.class);
        shareFriendsView.setOnClickListener(new ShareFriendsClickListener(moreFragment));
        View feedbackView = Utils.findRequiredView(view, 2131296641, "field 'itemFeedback' and method 'onViewClicked'");
        moreFragment.itemFeedback = Utils.castView(feedbackView, 2131296641, "field 'itemFeedback'", TextView.class);
        feedbackView.setOnClickListener(new FeedbackClickListener(moreFragment));
        View policyView = Utils.findRequiredView(view, 2131296644, "field 'itemPolicy' and method 'onViewClicked'");
        moreFragment.itemPolicy = Utils.castView(policyView, 2131296644, "field 'itemPolicy'", TextView.class);
        policyView.setOnClickListener(new PolicyClickListener(moreFragment));
        View termsView = Utils.findRequiredView(view, 2131296649, "field 'itemTerms' and method 'onViewClicked'");
        moreFragment.itemTerms = Utils.castView(termsView, 2131296649, "field 'itemTerms'", TextView.class);
        termsView.setOnClickListener(new TermsClickListener(moreFragment));
        View beianView = Utils.findRequiredView(view, 2131296640, "field 'itemBeian' and method 'onViewClicked'");
        moreFragment.itemBeian = Utils.castView(beianView, 2131296640, "field 'itemBeian'", TextView.class);
        beianView.setOnClickListener(new BeianClickListener(moreFragment));
        // The layouts and switches get only fields here; the fragment attaches the switch
        // listeners itself after restoring their states.
        moreFragment.llVoiceplayback = Utils.castView(Utils.findRequiredView(view, 2131296680, "field 'llVoiceplayback'"), 2131296680, "field 'llVoiceplayback'", LinearLayout.class);
        moreFragment.ll_shock = Utils.castView(Utils.findRequiredView(view, 2131296679, "field 'll_shock'"), 2131296679, "field 'll_shock'", LinearLayout.class);
        moreFragment.tbVoiceplayback = Utils.castView(Utils.findRequiredView(view, 2131296945, "field 'tbVoiceplayback'"), 2131296945, "field 'tbVoiceplayback'", SwitchButton.class);
        moreFragment.tbShock = Utils.castView(Utils.findRequiredView(view, 2131296944, "field 'tbShock'"), 2131296944, "field 'tbShock'", SwitchButton.class);
        // superCalculator is bound and clickable even though onCreateView may later hide it.
        View superCalculatorView = Utils.findRequiredView(view, 2131296648, "field 'superCalculator' and method 'onViewClicked'");
        moreFragment.superCalculator = Utils.castView(superCalculatorView, 2131296648, "field 'superCalculator'", TextView.class);
        superCalculatorView.setOnClickListener(new SuperCalculatorClickListener(moreFragment));
        moreFragment.tbPerson = Utils.castView(Utils.findRequiredView(view, 2131296943, "field 'tbPerson'"), 2131296943, "field 'tbPerson'", SwitchButton.class);
    }

    /** No references are kept after construction: nothing to release. */
    @Override
    public void unbind() {
    }
}
