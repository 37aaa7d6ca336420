/*
 * Lists past search keywords, one row per string, and reports a tapped row's keyword to the
 * listener with the flag ITEM. Rows are recycled: a new row is inflated and given a holder only
 * when convertView is null, otherwise the holder comes back from the row's tag. Text and click
 * handler are set again on every bind, and scroll callbacks do nothing.
 */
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

/**
 * Search history rows. A tap reports the keyword with flag 1.
 */
public class SearchRecordTagsAdapter extends BaseAbsAdapter<String> {
    /**
     * Flag the search screen uses to tell a history tap from a hot tag (0) or a tip (2).
     */
    public static final int ITEM = 1;
    /**
     * Stays null until setListener runs, and taps are then ignored.
     */
    private PositionListener positionListener;

    public SearchRecordTagsAdapter(Context context) {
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
            convertView = mInflater.inflate(R.layout.item_search_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Captured as a final local so the click handler below reports this position's keyword
        // even after the row is later reused.
        final String keyword = mDataSource.get(position);
        holder.tvRecord.setText(keyword);
        // Replacing the listener on each bind keeps a recycled row from reporting the keyword it
        // showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(keyword, ITEM);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_record)
        TextView tvRecord;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
