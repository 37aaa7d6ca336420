/*
 * Loads the brand partner list through the presenter and shows it in a vertical list. initialize
 * builds the presenter and adapter, then calls onRefresh for the first load. onRefresh sets page
 * to 1 and calls getBrandList, whose listener parses the raw JSON response with Gson and gives the
 * list to the adapter.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BrandMoreAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BrandMoreBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BrnadMorePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class BrandMoreActivity extends BaseSwipeFrameActivity implements LoadMoreRecyclerView.LoadMoreListener {

    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    private BrnadMorePresenter p;
    private BrandMoreAdapter adapter;

    /**
     * Page sent with each request; only onRefresh sets it, so each request shown here asks for
     * page 1.
     */
    private int page = 1;

    @Override
    protected int contentViewID() {
        return R.layout.activity_brand_more;
    }

    @Override
    protected void initialize() {
        setTitleBar("品牌选址合作商");
        p = new BrnadMorePresenter(this, this);
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BrandMoreAdapter(rv, this);
        rv.setAdapter(adapter);
        rv.setLoadMoreListener(this);
        // The first load goes through the same path as a refresh.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Overrides the base class's refresh hook and always restarts at page 1.
     */
    @Override
    public void onRefresh() {
        page = 1;
        getBrandList();
    }

    private void getBrandList() {
        // The presenter hands back the raw response string instead of a parsed bean.
        p.getBrnadList(page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson throws if the string is not valid JSON that maps onto BrandMoreBean.
                BrandMoreBean brandMoreBean = new Gson().fromJson(result, BrandMoreBean.class);
                adapter.update(brandMoreBean.getData().getList(), true, false);
            }
        });
    }

}
