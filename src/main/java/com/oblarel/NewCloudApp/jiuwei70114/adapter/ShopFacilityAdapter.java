package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;

import java.util.List;

/**
 * Each facility row shows its icon as the background of one radio button and its name as the text
 * of another; both are checked when the shop has the facility.
 */
public class ShopFacilityAdapter extends BaseAbsAdapter<FacilityBean> {
    public ShopFacilityAdapter(Context context) {
        super(context);
    }

    List<String> keys;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // 如果convertView为空,才重新加载布局new view
        if (convertView == null) {
            // 查找布局文件用LayoutInflater.inflate
            convertView = mInflater.inflate(R.layout.item_shop_detail_facility, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FacilityBean facility = mDataSource.get(position);
        // Icon and name are checked when the shop has the facility (FacilityBean.isCheck, from the shop's
        // equipment); both are set on every bind, so a reused row never keeps an earlier state.
        holder.imgType.setChecked(facility.isCheck());
        holder.tvType.setChecked(facility.isCheck());
        holder.imgType.setBackgroundResource(facility.getRes());
        holder.tvType.setText(facility.getType());
        return convertView;

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    class ViewHolder {
        @BindView(R.id.img_type)
        RadioButton imgType;
        @BindView(R.id.tv_type)
        RadioButton tvType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
