/*
 * Checks the BMI tab: the result, condition, standard weight and risk for the chosen standard,
 * units that follow the standard, the picker that switches the standard and its index table, and
 * the help link. startTab() hosts the fragment in a bare activity. calculate() fills both fields,
 * taps calculate and idles the main looper so the next click is accepted. The starting standard
 * depends on the locale: under zh-rCN it uses cm, and otherwise it reads inches.
 */
package com.zalnotor.calculator.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.bmicalculate.BMIDescriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BMIFragmentTest {

    private BMIFragment startTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BMIFragment fragment = new BMIFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void calculate(BMIFragment fragment, String height, String weight) {
        fragment.heightInput.setText(height);
        fragment.weightInput.setText(weight);
        fragment.startCalculate.performClick();
        ShadowLooper.idleMainLooper(); // lets the debounced buttons take the next click
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void chineseStandardGivesBmiAndCondition() {
        BMIFragment fragment = startTab();
        assertEquals("cm", fragment.heightUnit.getText().toString());
        calculate(fragment, "170", "65");
        // 170 cm and 65 kg give 65 / 1.70² = 65 / 2.89 ≈ 22.49, which is shown with one decimal as
        // 22.5.
        assertEquals("22.5", fragment.bmiValue.getText().toString());
        assertEquals("Condition: Normal", fragment.healthCondition.getText().toString());
        // The range is the 18.5 to 23.9 band times the height squared: 18.5 × 2.89 ≈ 53.5 and 23.9
        // × 2.89 ≈ 69.1.
        assertEquals("Standard weight: 53.5 ~ 69.1 kg", fragment.healthStandard.getText().toString());
        assertEquals("Health risk: None", fragment.healthDisease.getText().toString());
        assertEquals(ContextCompat.getColor(fragment.requireContext(), R.color.bmi_level_normal),
                ((ColorDrawable) fragment.resultBg.getBackground()).getColor());
    }

    @Test
    public void imperialStandardReadsInchesAndPounds() {
        BMIFragment fragment = startTab();
        assertEquals("in", fragment.heightUnit.getText().toString());
        calculate(fragment, "67", "143");
        // 67 in is about 1.70 m and 143 lb is about 64.9 kg, so the BMI comes to about 22.4, close
        // to the metric case.
        assertEquals("22.4", fragment.bmiValue.getText().toString());
    }

    @Test
    public void emptyFieldLeavesZero() {
        BMIFragment fragment = startTab();
        calculate(fragment, "67", "143");
        // The first calculation puts a value on screen, so this one shows that an empty weight
        // resets the result to 0 instead of leaving the old one.
        calculate(fragment, "67", "");
        assertEquals("0", fragment.bmiValue.getText().toString());
        assertEquals("Condition: None", fragment.healthCondition.getText().toString());
    }

    @Test
    public void pickInStandardDialogSwitchesUnitsAndTable() {
        BMIFragment fragment = startTab();
        // The starting standard's index table has 6 rows; the Chinese table checked after the
        // switch has 4.
        assertEquals(6, fragment.indexParent.getChildCount());
        fragment.standardSelected.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.options_list);
        // Item 0 of the options list is the Chinese standard. Picking it closes the dialog and
        // switches the weight unit to kg.
        shadowOf(list).performItemClick(0);

        assertFalse(dialog.isShowing());
        assertEquals("Chinese standard", fragment.standardSelected.getText().toString());
        assertEquals("kg", fragment.weightUnit.getText().toString());
        assertEquals(4, fragment.indexParent.getChildCount());
        // Row 1 of the table holds the normal band, and description row 2 reads Overweight.
        assertEquals("18.5 ~ 23.9", ((TextView) fragment.indexParent.getChildAt(1)).getText().toString());
        assertEquals("Overweight", ((TextView) fragment.descParent.getChildAt(2)).getText().toString());
        calculate(fragment, "170", "65");
        assertEquals("22.5", fragment.bmiValue.getText().toString());
    }

    @Test
    public void helpOpensDescription() {
        BMIFragment fragment = startTab();
        fragment.bmiHelp.performClick();
        ShadowLooper.idleMainLooper();
        // The help click is handled once the main looper idles, and the started intent is read
        // from the host activity.
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(BMIDescriptionActivity.class.getName(), started.getComponent().getClassName());
    }
}
