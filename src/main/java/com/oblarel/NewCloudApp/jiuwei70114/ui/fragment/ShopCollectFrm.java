/*
 * Shows the user's collected shops in a paged list and lets a row be removed from the collection.
 * askCollectList asks CollectAllPresenter for the current page of type FTYPE and parses the JSON
 * reply with Gson into CollectShopBean. The first page replaces the adapter's rows and later pages
 * append to them. The hasmore flag decides whether the list keeps offering load-more. A tapped
 * row's position is kept in removeIndex and a removal request is sent; when it succeeds that row
 * is dropped, and an emptied list reloads from the first page.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.SellCollectsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CollectShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFrameFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.CollectAllPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class ShopCollectFrm extends BaseFrameFragment implements LoadMoreRecyclerView.LoadMoreListener, PositionListener {

    @BindView(R.id.list_sell_collect)
    LoadMoreRecyclerView listSellCollect;
    /**
     * First page number; askCollectList compares page against it to choose between replacing and
     * appending rows.
     */
    private static final int DEFPAGE = 1;
    /**
     * Raised by onLoadMore and reset to DEFPAGE by onRefreshFrm; askCollectList always sends its
     * current value.
     */
    private int page = DEFPAGE;

    private SellCollectsAdapter sellShopsAdapter;

    @Override
    protected void initialize() {

        listSellCollect.switchLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listSellCollect.setLoadMoreListener(this);
        listSellCollect.setItemAnimator(new DefaultItemAnimator());
        // The adapter reports row taps back through onPosition, so the listener must be set before
        // rows appear.
        sellShopsAdapter = new SellCollectsAdapter(getActivity());
        sellShopsAdapter.setListener(this);
        listSellCollect.setAdapter(sellShopsAdapter);

        // The presenter must exist before askCollectList, which uses it immediately for the first
        // page.
        mCollectAllPresenter = new CollectAllPresenter(getContext(), this);
        askCollectList();
    }

    private CollectAllPresenter mCollectAllPresenter;

    private void askCollectList() {

        mCollectAllPresenter.getCollectList(FTYPE, page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String bean) {
                CollectShopBean collectShopBean = new Gson().fromJson(bean, CollectShopBean.class);
                // With page 1 the second argument is true and the rows are replaced; with page 3
                // it is false and the rows are appended.
                sellShopsAdapter.update(collectShopBean.getData().getList(), page == DEFPAGE);
                // A hasmore of 0 passes false and ends further load-more calls; any other value
                // passes true.
                listSellCollect.notifyMoreFinish(collectShopBean.getData().getHasmore() != 0);
                // A positive inc count shows a reminder through the host; the cast requires the
                // host activity to be a SellCollectActivity.
                if (collectShopBean.getData().getInc() > 0) {
                    ((SellCollectActivity) getActivity()).remindShowSth(collectShopBean.getData().getInc() + "套商铺 加入您的收藏夹");
                }
            }
        });
    }


    @Override
    public void onLoadMore() {

        // The page is raised before the request, so after the first page this asks for page 2.
        page += 1;
        askCollectList();
    }

    /**
     * The same type value goes to both the list request and the removal request.
     */
    private final static int FTYPE = 1;

    @Override
    public void onPosition(Object bean, int position) {

        // A null bean sends no removal and leaves removeIndex unchanged.
        if (bean != null) {

            CollectShopBean.DataBean.ListBean listBean = (CollectShopBean.DataBean.ListBean) bean;
            // removeIndex is read when the removal request is sent, and picks the row its reply
            // drops.
            removeIndex = position;
            disCollect(listBean.getShop_id());
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.frm_order_collect;
    }


    @Override
    public void onRefreshFrm() {

        page = DEFPAGE;
        askCollectList();
    }


    @Override
    public void onEvent(BaseMsgEvent msgEvent) {
        super.onEvent(msgEvent);
        int code = msgEvent.getEventCode();
        switch (code) {

            // a shop was removed from the collection elsewhere
            case 23:
                // The event's bean must be an Integer row index, or the cast fails.
                removeIndex((Integer) msgEvent.getBean());
                break;
        }
    }

    /**
     * Stays -1 until a row is tapped.
     */
    private int removeIndex = -1;

    private void removeIndex(int removeIndex) {

        listSellCollect.remove(removeIndex);
        // When the last row is gone, the list reloads from the first page instead of showing an
        // empty list.
        if (sellShopsAdapter.getItemCount() == 0) {
            onRefreshFrm();
        }
    }


    public void disCollect(String shop_id) {

        // The index is copied now, so the reply removes the row tapped for this request even if a
        // later tap changes removeIndex first.
        final int index = removeIndex;
        mCollectAllPresenter.disCollect(shop_id, FTYPE, "0", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String bean) {
                removeIndex(index);
            }
        });
    }

    @Override
    public void setNoContent() {

        ivNoContent.setImageResource(R.mipmap.bg_null_collect);
        baseNoContent.setVisibility(View.VISIBLE);
        tvNoContent.setText("还没有收藏铺源哦～");
        btNoContent.setVisibility(View.VISIBLE);
        btNoContent.setText("马上收藏");

        btNoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button closes this screen, opens MainActivity with TAG_PAGE 2, and posts an
                // event with code 1.
                getActivity().finish();
                Bundle bundle = new Bundle();
                bundle.putInt("TAG_PAGE", 2);
                startIntent(MainActivity.class, bundle);
                EventBus.getDefault().post(new BaseMsgEvent(null, 1));
            }
        });
    }
}
