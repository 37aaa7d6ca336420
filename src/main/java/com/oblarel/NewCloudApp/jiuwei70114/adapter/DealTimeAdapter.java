/*
 * Turns a list of RolloutBean steps into timeline rows for a list view, and reuses each row's
 * views through a ViewHolder kept in the row's tag. getView fills the three texts from the bean at
 * the given position. It then sets the visibility of the content and both connector lines from
 * that bean and from the position compared with getCount(), so the end lines depend on the list
 * size at the moment each row is drawn.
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.RolloutBean;

/**
 * Time line of a transferred shop's deal: one step per row with its title, time and text. The
 * line above the first dot and below the last one is hidden.
 */
public class DealTimeAdapter extends BaseAbsAdapter<RolloutBean> {

    public DealTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated against parent without being attached, and its holder goes into
        // the tag so that a recycled row skips the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_deal_time, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RolloutBean bean = mDataSource.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText(bean.getTime());
        holder.tvContent.setText(bean.getContent());
        // Empty or null content is hidden with GONE, so the row shrinks to title and time; a
        // recycled row gets VISIBLE back here.
        holder.tvContent.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the line's space so the dot stays in place; with a single item both
        // lines hide, because position 0 is also getCount() - 1.
        holder.vLineTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.vLineBottom.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.v_line_top)
        View vLineTop;
        @BindView(R.id.v_line_bottom)
        View vLineBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
