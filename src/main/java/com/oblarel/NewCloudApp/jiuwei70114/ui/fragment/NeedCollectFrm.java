/*
 * Shows the user's saved demand entries as a paged list and lets the adapter cancel one.
 * askCollectList fetches the current page; rows are replaced on page 1 and appended otherwise.
 * Refresh resets page and load-more advances it. The adapter reports an item through onPosition,
 * which records its index and asks the server to drop it, and the row is removed only when that
 * request succeeds.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.NeedCollectsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CollectNeedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview.BuyShopWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFrameFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.CollectAllPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class NeedCollectFrm extends BaseFrameFragment implements LoadMoreRecyclerView.LoadMoreListener, PositionListener {

    @BindView(R.id.list_sell_collect)
    LoadMoreRecyclerView listSellCollect;

    private NeedCollectsAdapter needCollectAdapter;

    private BaseSwipeFrameActivity superActivity;

    /**
     * The response handler compares this with DEFPAGE when the reply arrives: equal means replace
     * the rows, otherwise append.
     */
    private int page = 1;
    private static final int DEFPAGE = 1;
    private static final String TYPE= "1";
    /**
     * Sent as the collect type for both the list request and the cancel request.
     */
    private static final int FTYPE= 2;
    private CollectAllPresenter mCollectAllPresenter;
    // 待删除item的位置
    private int removeIndex = -1;

    @Override
    protected void initialize() {
        needCollectAdapter = new NeedCollectsAdapter(getActivity());
        needCollectAdapter.setListener(this);
        listSellCollect.setLoadMoreListener(this);
        listSellCollect.setItemAnimator(new DefaultItemAnimator());
        listSellCollect.setAdapter(needCollectAdapter);
        listSellCollect.switchLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The host must be a BaseSwipeFrameActivity, or this cast throws ClassCastException.
        superActivity = (BaseSwipeFrameActivity) getActivity();
        mCollectAllPresenter = new CollectAllPresenter(getContext(),this);
        askCollectList();
    }

    @Override
    public void onRefreshFrm() {
        page = 1;
        askCollectList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the reply sees page 2, for example, and appends.
        page++;
        askCollectList();
    }

    @Override
    public void onPosition(Object obj, int position) {
        // Null items are ignored. Otherwise the position is stored before the request so
        // disCollect can capture it.
        if(obj!=null){
            removeIndex = position;
            disCollect(((CollectNeedBean.DataBean.ListBean) obj).getCustomer_id());
        }

    }

    /**
     * 功能描述：网络请求需求数据
     */
    private void askCollectList() {
        mCollectAllPresenter.getCollectList(FTYPE, page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                CollectNeedBean bean = new Gson().fromJson(response,CollectNeedBean.class);
                needCollectAdapter.update(bean.getData().getList(), page == DEFPAGE);
                // A hasmore of 0 ends paging; any other value lets the list ask for more.
                listSellCollect.notifyMoreFinish(bean.getData().getHasmore() != 0);
                // Only a positive inc shows a notice, and the host is cast to SellCollectActivity
                // for it. For example, inc 3 prefixes "3" to the message.
                if (bean.getData().getInc() > 0) {
                    ((SellCollectActivity) getActivity()).remindShowSth(bean.getData().getInc() + "套商铺 加入您的收藏夹");
                }
            }
        });
    }


    /**
     * 功能描述：取消需求收藏
     */

    public void disCollect(String ss){
        // The index is copied now, so a later onPosition that changes removeIndex before this
        // reply arrives cannot change which row is removed.
        final int index = removeIndex;
        mCollectAllPresenter.disCollect(ss, FTYPE, "0", new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String response) {
                // Runs only on success, so a failed cancel leaves the row in the list.
                listSellCollect.remove(index);
            }
        });
    }


    @Override
    public void setNoContent() {
        ivNoContent.setImageResource(R.mipmap.bg_null_collect);
        baseNoContent.setVisibility(View.VISIBLE);
        tvNoContent.setText("还没有需求收藏哦～");
        btNoContent.setVisibility(View.VISIBLE);
        btNoContent.setText("马上收藏");
        btNoContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("URL_WEB", "https://m.shops.example/demand/list/");
                bundle.putString("WEB_TITLE", "求租信息");
                startIntent(BuyShopWebViewActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getContentViewID() {
        return R.layout.frm_need_collect;
    }


}
