/*
 * Shows the user's published shops as RecyclerView rows inflated from item_sell_shop, reading
 * beans from the base class's mDataSource. onCreateViewHolder builds a SellHolder whose views
 * ButterKnife binds. onBindViewHolder fills picture, title, address, money, area, rent and date,
 * and wires the taps. Both click paths go to the base class's positionListener with the bean and a
 * code, so the screen that sets the listener can tell a report-error tap from a service-centre
 * one.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellShopBean;

/**
 * The user's published shops. The "report error" button reports the SellShopBean with ERROR (0);
 * the service-centre button and a tap on the row report it with EXTEND (1).
 */
public class SellShopsAdapter extends BaseRecycleAdapter<SellShopBean> {
    private static final int ERROR = 0;
    private static final int EXTEND = 1;

    public SellShopsAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sell_shop, parent, false);
        return new SellHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SellHolder sellHolder = (SellHolder) holder;
        final SellShopBean bean = mDataSource.get(position);
        // Glide shows def_grid while loading and again when the URL fails, so a reused holder
        // never keeps the picture of the shop it showed before.
        Glide.with(context).load(bean.getMain_img_url()).placeholder(R.mipmap.def_grid).error(R.mipmap.def_grid)
                .into(sellHolder.imgShop);
        // For example shop_area "A" with district "B" gives "A-B"; an empty district gives "A".
        sellHolder.tvTitle.setText(bean.getShop_area()
                + (TextUtils.isEmpty(bean.getDistrict()) ? "" : "-" + bean.getDistrict()));
        sellHolder.tvAddress.setText(bean.getAddress());
        sellHolder.tvMoney.setText(bean.getMonth_money());
        sellHolder.tvArea.setText(bean.getArea());
        sellHolder.tvRent.setText(bean.getRent());
        sellHolder.tvDate.setText(bean.getUpdated_at());
        // Listeners are set on every bind because holders are reused. Each one captures this row's
        // final bean, so a tap reports the shop now shown, not the one first bound to the holder.
        sellHolder.tvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, ERROR);
                }
            }
        });
        // One listener serves both the service-centre button and the whole row, so both report
        // EXTEND (1) with the same bean.
        View.OnClickListener extend = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, EXTEND);
                }
            }
        };
        sellHolder.tvExtend.setOnClickListener(extend);
        sellHolder.itemView.setOnClickListener(extend);
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    class SellHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_shop)
        ImageView imgShop;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_rent)
        TextView tvRent;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_error)
        TextView tvError;
        @BindView(R.id.tv_extend)
        TextView tvExtend;

        SellHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
