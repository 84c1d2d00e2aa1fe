package com.zalnotor.calculator.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * 左侧边栏Fragment类
 * */
public class LeftMenuFragment extends Fragment {
}
