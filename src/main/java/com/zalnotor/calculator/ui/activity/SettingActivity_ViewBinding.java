/*
 * Wires SettingActivity to its inflated layout. The constructor looks up each required view by id
 * and casts it into the matching public field. Five of these views also get a debounced click
 * listener that forwards to onViewClicked, while titleText is only looked up. A failed lookup or
 * cast throws from Utils, and the message uses the description string to name the field. unbind
 * does nothing, so the fields and listeners stay set after it is called.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calculator.R;

/**
 * SettingActivity_ViewBinding配置界面绑定布局
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * target must already have its content view set, since every id is searched within source.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.item_praise, "field 'itemPraise' and method 'onViewClicked'");
    target.itemPraise = Utils.castView(view, R.id.item_praise, "field 'itemPraise'", TextView.class);
    // DebouncingOnClickListener drops a second tap posted before the first is handled, so a quick
    // double tap starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_share_friends, "field 'itemShareFriends' and method 'onViewClicked'");
    target.itemShareFriends = Utils.castView(view, R.id.item_share_friends, "field 'itemShareFriends'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feedback, "field 'itemFeedback' and method 'onViewClicked'");
    target.itemFeedback = Utils.castView(view, R.id.item_feedback, "field 'itemFeedback'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_policy, "field 'itemPolicy' and method 'onViewClicked'");
    target.itemPolicy = Utils.castView(view, R.id.item_policy, "field 'itemPolicy'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up and cast in one step because no listener needs the raw View.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
