/*
 * Maps integer flags to activity classes and starts the matching activity, with an optional Bundle
 * of extras. GoLoadNext acts only when requestCode is exactly 1000 and the flag is one of the
 * eleven codes from 1001 to 1011. Any other call does nothing and reports nothing. getClazzMap
 * rebuilds the map on every call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.MyIssueShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MsgActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.NeedShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderListActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.PhoneManagerActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapFullActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopsPointsActivity;

import java.util.HashMap;
import java.util.Map;

public class LoadNextUtils {

    /**
     * 我发起的
     */
    public static final int SellCollectActivity_code = 1001;
    /**
     * 我的发布
     */
    public static final int MyIssueShopActivity_code = 1002;
    /**
     * 我的需求
     */
    public static final int NeedShopsActivity_code = 1003;


    /**
     * Codes 1004 to 1011 get their target classes in getClazzMap, where some class names differ
     * from the code names, e.g. ShopNeedActivity_code opens NeedBuyActivity.
     */
    public static final int MsgActivity_code = 1004;
    public static final int OrderListActivity_code = 1005;
    public static final int PhoneManagerActivity_code = 1006;
    public static final int ShopNeedActivity_code = 1007;
    public static final int ShopIssueActivity_code = 1008;
    public static final int MapShopsActivity_code = 1009;
    public static final int MapShopActivity_code = 1010;
    public static final int MapFullActivity_code = 1011;

    public static void GoLoadNext(Context context, int flag, int requestCode) {
        GoLoadNext(context, flag, requestCode, null);
    }

    /**
     * requestCode is only compared with 1000 and is not handed to the activity, which is started
     * with startActivity, so no result comes back. Example: flag 1004 with requestCode 1000 opens
     * MsgActivity; the same flag with requestCode 1001 opens nothing.
     */
    public static void GoLoadNext(Context context, int flag, int requestCode, Bundle data) {
        Map<Integer, Class> map = getClazzMap();
        if (requestCode == 1000 && map.containsKey(flag)) {
            Intent intent = new Intent(context, map.get(flag));
            // Extras are added only when a Bundle is given; the three-argument overload passes
            // null.
            if (data != null) intent.putExtras(data);
            context.startActivity(intent);
        }
    }

    /**
     * Returns a new HashMap each time, so a caller that changes it does not affect later lookups.
     */
    public static Map<Integer, Class> getClazzMap() {
        Map<Integer, Class> map = new HashMap<>();
        map.put(SellCollectActivity_code, SellCollectActivity.class);
        map.put(MyIssueShopActivity_code, MyIssueShopsActivity.class);
        map.put(NeedShopsActivity_code, NeedShopsActivity.class);
        map.put(MsgActivity_code, MsgActivity.class);
        map.put(OrderListActivity_code, OrderListActivity.class);
        map.put(PhoneManagerActivity_code, PhoneManagerActivity.class);
        /** 卖家买入属性*/
        map.put(ShopNeedActivity_code, NeedBuyActivity.class);
        map.put(ShopIssueActivity_code, NeedSellActivity.class);
        map.put(MapShopsActivity_code, MapShopsPointsActivity.class);
        map.put(MapShopActivity_code, MapShopActivity.class);
        map.put(MapFullActivity_code, MapFullActivity.class);
        return map;
    }
}
