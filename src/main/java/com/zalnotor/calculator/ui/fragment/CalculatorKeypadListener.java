/*
 * Handles the remaining calculator keys on the same CalculatorFragment state as
 * CalculatorButtonListener: code 0 evaluates, 1 types zero, 2 clears, and 3 or any other code
 * appends an operator. Evaluation reads historyText, unwraps any braced percentage, passes it to
 * Calculator.calculate and rewrites both inputText and historyText with the formatted result. It
 * also shows the typed expression followed by "=" in text1, speaks the result and saves it as a
 * History record. Afterwards isInputStart is set, so the next zero key starts a new entry instead
 * of extending the result.
 */
package com.zalnotor.calculator.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.util.Calculator;
import app.util.NumberFormatter;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.item.History;

import java.text.NumberFormat;
import java.util.Locale;

public final class CalculatorKeypadListener implements View.OnClickListener {
    public final int operation;
    public final CalculatorFragment fragment;

    @Override
    public final void onClick(View view) {
        int operation = this.operation;
        CalculatorFragment fragment = this.fragment;
        switch (operation) {
            case 0: {
                fragment.speakDigit(32);
                // Equals is ignored right after an evaluation or on empty input, so pressing it
                // again does not re-evaluate the result.
                if (!fragment.isInputStart && !"".equals(fragment.inputText)) {
                    // The expression as typed, commas included, is kept for the History record
                    // before the strings are cleaned below.
                    String input = fragment.inputText;
                    TextView text1 = fragment.text1;
                    text1.setText(fragment.inputText + "=");
                    try {
                        fragment.inputText = fragment.inputText.replaceAll(",", "");
                        // A percentage result is stored in braces; unwrap it before evaluating
                        if ((fragment.historyText = fragment.historyText.replaceAll(",", "")).contains("{")) {
                            String historyValue = fragment.historyText;
                            // Anything before the opening brace is dropped, which fits the percent
                            // key placing the braces at the very start, for example "{0.5}+3"
                            // becomes the normalized 0.5 followed by "+3".
                            String inner = NumberFormatter.normalizeNumber(historyValue.substring(historyValue.indexOf("{") + 1, fragment.historyText.indexOf("}")));
                            String rest = fragment.historyText;
                            fragment.historyText = inner + rest.substring(rest.indexOf("}") + 1);
                        }
                        double value = Calculator.calculate(fragment.historyText);
                        fragment.historyText = NumberFormatter.formatPlain(value);
                        fragment.inputText = NumberFormatter.formatPlain(value);
                        String display;
                        // Exponent-form results are braced like a percentage, so a later equals
                        // passes them through normalizeNumber; other results are grouped, for
                        // example 1234.56789012345 shows as "1,234.567890123".
                        if (fragment.historyText.contains("e")) {
                            display = "{" + fragment.inputText + "}";
                        } else {
                            fragment.getActivity();
                            double parsed = Double.parseDouble(fragment.historyText);
                            // The fixed en-US locale keeps the comma as the group separator, which
                            // the other branches strip with replaceAll(",", "").
                            NumberFormat formatter = NumberFormat.getInstance(new Locale("en", "US"));
                            formatter.setMaximumFractionDigits(9);
                            fragment.inputText = formatter.format(parsed);
                            fragment.getActivity();
                            double parsed1 = Double.parseDouble(fragment.historyText);
                            NumberFormat formatter1 = NumberFormat.getInstance(new Locale("en", "US"));
                            formatter1.setMaximumFractionDigits(9);
                            display = formatter1.format(parsed1);
                        }
                        fragment.historyText = display;
                        fragment.text2.setText(fragment.inputText);
                        // An empty or "NaN" result returns here, which skips speaking, saving,
                        // setting isInputStart and the vibration.
                        if (TextUtils.isEmpty(fragment.inputText) || "NaN".equals(fragment.inputText)) {
                            return;
                        }
                        // Commas are removed so that only the bare number is spoken.
                        fragment.speakNumber(fragment.inputText.replaceAll(",", ""));
                        History history = new History();
                        history.setCalculateTime(System.currentTimeMillis());
                        history.setCalculateExpression(input);
                        history.setDisplayExpression(fragment.inputText);
                        // A record is saved only when evaluation and formatting succeed.
                        history.save();
                    } catch (Exception e) {
                        // -65536 is opaque red (0xFFFF0000); any failure while parsing, evaluating
                        // or formatting lands here and clears inputText, but historyText is not
                        // reset.
                        fragment.text2.setTextColor(-65536);
                        fragment.text2.setText(fragment.getResources().getString(R.string.expression_error));
                        fragment.inputText = "";
                    }
                    // The next zero or decimal-point key will start a fresh entry.
                    fragment.isInputStart = true;
                    fragment.vibrateOnKey();
                    return;
                }
                return;
            }
            case 1: {
                fragment.speakDigit(0);
                // After an evaluation the zero key discards the result and starts over.
                if (fragment.isInputStart) {
                    fragment.inputText = "";
                    fragment.historyText = "";
                    fragment.isInputStart = false;
                }
                // On empty input the zero becomes the whole text, and this branch gives no
                // vibration.
                if ("".equals(fragment.inputText)) {
                    fragment.inputText = "0";
                    fragment.historyText = "0";
                    fragment.text2.setText("0");
                    return;
                } else {
                    // The appended digit is the label of buttons[0], so the display matches that
                    // key.
                    fragment.inputText = fragment.inputText + fragment.buttons[0].getText();
                    fragment.historyText = fragment.historyText + fragment.buttons[0].getText();
                    fragment.text2.setText(fragment.inputText);
                    fragment.vibrateOnKey();
                    return;
                }
            }
            case 2: {
                fragment.speakDigit(35);
                // Both strings and both displays are reset; text2 shows "0" while inputText is
                // empty, matching the backspace branch.
                fragment.inputText = "";
                fragment.historyText = "";
                fragment.text2.setText("0");
                fragment.text1.setText(null);
                fragment.isInputStart = false;
                fragment.vibrateOnKey();
                return;
            }
            case 3: {
                fragment.speakDigit(30);
                // This replaces a trailing operator in the same way as CalculatorButtonListener,
                // here using the label of buttons[13].
                if (fragment.endsWithOperator()) {
                    String input = fragment.inputText;
                    fragment.inputText = input.substring(0, input.length() - 1);
                    String history = fragment.historyText;
                    fragment.historyText = history.substring(0, history.length() - 1);
                }
                if (!"".equals(fragment.inputText)) {
                    fragment.inputText = fragment.inputText + fragment.buttons[13].getText();
                    fragment.historyText = fragment.historyText + fragment.buttons[13].getText();
                    fragment.text2.setText(fragment.inputText);
                    fragment.isInputStart = false;
                    fragment.vibrateOnKey();
                    return;
                }
                return;
            }
            default: {
                fragment.speakDigit(28);
                // Same replacement as above, using the label of buttons[15].
                if (fragment.endsWithOperator()) {
                    String input = fragment.inputText;
                    fragment.inputText = input.substring(0, input.length() - 1);
                    String history = fragment.historyText;
                    fragment.historyText = history.substring(0, history.length() - 1);
                }
                if (!"".equals(fragment.inputText)) {
                    fragment.inputText = fragment.inputText + fragment.buttons[15].getText();
                    fragment.historyText = fragment.historyText + fragment.buttons[15].getText();
                    fragment.text2.setText(fragment.inputText);
                    fragment.isInputStart = false;
                    fragment.vibrateOnKey();
                }
                return;
            }
        }
    }

    public CalculatorKeypadListener(CalculatorFragment fragment, int operation) {
        this.operation = operation;
        this.fragment = fragment;
    }
}
