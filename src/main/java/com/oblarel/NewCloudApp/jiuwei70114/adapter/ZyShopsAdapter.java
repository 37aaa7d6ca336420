/*
 * Binds each item_zy_shop card from a FineShopsBean, with two fallbacks: an empty custom title
 * gives way to the district text, and a missing price list leaves the price blank. The adapter
 * sets no listeners of its own.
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

/**
 * Horizontal cards of the self-run shops on the first page. Taps are handled by the list's
 * RecyclerItemClickListener, which reads the shop back with getItem.
 */
public class ZyShopsAdapter extends BaseRecycleAdapter<FineShopsBean> {

    public ZyShopsAdapter(Context context) {
        super(context);
    }

    /**
     * There is no range check here; the caller must pass an index from 0 to getItemCount() - 1.
     */
    public FineShopsBean getItem(int position) {
        return mDataSource.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zy_shop, parent, false);
        return new ZyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZyHolder zyHolder = (ZyHolder) holder;
        FineShopsBean bean = mDataSource.get(position);
        // A fixed suffix is appended to every image path, so "a/shop.jpg" is requested as
        // "a/shop.jpg@!middle.jpg"; the default grid image covers both loading and failure.
        Glide.with(context).load(bean.getMain_img() + "@!middle.jpg").placeholder(R.mipmap.def_grid)
                .error(R.mipmap.def_grid).into(zyHolder.ivImg);
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the districts
        // text.
        zyHolder.tvTitle.setText(!TextUtils.isEmpty(bean.getCtitle()) ? bean.getCtitle() : bean.getDistricts());
        // A null money list still sets empty text, which also clears a price left over from a
        // recycled card.
        zyHolder.tvPrice.setText(bean.getMoney() == null ? "" : JsonUtil.listToStr(bean.getMoney()));
        zyHolder.tvArea.setText(bean.getShop_area());
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    class ZyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_area)
        TextView tvArea;

        ZyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
