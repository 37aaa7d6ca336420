/*
 * Shows the user's unpaid orders, status "1", in a paged list with pull-to-refresh, and starts a
 * payment for a tapped order. Refresh and the first load ask for the first page with isMore false.
 * Load-more raises page and passes true. The presenter returns that flag to getOrders, which
 * replaces rows for false and appends them for true. Errors show the no-content view, and failures
 * show a toast. Bus events with code 5 or 6 close the loading dialog.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.UnpayOrderAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.PayContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.UserCenterContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.PayPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.UserCenterPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

public class UnpayOrderFrm extends BaseFragment implements
        UserCenterContract.IUserCenterView, LoadMoreRecyclerView.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, PositionListener , PayContract.IPayView{

    private UserCenterContract.IUserCenterPresenter iUserCenterPresenter;

    @BindView(R.id.rv_uppay)
    LoadMoreRecyclerView rvUppay;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    /**
     * First page number, used by both the first load and every refresh.
     */
    private int DEF_PAGE=1;

    @Override
    protected int getContentViewID() {
        return R.layout.frm_order_unpay;
    }

    @Override
    protected void initialize() {
        rvUppay.switchLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new UnpayOrderAdapter(getActivity());
        mAdapter.setListener(this);
        rvUppay.setAdapter(mAdapter);
        rvUppay.setLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
        iUserCenterPresenter = new UserCenterPresenter(getActivity(), this);
        // The first page loads here, and onResume asks for it again through onRefresh.
        iUserCenterPresenter.getOrderList(DEF_PAGE,PAY_STATUE, false);
        // The pay presenter is used only when a row is tapped, in onPosition.
        mPayPresenter = new PayPresenter(getActivity(), this);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes, the list reloads from the first page.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting page here makes the next load-more ask for page 2.
        page=DEF_PAGE;
        iUserCenterPresenter.getOrderList(DEF_PAGE,PAY_STATUE,false);
    }


    UnpayOrderAdapter mAdapter;
    private String PAY_STATUE = "1";

    @Override
    public void getUserInfo(UserInfoBean bean) {

    }

    @Override
    public void getOrders(List<OrderBean> list, boolean isMore, Boolean isHasMore) {
        // isMore echoes the flag given to getOrderList: true for load-more, false for the first
        // load or a refresh.
        if (isMore) {
            //加载
            swipeLayout.setRefreshing(false);
            mAdapter.update(list, false);
        } else {
            //刷新
            swipeLayout.setRefreshing(false);
            mAdapter.update(list, true);
            // Fresh first-page data hides any no-content view left by an earlier onError.
            llNoContent.setVisibility(View.GONE);
        }

        rvUppay.notifyMoreFinish(isHasMore);

    }

    @Override
    public void getConsumes(List<ConsumeRecordBean> list, boolean isMore, Boolean isHasMore) {

    }

    @Override
    public void onError(ErrorBean bean) {
        //没有数据
        swipeLayout.setRefreshing(false);
        // Any error reply shows the no-content view, even if rows are already listed.
        llNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFialure(String s) {
        swipeLayout.setRefreshing(false);
        // Refreshing stops and the failure text is shown in a toast; the rows stay as they were.
        ToastUtil.show(getActivity(), s);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onEvent(BaseMsgEvent msgEvent) {
        super.onEvent(msgEvent);
        int action = msgEvent.getEventCode();
        switch (action) {
            // payment finished or failed
            case 5:
            case 6:
                dismissDialogLoading();
                break;
        }
    }

    /**
     * Starts at 0 until onRefresh sets it to DEF_PAGE.
     */
    int page;

    @Override
    public void onLoadMore() {

        // After a refresh page is 1, so this requests page 2 with isMore true.
        page += 1;
        iUserCenterPresenter.getOrderList(page,PAY_STATUE, true);
    }


    @Override
    public void onPosition(Object bean, int position) {
        // Taps whose bean is not an OrderBean start no payment.
        if (bean instanceof OrderBean) {

            OrderBean orderBean = (OrderBean) bean;
            String orderId = orderBean.getOrder_id();
            //开始支付
            mPayPresenter.getVipWxpay(orderId);
        }
    }

    @Override
    public void getNewVipOrder(OrderBean bean) {

    }

    private PayPresenter mPayPresenter;
}
