/*
 * Backs a RecyclerView with a list of record beans shown as customer, phone and time; update
 * either replaces or appends to that list and then redraws every row.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.TgRecordBean;

import java.util.ArrayList;
import java.util.List;

public class TgRecordAdapter extends RecyclerView.Adapter<TgRecordAdapter.ViewHolder> {

    private List<TgRecordBean.RecordBean> mDataSource = new ArrayList<>();

    private Context context;

    public TgRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * With isRefresh false rows are appended; with true the list is cleared first, so a refresh
     * with null or an empty list leaves nothing shown. Example: holding 5 rows, update(3 rows,
     * false) gives 8, update(3 rows, true) gives 3.
     */
    public void update(List<TgRecordBean.RecordBean> data, boolean isRefresh) {
        if (isRefresh) {
            mDataSource.clear();
        }
        if (data != null && !data.isEmpty()) {
            mDataSource.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public TgRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attach false applies its layout params while leaving it to
        // RecyclerView to add the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tg_record, parent, false);
        return new TgRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TgRecordAdapter.ViewHolder holder, int position) {
        TgRecordBean.RecordBean bean = mDataSource.get(position);
        // A null entry leaves the recycled holder's old text in place.
        if (bean != null) {
            holder.name.setText(bean.customer);
            holder.phone.setText(bean.telphone);
            holder.date.setText(bean.time);
        }

    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_record_name)
        TextView name;
        @BindView(R.id.tv_record_phone)
        TextView phone;
        @BindView(R.id.tv_record_date)
        TextView date;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
