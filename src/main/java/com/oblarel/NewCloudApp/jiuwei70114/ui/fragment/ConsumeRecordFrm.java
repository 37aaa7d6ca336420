/*
 * Shows the user's consumption records in a swipe-refresh, load-more list backed by
 * UserCenterPresenter, with this fragment acting as the presenter's view. A refresh, which also
 * runs on every onResume, resets page to DEF_PAGE and requests with isLoadMore false. getConsumes
 * puts a header row in front of page 1 and then updates the adapter. onError and onFialure step
 * page back after a failed later page and call notifyMoreFinish with true, while a first-page
 * error shows the empty view instead.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ConsumesAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.UserCenterContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.UserCenterPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

public class ConsumeRecordFrm extends BaseFragment implements LoadMoreRecyclerView.LoadMoreListener, UserCenterContract.IUserCenterView, SwipeRefreshLayout.OnRefreshListener {

    private int DEF_PAGE = 1;
    @BindView(R.id.rv_record)
    LoadMoreRecyclerView rvRecord;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    ConsumesAdapter mAdapter;
    private UserCenterContract.IUserCenterPresenter iUserCenterPresenter;
    /**
     * The page last requested; getConsumes and both error handlers compare it with DEF_PAGE or 1,
     * so it must match the request in flight.
     */
    int page = DEF_PAGE;

    @Override
    protected int getContentViewID() {
        return R.layout.frm_order_record;
    }

    @Override
    protected void initialize() {
        rvRecord.switchLayoutManager(new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false));
        mAdapter = new ConsumesAdapter(getActivity());
        rvRecord.setAdapter(mAdapter);
        rvRecord.setLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
        iUserCenterPresenter = new UserCenterPresenter(getActivity(), this);
        iUserCenterPresenter.getCunsumes(page, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = DEF_PAGE;
        iUserCenterPresenter.getCunsumes(page, false);
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void getOrders(List<OrderBean> orderBeans, boolean isLoadMore, Boolean hasMore) {

    }

    @Override
    public void getConsumes(List<ConsumeRecordBean> consumeRecordBeans, boolean isLoadMore, Boolean hasMore) {
        // A fixed header row of column titles, built anew for each reply.
        ConsumeRecordBean consumeRecordBean = new ConsumeRecordBean("时间", "内容", "金额", "方式");
        // The header goes in at index 0 only when page is 1, so a page-2 reply gets no second
        // header; the list passed in must accept add, or add throws UnsupportedOperationException.
        if (page == 1) {
            consumeRecordBeans.add(0, consumeRecordBean);
        }
        // The adapter flag is false for load-more replies and true otherwise; only the
        // non-load-more branch also hides the empty view.
        if (isLoadMore) {
            swipeLayout.setRefreshing(false);
            mAdapter.update(consumeRecordBeans, false);
        } else {
            swipeLayout.setRefreshing(false);
            mAdapter.update(consumeRecordBeans, true);
            llNoContent.setVisibility(View.GONE);
        }
        rvRecord.notifyMoreFinish(hasMore);
    }

    @Override
    public void onError(ErrorBean errorBean) {
        swipeLayout.setRefreshing(false);
        // After a failed later page, for example page 3, page drops back to 2 and notifyMoreFinish
        // gets true, so the next onLoadMore asks for page 3 again.
        if (page > DEF_PAGE) {
            page--;
            rvRecord.notifyMoreFinish(true);
            return;
        }
        // An error response for the first page shows the empty view together with a no-records message.
        tvMsg.setText("您还没有任何消费记录！");
        llNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFialure(String flag) {
        swipeLayout.setRefreshing(false);
        if (page > DEF_PAGE) {
            page--;
            rvRecord.notifyMoreFinish(true);
        }
        ToastUtil.show(getActivity(), flag);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request is sent, and it is stepped back if the request
        // fails.
        page++;
        iUserCenterPresenter.getCunsumes(page, true);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
