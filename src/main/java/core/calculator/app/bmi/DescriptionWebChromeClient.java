package core.calculator.app.bmi;

import android.webkit.WebView;

import com.common.library.widget.ProgressWebView;
import com.zalnotor.calculator.bmicalculate.BMIDescriptionActivity;

/**
 * Moves the page's progress bar, like the one ProgressWebView sets for itself, and shows the
 * page's title in the scrolling title view.
 */
public class DescriptionWebChromeClient extends ProgressWebView.ProgressChromeClient {
    public final BMIDescriptionActivity activity;

    public DescriptionWebChromeClient(BMIDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The super call keeps ProgressChromeClient's own title handling; the title view only
        // mirrors the page's title.
        super.onReceivedTitle(view, title);
        activity.titleView.setText(title);
    }
}
