package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * One share target of the share popups: the label shown, the platform name it shares to (for
 * example Wechat.NAME) and the icon resource.
 */
public class ShareBean {

    private String text;
    private String type;
    private int image;

    public ShareBean(String text, String type, int image) {
        this.text = text;
        this.type = type;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }

    public int getImage() {
        return image;
    }
}
