/*
 * Shows a paged, pull-to-refresh list of previously viewed shops. initialize wires the swipe
 * layout, recycler and adapter, then requests the first page. onRefresh resets the shared page
 * counter to 1 and onLoadMore advances it, and initData sends that counter to the server. The
 * success callback passes true to the adapter only for page 1, and the error paths undo a failed
 * load-more. Tapping a row opens the shop detail screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.widget.BaseSwipeLayout;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ShopsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 浏览记录
 */
public class ViewShopRecordActivity extends BaseActivity implements ShopsAdapter.OnPositionListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.LoadMoreListener {


    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    @BindView(R.id.rv_shop)
    LoadMoreRecyclerSubView rvShop;


    private ShopsAdapter shopsAdapter;
    private View baseNoContent;
    /**
     * One-based page counter shared by onRefresh, onLoadMore, initData and rollBackLoadMore; it is
     * changed before a request is sent, so it holds the page in flight rather than the last page
     * loaded.
     */
    private int page = 1;
    /**
     * Holds only the most recently received page: it is cleared before each non-empty response is
     * added, so it never holds the full list on screen.
     */
    private ArrayList<FineShopsBean> fineShopsBeen;

    @Override
    protected int contentViewID() {
        return R.layout.view_shops_layout;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initialize() {

        setTitleBar("浏览记录");
        swipeLayout.setOnRefreshListener(this);
        shopsAdapter = new ShopsAdapter(this);
        shopsAdapter.setListener(this);
        rvShop.setLoadMoreListener(this);
        // The empty-state view is inflated without a parent, hidden, and added to the swipe layout
        // so initData can toggle its visibility.
        baseNoContent = LayoutInflater.from(this).inflate(R.layout.base_no_content, null);
        baseNoContent.setVisibility(View.GONE);
        swipeLayout.addView(baseNoContent);
        rvShop.setAdapter(shopsAdapter);
        rvShop.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        shopsAdapter.switchMode(false);

        initData();
    }

    /**
     * Loads the current value of page. Every outcome (success, parse error, error or failure)
     * stops the refresh spinner when the swipe layout is still bound. An empty message does
     * nothing.
     */
    private void initData() {

        Map<String, String> params = new HashMap<>();
        // The counter is sent as a decimal string, e.g. page 3 gives "3".
        params.put("page", page + "");

        HttpManager.getInstance(this).getViewShopRecord(params, new HttpHandler() {
            @Override
            public void onSuccess(String message) {
                if (!TextUtils.isEmpty(message)) {
                    try {

                        JSONObject jsonObject = new JSONObject(message);
                        // getJSONObject and getJSONArray throw when data or shop is missing, which
                        // lands in the catch below; a missing hasmore instead defaults to 0.
                        JSONObject objectData = jsonObject.getJSONObject("data");
                        int hasMore = objectData.optInt("hasmore", 0);
                        JSONArray arrayShop = objectData.getJSONArray("shop");
                        if (arrayShop != null && arrayShop.length() > 0) {
                            if (fineShopsBeen == null) {
                                fineShopsBeen = new ArrayList<FineShopsBean>();
                            } else {
                                fineShopsBeen.clear();
                            }

                            fineShopsBeen.addAll(FineShopsBean.parseJSON(arrayShop));

                            // The array is non-empty here, so this shows the empty view only if
                            // parsing yields no items on page 1; otherwise it hides it, e.g. after
                            // a refresh that now has data.
                            baseNoContent.setVisibility(fineShopsBeen.size() == 0 && page == 1 ? View.VISIBLE : View.GONE);
                            // The second argument is true only for the first page, so a refresh
                            // and a load-more reach the adapter with different flags.
                            if (page == 1) {
                                shopsAdapter.update(fineShopsBeen, true);
                            } else {
                                shopsAdapter.update(fineShopsBeen, false);
                            }
                            // Only hasmore equal to 1 keeps load-more enabled; 0, a missing key or
                            // any other value ends it.
                            rvShop.notifyMoreFinish(hasMore == 1);
                            if (swipeLayout != null) {
                                swipeLayout.setRefreshing(false);
                            }
                        } else {
                            // An empty "shop" array ends loading; the empty view is shown only
                            // for the first page.
                            if (page == 1) {
                                shopsAdapter.update(new ArrayList<FineShopsBean>(), true);
                                baseNoContent.setVisibility(View.VISIBLE);
                            }
                            rvShop.notifyMoreFinish(false);
                            if (swipeLayout != null) {
                                swipeLayout.setRefreshing(false);
                            }
                        }


                    } catch (JSONException e) {
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }
            }

            @Override
            public void onError(ErrorBean errorBean) {

                // Failed requests undo the page increment so the same page is requested again next
                // time.
                rollBackLoadMore();
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(String msg) {
                rollBackLoadMore();
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * Undoes onLoadMore's increment after a failed request and re-enables load-more, e.g. page 3
     * fails, page becomes 2, and the next scroll requests 3 again. A failed first page or refresh
     * leaves page at 1 and does not touch the recycler.
     */
    private void rollBackLoadMore() {
        if (page > 1) {
            page -= 1;
            if (rvShop != null) {
                rvShop.notifyMoreFinish(true);
            }
        }
    }


    /**
     * True while the adapter holds fewer items than total, e.g. 20 items against a total of 35
     * gives true.
     */
    public boolean isMore(int total) {
        return shopsAdapter.getItemCount() < total;
    }

    @Override
    public void onPostion(Object object) {
        // A null row is ignored; any non-null object must be a FineShopsBean or the cast below
        // throws.
        if (null == object) {
            return;
        }

        // An analytics event is recorded before the detail screen opens with the shop id under the
        // key SHOP_ID.
        MobclickAgent.onEvent(this, "SHOP_DETAIL_CLICK");

        Bundle bundle = new Bundle();
        bundle.putString("SHOP_ID", ((FineShopsBean) object).getId());
        startIntent(ShopDetailActivity.class, bundle);
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response go to the adapter with the page-one flag and control
        // the empty view.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; rollBackLoadMore reverts it if the request fails.
        page += 1;
        initData();
    }
}
