package calc.core.app.ui.fragment;

import android.graphics.Color;
import android.view.View;

import app.util.AppUtils;
import app.util.Calculator;
import app.util.NumberFormatter;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.ui.fragment.CalFragment;

import java.math.BigDecimal;

/**
 * A key of the older calculator page, on the calculator tab's rules. key is the key's index in
 * CalFragment.numberButtons (0-9 digits, 10 clear, 11 percent, 12 divide, 13 multiply, 14 minus,
 * 15 plus, 16 equal, 17 dot) or 18 for delete. expression is what text2 shows, resultText the same
 * calculation as app.util.Calculator reads it (no grouping commas), and freshInput marks a shown
 * result that the next digit replaces.
 */
class CalKeyListener implements View.OnClickListener {
    /**
     * One past the button indexes 0-17, so no numberButtons key matches it.
     */
    static final int DELETE = 18;

    private final CalFragment fragment;
    private final int key;

    CalKeyListener(CalFragment fragment, int key) {
        this.fragment = fragment;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        // Any key not listed here, meaning 0-9, is a digit and indexes numberButtons.
        switch (key) {
            case 10:
                clear(fragment);
                break;
            case 11:
                percent(fragment);
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                operator(fragment, key);
                break;
            case 16:
                equal(fragment);
                break;
            case 17:
                dot(fragment);
                break;
            case DELETE:
                delete(fragment);
                break;
            default:
                digit(fragment, key);
        }
    }

    /** Digits 0-9 append their key's text; the first digit after a result starts a new calculation. */
    private static void digit(CalFragment fragment, int digit) {
        if (fragment.freshInput) {
            fragment.expression = "";
            fragment.resultText = "";
            fragment.freshInput = false;
        }
        // Both strings take the same character, which keeps them in step.
        fragment.expression += fragment.numberButtons[digit].getText();
        fragment.resultText += fragment.numberButtons[digit].getText();
        show(fragment);
    }

    /** ×, ÷ and + replace a trailing operator and are ignored on empty input; minus always appends. */
    private static void operator(CalFragment fragment, int index) {
        String key = "" + fragment.numberButtons[index].getText();
        // Minus (14) skips both checks so it can start a negative number or follow an operator,
        // e.g. "5×-3".
        if (index != 14) {
            if (fragment.endsWithOperator()) {
                fragment.expression = dropLast(fragment.expression);
                fragment.resultText = dropLast(fragment.resultText);
            }
            if (fragment.expression.isEmpty()) {
                return;
            }
        }
        fragment.expression += key;
        fragment.resultText += key;
        // An operator after a result continues from that result instead of replacing it.
        fragment.freshInput = false;
        show(fragment);
    }

    /** A point starts "0." on empty input or after a result, and is refused where the number has one. */
    private static void dot(CalFragment fragment) {
        if (fragment.freshInput || fragment.expression.isEmpty()) {
            fragment.expression = "0.";
            fragment.resultText = "0.";
        } else if (fragment.resultText.matches(".*\\.[0-9]*")) {
            return;
        } else {
            fragment.expression += ".";
            fragment.resultText += ".";
        }
        fragment.freshInput = false;
        show(fragment);
    }

    /** Scales the last number by 0.01 and shows the whole calculation's value, e.g. "200+10" gives 200.1. */
    private static void percent(CalFragment fragment) {
        if (fragment.expression.isEmpty() || fragment.endsWithOperator()) {
            return;
        }
        String text = fragment.resultText;
        // One past the last operator, or 0 with none. For "200+10", split is 4, "10" scales to
        // 0.1, and "200+0.1" gives 200.1.
        int split = Math.max(Math.max(text.lastIndexOf('+'), text.lastIndexOf('-')),
                Math.max(text.lastIndexOf('×'), text.lastIndexOf('÷'))) + 1;
        // The sign inside an exponent is no operator, so such text is taken whole as one number.
        if (text.contains("E") || text.contains("e")) {
            split = 0;
        }
        try {
            String scaled = new BigDecimal(NumberFormatter.normalizeNumber(text.substring(split)))
                    .multiply(new BigDecimal("0.01")).toPlainString();
            // With split 0 the text is a single number, so the scaled value is the answer.
            double value = split == 0 ? Double.parseDouble(scaled) : Calculator.calculate(text.substring(0, split) + scaled);
            fragment.resultText = NumberFormatter.formatPlain(value);
            fragment.expression = AppUtils.formatNumber(value);
        } catch (NumberFormatException ignored) {
            return;
        }
        show(fragment);
    }

    /** Removes the last character; a grouping comma goes with the digit before it. */
    private static void delete(CalFragment fragment) {
        if (fragment.expression.isEmpty()) {
            return;
        }
        fragment.expression = fragment.expression.substring(0, fragment.expression.length() - (fragment.expression.endsWith(",") ? 2 : 1));
        // resultText holds no commas, so dropping one character matches the digit or sign removed
        // above.
        fragment.resultText = dropLast(fragment.resultText);
        fragment.freshInput = false;
        // Empty input shows "0", as clear does.
        fragment.text2.setText(fragment.expression.isEmpty() ? "0" : fragment.expression);
        fragment.updateClearButtonLabel();
    }

    private static void clear(CalFragment fragment) {
        fragment.expression = "";
        fragment.resultText = "";
        fragment.freshInput = false;
        fragment.text1.setText(null);
        fragment.text2.setText("0");
        fragment.updateClearButtonLabel();
    }

    /** Shows "calculation=" above and the value below; a calculation with no value shows the error text in red. */
    private static void equal(CalFragment fragment) {
        // A second = right after a result does nothing.
        if (fragment.freshInput || fragment.expression.isEmpty()) {
            return;
        }
        // Set before calculating, so the calculation still shows when it has no value.
        fragment.text1.setText(fragment.expression + "=");
        try {
            double value = Calculator.calculate(fragment.resultText);
            fragment.resultText = NumberFormatter.formatPlain(value);
            fragment.expression = AppUtils.formatNumber(value);
            fragment.text2.setText(fragment.expression);
        } catch (NumberFormatException e) {
            fragment.expression = "";
            fragment.resultText = "";
            fragment.text2.setText(fragment.getString(R.string.expression_error));
            fragment.text2.setTextColor(Color.RED);
        }
        // Set on both paths, so the next digit starts a new calculation.
        fragment.freshInput = true;
        fragment.updateClearButtonLabel();
    }

    private static void show(CalFragment fragment) {
        fragment.text2.setText(fragment.expression);
        fragment.updateClearButtonLabel();
    }

    private static String dropLast(String text) {
        // Safe on empty text.
        return text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }
}
