package core.calculator.app.bmi;

import com.zalnotor.calculator.bmicalculate.BMIDescriptionActivity;

import common.PrivacyWebViewClient;

/**
 * Keeps the description's links inside the page's WebView, as the other page screens do.
 */
public class DescriptionWebViewClient extends PrivacyWebViewClient {

    /**
     * Adds nothing; link handling comes from PrivacyWebViewClient.
     */
    public DescriptionWebViewClient(BMIDescriptionActivity activity) {
        super(activity);
    }
}
