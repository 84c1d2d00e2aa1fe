package common;

import android.app.Activity;
import android.view.View;

/**
 * The terms screen's back button: closes the screen.
 */
public final class TermsBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public TermsBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Ends the activity given at construction, whichever view was clicked.
        activity.finish();
    }
}
