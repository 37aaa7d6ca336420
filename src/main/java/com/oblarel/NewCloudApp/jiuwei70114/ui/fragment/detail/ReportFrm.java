/*
 * Shows a shop's report page in an embedded WebView. The fragment is made through
 * Builder.bulider(), which copies the view pager, scroll view, type, shop id and detail bean into
 * it. initialize configures the WebView settings and, given a non-null bean, calls getShopDetails,
 * which builds the report URL from the bean's id and loads it with an extra request header.
 * getShopDetails is public and reloads the page each time it gets a non-null bean. Links followed
 * inside the page load in the same WebView.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.detail;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.widget.WrapContentViewPager;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class ReportFrm extends BaseFragment {

    @BindView(R.id.web_view)
    WebView webView;

    protected WrapContentViewPager viewPager;
    protected int type;
    protected String shopId;
    protected ShopDetailBean shopDetailBean;

    private ShopDetailContract.IShopDetailPresenter iShopDetailPresenter;
    private ScrollView scrollView;


    /**
     * Unlike the other detail builders, this one also takes a ScrollView. bulider() returns a new
     * fragment on each call.
     */
    public static class Builder {
        private WrapContentViewPager viewPager;
        private ScrollView scrollView;
        private int type;
        private String shopId;
        private ShopDetailBean shopDetailBean;

        public Builder setViewPager(WrapContentViewPager viewpager) {
            this.viewPager = viewpager;
            return this;
        }

        public Builder setScrollView(ScrollView scrollView) {
            this.scrollView = scrollView;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setShopDetailBean(ShopDetailBean shopDetailBean) {
            this.shopDetailBean = shopDetailBean;
            return this;
        }

        public ReportFrm bulider() {
            ReportFrm frm = new ReportFrm();
            frm.setBuilder(this);
            return frm;
        }
    }

    public void setBuilder(Builder builder) {
        this.viewPager = builder.viewPager;
        this.scrollView = builder.scrollView;
        this.type = builder.type;
        this.shopId = builder.shopId;
        this.shopDetailBean = builder.shopDetailBean;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.frm_detail_report;
    }

    @Override
    protected void initialize() {
        initWebView();
    }

    /**
     * The settings are applied before the first load, which is why getShopDetails is called only
     * at the end. JavaScript and DOM storage are enabled, and pages use a wide viewport, overview
     * scale and a single-column layout. Zoom is supported without on-screen controls.
     */
    private void initWebView() {
        getView().setTag(type);
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        // The marker is added to the WebView's default user agent rather than replacing it, so
        // every request keeps the standard agent text.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " appType/" + "app_h5");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //加载需要显示的图片
        webSettings.setLoadsImagesAutomatically(true);
        if (shopDetailBean != null) {
            getShopDetails(shopDetailBean);
        }
    }

    /**
     * Loads the URL with an "app: android" header and then installs the client. Only this first
     * request carries the header, because the client reloads followed links with a plain loadUrl.
     */
    private void initWebView(String url) {
        webView.setFocusable(false);
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("app", "android");
        webView.loadUrl(url, extraHeaders);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    public float scale;

    @OnClick({R.id.refresh_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refresh_btn:
                break;
        }
    }

    /**
     * Returns false, like InfoFrm, so this fragment does not ask for event bus delivery.
     */
    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String err) {

    }

    private boolean canResize;

    /**
     * A null bean is ignored. Otherwise the bean replaces the stored one, and the report URL is
     * the fixed base path plus the bean's id; for example, id 42 gives a path ending in
     * /shop/report/42. Each call also installs a new WebViewClient. webView must already be bound,
     * so this cannot run before the view exists.
     */
    public void getShopDetails(ShopDetailBean shopDetailBean) {
        if (shopDetailBean != null) {
            this.shopDetailBean = shopDetailBean;
            initWebView("https://m.shop-portal.example/shop/report/" + shopDetailBean.getId());
        }
    }
}
