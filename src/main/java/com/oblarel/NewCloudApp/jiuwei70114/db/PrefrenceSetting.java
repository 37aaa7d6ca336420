/*
 * Key names for stored user settings and cached data. Most keys are the upper-case text of their
 * own field name. Lookups match the exact string, so changing a value means anything saved under
 * the old string is no longer found through the new one.
 */
package com.oblarel.NewCloudApp.jiuwei70114.db;

public class PrefrenceSetting {
    // 首页是否扫描解除定单
    public final static String IS_SIGNED = "IS_SIGNED";
    public final static String IS_DING = "IS_DING";
    public final static String IS_FRIST_HOT = "IS_FRIST_HOT"; // 首页的热词是否第一次显示
    public final static String JPUSH_ID = "JPUSH_ID";
    public final static String USER_ID = "USER_ID";
    public final static String TOKEN = "TOKEN";
    public final static String USER_NAME = "USER_NAME";
    public final static String USER_SEX = "USER_SEX";//用户性别
    public final static String SERVICE_TEL = "SERVICE_TEL";
    public final static String PHPSESSID = "PHPSESSID";//Cookie会话ID
    public final static String SEARCH_RECORD_TAG = "SEARCH_RECORD_TAG";// 本地搜索历史
    public final static String SEARCH_RECORD_MAP_TAG = "SEARCH_RECORD_MAP_TAG";// 地图的搜索历史
    public final static String MOBILE = "MOBILE";// 切换手机号使用
    public static final String SELL_SHOP_ID = "SELL_SHOP_ID";// 出售定金
    public static final String BUY_SHOP_ID = "BUY_SHOP_ID";// 购买定金


    /**
     * Each SXTJ key is a separate entry even where the labels repeat. SXTJ_BASE_LIST_MAP and
     * SXTJ_MORE_SHOW_LIST_MAP carry the same label yet are two different keys.
     */
    public final static String SXTJ_BASE = "SXTJ_BASE"; // 志铺/转铺基础商圈
    public final static String SXTJ_BASE_SHOW = "SXTJ_BASE_SHOW"; // 志铺/转铺基础商圈显示
    public final static String SXTJ_MORE = "SXTJ_MORE"; // 志铺/转铺更多商圈
    public final static String SXTJ_MORE_SHOW = "SXTJ_MORE_SHOW"; // 志铺/转铺更多商圈
    public final static String SXTJ_MORE_LIST_MAP = "SXTJ_MORE_LIST_MAP"; // 志铺/转铺更多商圈
    public final static String SXTJ_BASE_LIST_MAP = "SXTJ_BASE_LIST_MAP"; // 志铺/转铺基础商圈
    public final static String SXTJ_MORE_SHOW_LIST_MAP = "SXTJ_MORE_SHOW_LIST_MAP"; // 志铺/转铺基础商圈

    /**
     * MAP_SXTJ_MORE and MAP_SXTJ_MORE_SHOW are separate strings from SXTJ_MORE and SXTJ_MORE_SHOW,
     * so map data and list data are stored under different entries.
     */
    public final static String MAP_SXTJ_MORE = "MAP_SXTJ_MORE"; // 地图商圈数据list
    public final static String MAP_SXTJ_MORE_SHOW = "MAP_SXTJ_MORE_SHOW"; // 地图商圈筛选UI

    public final static String SHOP_NEED_KEY = "SHOP_NEED_KEY"; // 买商的key
    public final static String SHOP_NEED_VALUE = "SHOP_NEED_VALUE"; // 买商的value
    public final static String SHOP_ISSUE_KEY = "SHOP_ISSUE_KEY"; // 卖商的key
    public final static String SHOP_ISSUE_VALUE = "SHOP_ISSUE_VALUE"; // 卖商的value

    public final static String SUB_K = "SUB_K"; // 需求订阅的key
    public final static String SUB_V = "SUB_V"; // 需求订阅的value

    public final static String ZHUANPU_NUM = "ZHUANPU_NUM"; // 转铺剩余次数
    public final static String ZHAOPU_NUM = "ZHAOPU_NUM"; // 志铺剩余次数

    /**
     * NEED_BUY_K and NEED_BUY_V carry the same label as SUB_K and SUB_V but are distinct strings,
     * so the two pairs hold separate entries.
     */
    public final static String NEED_BUY_K = "NEED_BUY_K"; // 需求订阅的key
    public final static String NEED_BUY_V = "NEED_BUY_V"; // 需求订阅的value
    public final static String NEED_SELL_K_1 = "NEED_SELL_K_1"; // 转铺底价
    public final static String NEED_SELL_K_2 = "NEED_SELL_K_2"; // 装修时间
    public final static String NEED_SELL_K_3 = "NEED_SELL_K_3"; // 价格描述
    public final static String NEED_SELL_K_4 = "NEED_SELL_K_4"; // 分成
    public final static String NEED_SELL_V_1 = "NEED_SELL_V_1";
    public final static String NEED_SELL_V_2 = "NEED_SELL_V_2";
    public final static String NEED_SELL_V_3 = "NEED_SELL_V_3";
    public final static String NEED_SELL_V_4 = "NEED_SELL_V_4";

    public final static String VIP_LEVEL = "VIP_LEVEL"; // 会员等级
    public final static String BCSX_YD = "BCSX_YD"; //商圈
    public final static String HUODONG_TIME = "HUODONG_TIME";  //获取首页领铺接口的存储key
    public final static String UM_REGIST_ID = "UM_REGIST_ID";  //友盟推送id
    public final static String KANDIANREN_NUM = "KANDIANREN_NUM";
    public final static String SHOP_PHOTO_PATH = "SHOP_PHOTO_PATH"; // 门店拍照map
    public final static String IS_FRIST = "IS_FRIST"; // 是否第一次进

    /**
     * These two keys break the pattern of the rest: their values are lower-case and differ from
     * the field names. A lookup must use the constant, not the field name written out as text.
     */
    public final static String LOGIN_PHONE_CACHE = "login_phone_cache"; // 带入登录手机号
    public final static String CITY_VERSION = "city_version"; // 带入城市版本号
}
