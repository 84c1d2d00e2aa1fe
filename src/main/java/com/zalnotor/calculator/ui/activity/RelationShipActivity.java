/*
 * Screen that sets activity_relation_ship as its content in onCreate, calling the base class first
 * so its setup runs before the layout is attached.
 */
package com.zalnotor.calculator.ui.activity;

import android.os.Bundle;
import android.view.View;

import common.BaseActivity;

import com.zalnotor.calculator.R;

public class RelationShipActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relation_ship);
    }

    /**
     * 获取结果
     *
     * @param view 点击的视图
     */
    public void getResult(View view){

    }
}
