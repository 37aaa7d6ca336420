/*
 * Static-only helper: bind registers a listener that passes each of the pager's three page
 * callbacks to the indicator with the same arguments, then selects the pager's current item on the
 * indicator.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.helper;

import android.support.v4.view.ViewPager;

import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.MagicIndicator;

/**
 * Connects a MagicIndicator to a ViewPager: the pager's page events drive the indicator, which
 * starts on the pager's current page.
 */
public class ViewPagerHelper {

    private ViewPagerHelper() {
    }

    /**
     * Each call adds another listener, so binding the same pair twice delivers every event twice.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The listener hears only later page events, so without this the indicator would show its
        // default until the first swipe.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
