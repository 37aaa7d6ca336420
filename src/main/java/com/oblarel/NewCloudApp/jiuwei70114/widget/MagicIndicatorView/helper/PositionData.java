package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.helper;

/**
 * Where one title sits in the navigator, in the title container's coordinates: its whole box and
 * the box of its content (the text).
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int height() {
        return mBottom - mTop;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
