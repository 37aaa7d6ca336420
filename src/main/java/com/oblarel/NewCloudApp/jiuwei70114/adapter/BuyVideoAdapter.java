/*
 * Supplies MediaStoryBean rows to an AbsListView through BaseAbsAdapter, reusing row views through
 * the ViewHolder pattern. getView inflates item_vedio only when no view is recycled, then keeps
 * the holder in the view's tag. On every call it loads the thumbnail with Glide, sets name and
 * content, and replaces the click listener. Taps are ignored until setListener has supplied a
 * listener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean;

/**
 * Success-story videos on the first "find a shop" screen. A tap reports the MediaStoryBean with
 * its row index.
 */
public class BuyVideoAdapter extends BaseAbsAdapter<MediaStoryBean> {
    private PositionListener positionListener;

    public BuyVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only for a fresh row; a recycled one already carries the holder
        // stored in its tag below.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_vedio, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MediaStoryBean bean = mDataSource.get(position);
        // Glide cancels any previous load into this ImageView, so a reused view does not show the
        // old item's thumbnail.
        Glide.with(mContext).load(bean.getVideo_img()).placeholder(R.mipmap.def_grid).error(R.mipmap.def_grid)
                .into(holder.ivImg);
        holder.tvName.setText(bean.getVideo_name());
        holder.tvContent.setText(bean.getContent());
        // The listener is replaced on every getView, so a recycled view reports the bean and
        // position it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    // Here the second argument is the row index, not an action code as in
                    // BuyShopsAdapter.
                    positionListener.onPosition(bean, position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * No scroll handling is done; the body is empty.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
