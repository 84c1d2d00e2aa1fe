/*
 * Splash screen that records launch statistics, starts fetching the remote configuration and then
 * moves to MainActivity. onCreate stores the first install time and increments a launch counter in
 * a private preferences file that MainActivity reads for its ad rule. It then requests the config
 * on an io thread, with results delivered to ConfigObserver on the main thread, and posts a
 * delayed message with what 1. The handler opens MainActivity for the first such message, and the
 * navigated flag stops any later one from opening it again.
 */
package com.zalnotor.calculator.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnotor.calculator.R;

import java.util.Date;

import api.ConfigurationManager;
import common.ConfigObserver;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import sync.ServiceLock;

public class SplashActivity
        extends AppCompatActivity {
    public LinearLayout contentLayout;
    public LinearLayout logoLayout;
    /**
     * 是否跳转到主页
     */
    public boolean navigated = false;


    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Only message 1 navigates, and finish() removes the splash, so back from MainActivity
            // does not return here.
            if ((message.what == 1) && (navigated == false)) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
                navigated = true;
            }
        }
    };

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes back and home key events that reach this activity, so they do
        // not close the splash.
        if ((keyCode == KeyEvent.KEYCODE_BACK ) ||
                (keyCode == KeyEvent.KEYCODE_HOME)) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        contentLayout = findViewById(R.id.splash_content);
        logoLayout = findViewById(R.id.app_logo);

        SharedPreferences preferences = getSharedPreferences("android_huawei_pref_file", Activity.MODE_PRIVATE);
        long installDate = preferences.getLong("android_huawei_install_date", 0);
        // An install date of 0 means none is stored yet, so the current time is recorded once and
        // kept on later launches.
        boolean isFirstLaunch = installDate == 0;

        if (isFirstLaunch) {
            SharedPreferences.Editor e = getSharedPreferences("android_huawei_pref_file", Activity.MODE_PRIVATE).edit();
            e.putLong("android_huawei_install_date", new Date().getTime());
            e.apply();
        }
        // Counts every creation of this activity, starting from 1 on the first launch.
        int timeLaunch = getSharedPreferences("android_huawei_pref_file", Activity.MODE_PRIVATE)
                .getInt("android_huawei_launch_times", 0) + 1;
        SharedPreferences.Editor e = getSharedPreferences("android_huawei_pref_file", Activity.MODE_PRIVATE).edit();
        e.putInt("android_huawei_launch_times", timeLaunch);
        e.apply();

        View decorView = getWindow().getDecorView();
        // Lays the content out behind a transparent status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // 创建配置接口的实例
        if (ConfigurationManager.configService == null) {
            // The service is created on first use under a lock on ServiceLock, then shared through
            // ConfigurationManager.configService.
            synchronized (ServiceLock.class) {
                ConfigurationManager.configService = ConfigurationManager.serviceFactory.create();
            }
        }

        // 在后台线程请求配置，在主线程处理结果
        Observable configRequest = ConfigurationManager.configService.getConfig("zhima_calculator/config_ad3.json");
        Scheduler ioScheduler = Schedulers.io();
        if (ioScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // subscribeOn runs the request on an io thread; observeOn then hands results to the main
        // thread with errors not delayed and the default buffer size.
        ObservableSubscribeOn subscribeOnRequest = new ObservableSubscribeOn<>(configRequest, ioScheduler);
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        if (mainScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        int bufferSize = Flowable.bufferSize();
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        new ObservableObserveOn<>(subscribeOnRequest, mainScheduler, false, bufferSize).subscribe(new ConfigObserver(this));
        contentLayout.setVisibility(View.VISIBLE);
        logoLayout.setVisibility(View.INVISIBLE);
        // Navigation fires 600 ms after this point whether or not the config request has finished.
        handler.sendEmptyMessageDelayed(1, 600);

    }

}
