/*
 * Provides a WebView that draws its own thin loading bar. The constructor adds a 3dp ProgressBar
 * as a child, and onScrollChanged moves the bar to the current scroll offset so it stays at the
 * top of the visible area. ProgressChromeClient, installed by the constructor, feeds page progress
 * into the bar and hides it at 100. Replacing the chrome client with setWebChromeClient stops the
 * bar from updating.
 */
package com.common.library.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.common.library.R;

import util.DisplayUtils;

public class ProgressWebView extends WebView {
    /**
     * Each instance has its own bar; ProgressChromeClient finds it through the web view it serves.
     */
    public ProgressBar progressBar; // 进度条

    public ProgressWebView(Context context, AttributeSet attrs) {
        // On API 21 and 22 only, the WebView is built on a context created from an empty
        // Configuration. The progress bar and its drawable still use the caller's context.
        super(android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                        || android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 ?
                context.createConfigurationContext(new Configuration()) : context, attrs);
        progressBar = new ProgressBar(context, null, 0, R.style.ProgressBar_Mini);
        // AbsoluteLayout params fit here because WebView is an AbsoluteLayout subclass; x and y
        // start at 0 and change on scroll.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 3f), 0, 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.progress_bar_states);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient());
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moves the bar to the scroll offset; for example, scrolling to (0, 400) places it at y =
        // 400, the top of the visible area.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Static, so it holds no outer reference. It works only with ProgressWebView, because the cast
     * below throws ClassCastException for any other WebView.
     */
    public static class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            ProgressBar progressBar = ((ProgressWebView) view).progressBar;
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                // A new load after a finished one brings the hidden bar back before its progress
                // is set.
                if (progressBar.getVisibility() == GONE) {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

}
