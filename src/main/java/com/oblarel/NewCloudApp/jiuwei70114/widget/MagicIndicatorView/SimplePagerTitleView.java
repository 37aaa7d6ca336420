/*
 * Single-line, centered text title whose color the navigator switches through onSelected and
 * onDeselected; the scroll progress callbacks do nothing. The four content getters give the text's
 * box in the parent's coordinates. CommonNavigator copies this box into PositionData for
 * indicators in wrap-content mode.
 */
package com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;

import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.title.IMeasurablePagerTitleView;

/**
 * Plain text title: selectedColor when its page is selected, normalColor otherwise. It reports the
 * box of its text (honouring gravity and padding) so an indicator can match the text width.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setSelectedColor(int selectedColor) {
        // Takes effect at the next onSelected, whereas setNormalColor also applies the color
        // immediately.
        mSelectedColor = selectedColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
        setTextColor(normalColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        Layout layout = getLayout();
        if (layout != null && layout.getLineCount() > 0) {
            // Once the text is laid out, the line's own edges are used, so gravity and padding are
            // honoured. Compound padding moves from layout to view coordinates, and getLeft()
            // moves on to the parent's.
            return getLeft() + getCompoundPaddingLeft() + (int) layout.getLineLeft(0);
        }
        // Before the first layout the text is assumed centered: e.g. left 100, width 80 and text
        // 40 wide give 120 here and 160 for the right edge.
        return getLeft() + getWidth() / 2 - textWidth() / 2;
    }

    @Override
    public int getContentTop() {
        Rect bound = textBounds();
        // Vertically, the text bounds are centered in the view regardless of gravity; the bounds
        // cover the glyphs' ink, not the full line height.
        return getTop() + getHeight() / 2 - bound.height() / 2;
    }

    @Override
    public int getContentRight() {
        Layout layout = getLayout();
        if (layout != null && layout.getLineCount() > 0) {
            return getLeft() + getCompoundPaddingLeft() + (int) layout.getLineRight(0);
        }
        return getLeft() + getWidth() / 2 + textWidth() / 2;
    }

    @Override
    public int getContentBottom() {
        Rect bound = textBounds();
        return getTop() + getHeight() / 2 + bound.height() / 2;
    }

    private int textWidth() {
        CharSequence text = getText();
        // Measures the whole string, not the ellipsized text.
        return text == null ? 0 : (int) getPaint().measureText(text.toString());
    }

    private Rect textBounds() {
        Rect bound = new Rect();
        CharSequence text = getText();
        if (text != null) {
            getPaint().getTextBounds(text.toString(), 0, text.length(), bound);
        }
        return bound;
    }
}
