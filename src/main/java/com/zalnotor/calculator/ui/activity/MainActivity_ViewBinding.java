/*
 * Wires MainActivity's views by id. Each tab is looked up, cast to ColorTrackView, stored in its
 * field and given its own listener that forwards to onViewClicked; then the indicator and pager
 * fields are filled.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ui.view.ColorTrackView;

// View binding implementation for MainActivity (Butterknife-generated).
public class MainActivity_ViewBinding implements Unbinder {
  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // findRequiredView fails with the given description when the id is missing from the layout,
    // and castView does the same when the view has another type.
    View view = Utils.findRequiredView(source, R.id.tab_cal, "field 'tabCal' and method 'onViewClicked'");
    target.tabCal = Utils.castView(view, R.id.tab_cal, "field 'tabCal'", ColorTrackView.class);
    // The listener goes on the same view object just stored in tabCal, so taps on that field's
    // view reach onViewClicked.
    view.setOnClickListener(new CalTabClickListener(target));
    view = Utils.findRequiredView(source, R.id.tab_bmi, "field 'tabBMI' and method 'onViewClicked'");
    target.tabBMI = Utils.castView(view, R.id.tab_bmi, "field 'tabBMI'", ColorTrackView.class);
    view.setOnClickListener(new BmiTabClickListener(target));

    view = Utils.findRequiredView(source, R.id.tab_convert, "field 'tabConvert' and method 'onViewClicked'");
    target.tabConvert = Utils.castView(view, R.id.tab_convert, "field 'tabConvert'", ColorTrackView.class);
    view.setOnClickListener(new ConvertTabClickListener(target));

    view = Utils.findRequiredView(source, R.id.tab_more, "field 'tabMore' and method 'onViewClicked'");
    target.tabMore = Utils.castView(view, R.id.tab_more, "field 'tabMore'", ColorTrackView.class);
    view.setOnClickListener(new MoreTabClickListener(target));
    // The indicator and pager get no listener; only the four tabs are clickable through this
    // binding.
    target.indicateUnderLine = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'indicateUnderLine'"), R.id.indicator, "field 'indicateUnderLine'", AppCompatImageView.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }
  @Override
  public void unbind() {

  }
}
