package com.zalnotor.calculator.ui.activity;

import android.view.View;

/**
 * Handles the empty key (action 0), which clears the amount, and the point key (action 1), which
 * starts the decimals once.
 */
public final class KeypadClickListener
    implements View.OnClickListener
{
  public final CapitalMoneyActivity activity;
  public final int action;

  public KeypadClickListener(CapitalMoneyActivity activity, int action)
  {
    this.activity = activity;
    this.action = action;
  }

  @Override
  public final void onClick(View v)
  {
    // onKeyPressed runs for both keys, before any state changes.
    activity.onKeyPressed();
    if (action == 0)
    {
      // Back to the screen's first state: no amount, and the next key starts a new entry.
      activity.inputBuffer = "";
      activity.resetOnInput = true;
      activity.editIn.setText("0");
      activity.textOut.setText("零元整");
      return;
    }
    // When resetOnInput is set, as after the empty key, the point starts a fresh amount, giving
    // "0.".
    if (activity.resetOnInput)
    {
      activity.inputBuffer = "";
      activity.resetOnInput = false;
    }
    // A second point is ignored, and the buffer and the field stay as they are.
    if (activity.inputBuffer.indexOf(".") == -1)
    {
      // A point on an empty amount reads as 0.
      activity.inputBuffer = ("".equals(activity.inputBuffer) ? "0" : activity.inputBuffer) + ".";
      activity.editIn.setText(activity.inputBuffer);
      // The cursor is moved to the end, after the point.
      activity.editIn.setSelection(activity.inputBuffer.length());
    }
  }
}
