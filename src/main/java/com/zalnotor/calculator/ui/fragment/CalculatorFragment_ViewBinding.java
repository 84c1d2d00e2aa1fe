/*
 * Butter Knife binding that fills CalculatorFragment's display and keypad fields from its inflated
 * view. It is built with the fragment and its root view and assigns one field per view id. It sets
 * no click listeners, so the fragment's fields are its only output. Construction must finish
 * before the fragment reads any of these fields.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import com.zalnotor.calculator.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CalculatorFragment_ViewBinding implements Unbinder {
    /**
     * Runs on the UI thread. Each call of findRequiredView throws IllegalStateException if the id
     * is absent from the layout. Each call of castView throws if the view is not of the given
     * class. The quoted description names the field in either error message, so a layout change
     * that drops or retypes a view fails here with the field's name.
     */
    @UiThread
    public CalculatorFragment_ViewBinding(CalculatorFragment calculatorFragment, View view) {
        calculatorFragment.text1 = Utils.castView(Utils.findRequiredView(view, 2131296948, "field 'text1'"), 2131296948, "field 'text1'", TextView.class);
        // Literal ids and R.id constants are resolved the same way; each pair in a line must carry
        // the same id, or the cast reports the wrong view.
        calculatorFragment.text2 = Utils.castView(Utils.findRequiredView(view, R.id.text2, "field 'text2'"), R.id.text2, "field 'text2'", TextView.class);
        calculatorFragment.empty = Utils.castView(Utils.findRequiredView(view, 2131296558, "field 'empty'"), 2131296558, "field 'empty'", Button.class);
        // delete is the only keypad field bound as an ImageButton; all the other keys are Buttons,
        // and the cast fails if the layout types differ.
        calculatorFragment.delete = Utils.castView(Utils.findRequiredView(view, 2131296513, "field 'delete'"), 2131296513, "field 'delete'", ImageButton.class);
        calculatorFragment.percent = Utils.castView(Utils.findRequiredView(view, R.id.percent, "field 'percent'"), R.id.percent, "field 'percent'", Button.class);
        calculatorFragment.divide = Utils.castView(Utils.findRequiredView(view, 2131296533, "field 'divide'"), 2131296533, "field 'divide'", Button.class);
        calculatorFragment.seven = Utils.castView(Utils.findRequiredView(view, 2131296876, "field 'seven'"), 2131296876, "field 'seven'", Button.class);
        calculatorFragment.eight = Utils.castView(Utils.findRequiredView(view, 2131296555, "field 'eight'"), 2131296555, "field 'eight'", Button.class);
        calculatorFragment.nine = Utils.castView(Utils.findRequiredView(view, 2131296766, "field 'nine'"), 2131296766, "field 'nine'", Button.class);
        calculatorFragment.multiple = Utils.castView(Utils.findRequiredView(view, 2131296752, "field 'multiple'"), 2131296752, "field 'multiple'", Button.class);
        calculatorFragment.four = Utils.castView(Utils.findRequiredView(view, 2131296589, "field 'four'"), 2131296589, "field 'four'", Button.class);
        calculatorFragment.five = Utils.castView(Utils.findRequiredView(view, 2131296584, "field 'five'"), 2131296584, "field 'five'", Button.class);
        calculatorFragment.six = Utils.castView(Utils.findRequiredView(view, 2131296885, "field 'six'"), 2131296885, "field 'six'", Button.class);
        calculatorFragment.minus = Utils.castView(Utils.findRequiredView(view, 2131296719, "field 'minus'"), 2131296719, "field 'minus'", Button.class);
        calculatorFragment.one = Utils.castView(Utils.findRequiredView(view, 2131296778, "field 'one'"), 2131296778, "field 'one'", Button.class);
        calculatorFragment.two = Utils.castView(Utils.findRequiredView(view, 2131297013, "field 'two'"), 2131297013, "field 'two'", Button.class);
        calculatorFragment.three = Utils.castView(Utils.findRequiredView(view, 2131296965, "field 'three'"), 2131296965, "field 'three'", Button.class);
        calculatorFragment.plus = Utils.castView(Utils.findRequiredView(view, 2131296815, "field 'plus'"), 2131296815, "field 'plus'", Button.class);
        calculatorFragment.zero = Utils.castView(Utils.findRequiredView(view, 2131297051, "field 'zero'"), 2131297051, "field 'zero'", Button.class);
        calculatorFragment.dot = Utils.castView(Utils.findRequiredView(view, 2131296535, "field 'dot'"), 2131296535, "field 'dot'", Button.class);
        calculatorFragment.equal = Utils.castView(Utils.findRequiredView(view, 2131296564, "field 'equal'"), 2131296564, "field 'equal'", Button.class);
    }

    /**
     * Clears no fields; the fragment keeps the views assigned in the constructor until it drops
     * them itself.
     */
    @Override
    public void unbind() {
    }
}
