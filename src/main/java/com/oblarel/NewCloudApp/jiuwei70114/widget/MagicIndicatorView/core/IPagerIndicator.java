/*
 * Contract for an indicator that follows pager scroll, selection and scroll-state events and
 * receives a list of PositionData to place itself against.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.core;

import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.helper.PositionData;

import java.util.List;

/**
 * 导航器
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
