/*
 * Shows a paged list of shops that match one subscription, identified by the subId in the
 * launching bundle. initialize sets up the list and adapter and loads page 1. Pull-to-refresh
 * resets page to 1 and load-more increments it; both go through getSubShops, which parses the
 * response's list and has_more and hands them to the adapter. The right-hand header text opens
 * SubscribeActivity with the same subId so the subscription can be edited.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SubShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.SubShopPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscribeShopsActivity extends BaseSwipeFrameActivity implements LoadMoreRecyclerView.LoadMoreListener {

    @BindView(R.id.tv_rigth)
    TextView tvRigth;
    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    private SubShopPresenter subShopPresenter;
    private String subId;
    private SubShopAdapter adapter;
    /**
     * Holds only the items of the most recently parsed page; it is cleared, not appended to, on
     * every non-empty response.
     */
    private ArrayList<FineShopsBean> fineShopsBeen;
    /**
     * Page number sent with each request, starting at 1.
     */
    int page = 1;

    @Override
    protected int contentViewID() {
        return R.layout.activity_sub_shops;
    }

    @Override
    public void setNoContent() {
        // Empty state: a custom image and message, with the button hidden but still taking its
        // space.
        ivNoContent.setImageResource(R.mipmap.bg_null_sub_shop);
        baseNoContent.setVisibility(View.VISIBLE);
        btNoContent.setVisibility(View.INVISIBLE);
        tvNoContent.setText("现在还没有符合您的新铺哦～");
    }

    @Override
    public void onRefresh() {
        page = 1;
        getSubShops();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the call asks for the next page.
        page++;
        getSubShops();
    }

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        subId = bundle.getString("subId");
    }


    @Override
    protected void initialize() {
        setTitleBar("订阅新铺");
        tvRigth.setText("修改");
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SubShopAdapter(rv, this);
        rv.setAdapter(adapter);
        rv.setLoadMoreListener(this);
        subShopPresenter = new SubShopPresenter(this, this);
        getSubShops();
    }

    private void getSubShops() {
        subShopPresenter.getSubShops(subId, page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result).getJSONObject("data");
                    // optInt gives 0 when has_more is absent, which is passed on as no more pages.
                    // getJSONArray instead throws if list is missing, and the catch below then
                    // skips the adapter update.
                    int has_more = jsonObject.optInt("has_more");
                    JSONArray array = jsonObject.getJSONArray("list");
                    if (array != null && array.length() > 0) {
                        if (fineShopsBeen == null) {
                            fineShopsBeen = new ArrayList<>();
                        } else {
                            fineShopsBeen.clear();
                        }
                        fineShopsBeen.addAll(FineShopsBean.parseJSON(array));
                    }
                    // Example: page 2 with has_more 1 passes that page's items, false for the
                    // first-page flag, and true for more.
                    adapter.update(fineShopsBeen, page == 1, has_more != 0);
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
                Bundle bundle = new Bundle();
                // SubscribeActivity reads the same "subId" key, so it opens in edit mode for this
                // subscription.
                bundle.putString("subId", subId);
                startIntent(SubscribeActivity.class, bundle);
                break;
        }
    }
}
