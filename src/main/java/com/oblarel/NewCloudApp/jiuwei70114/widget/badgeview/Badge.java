package com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview;

/**
 * 小红点
 */
public interface Badge {
}
