/*
 * Collects the string keys that screens use to pass values through Bundle and Intent extras, so
 * the writer and reader agree on one name per value. For example, both IM handlers put the shop id
 * under SHOP_ID before opening ShopDetailActivity. The click listener also sets FROM_CONVERSATION
 * in that Bundle. Five keys are plain static fields rather than final: BUSHBAN, ISTUIJISN, ISPUSH,
 * ISINIT and FROM_CONVERSATION.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui;

public class BundleContants {
    public static final String VIP_ORDER = "VIP_ORDER";

    public static final String VIP_LEVEL = "VIP_LEVEL";

    public static final String PHONE_NUM_BEAN = "phone_num_bean";

    /**
     * Not final, so it can be reassigned at run time. A Bundle written under one value cannot be
     * read back after the key changes.
     */
    public static String BUSHBAN = "push_bean";

    public static String ISTUIJISN = "msg_istuijian";

    public static String ISPUSH = "is_push";

    public static String ISINIT = "is_init";


    public static final String MOBILE = "MOBILE";

    public static final String URL_WEB = "URL_WEB";

    public static final String WEB_HASHEAD = "WEB_HASHEAD";
    public static final String WEB_HASSHARE = "WEB_HASSHARE";
    public static final String WEB_HASTEL = "WEB_HASTEL";
    public static final String WEB_HASFOOT = "WEB_HASFOOT";

    public static final String WEB_TITLE = "WEB_TITLE";
    public static final String IS_HAS_MSG = "IS_HAS_MSG";

    public static final String BUYBACK_DATA = "BUYBACK_DATA";
    public static final String FIXTIP_DATA = "fix_tip";

    public static final String RECOMMEDN_NOLIKE = "RECOMMEDN_NOLIKE";
    public static final String RECOMMEDN_DATA = "RECOMMEDN_DATA";


    public static final String DISTRICT_KEY = "DISTRICT_KEY";
    public static final String REC_SHOP_BEEN = "REC_SHOP_BEEN";


    public static final String VIDEO_TYPE = "VIDEO_TYPE";
    public static final String VEDIO_URL = "VEDIO_URL";
    public static final String VEDIO_BEAN = "VEDIO_BEAN";


    public static final String SHOP_LOC = "SHOP_LOC";
    public static final String SHOP_PANORAMA = "SHOP_PANORAMA";

    /**
     * Written with putString, so the receiving screen must read it as a String. The shop id 617619
     * and a message extra both travel under this key.
     */
    public static final String SHOP_ID = "SHOP_ID";
    public static final String SHOP_DETAIL_BEAN = "SHOP_DETAIL_BEAN";

    public static final String VIP_BEAN = "VIP_BEAN";

    public static final String SELL_SHOP_BEAN = "SELL_SHOP_BEAN";

    public static final String BUY_SHOP_BEAN = "BUY_SHOP_BEAN";

    public static final String BUY_VIP_TYPE = "BUY_VIP_TYPE";

    /**
     * The key's value is "title", not its field name, so another extra called "title" in the same
     * Bundle would overwrite it.
     */
    public static final String ADVISER_TITLE = "title";


    public static final String LOC_BEAN = "LOC_BEAN";

    /**
     * The key's value is "pipei_id", not its field name, so a reader must use this constant rather
     * than the literal "CALENDAR_ID".
     */
    public static final String CALENDAR_ID = "pipei_id";

    public static final String TAG_PAGE = "TAG_PAGE";

    public static final String CONFIG_BEAN = "CONFIG_BEAN";
    public static final String SHARE_TITLE = "SHARE_TITLE";
    public static final String SHARE_CONTENT = "SHARE_CONTENT";

    public static final String LIST_INDEX = "LIST_INDEX";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String FIRST_BANNAER_BEAN = "FIRST_BANNAER_BEAN";

    /**
     * Stored as a boolean next to SHOP_ID when a shop is opened from a conversation message.
     */
    public static String FROM_CONVERSATION = "isFromConversation";
}
