package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * What a share popup sends: the page URL, its title and text, and the picture. The picture is
 * either a URL (icon) or a drawable resource of the app (iconRes); with a resource the icon URL
 * stays null.
 */
public class SharedBean {

    private String url;
    private String title;
    private String content;
    private String icon;
    private int iconRes;

    public SharedBean(String url, String title, String content, String icon) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.icon = icon;
    }

    public SharedBean(String url, String title, String content, int iconRes) {
        this.url = url;
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }
}
