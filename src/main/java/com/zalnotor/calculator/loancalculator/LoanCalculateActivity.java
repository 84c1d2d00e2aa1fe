/*
 * Builds a loan calculator screen that swipes between three loan fragments and highlights the tab
 * for the page being shown. onCreate inflates the layout, looks up every required child view and
 * throws at once if one is missing, wraps the views in binding objects, then fills the ViewPager.
 * Page positions tie the fragment list to the tab styling: 0 is commercial, 1 is cpt and 2 is
 * combination. When the pager reports a newly selected page, the inner listener stores it in
 * currentPage and restyles the tabs. binding must be assigned in onCreate before updateTabStyles
 * or the listener can run.
 */
package com.zalnotor.calculator.loancalculator;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnotor.calculator.R;
import com.zalnotor.calculator.loancalculator.fragment.CPTLoanFragment;
import com.zalnotor.calculator.loancalculator.fragment.CombinationLoanFragment;
import com.zalnotor.calculator.loancalculator.fragment.CommercialLoanFragment;

import com.zalnotor.calculator.databinding.LoanCalculateBinding;
import com.zalnotor.calculator.databinding.TitleBarBinding;

import java.util.ArrayList;
import java.util.List;

public class LoanCalculateActivity extends AppCompatActivity {
    /**
     * Stays null until onCreate assigns it, and updateTabStyles dereferences it without a check.
     */
    public LoanCalculateBinding binding;

    /**
     * The static constant is set when the class is initialised, before any instance exists, so
     * this always starts at 0. onPageSelected then keeps it in step with the pager.
     */
    public int currentPage = INITIAL_PAGE;
    public static final int INITIAL_PAGE;

    static {
        INITIAL_PAGE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and no attachment, so the root is returned as a detached view
        // and only joins the window at setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_loan_calculate, null, false);
        // Each required view is looked up and checked the same way, so a layout without any one of
        // them fails here with an exception that names the missing id.
        TextView combinationTab = ViewBindings.findChildViewById(root, R.id.combinationTab);
        if (combinationTab == null) {
            throw missingView(root, R.id.combinationTab);
        }
        TextView commercialTab = ViewBindings.findChildViewById(root, R.id.commercialTab);
        if (commercialTab == null) {
            throw missingView(root, R.id.commercialTab);
        }
        AppCompatImageView imageView = ViewBindings.findChildViewById(root, R.id.divider);
        if (imageView == null) {
            throw missingView(root, R.id.divider);
        }
        TextView cptTab = ViewBindings.findChildViewById(root, R.id.providentTab);
        if (cptTab == null) {
            throw missingView(root, R.id.providentTab);
        }
        View titleBarView = ViewBindings.findChildViewById(root, R.id.title_bar);
        if (titleBarView == null) {
            throw missingView(root, R.id.title_bar);
        }
        // The back button and title text are searched inside the title bar view rather than the
        // root, so they must be its descendants.
        ImageButton backButton = ViewBindings.findChildViewById(titleBarView, R.id.title_back);
        if (backButton == null) {
            throw missingView(titleBarView, R.id.title_back);
        }
        TextView titleText = ViewBindings.findChildViewById(titleBarView, R.id.title_text);
        if (titleText == null) {
            throw missingView(titleBarView, R.id.title_text);
        }
        TitleBarBinding titleBar = new TitleBarBinding((ConstraintLayout) titleBarView, backButton, titleText);
        ViewPager viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
        if (viewPager == null) {
            throw missingView(root, R.id.viewPager);
        }
        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // throws ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new LoanCalculateBinding(rootLayout, combinationTab, commercialTab, cptTab, titleBar, viewPager);
        setContentView(rootLayout);
        // The order of insertion fixes the page positions, and these must match the cases in
        // updateTabStyles, for example the second fragment added lights the cpt tab.
        List<Fragment> list = new ArrayList<>();
        list.add(new CommercialLoanFragment());
        list.add(new CPTLoanFragment());
        list.add(new CombinationLoanFragment());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentListAdapter fragmentListAdapter = new FragmentListAdapter(fragmentManager,list);
        binding.viewPager.setAdapter(fragmentListAdapter);
        // The page is set before the listener is attached, so this call cannot trigger
        // onPageSelected, and the following explicit updateTabStyles(0) supplies the initial
        // highlight instead.
        binding.viewPager.setCurrentItem(currentPage);
        binding.viewPager.setOnPageChangeListener(new PageChangeListener());
        updateTabStyles(0);
        binding.titleBar.titleText.setText(this.getResources().getString(R.string.loan_calculate));


        binding.commercialTab.setOnClickListener(new TabClickListener(this,0));
        binding.cptTab.setOnClickListener(new ActionClickListener(this,0));
        binding.combinationTab.setOnClickListener(new TabClickListener(this,1));
        binding.titleBar.backButton.setOnClickListener(new ActionClickListener(this, 1));

    }

    // Builds the error thrown when a required view is absent from the inflated layout
    private static NullPointerException missingView(View parent, int id) {
        // getResourceName returns the full package:type/entry name, so the message says exactly
        // which view was missing.
        return new NullPointerException("Missing required view with ID: "
                .concat(parent.getResources().getResourceName(id)));
    }

    /**
     * For positions 0 to 2, exactly one tab gets the red text and the underline drawable. The
     * other two get the title colour and no drawable. Any other value leaves all three tabs
     * unchanged. The one drawable fetched above is shared by whichever tab is active.
     */
    public final void updateTabStyles(int activePosition) {
        Drawable underline = ResourcesCompat.getDrawable(getResources(), R.drawable.tab_underline, null);
        switch (activePosition) {
            case 0:
                binding.commercialTab.setTextColor(getResources().getColor(R.color.base_red));
                binding.cptTab.setTextColor(getResources().getColor(R.color.base_title_color));
                binding.combinationTab.setTextColor(getResources().getColor(R.color.base_title_color));
                binding.commercialTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, underline);
                binding.cptTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.combinationTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;

            case 1:
                binding.commercialTab.setTextColor(getResources().getColor(R.color.base_title_color));
                binding.cptTab.setTextColor(getResources().getColor(R.color.base_red));
                binding.combinationTab.setTextColor(getResources().getColor(R.color.base_title_color));
                binding.commercialTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.cptTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, underline);
                binding.combinationTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;

            case 2:
                binding.commercialTab.setTextColor(getResources().getColor(R.color.base_title_color));
                binding.cptTab.setTextColor(getResources().getColor(R.color.base_title_color));
                binding.combinationTab.setTextColor(getResources().getColor(R.color.base_red));
                binding.commercialTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.cptTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                binding.combinationTab.setCompoundDrawablesWithIntrinsicBounds(null, null, null, underline);
                break;

            default:
                break;
        }
    }

    /**
     * An inner class rather than a static one, so it can write the activity's currentPage and call
     * updateTabStyles directly.
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Left empty because only the final selection affects the tab styles.
         */
        @Override
        public final void onPageScrollStateChanged(int state) {
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public final void onPageSelected(int position) {
            // Stores the position before restyling so currentPage always names the highlighted
            // page.
            currentPage = position;
            updateTabStyles(position);
        }
    }
}
