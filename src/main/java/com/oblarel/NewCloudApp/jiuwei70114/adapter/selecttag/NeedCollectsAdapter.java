/*
 * Shows collected shop-demand entries in a RecyclerView, with each row wrapped in a
 * slide-to-delete frame. mDataSource holds the data; update(list, refresh) appends to it or
 * replaces it. Each bind fills one row's text views from its entry and sets two slide listeners on
 * the row. A slide-delete hands the entry and its position to the PositionListener from
 * setListener, which must be set before any row is deleted. The caller then removes the row
 * through remove or update(entry). A slide-click opens BaseWebViewActivity on a detail page built
 * from the entry's customer id.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.listener.AdapterListener;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CollectNeedBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview.SlideDelFrameLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview.SlideDelViewHelper;

import java.util.ArrayList;
import java.util.List;

public class NeedCollectsAdapter extends RecyclerView.Adapter<NeedCollectsAdapter.CollectHolder> implements AdapterListener{
    /**
     * Backs every row: getItemCount reports its size and onBindViewHolder reads it by position.
     */
    private List<CollectNeedBean.DataBean.ListBean> mDataSource = new ArrayList<>();
    private PositionListener positionListener;
    private Context context;
    public NeedCollectsAdapter(Context context) {
        this.context = context;
    }

    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    public void update(List<CollectNeedBean.DataBean.ListBean> strings, boolean refresh) {
        // With refresh the old rows are dropped first, so update(list, true) replaces and
        // update(list, false) appends. A null or empty list adds nothing, so update(null, true)
        // just empties the list.
        if (refresh) mDataSource.clear();
        if (strings != null && !strings.isEmpty()) mDataSource.addAll(strings);
        notifyDataSetChanged();
    }

    public void update(CollectNeedBean.DataBean.ListBean dataBean) {
        // Entries are matched with equals, and the index is taken before removal so the removal
        // notice uses the entry's old position. The closing notifyDataSetChanged redraws every row
        // on top of the finer notices.
        int localPosition = mDataSource.indexOf(dataBean);
        notifyItemRemoved(localPosition);
        mDataSource.remove(dataBean);
        notifyItemRangeChanged(localPosition, getItemCount()-1);
        notifyDataSetChanged();
    }

    @Override
    public CollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent and then wrapped by SlideDelViewHelper. The
        // SlideDelFrameLayout it returns becomes the holder's root, which is where
        // onBindViewHolder attaches the slide listeners.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_need_collect, null);
        SlideDelFrameLayout slideDelFrameLayout= SlideDelViewHelper.getInstance().bindView(context,itemView,new SlideDelViewHelper.Builder());
        return new CollectHolder(slideDelFrameLayout);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public void onBindViewHolder(CollectHolder collectHolder, int position) {
        CollectNeedBean.DataBean.ListBean info = mDataSource.get(position);
        // A null entry skips all binding, so the row keeps the text and listeners from its last
        // bind.
        if (info != null) {
            collectHolder.tvTitle.setText(info.getCtitle());
            collectHolder.rent.setText(info.getMonth_money());
            collectHolder.tvArea.setText(info.getArea());
            collectHolder.fee.setText(info.getCost());
            collectHolder.want.setText(info.getDistricts());
            collectHolder.data.setText(info.getUpdated_at());
            collectHolder.itemView.setSlideDelListener(new SlideDelFrameLayout.SlideDelListener() {
                @Override
                public void onItemDelete() {
                    // The delete callback only reports the entry and position; taking the entry
                    // out of mDataSource is left to the listener.
                    positionListener.onPosition(info,position);
                }
            });
            collectHolder.itemView.setSlideClickListener(new SlideDelFrameLayout.SlideClickListener() {
                @Override
                public void onItemClick() {
                    // The detail URL and a fixed title go into the bundle as extras under the keys
                    // URL_WEB and WEB_TITLE.
                    Intent intent = new Intent(context, BaseWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The entry is read again from mDataSource at click time, so the customer id
                    // comes from whatever sits at this bound position at that moment.
                    String url = "https://m.app.example/demand/detail/"+mDataSource.get(position).getCustomer_id();
                    bundle.putSerializable("URL_WEB", url);
                    bundle.putSerializable("WEB_TITLE", "找铺需求详情");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public void remove(int position) {
        // Removes by index, announces the removal, then rebinds the rows from position onward so
        // their captured positions match their new indices. For example, removing index 2 of five
        // rows leaves four, and the rows from index 2 are rebound with positions 2 and 3.
        mDataSource.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position,getItemCount());
    }

    public class CollectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_need_name)
        public TextView tvTitle;
        @BindView(R.id.tv_need_area_text)
        public TextView tvArea;
        @BindView(R.id.tv_need_rent_text)
        public TextView rent;
        @BindView(R.id.tv_shop_fee)
        public TextView fee;
        @BindView(R.id.tv_need_want_text)
        public TextView want;
        @BindView(R.id.tv_need_date)
        public TextView data;
        @BindView(R.id.tv_del)
        public CheckBox tvDel;
        SlideDelFrameLayout itemView;
        public CollectHolder(SlideDelFrameLayout view) {
            super(view);
            ButterKnife.bind(this,view);
            itemView = view;
        }
    }
}
