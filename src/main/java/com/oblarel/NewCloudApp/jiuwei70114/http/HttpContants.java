/*
 * Builds the server endpoint addresses once, when the class first loads. BaseUrl comes from the
 * shoplease.api.url system property or a built-in default, and nearly every other field is BaseUrl
 * plus a relative path. M_URL is read the same way from shoplease.m.url and feeds only
 * PRODUCT_PRICE. Because the concatenations run at class initialisation, a property set after the
 * first access to this class has no effect. Reassigning a non-final field later changes only that
 * field, never the fields built from it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.http;

public class HttpContants {
    /**
     * The system property shoplease.api.url, when set, points the app at another server (the
     * backend stand-in in stubs/); it is read once when the class loads.
     */
    public final static String BaseUrl = System.getProperty("shoplease.api.url", "https://api.shoplease.example/");
    /**
     * Equals BaseUrl with no path added. It is its own field, so reassigning it leaves BaseUrl
     * unchanged.
     */
    public static String VEDIODETAIL = BaseUrl;
    /**
     * M_URL is joined to paths that begin with a slash, the opposite of the BaseUrl convention. A
     * value given through shoplease.m.url that ends in a slash therefore produces a doubled "//"
     * in PRODUCT_PRICE.
     */
    public static String M_URL = System.getProperty("shoplease.m.url", "http://m.shoplease.example");

    public static String FEEDBACKS = BaseUrl + "feedback/listfaq";
    public static String FEEDBACK = BaseUrl + "feedback/feedback";
    public static String ORDERS = BaseUrl + "usercenter/dingdan";
    /**
     * ORDERDETAIL, PAYFEE, DISCOUNT, WATCHRECORD, ASSESS, EXTENDDETAIL, SHOPlIST, RECOM_SHOPlIST,
     * SIGNTIME and ACTYSIGN end in a slash. Text concatenated onto them becomes a new last path
     * segment instead of extending the final word.
     */
    public static String ORDERDETAIL = BaseUrl + "usercenter/ddinfo/";
    public static String PAYFEE = BaseUrl + "order/consume/";
    public static String WXINFO = BaseUrl + "pay/weixin";
    public static String ALIINFO = BaseUrl + "pay/ali-pay";
    public static String JPUSH = BaseUrl + "msgpush/registration";
    public static String LOGIN = BaseUrl + "usercenter/login";
    public static String QUALITY = BaseUrl + "shop/youxuan";
    public static String DISCOUNT = BaseUrl + "shop/jiangjia/";
    public static String KANJIA = BaseUrl + "app/shop/bargain";
    public static String AVERAGE = BaseUrl + "app/shop/average-money";
    public static String VIPREMAIN = BaseUrl + "app/shop/vipremain";
    public static String VIPNUM = BaseUrl + "order/up-user-lv-no";

    /**
     * 会员等级
     */
    public static String VIPLEVEL = BaseUrl + "usercenter/viplevel";
    public static String SHOPHISTORY = BaseUrl + "shop/history"; // 我看广寿命
    public static String WATCHRECORD = BaseUrl + "shop/peipu/";

    /**
     * Same path as AVERAGE, but held as a separate string. Editing one leaves the other pointing
     * at the old address.
     */
    public static String AVERAGE_MONEY = BaseUrl + "app/shop/average-money"; // 默认区域和平均售价

    /**
     * 验证码
     */
    public static String SENDCODE = BaseUrl + "usercenter/captcha";
    /**
     * 绑定手机号
     */
    public static String BINDMOBILE = BaseUrl + "index/find";
    public static String CONSUME = BaseUrl + "usercenter/consume";
    public static String NEWCONSUME = BaseUrl + "app/shop/seeshop";
    public static String GETORDERID = BaseUrl + "order/huiyuan";
    public static String GETNEWVIPORDERID = BaseUrl + "order/newvip";
    public static String USERCENTER = BaseUrl + "usercenter/getmemberinfo";
    public static String USERINFO = BaseUrl + "usersetting/info";
    public static String STAFFINFO = BaseUrl + "usercenter/getstaff";
    public static String CHECKMOBILE = BaseUrl + "usersetting/checkmobile";
    public static String USERTOKEN = BaseUrl + "app/assist/get-token-by-rong";

    /**
     *   投稿需求列表
     */
    public static String NEEDTOU = BaseUrl + "app/assist/customer-shop-txt";



    public static String CHANGEMOBILE = BaseUrl + "usersetting/complete";
    public static String ASSESS = BaseUrl + "shop/pinggu/";
    public static String SETCOLLECT = BaseUrl + "collect/do";
    public static String DISCOLLECT = BaseUrl + "app/collect/cancle";
    public static String SELLCOLLECT = BaseUrl + "collect/shoplist";
    public static String BUYCOLLECT = BaseUrl + "collect/demandlist";
    public static String RECOMMENDS = BaseUrl + "usersetting/msgcustomer";
    public static String EXTENDDETAIL = BaseUrl + "demand/peike/";
    public static String VIPORDER = BaseUrl + "order/zhaopu";
    public static String HOTTAGS = BaseUrl + "demand/search";
    public static String REFRESHHOTTAGS = BaseUrl + "demand/hotlist";
    public static String RECOMMCHOOSE = BaseUrl + "usersetting/choose";
    public static String VIPINFO = BaseUrl + "demand/zhaopu";
    public static String VIPMARK = BaseUrl + "app/usercenter/vipdatamore";
    public static String BUYSHOP = BaseUrl + "assist/discover"; //最新采购

    /**
     *  达播或者粉单弹窗增加
     */
    public static String NEED_BUY_FRIST = BaseUrl + "app/activity/zhaopu";
    public static String NEED_SELL_FRIST = BaseUrl + "app/activity/zhuanpu";



    public static String SELLSHOP = BaseUrl + "assist/entrust";
    public static String BUYSHOPLIST = BaseUrl + "publish/demandlist";
    public static String SELLSHOPLIST = BaseUrl + "publish/shoplist";
    public static String NEEDSHOPLIST = BaseUrl + "app/publish/demandlist";
    public static String EDITBUYSHOP = BaseUrl + "app/publish/getdemandinfo";
    public static String EDITSELLSHOP = BaseUrl + "publish/getshopinfo";
    public static String CANCLECALENDAR = BaseUrl + "shop/cancalschedule";
    public static String UPDATECALENDAR = BaseUrl + "shop/updschedule";
    public static String BUYCALENDAR = BaseUrl + "shop/yuyuedetail";
    public static String SCHEDULEFEEDBACK = BaseUrl + "shop/schedulefeedback";
    public static String TGBGLIST = BaseUrl + "shop/reportlist";
    public static String SHOPDETAIL = BaseUrl + "app/shop/detail";
    public static String HOMESHOPS = BaseUrl + "app/shop/tuijian";
    public static String VEDIOLIST = BaseUrl + "video/list";
    public static String COMENT = BaseUrl + "video/docomment";//评论
    public static String COMMENTLIKE = BaseUrl + "video/ding";//评论点赞
    public static String VEDIOLIKE = BaseUrl + "video/zhan";//视频点赞
    public static String COMMENTLIST = BaseUrl + "video/commentlist";
    public static String FRISTPAGE = BaseUrl + "index/data";
    public static String ISSUE_SHOP = BaseUrl + "app/assist/entrust";//发布中商
    public static String ISSUE_TIP_SHOPE = BaseUrl + "app/assist/entrsearch";//发布中商物业提示
    public static String SELL_PUB = BaseUrl + "app/assist/shop-pub";
    public static String BUY_PUB = BaseUrl + "app/assist/demand-pub";



    public static String NEED_SHOP = BaseUrl + "app/assist/discover";//需求提交
    /**
     * A fixed literal that uses neither BaseUrl nor M_URL, so neither system property changes it.
     */
    public static String JOIN_US = "http://m.shoplease.example/activity/recruit";//人才招聘

    /**
     *  批量上传图片
     */
    public static String UPLOADIMG = BaseUrl + "assist/uploadimg";
    /**
     * Differs from UPLOADIMG only by the app/ prefix. The same split exists for SELLSHOP and
     * ISSUE_SHOP, BUYSHOP and NEED_SHOP, and DELSELL and PUBLISH_DELSHOP. Choosing the other
     * member of a pair reaches a different route.
     */
    public static String UPLOADIMGMORE = BaseUrl + "app/assist/uploadimg";
    public static String UPADTE_VERSION = BaseUrl + "app/update";

    /**
     * 发布商圈更新接口
     */
    public static String CITY_CONFIG = BaseUrl + "app/shop/config-city";


    /**
     * 近3个进入的对应城市的商圈
     */
    public static String SHOP_SPREAD_REPORT = BaseUrl + "app/shop/shop-spread-report";


    public static String MAP_SHOPS = BaseUrl + "app/shop/shopmap";
    /**
     * Apart from BaseUrl, this is the only final field. Every other endpoint string can be
     * reassigned by other code at run time.
     */
    public static final String NEAR_SHOPS = BaseUrl + "app/index/near-shops";
    public static String MAP_SHOPS_HOT = BaseUrl + "app/shop/mapapphumanfollowdata";//地图提升搜索层热词


    /**
     *  入驻招聘金额
     */
    public static String PRODUCT_PRICE = M_URL + "/activity/service1";

    /**
     * 消息条数
     */
    public static String MSGCOUNT = BaseUrl + "usercenter/msgcount";
    public static String MSGLIST = BaseUrl + "usercenter/msglistapi";
    public static String MSTYPELIST = BaseUrl + "usercenter/msgtlist";
    public static String MSGDEL_TYPE = BaseUrl + "usercenter/msgdelete";



    public static String DELSXLIST = BaseUrl + "app/usercenter/subscribedelete";//订阅商圈删除,保存新的订阅商圈
    public static String SAVESXLIST = BaseUrl + "app/usercenter/subscribelist";//订阅商圈详情
    /**
     * Same path as SUBSCRIBESAVE further down, app/usercenter/subscribesave, held as a separate
     * string.
     */
    public static String SAVESX = BaseUrl + "app/usercenter/subscribesave";//保存新的订阅商圈
    //提升层搜索frist
    public static String  INDEXGJLIST= BaseUrl + "app/index/gj-list";//提升搜索层
    /**
     * Contains a %s placeholder, so it is a usable address only after formatting. For example,
     * String.format(SHOPREC, "discover") gives BaseUrl plus "assist/discover"; plain concatenation
     * would leave the literal %s in the path.
     */
    public static String SHOPREC = BaseUrl + "assist/%s";
    //发布中商相关
    public static String HOT_DATAS = BaseUrl + "app/shop/human-follow-data";
    public static String KEYWORDTIPS = BaseUrl + "app/shop/keyword-tips";

    //  商铺地址列表信息
    public static String SHOPlIST = BaseUrl + "app/shop/search/";
    public static String MYPIPEI = BaseUrl + "app/pipei/mypipei";
    public static String STATUSCHANGE = BaseUrl + "app/pipei/statuschange";
    public static String SHOPLISTCONFIG = BaseUrl + "app/shop/config";
    public static String SHOPCALLLIST = BaseUrl + "app/collect/shopcall";
    public static String COLLECTLIST = BaseUrl + "app/collect/favoritelist";

    /**
     * 我发布的商圈
     */
    public static String ZY_LIST = BaseUrl + "app/shop/self-shop-list";

    /**
     *  发布商圈显示
     */
    public static String PUBLISH_SHOWSHOP = BaseUrl + "app/publish/putawayshop";

    /**
     *  发布商圈 刷新次数
     */
    public static String PUBLISH_REFRESH = BaseUrl + "app/publish/refresh";

    /**
     * 推荐找铺
     */
    public static String RECOM_SHOPlIST = BaseUrl + "app/usercenter/user-recommend/";

    /**
     * 探秘页面广告来源上报
     */
    public static String INSTALL_COUNT = BaseUrl + "app/usercenter/down-app";

    /**
     * 分享过的门店删除
     */
    public static String PUBLISH_DELSHOP = BaseUrl + "app/publish/delshop";
    public static String SHARE_SHOP_COUNT = BaseUrl + "app/usercenter/day-share";


    /**
     * 发布商圈的删除
     */
    public static String DELBUY = BaseUrl + "app/publish/deldemand";
    public static String DELSELL = BaseUrl + "publish/delshop";
    public static String PUBLISHREMOVE = BaseUrl + "app/publish/remove";


    public static String SEE_SHOP_DETAIL = BaseUrl + "app/shop/seelog";

    /**
     *  精选门店的广告
     */
    public static String GUANJIA = BaseUrl + "app/shop/steward-shop";


    /**
     * 签到
     */
    public static String SIGNTIME = BaseUrl + "activity/lingpu/";
    public static String ACTYSIGN = BaseUrl + "activity/qdlp/";

    /**
     * 创建需求空规
     */
    public static String CREATEDEMAND = BaseUrl + "app/usercenter/create-demand";

    /**
     *  用户推送接口
     */
    public static String PUSHLIST = BaseUrl + "app/usercenter/push-list";


    /**
     *   热门活动付费 支付查询
     */
    public static String PAIDFEE = BaseUrl + "app/activity/paidfee";
    /**
     * Repeats PAIDFEE's path exactly.
     */
    public static String XIHUAN = BaseUrl + "app/activity/paidfee";

    /**
     *  合作品牌列表
     */
    public static String GETBRNADLIST = BaseUrl + "app/index/cobrand";

    /**
     * 发布中商查看次数统计
     */
    public static String VIEW_SHOP_COUNT = BaseUrl + "app/usercenter/see-shop-times";

    /**
     *   订阅需求最新一条
     */
    public static String SUBADDCHECK = BaseUrl + "app/usercenter/sub-add-check";

    /**
     *  订阅需求信息
     */
    public static String SUBINFO = BaseUrl + "app/usercenter/sub-info";
    public static String SUBSCRIBESAVE = BaseUrl + "app/usercenter/subscribesave";

    /**
     * 发布中商今日查看次数以及广告查看统计
     */
    public static String VIEW_SHOP_COUNT_DETAIL= BaseUrl + "app/usercenter/times-stream";

    /**
     *  删除编辑头部
     */
    public static String MOBILE_CHECK =  BaseUrl + "app/usercenter/mobile-check";

    /**
     * 查看次数
     */
    public static String VIEW_SHOP_RECORD = BaseUrl +  "app/usercenter/shop-record";

    /**
     *  发布中商筛选条件
     */
    public static String MYISSUESHOP_LIST = BaseUrl + "app/publish/shoplist";
    /**
     * MYISSUESHOP_LIST and this field add an app/ prefix to the paths of SELLSHOPLIST and
     * EDITSELLSHOP, so the two pairs address different server routes.
     */
    public static String MYISSUE_SHOPINFO = BaseUrl + "app/publish/getshopinfo";

    /**
     *  客服信息
     */
    public static String CUSTOM_SERVICE_INFO = BaseUrl + "app/assist/get-service";

}
