/*
 * Shows the recommended shops passed in the launching bundle as a list above an embedded web page,
 * with a call button and a button that opens BuyShopPayActivity. getExtraEvent copies the shop id
 * and shop list into fields. initialize then hands the list to BuyRecAdapter, and list taps return
 * through onPosition to open ShopDetailActivity. Every page load, including links the page
 * follows, goes through addHeader, and each finished page has two elements stripped. Leaving first
 * asks through DemandDialog, and the WebView is stopped on finish and torn down in onDestroy.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.NoSlideListView;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BuyRecAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BuyShopPayActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DemandDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BuyRecActivity extends BaseActivity implements DemandDialog.DialogListener,
        PositionListener{
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.list_buy_rec)
    NoSlideListView listBuyRec;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    private BuyRecAdapter fineResourseAdapter;
    private String shopId = "";
    /**
     * Filled once from the bundle and handed to the adapter in initialize.
     */
    private List<FineShopsBean> fineShopsBeen = new ArrayList<>();
    @Override
    protected int contentViewID() {
        return R.layout.activity_buy_rec;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // getString without a default yields null when SHOP_ID is missing, replacing the empty
        // initial value.
        shopId = bundle.getString("SHOP_ID");
        // The bundle must carry the list under REC_SHOP_BEEN, because addAll on a missing (null)
        // list throws NullPointerException.
        List<FineShopsBean> fineShopsBeans = (List<FineShopsBean>) bundle.getSerializable("REC_SHOP_BEEN");
        fineShopsBeen.addAll(fineShopsBeans);
    }

    @Override
    protected void initialize() {
        setTitleBar("极速找铺");
        MobclickAgent.onEvent(this, "DISCOVER_TJJG_PV");
        fineResourseAdapter = new BuyRecAdapter(this);
        fineResourseAdapter.setListener(this);
        listBuyRec.setFocusable(false);
        listBuyRec.setAdapter(fineResourseAdapter);
        fineResourseAdapter.update(fineShopsBeen);
        initWebView(web,"https://m.shopfinder.example/zhaopu/recommend");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    private void initWebView(WebView mWebView, String url) {
        WebSettings settings = mWebView.getSettings();
        addHeader(mWebView, url);
        //设置是否支持缩放
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        // The marker appended to the default user agent and the app header added in addHeader let
        // the page see that it runs inside this app.
        settings.setUserAgentString(settings.getUserAgentString()+" appType/app_h5");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // hide the page's own footer and navigation bar
                view.loadUrl("javascript:(function() { $(\"div.index-footer\").remove(); })()");
                view.loadUrl("javascript:(function() { $(\"div.nav\").remove(); })()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                addHeader(view, url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                ToastUtil.show(BuyRecActivity.this,getResources().getString(R.string.html_net_error));
            }
        });
    }

    /**
     * A fresh header map is built for each load, and loadUrl sends it with that request.
     */
    public void addHeader(WebView mWebView, String url){
        HashMap<String,String> map =new HashMap<>();
        map.put("app", "android");
        mWebView.loadUrl(url, map);
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @OnClick({R.id.img_tel, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_tel:
                MobclickAgent.onEvent(this, "DISCOVER_TJJG_PHONE_CLICK");
                String tel = PrefrenceUtil.getInstance(getApplication()).getString("SERVICE_TEL", "");
                if (!TextUtils.isEmpty(tel)) {
                    SystemUtil.callPhone(this, tel);
                }
                break;
            // Passes the shop id from the bundle and a fixed BUY_VIP_TYPE value to the paying
            // screen. This activity stays open underneath.
            case R.id.btn_commit:
                MobclickAgent.onEvent(this, "DISCOVER_TJJG_HYBUTTON_CLICK");
                Bundle bundle = new Bundle();
                bundle.putString("SHOP_ID",shopId);
                bundle.putString("BUY_VIP_TYPE","2");
                startIntent(BuyShopPayActivity.class,bundle);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is not forwarded to super.onKeyDown, so only the dialog's left button
        // leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private DemandDialog demandDialog;

    /**
     * Each call creates a new dialog, and onLeft and onRight close the one stored last.
     */
    private void showDialog() {
        Resources resources = getResources();
        demandDialog = new DemandDialog(this,
                resources.getString(R.string.demand_dialog_title_rec),
                resources.getString(R.string.demand_dialog_msg_rec),
                resources.getString(R.string.demand_dialog_left_rec),
                resources.getString(R.string.demand_dialog_right_rec),this);
        demandDialog.show();
    }

    @Override
    public void onLeft() {
        demandDialog.close();
        finish();
    }

    @Override
    public void onRight() {
        demandDialog.close();
    }

    @Override
    public void onPosition(Object item, int position) {
        if (item == null) {
            return;
        }
        MobclickAgent.onEvent(this, "DISCOVER_TJJG_PY_CLICK");
        Bundle bundle = new Bundle();
        bundle.putString("SHOP_ID", ((FineShopsBean) item).getId());
        startIntent(ShopDetailActivity.class, bundle);
    }

    @Override
    public void finish() {
        // Stops any page still loading as soon as the screen starts closing, before onDestroy
        // runs.
        if (web!=null) {
            web.stopLoading();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before destroy(), so the view tree no longer
        // holds a destroyed view. The null check covers the field having already been cleared.
        if (web!=null) {
            web.stopLoading();
            if (web.getParent() instanceof ViewGroup) {
                ((ViewGroup) web.getParent()).removeView(web);
            }
            web.destroy();
        }
        super.onDestroy();
    }
}
