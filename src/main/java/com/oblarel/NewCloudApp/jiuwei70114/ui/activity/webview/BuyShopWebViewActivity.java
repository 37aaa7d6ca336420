/*
 * Shows the toolbar only on the demand list page: when a page finishes, base handling runs if
 * nowUrl equals the list URL; otherwise the toolbar is hidden.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;

import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;

//求铺
public class BuyShopWebViewActivity extends BaseWebViewActivity {

    private final String BUYSHOPSURL = "http://m.shopapp.example/demand/list/";

    @Override
    protected void onUrlPageFinished(WebView view, String url) {
        if (BUYSHOPSURL.equals(nowUrl)){
            super.onUrlPageFinished(view,url);
            toolbar.setVisibility(View.VISIBLE);
        }else {
            toolbar.setVisibility(View.GONE);
        }
    }
}
