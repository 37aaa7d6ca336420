/*
 * Shows brand entries from a paged response as list rows. Each row inflates item_brand_more, loads
 * the brand logo with Glide, and fills in the name, area range, rent budget and planned store
 * count. Paging, data storage and end-of-list signalling come from BaseLoadMoreAdapter, so callers
 * feed pages in through update.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BrandMoreBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

public class BrandMoreAdapter extends BaseLoadMoreAdapter<BrandMoreBean.DataBean.ListBean>{





    public BrandMoreAdapter(LoadMoreRecyclerView rv, Context context) {
        super(rv, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_brand_more, parent, false);
        // viewType is not used, so every row gets the same layout.
        return new BrandMoreViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemCount is the size of mDataSource, so each position the list asks for indexes
        // straight into it.
        BrandMoreBean.DataBean.ListBean listBean = mDataSource.get(position);
        BrandMoreViewHolder brandMoreViewHolder = (BrandMoreViewHolder) holder;
        Glide.with(context).load(listBean.getBrand_logo()).into(brandMoreViewHolder.ivImg);
        // Html.fromHtml wraps only the label in a grey font tag; the value that follows it keeps
        // the text's default colour.
        brandMoreViewHolder.tvArea.setText(Html.fromHtml("<font color='#999999'>面积范围："+"</font>"+listBean.getArea()));
        brandMoreViewHolder.tvMoney.setText(Html.fromHtml("<font color='#999999'>租金预算："+"</font>"+listBean.getPer_rent()));
        brandMoreViewHolder.tvNum.setText(Html.fromHtml("<font color='#999999'>计划开店："+"</font>"+listBean.getNum_plan()));
        brandMoreViewHolder.tvName.setText(listBean.getBrand_name());
    }

    public class BrandMoreViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_num)
        TextView tvNum;
        /**
         * ButterKnife.bind fills the annotated fields from the row view through the generated
         * binding class.
         */
        BrandMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
