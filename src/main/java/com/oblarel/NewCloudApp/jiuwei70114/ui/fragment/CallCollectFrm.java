/*
 * Shows a paged list of collected call entries in a LoadMoreRecyclerView. Each page comes from
 * CollectAllPresenter, and the JSON reply is parsed with Gson. initialize wires up the adapter,
 * listeners and layout, then requests page 1; onRefreshFrm resets the page to 1 and onLoadMore
 * advances it, and both go through askCollectList. When the adapter reports an item through
 * onPosition, its position is kept in removeIndex and disCollect asks the presenter to drop it,
 * removing that row from the list once the request succeeds.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.CallCollectsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CallCollectListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFrameFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.CollectAllPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.SpaceItemDecoration;

//通话收藏
public class CallCollectFrm extends BaseFrameFragment implements LoadMoreRecyclerView.LoadMoreListener, PositionListener {
    @BindView(R.id.list_call_collect)
    LoadMoreRecyclerView rv;
    private CollectAllPresenter mCollectAllPresenter;
    private CallCollectsAdapter adapter;
    /**
     * Position of the row being uncollected; it stays -1 until onPosition sets it, and disCollect
     * copies it when it sends the request.
     */
    private int removeIndex = -1;
    /**
     * One-based page number shared by refresh, load-more and the success callback, which compares
     * it with DEFPAGE.
     */
    private int page = 1;
    private static final int DEFPAGE = 1;
    /**
     * Collection category sent with both the list request and the uncollect request.
     */
    private static final int FTYPE = 3;

    @Override
    protected void initialize() {
        adapter = new CallCollectsAdapter(getActivity());
        adapter.setListener(this);
        rv.setLoadMoreListener(this);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setAdapter(adapter);
        rv.switchLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new SpaceItemDecoration(10));
        // The presenter has to exist before askCollectList on the next line, which calls it right
        // away.
        mCollectAllPresenter = new CollectAllPresenter(getContext(), this);
        askCollectList();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.frm_call_collect;
    }

    @Override
    public void onRefreshFrm() {
        page = 1;
        askCollectList();
    }

    @Override
    public void onLoadMore() {
        page++;
        askCollectList();
    }

    private void askCollectList() {
        // The callback reads page when the reply arrives, not when the request was sent, so it
        // sees whatever value the last refresh or load-more left.
        mCollectAllPresenter.getCollectList(FTYPE, page, new BasePresenter.BaseHttpListener() {
            @Override
            public void onSuccess(String str) {
                CallCollectListBean callCollectListBean = new Gson().fromJson(str, CallCollectListBean.class);
                // The flag is true only when page equals DEFPAGE; for example, after one
                // onLoadMore, page is 2 and false is passed.
                adapter.update(callCollectListBean.getData().getList(), page == DEFPAGE ? true : false);
                // A hasmore of 0 becomes false and any other value becomes true; the result is
                // passed to notifyMoreFinish.
                rv.notifyMoreFinish(callCollectListBean.getData().getHasmore() == 0 ? false : true);
            }
        });
    }

    @Override
    public void onPosition(Object obj, int position) {
        // A null item is ignored; any other object is cast to ListBean, so an item of another type
        // would throw ClassCastException.
        if (obj != null) {
            this.removeIndex = position;
            disCollect(((CallCollectListBean.DataBean.ListBean) obj).getCall_id());
        }
    }

    public void disCollect(String fid) {
        // Copying removeIndex into a final local means a later onPosition call, made before this
        // reply arrives, cannot change which row the callback removes.
        final int index = removeIndex;
        mCollectAllPresenter.disCollect(fid,FTYPE,"0",new BasePresenter.BaseHttpListener() {

            @Override
            public void onSuccess(String str) {
           rv.remove(index);
            }
        });
    }

    /**
     * Fills the base empty view: it makes it visible, sets its message and image, and hides its
     * button.
     */
    @Override
    public void setNoContent() {
        baseNoContent.setVisibility(View.VISIBLE);
        tvNoContent.setText("\u8fd8\u6ca1\u6709\u901a\u8bdd\u8bb0\u5f55\u54e6\uff5e");
        btNoContent.setVisibility(View.INVISIBLE);
        ivNoContent.setImageResource(R.mipmap.bg_null_collect);
    }
}
