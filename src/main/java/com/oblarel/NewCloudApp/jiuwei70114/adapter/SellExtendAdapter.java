package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecordBean;

/**
 * Record table of the transfer service centre: time, type, customer and consultant of each
 * service done for the published shop.
 */
public class SellExtendAdapter extends BaseAbsAdapter<RecordBean> {

    public SellExtendAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecordBean bean = mDataSource.get(position);
        holder.tvTime.setText(bean.getTime());
        holder.tvType.setText(bean.getType());
        holder.tvCustomer.setText(bean.getCustomer());
        holder.tvStaff.setText(bean.getStaff());
        // Row 0 is the column-title row the screen puts in front of the records.
        boolean head = position == 0;
        int color = ContextCompat.getColor(mContext, head ? R.color.font_black : R.color.font_light_black);
        for (TextView tv : new TextView[]{holder.tvTime, holder.tvType, holder.tvCustomer, holder.tvStaff}) {
            tv.setTextColor(color);
            tv.setTypeface(head ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_customer)
        TextView tvCustomer;
        @BindView(R.id.tv_staff)
        TextView tvStaff;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
