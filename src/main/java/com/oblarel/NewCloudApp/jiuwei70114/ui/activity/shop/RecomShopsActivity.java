package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SubShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.SubShopPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 为您推荐：首次登录后，服务端要求展示时（be_show 为1）打开的推荐铺源列表。
 * A paged list of the shops the server recommends to this user, read from the same
 * user-recommend address as SubscribeShopsActivity but without a subscription id. A row opens the
 * shop's detail (SubShopAdapter does that); the top-right button skips the list.
 */
public class RecomShopsActivity extends BaseSwipeFrameActivity implements LoadMoreRecyclerView.LoadMoreListener {

    @BindView(R.id.tv_rigth)
    TextView tvRigth;
    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    private SubShopPresenter subShopPresenter;
    private SubShopAdapter adapter;
    /**
     * One-based; refresh goes back to 1 and load-more moves on before asking.
     */
    private int page = 1;

    @Override
    protected int contentViewID() {
        return R.layout.activity_recom_shops;
    }

    @Override
    protected void initialize() {
        setTitleBar("为您推荐");
        MobclickAgent.onEvent(this, "RECOM_SHOPS_PV");
        tvRigth.setText("跳过");
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SubShopAdapter(rv, this);
        rv.setAdapter(adapter);
        rv.setLoadMoreListener(this);
        subShopPresenter = new SubShopPresenter(this, this);
        getRecomShops();
    }

    @Override
    public void setNoContent() {
        ivNoContent.setImageResource(R.mipmap.bg_null_sub_shop);
        baseNoContent.setVisibility(View.VISIBLE);
        btNoContent.setVisibility(View.INVISIBLE);
        tvNoContent.setText("暂时没有为您推荐的铺源哦～");
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRecomShops();
    }

    @Override
    public void onLoadMore() {
        page++;
        getRecomShops();
    }

    private void getRecomShops() {
        final int requestPage = page;
        // An empty id asks for the user's own recommendations instead of one subscription's.
        subShopPresenter.getSubShops("", page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (requestPage != page) {
                    return;
                }
                try {
                    JSONObject data = new JSONObject(result).getJSONObject("data");
                    // A missing has_more means this was the last page.
                    int hasMore = data.optInt("has_more");
                    List<FineShopsBean> shops = new ArrayList<>();
                    JSONArray array = data.optJSONArray("list");
                    if (array != null && array.length() > 0) {
                        shops.addAll(FineShopsBean.parseJSON(array));
                    }
                    // The first page replaces the list, later pages are appended.
                    adapter.update(shops, page == 1, hasMore != 0);
                    if (page == 1 && shops.isEmpty()) {
                        setNoContent();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.tv_rigth)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_rigth:
                finish();
                break;
        }
    }
}
