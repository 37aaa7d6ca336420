/*
 * Shows each TgDetail's num and name in an item_msg_tg_detail cell, reading the beans through
 * TDBaseAdapter's getItem from the list given at construction.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Statistic cells of the promotion report, e.g. "120" over "浏览". A null list shows no cells.
 */
public class MsgTgDetailAdapter extends TDBaseAdapter<MsgTgBean.TgDetail> {

    public MsgTgDetailAdapter(Context context, List<MsgTgBean.TgDetail> list) {
        // The list is copied, so changes the caller makes to its own list afterwards do not reach
        // the adapter; null becomes an empty list, giving no cells.
        super(context, list == null ? new ArrayList<MsgTgBean.TgDetail>() : new ArrayList<>(list));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_tg_detail, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MsgTgBean.TgDetail detail = getItem(position);
        // Both texts are replaced on every bind, so a recycled cell never keeps another
        // statistic's values.
        holder.tvNum.setText(detail.num);
        holder.tvName.setText(detail.name);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
