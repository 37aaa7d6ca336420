package com.oblarel.NewCloudApp.jiuwei70114.http;

import android.content.Context;
import android.text.TextUtils;

import com.lp.library.http.HttpHelper;
import com.lp.library.http.HttpListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's single entry point for requests. Each method picks its HttpContants URL and request
 * parameters and hands them to the shared OkHttpManager; results reach the given listener on the
 * main thread.
 */
public class HttpManager {
    private static volatile HttpManager mHttpManager;
    private Context mContext;
    private HttpHelper mHttpHelper;

    private HttpManager(Context context) {
        Context appContext = context.getApplicationContext();
        mContext = appContext != null ? appContext : context;
        mHttpHelper = new OkHttpManager(mContext);
    }

    /**
     * The first call fixes the application context; later calls return the same instance.
     */
    public static HttpManager getInstance(Context context) {
        if (mHttpManager == null) {
            synchronized (HttpManager.class) {
                if (mHttpManager == null) {
                    mHttpManager = new HttpManager(context);
                }
            }
        }
        return mHttpManager;
    }

    public HttpHelper getHttpHelper() {
        return mHttpHelper;
    }

    /** A request's parameters from name, value pairs. */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /**
     * Cancels every queued and running request.
     */
    public void cancleAll() {
        mHttpHelper.cancleAll();
    }

    /**
     * An absolute url is used as it is; a relative one is resolved against BaseUrl.
     */
    private String absoluteUrl(String url) {
        if (url == null) {
            return HttpContants.BaseUrl;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return HttpContants.BaseUrl + (url.startsWith("/") ? url.substring(1) : url);
    }

    /**
     * Copies the caller's map so that request-specific keys never leak back into it.
     */
    private Map<String, String> copy(Map<String, String> map) {
        Map<String, String> params = new HashMap<>();
        if (map != null) {
            params.putAll(map);
        }
        return params;
    }

    /** 发送验证码; the reply carries data.PHPSESSID. */
    public void sendCode(String mobile, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.SENDCODE, params("mobile", mobile), listener);
    }

    /** 登录 with the session of the latest sendCode sent as the PHPSESSID cookie. */
    public void onLogin(String mobile, String code, int type, String sessionId, HttpListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("type", String.valueOf(type));
        Map<String, String> header = new HashMap<>();
        header.put("PHPSESSID", sessionId == null ? "" : sessionId);
        mHttpHelper.doPost(HttpContants.LOGIN, params, header, listener);
    }

    /** 登录 from the shop-finding dialogs, which send the zp flag instead of a type. */
    public void onLogin(String mobile, String code, String sessionId, String zp, HttpListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("zp", zp);
        Map<String, String> header = new HashMap<>();
        header.put("PHPSESSID", sessionId == null ? "" : sessionId);
        mHttpHelper.doPost(HttpContants.LOGIN, params, header, listener);
    }

    /** 创建需求. */
    public void onCreateDemand(String json, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.CREATEDEMAND, params("json", json), listener);
    }

    /** 登录前检查手机号. */
    public void getMobileCheck(Map<String, String> params, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.MOBILE_CHECK, copy(params), listener);
    }

    /** 融云 token of the logged-in user. */
    public void getUserToken(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.USERTOKEN, new HashMap<String, String>(), listener);
    }

    /** 绑定手机号. */
    public void postMobile(String mobile, String code, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.BINDMOBILE, params("mobile", mobile, "code", code), listener);
    }

    /** 更换手机号: checks the number and starts a session, returned as data.PHPSESSID. */
    public void postCheckMobile(String mobile, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.CHECKMOBILE, params("mobile", mobile), listener);
    }

    /** 更换手机号; cookie is "PHPSESSID;TOKEN" and is sent as the PHPSESSID cookie. */
    public void postChangeMobile(String mobile, String code, String cookie, HttpListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        Map<String, String> header = new HashMap<>();
        header.put("PHPSESSID", cookie == null ? "" : cookie);
        mHttpHelper.doPost(HttpContants.CHANGEMOBILE, params, header, listener);
    }

    /** 修改用户信息. */
    public void postUserInfo(String username, String password, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.USERINFO, params("username", username, "password", password), listener);
    }

    /** Registers the push id of this device. */
    public void postJpush(String umRegistId, String deviceMac, String deviceOs, String deviceBrand, String channel, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.JPUSH, params("um_regist_id", umRegistId, "device_mac", deviceMac, "device_os", deviceOs, "device_brand", deviceBrand, "channel", channel), listener);
    }

    /** Version check; a reply with status other than 1 means no update and carries data.city_version. */
    public void postVersion(String version, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.UPADTE_VERSION, params("version", version), listener);
    }

    /** Cities and their 商圈. */
    public void getCityConfigData(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.CITY_CONFIG, new HashMap<String, String>(), listener);
    }

    /** 用户中心信息. */
    public void getUserCenter(String id, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.USERCENTER, params("id", id), listener);
    }

    /** 会员等级. */
    public void getVipLevel(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.VIPLEVEL, new HashMap<String, String>(), listener);
    }

    /** 消费记录. */
    public void getConsumes(String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.CONSUME, params("page", page), listener);
    }

    /** 我的订单 (user centre screens). */
    public void getOrders(String page, String status, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.ORDERS, params("page", page, "status", status), listener);
    }

    /** 我的订单 (order list screen); same request as getOrders. */
    public void getOrderList(String page, String status, HttpListener listener) {
        getOrders(page, status, listener);
    }

    /** 订单详情: ORDERDETAIL + id. */
    public void getOrderDetail(String id, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.ORDERDETAIL + id, new HashMap<String, String>(), listener);
    }

    /** 服务人员信息. */
    public void getStaffInfo(String staffId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.STAFFINFO, params("staff_id", staffId), listener);
    }

    /** 服务记录: EXTENDDETAIL + userId. */
    public void getExtendInfo(String userId, String type, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.EXTENDDETAIL + userId, params("type", type), listener);
    }

    /** 选址专家列表. */
    public void getStaffList(String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.INDEXGJLIST, params("page", page), listener);
    }

    /** 客服信息. */
    public void getSecretary(Map<String, String> params, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.CUSTOM_SERVICE_INFO, copy(params), listener);
    }

    /** 意见反馈. */
    public void postFeedback(String content, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.FEEDBACK, params("content", content), listener);
    }

    /** 常见问题, read from data.list_faq. */
    public void postFeedBacks(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.FEEDBACKS, new HashMap<String, String>(), listener);
    }

    /** 纠错, sent through the feedback route. */
    public void postError(String content, String from, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.FEEDBACK, params("content", content, "from", from), listener);
    }

    /** 纠错 with a type. */
    public void postError(String content, String from, String type, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.FEEDBACK, params("content", content, "from", from, "type", type), listener);
    }

    /** Leaves a phone number for a call back, sent through the feedback route. */
    public void postPhone(String mobile, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.FEEDBACK, params("mobile", mobile), listener);
    }

    /** 消息列表. */
    public void getMsgs(String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.MSGLIST, params("page", page), listener);
    }

    /** 消息列表 of one type; the message screens pass 1 to 5. */
    public void getMsgs(String page, String type, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.MSGLIST, params("page", page, "type", type), listener);
    }

    /** 消息条数. */
    public void getMsgCount(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.MSGCOUNT, new HashMap<String, String>(), listener);
    }

    /** 消息小类列表. */
    public void getMsgTypeList(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.MSTYPELIST, new HashMap<String, String>(), listener);
    }

    /** 删除消息. */
    public void delMsgP(String id, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.MSGDEL_TYPE, params("id", id), listener);
    }

    /** Marks one message read; the result is not reported. */
    public void setMsgRead(String sendId) {
        Map<String, String> params = new HashMap<>();
        params.put("send_id", sendId);
        mHttpHelper.doPost(HttpContants.MSGLIST, params, new HttpListener() {
            @Override
            public void onHttpSuccess(String response) {
            }

            @Override
            public void onHttpFailure(Object object) {
            }
        });
    }

    /** 推广报告: url is the report address carried by the push or the shop row. */
    public void getMsgTgDetail(String url, HttpListener listener) {
        mHttpHelper.doGet(absoluteUrl(url), new HashMap<String, String>(), listener);
    }

    /** One page of a 推广报告 record list; type is fav, call or see. */
    public void getTgRecordList(String page, String sid, String type, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.TGBGLIST, params("page", page, "sid", sid, "type", type), listener);
    }

    /** Fetches a server-given address, such as a push's open_url. */
    public void getDataFromUrl(String url, HttpListener listener) {
        mHttpHelper.doGet(absoluteUrl(url), new HashMap<String, String>(), listener);
    }

    /** 首页数据. */
    public void getFristpageData(String token, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.FRISTPAGE, params("token", token), listener);
    }

    /** 首页推荐商铺. */
    public void getHomeShops(String token, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.HOMESHOPS, params("token", token), listener);
    }

    /** 自营商铺. */
    public void getZyShops(String token, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.ZY_LIST, params("token", token), listener);
    }

    /** 附近商铺 (lon, lat). */
    public void getNearShops(Map<String, String> params, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.NEAR_SHOPS, copy(params), listener);
    }

    /** 商铺列表: SHOPlIST + page, with the filter map as query. */
    public void getShopList(int page, Map<String, String> map, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SHOPlIST + page, copy(map), listener);
    }

    /** 商铺筛选配置. */
    public void getShopsConfig(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SHOPLISTCONFIG, new HashMap<String, String>(), listener);
    }

    /** 优选商铺. */
    public void getQuality(String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.QUALITY, params("page", page), listener);
    }

    /** 合作品牌列表. */
    public void getBrnadList(String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.GETBRNADLIST, params("page", page), listener);
    }

    /** 精选门店的管家. */
    public void askGuanjia(String guanjiaId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.GUANJIA, params("guanjia_id", guanjiaId), listener);
    }

    /** 热门搜索. */
    public void getHotTags(String shopId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.HOTTAGS, params("shop_id", shopId), listener);
    }

    /** 换一批热门搜索. */
    public void getRefreshHotTags(String shopId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.REFRESHHOTTAGS, params("shop_id", shopId), listener);
    }

    /** 关键词提示. */
    public void getKeyWordTips(String key, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.KEYWORDTIPS, params("key", key), listener);
    }

    /** 地图商铺 at the given level (point, area, district or a campus). */
    public void getMapShopsAll(String level, Map<String, String> map, HttpListener listener) {
        Map<String, String> params = copy(map);
        params.put("level", level);
        mHttpHelper.doPost(HttpContants.MAP_SHOPS, params, listener);
    }

    /** 地图商铺 by area. */
    public void getMapShopsArea(Map<String, String> map, HttpListener listener) {
        getMapShopsAll("area", map, listener);
    }

    /** 地图商铺 by district. */
    public void getMapShopsDistrict(Map<String, String> map, HttpListener listener) {
        getMapShopsAll("district", map, listener);
    }

    /** 热力图 data (hd, wk, shop_id). */
    public void getMapHots(Map<String, String> params, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.HOT_DATAS, copy(params), listener);
    }

    /** 商铺详情. */
    public void getShopDetail(String goodsId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SHOPDETAIL, params("goods_id", goodsId), listener);
    }

    /** 看铺记录: WATCHRECORD + id. */
    public void getWatchRecord(String id, String type, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.WATCHRECORD + id, params("type", type), listener);
    }

    /** 浏览记录; the reply carries data.view_num. */
    public void postShopHistory(String goodsId, String token, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.SHOPHISTORY, params("goods_id", goodsId, "token", token), listener);
    }

    /** 查看联系方式 (virtual number) of a shop. */
    public void getNewConsume(String shopId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.NEWCONSUME, params("shop_id", shopId), listener);
    }

    /** 查看联系方式 of a shop, with the contact type (tel or phone). */
    public void getNewConsume(String shopId, String type, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.NEWCONSUME, params("shop_id", shopId, "type", type), listener);
    }

    /** VIP 剩余看铺次数: takes one view of the shop from the user's quota. */
    public void getVipremain(String shopId, String type, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.VIPREMAIN, params("shop_id", shopId, "type", type), listener);
    }

    /** 砍价. */
    public void commitKanjia(String mobile, String name, String msg, String shopId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.KANJIA, params("mobile", mobile, "name", name, "msg", msg, "shop_id", shopId), listener);
    }

    /** 喜欢. */
    public void commitXihuan(String shopId, String mediaId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.XIHUAN, params("shop_id", shopId, "media_id", mediaId), listener);
    }

    /** 平均售价. */
    public void askAverage(String shopId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.AVERAGE, params("shop_id", shopId), listener);
    }

    /** 降价通知: DISCOUNT + netId. */
    public void postDiscount(String netId, String phone, String key, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.DISCOUNT + netId, params("phone", phone, "key", key), listener);
    }

    /** 评估: ASSESS + netId. */
    public void postAssess(String netId, String key, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.ASSESS + netId, params("key", key), listener);
    }

    /** 创建会员订单. */
    public void getOrderId(String goodsId, String goodsType, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.GETORDERID, params("goods_id", goodsId, "goods_type", goodsType), listener);
    }

    /** 创建新会员订单. */
    public void getNewVipOrderId(String vipId, String bkid, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.GETNEWVIPORDERID, params("vip_id", vipId, "bkid", bkid), listener);
    }

    /** 微信支付参数 for an order. */
    public void getWxInfo(String orderId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.WXINFO, params("order_id", orderId), listener);
    }

    /** 费用: PAYFEE + goodsId. */
    public void getPayfee(String goodsId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.PAYFEE + goodsId, new HashMap<String, String>(), listener);
    }

    /** 找铺会员: creates the demand and returns data.contract_id. */
    public void getVipInfo(String areaCode, String shopId, String price, String type, String name, String wx, String desc, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.VIPINFO, params("area_code", areaCode, "shop_id", shopId, "price", price, "type", type, "name", name, "wx", wx, "desc", desc), listener);
    }

    /** 找铺会员订单 for a contract. */
    public void getVipOrder(String contractId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.VIPORDER, params("contract_id", contractId), listener);
    }

    /** 收藏. */
    public void getCollect(String id, String type, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.SETCOLLECT, params("id", id, "type", type), listener);
    }

    /** 取消收藏. */
    public void disCollect(String id, String type, String account, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.DISCOLLECT, params("id", id, "type", type, "account", account), listener);
    }

    /** 收藏列表; type 1 商铺, 2 需求, 3 电话. */
    public void getCollectList(String type, String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.COLLECTLIST, params("type", type, "page", page), listener);
    }

    /** 商铺的来电记录. */
    public void getShopCallList(String shopId, String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SHOPCALLLIST, params("shop_id", shopId, "page", page), listener);
    }

    /** 收藏的转铺; inc is the paging cursor. */
    public void sellCollectList(String inc, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SELLCOLLECT, params("inc", inc), listener);
    }

    /** 收藏的求铺; inc is the paging cursor. */
    public void buyCollectList(HttpListener listener, String inc) {
        mHttpHelper.doGet(HttpContants.BUYCOLLECT, params("inc", inc), listener);
    }

    /** 发布求铺; the reply carries data.id. */
    public void postBuyShop(String title, String type, String description, String cash, String cashUnit, String cashReason,
                            String shopArea, String name, String mobile, String district, String street, String contact,
                            String dateValid, String token, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.BUYSHOP, params("title", title, "type", type, "description", description, "cash", cash, "cash_unit", cashUnit, "cash_reason", cashReason, "shop_area", shopArea, "name", name, "mobile", mobile, "district", district, "street", street, "contact", contact, "date_valid", dateValid, "token", token), listener);
    }

    /** 发布转铺; the reply carries data.id. */
    public void postSellShop(String title, String type, String description, String cash, String cashUnit, String cashReason,
                             String shopArea, String rent, String rentUnit, String district, String street, String name,
                             String mobile, String contact, String lat, String lng, String token, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.SELLSHOP, params("title", title, "type", type, "description", description, "cash", cash, "cash_unit", cashUnit, "cash_reason", cashReason, "shop_area", shopArea, "rent", rent, "rent_unit", rentUnit, "district", district, "street", street, "name", name, "mobile", mobile, "contact", contact, "lat", lat, "lng", lng, "token", token), listener);
    }

    /** 上传一张图片; the reply carries data.orgUrl. */
    public void uploadImg(File file, HttpListener listener) {
        mHttpHelper.doPostFile(HttpContants.UPLOADIMG, file.getAbsolutePath(), listener);
    }

    /** 批量上传图片. */
    public void uploadMoreImg(List<String> filePaths, HttpListener listener) {
        mHttpHelper.doPostMoreFile(HttpContants.UPLOADIMGMORE, filePaths, listener);
    }

    /** Recommendations after publishing: type 0 (求铺) asks assist/discover for shops, any other type asks assist/entrust for demands. */
    public void getShopRec(int type, String id, HttpListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        String action = type == 0 ? "discover" : "entrust";
        mHttpHelper.doGet(String.format(HttpContants.SHOPREC, action), params, listener);
    }

    /** 我发布的求铺. */
    public void buyShopList(int page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.BUYSHOPLIST, params("page", String.valueOf(page)), listener);
    }

    /** 我发布的转铺. */
    public void sellShopList(int page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SELLSHOPLIST, params("page", String.valueOf(page)), listener);
    }

    /** 求铺 to edit. */
    public void editBuyshop(String id, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.EDITBUYSHOP, params("id", id), listener);
    }

    /** 转铺 to edit. */
    public void editSellShop(String id, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.EDITSELLSHOP, params("id", id), listener);
    }

    /** 删除求铺; dlid 1 deletes them all. */
    public void delBuy(String id, String dlid, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.DELBUY, params("id", id, "dlid", dlid), listener);
    }

    /** 删除转铺. */
    public void delSell(String uid, String sids, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.DELSELL, params("uid", uid, "sids", sids), listener);
    }

    /** 发布需求 (找铺) from the given form. */
    public void postNeedShop(Map<String, String> map, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.NEED_SHOP, copy(map), listener);
    }

    /** 需求列表 filtered by status. */
    public void getNeedShopsList(String status, String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.NEEDSHOPLIST, params("status", status, "page", page), listener);
    }

    /** 需求 to edit. */
    public void getEditSave(String id, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.EDITBUYSHOP, params("id", id), listener);
    }

    /** 删除需求 with a reason. */
    public void delNeedShop(String id, String season, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.DELBUY, params("id", id, "season", season), listener);
    }

    /** 投稿需求说明; type 1 找铺, 2 转铺. */
    public void getNeedTou(String type, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.NEEDTOU, params("type", type), listener);
    }

    /** 找铺 first-time popup. */
    public void getNeedBuyFrist(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.NEED_BUY_FRIST, new HashMap<String, String>(), listener);
    }

    /** 转铺 first-time popup. */
    public void getNeedSellFrist(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.NEED_SELL_FRIST, new HashMap<String, String>(), listener);
    }

    /** 发布中商 from the given form. */
    public void issueShop(Map<String, String> map, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.ISSUE_SHOP, copy(map), listener);
    }

    /** 发布中商物业提示. */
    public void getTipShop(String shopId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.ISSUE_TIP_SHOPE, params("shop_id", shopId), listener);
    }

    /** 我发布的商铺 filtered by status. */
    public void getMyIssueShops(String status, String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.MYISSUESHOP_LIST, params("status", status, "page", page), listener);
    }

    /** 我发布的商铺 to edit (sell screen). */
    public void getSellEdit(String shopId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.MYISSUE_SHOPINFO, params("shop_id", shopId), listener);
    }

    /** 我发布的商铺 to edit (issue screen). */
    public void getIssueShopInfo(String shopId, HttpListener listener) {
        getSellEdit(shopId, listener);
    }

    /** 删除我发布的商铺. */
    public void delIssuShop(String shopId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.PUBLISH_DELSHOP, params("shop_id", shopId), listener);
    }

    /** 下架 a shop with a reason. */
    public void hideShop(String season, String shopId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.PUBLISHREMOVE, params("season", season, "shop_id", shopId), listener);
    }

    /** 刷新 a shop. */
    public void reShop(String shopId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.PUBLISH_REFRESH, params("shop_id", shopId), listener);
    }

    /** 上架 a shop again. */
    public void showShop(String shopId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.PUBLISH_SHOWSHOP, params("shop_id", shopId), listener);
    }

    /** 我的匹配 filtered by state. */
    public void getMyPipei(String state, String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.MYPIPEI, params("state", state, "page", page), listener);
    }

    /** Changes the state of one match. */
    public void changeStatus(String pipeiId, String value, String actionId, String reason, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.STATUSCHANGE, params("pipei_id", pipeiId, "value", value, "action_id", actionId, "reason", reason), listener);
    }

    /** 自动供需匹配列表. */
    public void getRecommends(HttpListener listener, String page) {
        mHttpHelper.doGet(HttpContants.RECOMMENDS, params("page", page), listener);
    }

    /** Answers one match recommendation. */
    public void chooseRecommend(HttpListener listener, String recommendId, String type, String value, String expertBtype) {
        mHttpHelper.doPost(HttpContants.RECOMMCHOOSE, params("recommend_id", recommendId, "type", type, "value", value, "expert_btype", expertBtype), listener);
    }

    /** 预约详情. */
    public void getBuyCalendarDetail(String id, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.BUYCALENDAR, params("id", id), listener);
    }

    /** 取消预约. */
    public void cancleCalendar(String id, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.CANCLECALENDAR, params("id", id), listener);
    }

    /** 修改预约. */
    public void updateCalendarDetail(String id, String time, String content, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.UPDATECALENDAR, params("id", id, "time", time, "content", content), listener);
    }

    /** 看铺反馈 with contact details. */
    public void getScheduleFeedback(String id, String contactName, String content, String contactPhone, String contactQq,
                                    String otherContact, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.SCHEDULEFEEDBACK, params("id", id, "contact_name", contactName, "content", content, "contact_phone", contactPhone, "contact_qq", contactQq, "other_contact", otherContact), listener);
    }

    /** 看铺反馈 with a type only. */
    public void getScheduleFeedback(String id, String type, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.SCHEDULEFEEDBACK, params("id", id, "type", type), listener);
    }

    /** 订阅商圈列表. */
    public void getSX(String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SAVESXLIST, params("page", page), listener);
    }

    /** 删除订阅. */
    public void delSX(String id, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.DELSXLIST, params("id", id), listener);
    }

    /** 保存订阅 from the given conditions. */
    public void saveSX(Map<String, String> map, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.SAVESX, copy(map), listener);
    }

    /** 订阅需求最新一条; succeeds when a new subscription may be added. */
    public void getSubAddCheck(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SUBADDCHECK, new HashMap<String, String>(), listener);
    }

    /** 订阅需求信息. */
    public void getSubInfo(String subscribeId, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SUBINFO, params("subscribe_id", subscribeId), listener);
    }

    /** 保存订阅需求; subscribe_id is added from subscribeId when the map lacks it. */
    public void saveSub(String subscribeId, Map<String, String> map, HttpListener listener) {
        Map<String, String> params = copy(map);
        if (!TextUtils.isEmpty(subscribeId) && !params.containsKey("subscribe_id")) {
            params.put("subscribe_id", subscribeId);
        }
        mHttpHelper.doPost(HttpContants.SUBSCRIBESAVE, params, listener);
    }

    /** Shops found for one subscription: RECOM_SHOPlIST + subscribeId. */
    public void getSubShops(String subscribeId, String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.RECOM_SHOPlIST + subscribeId, params("page", page), listener);
    }

    /** 看铺次数. */
    public void getViewShopCount(Map<String, String> params, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.VIEW_SHOP_COUNT, copy(params), listener);
    }

    /** 看铺次数明细. */
    public void getViewShopCounts(Map<String, String> params, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.VIEW_SHOP_COUNT_DETAIL, copy(params), listener);
    }

    /** 查看记录. */
    public void getViewShopRecord(Map<String, String> params, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.VIEW_SHOP_RECORD, copy(params), listener);
    }

    /** 下载领取 of the app-install reward. */
    public void getInstallCount(Map<String, String> params, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.INSTALL_COUNT, copy(params), listener);
    }

    /** 分享统计; counts one share for today. */
    public void getShareCount(Map<String, String> params, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.SHARE_SHOP_COUNT, copy(params), listener);
    }

    /** Whether today's 签到 is done. */
    public void getActySign(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.ACTYSIGN, new HashMap<String, String>(), listener);
    }

    /** 签到. */
    public void getSignTime(HttpListener listener) {
        mHttpHelper.doGet(HttpContants.SIGNTIME, new HashMap<String, String>(), listener);
    }

    /** 视频列表. */
    public void getVedioList(String areaCode, String page, String deviceNames, String order, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.VEDIOLIST, params("area_code", areaCode, "page", page, "device_names", deviceNames, "order", order), listener);
    }

    /** 视频点赞. */
    public void getVedioLike(String id, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.VEDIOLIKE, params("id", id), listener);
    }

    /** 评论列表. */
    public void getCommentList(String infoId, String page, HttpListener listener) {
        mHttpHelper.doGet(HttpContants.COMMENTLIST, params("info_id", infoId, "page", page), listener);
    }

    /** 评论. */
    public void postComment(String infoId, String info, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.COMENT, params("info_id", infoId, "info", info), listener);
    }

    /** 评论点赞. */
    public void getCommentLike(String infoId, String commentId, String userId, HttpListener listener) {
        mHttpHelper.doPost(HttpContants.COMMENTLIKE, params("info_id", infoId, "comment_id", commentId, "user_id", userId), listener);
    }
}
