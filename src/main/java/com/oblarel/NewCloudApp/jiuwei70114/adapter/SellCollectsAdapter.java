/*
 * A RecyclerView adapter for the user's collected shops, where each row can be slid to delete or
 * tapped to open its details. onCreateViewHolder wraps every inflated row in a SlideDelFrameLayout
 * from SlideDelViewHelper. onBindViewHolder attaches the delete and click callbacks to that
 * wrapper. A delete gesture is only reported to the PositionListener, which decides whether to
 * call remove. setListener must be called before any row is deleted, because the delete callback
 * calls the listener directly.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lp.library.listener.AdapterListener;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CollectShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview.SlideDelFrameLayout;
import com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview.SlideDelViewHelper;

import java.util.ArrayList;
import java.util.List;

public class SellCollectsAdapter extends RecyclerView.Adapter<SellCollectsAdapter.CollectHolder> implements AdapterListener {
    /**
     * Starts as an empty list so getItemCount works before any data arrives. setData swaps in the
     * caller's list itself, so later update and remove calls change that same list.
     */
    private List<CollectShopBean.DataBean.ListBean> data = new ArrayList<>();
    private PositionListener positionListener;

    public SellCollectsAdapter(Context context) {
        this.context = context;
    }

    public void setListener(PositionListener positionListener) {
        this.positionListener = positionListener;

    }

    public void setData(List<CollectShopBean.DataBean.ListBean> data) {
        this.data = data;
    }

    private Context context;

    public List<CollectShopBean.DataBean.ListBean> getData() {
        return data;
    }

    /**
     * With isRefresh true the list is cleared and then filled, otherwise the new page is appended.
     * For example, 10 rows plus a page of 5 gives 15 with false and 5 with true. A null or empty
     * page with true leaves the list empty. The whole list is redrawn in every case.
     */
    public void update(List<CollectShopBean.DataBean.ListBean> data, boolean isRefresh) {
        if (isRefresh) {
            this.data.clear();
        }
        if (data != null && !data.isEmpty()) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public CollectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent and then wrapped, so the holder's itemView is the
        // SlideDelFrameLayout, not the inflated layout.
        View v = LayoutInflater.from(context).inflate(R.layout.item_collects_list, null);
        SlideDelFrameLayout frameLayout = SlideDelViewHelper.getInstance().bindView(context, v, new SlideDelViewHelper.Builder());
        return new CollectHolder(frameLayout);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final CollectHolder holder, final int position) {
        // A null entry binds nothing for that row.
        final CollectShopBean.DataBean.ListBean bean = data.get(position);
        if (bean != null) {
            Glide.with(context).load(bean.getMain_img_url()).into(holder.imgFineRes);
            // The title is "area-district", or just the area when the district is empty.
            holder.tvTitle.setText(bean.getShop_area() + (!TextUtils.isEmpty(bean.getDistrict()) ? "-"
                    + bean.getDistrict() : ""));
            holder.tvType.setText(bean.getAddress());
            holder.tvShopPrice.setText(bean.getMonth_money());
            holder.tvShopArea.setText(bean.getArea());
            holder.tvFee.setText(bean.getRent());
            holder.tvShopDate.setText(bean.getUpdated_at());
            // The callbacks capture this bean and position at bind time. remove therefore has to
            // rebind the rows after a deleted one, or they would report stale positions.
            holder.itemView.setSlideDelListener(new SlideDelFrameLayout.SlideDelListener() {
                @Override
                public void onItemDelete() {
                    positionListener.onPosition(bean, position);
                }
            });

            holder.itemView.setSlideClickListener(new SlideDelFrameLayout.SlideClickListener() {
                @Override
                public void onItemClick() {
                    //跳转到商铺详情
                    Intent shopdetail = new Intent(context, ShopDetailActivity.class);
                    Bundle mbundle = new Bundle();
                    // Both the shop id and this row's list index go to the detail screen as
                    // serializable extras under SHOP_ID and LIST_INDEX.
                    mbundle.putSerializable("SHOP_ID", bean.getShop_id());
                    mbundle.putSerializable("LIST_INDEX", position);
                    shopdetail.putExtras(mbundle);
                    context.startActivity(shopdetail);
                }
            });
        }
    }

    @Override
    public void remove(int position) {
        // Drops the entry, then animates its removal and rebinds every row from position to the
        // end. For example, removing index 2 of 5 rebinds the old rows 3 and 4 as 2 and 3, which
        // refreshes the positions their callbacks captured.
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * The annotated fields are filled by the generated CollectHolder binding when ButterKnife.bind
     * runs in the constructor.
     */
    class CollectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.tv_shop_date)
        TextView tvShopDate;
        @BindView(R.id.tv_shop_area)
        TextView tvShopArea;
        @BindView(R.id.img_fine_res)
        ImageView imgFineRes;
        @BindView(R.id.img_type)
        ImageView imgType;
        @BindView(R.id.layout_fl)
        FrameLayout layoutFl;
        @BindView(R.id.tv_shop_fee)
        TextView tvFee;
        /**
         * This field hides ViewHolder.itemView and has the SlideDelFrameLayout type, so
         * onBindViewHolder can set the slide listeners without a cast.
         */
        SlideDelFrameLayout itemView;

        public CollectHolder(SlideDelFrameLayout itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
