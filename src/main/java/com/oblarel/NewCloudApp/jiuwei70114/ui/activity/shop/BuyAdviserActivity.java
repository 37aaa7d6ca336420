/*
 * Shows the user's adviser match list page by page and keeps it in step with feedback sent from
 * BuyBackActivity. initialize wires the recycler view, adapter and swipe layout, then asks
 * BuyAdviserPresenter for the first page. The presenter answers through getBuyAdviserList, onError
 * or onFialure. The page field is shared by all these callbacks: it is advanced before each
 * load-more request and rolled back when that request fails. An ADVISER_CODE event removes a row
 * and shows its message in the remind bar.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BuyAdviserAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyAdviserBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EventBusBean;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.BuyAdviserContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.BuyAdviserPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RemindBar;

/**
 * 我的买家顾问
 */
public class BuyAdviserActivity extends BaseActivity implements LoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BuyAdviserContract.IBuyAdviserView {
    /**
     * First page number; onRefresh resets to it, and the error handlers compare against it to tell
     * a first-page failure from a load-more failure.
     */
    private int DEF_PAGE = 1;
    int page = DEF_PAGE;
    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    @BindView(R.id.remindBar)
    RemindBar remindBar;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    private BuyAdviserPresenter mBuyAdviserPresenter;
    private BuyAdviserAdapter mBuyAdviserAdapter;

    @Override
    protected int contentViewID() {
        return R.layout.activity_buy_adviser;
    }

    @Override
    protected void initialize() {
        setTitleBar("我的选址顾问");
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBuyAdviserAdapter = new BuyAdviserAdapter(this);
        rv.setAdapter(mBuyAdviserAdapter);
        rv.setLoadMoreListener(this);
        swipeLayout.setOnRefreshListener(this);
        mBuyAdviserPresenter = new BuyAdviserPresenter(this, this);
        mBuyAdviserPresenter.getBuyAdviserList(page);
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
        return true;
    }

    @Override
    public void onEvent(BaseMsgEvent event) {
        super.onEvent(event);
        // Handles the event that BuyBackActivity posts after a successful submit. It shows the
        // event's message, drops the row named by its key, and shows the empty view once the
        // adapter holds nothing.
        if (event.getEventCode() == EventBusSetting.ADVISER_CODE) {
            EventBusBean bean = (EventBusBean) event.getBean();
            if (bean != null) {
                remindBar.remind(bean.getDes());
                rv.remove(bean.getKey());
                if (mBuyAdviserAdapter.getData().size() == 0) {
                    llNoContent.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request so that getBuyAdviserList sees the new number;
        // onError and onFialure undo it if the request fails.
        page++;
        mBuyAdviserPresenter.getBuyAdviserList(page);
    }

    @Override
    public void onRefresh() {
        page = DEF_PAGE;
        mBuyAdviserPresenter.getBuyAdviserList(page);
    }

    @Override
    public void onError(ErrorBean bean) {
        swipeLayout.setRefreshing(false);
        // A failed load-more rolls the page back so the next scroll retries it: if page 3 fails,
        // page returns to 2 and the next onLoadMore asks for 3 again. A failed first page shows
        // the empty view instead.
        if (page > DEF_PAGE) {
            page--;
            rv.notifyMoreFinish(true);
        } else {
            llNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFialure(String s) {
        swipeLayout.setRefreshing(false);
        // Same rollback as onError, but a first-page failure only shows the toast and leaves the
        // empty view as it was.
        if (page > DEF_PAGE) {
            page--;
            rv.notifyMoreFinish(true);
        }
        ToastUtil.show(this,s);
    }

    @Override
    public void getBuyAdviserList(BuyAdviserBean buyAdviserBean) {
        // The first-page flag to update is true only for page 1, which comes from initialize or
        // onRefresh; later pages come from onLoadMore. A hasmore of 0 tells the list that no
        // further pages follow.
        mBuyAdviserAdapter.update(buyAdviserBean.getData().getUser_msg(), page == 1);
        llNoContent.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
        rv.notifyMoreFinish(buyAdviserBean.getData().getHasmore() != 0);
    }

    @OnClick(R.id.tv_call)
    public void onViewClicked() {
        // The call is placed only when a number is stored under SERVICE_TEL; with none stored, the
        // click does nothing.
        String service_phone = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "");
        if (!TextUtils.isEmpty(service_phone)) {
            SystemUtil.callPhone(this, service_phone);
        }
    }

}
