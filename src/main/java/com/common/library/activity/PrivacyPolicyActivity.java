/*
 * Shows the privacy policy in a ProgressWebView with JavaScript and DOM storage enabled,
 * preferring the cache over the network. TermsBackClickListener handles the back button, and the
 * install channel chooses which page loads.
 */
package com.common.library.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.common.library.widget.ProgressWebView;
import app.util.ChannelReader;

import com.common.library.R;
import common.TermsBackClickListener;
import common.BaseActivity;
import common.PrivacyWebViewClient;

public class PrivacyPolicyActivity extends BaseActivity {

    public ProgressWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        findViewById(R.id.backBtn).setOnClickListener(new TermsBackClickListener(this));

        webView = (ProgressWebView) findViewById(R.id.mWebView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);// 允许JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Serves a cached copy even if it has expired, and goes to the network only when nothing
        // is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultFontSize(14);// 设置字体大小
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webView.setWebViewClient(new PrivacyWebViewClient(this));

        String url = "https://policy.example/common/privacy_policy_cn.html";
        // Builds from the "tencent" channel load the EULA page in place of the Chinese privacy
        // policy. Any other channel, or a null one, keeps the default page, because equals is
        // called on the literal.
        if("tencent".equals(ChannelReader.getChannel(this))){
            url = "https://policy.example/common/eula.html";
        }
        webView.loadUrl(url);
    }
}
