package com.zalnotor.calculator.ui.app;

import android.app.Application;

import org.litepal.LitePal;

/**
 * The app: it keeps itself where the pages can reach it, and starts what they need.
 */
public class CalculatorApplication extends Application {
    public static CalculatorApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // LitePal must be initialised before any History is saved or queried.
        LitePal.initialize(this);
    }
}
