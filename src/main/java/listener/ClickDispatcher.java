package listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalnotor.calculator.loancalculator.LoanHelpActivity;

/**
 * One click listener for several screens, told apart by a code: 1 opens the loan help from a loan
 * page, 2 closes the screen it is given.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int code;
    public final Object target;

    public ClickDispatcher(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // target must match code: a Fragment for 1, an Activity for 2, or the cast throws; other
        // codes do nothing.
        if (code == 1) {
            Fragment fragment = (Fragment) target;
            // requireActivity throws if the fragment is no longer attached.
            fragment.startActivity(new Intent(fragment.requireActivity(), LoanHelpActivity.class));
        } else if (code == 2) {
            ((Activity) target).finish();
        }
    }
}
