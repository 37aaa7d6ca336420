/*
 * Plain data carrier for one row update, read by AutoItem.onNotify.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.auto;

public class AutoMessage {

    public String title;
    public int redInd;
    public String leftImg_url;
    public int leftImg_res;
    public int rightCount;
}
