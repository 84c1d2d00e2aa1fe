/*
 * Wires a BMIFragment to its inflated layout. The constructor looks up each required view by ID,
 * checks it against the expected widget type and stores it in the matching fragment field. The
 * startCalculate and bmiHelp views also get debounced click listeners that call the fragment's
 * onViewClicked. ButterKnife's findRequiredView throws with the quoted description when an ID is
 * absent from the layout, so the layout and this list must stay in step.
 */
package com.zalnotor.calculator.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnotor.calculator.ratecalculate.view.LastInputEditText;

public class BMIFragment_ViewBinding implements Unbinder {
    /**
     * Every field is assigned before the constructor returns, so the fragment can use its views as
     * soon as this binding exists. A castView mismatch reports the field and the expected class.
     * The two input fields require LastInputEditText views in the layout.
     */
    @UiThread
    public BMIFragment_ViewBinding(BMIFragment bMIFragment, View view) {
        bMIFragment.resultBg = Utils.castView(Utils.findRequiredView(view, 2131296835, "field 'resultBg'"), 2131296835, "field 'resultBg'", FrameLayout.class);
        bMIFragment.bmiName = Utils.castView(Utils.findRequiredView(view, 2131296451, "field 'bmiName'"), 2131296451, "field 'bmiName'", TextView.class);
        bMIFragment.bmiValue = Utils.castView(Utils.findRequiredView(view, 2131296452, "field 'bmiValue'"), 2131296452, "field 'bmiValue'", TextView.class);
        bMIFragment.healthCondition = Utils.castView(Utils.findRequiredView(view, 2131296606, "field 'healthCondition'"), 2131296606, "field 'healthCondition'", TextView.class);
        bMIFragment.healthStandard = Utils.castView(Utils.findRequiredView(view, 2131296608, "field 'healthStandard'"), 2131296608, "field 'healthStandard'", TextView.class);
        bMIFragment.healthDisease = Utils.castView(Utils.findRequiredView(view, 2131296607, "field 'healthDisease'"), 2131296607, "field 'healthDisease'", TextView.class);
        bMIFragment.heightText = Utils.castView(Utils.findRequiredView(view, 2131296611, "field 'heightText'"), 2131296611, "field 'heightText'", TextView.class);
        bMIFragment.heightInput = Utils.castView(Utils.findRequiredView(view, 2131296609, "field 'heightInput'"), 2131296609, "field 'heightInput'", LastInputEditText.class);
        bMIFragment.heightUnit = Utils.castView(Utils.findRequiredView(view, 2131296610, "field 'heightUnit'"), 2131296610, "field 'heightUnit'", TextView.class);
        bMIFragment.weightText = Utils.castView(Utils.findRequiredView(view, 2131297040, "field 'weightText'"), 2131297040, "field 'weightText'", TextView.class);
        bMIFragment.weightInput = Utils.castView(Utils.findRequiredView(view, 2131297038, "field 'weightInput'"), 2131297038, "field 'weightInput'", LastInputEditText.class);
        bMIFragment.weightUnit = Utils.castView(Utils.findRequiredView(view, 2131297039, "field 'weightUnit'"), 2131297039, "field 'weightUnit'", TextView.class);
        bMIFragment.ruleText = Utils.castView(Utils.findRequiredView(view, 2131296845, "field 'ruleText'"), 2131296845, "field 'ruleText'", TextView.class);
        bMIFragment.standardSelected = Utils.castView(Utils.findRequiredView(view, 2131296844, "field 'standardSelected'"), 2131296844, "field 'standardSelected'", TextView.class);
        // The view is kept in a local because it is both cast into the field and given a listener.
        // Its description names the field and the method, so a missing-view error mentions both.
        View startCalculateView = Utils.findRequiredView(view, 2131296915, "field 'startCalculate' and method 'onViewClicked'");
        bMIFragment.startCalculate = Utils.castView(startCalculateView, 2131296915, "field 'startCalculate'", Button.class);
        // DebouncingOnClickListener drops a second click that arrives before the main thread's
        // next frame, so a quick double tap reaches onViewClicked once.
        startCalculateView.setOnClickListener(new StartClickListener(bMIFragment));
        bMIFragment.standardComparisonTable = Utils.castView(Utils.findRequiredView(view, 2131296910, "field 'standardComparisonTable'"), 2131296910, "field 'standardComparisonTable'", TextView.class);
        bMIFragment.listTitleName = Utils.castView(Utils.findRequiredView(view, 2131296674, "field 'listTitleName'"), 2131296674, "field 'listTitleName'", TextView.class);
        bMIFragment.listTitleCondition = Utils.castView(Utils.findRequiredView(view, 2131296673, "field 'listTitleCondition'"), 2131296673, "field 'listTitleCondition'", TextView.class);
        bMIFragment.indexParent = Utils.castView(Utils.findRequiredView(view, 2131296631, "field 'indexParent'"), 2131296631, "field 'indexParent'", LinearLayout.class);
        bMIFragment.descParent = Utils.castView(Utils.findRequiredView(view, 2131296517, "field 'descParent'"), 2131296517, "field 'descParent'", LinearLayout.class);
        bMIFragment.nestScrollView = Utils.castView(Utils.findRequiredView(view, 2131296762, "field 'nestScrollView'"), 2131296762, "field 'nestScrollView'", NestedScrollView.class);
        // Same pattern as the start button, and both listeners call the one onViewClicked with the
        // clicked view.
        View bmiHelpView = Utils.findRequiredView(view, 2131296450, "field 'bmiHelp' and method 'onViewClicked'");
        bMIFragment.bmiHelp = Utils.castView(bmiHelpView, 2131296450, "field 'bmiHelp'", TextView.class);
        bmiHelpView.setOnClickListener(new HelpClickListener(bMIFragment));
    }

    /**
     * The binding keeps no reference to the fragment or its views, so there is nothing to clear.
     */
    @Override
    public void unbind() {
    }
}
