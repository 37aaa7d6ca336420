/*
 * Shows the images of one published shop listing in a RecyclerView, one ImageView per URL loaded
 * through Glide, with a placeholder shown while loading.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyIssueShopsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布的图片适配器
 */

public class MyIssueShopImgAdapter extends RecyclerView.Adapter<MyIssueShopImgAdapter.MyIssImgHolder> {
    private List<MyIssueShopsBean.DataBean.ListBean.ImgurlBean> mUrls;
    private Context context;

    public MyIssueShopImgAdapter(List<MyIssueShopsBean.DataBean.ListBean.ImgurlBean> mUrls, Context context) {
        // A null list is replaced and an empty one padded with a single blank ImgurlBean, so there
        // is one cell right after construction; when a non-null empty list is passed, the blank is
        // added to that list itself, so the caller sees it too.
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        if (mUrls.isEmpty()) {
            mUrls.add(new MyIssueShopsBean.DataBean.ListBean.ImgurlBean());//添加空占位，防止空指针异常
        }
        this.mUrls = mUrls;
        this.context = context;
    }

    @Override
    public MyIssImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyIssImgHolder(View.inflate(context,R.layout.item_myissue_img,null));
    }

    @Override
    public void onBindViewHolder(MyIssImgHolder holder, int position) {
        // The "@!middle.jpg" suffix is appended to every URL, including the blank entry's, and
        // def_grid shows until Glide finishes loading.
        Glide.with(context).load(mUrls.get(position).getUrl()+ "@!middle.jpg").placeholder(R.mipmap.def_grid).into(holder.mic);
    }


    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    public class MyIssImgHolder extends RecyclerView.ViewHolder {
        private final ImageView mic;

        public MyIssImgHolder(View itemView) {
            super(itemView);
            mic = (ImageView) itemView.findViewById(R.id.item_myissue_itemimg);
        }
    }
}
