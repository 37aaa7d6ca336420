/*
 * Adds the four edges of a title's content box to the title view contract, so callers can measure
 * against the content instead of the whole view.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.title;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    /**
     * x轴左坐标
     */
    int getContentLeft();

    /**
     * y轴上坐标
     */
    int getContentTop();

    /**
     * x轴右坐标
     */
    int getContentRight();

    /**
     * y轴下坐标
     */
    int getContentBottom();
}
