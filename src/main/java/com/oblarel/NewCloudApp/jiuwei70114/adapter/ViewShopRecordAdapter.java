/*
 * Shows CountDetailBean list items in a RecyclerView as title, time and a signed number coloured
 * by its sign; mDataSource and context are inherited from BaseRecycleAdapter.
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.CountDetailBean;

public class ViewShopRecordAdapter extends BaseRecycleAdapter<CountDetailBean.DataBean.ListBean> {
	public ViewShopRecordAdapter(Context context) {
		super(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(context).inflate(R.layout.count_detail_item_layout, parent, false);
		return new ViewCountRecordHolder(inflate);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if (mDataSource == null || mDataSource.size() <= 0) {
			return;
		}
		// getItemCount returns the list size, so position is already below it and the modulo
		// leaves it unchanged.
		CountDetailBean.DataBean.ListBean dataBean = mDataSource.get(position % mDataSource.size());
		ViewCountRecordHolder recordHolder = (ViewCountRecordHolder) holder;
		recordHolder.title.setText(dataBean.getTitle());
		recordHolder.time.setText(dataBean.getTime());
		// Positive values get an explicit plus sign and the deal_pop_bottom color; zero and
		// negatives print as they are, a negative with its own minus, in the count_reduce color.
		// Example: 3 shows "+3", -2 shows "-2".
		if (dataBean.getTimes() > 0) {
			recordHolder.times.setText("+" + dataBean.getTimes());
			recordHolder.times.setTextColor(context.getResources().getColor(R.color.deal_pop_bottom));
		} else {
			recordHolder.times.setText(dataBean.getTimes() + "");
			recordHolder.times.setTextColor(context.getResources().getColor(R.color.count_reduce));
		}

	}

	@Override
	public int getItemCount() {
		// A null or empty list gives 0, so onBindViewHolder is never asked for a row.
		if (mDataSource == null || mDataSource.size() == 0) {
			return 0;
		}
		return mDataSource.size();
	}

	public class ViewCountRecordHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_title)
		TextView title;
		@BindView(R.id.tv_time)
		TextView time;
		@BindView(R.id.tv_count)
		TextView times;

		ViewCountRecordHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
