/*
 * Lists orders with pay status "10" in a pull-to-refresh, load-more list. UserCenterPresenter
 * supplies the data and this fragment serves as its view. initialize sets up the list and asks for
 * page 1; onResume and a swipe refresh reset page to DEF_PAGE, while onLoadMore increments it and
 * sends isLoadMore as true. The presenter answers through getOrders, onError or onFialure, and
 * each of these stops the refresh spinner before it updates the adapter, shows the empty view or
 * shows a toast. An OrderBean reported by the adapter opens OrderDetailActivity with that order's
 * id.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.OrderAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.UserCenterContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.UserCenterPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

public class ComplementOrderFrm extends BaseFragment implements UserCenterContract.IUserCenterView, LoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, PositionListener {
    private int DEF_PAGE = 1;
    /**
     * Starts at 0; onRefresh sets it to DEF_PAGE, and onLoadMore increments it from whatever value
     * it holds.
     */
    private int page;
    @BindView(R.id.rv_complement)
    LoadMoreRecyclerView rvComplement;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    OrderAdapter mAdapter;
    private UserCenterContract.IUserCenterPresenter iUserCenterPresenter;
    /**
     * Status filter sent with every order-list request.
     */
    private String PAY_STATUE = "10";

    @Override
    protected int getContentViewID() {
        return R.layout.frm_order_complement;
    }

    @Override
    protected void initialize() {
        rvComplement.switchLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
        mAdapter = new OrderAdapter(getActivity());
        mAdapter.setListener(this);
        rvComplement.setAdapter(mAdapter);
        rvComplement.setLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
        iUserCenterPresenter = new UserCenterPresenter(getActivity(), this);
        iUserCenterPresenter.getOrderList(DEF_PAGE, PAY_STATUE, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void getOrders(List<OrderBean> orderBeans, boolean isLoadMore, Boolean hasMore) {
        // The adapter flag is false for load-more replies and true for first-page replies; only a
        // first-page reply also hides the empty view.
        if (isLoadMore) {
            swipeLayout.setRefreshing(false);
            mAdapter.update(orderBeans, false);
        } else {
            swipeLayout.setRefreshing(false);
            mAdapter.update(orderBeans, true);
            llNoContent.setVisibility(View.GONE);
        }
        // hasMore is passed to notifyMoreFinish in both branches.
        rvComplement.notifyMoreFinish(hasMore);
    }

    @Override
    public void getConsumes(List<ConsumeRecordBean> consumeRecordBeans, boolean isLoadMore, Boolean hasMore) {

    }

    @Override
    public void onError(ErrorBean errorBean) {
        swipeLayout.setRefreshing(false);
        llNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFialure(String flag) {
        swipeLayout.setRefreshing(false);
        ToastUtil.show(getActivity(), flag);
    }

    @Override
    public void onLoadMore() {
        // page is incremented before the request is sent; for example, page 1 becomes 2, and page
        // 2 is requested with isLoadMore true.
        page++;
        iUserCenterPresenter.getOrderList(page, PAY_STATUE, true);
    }

    @Override
    public void onRefresh() {
        page = DEF_PAGE;
        iUserCenterPresenter.getOrderList(DEF_PAGE, PAY_STATUE, false);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void onPosition(Object obj, int position) {
        // instanceof is false for null, so a null item does nothing; the id starts as an empty
        // string before it is read from the bean.
        boolean isOrder = obj instanceof OrderBean;
        if (isOrder) {
            Bundle bundle = new Bundle();
            String id = "";
            if (isOrder)
                id = ((OrderBean) obj).getOrder_id();
            // The detail screen receives the order id under the ORDER_ID key.
            bundle.putString("ORDER_ID", id);
            startIntent(OrderDetailActivity.class, bundle);
        }
    }
}
