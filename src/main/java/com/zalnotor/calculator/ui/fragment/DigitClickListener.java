/*
 * Handles a tap on one calculator digit key by changing the shared CalculatorFragment state: it
 * may announce the digit, starts a fresh entry when the fragment is at the start of input, appends
 * the key's label to the input and history strings, shows the input and vibrates.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;

public final class DigitClickListener implements View.OnClickListener {
    public final CalculatorFragment fragment;
    public final int digit;

    public DigitClickListener(CalculatorFragment fragment, int digit) {
        this.fragment = fragment;
        this.digit = digit;
    }

    @Override
    public final void onClick(View view) {
        CalculatorFragment calculatorFragment = this.fragment;
        // Only digits 1 to 9 reach speakDigit; any other value goes on without a speech call.
        switch (this.digit) {
            case 1:
                calculatorFragment.speakDigit(1);
                break;
            case 2:
                calculatorFragment.speakDigit(2);
                break;
            case 3:
                calculatorFragment.speakDigit(3);
                break;
            case 4:
                calculatorFragment.speakDigit(4);
                break;
            case 5:
                calculatorFragment.speakDigit(5);
                break;
            case 6:
                calculatorFragment.speakDigit(6);
                break;
            case 7:
                calculatorFragment.speakDigit(7);
                break;
            case 8:
                calculatorFragment.speakDigit(8);
                break;
            case 9:
                calculatorFragment.speakDigit(9);
                break;
        }
        // At the start of an entry both strings are cleared first, so the digit replaces the
        // previous content instead of extending it.
        if (calculatorFragment.isInputStart) {
            calculatorFragment.inputText = "";
            calculatorFragment.historyText = "";
            calculatorFragment.isInputStart = false;
        }

        // The digit doubles as the index into buttons, so buttons needs at least digit + 1
        // entries; what gets appended is the button's label, not the number itself.
        calculatorFragment.inputText = calculatorFragment.inputText + calculatorFragment.buttons[this.digit].getText();
        calculatorFragment.historyText = calculatorFragment.historyText + calculatorFragment.buttons[this.digit].getText();

        calculatorFragment.text2.setText(calculatorFragment.inputText);
        calculatorFragment.vibrateOnKey();
    }
}
