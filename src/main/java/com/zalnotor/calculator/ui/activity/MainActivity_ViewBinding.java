package com.zalnotor.calculator.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotor.calculator.ui.view.ColorTrackView;

// View binding implementation for MainActivity (Butterknife-generated).
public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity paramMainActivity, View paramView) {
    // The same view is looked up, cast to ColorTrackView, and given a debounced listener that
    // calls onViewClicked.
    View view = Utils.findRequiredView(paramView, 2131296925, "field 'tabCal' and method 'onViewClicked'");
    paramMainActivity.tabCal = (ColorTrackView)Utils.castView(view, 2131296925, "field 'tabCal'", ColorTrackView.class);
    view.setOnClickListener(new CalTabClickListener(paramMainActivity));
    view = Utils.findRequiredView(paramView, 2131296924, "field 'tabBMI' and method 'onViewClicked'");
    paramMainActivity.tabBMI = (ColorTrackView)Utils.castView(view, 2131296924, "field 'tabBMI'", ColorTrackView.class);
    view.setOnClickListener(new BmiTabClickListener(paramMainActivity));

    view = Utils.findRequiredView(paramView, 2131296926, "field 'tabConvert' and method 'onViewClicked'");
    paramMainActivity.tabConvert = (ColorTrackView)Utils.castView(view, 2131296926, "field 'tabConvert'", ColorTrackView.class);
    view.setOnClickListener(new ConvertTabClickListener(paramMainActivity));

    view = Utils.findRequiredView(paramView, 2131296928, "field 'tabMore' and method 'onViewClicked'");
    paramMainActivity.tabMore = (ColorTrackView)Utils.castView(view, 2131296928, "field 'tabMore'", ColorTrackView.class);
    view.setOnClickListener(new MoreTabClickListener(paramMainActivity));
    // findRequiredView throws when the id is missing from the layout, so these two views must be
    // in the layout.
    paramMainActivity.indicateUnderLine = (AppCompatImageView)Utils.castView(Utils.findRequiredView(paramView, 2131296633, "field 'indicateUnderLine'"), 2131296633, "field 'indicateUnderLine'", AppCompatImageView.class);
    paramMainActivity.mViewPager = (ViewPager)Utils.castView(Utils.findRequiredView(paramView, 2131296685, "field 'mViewPager'"), 2131296685, "field 'mViewPager'", ViewPager.class);
  }
  @Override
  public void unbind() {

  }
}
