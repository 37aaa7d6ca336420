/*
 * Shows a paged list of system messages inside the swipe-frame base activity. initialize sets up
 * the list and asks the presenter for the first page. onLoadMore and onRefresh adjust the shared
 * page counter before each request, and getSysMsgList reports success to the base class, then
 * passes the items and a first-page flag to the adapter.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SysMsgAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SysMsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SysMsgContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SysMsgPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class SwipeFrameDemoActivity extends BaseSwipeFrameActivity implements SysMsgContract.ISysMsgView, LoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;

    /**
     * First page value; getSysMsgList tests page against a literal 1, so the two must match.
     */
    private int DEF_PAGE = 1;
    int page = DEF_PAGE;
    private SysMsgAdapter mSysMsgAdapter;
    private SysMsgPresenter mSysMsgPresenter;

    @Override
    protected int contentViewID() {
        return R.layout.activity_sys_message_new;
    }

    @Override
    protected void initialize() {
        setTitleBar("系统消息");
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSysMsgAdapter = new SysMsgAdapter(this);
        rv.setAdapter(mSysMsgAdapter);
        rv.setLoadMoreListener(this);
        mSysMsgPresenter = new SysMsgPresenter(this, this);
        mSysMsgPresenter.getSysMsgList(page);
    }

    @Override
    public void onLoadMore() {
        // The counter is increased before the request, so the result callback reads the page it
        // belongs to.
        page++;
        mSysMsgPresenter.getSysMsgList(page);
    }

    @Override
    public void onRefresh() {
        // After this reset, the next result is treated as page 1.
        page = DEF_PAGE;
        mSysMsgPresenter.getSysMsgList(page);
    }

    @Override
    public void getSysMsgList(SysMsgBean bean) {
        // The base class is told of success before the list changes.
        onSuccess(true);
        mSysMsgAdapter.update(bean.getData().getUser_msg(), page == 1);
        // A hasmore of 0 passes false; any other value passes true.
        rv.notifyMoreFinish(bean.getData().getHasmore() != 0);
    }
}
