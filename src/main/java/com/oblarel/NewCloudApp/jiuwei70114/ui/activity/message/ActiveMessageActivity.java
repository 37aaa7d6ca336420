/*
 * Shows a paged list of activity messages in a vertical load-more list with pull-to-refresh.
 * initialize wires the adapter, the load-more listener and the refresh listener, then asks the
 * presenter for the first page. onLoadMore and onRefresh change the shared page counter before
 * each request, and getActiveList reads that same counter to tell the adapter whether the result
 * is the first page. onError and onFialure both stop the refresh spinner; the first shows the
 * empty-state layout and the second toasts the message.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ActiveAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ActiveBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ActiveContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ActivePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class ActiveMessageActivity extends BaseActivity implements ActiveContract.IActiveView, LoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;

    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;

    /**
     * First page number, used both as the start value and as the reset value in onRefresh;
     * getActiveList compares against a literal 1, so the two must agree.
     */
    private int DEF_PAGE = 1;
    /**
     * Page most recently requested, shared by the request methods and the result callback.
     */
    int page = DEF_PAGE;

    private ActiveAdapter mActiveAdapter;
    private ActivePresenter mActivePresenter;

    @Override
    protected void initialize() {
        setTitleBar("活动");
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mActiveAdapter = new ActiveAdapter(this);
        rv.setAdapter(mActiveAdapter);
        rv.setLoadMoreListener(this);

        swipeLayout.setOnRefreshListener(this);
        mActivePresenter = new ActivePresenter(this, this);
        mActivePresenter.getActiveList(page);
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_active_message;
    }

    @Override
    public void onLoadMore() {
        // The counter moves forward before the request, so the callback sees the page it asked
        // for, e.g. 1 becomes 2.
        page++;
        mActivePresenter.getActiveList(page);
    }

    @Override
    public void onRefresh() {
        // Resetting here makes the next result count as page 1.
        page = DEF_PAGE;
        mActivePresenter.getActiveList(page);

    }

    @Override
    public void onError(ErrorBean bean) {
        swipeLayout.setRefreshing(false);
        // The empty-state layout stays visible until a later successful result hides it again.
        llNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFialure(String s) {
        swipeLayout.setRefreshing(false);
        ToastUtil.show(this, s);
    }

    @Override
    public void getActiveList(ActiveBean bean) {
        // After a refresh page is 1, so true is passed; after one load-more page is 2, so false is
        // passed.
        mActiveAdapter.update(bean.getData().getUser_msg(), page == 1);
        llNoContent.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
        // A hasmore of 0 passes false to the list; any other value passes true.
        rv.notifyMoreFinish(bean.getData().getHasmore() != 0);
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }
}
