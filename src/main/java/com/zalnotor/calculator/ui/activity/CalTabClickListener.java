/*
 * Forwards taps on the calculator tab to MainActivity.onViewClicked; ButterKnife's debouncing base
 * class calls doClick for each accepted click.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CalTabClickListener
    extends DebouncingOnClickListener
{
  public final MainActivity activity;

  public CalTabClickListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void doClick(View v)
  {
    activity.onViewClicked(v);
  }
}
