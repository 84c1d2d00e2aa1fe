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
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The same view is looked up, cast to ColorTrackView, and given a debounced listener that
    // calls onViewClicked.
    View view = Utils.findRequiredView(source, 2131296925, "field 'tabCal' and method 'onViewClicked'");
    target.tabCal = Utils.castView(view, 2131296925, "field 'tabCal'", ColorTrackView.class);
    view.setOnClickListener(new CalTabClickListener(target));
    view = Utils.findRequiredView(source, 2131296924, "field 'tabBMI' and method 'onViewClicked'");
    target.tabBMI = Utils.castView(view, 2131296924, "field 'tabBMI'", ColorTrackView.class);
    view.setOnClickListener(new BmiTabClickListener(target));

    view = Utils.findRequiredView(source, 2131296926, "field 'tabConvert' and method 'onViewClicked'");
    target.tabConvert = Utils.castView(view, 2131296926, "field 'tabConvert'", ColorTrackView.class);
    view.setOnClickListener(new ConvertTabClickListener(target));

    view = Utils.findRequiredView(source, 2131296928, "field 'tabMore' and method 'onViewClicked'");
    target.tabMore = Utils.castView(view, 2131296928, "field 'tabMore'", ColorTrackView.class);
    view.setOnClickListener(new MoreTabClickListener(target));
    // findRequiredView throws when the id is missing from the layout, so these two views must be
    // in the layout.
    target.indicateUnderLine = Utils.castView(Utils.findRequiredView(source, 2131296633, "field 'indicateUnderLine'"), 2131296633, "field 'indicateUnderLine'", AppCompatImageView.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, 2131296685, "field 'mViewPager'"), 2131296685, "field 'mViewPager'", ViewPager.class);
  }
  @Override
  public void unbind() {

  }
}
