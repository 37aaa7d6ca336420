/*
 * Lists the title and value of each BaseDetailBean in a section and, when a turnover string is
 * set, appends one extra row after them. update stores isValid and moneyStream before delegating
 * to update(list, isClear), so both are already set if that call refreshes the list. getCount,
 * getItem and getItemViewType all treat a position at or beyond the bean list size as that extra
 * row, and getView fills it from the stored fields instead of a bean.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.BaseDetailBean;

import java.util.List;

/**
 * Rows of one section on the "more shop information" screen. The lease section may get one extra
 * last row with the shop's turnover (money_stream); is_valid 1 marks that figure as verified.
 */
public class MoreDetailAdapter<T extends BaseDetailBean> extends BaseAbsAdapter<T> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_STREAM = 1;
    private int isValid;
    private String moneyStream;

    public MoreDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Same as update(list, isClear), plus the turnover row. An empty moneyStream shows no extra
     * row.
     */
    public void update(List<T> list, boolean isClear, int isValid, String moneyStream) {
        this.isValid = isValid;
        this.moneyStream = moneyStream;
        update(list, isClear);
    }

    private boolean hasStream() {
        // The literal text "null" counts as missing as well. Example: with 4 beans, a moneyStream
        // of "", "null" or null gives a count of 4, and "12万" gives 5.
        return !TextUtils.isEmpty(moneyStream) && !"null".equals(moneyStream);
    }

    @Override
    public int getCount() {
        return mDataSource.size() + (hasStream() ? 1 : 0);
    }

    @Override
    public T getItem(int position) {
        // The extra row has no bean behind it, so its position returns null and callers of getItem
        // must allow for that.
        return position < mDataSource.size() ? mDataSource.get(position) : null;
    }

    @Override
    public int getViewTypeCount() {
        // Two types are declared so recycled views are kept apart by row kind; both kinds inflate
        // item_more_detail and reset every field on bind.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position < mDataSource.size() ? TYPE_ITEM : TYPE_STREAM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_more_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (getItemViewType(position) == TYPE_STREAM) {
            holder.tvTitle.setText("经营流水");
            holder.tvValue.setText(moneyStream);
            // Only the turnover row can show the verified mark, and only when isValid is exactly
            // 1.
            holder.tvValid.setVisibility(isValid == 1 ? View.VISIBLE : View.GONE);
        } else {
            T bean = mDataSource.get(position);
            holder.tvTitle.setText(bean.getTitle());
            holder.tvValue.setText(bean.getValue());
            // Bean rows always hide the mark, which also clears one left on a view recycled from a
            // turnover row.
            holder.tvValid.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_valid)
        TextView tvValid;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
