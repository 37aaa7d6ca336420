/*
 * Keeps its own list of ShareBean items and shows them as rows inflated from item_share, with
 * ButterKnife binding each ShareHolder. update fills or extends the list and redraws every row.
 * onBindViewHolder sets the icon and label and passes a tap to the listener given by setListener.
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

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of share targets: icon and label. A tap reports the ShareBean.
 */
public class ShareHAdapter extends RecyclerView.Adapter<ShareHAdapter.ShareHolder> {
    private Context context;
    /**
     * Starts empty and is changed only by update, so getItemCount is 0 until the first update.
     */
    private List<ShareBean> mDataSource = new ArrayList<>();
    private OnPositionListener listener;

    public ShareHAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnPositionListener listener) {
        this.listener = listener;
    }

    /**
     * isClear true replaces the targets, false appends.
     */
    public void update(List<ShareBean> list, boolean isClear) {
        if (isClear) mDataSource.clear();
        // Null or empty input adds nothing, yet notifyDataSetChanged still runs, so update(null,
        // true) leaves an empty list on screen.
        if (list != null && !list.isEmpty()) mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ShareHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share, parent, false);
        return new ShareHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareHolder holder, int position) {
        final ShareBean bean = mDataSource.get(position);
        // getImage is used as a drawable resource id, so the bean must hold a resource of this app
        // rather than a URL.
        holder.ivIcon.setImageResource(bean.getImage());
        holder.tvName.setText(bean.getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setListener, or with a null listener, are ignored.
                if (listener != null) {
                    listener.onPosition(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    public interface OnPositionListener {
        void onPosition(ShareBean item);
    }

    class ShareHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ShareHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
