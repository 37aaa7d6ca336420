/*
 * Shows a paged list in a LoadMoreRecyclerView, filled from XZZJPresenter.getStaffList. initialize
 * sets the layout manager, adapter and load-more listener, then calls onRefresh, which resets page
 * to 1 and requests that page. The callback parses the JSON with Gson and passes the list to the
 * adapter.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.XZZJMoreAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.XZZJMoreBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.XZZJPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class XZZJMoreActivity extends BaseSwipeFrameActivity implements LoadMoreRecyclerView.LoadMoreListener {
    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    private XZZJMoreAdapter adapter;
    private XZZJPresenter presenter;
    /**
     * Page number sent with the next request; 1 means the first page.
     */
    int page = 1;

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        getStaffList();
    }

    private void getStaffList() {
        presenter.getStaffList(page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String data) {
                XZZJMoreBean xzzjMoreBean = new Gson().fromJson(data, XZZJMoreBean.class);
                // page == 1 tells the adapter this is the first page, and hasmore is turned into a
                // flag: 0 gives false and any other value gives true.
                adapter.update(xzzjMoreBean.getData().getList(), page == 1, xzzjMoreBean.getData().getHasmore() != 0);
            }
        });
    }

    @Override
    protected void initialize() {
        setTitleBar("选址顾问团队");
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new XZZJMoreAdapter(rv, this);
        rv.setAdapter(adapter);
        rv.setLoadMoreListener(this);
        presenter = new XZZJPresenter(this, this);
        // The first load must come after the presenter and adapter exist, because getStaffList
        // uses both.
        onRefresh();
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_xzzj_more;
    }
}
