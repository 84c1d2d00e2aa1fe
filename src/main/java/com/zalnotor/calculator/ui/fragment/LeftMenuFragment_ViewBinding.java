/*
 * A ButterKnife Unbinder for LeftMenuFragment whose constructor requires an AppCompatImageView
 * with id head_image in source.
 */
package com.zalnotor.calculator.ui.fragment;

import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zalnotor.calculator.R;

/**
 * 左侧边栏布局绑定类
 * */
public class LeftMenuFragment_ViewBinding implements Unbinder {

  public LeftMenuFragment_ViewBinding(final LeftMenuFragment target, View source) {
    // Throws from Utils if head_image is absent or has another type.
    AppCompatImageView view = Utils.findRequiredViewAsType(source,R.id.head_image,"field 'headImage'",AppCompatImageView.class);

    throw new NullPointerException();
  }

  @Override
  public void unbind() {
  }

}
