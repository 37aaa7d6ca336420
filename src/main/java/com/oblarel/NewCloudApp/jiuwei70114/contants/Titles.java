package com.oblarel.NewCloudApp.jiuwei70114.contants;

/**
 * Title bar texts shared by several screens.
 */
public class Titles {
    public static final String VIPINFO = "会员信息";
    public static final String PAYORDER = "支付订单";
    public static final String PAYORDERLIST = "订单详情";
    public static final String COLLECT = "我的收藏";
    public static final String VIPTITLE = "开通会员";
}
