/*
 * Shows title and value rows for a list of BaseDetailBean subclasses, reusing row views through a
 * ViewHolder held in each row's tag. Whether a row shows its arrow and takes taps is decided on
 * each getView from whether positionListener is set. So setting or clearing the listener changes
 * rows only when they are next drawn.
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

import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.BaseDetailBean;

/**
 * Title and value rows of one shop-detail section. Rows are clickable only when a listener is set;
 * the row then shows an arrow and a tap reports the bean with its row index.
 */
public class DetailInfoAdapter<T extends BaseDetailBean> extends BaseAbsAdapter<T> {
    /**
     * Read on every getView; null makes the rows plain text without an arrow.
     */
    private PositionListener positionListener;

    public DetailInfoAdapter(Context context) {
        super(context);
    }

    /**
     * Rows already on screen keep their old look until the list redraws.
     */
    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_detail_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final T bean = mDataSource.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvValue.setText(bean.getValue());
        if (positionListener != null) {
            holder.ivMore.setVisibility(View.VISIBLE);
            // The click listener is replaced on each bind, so the captured bean and position
            // always match what a recycled view now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    positionListener.onPosition(bean, position);
                }
            });
        } else {
            // Without a listener the row is plain text and does not take clicks.
            holder.ivMore.setVisibility(View.GONE);
            convertView.setOnClickListener(null);
            // setOnClickListener makes a view clickable even when passed null, so a recycled row
            // must also be made unclickable here.
            convertView.setClickable(false);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.iv_more)
        ImageView ivMore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
