package com.oblarel.NewCloudApp.jiuwei70114.bean;

/**
 * 热力点数据bean类
 */

public class HeatDataBean {
}
