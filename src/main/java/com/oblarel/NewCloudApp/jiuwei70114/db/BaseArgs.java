/*
 * Defines shared integer codes and search-type strings as constants. Screens and handlers compare
 * against these numbers and strings, so each value must stay as it is on both sides.
 */
package com.oblarel.NewCloudApp.jiuwei70114.db;

public class BaseArgs {
    public final static int SEARCH_FINISH = 100; // 搜索 结果
    public final static int FRISTPAGER_SEARCH = 101; // 首页调用搜索接口
    public final static int ASSIGN_SEARCH = 102;
    public final static String BADGE_MSG = "message";
    public final static String SEARCH_HOT_SHOP = "1"; // start搜索门店
    public final static String SEARCH_HOT_QIUZU = "5"; // 搜拼群组
    public final static String SEARCH_HOT_VIDEO = "10"; // 短视频搜索
    public final static int VIDEO_SEARCH = 103; // 短视频搜索
    public final static int LOAD_RES = 1000;

    /**
     * The codes from here on reuse numbers from the search block above. NEED_EDIT_REQ and
     * ASSIGN_SEARCH are both 102, and ISSUE_EDIT_REQ and VIDEO_SEARCH are both 103, so a check
     * against 102 or 103 alone matches both.
     */
    public final static int NEED_EDIT_REQ = 102;
    public final static int ISSUE_EDIT_REQ = 103; // 发布中商编辑
    public final static int RECOMM_NOLIKE_REQ = 104; // 无意向点击推荐列表网络数据
    public final static int RECOMM_NOLIKE_RES = 105; // 无意向点击推荐列表网络数据
    public final static int SXMORE_RES = 106; // 商圈更多
    public final static int SXSAVE_RES = 107; // 保存商圈失败
    public final static int MAP_SEARCH_FINISH = 108; // 地图搜索
    public final static int MAP_SXMORE_RES = 109; // 地图商圈显示数据
    public final static int SHOP_DETAIL_REQ = 110; // 门店详情
    public final static int SHOP_DETAIL_RES = 111; // 门店详情
    public final static int NEED_EDIT_RES = 112;
    public final static int ISSUE_EDIT_RES = 113; // 发布中商编辑返回
    public final static int ISSUE_RES = 114;

    public final static int NEED_RES = 115; // 需求编辑

}
