package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.title;

/**
 * 标题视图
 */
public interface IPagerTitleView {

    /**
     * 进入
     * @param index
     * @param totalCount
     * @param enterPercent
     * @param leftToRight
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    /**
     * 离开
     * @param index
     * @param totalCount
     * @param leavePercent
     * @param leftToRight
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * 选中
     * @param index
     * @param totalCount
     */
    void onSelected(int index, int totalCount);

    /**
     * 反选
     * @param index
     * @param totalCount
     */
    void onDeselected(int index, int totalCount);
}
