/*
 * Shows the privacy policy page in a ProgressWebView, with the back button handled by a
 * ClickDispatcher created with code 2.
 */
package com.zalnotor.calculator.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.zalnotor.calculator.R;
import com.common.library.widget.ProgressWebView;

import common.BaseActivity;
import common.PrivacyWebViewClient;
import listener.ClickDispatcher;

public class PrivacyPolicyActivity extends BaseActivity
{
    public static final int defaultCode = 0;
    public ProgressWebView webView;

    public PrivacyPolicyActivity() {}

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.backBtn).setOnClickListener(new ClickDispatcher(2, this));
        webView = findViewById(R.id.mWebView);
        // Scripts, script-opened windows and DOM storage are enabled, zoom is off and the wide
        // viewport is used; text defaults to size 14, and UTF-8 is used for pages that declare no
        // encoding.
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setSupportZoom(false);
        webSetting.setUseWideViewPort(true);
        webSetting.setDefaultFontSize(14);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setDomStorageEnabled(true);
        // The page is loaded only after the client is set, so PrivacyWebViewClient handles it from
        // the first request.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        webView.loadUrl("http://docs.example/common/privacy_policy.html");
    }

}
