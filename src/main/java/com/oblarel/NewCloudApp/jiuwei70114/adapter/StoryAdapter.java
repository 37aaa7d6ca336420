/*
 * Lists story videos as rows inflated from item_story, reading MediaStoryBean items from the base
 * class's mDataSource. onCreateViewHolder makes a StoryHolder bound by ButterKnife.
 * onBindViewHolder loads the cover with Glide, sets the name and sends taps to the base class's
 * positionListener.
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
 * Paged video stories of the first page: cover, play mark and name. A tap reports the
 * MediaStoryBean with STORY (2), the code the first page uses for a story video.
 */
public class StoryAdapter extends BaseRecycleAdapter<MediaStoryBean> {
    private static final int STORY = 2;

    public StoryAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_story, parent, false);
        return new StoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoryHolder storyHolder = (StoryHolder) holder;
        final MediaStoryBean bean = mDataSource.get(position);
        // def_grid stands in while the cover loads and when it fails, so a reused holder never
        // shows a previous story's cover.
        Glide.with(context).load(bean.getVideo_img()).placeholder(R.mipmap.def_grid).error(R.mipmap.def_grid)
                .into(storyHolder.ivImg);
        storyHolder.tvName.setText(bean.getVideo_name());
        // The click listener is replaced on each bind and captures this position's bean, so a
        // reused holder reports the story it now shows. Without a listener the tap does nothing.
        storyHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, STORY);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    class StoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;

        StoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
