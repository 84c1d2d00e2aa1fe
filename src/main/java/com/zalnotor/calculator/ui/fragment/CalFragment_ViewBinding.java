/*
 * Assigns CalFragment's twenty-one annotated view fields from source, each found by id and checked
 * against its declared widget type. Unlike the activity binding it attaches no listeners and keeps
 * no target reference, and unbind leaves the fields as they are; CalFragment sets its own
 * listeners in onCreateView.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zalnotor.calculator.R;

public class CalFragment_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
   * mismatch shows up when the fragment binds rather than at first use.
   */
  public CalFragment_ViewBinding(CalFragment target, View source) {
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", EditText.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", EditText.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", Button.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageButton.class);
    target.percent = Utils.findRequiredViewAsType(source, R.id.percent, "field 'percent'", Button.class);
    target.divide = Utils.findRequiredViewAsType(source, R.id.divide, "field 'divide'", Button.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", Button.class);
    target.eight = Utils.findRequiredViewAsType(source, R.id.eight, "field 'eight'", Button.class);
    target.nine = Utils.findRequiredViewAsType(source, R.id.nine, "field 'nine'", Button.class);
    target.multiple = Utils.findRequiredViewAsType(source, R.id.multiple, "field 'multiple'", Button.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", Button.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", Button.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", Button.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'minus'", Button.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", Button.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", Button.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", Button.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", Button.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", Button.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", Button.class);
    target.equal = Utils.findRequiredViewAsType(source, R.id.equal, "field 'equal'", Button.class);
  }

  /**
   * Nothing to clear here, since the constructor stored no references in this object.
   */
  @Override
  public void unbind() {
  }
}
