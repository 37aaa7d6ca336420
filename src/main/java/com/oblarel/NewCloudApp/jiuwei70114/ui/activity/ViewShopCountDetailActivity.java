/*
 * Shows a paged, pull-to-refresh list of records fetched through getViewShopCounts. initialize
 * registers this activity as the refresh and load-more listener, adds a hidden no-content view and
 * requests the first page. onRefresh and onLoadMore only change the shared page counter and call
 * getData again. getData sends that page number and parses the reply into CountDetailBean. It then
 * either passes the rows to ViewShopRecordAdapter or reveals the no-content view. The page field
 * is the only request state, so refresh, load-more and the failure rollback all work through it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.bean.ErrorBean;
import com.lp.library.http.HttpListener;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ViewShopRecordAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CountDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerSubView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.HashMap;
import java.util.List;

public class ViewShopCountDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, LoadMoreRecyclerView.LoadMoreListener {

    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.comment_toolbar)
    Toolbar commentToolbar;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.rv_shop)
    LoadMoreRecyclerSubView rvShop;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    /**
     * Holds the rows shown in rvShop; getData fills it with a true flag for page 1 and false for
     * later pages.
     */
    private ViewShopRecordAdapter recordAdapter;
    /**
     * Placeholder view added into swipeLayout; shown when a reply carries no rows, and hidden
     * again as soon as a reply has rows.
     */
    private View baseNoContent;
    /**
     * One-based page index sent as the "page" parameter. Example: it starts at 1, and onLoadMore
     * makes it 2 and requests page 2. If that request fails, the failure callback drops it back to
     * 1, so the next load-more asks for page 2 again. onRefresh resets it to 1.
     */
    private int page = 1;

    @Override
    protected int contentViewID() {
        return R.layout.view_shop_count_layout;
    }

    @Override
    protected void initialize() {
        setTitleBar("看铺次数明细");

        swipeLayout.setOnRefreshListener(this);
        recordAdapter = new ViewShopRecordAdapter(this);
        rvShop.setLoadMoreListener(this);

        // Inflated without a parent so it can be added to swipeLayout just below; it starts hidden
        // so only the list is visible at first.
        baseNoContent = LayoutInflater.from(this).inflate(R.layout.base_no_content, null);
        baseNoContent.setVisibility(View.GONE);
        swipeLayout.addView(baseNoContent);
        rvShop.setAdapter(recordAdapter);
        rvShop.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        getData();
    }

    /**
     * The callbacks read the page field when the reply arrives, not when the request was sent, so
     * a refresh or load-more in between changes how the reply is treated.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        HttpManager.getInstance(this).getViewShopCounts(params, new HttpListener() {
            @Override
            public void onHttpSuccess(String data) {
                // An empty reply string skips all handling below, including stopping the refresh
                // spinner.
                if (!TextUtils.isEmpty(data)){
                    try {
                        CountDetailBean detailBean = (CountDetailBean) GsonUtils.fromJson(data, CountDetailBean.class);
                        // has_more equal to 1 keeps load-more open below; any other value closes
                        // it.
                        int has_more = detailBean.getData().getHas_more();
                        List<CountDetailBean.DataBean.ListBean> list = detailBean.getData().getList();
                        if (list != null && list.size() > 0) {
                            // Page 1 passes true to update and later pages pass false, which tells
                            // a refresh apart from an appended page.
                            if (page == 1) {
                                recordAdapter.update(list, true);
                            } else {
                                recordAdapter.update(list, false);
                            }
                            rvShop.notifyMoreFinish(has_more == 1);
                            baseNoContent.setVisibility(View.GONE);
                            if (swipeLayout != null) {
                                swipeLayout.setRefreshing(false);
                            }
                        } else {
                            // No rows: the placeholder is shown and the list is told there is
                            // nothing more to load, on whichever page this happens.
                            baseNoContent.setVisibility(View.VISIBLE);
                            rvShop.notifyMoreFinish(false);
                            if (swipeLayout != null) {
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    } catch (Exception e) {
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                }
            }

            @Override
            public void onHttpFailure(Object object) {
                // Undoes the increment made by onLoadMore so the same page is requested next time;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onError(ErrorBean error) {
    }

    @Override
    public void onFialure(String msg) {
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
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; a failed request undoes this in onHttpFailure.
        page++;
        getData();
    }
}
