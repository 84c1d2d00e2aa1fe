/*
 * Handles five calculator keys on a CalculatorFragment, chosen by the operation code given at
 * construction: 0 opens the history screen, 1 adds a decimal point, 2 applies a percentage, 3 and
 * 4 add operators, and any other code deletes one character. Each edit updates two parallel
 * strings on the fragment: inputText, which text2 shows, and historyText, the expression the
 * equals key later evaluates. isInputStart, set after an evaluation, makes the decimal key restart
 * the input as "0." instead of extending it. A percentage result is stored in historyText wrapped
 * in braces; the backspace branch keeps the braces, and the equals key in CalculatorKeypadListener
 * unwraps them.
 */
package com.zalnotor.calculator.ui.fragment;

import android.content.Intent;
import android.view.View;

import app.util.AppUtils;
import app.util.Calculator;
import app.util.NumberFormatter;

import com.zalnotor.calculator.ui.activity.HistoryActivity;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public final class CalculatorButtonListener implements View.OnClickListener {
    /**
     * Picks the branch of onClick and stays fixed for the life of the listener.
     */
    public final int operation;
    public final CalculatorFragment fragment;

    @Override
    public final void onClick(View view) {
        int operation = this.operation;
        String result = "";
        CalculatorFragment fragment = this.fragment;
        switch (operation) {
            case 0: {
                Intent intent = new Intent(fragment.requireActivity(), HistoryActivity.class);
                // The intent goes through the fragment's historyLauncher, so any result from
                // HistoryActivity reaches whatever callback that launcher was registered with, not
                // this class.
                fragment.historyLauncher.launch(intent);
                return;
            }
            case 1: {
                fragment.speakDigit(18);
                String input = fragment.inputText;
                String separator = ".";
                // If the text already ends in a point, the key does nothing beyond the spoken
                // feedback above.
                if (!input.endsWith(".")) {
                    int lastIndexOf = fragment.inputText.lastIndexOf(".");
                    // Only a point after the first character is checked, for example "3.14" blocks
                    // a second point while "3.1+2" does not, because "1+2" is not all digits.
                    if (lastIndexOf > 0) {
                        String fraction = fragment.inputText.substring(lastIndexOf + 1);
                        // The current number already has a decimal point
                        if (Pattern.compile("[0-9]*").matcher(fraction).matches()) {
                            return;
                        }
                    }
                    StringBuilder historyBuilder;
                    // Existing text gets a plain "."; after an evaluation or on empty input both
                    // strings restart as "0.", so a first press never leaves a bare point.
                    if (!fragment.isInputStart && !"".equals(fragment.inputText)) {
                        fragment.inputText = fragment.inputText + separator;
                        historyBuilder = new StringBuilder();
                    } else {
                        fragment.inputText = "";
                        separator = "0" + separator;
                        fragment.inputText = fragment.inputText + separator;
                        fragment.historyText = "";
                        historyBuilder = new StringBuilder();
                    }
                    // historyText gets the same suffix as inputText, either "." or "0.", so the
                    // two strings stay aligned.
                    fragment.historyText = historyBuilder.append(fragment.historyText).append(separator).toString();
                    fragment.text2.setText(fragment.inputText);
                    fragment.isInputStart = false;
                    fragment.vibrateOnKey();
                }
                return;
            }
            case 2: {
                fragment.speakDigit(37);
                // Percent is ignored on empty input or right after an operator, since there is
                // then no operand to scale.
                if (!"".equals(fragment.inputText)) {
                    String input = fragment.inputText;
                    String last = input.substring(input.length() - 1);
                    if (!last.contains("+") && !last.contains("-") && !last.contains("×") && !last.contains("÷")) {
                        String digits = fragment.inputText.replaceAll(",", "");
                        // Exponent-form text skips the operator search, because the scan would
                        // take the sign in something like "1E-5" for an operator; the whole value
                        // is scaled instead.
                        if (!digits.contains("E") && !digits.contains("e")) {
                            // Find the last operator; the percentage applies only to the operand after it
                            int index = digits.length() - 1;
                            while (true) {
                                if (index >= 0) {
                                    String ch = String.valueOf(digits.charAt(index));
                                    if (ch.contains("+") || ch.contains("-") || ch.contains("×") || ch.contains("÷")) {
                                        break;
                                    }
                                    --index;
                                    continue;
                                }
                                index = -1;
                                break;
                            }
                            // With no operator the whole number is scaled, for example "12" gives
                            // 12 × 0.01 = 0.12.
                            if (index == -1) {
                                String converted = NumberFormatter.normalizeNumber(digits);
                                // The factor goes through Double.toString, so BigDecimal gets the
                                // exact decimal "0.01" and not the binary value of the double.
                                double value = new BigDecimal(converted).multiply(new BigDecimal(Double.toString(0.01))).doubleValue();
                                // A double that prints in exponent form goes straight to
                                // formatPlain; otherwise the plain text is parsed back and passed
                                // to AppUtils.formatNumber.
                                result = String.valueOf(value).contains("E") ? NumberFormatter.formatPlain(value) :
                                        AppUtils.formatNumber(Double.parseDouble(NumberFormatter.formatPlain(value)));
                            } else {
                                // Everything up to and including the operator is kept and only the
                                // tail is scaled before the rebuilt text is evaluated, for example
                                // "200+50" becomes head "200+" and tail 50 × 0.01 = 0.5, which
                                // evaluates to 200.5.
                                int splitIndex = index + 1;
                                String head = digits.substring(0, splitIndex);
                                String tail = digits.substring(splitIndex);
                                try {
                                    String tailValue = NumberFormatter.normalizeNumber(tail);
                                    String value = head + NumberFormatter.normalizeNumber("" + new BigDecimal(tailValue).multiply(new BigDecimal(Double.toString(0.01))).doubleValue());
                                    double calculated = Calculator.calculate(value);
                                    result = String.valueOf(calculated).contains("E") ? NumberFormatter.formatPlain(calculated) :
                                            AppUtils.formatNumber(Double.parseDouble(NumberFormatter.formatPlain(calculated)));
                                } catch (Exception ignored) {
                                    // An expression that cannot be evaluated, such as "5÷0", is
                                    // left as it was.
                                    return;
                                }
                            }
                        } else {
                            String converted = NumberFormatter.normalizeNumber(digits);
                            double value = new BigDecimal(converted).multiply(new BigDecimal(Double.toString(0.01))).doubleValue();
                            result = String.valueOf(value).contains("E") ? NumberFormatter.formatPlain(value) :
                                    AppUtils.formatNumber(Double.parseDouble(NumberFormatter.formatPlain(value)));
                        }
                        // The percentage replaces the whole input with one value, and the braces
                        // in historyText let the backspace branch and the equals key recognise it.
                        fragment.inputText = result;
                        fragment.historyText = "{" + fragment.inputText + "}";
                        fragment.text2.setText(fragment.inputText);
                        fragment.vibrateOnKey();
                        return;
                    }
                }
                return;
            }
            case 3: {
                fragment.speakDigit(31);
                // A trailing operator is first removed from both strings, so this key swaps the
                // operator instead of stacking two.
                if (fragment.endsWithOperator()) {
                    String input = fragment.inputText;
                    fragment.inputText = input.substring(0, input.length() - 1);
                    String history = fragment.historyText;
                    fragment.historyText = history.substring(0, history.length() - 1);
                }
                if (!"".equals(fragment.inputText)) {
                    // The appended symbol is the label of buttons[12], so the display and the
                    // expression both use that button's text.
                    fragment.inputText = fragment.inputText + fragment.buttons[12].getText();
                    fragment.historyText = fragment.historyText + fragment.buttons[12].getText();
                    fragment.text2.setText(fragment.inputText);
                    fragment.isInputStart = false;
                    fragment.vibrateOnKey();
                }
                return;
            }
            case 4: {
                fragment.speakDigit(29);
                // The minus is appended whatever precedes it, so it can start the input or follow
                // another operator to form a negative operand.
                fragment.inputText = fragment.inputText + "-";
                fragment.historyText = fragment.historyText + "-";
                fragment.text2.setText(fragment.inputText);
                fragment.isInputStart = false;
                fragment.vibrateOnKey();
                return;
            }
            default: {
                fragment.speakDigit(36);
                // Backspace does nothing on empty input.
                if (fragment.inputText.length() >= 1) {
                    String input;
                    int end;
                    // A trailing comma is removed together with the character before it, for
                    // example "12," becomes "1".
                    if (fragment.inputText.endsWith(",")) {
                        input = fragment.inputText;
                        end = input.length() - 2;
                    } else {
                        input = fragment.inputText;
                        end = input.length() - 1;
                    }
                    fragment.inputText = input.substring(0, end);
                    String newHistory;
                    // In a braced result the character just inside the closing brace is removed
                    // and the brace put back, for example "{12}" becomes "{1}"; otherwise only the
                    // last character goes.
                    if (fragment.historyText.endsWith("}")) {
                        String history = fragment.historyText;
                        fragment.historyText = history.substring(0, history.length() - 2);
                        newHistory = fragment.historyText + "}";
                    } else {
                        String history = fragment.historyText;
                        newHistory = history.substring(0, history.length() - 1);
                    }
                    fragment.historyText = newHistory;
                    // When the input is emptied, text2 shows "0" but inputText itself stays empty.
                    fragment.text2.setText("".equals(fragment.inputText) ? "0" : fragment.inputText);
                    fragment.isInputStart = false;
                    fragment.vibrateOnKey();
                }
                return;
            }
        }
    }

    public CalculatorButtonListener(CalculatorFragment fragment, int operation) {
        this.operation = operation;
        this.fragment = fragment;
    }
}
