package com.zalnotor.calculator.ui.activity;

import android.view.animation.Animation;

import java.math.BigDecimal;

import app.util.AppUtils;

/**
 * Shows the typed amount in Chinese uppercase once the = key's animation ends; an empty amount
 * is zero.
 */
public final class ConvertAnimationListener
    implements Animation.AnimationListener
{
  public final CapitalMoneyActivity activity;

  public ConvertAnimationListener(CapitalMoneyActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onAnimationStart(Animation animation)
  {
  }

  @Override
  public final void onAnimationEnd(Animation animation)
  {
    // An empty buffer becomes "0", because new BigDecimal("") throws NumberFormatException.
    String amount = "".equals(activity.inputBuffer) ? "0" : activity.inputBuffer;
    // A buffer ending in a point, such as "0.", still parses, since BigDecimal accepts a trailing
    // point.
    activity.textOut.setText(AppUtils.toChineseAmount(new BigDecimal(amount)));
  }

  @Override
  public final void onAnimationRepeat(Animation animation)
  {
  }
}
