package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * 更新日历选中状态
 */

public class UpdateCalendarBean {
}
