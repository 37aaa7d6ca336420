/*
 * Shows a campaign page in a WebView with the user's stored token attached, and lets the page
 * drive native navigation. initialize fixes the page URL and share data, and each onResume calls
 * initWebView. That method resets cookies, configures settings, loads the URL with token headers
 * and installs a JS bridge named "app" plus a client that keeps same-host links on the
 * header-adding path. Bridge messages open login, the main screen or a shop detail. The share icon
 * opens a bottom popup built from the same URL and titles.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseJSInterface;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ActyContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;

import java.util.HashMap;

public class ActySignActivity extends BaseActivity implements ActyContract.IActyView {

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Assigned in initialize and read later by initWebView, isActivityHost and addHeader; the
     * share bean copies them, so they must be set before it is built.
     */
    private String url,title,content;

    private BuySharePopup buySharePopup;

    @Override
    protected int contentViewID() {
        return R.layout.activity_event;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initialize() {
        url = "https://m.shopapp.example/activity/dengluyouli/";
        title = "每天1000+独家真铺源，免费给你看";
        content = "副标题：免费机会随机发放，抢的越多赚的越多";
        setTitleBar("乐在2017登录有礼活动");
        imgTel.setImageResource(R.drawable.ic_share_24dp);
        SharedBean bridgedShareBean = new SharedBean(url, title, content, "https://img.res.shopapp.example/res/pic/app_icon.png");
        buySharePopup = new BuySharePopup(this,bridgedShareBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from login reloads the page with the token stored
        // now rather than the one present at creation.
        initWebView(web);
    }

    private void initWebView(final WebView webView) {
        // An empty string stands for no stored token; it is then passed as the cookie and header
        // value as is.
        String token = PrefrenceUtil.getInstance(this).getString("TOKEN", "");
        syncCookie(url,token);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。

        String webUserAgent = webSettings.getUserAgentString();
        // Appending keeps the default user agent and adds a suffix that the page can detect.
        webUserAgent = webUserAgent + " appType/app_h5";
        webSettings.setUserAgentString(webUserAgent);

        addHeader(webView,url);
        webView.addJavascriptInterface(new AndroidForJS(this), "app");

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // After every page load this injected script removes the footer div through the
                // page's jQuery $ function.
                view.loadUrl("javascript:(function() { $(\"div.index-footer\").remove(); })()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Same-host http(s) links are reloaded through addHeader so the token header goes
                // with them, and other links load without headers. Returning true means the
                // WebView never navigates on its own.
                if (isActivityHost(url)) {
                    addHeader(view,url);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload is reported for any failed resource on API 23 and later, so a
                // single broken image also shows the toast.
                ToastUtil.show(ActySignActivity.this,getResources().getString(R.string.html_net_error));
            }
        });
    }

    public class AndroidForJS extends BaseJSInterface {
        public AndroidForJS(BaseActivity mContext) {
            super(mContext);
        }

        @Override
        @JavascriptInterface
        public void postMessage(String message){
            if ("login".equals(message)){
                ActySignActivity.this.startIntent(LoadActivity.class);
            }else if ("list".equals(message)){
                Bundle bundle = new Bundle();
                bundle.putInt("TAG_PAGE",2);
                ActySignActivity.this.startIntent(MainActivity.class,bundle);
                ActySignActivity.this.finish();
            }
        }
        @JavascriptInterface
        public void postMessage(String message,String id){
            Bundle bundle = new Bundle();
            bundle.putString("SHOP_ID",id);
            ActySignActivity.this.startIntent(ShopDetailActivity.class,bundle);
            ActySignActivity.this.finish();
        }
    }

    private boolean isActivityHost(String target) {
        // The host is compared case-insensitively, so an upper-case link to url's host matches,
        // while a tel: link (no host) or a link to another host returns false.
        if (target == null || url == null) return false;
        String baseHost = Uri.parse(url).getHost();
        Uri dest = Uri.parse(target);
        String scheme = dest.getScheme();
        return baseHost != null && baseHost.equalsIgnoreCase(dest.getHost())
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }

    public void addHeader(WebView webView, String url){
        // Reads the token again on each call, so every header-carrying load sends the current
        // value as user_id.
        String token = PrefrenceUtil.getInstance(this).getString("TOKEN", "");
            HashMap<String, String> headers = new HashMap<>();
            headers.put("app", "android");
            headers.put("user_id", token);
            webView.loadUrl(url, headers);
    }

    //同步cookie
    public boolean syncCookie(String url, String cookie) {
        // Below API 21 the CookieSyncManager must exist before CookieManager is used.
        if (android.os.Build.VERSION.SDK_INT < 21){
            CookieSyncManager.createInstance(this);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        // Clearing every cookie first leaves the token as the only cookie set for url. The return
        // value only says whether anything is then stored for url, and initWebView ignores it.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.setCookie(url, cookie);
        String newCookie = cookieManager.getCookie(url);
        if (!TextUtils.isEmpty(newCookie)) {
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super so its resources are released while the activity
        // still holds it.
        web.destroy();
        super.onDestroy();
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    private void showPop(PopupWindow popupWindow,int gravity){
        // Prevents showing the same popup twice when the icon is tapped repeatedly.
        if (popupWindow.isShowing()) return;
        popupWindow.showAtLocation(root, gravity, 0, 0);
    }

    @Override
    public void getActySign(Boolean b) {

    }

    @Override
    public void getSignTime(Integer integer) {

    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String error) {

    }

    @OnClick({R.id.img_tel, R.id.tv_commit})
    public void onClick(View view) {
        if (view.getId()==R.id.img_tel){
            // Each share tap logs an analytics event before the popup is shown at the bottom of
            // root.
            MobclickAgent.onEvent(this, "DISCOVER_SHARE_CLICK");
            showPop(buySharePopup,Gravity.BOTTOM);
        }
    }
}
