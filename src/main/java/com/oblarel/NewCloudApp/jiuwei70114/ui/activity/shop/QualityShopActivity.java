/*
 * Shows a paged vertical list of featured shops that refreshes on swipe, loads further pages when
 * scrolled to the end, and opens a shop's detail screen on tap. initialize wires the list, adapter
 * and presenter and makes the first request. The presenter answers through getQuality, onError or
 * onFialure, and each of these stops the swipe spinner and calls notifyMoreFinish on the list.
 * page is the shared cursor: onRefresh resets it to 1 and onLoadMore advances it before each
 * request.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.QualityAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopsContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopsPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

/**
 * 类描述: 优选
 */
public class QualityShopActivity extends BaseActivity implements ShopsContract.ShopsView,
        LoadMoreRecyclerView.LoadMoreListener,SwipeRefreshLayout.OnRefreshListener,PositionListener {
    /**
     * These five fields are assigned by QualityShopActivity_ViewBinding and cleared by its unbind,
     * so they must stay non-private.
     */
    @BindView(R.id.rv_shops)
    LoadMoreRecyclerView rvShops;
    @BindView(R.id.img_face)
    ImageView imgFace;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    private ShopsContract.IShopsPresenter iShopsPresenter;
    private QualityAdapter mAdapter;
    /**
     * Page number of the last numbered request. A load-more raises it before asking, and a refresh
     * sets it back to 1.
     */
    private int page = 1;
    @Override
    protected int contentViewID() {
        return R.layout.activity_quality_shop;
    }

    @Override
    protected boolean isBindEventBus() {//是否绑定事件总线
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected void initialize() {
        setTitleBar("今日优选");
        // Records the analytics event YXLB_PV each time the screen initializes.
        MobclickAgent.onEvent(this,"YXLB_PV");
        rvShops.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvShops.setLoadMoreListener(this);
        mAdapter = new QualityAdapter(this);
        rvShops.setAdapter(mAdapter);
        // The adapter reports item taps through onPosition below.
        mAdapter.setListener(this);
        iShopsPresenter = new ShopsPresenter(this, this);
        // The first load passes an empty page string with refresh true, so its result takes the
        // refresh branch of getQuality. page stays 1, so the first load-more asks for "2".
        iShopsPresenter.getQualityShops("",true);
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    public void onError(ErrorBean error) {
        // Both failure callbacks undo the same in-progress state: they stop the spinner and pass
        // false to notifyMoreFinish, whether a refresh or a load-more was running.
        ToastUtil.show(this, error.getMsg());
        swipeLayout.setRefreshing(false);
        rvShops.notifyMoreFinish(false);
    }

    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this, msg);
        swipeLayout.setRefreshing(false);
        rvShops.notifyMoreFinish(false);
    }

    @Override
    public void getShops(ShopsBean bean, boolean isMore) {

    }

    @Override
    public void getQuality(QualityBean bean, boolean more, boolean isRefresh) {
        // Both branches hand isRefresh to the adapter's update. Only a refresh also hides the
        // empty-state view and reattaches the adapter to the list.
        swipeLayout.setRefreshing(false);
        if (!isRefresh){
            mAdapter.update(bean.getFineShopsBeen(), isRefresh);
        }else {
            mAdapter.update(bean.getFineShopsBeen(), isRefresh);
            llNoContent.setVisibility(View.GONE);
            rvShops.setAdapter(mAdapter);
        }
        // Passes the presenter's more flag on to the list, which uses it after every successful
        // page.
        rvShops.notifyMoreFinish(more);
    }

    @Override
    public void getShopsConfig(ConfigBean bean) {

    }


    @Override
    public void onLoadMore() {
        // Incremented before the request, e.g. from 1 to 2, then sent as the string "2".
        page++;
        iShopsPresenter.getQualityShops(String.valueOf(page), false);
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and requests it as "1", where the initial load sent an empty
        // string.
        page = 1;
        iShopsPresenter.getQualityShops(String.valueOf(page), true);
    }

    @Override
    public void onPosition(Object o, int position) {
        // Only FineShopsBean items open the detail screen, and other item types are ignored. The
        // shop id is passed under the SHOP_ID key for ShopDetailActivity.
        if (o instanceof FineShopsBean){
            MobclickAgent.onEvent(this,"YXLB_YXSP_CLICK");
            Bundle bundle = new Bundle();
            bundle.putString("SHOP_ID", ((FineShopsBean)o).getId());
            startIntent(ShopDetailActivity.class, bundle);
        }
    }

}
