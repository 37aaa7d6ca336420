package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;

/**
 * Intro grid adapter that inflates a view per cell and reuses recycled views.
 */
public class ZyGridAdapter extends TDBaseAdapter<FristpageBean.Desc> {

    public ZyGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when no recycled convertView is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zy_intro_layout, parent, false);
        }

        FristpageBean.Desc desc = getItem(position);

        // The title is set to empty on each call.
        TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
        tv_title.setText("");

        return convertView;
    }
}
