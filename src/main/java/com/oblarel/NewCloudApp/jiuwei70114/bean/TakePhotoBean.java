package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * One photo slot of the shop photo and licence screens. type is the request key the photo URL is
 * saved under (for example "imgurl[1]" or "license[35-" for extra photos), name the label shown
 * and path the uploaded photo URL, null until a photo is set.
 */
public class TakePhotoBean {

    private String type;
    private String name;
    private String path;

    public TakePhotoBean(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public TakePhotoBean(String type, String name, String path) {
        this.type = type;
        this.name = name;
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
