/*
 * Shows the paged list of records requested with type "call", using data.call for the first page.
 * The host passes the first page and an id through setFirstPageData. That call creates CollAdapter
 * and makes this fragment the list's load-more listener. onLoadMore then advances page and calls
 * getDatas, which fetches rows via HttpManager.getTgRecordList, parses the "data" object with Gson
 * and replaces or appends them. All response paths close the loading dialog and stop the host
 * spinner through closeSwip.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.tuiguang;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TgRecordBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MsgTgActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.TuiGuangInterface;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 推广记录中的来电(call)记录fM
 */
public class CollectrecordFm extends BaseFragment implements LoadMoreRecyclerView.LoadMoreListener, TuiGuangInterface {

    /**
     * Id passed to every getTgRecordList call; null until setFirstPageData sets it.
     */
    private String mSid;
    private CollAdapter mAdapter;
    private HttpManager mHttpHelper;
    /**
     * Page counter, starting at 1 and raised by one in onLoadMore before each fetch.
     */
    private int page = 1;
    @BindView(R.id.tv_msg)
    TextView mMsgTv;
    @BindView(R.id.rv_record)
    LoadMoreRecyclerView mRecycleView;
    @BindView(R.id.in_noitem)
    View mNotItemview;
    /**
     * Set by the host through setBaseSwipeLayout. setUserVisibleHint dereferences it, so it must
     * exist before the fragment becomes visible.
     */
    private BaseSwipeLayout baseSwipeLayout;

    @Override
    protected void initialize() {
        mHttpHelper = HttpManager.getInstance(getActivity());
        mMsgTv.setText("没有更多数据");
        // A fetch happens only if setFirstPageData already created the adapter; getDatas would
        // otherwise dereference a null mAdapter.
        if (mAdapter != null) getDatas(page);
    }
    /**
     * Needs the bound views, since it configures mRecycleView. data.call.list must be non-null
     * because isEmpty is called on it, and flag tells the list whether another page exists.
     */
    public void setFirstPageData(MsgTgBean.Data data, String id, boolean flag) {
        mSid = id;
        mAdapter = new CollAdapter(getActivity());
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setLoadMoreListener(this);
        mRecycleView.setNoMoreEnable(true);
        mAdapter.update(data.call.list, true);
        // The empty view is visible only while page is 1 and the first page has no rows.
        mNotItemview.setVisibility(page == 1 && data.call.list.isEmpty() ? View.VISIBLE : View.GONE);
        mRecycleView.notifyMoreFinish(flag);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fm_record_collect;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
    /**
     * update(list, true) clears before adding and update(list, false) appends; both redraw the
     * whole list.
     */
    public class CollAdapter extends RecyclerView.Adapter<Holder> {
        private List<TgRecordBean.RecordBean> mDataSource = new ArrayList<>();
        private Context context;

        public CollAdapter(Context context) {
            this.context = context;
        }

        public void update(List<TgRecordBean.RecordBean> list, boolean flag) {
            if (flag) mDataSource.clear();
            // Null and empty lists are skipped, so an empty replace leaves no rows.
            if (list != null && !list.isEmpty()) {
                mDataSource.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tuiguang_record, null);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            TgRecordBean.RecordBean info = mDataSource.get(position);
            if (info != null) {
                holder.name.setText(info.customer);
                holder.phone.setText(info.telphone);
                holder.date.setText(info.time);
            }
        }

        @Override
        public int getItemCount() {
            return mDataSource.size();
        }
    }

    /**
     * ButterKnife.bind resolves CollectrecordFm$Holder_ViewBinding from this class name to fill
     * the three TextViews.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_record_name)
        TextView name;
        @BindView(R.id.item_record_phone)
        TextView phone;
        @BindView(R.id.item_record_date)
        TextView date;
        public Holder(View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }

    @Override
    public void getDatas(final int page) {
        showDialogLoading("");
        mHttpHelper.getTgRecordList(page + "", mSid, "call", new HttpHandler() {
            @Override
            public void onSuccess(String s) {
                // Any exception while parsing leaves bean null.
                TgRecordBean bean = null;
                try {
                    JSONObject obj = new JSONObject(s);
                    String result = obj.getString("data");
                    bean = new Gson().fromJson(result, TgRecordBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On a null bean the current rows are kept and only the dialog and spinner are
                // closed.
                if (bean == null) {
                    dismissDialogLoading();
                    closeSwip();
                    return;
                }
                mAdapter.update(bean.list, page == 1);
                // A null list is treated as an empty page.
                mNotItemview.setVisibility(page == 1 && (bean.list == null || bean.list.isEmpty()) ? View.VISIBLE : View.GONE);
                // "1".equals also returns false for a null hasmore, which stops further loading.
                mRecycleView.notifyMoreFinish("1".equals(bean.hasmore));
                dismissDialogLoading();
                closeSwip();
            }

            @Override
            public void onError(ErrorBean errorBean) {
                dismissDialogLoading();
                closeSwip();
            }

            @Override
            public void onFailure(String error) {
                // Failures show the error text as a toast before closing the dialog and spinner.
                ToastUtil.show(getActivity(),error);
                dismissDialogLoading();
                closeSwip();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // For example, page 2 becomes 3, and page 3's rows are appended.
        page = page + 1;
        getDatas(page);
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    public void setBaseSwipeLayout(BaseSwipeLayout baseSwipeLayout) {
        this.baseSwipeLayout = baseSwipeLayout;
    }

    /**
     * Spinner reset reaches only an MsgTgActivity host; any other host, or no host, is ignored.
     */
    public void closeSwip() {
        if (getActivity() instanceof MsgTgActivity) {
            ((MsgTgActivity) getActivity()).mSwip.setRefreshing(false);
        }
    }

    @Override
    public void onFialure(String message) {

    }

    /**
     * Whenever this fragment becomes visible, the shared swipe layout is pointed at its list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            baseSwipeLayout.setChildListView(mRecycleView);
        }
    }
}
