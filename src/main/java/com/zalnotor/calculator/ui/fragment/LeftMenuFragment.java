package com.zalnotor.calculator.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * 左侧边栏Fragment类
 * */
public class LeftMenuFragment extends Fragment {
}
