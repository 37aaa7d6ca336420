/*
 * Integer codes carried by events between screens. HttpHandler posts NET_NOCOLLECTION (17) on the
 * default EventBus when a request fails with an IOException; the meaning of the other codes lives
 * with whoever posts or receives them.
 */
package com.oblarel.NewCloudApp.jiuwei70114.db;

public class EventBusSetting {
    /// 门店列表进入分类
    public final static int FRISTPAGE_SHOP_TYPE_CODE = 1;

    public final static int MAIN_SHOP_TYPE_CODE = 2;

    /// 精品推荐进入节目的索引类型
    public final static int FRISTPAGE_DECOMD_TYPE_CODE = 3;
    public final static int MAIN_DECOMD_TYPE_CODE = 4;

    //定丹成功关闭订单页面
    public final static int CLOSE_ORDER = 5;

    public final static int PAY_STATUS = 6;
    public final static int GET_MSG = 7;
    /// 扫描并且为他健节按钮
    public final static int SCAN_AND_HELP_BTN = 8;

    //从首页点击找铺按钮进入总搜索页面
    public final static int FRISTPAGER_SEARCH_CODE = 18;
    //从找铺页面点击搜索进入总搜索页面
    public final static int ASSIGN_SEARCH_CODE = 19;
    //加载成功
    public final static int LOAD_SUC = 20;
    /**
     * Several codes share a number: LOAD_SUC and WXPAY_SUCCESS are both 20, VIP_SUC and
     * WXPAY_ERROE 21, ADVISER_CODE and UPDATE_PROGRESS 22, SHOP_COLLECT and REMOVE_INDEX 23. A
     * receiver comparing against one of these also reacts to its twin.
     */
    public final static int WXPAY_SUCCESS = 20;
    //会员升级成功
    public final static int VIP_SUC = 21;
    public final static int WXPAY_ERROE = 21;
    public final static int ADVISER_CODE = 22;
    public final static int SHOP_COLLECT = 23;
    public final static int UPDATE_PROGRESS = 22;
    public final static int REMOVE_INDEX = 23;
    public final static int PAY_SUCCESS = 25;
    public final static int PAY_ERROR = 26;

    //获取消息数量
    public final static int GET_MSG_COUNT = 16;
    //在主页面中提示用户无网络登陆收藏的链接
    public final static int NET_NOCOLLECTION = 17;
    public final static int MINE_CODE = 24;
    public final static int CHECK_CITY = 27;
    public final static int SUBSUC = 28;
}
