package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FristpageBean;

/**
 * Intro grid adapter that keeps a single view.
 */
public class ZyGridAdapter extends TDBaseAdapter<FristpageBean.Desc> {
    private View convertView;

    public ZyGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only one view is ever inflated. It is returned for every position, and the convertView
        // passed in is ignored.
        if (this.convertView == null) {
            this.convertView = LayoutInflater.from(context).inflate(R.layout.zy_intro_layout, parent, false);
        }

        FristpageBean.Desc desc = getItem(position);

        // The title is set to empty on each call.
        TextView tv_title = (TextView) this.convertView.findViewById(R.id.tv_title);
        tv_title.setText("");

        return this.convertView;
    }
}
