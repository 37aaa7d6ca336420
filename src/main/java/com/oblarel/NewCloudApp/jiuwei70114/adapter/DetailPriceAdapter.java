package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ScrollListView;

/**
 * Price rows of the instalment pop-up. Row 0 is the monthly rent and row 1 the daily rent; each
 * value is the already joined amount and unit, e.g. "8000元/月".
 */
public class DetailPriceAdapter extends BaseAbsAdapter<String> {
    private static final String[] TITLES = {"月租金", "日租金"};
    /**
     * The list the rows belong to; rows are inflated against it so they keep their layout params.
     */
    private final ScrollListView listView;

    public DetailPriceAdapter(Context context, ScrollListView listView) {
        super(context);
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_detail_price, listView, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(position < TITLES.length ? TITLES[position] : "");
        holder.tvPrice.setText(DecimalUtil.formatNumStrSize(mDataSource.get(position), 21));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
