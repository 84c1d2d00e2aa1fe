/*
 * Wires UnitConversionActivity to its layout and takes that wiring down again. The constructor
 * finds each required view under source and casts it into the matching public field of the target.
 * For the eleven clickable views it also keeps its own reference and installs a debouncing
 * listener that forwards the clicked view to target.onViewClicked. unbind reverses this: it clears
 * the target reference, nulls the activity's twelve view fields and removes every listener it set.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calculator.R;

public class UnitConversionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it already
   * ran.
   */
  public UnitConversionActivity target;

  /**
   * This and the ten view fields below are kept apart from the activity's own fields, so unbind
   * can still reach each view to detach its listener after nulling the activity's references.
   */
  public View titleBackView;

  public View temperatureView;

  public View massView;

  public View lengthView;

  public View powerView;

  public View energyView;

  public View speedView;

  public View areaView;

  public View volumeView;

  public View bitRateView;

  public View timeView;

  public UnitConversionActivity_ViewBinding(final UnitConversionActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found View while it is cast into the activity
    // field, saved here and given its listener.
    View view;
    // findRequiredView throws if the id is absent under source; the description names the field
    // and the method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    // castView checks the found view against ImageButton, so a layout that declares another widget
    // type for title_back fails here rather than later.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    titleBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(clicked);
      }
    });
    // titleText gets no listener, so no reference to it is kept here and unbind only nulls the
    // activity's field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Each remaining block repeats the title_back steps for one conversion tile: find, cast to
    // FrameLayout, save, and attach a listener calling the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.temperature_conversion_parent, "field 'temperatureConversionParent' and method 'onViewClicked'");
    target.temperatureConversionParent = Utils.castView(view, R.id.temperature_conversion_parent, "field 'temperatureConversionParent'", FrameLayout.class);
    temperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mass_conversion_parent, "field 'massConversionParent' and method 'onViewClicked'");
    target.massConversionParent = Utils.castView(view, R.id.mass_conversion_parent, "field 'massConversionParent'", FrameLayout.class);
    massView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.length_conversion_parent, "field 'lengthConversionParent' and method 'onViewClicked'");
    target.lengthConversionParent = Utils.castView(view, R.id.length_conversion_parent, "field 'lengthConversionParent'", FrameLayout.class);
    lengthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.power_conversion_parent, "field 'powerConversionParent' and method 'onViewClicked'");
    target.powerConversionParent = Utils.castView(view, R.id.power_conversion_parent, "field 'powerConversionParent'", FrameLayout.class);
    powerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.energy_conversion_parent, "field 'energyConversionParent' and method 'onViewClicked'");
    target.energyConversionParent = Utils.castView(view, R.id.energy_conversion_parent, "field 'energyConversionParent'", FrameLayout.class);
    energyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.speed_conversion_parent, "field 'speedConversionParent' and method 'onViewClicked'");
    target.speedConversionParent = Utils.castView(view, R.id.speed_conversion_parent, "field 'speedConversionParent'", FrameLayout.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_conversion_parent, "field 'areaConversionParent' and method 'onViewClicked'");
    target.areaConversionParent = Utils.castView(view, R.id.area_conversion_parent, "field 'areaConversionParent'", FrameLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.volume_conversion_parent, "field 'volumeConversionParent' and method 'onViewClicked'");
    target.volumeConversionParent = Utils.castView(view, R.id.volume_conversion_parent, "field 'volumeConversionParent'", FrameLayout.class);
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bit_rate_conversion_parent, "field 'bitRateConversionParent' and method 'onViewClicked'");
    target.bitRateConversionParent = Utils.castView(view, R.id.bit_rate_conversion_parent, "field 'bitRateConversionParent'", FrameLayout.class);
    bitRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_conversion_parent, "field 'timeConversionParent' and method 'onViewClicked'");
    target.timeConversionParent = Utils.castView(view, R.id.time_conversion_parent, "field 'timeConversionParent'", FrameLayout.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UnitConversionActivity target = this.target;
    // A second unbind throws here with a clear message instead of failing on a null reference
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so a repeat call is caught above; the body continues on
    // the local copy.
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.temperatureConversionParent = null;
    target.massConversionParent = null;
    target.lengthConversionParent = null;
    target.powerConversionParent = null;
    target.energyConversionParent = null;
    target.speedConversionParent = null;
    target.areaConversionParent = null;
    target.volumeConversionParent = null;
    target.bitRateConversionParent = null;
    target.timeConversionParent = null;

    // Listeners are removed before the references are dropped; each anonymous listener captures
    // target, so leaving one on its view would keep the activity reachable from that view.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    temperatureView.setOnClickListener(null);
    temperatureView = null;
    massView.setOnClickListener(null);
    massView = null;
    lengthView.setOnClickListener(null);
    lengthView = null;
    powerView.setOnClickListener(null);
    powerView = null;
    energyView.setOnClickListener(null);
    energyView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    bitRateView.setOnClickListener(null);
    bitRateView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
