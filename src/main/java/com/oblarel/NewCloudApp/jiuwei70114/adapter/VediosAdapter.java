/*
 * Fills each item_vedio row from a MediaStoryBean: the cover image through Glide, then the video
 * name and text, and makes the whole row report the bean and its bind-time index to the screen's
 * PositionListener. The data list, context and listener are inherited from BaseRecycleAdapter.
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;

/**
 * Paged list of video stories: cover, name and text. A tap reports the MediaStoryBean with its
 * row index.
 */
public class VediosAdapter extends BaseRecycleAdapter<MediaStoryBean> {

    public VediosAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vedio, parent, false);
        return new VedioHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VedioHolder vedioHolder = (VedioHolder) holder;
        final MediaStoryBean bean = mDataSource.get(position);
        // The same default grid image stands in while the cover loads and when it fails, so a
        // recycled row does not go on showing the previous story's cover; calling into() on the
        // reused ImageView also drops the Glide request started for the old row.
        Glide.with(context).load(bean.getVideo_img()).placeholder(R.mipmap.def_grid).error(R.mipmap.def_grid)
                .into(vedioHolder.ivImg);
        vedioHolder.tvName.setText(bean.getVideo_name());
        vedioHolder.tvContent.setText(bean.getContent());
        // Set again on every bind so the recycled row reports this bean; with no listener set,
        // taps do nothing.
        vedioHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    class VedioHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        VedioHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
