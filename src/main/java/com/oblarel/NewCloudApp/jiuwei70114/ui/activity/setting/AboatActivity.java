/*
 * Shows, inside a WebView, the page whose address arrives in the launch bundle under "URL_WEB".
 * getExtraEvent stores that address before initialize configures the view and loads it. Every load
 * goes through addHeader, including link taps caught by the WebViewClient, so each navigation
 * sends the "app: android" header. After each page finishes, a script removes its div.nav
 * elements, and any load error shows a network-error toast.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting;

import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 关于我们
 */
public class AboatActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
    String url;

    @Override
    protected int contentViewID() {
        return R.layout.activity_aboat;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Stored here and read later by initWebView, which passes it to addHeader.
        url = bundle.getString("URL_WEB");
    }

    @Override
    protected void initialize() {
        setTitleBar("关于我们");
        initWebView(web);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onFialure(String str) {

    }

    @Override
    public void onError(ErrorBean error) {

    }

    /**
     * Headers given to loadUrl apply only to that one load, which is why link taps are routed back
     * through this method rather than left to the WebView.
     */
    public void addHeader(WebView webView, String url) {
        Map<String, String> map = new HashMap<>();
        map.put("app", "android");
        webView.loadUrl(url, map);
    }

    private void initWebView(final WebView web) {
        WebSettings webSetting = web.getSettings();
        webSetting.setSupportZoom(false);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setJavaScriptEnabled(true);
        // Appends " appType/app_h5" to the platform's existing user agent string instead of
        // replacing it, so the standard fields are kept.
        webSetting.setUserAgentString(webSetting.getUserAgentString() + " appType/app_h5");
        webSetting.setBuiltInZoomControls(false);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        addHeader(web, url);
        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                //页面加载完成后调用js移除 div.nav
                view.loadUrl("javascript:(function() { $(\"div.nav\").remove(); })()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app has taken over this navigation. The new
                // URL is then loaded through addHeader, so it gets the header again.
                addHeader(view, url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload is called for failed subresources as well as the main page, so a
                // single failing image can also raise the toast.
                ToastUtil.show(AboatActivity.this, getResources().getString(R.string.html_net_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after the base class teardown, when the screen is gone.
        web.destroy();
    }

}
