/*
 * Holds payment app IDs and the Baidu Map settings as public static string constants for the rest
 * of the app.
 */
package com.oblarel.NewCloudApp.jiuwei70114.pay;

public class PayContants {
    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String ALI_APPID = "YOUR_ALI_APPID";
    public static final String BAIDU_MAP_AK = "YOUR_BAIDU_MAP_AK";
    public static final String BAIDU_MAP_MCODE = "YOUR_BAIDU_MAP_MCODE";
}
