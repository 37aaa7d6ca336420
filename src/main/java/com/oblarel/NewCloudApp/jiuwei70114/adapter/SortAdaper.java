package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.SortBean;

/**
 * Single-choice sort orders of the sort pop-up. The choice lives in the beans' select flag, which
 * the pop-up sets before filling the list. A tap selects the row and reports its key (a String)
 * with the row index.
 */
public class SortAdaper extends BaseRecycleAdapter<SortBean> {

    public SortAdaper(Context context) {
        super(context);
    }

    /**
     * First selected sort in list order, or null when none is selected.
     */
    public SortBean getSelectBean() {
        for (SortBean bean : mDataSource) {
            if (bean.isSelect()) {
                return bean;
            }
        }
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sort, parent, false);
        return new SortHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SortHolder sortHolder = (SortHolder) holder;
        final SortBean bean = mDataSource.get(position);
        sortHolder.tvSort.setText(bean.getValue());
        sortHolder.tvSort.setTextColor(ContextCompat.getColor(context, bean.isSelect() ? R.color.red : R.color.font_black));
        sortHolder.ivCheck.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        sortHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (SortBean b : mDataSource) {
                    b.setSelect(false);
                }
                bean.setSelect(true);
                notifyDataSetChanged();
                if (positionListener != null) {
                    positionListener.onPosition(bean.getKey(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    class SortHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sort)
        TextView tvSort;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        SortHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
