/*
 * Shows the paged call records of one shop, whose id arrives as SHOP_ID and also appears in the
 * title. askCallList sends shop_id and the current page to CollectAllPresenter and parses the JSON
 * reply with Gson. Page 1 replaces the adapter data, later pages append, and hasmore decides
 * whether load-more stays enabled. The call button requests a virtual number and dials it, or
 * shows CallPopup when the number comes back empty; setError shows the same popup for the
 * DATA_SHOP_NULL_CALL code.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.SystemUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.CallShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CallCollectListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.NewConsumeBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.CallPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.CollectAllPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class CallCollectDetailActivity extends BaseSwipeFrameActivity implements LoadMoreRecyclerView.LoadMoreListener {

    @BindView(R.id.img_clear)
    ImageView iv;
    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    private CallPopup mCallPopup;

    private String shop_id;
    private CallShopAdapter adapter;
    private int DEF_PAGE = 1;
    /**
     * Page counter read by askCallList; onLoadMore increments it and onRefresh resets it to
     * DEF_PAGE.
     */
    int page = DEF_PAGE;
    private CollectAllPresenter mCollectAllPresenter;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        shop_id = bundle.getString("SHOP_ID");
    }

    @Override
    protected void initialize() {
        // img_clear is shown with the ic_tanhao icon, and tapping it opens the shop detail screen.
        iv.setImageResource(R.mipmap.ic_tanhao);
        setTitleBar("\u5546\u94faID\uff1a" + shop_id);
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CallShopAdapter(this);
        rv.setAdapter(adapter);
        rv.setLoadMoreListener(this);


        // The presenter is created before the first askCallList, which depends on it.
        mCollectAllPresenter = new CollectAllPresenter(this, this);
        askCallList();

    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_call_collect_detail;
    }

    @Override
    public void onLoadMore() {
        // page advances before the request, and the success handler compares it with 1 to choose
        // between appending and replacing.
        page++;
        askCallList();
    }

    @Override
    public void onRefresh() {
        page = DEF_PAGE;
        askCallList();

    }

    @Override
    protected void setError(ErrorBean errorBean) {
        // Error codes other than DATA_SHOP_NULL_CALL get no handling here.
        if (errorBean.getCode() == ErrorBean.DATA_SHOP_NULL_CALL) {
            //弹窗提示
            mCallPopup = new CallPopup(this, null);
            showPop(mCallPopup, Gravity.BOTTOM);
        }
    }

    @OnClick({R.id.img_clear, R.id.ll_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                Bundle bundle = new Bundle();
                // Passes the id on under the same SHOP_ID key this screen reads.
                bundle.putString("SHOP_ID", shop_id);
                startIntent(ShopDetailActivity.class, bundle);
                break;
            case R.id.ll_call:
                askNewConsume();
                break;
            default:
                break;
        }
    }

    private void askCallList() {
        mCollectAllPresenter.getShopCallList(shop_id, page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                CallCollectListBean callCollectListBean = new Gson().fromJson(response, CallCollectListBean.class);
                // Compares page with the literal 1, which matches DEF_PAGE as long as DEF_PAGE
                // stays 1.
                adapter.update(callCollectListBean.getData().getList(), page == 1);
                // Any non-zero hasmore keeps load-more enabled, and 0 ends paging.
                rv.notifyMoreFinish(callCollectListBean.getData().getHasmore() != 0);

            }
        });
    }

    private void askNewConsume() {
        mCollectAllPresenter.getNewConsume(shop_id, "tel", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                NewConsumeBean newConsumeBean = new Gson().fromJson(response, NewConsumeBean.class);
                // An empty vir_tel opens CallPopup with that empty value instead of dialing; a
                // non-empty one is dialed through SystemUtil.call.
                if (TextUtils.isEmpty(newConsumeBean.getData().getVir_tel())) {
                    //弹窗提示
                    mCallPopup = new CallPopup(CallCollectDetailActivity.this, newConsumeBean.getData().getVir_tel());
                    showPop(mCallPopup, Gravity.BOTTOM);
                } else {
                    SystemUtil.call(CallCollectDetailActivity.this, newConsumeBean.getData().getVir_tel());
                }
            }

        });
    }
}
