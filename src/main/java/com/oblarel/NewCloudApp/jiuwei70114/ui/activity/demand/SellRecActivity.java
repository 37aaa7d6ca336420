/*
 * Shows the shop-seeker requests handed over in the starting bundle as a list, with an embedded
 * web page below it, and controls how the user leaves the screen. getExtraEvent copies the
 * requests into listBeen, and initialize then gives that list to SellRecAdapter and loads the
 * page. A tap on a row goes through onItem to BuyDetailActivity. Toolbar navigation and the back
 * key both open a DemandDialog: its left button finishes the screen and its right button only
 * closes the dialog. The commit button replaces this screen with SellShopsActivity, and the
 * WebView is destroyed with the activity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Context;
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
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.NoSlideListView;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BuyDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DemandDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 闪电转铺推荐：转铺信息提交后，展示与该铺匹配的找铺需求。
 * The sell counterpart of BuyRecActivity. The matching shop-seeker requests come from the caller
 * under "REC_SHOP_BEEN" as a list of ListBean; a row opens that request's detail, commit opens the
 * user's own transfer listings, and a web page below explains the service. Leaving goes through
 * the same confirmation dialog as the buy side.
 */
public class SellRecActivity extends BaseActivity implements DemandDialog.DialogListener {
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.list_sell_rec)
    NoSlideListView listSellRec;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.btn_commit)
    TextView btnCommit;

    /**
     * This page is loaded into web below the list; it and every link opened from it are loaded
     * through addHeader.
     */
    private static final String SELL_REC_URL = "https://m.shopfinder.example/zhuanpu/recommend";

    private SellRecAdapter sellRecAdapter;
    /**
     * Starts empty and is filled only in getExtraEvent; initialize hands it to the adapter.
     */
    private List<ListBean> listBeen = new ArrayList<>();
    /**
     * Each showDialog call replaces it with a new dialog, and onLeft and onRight close whichever
     * dialog was shown last.
     */
    private DemandDialog demandDialog;

    @Override
    protected int contentViewID() {
        return R.layout.activity_sell_rec;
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
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // SellCodeActivity may pass a null list, which leaves the list empty.
        List<ListBean> recShops = (List<ListBean>) bundle.getSerializable("REC_SHOP_BEEN");
        if (recShops != null) {
            listBeen.addAll(recShops);
        }
    }

    @Override
    protected void initialize() {
        setTitleBar("闪电转铺");
        MobclickAgent.onEvent(this, "ENTRUST_TJJG_PV");
        sellRecAdapter = new SellRecAdapter(this);
        // Not focusable, so the list does not take focus from other views on the screen.
        listSellRec.setFocusable(false);
        listSellRec.setAdapter(sellRecAdapter);
        sellRecAdapter.update(listBeen, true);
        initWebView(web, SELL_REC_URL);
        // The toolbar arrow uses the same path as the back key, so both end in the leave dialog.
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
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        // Marks the page as running inside the app, as the other embedded pages do.
        settings.setUserAgentString(settings.getUserAgentString() + " appType/app_h5");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // This client keeps every navigation in this WebView and hides parts of each loaded page.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page's own footer and navigation bar are not wanted inside the app.
                view.loadUrl("javascript:(function() { $(\"div.index-footer\").remove(); })()");
                view.loadUrl("javascript:(function() { $(\"div.nav\").remove(); })()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reloads the link in this same WebView with the app header and returns true, so
                // the WebView does not also load it by itself and no other app is asked to open
                // it.
                addHeader(view, url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The WebResourceRequest form of this callback can fire for any failed resource of
                // a page, so one bad page may show more than one toast.
                ToastUtil.show(SellRecActivity.this, getResources().getString(R.string.html_net_error));
            }
        });
    }

    /**
     * Every page request carries the "app: android" header.
     */
    public void addHeader(WebView mWebView, String url) {
        // A new map on every call; the header goes only with this one load, which is why each
        // navigation comes back through here.
        HashMap<String, String> map = new HashMap<>();
        map.put("app", "android");
        mWebView.loadUrl(url, map);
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
                MobclickAgent.onEvent(this, "ENTRUST_TJJG_PHONE_CLICK");
                // An empty or missing SERVICE_TEL value leaves the tap with no effect beyond the
                // analytics event.
                String tel = PrefrenceUtil.getInstance(getApplication()).getString("SERVICE_TEL", "");
                if (!TextUtils.isEmpty(tel)) {
                    SystemUtil.callPhone(this, tel);
                }
                break;
            case R.id.btn_commit:
                MobclickAgent.onEvent(this, "ENTRUST_TJJG_BUTTON_CLICK");
                // Calling finish() after starting the listings screen removes this screen from the
                // back stack, so back from there does not return here or show the leave dialog.
                startIntent(SellShopsActivity.class);
                finish();
                break;
        }
    }

    /**
     * Opens the detail of one matching shop-seeker request.
     */
    private void onItem(ListBean bean) {
        // Ignores a row whose element is null.
        if (bean == null) {
            return;
        }
        MobclickAgent.onEvent(this, "ENTRUST_TJJG_XQ_CLICK");
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUY_SHOP_BEAN", bean);
        startIntent(BuyDetailActivity.class, bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never leaves directly; the dialog decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
            // Returning false without calling super is what blocks the default back handling; any
            // other key goes to super unchanged.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showDialog() {
        Resources resources = getResources();
        demandDialog = new DemandDialog(this,
                resources.getString(R.string.demand_dialog_title_rec),
                resources.getString(R.string.demand_dialog_msg_rec),
                resources.getString(R.string.demand_dialog_left_rec),
                resources.getString(R.string.demand_dialog_right_rec), this);
        demandDialog.show();
    }

    @Override
    public void onLeft() {
        // Together with the commit button, this is one of two paths in this class that finish the
        // screen.
        demandDialog.close();
        finish();
    }

    @Override
    public void onRight() {
        // Only closes the dialog and leaves the user on this screen.
        demandDialog.close();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the base class tears down the activity.
        if (web != null) {
            web.destroy();
        }
        super.onDestroy();
    }

    /**
     * One row per shop-seeker request, drawn with the item_buy_shop row of the user's own
     * requests; the delete, pay and service buttons of that row are hidden here.
     */
    private class SellRecAdapter extends BaseAbsAdapter<ListBean> {

        SellRecAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecHolder holder;
            // Rows are reused: a holder is made once for each inflated row and found again later
            // through the view tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_buy_shop, parent, false);
                holder = new RecHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (RecHolder) convertView.getTag();
            }
            final ListBean bean = mDataSource.get(position);
            holder.tvTitle.setText(bean.getCtitle());
            holder.tvType.setText(bean.getProperty_type_name());
            holder.tvArea.setText(bean.getArea());
            holder.tvMoney.setText(bean.getMonth_money());
            holder.tvDistricts.setText(bean.getDistricts());
            holder.tvDate.setText(bean.getUpdated_at());
            // The listener is set on every bind, not once per row, so a reused row opens the bean
            // it now shows rather than the one it was first made for.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItem(bean);
                }
            });
            return convertView;
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    }

    /**
     * Caches one row's six text views so that getView skips findViewById when a row is reused.
     */
    private static class RecHolder {
        TextView tvTitle;
        TextView tvType;
        TextView tvArea;
        TextView tvMoney;
        TextView tvDistricts;
        TextView tvDate;

        RecHolder(View view) {
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvArea = (TextView) view.findViewById(R.id.tv_area);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvDistricts = (TextView) view.findViewById(R.id.tv_districts);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            // These are hidden once, when the holder is made; because the row views are reused,
            // they stay hidden on every later bind.
            view.findViewById(R.id.tv_del).setVisibility(View.GONE);
            view.findViewById(R.id.tv_pay).setVisibility(View.GONE);
            view.findViewById(R.id.tv_extend).setVisibility(View.GONE);
        }
    }
}
