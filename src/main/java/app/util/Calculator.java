/*
 * Evaluates an infix arithmetic string of numbers, + - * / and parentheses, returning a double.
 * calculate normalizes × and ÷, drops one trailing operator, marks unary minus signs and hands the
 * text to evaluate on a fresh instance. evaluate turns it into postfix with the operands and
 * operators stacks, then folds the postfix with BigDecimal. Any exception along the way makes
 * calculate return NaN; because the stacks live in the instance and are never cleared, each
 * evaluation needs a new Calculator.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Stack;

public final class Calculator {
    public final Stack<String> operands = new Stack();
    public final Stack<Character> operators = new Stack();
    // Operator precedence, indexed by (operator char - 40).
    public final int[] priority = new int[]{0, 3, 2, 1, -1, 1, 0, 2};

    public final double evaluate(String str) {
        Stack stack = new Stack();
        // ',' is a bottom sentinel: the popping loops stop at it, and it is never popped.
        this.operators.push(Character.valueOf(','));
        char[] toCharArray = str.toCharArray();
        int length = toCharArray.length;
        int tokenLength = 0;
        int tokenStart = 0;
        for (int position = 0; position < length; position++) {
            char c = toCharArray[position];
            if (isOperator(c)) {
                if (tokenLength > 0) {
                    // Pushes the number that ends at this operator; tokenLength is 0 right after
                    // another operator or a parenthesis.
                    this.operands.push(new String(toCharArray, tokenStart, tokenLength));
                }
                char charValue = ((Character) this.operators.peek()).charValue();
                if (c == ')') {
                    // On ')', operators move to the output until the matching '(', which is then
                    // discarded.
                    while (((Character) this.operators.peek()).charValue() != '(') {
                        this.operands.push(String.valueOf(this.operators.pop()));
                    }
                    this.operators.pop();
                    tokenStart = position + 1;
                    tokenLength = 0;
                } else {
                    // First pops operators of equal or higher priority, which gives left
                    // associativity: 8-3-2 becomes 8 3 - 2 - and yields 3.0. A '(' is pushed
                    // without popping and, at priority 0, stops later pops below it.
                    while (c != '(' && charValue != ',' && this.priority[charValue - 40] >= this.priority[c - 40]) {
                        this.operands.push(String.valueOf(this.operators.pop()));
                        charValue = ((Character) this.operators.peek()).charValue();
                    }
                    this.operators.push(Character.valueOf(c));
                    tokenStart = position + 1;
                    tokenLength = 0;
                }
            } else {
                tokenLength++;
            }
        }
        if (tokenLength > 1 || (tokenLength == 1 && !isOperator(toCharArray[tokenStart]))) {
            this.operands.push(new String(toCharArray, tokenStart, tokenLength));
        }
        // Flushes the remaining operators to the output, down to the sentinel.
        while (((Character) this.operators.peek()).charValue() != ',') {
            this.operands.push(String.valueOf(this.operators.pop()));
        }
        // The output stack holds the first postfix token at the bottom; reversing it lets pop
        // return tokens from left to right.
        Collections.reverse(this.operands);
        while (!this.operands.isEmpty()) {
            String token = (String) this.operands.pop();
            if (!isOperator(token.charAt(0))) {
                // '~' marks a negative sign; turning it back into '-' lets BigDecimal parse values
                // such as -5 and 1E-5.
                token = token.replace("~", "-");
            } else {
                // The top of the stack is the right operand, so it is popped first.
                String right = (String) stack.pop();
                String left = ((String) stack.pop()).replace("~", "-");
                String rightValue = right.replace("~", "-");
                switch (token.charAt(0)) {
                    case '*':
                    case '×':
                        // Each result goes back to text through double, so 3*4 gives "12.0", which
                        // the next BigDecimal reads again. For example, 2+3*4 becomes postfix 2 3
                        // 4 * + and returns 14.0.
                        token = String.valueOf(new BigDecimal(left).multiply(new BigDecimal(rightValue)).doubleValue());
                        break;
                    case '+':
                        token = String.valueOf(new BigDecimal(left).add(new BigDecimal(rightValue)).doubleValue());
                        break;
                    case '-':
                        token = String.valueOf(new BigDecimal(left).subtract(new BigDecimal(rightValue)).doubleValue());
                        break;
                    case '/':
                    case '÷':
                        // Scale 16 with HALF_UP rounding keeps non-terminating results like 1/3
                        // from throwing.
                        token = String.valueOf(new BigDecimal(left).divide(new BigDecimal(rightValue), 16, RoundingMode.HALF_UP).doubleValue());
                        break;
                    default:
                        // Any other operator leaves an empty token; its later parse throws, so
                        // calculate returns NaN.
                        token = "";
                        break;
                }
            }
            stack.push(token);
        }
        // The one value left on the stack is the result.
        return Double.parseDouble((String) stack.pop());
    }

    public static boolean isOperator(char c) {
        // Parentheses count as operators, so they also split number tokens.
        if (!(c == '+' || c == '-' || c == '*' || c == 'x' || c == '/' || c == '÷' || c == '(')) {
            if (c != ')') {
                return false;
            }
        }
        return true;
    }

    // Marks unary minus signs with '~' so they are not read as operators.
    public static String markNegatives(String str) {
        char[] toCharArray = str.toCharArray();
        for (int i = 0; i < toCharArray.length; i++) {
            if (toCharArray[i] == '-') {
                // A '-' at the start, or after an operator, '(' or an exponent letter, is a sign
                // rather than subtraction.
                if (i == 0) {
                    toCharArray[i] = '~';
                } else {
                    char c = toCharArray[i - 1];
                    if (c == '+' || c == '-' || c == '*' || c == 'x' || c == '/' || c == '÷' || c == '(' || c == 'E' || c == 'e') {
                        toCharArray[i] = '~';
                    }
                }
            }
        }
        // A leading sign is restored and prefixed with 0, so "-5+3" becomes "0-5+3", a plain
        // subtraction. An empty string throws here, which calculate turns into NaN; this happens,
        // for example, for the input "+".
        if (toCharArray[0] == '~') {
            toCharArray[0] = '-';
            return "0" + new String(toCharArray);
        }
        return new String(toCharArray);
    }

    public static double calculate(String str) {
        String replaceAll = str.replaceAll("×", "*").replaceAll("÷", "/");
        if (TextUtils.isEmpty(replaceAll)) {
            // Empty input yields NaN.
            return Double.NaN;
        }
        // One trailing operator is dropped, so "5+" evaluates as "5".
        if (replaceAll.endsWith("+") || replaceAll.endsWith("-") || replaceAll.endsWith("*") || replaceAll.endsWith("/")) {
            replaceAll = replaceAll.substring(0, replaceAll.length() - 1);
        }
        try {
            return new Calculator().evaluate(markNegatives(replaceAll));
        } catch (Exception e) {
            e.printStackTrace();
            return Double.NaN;
        }
    }
}
