/*
 * Assigns every view field of CapitalMoneyActivity by looking up its id in the source view and
 * checking it against the expected class. ButterKnife.bind in onCreate creates this binding, so
 * the fields are filled before that method wires listeners and sizes keys. The string passed with
 * each lookup names the field in the error raised when a view is missing or has another type.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

public class CapitalMoneyActivity_ViewBinding implements Unbinder {
  @UiThread
  public CapitalMoneyActivity_ViewBinding(CapitalMoneyActivity target, View source) {
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // text1 is expected to be a LastInputEditText, the declared type of editIn; a view of another
    // type there fails the type check.
    target.editIn = Utils.findRequiredViewAsType(source, R.id.text1, "field 'editIn'", LastInputEditText.class);
    target.textOut = Utils.findRequiredViewAsType(source, R.id.text2, "field 'textOut'", TextView.class);
    target.seven = Utils.findRequiredViewAsType(source, R.id.seven, "field 'seven'", Button.class);
    target.eight = Utils.findRequiredViewAsType(source, R.id.eight, "field 'eight'", Button.class);
    target.nine = Utils.findRequiredViewAsType(source, R.id.nine, "field 'nine'", Button.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", Button.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", Button.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", Button.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", Button.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", Button.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", Button.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", Button.class);
    target.equal = Utils.findRequiredViewAsType(source, R.id.equal, "field 'equal'", Button.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", Button.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", Button.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageButton.class);
  }

  /**
   * Clears nothing, so the activity's fields keep their views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
