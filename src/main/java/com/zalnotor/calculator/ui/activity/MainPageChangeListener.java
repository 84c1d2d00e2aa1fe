package com.zalnotor.calculator.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.zalnotor.calculator.ui.fragment.BMIFragment;
import com.zalnotor.calculator.ui.view.ColorTrackView;

/**
 * Follows the pager: while a page slides, the two tabs it lies between share the highlight and the
 * underline moves with it; where it comes to rest, and once a page is selected, that page's tab
 * alone is highlighted, and the selected page becomes the current one.
 */
public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;
    public final BMIFragment bmiFragment;

    public MainPageChangeListener(MainActivity activity, BMIFragment bmiFragment) {
        this.activity = activity;
        this.bmiFragment = bmiFragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Two tabs share the highlight only when a next tab exists. On the last page there is no
        // right neighbour.
        if (positionOffset > 0 && position + 1 < activity.tabViews.size()) {
            ColorTrackView left = (ColorTrackView) activity.tabViews.get(position);
            ColorTrackView right = (ColorTrackView) activity.tabViews.get(position + 1);
            left.setDirection(1);
            // Example: offset 0.3 leaves the left tab 0.7 lit and the right tab 0.3, so the two
            // always sum to 1.
            left.setProgress(1 - positionOffset);
            right.setDirection(0);
            right.setProgress(positionOffset);
        } else if (positionOffset == 0) {
            activity.selectTab((ColorTrackView) activity.tabViews.get(position));
        }
        // Tabs are equal shares of the screen width. With 4 tabs on 1080 px, each is 270 px.
        int tabWidth = activity.screenWidth / activity.tabViews.size();
        // Example: position 1 at offset 0.5 places the underline at 1.5 × 270 = 405 px plus
        // indicatorOffset.
        activity.indicatorLayoutParams.leftMargin = (int) ((position + positionOffset) * tabWidth) + activity.indicatorOffset;
        activity.indicateUnderLine.setLayoutParams(activity.indicatorLayoutParams);
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        activity.selectTab((ColorTrackView) activity.tabViews.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
