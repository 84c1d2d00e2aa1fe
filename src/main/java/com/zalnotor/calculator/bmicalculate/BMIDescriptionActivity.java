/*
 * Shows a BMI explanation page in a ProgressWebView and picks the address from the device country,
 * checking CN, then TW/HK/MO, then JP, before a fallback page. The Back key steps back through the
 * web history before it leaves the screen, and onDestroy detaches and destroys the web view.
 */
package com.zalnotor.calculator.bmicalculate;

import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.widget.MarqueeTextView;
import com.common.library.widget.ProgressWebView;

import core.calculator.app.bmi.BackButtonListener;
import core.calculator.app.bmi.DescriptionWebChromeClient;
import core.calculator.app.bmi.DescriptionWebViewClient;

import java.util.Locale;

public class BMIDescriptionActivity extends AppCompatActivity {

    public ProgressWebView webView;
    public FrameLayout webParent;
    public MarqueeTextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_privacy_policy);

        // The back button listener is given this activity to act on.
        findViewById(R.id.backBtn).setOnClickListener(new BackButtonListener(this));

        titleView = (MarqueeTextView) findViewById(R.id.titleText);
        // The header shows the app name rather than a page title.
        titleView.setText(getResources().getString(R.string.app_name));


        webParent = (FrameLayout) findViewById(R.id.webParent);
        webView = (ProgressWebView) findViewById(R.id.mWebView);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings webSettings = webView.getSettings();
        //设置js功能是否可用
        webSettings.setJavaScriptEnabled(true);
        //设置js是否能打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置webview的缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // With the cache mode set just above, pages come from the cache whenever a copy exists,
        // even a stale one, and from the network otherwise. Zoom is switched off and the page lays
        // out to its viewport width.
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);

        webSettings.setDefaultFontSize(14);


        webSettings.setDefaultTextEncodingName("UTF-8");

        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new DescriptionWebViewClient(this));
        webView.setWebChromeClient(new DescriptionWebChromeClient(this));

        // From Android N onward, the first entry in the locale list is used; earlier versions use
        // the single default locale.
        Locale currentLocale = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ?
                LocaleList.getDefault().get(0) : Locale.getDefault();

        String country = currentLocale.getCountry();

        String url;

        // Any country that matches none of these tests, including an empty one, gets the final
        // fallback address.
        if (country.contains("CN")) {
            url = "https://baike.baidu.com/item/BMI/6742785?fr=aladdin";
        } else if (country.contains("TW") || country.contains("HK") || country.contains("MO")) {
            url = "https://zh.m.wikipedia.org/zh-tw/%E8%BA%AB%E9%AB%98%E9%AB%94%E9%87%8D%E6%8C%87%E6%95%B8";
        } else if (country.contains("JP")) {
            url = "https://ja.wikipedia.org/wiki/%E3%83%9C%E3%83%87%E3%82%A3%E3%83%9E%E3%82%B9%E6%8C%87%E6%95%B0";
        } else {
            url = "https://en.m.wikipedia.org/wiki/Body_mass_index";
        }

        webView.loadUrl(url);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is removed from its parent before destroy(), so the destroyed web view is no
        // longer part of the layout.
        webParent.removeView(webView);
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, Back goes one page back and consumes the key; otherwise the
        // default handling runs and the screen can close.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


}
