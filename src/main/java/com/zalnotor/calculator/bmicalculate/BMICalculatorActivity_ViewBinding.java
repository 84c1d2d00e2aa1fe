/*
 * Connects BMICalculatorActivity's fields to views inside the given source view and routes clicks
 * on the back button, the description text and the calculate button to onViewClicked.
 * ButterKnife.bind locates this class by name and calls the constructor, which fails immediately
 * if a required view is absent or has the wrong type. The three clickable views are kept in fields
 * so unbind can detach their listeners. unbind then clears every view field on the activity and
 * may run only once.
 */
package com.zalnotor.calculator.bmicalculate;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

public class BMICalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public BMICalculatorActivity target;

  /**
   * The clickable views are stored only so that unbind can remove their listeners.
   */
  public View titleBackView;

  public View bmiDescriptionView;

  public View startCalculateView;

  public BMICalculatorActivity_ViewBinding(final BMICalculatorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up in source and throws if the view is missing or is not
    // the given class; the quoted text names the field in that error.
    target.resultBg = Utils.findRequiredViewAsType(source, R.id.result_bg, "field 'resultBg'", FrameLayout.class);
    // Clickable views are first fetched as plain View, so the same object can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    titleBackView = view;
    // The debouncing listener drops a second click that arrives before the first one has finished
    // dispatching, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can tell the three sources apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bmi_description, "field 'bmiDescription' and method 'onViewClicked'");
    target.bmiDescription = Utils.castView(view, R.id.bmi_description, "field 'bmiDescription'", TextView.class);
    bmiDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bmiName = Utils.findRequiredViewAsType(source, R.id.bmi_name, "field 'bmiName'", TextView.class);
    target.bmiValue = Utils.findRequiredViewAsType(source, R.id.bmi_value, "field 'bmiValue'", TextView.class);
    target.healthCondition = Utils.findRequiredViewAsType(source, R.id.health_condition, "field 'healthCondition'", TextView.class);
    target.healthStandard = Utils.findRequiredViewAsType(source, R.id.health_standard, "field 'healthStandard'", TextView.class);
    target.healthDisease = Utils.findRequiredViewAsType(source, R.id.health_disease, "field 'healthDisease'", TextView.class);
    target.heightText = Utils.findRequiredViewAsType(source, R.id.height_text, "field 'heightText'", TextView.class);
    target.heightInput = Utils.findRequiredViewAsType(source, R.id.heightInput, "field 'heightInput'", LastInputEditText.class);
    target.heightUnit = Utils.findRequiredViewAsType(source, R.id.heightUnit, "field 'heightUnit'", TextView.class);
    target.weightText = Utils.findRequiredViewAsType(source, R.id.weight_text, "field 'weightText'", TextView.class);
    target.weightInput = Utils.findRequiredViewAsType(source, R.id.weightInput, "field 'weightInput'", LastInputEditText.class);
    target.weightUnit = Utils.findRequiredViewAsType(source, R.id.weightUnit, "field 'weightUnit'", TextView.class);
    target.ruleText = Utils.findRequiredViewAsType(source, R.id.rule_text, "field 'ruleText'", TextView.class);
    target.standardSelected = Utils.findRequiredViewAsType(source, R.id.rule_selected, "field 'standardSelected'", TextView.class);
    // The calculate button is wired the same way; its clicks reach the BMI computation in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.startCalculate, "field 'startCalculate' and method 'onViewClicked'");
    target.startCalculate = Utils.castView(view, R.id.startCalculate, "field 'startCalculate'", Button.class);
    startCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.standardComparisonTable = Utils.findRequiredViewAsType(source, R.id.standard_comparison_table, "field 'standardComparisonTable'", TextView.class);
    target.listTitleName = Utils.findRequiredViewAsType(source, R.id.list_title_name, "field 'listTitleName'", TextView.class);
    target.listTitleCondition = Utils.findRequiredViewAsType(source, R.id.list_title_condition, "field 'listTitleCondition'", TextView.class);
    target.indexParent = Utils.findRequiredViewAsType(source, R.id.index_parent, "field 'indexParent'", LinearLayout.class);
    target.descParent = Utils.findRequiredViewAsType(source, R.id.desc_parent, "field 'descParent'", LinearLayout.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nestScrollView, "field 'nestScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once; a field that is already null means
    // unbind has run before, which triggers the exception.
    BMICalculatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the bound layout.
    target.resultBg = null;
    target.titleBack = null;
    target.titleText = null;
    target.bmiDescription = null;
    target.bmiName = null;
    target.bmiValue = null;
    target.healthCondition = null;
    target.healthStandard = null;
    target.healthDisease = null;
    target.heightText = null;
    target.heightInput = null;
    target.heightUnit = null;
    target.weightText = null;
    target.weightInput = null;
    target.weightUnit = null;
    target.ruleText = null;
    target.standardSelected = null;
    target.startCalculate = null;
    target.standardComparisonTable = null;
    target.listTitleName = null;
    target.listTitleCondition = null;
    target.indexParent = null;
    target.descParent = null;
    target.nestScrollView = null;

    // The listeners are removed so these views no longer call back into the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    bmiDescriptionView.setOnClickListener(null);
    bmiDescriptionView = null;
    startCalculateView.setOnClickListener(null);
    startCalculateView = null;
  }
}
