/*
 * Lists advisers from the first-page data in a RecyclerView: each row shows a photo, name,
 * industry and serve count, and a tap opens BaseWebViewActivity on a page for that adviser's staff
 * id. Rows come from mDataSource, so getItemCount and onBindViewHolder read the same list.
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class XZZJAdapter extends BaseRecycleAdapter<FristpageBean.StaffFristBean> {
    public XZZJAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself, while the parent
        // still supplies its layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_xzzj, parent, false);
        return new XZViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        XZViewHolder viewHolder = (XZViewHolder) holder;
        final FristpageBean.StaffFristBean bean = mDataSource.get(position);
        viewHolder.tvBusi.setText(bean.getStaff_good_industry());
        viewHolder.tvNum.setText(bean.getServe_sum());
        viewHolder.tvName.setText(bean.getStaff_name());
        // Glide decodes the photo as a bitmap and loads it into the round image view
        // asynchronously.
        Glide.with(context).load(bean.getStaff_photo()).asBitmap().into(viewHolder.ivTou);
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a recycled row opens the adviser it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BaseWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("WEB_TITLE", "选址顾问");
                bundle.putString("URL_WEB", "https://m.app.example/index/gj-index?id=" + bean.getStaff_id());
                intent.putExtras(bundle);
                // The same bundle is both the intent's extras and the options argument of
                // startActivity.
                context.startActivity(intent, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public class XZViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tou)
        RoundImageView ivTou;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_busi)
        TextView tvBusi;
        @BindView(R.id.tv_num)
        TextView tvNum;

        XZViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
