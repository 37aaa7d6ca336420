/*
 * Splash screen that shows a web page and leaves on any key press. Pressing a key opens the main
 * activity and finishes this one. The page loads in a WebView that uses a plain WebViewClient.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview;

import android.content.res.AssetManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 启动页的WebActivity,按任意键进入主页
 */
public class SplashWebActivity extends BaseWebViewActivity {

    private final Set<String> offlineResources = new HashSet<>();

    private void fetchOfflineResources() {
        AssetManager assetManager = getAssets();
        try {
            String[] fileList = assetManager.list("offline_res");
            if (fileList != null) {
                Collections.addAll(offlineResources, fileList);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isTrans() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press is handled the same way. Returning true consumes it, so the default key
        // handling never runs.
        startIntent(MainActivity.class);
        finish();
        return true;
    }

    @Override
    protected void initWebView(WebView mWebView, String url) {
        super.initWebView(mWebView, url);
        // Replaces the client set by the base class with a plain WebViewClient, so links followed
        // in the page load inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());

    }
}
