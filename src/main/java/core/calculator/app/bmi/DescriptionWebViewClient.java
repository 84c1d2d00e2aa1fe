package core.calculator.app.bmi;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalnotor.calculator.bmicalculate.BMIDescriptionActivity;

/**
 * Keeps the description's web links inside the page's WebView; links to other apps' schemes,
 * which the WebView cannot open, are ignored.
 */
public class DescriptionWebViewClient extends WebViewClient {
    public final BMIDescriptionActivity activity;

    public DescriptionWebViewClient(BMIDescriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        return !"http".equals(scheme) && !"https".equals(scheme);
    }
}
