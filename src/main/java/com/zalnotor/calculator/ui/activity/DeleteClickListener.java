/*
 * Forwards debounced clicks on the delete button to HistoryActivity.onViewClicked, which then
 * shows the clear-history confirmation dialog.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteClickListener extends DebouncingOnClickListener {
  public final HistoryActivity activity;

  public DeleteClickListener(HistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.onViewClicked(view);
  }
}
