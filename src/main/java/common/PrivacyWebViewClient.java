package common;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of a page screen inside its own web view.
 */
public class PrivacyWebViewClient extends WebViewClient {
    public final Activity activity;

    public PrivacyWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading here and returning true keeps the link from leaving for another browser app.
        view.loadUrl(url);
        return true;
    }
}
