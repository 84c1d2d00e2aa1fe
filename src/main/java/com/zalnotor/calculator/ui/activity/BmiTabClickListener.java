/*
 * Forwards taps on the BMI tab to MainActivity.onViewClicked; ButterKnife's
 * DebouncingOnClickListener passes each accepted click to doClick.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BmiTabClickListener
    extends DebouncingOnClickListener
{
  public final MainActivity activity;

  public BmiTabClickListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v)
  {
    activity.onViewClicked(v);
  }
}
