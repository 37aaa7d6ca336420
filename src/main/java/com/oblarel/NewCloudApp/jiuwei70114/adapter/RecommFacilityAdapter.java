/*
 * Fills a grid with facilities, each cell showing an icon from the bean's resource id and its type
 * as the name. getView builds a cell and its ViewHolder once and keeps the holder in the view's
 * tag. On reuse it only reads the tag back before rebinding both views.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;

/**
 * Small icon-and-name grid of the facilities on a recommendation card. Display only.
 */
public class RecommFacilityAdapter extends BaseAbsAdapter<FacilityBean> {

    public RecommFacilityAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the grid has no cell to recycle, so a new one is inflated and
        // bound.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_recomm_facility, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FacilityBean facility = mDataSource.get(position);
        // getRes is used directly as a drawable resource id.
        holder.ivIcon.setImageResource(facility.getRes());
        holder.tvName.setText(facility.getType());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
