package listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a loan part's amount (in 10,000 yuan) to two decimal places, the places the loan total is
 * written with.
 */
public class CommercialMortgageTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the first '.' counts. Example: 12.3456 becomes 12.34; the delete calls this again,
        // which then changes nothing.
        int dot = s.toString().indexOf('.');
        if (dot >= 0 && s.length() > dot + 3) {
            s.delete(dot + 3, s.length());
        }
    }
}
