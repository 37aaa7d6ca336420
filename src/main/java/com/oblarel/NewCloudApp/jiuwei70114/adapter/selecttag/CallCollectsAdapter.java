/*
 * Holds the collected-call beans in a list of its own, fed only by update, and draws each as a
 * title, address, phone and date row wrapped in a SlideDelFrameLayout from SlideDelViewHelper.
 * Each bind hangs two listeners on that frame: the slide delete forwards the bean and bind-time
 * position to the PositionListener, and a tap builds an intent for CallCollectDetailActivity.
 * Deleting is therefore two steps, a report from the row followed later by remove(position) from
 * outside.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.listener.AdapterListener;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CallCollectListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.CallCollectDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview.SlideDelFrameLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview.SlideDelViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Collected call records, each wrapped in a slide-to-delete frame. A swipe delete only reports the
 * bean and position through positionListener; the caller removes the row with remove(position)
 * once the server agrees. A tap opens the calls of that shop.
 */
public class CallCollectsAdapter extends RecyclerView.Adapter<CallCollectsAdapter.CollectHolder> implements AdapterListener {
    /**
     * Owned by this adapter rather than a base class, and starts empty, so getItemCount() is 0
     * until the first update.
     */
    private List<CallCollectListBean.DataBean.ListBean> mDataSource = new ArrayList<>();
    /**
     * Null until setListener is called; a swipe delete before that reports nothing.
     */
    private PositionListener positionListener;
    private Context context;

    public CallCollectsAdapter(Context context) {
        this.context = context;
    }

    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    /**
     * With refresh true the list is replaced, otherwise appended to.
     */
    public void update(List<CallCollectListBean.DataBean.ListBean> list, boolean refresh) {
        if (refresh) mDataSource.clear();
        // With 10 rows, update(five, false) gives 15, update(null, false) keeps 10 and
        // update(null, true) leaves 0; the full redraw runs in every case.
        if (list != null && !list.isEmpty()) mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, then handed with a new default Builder to SlideDelViewHelper,
        // whose SlideDelFrameLayout becomes the holder's root view.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_call_collect, null);
        SlideDelFrameLayout slideDelFrameLayout = SlideDelViewHelper.getInstance().bindView(context, itemView, new SlideDelViewHelper.Builder());
        return new CollectHolder(slideDelFrameLayout);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public void onBindViewHolder(final CollectHolder holder, final int position) {
        final CallCollectListBean.DataBean.ListBean bean = mDataSource.get(position);
        // A null entry returns before any view is touched, so the holder keeps the text and
        // listeners from its previous bind.
        if (bean == null) {
            return;
        }
        holder.tvTitle.setText(bean.getCtitle());
        holder.tvAddress.setText(bean.getAddress());
        holder.tvTel.setText(bean.getTel());
        holder.tvDate.setText(bean.getCreated_at());
        // The captured position stays right because remove() rebinds the rows after it: with rows
        // 0 to 4, deleting and removing row 1 rebinds the old rows 2 to 4 as 1 to 3 with fresh
        // listeners.
        holder.itemView.setSlideDelListener(new SlideDelFrameLayout.SlideDelListener() {
            @Override
            public void onItemDelete() {
                if (positionListener != null) {
                    positionListener.onPosition(bean, position);
                }
            }
        });
        holder.itemView.setSlideClickListener(new SlideDelFrameLayout.SlideClickListener() {
            @Override
            public void onItemClick() {
                // The shop id travels in the bundle under the key "SHOP_ID", so the screen that
                // reads it must use that same key.
                Intent intent = new Intent(context, CallCollectDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SHOP_ID", bean.getShop_id());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void remove(int position) {
        // ArrayList.remove throws IndexOutOfBoundsException for a position outside the list,
        // before either notify call runs.
        mDataSource.remove(position);
        notifyItemRemoved(position);
        // Rebinds the following rows so their listeners capture the shifted positions.
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * This itemView hides the ViewHolder one with the typed frame, so the slide listeners need no
     * cast.
     */
    public class CollectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_date)
        TextView tvDate;
        SlideDelFrameLayout itemView;

        /**
         * The text views are bound from the frame first, then the frame is stored in the typed
         * field; the base class keeps the same view as its own itemView.
         */
        public CollectHolder(SlideDelFrameLayout view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView = view;
        }
    }
}
