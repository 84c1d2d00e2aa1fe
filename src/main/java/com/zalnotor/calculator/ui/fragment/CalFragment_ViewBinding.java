package com.zalnotor.calculator.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;

import c.b.c_2;

import com.zalnotor.calculator.R;

public class CalFragment_ViewBinding implements Unbinder {
  /**
   * Only fields are assigned here; click listeners are set by the fragment itself, so there is
   * nothing to detach.
   */
  public CalFragment_ViewBinding(CalFragment target, View source) {
    target.text1 = c_2.c(source, R.id.text1, "field 'text1'", EditText.class);
    target.text2 = c_2.c(source, R.id.text2, "field 'text2'", EditText.class);
    target.empty = c_2.c(source, R.id.empty, "field 'empty'", Button.class);
    target.delete = c_2.c(source, R.id.delete, "field 'delete'", ImageButton.class);
    target.percent = c_2.c(source, R.id.percent, "field 'percent'", Button.class);
    target.divide = c_2.c(source, R.id.divide, "field 'divide'", Button.class);
    target.seven = c_2.c(source, R.id.seven, "field 'seven'", Button.class);
    target.eight = c_2.c(source, R.id.eight, "field 'eight'", Button.class);
    target.nine = c_2.c(source, R.id.nine, "field 'nine'", Button.class);
    target.multiple = c_2.c(source, R.id.multiple, "field 'multiple'", Button.class);
    target.four = c_2.c(source, R.id.four, "field 'four'", Button.class);
    target.five = c_2.c(source, R.id.five, "field 'five'", Button.class);
    target.six = c_2.c(source, R.id.six, "field 'six'", Button.class);
    target.minus = c_2.c(source, R.id.minus, "field 'minus'", Button.class);
    target.one = c_2.c(source, R.id.one, "field 'one'", Button.class);
    target.two = c_2.c(source, R.id.two, "field 'two'", Button.class);
    target.three = c_2.c(source, R.id.three, "field 'three'", Button.class);
    target.plus = c_2.c(source, R.id.plus, "field 'plus'", Button.class);
    target.zero = c_2.c(source, R.id.zero, "field 'zero'", Button.class);
    target.dot = c_2.c(source, R.id.dot, "field 'dot'", Button.class);
    target.equal = c_2.c(source, R.id.equal, "field 'equal'", Button.class);
  }

  /**
   * The body is empty, so unbind leaves every view field in CalFragment set and can be called any
   * number of times without error.
   */
  @Override
  public void unbind() {
  }
}
