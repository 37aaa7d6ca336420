package com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean;

/**
 * Carries the paging values that come with a collect list: anInt is the server's "inc" and
 * aBoolean tells whether more pages follow ("hasmore" == 1).
 */
public class BundleBean {
    public Integer anInt;
    public Boolean aBoolean;
}
