/*
 * Shows the user's shop demands in a load-more RecyclerView, one card per list bean.
 * onCreateViewHolder inflates item_need_shop into a NeedHolder. onBindViewHolder writes the bean's
 * text fields, shows or hides the signed mark, and attaches delete and edit listeners. Both
 * listeners call report, which passes the holder's current index and a type code to
 * positionListener. The listener and mDataSource come from BaseLoadMoreAdapter.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BaseLoadMoreAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NeedShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

/**
 * Paged list of the user's shop demands. The delete button reports the Integer row index with
 * DELETE (1) and the edit button with EDIT (2); the screen reads the bean back with
 * getDataSource().
 */
public class NeedShopsAdapter extends BaseLoadMoreAdapter<NeedShopsBean.DataBean.ListBean> {
    /**
     * These codes go as the second argument of onPosition, so one listener can tell a delete tap
     * from an edit tap.
     */
    private static final int DELETE = 1;
    private static final int EDIT = 2;

    public NeedShopsAdapter(LoadMoreRecyclerView rv, Context context) {
        super(rv, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the card the parent's layout params without attaching
        // it; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_need_shop, parent, false);
        return new NeedHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NeedHolder needHolder = (NeedHolder) holder;
        NeedShopsBean.DataBean.ListBean bean = mDataSource.get(position);
        needHolder.tvTitle.setText(bean.getCtitle());
        needHolder.tvDistricts.setText(bean.getDistricts());
        needHolder.tvArea.setText(bean.getArea());
        needHolder.tvMoney.setText(bean.getMonth_money());
        needHolder.tvCost.setText(bean.getCost());
        needHolder.tvDate.setText(bean.getUpdated_at());
        // Signed customers get the signed mark; their deletes need the adviser's confirmation.
        needHolder.tvSignup.setVisibility(bean.getSignup() == 1 ? View.VISIBLE : View.GONE);
        // Each bind replaces the previous listeners. They capture the holder, not the bound
        // position, so a reused holder reports the row it shows now.
        needHolder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(needHolder, DELETE);
            }
        });
        needHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(needHolder, EDIT);
            }
        });
    }

    /**
     * The index is read when tapped, because rows shift after a removal.
     */
    private void report(NeedHolder holder, int type) {
        int index = holder.getAdapterPosition();
        // NO_POSITION (-1) comes back when the holder has no current adapter position, and a tap
        // is then dropped with no report. The size check keeps the index inside mDataSource, so
        // the screen's getDataSource().get(index) stays in range.
        if (positionListener != null && index != RecyclerView.NO_POSITION && index < mDataSource.size()) {
            positionListener.onPosition(Integer.valueOf(index), type);
        }
    }

    /**
     * Holds the nine views of one card; ButterKnife fills them from the card view.
     */
    class NeedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_districts)
        TextView tvDistricts;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_signup)
        TextView tvSignup;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        NeedHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
