/*
 * Shows a paged message list in one of two modes, chosen by the ISTUIJISN flag: recommendation
 * messages or promotion reports, each loaded through its own presenter call. Load-more raises the
 * shared page counter and pull-to-refresh resets it to DEF_PAGE. A failed load-more rolls the
 * counter back, so the same page is asked for again. Results arrive in hasRecommMsgListList, which
 * passes page == 1 to the adapter so a first page can be told apart from a later one.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.RecListMsgAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.RecommMsgListContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RecommListMsgPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

public class RecommListActivity extends BaseActivity implements
        RecommMsgListContract.IRecommMsgListView,
        LoadMoreRecyclerView.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    private RecommListMsgPresenter mPresenter;
    private RecListMsgAdapter mAdapter;

    /**
     * First page number; a refresh resets page to this value.
     */
    private int DEF_PAGE = 1;


    /**
     * 页数
     */
    int page = DEF_PAGE;
    /**
     * True while a load-more request is pending. During that time refresh is refused, and the
     * error callbacks roll page back.
     */
    private boolean loadingMore;
    /**
     * Defaults to false when the flag is absent from the bundle.
     */
    private Boolean isTuijian;

    @Override
    protected int contentViewID() {
        return R.layout.activity_sys_message;
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        isTuijian = bundle.getBoolean(BundleContants.ISTUIJISN, false);
    }

    @Override
    protected void initialize() {
        setTitleBar(isTuijian ? "推荐系统" : "推广报告");
        rv.switchLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mAdapter = new RecListMsgAdapter(this,isTuijian);
        rv.setAdapter(mAdapter);
        rv.setLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
        mPresenter = new RecommListMsgPresenter(this, this);
        if (isTuijian)
            mPresenter.getRecommMsgListList(page);
        else mPresenter.getTgbgMsgList(page);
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
    public void onLoadMore() {
        page++;
        loadingMore = true;
        if (isTuijian)
            mPresenter.getRecommMsgListList(page);
        else mPresenter.getTgbgMsgList(page);
    }

    @Override
    public void hasRecommMsgListList(List<MsgBean> list, boolean hasMore) {
        mAdapter.update(list, page == 1);
        loadingMore = false;
        llNoContent.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
        rv.notifyMoreFinish(hasMore);
    }


    @Override
    public void onRefresh() {
        // A refresh now would reset page while a later page is still pending, and that page's
        // answer would then be taken for page 1. So the spinner is stopped and the refresh is
        // dropped.
        if (loadingMore) {
            swipeLayout.setRefreshing(false);
            return;
        }
        page = DEF_PAGE;
        if (isTuijian)
            mPresenter.getRecommMsgListList(page);
        else mPresenter.getTgbgMsgList(page);
    }

    @Override
    public void onError(ErrorBean bean) {
        swipeLayout.setRefreshing(false);
        // Example: a failed request for page 3 brings page back to 2, so the next scroll asks for
        // page 3 again. notifyMoreFinish(true) keeps load-more enabled for that retry.
        if (loadingMore) {
            page--;
            loadingMore = false;
            rv.notifyMoreFinish(true);
            return;
        }
        // Only a failure outside load-more, such as the first page or a refresh, shows the empty
        // view.
        llNoContent.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFialure(String message) {
        swipeLayout.setRefreshing(false);
        // Same rollback as in onError, but here the message is always shown and the empty view is
        // left unchanged.
        if (loadingMore) {
            page--;
            loadingMore = false;
            rv.notifyMoreFinish(true);
        }
        ToastUtil.show(this, message);
    }

    @Override
    protected void onResume() {
        super.onResume();


    }
}
