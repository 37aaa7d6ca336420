/*
 * Message centre that lists message categories. initialize clears the stored unread flag, sets up
 * the recycler view and swipe refresh, opens LoadActivity when LoadUtils reports no login, and
 * requests the category list. onResume also calls onRefresh, so the list is requested again every
 * time the screen comes back to the front. MsgPresenter answers with onHasMsgTypeList, with
 * onError or onFialure, or with isDelMsgTypeSucess after a row is deleted. Tapping a row opens a
 * screen chosen by its numeric type_id. Through the recommendation view callbacks, haveRecommends
 * opens RecommActivity with the list it receives.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MsgTypeListAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTypeListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecommendBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.message.ActiveMessageActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.message.SystemMessageActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.BuyAdviserActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.MsgContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.RecommContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MsgPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * 描述：消息界面
 */
public class MsgActivity extends BaseActivity implements LoadMoreRecyclerView.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener, MsgTypeListAdapter.OnItemClickListener, MsgContract.IMsgView, RecommContract.IRecommView {

    @BindView(R.id.img_clear)
    ImageView mSettImgBt;

    @BindView(R.id.rv_uppay)
    LoadMoreRecyclerView mRecycleView;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    @BindView(R.id.swipe_layout)
    BaseSwipeLayout swipeLayout;
    private MsgTypeListAdapter mMsgTypeListAdapter;
    private MsgPresenter iMsgPresenter;

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initialize() {
        setTitleBar("消息中心");
        mSettImgBt.setImageResource(R.drawable.ic_setting_dp_24);
        // The settings button is hidden, so the click listener attached below has an effect only
        // if the view is made visible again.
        mSettImgBt.setVisibility(View.GONE);
        //注意： 这里将消息的小红点去掉，以及最新信息提示标识
        PrefrenceUtil.getInstance(this).setBoolean("IS_HAS_MSG", false);
        mRecycleView.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleView.setItemAnimator(new DefaultItemAnimator());
        mRecycleView.setLoadMoreListener(this);

        //刷新控件
        swipeLayout.setOnRefreshListener(this);
        mMsgTypeListAdapter = new MsgTypeListAdapter(this);
        mRecycleView.setAdapter(mMsgTypeListAdapter);
        mMsgTypeListAdapter.setOnItemClick(this);
        iMsgPresenter = new MsgPresenter(this, this);
        if (!LoadUtils.isLoad(this)) {
            // Request code 0. The result is handled in onActivityResult, where only result code
            // 1000 is acted on.
            startActivityForResult(new Intent(MsgActivity.this, LoadActivity.class), 0);
        }
        iMsgPresenter.getMsgTypeList();
        mSettImgBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MsgActivity.this, PushSettingActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the login screen returns 1000, onResume is called directly, which runs onRefresh
        // again and fetches the category list.
        if (resultCode == 1000) {
            onResume();
        }
    }

    @Override
    public void getMsgs(List<MsgBean> msgBeens, Boolean enableLoadMore, Boolean isOnRefresh) {
    }

    @Override
    public void onError(ErrorBean errorBean) {
        // Errors show the empty placeholder and stop the refresh spinner. Rows already in the
        // adapter are not removed.
        llNoContent.setVisibility(View.VISIBLE);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onFialure(String msg) {
        ToastUtil.show(this, msg);
        llNoContent.setVisibility(View.VISIBLE);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Called by the swipe gesture and by onResume, so both paths fetch the same category list.
        iMsgPresenter.getMsgTypeList();
    }

    @Override
    public void getMsgCount(String msgCount) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Set<String> keys = bundle.keySet();
            for (String key : keys) {
                String value = bundle.getString(key);
            }
        }
        // Runs on every resume, including the first one right after initialize.
        onRefresh();
    }


    @Override
    public void onHasMsgTypeList(List<MsgTypeListBean> msgTypeListBeens) {


        // The spinner is stopped before the empty check, so it also ends when the server returns
        // no categories.
        swipeLayout.setRefreshing(false);
        llNoContent.setVisibility(msgTypeListBeens.isEmpty()?View.VISIBLE:View.GONE);
        // An empty result returns before the adapter is updated, so rows from an earlier load stay
        // in the adapter while the placeholder is shown.
        if (msgTypeListBeens.isEmpty()||msgTypeListBeens.size()==0) {
            return;
        }
        //更新
        mMsgTypeListAdapter.update(msgTypeListBeens, true);
        mRecycleView.setAdapter(mMsgTypeListAdapter);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so the next onResume reads the extras of the latest launch, not
        // the first one.
        setIntent(intent);
    }


    @Override
    public void onLoadMore() {
    }


    @Override
    public void onHasMsgTgDetail(MsgTgBean msgTgBean) {

    }

    @Override
    public void isDelMsgTypeSucess(String errorMsgs, int position) {
        // Ignores a position the list no longer holds. For example, with 3 rows, position 3 is
        // dropped.
        if (mMsgTypeListAdapter.mDataSource.size() <= position) {
            return;
        }
        mMsgTypeListAdapter.mDataSource.remove(position);
        mRecycleView.getAdapter().notifyItemRemoved(position);
        // For example, with 5 rows, removing position 2 leaves 4 rows, and the rows from position
        // 2 onward (2 rows) are redrawn so they show their new positions. Removing the last row
        // skips this step.
        if (position != (mMsgTypeListAdapter.mDataSource.size()))
            mRecycleView.getAdapter().notifyItemRangeChanged(position, mMsgTypeListAdapter.mDataSource.size() - position);
        checkDatasEmpty();
    }

    private void checkDatasEmpty() {
        llNoContent.setVisibility(mMsgTypeListAdapter.mDataSource.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void haveRecommends(RecommendBean.RecommendData bean) {
        // A null result opens nothing.
        if (bean == null) return;

        Intent intent = new Intent(MsgActivity.this, RecommActivity.class);
        Bundle bundle = new Bundle();
        // Both lists are cast to Serializable to go into the bundle, and these keys must match the
        // ones RecommActivity reads.
        bundle.putSerializable("RECOMMEDN_DATA", (Serializable) bean.getList());
        bundle.putSerializable("RECOMMEDN_NOLIKE", (Serializable) bean.getFeedback_list());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void chooseRecommedResult(String message) {

    }

    @Override
    public void onRecommFialure(String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onItemClick(int index, MsgTypeListBean msgInfo) {
        // Rows with an empty type_id do nothing when tapped.
        if (msgInfo.type_id.isEmpty()) return;
        // If type_id is not a number, typeId stays -1. That matches no case, so the tap does
        // nothing.
        int typeId = -1;
        try {
            typeId = Integer.valueOf(msgInfo.type_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle;
        // Types 2 and 5 open the same recommendation list screen and differ only in the ISTUIJISN
        // flag, which is true for 2 and false for 5.
        switch (typeId) {
            case 1:
                startActivity(new Intent(MsgActivity.this, SystemMessageActivity.class));
                break;
            case 2:
                //我的推荐
                bundle = new Bundle();
                bundle.putBoolean(BundleContants.ISTUIJISN, true);
                startIntent(RecommListActivity.class, bundle);
                break;
            case 3:
                startActivity(new Intent(MsgActivity.this, BuyAdviserActivity.class));
                break;
            case 4:
                //活动消息
                startActivity(new Intent(MsgActivity.this, ActiveMessageActivity.class));
                break;
            case 5:
                bundle = new Bundle();
                bundle.putBoolean(BundleContants.ISTUIJISN, false);
                startIntent(RecommListActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemDel(int index, MsgTypeListBean msgTypeListBean) {
        // Deletion goes through the presenter with the row index, and the row leaves the list only
        // when isDelMsgTypeSucess reports back with that index.
        iMsgPresenter.delOneMsgP(msgTypeListBean.type_id, index);
    }
}
