/*
 * Serializable holder for url and source_url; url has no setter, so it stays null unless filled by
 * deserialization or reflection.
 */
package com.oblarel.NewCloudApp.jiuwei70114.bean;

import java.io.Serializable;

public class VideoBean implements Serializable {

    private String url;
    private String source_url;

    public String getUrl() {
        return url;
    }

    public String getSource_url() {
        return source_url;
    }

    public void setSource_url(String source_url) {
        this.source_url = source_url;
    }
}
