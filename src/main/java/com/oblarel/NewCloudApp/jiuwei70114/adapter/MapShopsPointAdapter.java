/*
 * Feeds a LoadMoreRecyclerView with one header row followed by one row per FineShopsBean, so
 * adapter position p shows mDataSource index p - 1. Shop rows reuse ShopsAdapter's holder and its
 * bindShop method, which receives the IS_SIGNED preference value read once in the constructor.
 * setTotal changes the header count and rebinds only the header. A tap on a shop hands its bean to
 * positionListener with flag 0.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

/**
 * Paged shop list in the map's bottom sheet. Row 0 is a header with the number of shops found
 * (empty until setTotal is called); the shop rows follow. A shop tap reports the FineShopsBean with flag 0.
 */
public class MapShopsPointAdapter extends BaseLoadMoreAdapter<FineShopsBean> {
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_SHOP = 2;
    /**
     * Read once at construction, so a later change to the IS_SIGNED preference is not seen until a
     * new adapter is made.
     */
    private final int isSigned;
    private int total;

    public MapShopsPointAdapter(LoadMoreRecyclerView rv, Context context) {
        super(rv, context);
        isSigned = PrefrenceUtil.getInstance(context.getApplicationContext()).getInt("IS_SIGNED", 0);
    }

    /**
     * Number of shops shown in the header.
     */
    public void setTotal(int total) {
        this.total = total;
        // Only position 0, the header, is rebound; the shop rows are left as they are.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the header, so an empty bean list still yields one row.
        return mDataSource.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEAD : TYPE_SHOP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_map_shops_head, parent, false);
            return new HeadHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_frist_shops, parent, false);
        // Any type other than TYPE_HEAD gets a shop holder; onBindViewHolder relies on this when
        // it casts every non-header holder.
        return new ShopsAdapter.ShopHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {
            // The count is shown only once the screen has set it.
            TextView tvTotal = ((HeadHolder) holder).tvTotal;
            tvTotal.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            // Example: total 12 shows "共12个商铺"; with total 0 the text is set but the view is GONE.
            tvTotal.setText("共" + total + "个商铺");
            return;
        }
        ShopsAdapter.ShopHolder shopHolder = (ShopsAdapter.ShopHolder) holder;
        // The shift by one skips the header: position 1 binds the first bean.
        final FineShopsBean bean = mDataSource.get(position - 1);
        ShopsAdapter.bindShop(context, shopHolder, bean, isSigned);
        // The divider is hidden only on the last shop: with 3 beans the shops sit at positions 1
        // to 3, and position 3 equals the size 3.
        shopHolder.vLine.setVisibility(position == mDataSource.size() ? View.GONE : View.VISIBLE);
        shopHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    // Flag 0 is the only flag this adapter sends.
                    positionListener.onPosition(bean, 0);
                }
            }
        });
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total)
        TextView tvTotal;

        HeadHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
