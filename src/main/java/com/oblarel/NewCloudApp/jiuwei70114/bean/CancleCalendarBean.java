package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * 取消日历通知
 */

public class CancleCalendarBean {

}
