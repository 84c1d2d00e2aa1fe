/*
 * Forwards debounced clicks on the back button to HistoryActivity.onViewClicked, which finishes
 * the activity when the clicked view's id is backBtn.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
  public final HistoryActivity activity;

  public BackClickListener(HistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
