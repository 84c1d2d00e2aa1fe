/*
 * Caps a number field while the user types: after each change the field is read through the
 * activity's parseInput and, if the value is over the cap, the text is trimmed and checked again.
 */
package core.calculator.app.bmi;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zalnotor.calculator.bmicalculate.BMICalculatorActivity;

/**
 * BMICalculatorActivity's twin of the BMI tab's HeightInputWatcher: an edit that takes the height
 * above 280 loses the text's last character.
 */
public class HeightTextWatcher implements TextWatcher {
    public final BMICalculatorActivity activity;
    final EditText input;
    final double cap;

    public HeightTextWatcher(BMICalculatorActivity activity) {
        this(activity, activity.heightInput, 280.0);
    }

    /**
     * Package-private so WeightTextWatcher can reuse the same logic with the weight field and 500.
     */
    HeightTextWatcher(BMICalculatorActivity activity, EditText input, double cap) {
        this.activity = activity;
        this.input = input;
        this.cap = cap;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if (activity.parseInput(input) > cap) {
            // setText fires this watcher again, so trimming repeats until the value is at or under
            // the cap. Typing 5 after "280" gives "2805", which is cut back to "280".
            input.setText(sequence.subSequence(0, sequence.length() - 1));
            // setText puts the cursor at the start, so this moves it back to the end.
            input.setSelection(input.getText().length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
