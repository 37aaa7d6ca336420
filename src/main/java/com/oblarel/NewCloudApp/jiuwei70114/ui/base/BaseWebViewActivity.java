/*
 * Shows an H5 page in a WebView and links it to native payment, sharing and phone calls. Launch
 * extras set the start URL, the title and which header, footer, share or phone button to show.
 * initialize builds the title bar, then initWebView sets up the WebView, registers the "android"
 * JS interface, seeds the token cookie and loads the URL with app headers. Every link the page
 * follows is loaded again through addHeader, and onResume reruns initWebView on the current URL
 * when the stored token is missing from its cookie. pay remembers the order bean, onEvent shows
 * the result, and the retry button calls pay again.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.DeviceUtil;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.JsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.PayActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PayContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.NeedFristLoadDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.PayNewPresenter;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("Registered")
public class BaseWebViewActivity extends BaseActivity implements PayContract.IPayView ,SecNoimgDialog.DialogListener{

    /**
     * Appended to the system user agent in initWebView so the loaded pages can tell they run
     * inside the app.
     */
    public static final String USERAGENT = " appType/app_h5";
    @BindView(R.id.web)
    protected WebView web;
    LinearLayout ll_root;
    protected String title;
    protected String shareTitle;
    protected String shareContent;
    private SharedBean sharedBean;

    /**
     * Read in onUrlPageFinished: when a flag is false, injected script removes the page's nav or
     * footer div after each load.
     */
    protected boolean hasHead;
    protected boolean hasFoot;
    protected boolean hasTel;
    protected boolean hasShare;
    ImageView imgTel;
    /**
     * url is the start address and is set only in getExtraEvent. nowUrl follows the page on screen
     * and is updated in onPageFinished. goBack compares the two.
     */
    protected String url;
    protected String nowUrl;
    protected String nowTitle;

    private PayNewPresenter payPresenter;
    /**
     * Last order passed to pay. The success dialog reads its order type, and a retry after failure
     * pays the same order.
     */
    private JsBean js;
    private NeedFristLoadDialog loadDialog;
    @Override
    public void getNewVipOrder(OrderBean vipOrderBean) {

    }
    private SecNoimgDialog mSecNoimgDialog;
    /**
     * Every event first dismisses the loading dialog and closes any earlier result dialog, so at
     * most one result dialog is open.
     */
    @Override
    public void onEvent(BaseMsgEvent event) {
        super.onEvent(event);
        dismissDialogLoading();
        if(mSecNoimgDialog != null){
            mSecNoimgDialog.close();
        }
        switch (event.getEventCode()){
            case 25: // 支付成功
                // With no remembered order nothing is shown. With one, the page reloads so it
                // reflects the paid state.
                if(js != null) {
                    mSecNoimgDialog = new SecNoimgDialog(this , "支付成功" , js.getOrder_type());
                    mSecNoimgDialog.show();
                    web.reload();
                }
                break;
            case 26: // 支付失败
                mSecNoimgDialog = new SecNoimgDialog(this , "支付失败" , "您的订单未能完成支付" , "等等看" , "再次支付" , 0 , this);
                mSecNoimgDialog.show();
                break;
        }
    }

    @Override
    public void onFialure(String message) {

    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onLeft(int resultCode) {
        // The failure dialog is the only one built with this activity as its listener, so these
        // buttons act on it.
        mSecNoimgDialog.close();
    }

    @Override
    public void onRight(int resultCode) {
        // Retries with the bean stored by the earlier pay call.
        mSecNoimgDialog.close();
        pay(js);
    }



    /**
     * 注意：商品在面板上点击确定时，需要调用此方法进行支付
     * @param js 根据JS提供的数据定制商品
     */
    public void pay(JsBean js){
        // Stored before the null check, so a null argument also clears the remembered order.
        this.js = js;
        if(js != null){
            // PayActivity gets the order id and price. Its result arrives later as an event in
            // onEvent.
            Bundle bundle = new Bundle();
            bundle.putString("order_id" , js.getOrder_id());
            bundle.putString("price" , js.getOrder_price());
            startIntent(PayActivity.class , bundle);
        }
    }


    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Share defaults to on, and header, footer and phone default to off, so a launch without
        // flags shows a share button.
        url = bundle.getString("URL_WEB");
        title = bundle.getString("WEB_TITLE");
        hasHead = bundle.getBoolean("WEB_HASHEAD" , false);
        hasFoot = bundle.getBoolean("WEB_HASFOOT" , false);
        hasTel = bundle.getBoolean("WEB_HASTEL" , false);
        hasShare = bundle.getBoolean("WEB_HASSHARE" , true);
        shareTitle = bundle.getString("SHARE_TITLE");
        shareContent = bundle.getString("SHARE_CONTENT");
        // nowUrl starts equal to url, so back finishes the activity until the page moves
        // elsewhere.
        nowUrl = url;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_comment_webview;
    }

    @Override
    protected void initialize() {
        // Both views are looked up before initTitleBar, which skips all button setup when imgTel
        // is absent.
        ll_root = findViewById(R.id.ll_root);
        imgTel = findViewById(R.id.img_tel);
        initTitleBar();
        initWebView(web , url);
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    private void initTitleBar() {
        // An empty title shows loading text. onPageFinished later shows the page's own title, but
        // only when no title was passed in.
        if(TextUtils.isEmpty(title)){
            setTitleBar("加载中...");
        }else{
            setTitleBar(title);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });
        if (imgTel == null) return;
        // Share wins over phone: when both flags are set, only the share button is set up.
        if(hasShare){
            //如果是分享的页面需要移除分享
            //对分享的界面设置分享
            if(url.contains("#no_share")){
                imgTel.setVisibility(View.INVISIBLE);
            }else {
                imgTel.setVisibility(View.VISIBLE);
                imgTel.setImageResource(R.drawable.ic_share_24dp);
                imgTel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only calls the page's getShareTitle function. The popup itself opens in
                        // setShareTitle.
                        web.loadUrl("javascript:getShareTitle()");
                    }
                });
            }
        }else if(hasTel){
            imgTel.setVisibility(View.VISIBLE);
            imgTel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The service number is read on each tap, and with none stored the tap does
                    // nothing.
                    String tel = PrefrenceUtil.getInstance(BaseWebViewActivity.this).getString("SERVICE_TEL","");
                    if(!TextUtils.isEmpty(tel)){
                        SystemUtil.callPhone(BaseWebViewActivity.this,tel);
                    }
                }
            });
        }else{
            //其他的页面需要移除
            imgTel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A non-empty bean title wins, else the launch title is used: bean title "" with launch title
     * "Shop" gives "Shop". Empty bean content keeps the previous shareContent. The shared link is
     * nowUrl, the page on screen.
     */
    public void setShareTitle(final JsBean jsBean) {
        if (jsBean == null) return;
        if (!TextUtils.isEmpty(jsBean.getTitle()))
            shareTitle = jsBean.getTitle();

        if (TextUtils.isEmpty(jsBean.getTitle())) shareTitle = title;

        if (!TextUtils.isEmpty(jsBean.getContent()))
            shareContent = jsBean.getContent();


        MobclickAgent.onEvent(BaseWebViewActivity.this, "DISCOVER_SHARE_CLICK");

        SharedBean shareBean = new SharedBean(nowUrl ,shareTitle , shareContent , jsBean.getIcon());

        showPop(new BuySharePopup(this, shareBean) , Gravity.BOTTOM);
    }
    
    /**
     * Does nothing if the popup is already showing or the root layout is missing. Otherwise the
     * popup is anchored on ll_root with zero offsets.
     */
    protected void showPop(PopupWindow popupWindow , int gravity){
        if (popupWindow.isShowing()) return;
        if (ll_root == null) return;
        popupWindow.showAtLocation(ll_root, gravity, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        web.onResume();
        // token 变化后重新加载页面
        checkCookieAndInit();
    }

    @SuppressLint("addJavascriptInterface")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void initWebView(WebView webView, String url) {
        // This token feeds only syncCookie. addHeader reads the preference again on its own.
        String token = PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", "");
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);//关闭缩放功能
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUserAgentString(webSettings.getUserAgentString() + USERAGENT);
        // Page scripts reach BaseJSInterface through the global name "android".
        webView.addJavascriptInterface(new BaseJSInterface(this), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at each page start and dismissed in onPageFinished.
                showDialogLoading("");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Tracks the page on screen for goBack, the share link and the cookie check in
                // onResume.
                nowUrl = url;
                nowTitle = view.getTitle();
                if(TextUtils.isEmpty(title) && !TextUtils.isEmpty(nowTitle)){
                    tvTitle.setText(nowTitle);
                }
                onUrlPageFinished(view, url);
                dismissDialogLoading();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches delegate and return true, so the WebView never follows a link by
                // itself; the handler reloads it instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    onShouldOverrideUrlLoading(view, url);
                    return true;
                } else {
                    onShouldOverrideUrlLoading(view, url);
                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Shows a toast for each reported error and does not retry.
                ToastUtil.show(BaseWebViewActivity.this, getResources().getString(R.string.html_net_error));
            }
        });
        // The cookie is seeded before the load so the first request already carries the token.
        syncCookie(url, token);
        addHeader(webView, url);
    }


    /**
     * 控制点击链接跳转
     *
     * @param view 当前webview
     * @param url  跳转地址
     * @return true代表重新定义了跳转，false代表按原链接跳转
     */
    protected boolean onShouldOverrideUrlLoading(WebView view, String url) {
        //是否是tel协议
        if (url.startsWith("tel:")) {
            // tel: links open the dialer with the number filled in, and the page reloads instead
            // of navigating.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            view.reload();
        } else {
            // Other links are reloaded with app headers. A subclass that overrides this must call
            // addHeader itself to keep them.
            addHeader(view, url);
        }
        return true;
    }

    public void addHeader(WebView view, String url) {
        String token = PrefrenceUtil.getInstance(this).getString("TOKEN", "");
        Map<String, String> header = new HashMap<String, String>();
        // Every load sends the platform, the app version and the stored city id, which is 1 when
        // unset.
        header.put("app", "android");
        header.put("version", DeviceUtil.getVersion(this));
        header.put("city", PrefrenceUtil.getInstance(this).getInt("city", 1) + "");
        Logger.d("h5: " + url);
        view.loadUrl(url, header);
    }


    public boolean syncCookie(String src, String token) {
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // All existing cookies are cleared first, so with an empty token the WebView is left with
        // none.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();

        if (!TextUtils.isEmpty(token)) {
            // The stored token string is used as-is as the cookie's name=value part, followed by a
            // fixed domain attribute and path=/.
            String cookieText = token + String.format(";domain=%s", ".h5host.example") + String.format(";path=%s", "/");

            cookieManager.setCookie(src , cookieText);

            CookieSyncManager.getInstance().sync();
        }

        // Reports whether any cookie exists for src afterwards. initWebView ignores the result.
        return !TextUtils.isEmpty(CookieManager.getInstance().getCookie(src));
    }

    private void checkCookieAndInit() {
        String token = PrefrenceUtil.getInstance(this).getString("TOKEN", "");
        String cookie = CookieManager.getInstance().getCookie(nowUrl);
        // Re-initialises only when a token exists and the cookie for nowUrl lacks it. An empty
        // token never triggers this.
        if(!TextUtils.isEmpty(token) && (TextUtils.isEmpty(cookie) || !cookie.contains(token))) {
            initWebView(web , nowUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pauses the WebView by reflection, ignoring any lookup or call failure.
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause", (Class[]) null)
                    .invoke(web, (Object[]) null);

        } catch (ClassNotFoundException cnfe) {
        } catch (NoSuchMethodException nsme) {
        } catch (InvocationTargetException ite) {
        } catch (IllegalAccessException iae) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Volume keys get the default handling. Back is consumed and routed to goBack.
            case KeyEvent.KEYCODE_VOLUME_UP:
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                break;
            case KeyEvent.KEYCODE_BACK:
                //返回键
                goBack();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack() {
        // On the start page back finishes. Elsewhere it steps back in history and finishes when
        // none is left. Both sides are trimmed, so stray spaces don't count.
        if (!url.trim().equals(nowUrl.trim())) {
            if (web != null && web.canGoBack()) {
                web.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void onDestroy() {
        // The WebView is detached and destroyed before super.onDestroy, so it is released together
        // with the activity.
        ll_root.removeView(web);
        web.removeAllViews();
        if(web != null){
            web.destroy();
        }
        super.onDestroy();
    }

    /**
     * Runs after every page finish. The scripts call the page's own $ function, so removal depends
     * on the page defining it.
     */
    protected void onUrlPageFinished(WebView view, String url) {
        if (!hasHead)
            view.loadUrl("javascript:(function() { $(\"div.nav\").remove(); })()");
        if (!hasFoot)
            view.loadUrl("javascript:(function() { $(\"div.index-footer\").remove(); })()");
    }
}
