package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SearchHotBean;

/**
 * Hot search words in a FlowTagLayout. A tap reports the word (a String) with flag 0. The click
 * is taken by the text inside the tag, because the layout puts its own listener on the tag's root.
 */
public class SearchHotTagsAdapter extends BaseAbsAdapter<SearchHotBean.DataBean.HotBean> {
    /**
     * Flag the search screen uses to tell a hot word from a history entry (1) or a tip (2).
     */
    public static final int ITEM = 0;
    private PositionListener positionListener;

    public SearchHotTagsAdapter(Context context) {
        super(context);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_tag, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final String name = mDataSource.get(position).getName();
        holder.tvTag.setText(name);
        holder.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(name, ITEM);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_tag)
        TextView tvTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
