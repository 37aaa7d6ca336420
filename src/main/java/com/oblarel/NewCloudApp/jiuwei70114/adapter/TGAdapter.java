/*
 * Fills ListView rows with name, time and phone from either of two TGReportBean item types,
 * reading rows from the inherited mDataSource and inflating with the inherited mInflater. Each
 * row's holder is kept in the view tag, so recycled views skip both inflation and view lookup.
 */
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.TGReportBean;

public class TGAdapter extends BaseAbsAdapter {
    public TGAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent drops the layout root's own layout params.
            convertView = mInflater.inflate(R.layout.item_tg_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The data source is untyped here, so each item is checked against both bean types; any
        // other item leaves the recycled row showing its previous text.
        Object bean = mDataSource.get(position);
        if (bean instanceof TGReportBean.DataBean.TuijianListBean) {
            TGReportBean.DataBean.TuijianListBean bean1 = (TGReportBean.DataBean.TuijianListBean) bean;
            holder.tvName.setText(bean1.getName());
            holder.tvTime.setText(bean1.getTime());
            // The phone number is shown after a fixed label.
            holder.tvTel.setText("电话:"+bean1.getTel());
        } else if (bean instanceof TGReportBean.DataBean.ZixunListBean) {
            TGReportBean.DataBean.ZixunListBean bean1 = (TGReportBean.DataBean.ZixunListBean) bean;
            holder.tvName.setText(bean1.getName());
            holder.tvTime.setText(bean1.getTime());
            holder.tvTel.setText("电话:"+bean1.getTel());
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tel)
        TextView tvTel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
