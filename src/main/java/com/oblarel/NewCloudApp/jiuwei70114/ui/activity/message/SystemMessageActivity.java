/*
 * Shows a paged list of system messages with pull-to-refresh and an empty-state layout. initialize
 * sets up the list, registers this activity for load-more and refresh, and asks the presenter for
 * page 1. Every request goes through the shared page counter, which onLoadMore raises and
 * onRefresh resets, and getSysMsgList reads it to tell the adapter whether the result is the first
 * page. On error the spinner stops and the empty-state layout appears; on failure the spinner
 * stops and the message is shown as a toast.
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
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SysMsgAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SysMsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SysMsgContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SysMsgPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class SystemMessageActivity extends BaseActivity implements SysMsgContract.ISysMsgView, LoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;

    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;

    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;

    /**
     * First page number; getSysMsgList compares page with a literal 1, so changing this alone
     * would break that test.
     */
    private int DEF_PAGE = 1;
    /**
     * Page most recently requested, read by getSysMsgList when the result arrives.
     */
    int page = DEF_PAGE;
    private SysMsgAdapter mSysMsgAdapter;
    private SysMsgPresenter mSysMsgPresenter;

    @Override
    protected void initialize() {
        setTitleBar("系统消息");
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSysMsgAdapter = new SysMsgAdapter(this);
        rv.setAdapter(mSysMsgAdapter);
        rv.setLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
        mSysMsgPresenter = new SysMsgPresenter(this, this);
        mSysMsgPresenter.getSysMsgList(page);
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_sys_message;
    }

    @Override
    public void onLoadMore() {
        // Raising the counter before the request lets the callback tell appended pages apart, e.g.
        // page 2 gives false.
        page++;
        mSysMsgPresenter.getSysMsgList(page);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page so the next result counts as page 1.
        page = DEF_PAGE;
        mSysMsgPresenter.getSysMsgList(page);

    }

    @Override
    public void onError(ErrorBean bean) {
        swipeLayout.setRefreshing(false);
        // The empty-state layout stays visible until a later successful result hides it.
        llNoContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFialure(String s) {
        swipeLayout.setRefreshing(false);
        ToastUtil.show(this, s);
    }

    @Override
    public void getSysMsgList(SysMsgBean bean) {
        // Passes true only when page is 1, i.e. on the first load or after a refresh.
        mSysMsgAdapter.update(bean.getData().getUser_msg(), page == 1);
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
