/*
 * District list adapter for a popup. It reuses PopDistrictAdapter's data, inflater, context and
 * position listener, but draws rows with a white item layout. Selected entries show a red label
 * and a visible check image. Clicking a row marks its entry selected, reports the position with
 * the value 1 to the listener, and then passes a copy of the current entries back through
 * update(list, true) so the list is redrawn.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;

import java.util.ArrayList;
import java.util.List;

public class ShopBuyDistrictAdapter extends PopDistrictAdapter {
    public ShopBuyDistrictAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is stored as the view's tag on first inflation and read back when a recycled
        // view is passed in.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_assign_pop_white, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final DistrictBean bean = mDataSource.get(position);
        viewHolder.tvType.setText(bean.getValue());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DistrictBean> districtBeans = new ArrayList<>();
                districtBeans.addAll(mDataSource);

                // Only the clicked entry's flag is set here; the other entries keep their own
                // flags.
                bean.setSelect(true);
                positionListener.onPosition(position, 1);
                update(districtBeans, true);
            }
        });
        // Colour and check image follow the entry's flag on every getView call, so a recycled view
        // always shows the state of its current entry.
        viewHolder.tvType.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.red : R.color.font_black));
        viewHolder.mImg.setVisibility(bean.isSelect() ? View.VISIBLE : View.GONE);
        return convertView;
    }

}
