/*
 * Wraps a KeyValue for display with a type text, a color and two show flags; the text and color
 * are copied out of the KeyValue once, when the object is built.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

public class ShopTypeBean {
    private String type;
    private boolean isShowIcon;
    private boolean isShowLine;
    private int color;
    private KeyValue keyValue;

    /**
     * keyValue must be non-null, since getValue is called on it here. Later calls to setKeyValue
     * do not refresh type or color, which keep the values copied now.
     */
    public ShopTypeBean(KeyValue keyValue, boolean isShowIcon, boolean isShowLine) {
        this.keyValue = keyValue;
        this.type = keyValue.getValue();
        this.color = keyValue.getResId();
        this.isShowIcon = isShowIcon;
        this.isShowLine = isShowLine;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowIcon() {
        return isShowIcon;
    }

    public void setShowIcon(boolean showIcon) {
        isShowIcon = showIcon;
    }

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public KeyValue getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(KeyValue keyValue) {
        this.keyValue = keyValue;
    }
}
