/*
 * Lists the user's orders in pages, filtered by a payment state chosen with three radio buttons. A
 * refresh or filter change resets page to 1, and askOrderList sends page and state to
 * OrderPresent. Load-more increments page and asks again. Each response is parsed with Gson and
 * either replaces the adapter's rows (page 1) or is appended, and its hasmore flag tells the
 * adapter whether more pages remain. Row callbacks from the adapter open payment or order details,
 * and event code 25 on the event bus reloads the list.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.OrderListAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.PayActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.OrderPresent;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.PayNewPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class OrderListActivity extends BaseSwipeFrameActivity implements
        PositionListener, LoadMoreRecyclerView.LoadMoreListener {

    /**
     * Number of the page to request next; 1 means the adapter replaces its rows rather than
     * appending.
     */
    private int page = 1;
    private OrderPresent p;

    @BindView(R.id.rv)
    LoadMoreRecyclerView rv;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_unpay)
    RadioButton rbUnpay;
    @BindView(R.id.rb_complement)
    RadioButton rbComplement;

    private static final int ALL = 0;
    //0全部 1未付款 10已付款
    private int state = ALL;
    private static final int UNPAY = 1;
    private static final int PAYED = 10;
    private OrderListAdapter mAdapter;
    private PayNewPresenter payp;

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void initialize() {
        setTitleBar("我的订单");
        rv.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new OrderListAdapter(rv, this);
        mAdapter.setPositionListener(this);
        rv.setAdapter(mAdapter);
        rv.setLoadMoreListener(this);
        p = new OrderPresent(this, this);
        payp = new PayNewPresenter(this, this);
        // The first load uses the default ALL state.
        onRefresh();
    }

    @OnClick({R.id.rb_all, R.id.rb_complement, R.id.rb_unpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_all:
                state = ALL;
                onRefresh();
                break;
            case R.id.rb_complement:
                state = PAYED;
                onRefresh();
                break;
            case R.id.rb_unpay:
                state = UNPAY;
                onRefresh();
                break;
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_orders_new;
    }

    /**
     * Type 0 opens PayActivity with the order id and the original total fee. Type 1 opens
     * OrderDetailActivity, whose getExtraEvent reads the ORDER_ID key. Other types are ignored,
     * and data must be a ListBean for the cast to succeed.
     */
    @Override
    public void onPosition(Object data, int type) {
        OrderListBean.DataBean.ListBean bean = (OrderListBean.DataBean.ListBean) data;
        switch (type) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("order_id", bean.getOrder_id());
                bundle.putString("price", bean.getOrg_total_fee());
                startIntent(PayActivity.class, bundle);
                break;
            case 1:
                Bundle bundle2 = new Bundle();
                bundle2.putString("ORDER_ID", bean.getOrder_id());
                startIntent(OrderDetailActivity.class, bundle2);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        askOrderList();
    }

    @Override
    public void onLoadMore() {
        page++;
        askOrderList();
    }

    private void askOrderList() {
        // Page and state are captured when the request is sent, so the callback can tell whether
        // the screen has moved on since then.
        final int reqPage = page;
        final int reqState = state;
        p.getOrderList(page, state, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String jsonData) {
                // A reply for an older page or filter is dropped. Example: if page 2 of ALL is
                // still loading when UNPAY is tapped, page becomes 1 and state becomes 1. The
                // page-2 ALL reply then no longer matches, so it is never appended to the unpaid
                // list.
                if (reqPage != page || reqState != state) {
                    return;
                }
                OrderListBean bean = new Gson().fromJson(jsonData, OrderListBean.class);
                // page == 1 tells the adapter to replace its rows, and any non-zero hasmore allows
                // further load-more.
                mAdapter.update(bean.getData().getList(), page == 1, bean.getData().getHasmore() != 0);
                // The empty view appears only when the adapter holds no rows after the update, so
                // an empty later page on top of existing rows changes nothing.
                if (mAdapter.getDataSource().size() == 0) {
                    setNoContent();
                }
            }
        });
    }

    /**
     * Fills the base class's empty-state views with the order placeholder image and text. The
     * button is made INVISIBLE, so it keeps its space in the layout.
     */
    @Override
    public void setNoContent() {
        ivNoContent.setImageResource(R.mipmap.bg_null_order);
        baseNoContent.setVisibility(View.VISIBLE);
        btNoContent.setVisibility(View.INVISIBLE);
        tvNoContent.setText("没有订单信息");
    }

    @Override
    public void onEvent(BaseMsgEvent event) {
        // Base handling runs first; code 25 additionally reloads from page 1.
        super.onEvent(event);
        switch (event.getEventCode()) {
            case 25:
                onRefresh();
                break;
        }
    }

}
