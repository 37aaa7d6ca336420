/*
 * Shows brand entries in a RecyclerView, one row per element of the inherited mDataSource. Each
 * row is inflated from item_brand into a BrandHolder, whose logo and name fields ButterKnife
 * fills. onBindViewHolder loads the logo with Glide and sets the name, and it attaches no click
 * listeners.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;

/**
 * Auto-scrolling row of partner brands on the first page: logo and name. Display only.
 */
public class BrandAdapter extends BaseRecycleAdapter<FristpageBean.CobrandBean> {

    public BrandAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent, which the RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand, parent, false);
        return new BrandHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BrandHolder brandHolder = (BrandHolder) holder;
        FristpageBean.CobrandBean bean = mDataSource.get(position);
        // Glide cancels any earlier load into the same ImageView, so a recycled holder does not
        // keep showing the previous brand's logo. def_grid is shown while loading and again if the
        // load fails.
        Glide.with(context).load(bean.getBrand_logo()).placeholder(R.mipmap.def_grid).error(R.mipmap.def_grid)
                .into(brandHolder.ivLogo);
        brandHolder.tvName.setText(bean.getBrand_name());
    }

    @Override
    public int getItemCount() {
        // The count is read straight from mDataSource, so the list's current size is always the
        // number of rows.
        return mDataSource.size();
    }

    class BrandHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView ivLogo;
        @BindView(R.id.tv_name)
        TextView tvName;

        BrandHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
