/*
 * Lists map search places, each row showing a LocBean's address, and forwards taps to a
 * PositionListener. setListener stores the listener. getView reuses recycled rows through their
 * tagged ViewHolder, writes the address and sets a fresh click handler each time.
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
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LocBean;

/**
 * Places of the map search: either the saved history or the current search results. A tap reports
 * the LocBean with its row index.
 */
public class SearchMapAdapter extends BaseAbsAdapter<LocBean> {
    /**
     * Null until setListener is called; taps are ignored until then.
     */
    private PositionListener positionListener;

    public SearchMapAdapter(Context context) {
        super(context);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_search_map, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final LocBean bean = mDataSource.get(position);
        holder.tvAddress.setText(bean.getAddress());
        // The handler is replaced on every bind so that a recycled row reports the bean and
        // position it now shows, not those of its earlier row; e.g. a view first shown at 0 and
        // rebound at 7 reports row 7.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_address)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
