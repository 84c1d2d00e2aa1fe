package common;

import android.app.Activity;

/**
 * The terms screen's web view client: links stay in the page, as on the privacy screen.
 */
public class TermsWebViewClient extends PrivacyWebViewClient {

    /**
     * Adds nothing of its own; link handling comes from PrivacyWebViewClient.
     */
    public TermsWebViewClient(Activity activity) {
        super(activity);
    }
}
