/*
 * Shows the user's consumption records as a paged list. initialize sets up a vertical
 * LoadMoreRecyclerView with a ConsumesAdapter and asks UserCenterPresenter for page 1. The
 * presenter answers through getConsumes, which puts a header row in front of the first page and
 * passes the records to the adapter. onLoadMore moves the page forward. If an error or failure
 * callback arrives while a load-more is running, the page moves back. The page and loadingMore
 * fields are shared by the scroll callback and the presenter callbacks.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ConsumesAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.UserInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.UserCenterContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.UserCenterPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

/**
 * 用户消费记录界面
 */
public class ConsumeActivity extends BaseActivity implements UserCenterContract.IUserCenterView, LoadMoreRecyclerView.LoadMoreListener {

    @BindView(R.id.list_record)
    LoadMoreRecyclerView listRecord;
    @BindView(R.id.img_face)
    ImageView imgFace;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.ll_no_content)
    LinearLayout llNoContent;
    private ConsumesAdapter consumesAdapter;
    private UserCenterContract.IUserCenterPresenter iUserCenterPresenter;

    /**
     * Page numbering starts at 1, and page holds the last page requested.
     */
    private int DEF_PAGE = 1;
    private int page = DEF_PAGE;
    /**
     * Set only from onLoadMore until the next callback arrives, so a failure can tell a failed
     * load-more from a failed first load.
     */
    private boolean loadingMore = false;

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
        return R.layout.activity_consume;
    }

    @Override
    protected void initialize() {
        setTitleBar("消费记录");
        listRecord.switchLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listRecord.setLoadMoreListener(this);
        consumesAdapter = new ConsumesAdapter(this);
        listRecord.setAdapter(consumesAdapter);
        iUserCenterPresenter = new UserCenterPresenter(this, this);
        // The first load passes false, while onLoadMore passes true for later pages.
        iUserCenterPresenter.getCunsumes(page, false);
    }

    @Override
    public void getOrders(List<OrderBean> orderBeens, boolean hasNextPage, Boolean enableLoadMore) {

    }

    @Override
    public void getConsumes(List<ConsumeRecordBean> consumeRecords, boolean hasNext, Boolean enableLoadMore) {
        // A row of column labels is built on every call but is inserted only while page is 1, so
        // it appears once at the top of the list.
        ConsumeRecordBean headRocord = new ConsumeRecordBean("时间", "内容", "金额", "方式");
        if (page == 1) {
            // Inserts into the list the presenter passed in, instead of a copy.
            consumeRecords.add(0, headRocord);
        }

        loadingMore = false;
        consumesAdapter.update(consumeRecords, false);
        // Passes the presenter's enableLoadMore to the list so it knows whether scrolling to the
        // end may ask for another page.
        listRecord.notifyMoreFinish(enableLoadMore);
    }

    @Override
    public void getUserInfo(UserInfoBean userBean) {

    }

    @Override
    public void onLoadMore() {
        // For example, after the first load page goes from 1 to 2 and page 2 is requested.
        page += 1;
        loadingMore = true;
        iUserCenterPresenter.getCunsumes(page, true);
    }

    @Override
    public void onError(ErrorBean errorBean) {
        onLoadMoreFailed();
    }

    @Override
    public void onFialure(String msg) {
        onLoadMoreFailed();
    }

    /**
     * If the request for page 3 fails, page drops back to 2 and the list is told more can load, so
     * the next scroll asks for page 3 again. A failed first load leaves page and the list
     * unchanged.
     */
    private void onLoadMoreFailed() {
        if (loadingMore) {
            loadingMore = false;
            page -= 1;
            listRecord.notifyMoreFinish(true);
        }
    }
}
