/*
 * Shows the user agreement page in a web view. It reuses the privacy policy layout, but sets the
 * title to the user_agreement string and installs its own back listener and web client.
 */
package com.zalnotor.calculator.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.widget.MarqueeTextView;
import com.common.library.widget.ProgressWebView;

import common.BaseActivity;
import common.TermsBackClickListener;
import common.TermsWebViewClient;

public class TermsActivity
        extends BaseActivity {
    public MarqueeTextView titleView;
    public ProgressWebView webView;

    public TermsActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.backBtn).setOnClickListener(new TermsBackClickListener(this));
        titleView = findViewById(R.id.titleText);
        webView = findViewById(R.id.mWebView);
        this.titleView.setText(R.string.user_agreement);
        // Uses the same settings as PrivacyPolicyActivity: scripts and DOM storage on, zoom off,
        // wide viewport, font size 14 and UTF-8 default encoding.
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultFontSize(14);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        // The client is installed before loading, so TermsWebViewClient sees the first page
        // request.
        webView.setWebViewClient(new TermsWebViewClient(this));
        webView.loadUrl("http://docs.example/common/eula.html");
    }
}
