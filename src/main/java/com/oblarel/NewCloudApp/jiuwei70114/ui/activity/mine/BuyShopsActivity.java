/*
 * Lists the user's own purchase requests in a paged list with pull-to-refresh and load-more.
 * onResume scrolls to the top and refreshes from page 1, onLoadMore advances page before asking
 * BuyListPresenter, and getBuyShopList replaces or appends rows depending on whether page is still
 * DEF_PAGE. loadingMore marks a pending load-more so that failures can undo the page increment.
 * Row actions from the adapter arrive in onPosition: delete opens a confirmation dialog, onRight
 * sends the delete for the row stored in removeIndex, and delBuy then removes that row from the
 * list.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BuyShopsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CallCollectListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.BundleBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.BuyShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.BuyListContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecNoimgDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.BuyListPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BuyShopsActivity extends BaseActivity implements BuyListContract.IBuysView, PositionListener, SecNoimgDialog.DialogListener, LoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.root_layout)
    LinearLayout       layout;
    @BindView(R.id.tv_rigth)
    TextView           mRightText;
    @BindView(R.id.list_buys)
    LoadMoreRecyclerView   listBuys;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    @BindView(R.id.tv_search_shop)
    TextView           tvSearchShop;
    @BindView(R.id.ll_no_content)
    LinearLayout       llNoContent;
    @BindView(R.id.tv_msg)
    TextView     tvMsg;
    private BuyShopsAdapter buyShopsAdapter;
    private BuyListContract.IBuysPresenter iBuysPresenter;
    private int                      DEF_PAGE    = 1;
    /**
     * Current page, starting at DEF_PAGE (1); onRefresh resets it and onLoadMore increments it
     * before each request.
     */
    int                              page        = DEF_PAGE;
    /**
     * True only between onLoadMore and its reply, so a failure can tell whether page was
     * incremented and needs rolling back.
     */
    private              boolean        loadingMore;
    private              SecNoimgDialog dialog;
    /**
     * Index of the row chosen for deletion; it stays -1 until the delete action in onPosition sets
     * it.
     */
    private              int            removeIndex = -1;

    @Override
    protected void initialize() {
        setTitleBar("\u6211\u53d1\u5e03\u7684\u9700\u6c42");
        iBuysPresenter = new BuyListPresenter(this, this);
        tvSearchShop.setText("\u53d1\u5e03\u6c42\u79df\u4fe1\u606f");
        tvMsg.setText("\u60a8\u8fd8\u6ca1\u6709\u53d1\u5e03\u8fc7\u6c42\u79df\u4fe1\u606f");
        buyShopsAdapter = new BuyShopsAdapter(this);
        buyShopsAdapter.setListener(this);
        swipeLayout.setOnRefreshListener(this);
        listBuys.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listBuys.setAdapter(buyShopsAdapter);
        listBuys.setLoadMoreListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        listBuys.scrollToPosition(0);
        // Refreshing on every resume reloads page 1, so changes made on screens opened from here
        // show up on return.
        onRefresh();
    }
    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_buys;
    }

    @Override
    public void onError(ErrorBean msg) {
        swipeLayout.setRefreshing(false);
        // Code 0 on the first page is treated as an empty result: the empty view shows, the right
        // button hides and the list is cleared. On a later page it only ends paging. Other codes
        // only toast and keep the current data.
        if (msg.getCode()==0){
            if (page != DEF_PAGE) {
                loadingMore = false;
                listBuys.notifyMoreFinish(false);
                return;
            }
            llNoContent.setVisibility(View.VISIBLE);
            mRightText.setVisibility(View.GONE);
            List<ListBean> list = new ArrayList<>();
            buyShopsAdapter.update(list,true);
        }else {
            onLoadMoreFailed();
            ToastUtil.show(this, msg.getMsg());
        }
    }

    @Override
    public void onFialure(String s) {
        swipeLayout.setRefreshing(false);
        onLoadMoreFailed();
        ToastUtil.show(this, s);
    }

    private void onLoadMoreFailed() {
        if (loadingMore) {
            loadingMore = false;
            // Rolling back means a failed load of page 3 leaves page at 2, so the next onLoadMore
            // asks for page 3 again.
            page--;
            // Passing true keeps load-more enabled so the user can retry the failed page.
            listBuys.notifyMoreFinish(true);
        }
    }

    @Override
    public void getBuyCollectList(List<ListBean> list, boolean isMore, BundleBean bean) {

    }

    @Override
    public void getBuyShopList(List<ListBean> list, int i) {
        loadingMore = false;
        llNoContent.setVisibility(View.GONE);
        mRightText.setVisibility(View.VISIBLE);
        // A refresh has reset page to DEF_PAGE and so replaces the rows, while a load-more page is
        // appended to them.
        buyShopsAdapter.update(list, page == DEF_PAGE);
        swipeLayout.setRefreshing(false);
        //i不为0时还有更多数据
        listBuys.notifyMoreFinish(i!=0);
    }

    @Override
    public void getCallCollectList(CallCollectListBean callCollectListBean) {

    }

    @Override
    public void delBuy(String s) {
        ToastUtil.show(this, s);
        // Removes the row stored by onPosition; removeIndex is not reset afterwards.
        listBuys.remove(removeIndex);
    }

    @Override
    public void onLoadMore() {
        page++;
        // page is incremented before the request, so getBuyShopList and onLoadMoreFailed both see
        // the page being fetched.
        loadingMore = true;
        iBuysPresenter.getBuyShopList(page);
    }

    @Override
    public void onRefresh() {
        page = DEF_PAGE;
        // Clearing loadingMore means a failed refresh never decrements page below DEF_PAGE.
        loadingMore = false;
        iBuysPresenter.getBuyShopList(page);
    }

    @OnClick({R.id.ll_no_content, R.id.tv_rigth, R.id.tv_search_shop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_clear:
            case R.id.ll_no_content:
                break;
            case R.id.tv_rigth:
            case R.id.tv_search_shop:
                startIntent(BuyShopActivity.class);
                break;
        }
    }

    @Override
    public void onPosition(Object object, int position) {
        switch (position) {
            //删除需求
            case 0:
                // For the delete action the adapter passes the row index as the object, not a
                // ListBean as in the other two cases.
                removeIndex = (int) object;
                // The dialog is built with 1 in the position onRight reads as large, and large 1
                // is the per-row delete branch there.
                dialog = new SecNoimgDialog(this, "\u786e\u5b9a\u8981\u5220\u9664\u5417?", "\u53d6\u6d88", "\u786e\u5b9a", 1, this);
                dialog.show();
                break;
            case 1:
                Bundle bundle = new Bundle();
                bundle.putString("SHOP_ID", ((ListBean) object).getCustomer_id());
                startIntent(BuyShopPayActivity.class, bundle);
                break;
            //需求信息
            case 2:
                ListBean listBean = (ListBean) object;
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("BUY_SHOP_BEAN", listBean);
                startIntent(BuyExtendActivity.class, bundle2);
                break;
        }
    }

    @Override
    public void onLeft(int large) {
        // dialog is only assigned in onPosition, so both dialog callbacks rely on a delete having
        // been started first.
        dialog.close();
    }

    @Override
    public void onRight(int large) {
        dialog.close();
        if (large==0){
            iBuysPresenter.delBuy("","1");
        }else if (large==1){
            // Reads the customer id from the adapter at removeIndex, so the list must not change
            // between opening the dialog and confirming it.
            iBuysPresenter.delBuy(buyShopsAdapter.getmDataSource().get(removeIndex).getCustomer_id(),"");
        }

    }

    private void showPop(final PopupWindow pop, final int gravity) {
        if (pop.isShowing()) return;
        pop.showAtLocation(layout, gravity, 0, 0);
    }
}
