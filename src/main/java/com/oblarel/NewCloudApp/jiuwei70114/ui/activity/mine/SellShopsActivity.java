/*
 * Lists the user's published shop listings in a pull-to-refresh, load-more list, and lets the user
 * publish a new one or act on a row. Paging lives in page and loadingMore: onResume scrolls to the
 * top and calls onRefresh, which reloads page 1, while onLoadMore bumps the page and asks the
 * sell-list presenter for it. The callbacks getSellShopList, onError and onFialure then settle the
 * spinner, the empty view and the load-more footer. The shops presenter's config reply builds the
 * error popup, which a row's position-0 action shows; the popup's selection is sent through the
 * setting presenter with the chosen listing's shop id.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SellShopsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FeedBackBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BundleBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.SellShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SellListContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.SettingContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopsContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ErrorPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SellListPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.SettingPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopsPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of three presenter contracts plus the list's load-more, refresh and
 * row-action listeners, all routed to the methods below.
 */
public class SellShopsActivity extends BaseActivity implements SellListContract.ISellsView, PositionListener, ShopsContract.ShopsView, SettingContract.ISetView, LoadMoreRecyclerView.LoadMoreListener,SwipeRefreshLayout.OnRefreshListener{

@BindView(R.id.list_buys)
    LoadMoreRecyclerView listBuys;
@BindView(R.id.tv_search_shop)
    TextView tvSearchShop;
@BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_rigth)
    TextView mRightText;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;

    private SellListContract.ISellsPresenter iSellsPresenter;
    private SettingPresenter iSetPresenter;
    private ShopsPresenter iShopsPresenter;
    private SellShopsAdapter sellShopsAdapter;
    /**
     * First page number; onRefresh resets to it, and getSellShopList replaces rather than appends
     * when page is 1.
     */
    private int DEF_PAGE = 1;
    /**
     * Page most recently requested. onLoadMore increments it before the request and
     * onLoadMoreFailed steps it back, so after pages 1 and 2 load and page 3 fails it is 2 again.
     */
    int page = DEF_PAGE;
    /**
     * True only while a load-more request is outstanding; it lets the failure callbacks tell a
     * failed next page from a failed refresh.
     */
    private boolean loadingMore;

    private SecNoimgDialog dialog;
    /**
     * Built in getShopsConfig and null until the config arrives, so a position-0 action before
     * then shows nothing.
     */
    private ErrorPopup errorPopup;

    @Override
    protected int contentViewID() {
        return R.layout.activity_sells;
    }
    /**
     * Listing from the latest row action; the error popup's callback reads its shop id when the
     * user submits.
     */
    private SellShopBean sellShopBean;

    @Override
    protected void initialize() {
        setTitleBar("我发布的铺源");
        tvSearchShop.setText("发布铺源");
        tvMsg.setText("您还没有发布过铺源");
        sellShopsAdapter = new SellShopsAdapter(this);
        sellShopsAdapter.setListener(this);
        iSellsPresenter = new SellListPresenter(this, this);
        iSetPresenter = new SettingPresenter(this, this);
        iShopsPresenter = new ShopsPresenter(this, this);
        iShopsPresenter.getConfig();
        swipeLayout.setOnRefreshListener(this);
        listBuys.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listBuys.setAdapter(sellShopsAdapter);
        listBuys.setLoadMoreListener(this);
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
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is scrolled to the top and reloaded from
        // page 1 each time.
        listBuys.scrollToPosition(0);
        onRefresh();
    }

    @Override
    public void getShops(ShopsBean bean, boolean isMore) {

    }


    @Override
    public void getFeedBacks(List<FeedBackBean> beans) {

    }

    @Override
    public void setResult(String feedbacks) {

    }

    @Override
    public void onError(ErrorBean bean) {
        swipeLayout.setRefreshing(false);
        // Called before the code is checked, so page and loadingMore are rolled back for any
        // error; its result picks the branch below.
        boolean moreFailed = onLoadMoreFailed();
        // Code 0 is treated as an empty result: the empty view is shown, the right-side button is
        // hidden and the adapter gets an empty list. On a later page it only ends loading more.
        // Any other code only shows its message.
        if (bean.getCode() == 0 && moreFailed){
            // Replaces the true passed by onLoadMoreFailed, so the list stops offering further
            // pages.
            listBuys.notifyMoreFinish(false);
        }else if (bean.getCode() == 0){
            llNoContent.setVisibility(View.VISIBLE);
            mRightText.setVisibility(View.GONE);
            List<SellShopBean> buyFreeBeans = new ArrayList<>();
            sellShopsAdapter.update(buyFreeBeans,true);
        }else{
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onFialure(String msg) {
        // Same rollback as onError, but the rows and the empty view are left as they were.
        swipeLayout.setRefreshing(false);
        onLoadMoreFailed();
        ToastUtil.show(this,msg);
    }

    /** A failed load-more steps the page back and lets the list ask again; true when one failed. */
    private boolean onLoadMoreFailed() {
        if (!loadingMore){
            return false;
        }
        loadingMore = false;
        page --;
        // true lets the list call onLoadMore again, which re-requests the same page number because
        // page was just stepped back.
        listBuys.notifyMoreFinish(true);
        return true;
    }

    @Override
    public void getQuality(QualityBean bean, boolean hasShops,boolean isRefresh) {

    }

    @Override
    public void getSellCollectList(List<SellShopBean> beans,BundleBean bundleBean,Boolean isRefresh) {

    }

    @Override
    public void getSellShopList(List<SellShopBean> beans,int counts) {
        // Success clears the in-flight flag without touching page, so page keeps the number just
        // loaded.
        loadingMore = false;
        llNoContent.setVisibility(View.GONE);
        mRightText.setVisibility(View.VISIBLE);
        swipeLayout.setRefreshing(false);
        // Page 1 replaces the adapter's rows and any later page appends them; after reaching page
        // 3, a refresh sets page back to 1, so its result replaces the old rows.
        sellShopsAdapter.update(beans,page == 1 ? true : false);
        // A zero count tells the list to stop calling onLoadMore; any other count keeps loading
        // more enabled.
        listBuys.notifyMoreFinish( counts == 0 ? false : true);
    }


    @Override
    public void delSell(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so the callbacks see the page that was asked for; a
        // failure decrements it again.
        page ++;
        loadingMore = true;
        iSellsPresenter.getSellShopList(page);
    }

    @Override
    public void onRefresh() {
        // Clearing loadingMore here means an error on this request is handled as a refresh
        // failure, not as a failed page.
        page = DEF_PAGE;
        loadingMore = false;
        iSellsPresenter.getSellShopList(DEF_PAGE);
    }

    @Override
    public void onPosition(Object o, int i) {
        // Null rows are ignored. Index 0 shows the error popup for the listing, index 1 opens
        // SellExtendActivity with it as a Serializable extra, and other indexes do nothing.
        if (o == null){
            return;
        }
        switch (i){
            case 0:
                sellShopBean = (SellShopBean)o;
                showPop(errorPopup);
                break;
            case 1:
                sellShopBean = (SellShopBean)o;
                Bundle bundle  = new Bundle();
                bundle.putSerializable("SELL_SHOP_BEAN", sellShopBean);
                startIntent(SellExtendActivity.class, bundle);
                break;
        }

    }

    @Override
    public void getShopsConfig(ConfigBean bean) {
        // A null config leaves errorPopup null, which showPop treats as nothing to show.
        if (bean == null){
            return;
        }
        errorPopup = new ErrorPopup(this, bean.getErrorBeen(), new ErrorPopup.ConfigListener() {
            @Override
            public void selectError(String selectListStr) {
                // sellShopBean is read at submit time, so the report carries the listing chosen by
                // the latest position-0 action.
                iSetPresenter.postError(selectListStr,sellShopBean.getShop_id());
            }
        });
    }

    private void showPop(PopupWindow window){
        // The popup exists only after the config has been loaded
        if (window == null || window.isShowing()){
            return;
        }
        window.showAtLocation(flRoot, Gravity.BOTTOM,0,0);
    }

    @Override
    public void getErrorMsg(String msg) {
        ToastUtil.show(this, msg);
    }

    @OnClick({R.id.tv_search_shop,R.id.tv_rigth})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the header button and the right-hand title button open the publish screen.
            case R.id.tv_rigth:
            case R.id.tv_search_shop:
                startIntent(SellShopActivity.class);
                break;
        }
    }
}
