/*
 * Handles the non-digit keys of CapitalMoneyActivity, chosen by the action code fixed at
 * construction: 0 closes the screen, 1 appends a zero, 2 deletes the last character, and any other
 * value starts the conversion animation. Every key reads and writes the activity's shared
 * inputBuffer and resetOnInput fields and echoes the buffer into editIn, so these rules must stay
 * in step with CapitalMoneyDigitListener.
 */
package com.zalnotor.calculator.ui.activity;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public final class CapitalMoneyButtonListener
    implements View.OnClickListener
{
  public final int action;
  public final CapitalMoneyActivity activity;

  public CapitalMoneyButtonListener(CapitalMoneyActivity activity, int action)
  {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    switch (action)
    {
      case 0:
        activity.finish();
        return;
      case 1:
        // 追加 0 键，输入为空时不追加
        activity.onKeyPressed();
        if (activity.resetOnInput)
        {
          activity.inputBuffer = "";
          activity.resetOnInput = false;
        }
        // Unlike the digit keys, zero is never appended to an empty buffer, so it cannot start an
        // amount; right after a conversion the buffer has just been cleared above, so this press
        // does nothing.
        if (!"".equals(activity.inputBuffer))
        {
          int dotIndex = activity.inputBuffer.indexOf(".");
          // substring(dotIndex) still includes the dot, so length ≤ 2 allows at most two decimals.
          if (dotIndex == -1 || activity.inputBuffer.substring(dotIndex).length() <= 2)
          {
            activity.inputBuffer = activity.inputBuffer + activity.numberButtons[0].getText();
            // Amounts above 1e11 are refused by dropping the character just added: "10000000000"
            // plus a zero gives exactly 1e11 and stays, while one more zero is removed again.
            if (!"".equals(activity.inputBuffer) && Double.parseDouble(activity.inputBuffer) > 100000000000.0D)
            {
              activity.inputBuffer = activity.inputBuffer.substring(0, activity.inputBuffer.length() - 1);
            }
            activity.editIn.setText(activity.inputBuffer);
            activity.editIn.setSelection(activity.inputBuffer.length());
          }
        }
        return;
      case 2:
        // 退格键
        activity.onKeyPressed();
        if (activity.inputBuffer.length() < 1)
        {
          activity.textOut.setText("零元整");
        }
        else
        {
          activity.inputBuffer = activity.inputBuffer.substring(0, activity.inputBuffer.length() - 1);
          // When the last character goes, the buffer stays empty and editIn shows 0 only for
          // display.
          activity.editIn.setText("".equals(activity.inputBuffer) ? "0" : activity.inputBuffer);
          activity.editIn.setSelection(activity.inputBuffer.length());
          activity.resetOnInput = false;
        }
        return;
      default:
        activity.onKeyPressed();
        // Runs once per conversion: resetOnInput is set true here, which blocks repeated presses
        // and makes the next digit start a new buffer.
        if (!(activity.resetOnInput))
        {
          AnimationSet animationSet = new AnimationSet(true);
          Animation translateAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, 100.0F);
          translateAnimation.setDuration(80);
          Animation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
          alphaAnimation.setDuration(75);
          animationSet.addAnimation(translateAnimation);
          animationSet.addAnimation(alphaAnimation);
          activity.editIn.startAnimation(animationSet);
          animationSet.setAnimationListener(new ConvertAnimationListener(activity));
          activity.resetOnInput = true;
        }
        return;
    }
  }
}
