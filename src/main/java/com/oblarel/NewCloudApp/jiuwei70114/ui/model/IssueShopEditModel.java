/*
 * Passes the token and the caller's HttpHandler straight to HttpManager.getIssueShopInfo, leaving
 * all response parsing to the caller.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.model;

import android.content.Context;

import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

public class IssueShopEditModel {

    public void getIssueEditInfo(Context context, String token, HttpHandler handler) {
        HttpManager.getInstance(context).getIssueShopInfo(token, handler);
    }
}
