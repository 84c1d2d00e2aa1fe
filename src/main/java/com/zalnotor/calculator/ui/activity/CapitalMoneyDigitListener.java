/*
 * Appends one digit key's label to CapitalMoneyActivity's input, sharing the buffer, reset flag
 * and limits used by CapitalMoneyButtonListener.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;

public final class CapitalMoneyDigitListener
    implements View.OnClickListener
{
  public final CapitalMoneyActivity activity;
  public final int digitIndex;

  public CapitalMoneyDigitListener(CapitalMoneyActivity activity, int digitIndex)
  {
    this.activity = activity;
    this.digitIndex = digitIndex;
  }

  @Override
  public final void onClick(View v)
  {
    activity.onKeyPressed();
    // After a conversion, the next digit starts a fresh amount rather than extending the old one.
    if (activity.resetOnInput)
    {
      activity.inputBuffer = "";
      activity.resetOnInput = false;
    }
    // 小数点后最多两位
    int dotIndex = activity.inputBuffer.indexOf(".");
    // Example: "8.5" gives ".5" of length 2 and accepts a digit; "8.50" gives length 3 and refuses
    // it.
    if (dotIndex == -1 || activity.inputBuffer.substring(dotIndex).length() <= 2)
    {
      activity.inputBuffer = activity.inputBuffer + activity.numberButtons[digitIndex].getText();
      if (!"".equals(activity.inputBuffer) && Double.parseDouble(activity.inputBuffer) > 100000000000.0D)
      {
        activity.inputBuffer = activity.inputBuffer.substring(0, activity.inputBuffer.length() - 1);
      }
      activity.editIn.setText(activity.inputBuffer);
      activity.editIn.setSelection(activity.inputBuffer.length());
    }
  }
}
