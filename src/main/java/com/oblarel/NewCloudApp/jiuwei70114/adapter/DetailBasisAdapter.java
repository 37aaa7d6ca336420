/*
 * Adapts any list of BaseDetailBean subclasses to title and value rows, and reuses row views
 * through a ViewHolder kept in each row's tag. getView reads only getTitle and getValue, so any
 * bean type that fills those two can be shown. Nothing else is kept between calls.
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

/**
 * Basic facts of a shop (building section), one title and value per row. Several values in one
 * field are separated by "/" and are shown one per line.
 */
public class DetailBasisAdapter<T extends BaseDetailBean> extends BaseAbsAdapter<T> {

    public DetailBasisAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_detail_basis, parent, false);
            // The holder is stored in the tag so that a recycled convertView reuses its bound
            // views instead of looking them up again.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T bean = mDataSource.get(position);
        holder.tvTitle.setText(bean.getTitle());
        String value = bean.getValue();
        // An empty or null value shows "-". Otherwise every "/" becomes a line break, so
        // "water/power" is drawn as two lines; a value without "/" shows unchanged.
        holder.tvValue.setText(TextUtils.isEmpty(value) ? "-" : value.replace("/", "\n"));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
