/*
 * Contract for a navigator that receives pager scroll, selection and state events, attach and
 * detach calls from its host, and data-change refreshes.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.core;

/**
 * 导航器
 *
 */
public interface IPagerNavigator {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
