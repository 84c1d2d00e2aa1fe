/*
 * Binds HistoryActivity's two buttons and its expandable list by id. Each button is looked up
 * once, cast for its field, and given a debounced listener that calls onViewClicked, where the
 * view id picks back or delete.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotor.calculator.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    View view;
    // The same view object becomes both the field and the click source, so onViewClicked receives
    // it with the backBtn id.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    view.setOnClickListener(new BackClickListener(target));
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'deleteBtn'", ImageButton.class);
    view.setOnClickListener(new DeleteClickListener(target));
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
