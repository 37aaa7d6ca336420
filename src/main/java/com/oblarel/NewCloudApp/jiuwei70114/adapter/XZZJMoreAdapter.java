/*
 * Shows a paged list of advisers in a LoadMoreRecyclerView, binding each bean's photo, name,
 * industry and serve count to a row and opening BaseWebViewActivity on that adviser's page when
 * the row is tapped. The recycler view is handed to BaseLoadMoreAdapter, and the item count is not
 * overridden here, so it comes from that base class.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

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

import com.bumptech.glide.Glide;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.XZZJMoreBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class XZZJMoreAdapter extends BaseLoadMoreAdapter<XZZJMoreBean.DataBean.ListBean> {

    public XZZJMoreAdapter(LoadMoreRecyclerView recyclerView, Context mContext) {
        super(recyclerView, mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, since RecyclerView attaches item views
        // itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_xzzj_more, parent, false);
        return new XZZJMoreViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        XZZJMoreViewHolder viewHolder = (XZZJMoreViewHolder) holder;
        // position indexes mDataSource directly, so it must stay below the list size.
        final XZZJMoreBean.DataBean.ListBean bean = mDataSource.get(position);
        viewHolder.tvBusi.setText(bean.getStaff_good_industry());
        viewHolder.tvNum.setText(bean.getServe_sum());
        viewHolder.tvName.setText(bean.getStaff_name());
        // Glide loads the photo as a bitmap into the round image view.
        Glide.with(context).load(bean.getStaff_photo()).asBitmap().into(viewHolder.ivTou);
        // Setting the listener on each bind keeps a recycled row pointing at the bean it now
        // shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BaseWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("WEB_TITLE", "选址顾问");
                bundle.putString("URL_WEB", "https://m.app.example/index/gj-index?id=" + bean.getStaff_id());
                intent.putExtras(bundle);
                // The bundle serves as both the intent extras and the startActivity options.
                context.startActivity(intent, bundle);
            }
        });
    }

    public class XZZJMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tou)
        RoundImageView ivTou;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_busi)
        TextView tvBusi;
        @BindView(R.id.tv_num)
        TextView tvNum;

        XZZJMoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
