/*
 * Binds each FineShopsBean of mDataSource to an item_map_shop row: a Glide image, a title built
 * from district and optional shop area, the description, a price, the update date and the collect
 * icon state. Two click listeners per row hand the bean to the single PositionListener, and the
 * receiver tells them apart by the COLLECT and DETAIL flags. Both listeners are attached again on
 * every bind, so a recycled row always reports the bean it currently shows.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.util.List;

/**
 * Shops of one map page. The collect icon reports the bean with COLLECT (1); a tap on the row
 * reports it with DETAIL (2). The icon follows the bean's collect state, so the page only needs
 * notifyDataSetChanged after that state changes.
 */
public class MapShopAdapter extends BaseAbsAdapter<FineShopsBean> {
    /**
     * The receiver of onPosition has only these values to tell an icon tap from a row tap, so they
     * must stay distinct.
     */
    private static final int COLLECT = 1;
    private static final int DETAIL = 2;
    private PositionListener positionListener;

    public MapShopAdapter(Context context) {
        super(context);
    }

    /**
     * While no listener is set, taps on the row and on the icon do nothing.
     */
    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing parent with false keeps the root's layout params from the parent without
            // attaching the view, which the ListView does itself.
            convertView = mInflater.inflate(R.layout.item_map_shop, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FineShopsBean bean = mDataSource.get(position);
        // The suffix is appended to the main image URL as it stands. def_grid shows both while
        // loading and when the load fails.
        Glide.with(mContext).load(bean.getMain_img() + "@!middle.jpg").placeholder(R.mipmap.def_grid)
                .error(R.mipmap.def_grid).into(holder.imgFineRes);
        // Example: districts "A" with shop_area "B" gives "A | B"; an empty or null shop_area
        // gives just "A" with no separator.
        holder.tvTitle.setText(bean.getDistricts()
                + (TextUtils.isEmpty(bean.getShop_area()) ? "" : " | " + bean.getShop_area()));
        holder.tvAddress.setText(bean.getDesc());
        List<String> money = bean.getMoney();
        // money holds the amount at index 0 and an optional unit at index 1. Example: ["35", "X"]
        // passes "35X" to formatNumStrSize with 16, and ["35"] passes "35". A null or empty list
        // clears the text so a recycled row shows no old price.
        if (money != null && !money.isEmpty()) {
            String unit = money.size() > 1 ? money.get(1) : "";
            holder.tvShopPrice.setText(DecimalUtil.formatNumStrSize(money.get(0) + unit, 16));
        } else {
            holder.tvShopPrice.setText("");
        }
        holder.tvShopDate.setText(bean.getUpdated_at());
        // Only iscollect 1 selects the icon. It is set on every bind so a recycled row never keeps
        // another shop's collect state.
        holder.ivCollect.setSelected(bean.getIscollect() == 1);
        // The icon's own click listener takes its tap, so a tap on the icon reports COLLECT
        // without also firing the row's DETAIL listener.
        holder.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, COLLECT);
                }
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, DETAIL);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.img_fine_res)
        ImageView imgFineRes;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.tv_shop_date)
        TextView tvShopDate;
        @BindView(R.id.iv_collect)
        ImageView ivCollect;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The base adapter's scroll callback; this adapter does nothing on scroll.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
