package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * First column of the location picker. It holds the fixed tabs area, loop and near, in that order,
 * and reports a tap as the tab index with flag 0.
 */
public class AssignSelectAdapter extends BaseAbsAdapter<String> {
    /**
     * Flag passed with the tab index, so the listener can tell this column from the child lists.
     */
    public static final int ITEM = 0;
    private static final String[] TABS = {"区域", "环线", "附近"};
    private PositionListener positionListener;
    /**
     * The area tab starts selected, matching the child list the popup shows first.
     */
    private int selectIndex = 0;

    public AssignSelectAdapter(Context context) {
        this(context, TABS);
    }

    /**
     * A parent column holding the given tabs, the first one selected.
     */
    protected AssignSelectAdapter(Context context, String[] tabs) {
        super(context);
        update(new ArrayList<>(Arrays.asList(tabs)), true);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_assign_pop, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvType.setText(mDataSource.get(position));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = position;
                notifyDataSetChanged();
                if (positionListener != null) {
                    positionListener.onPosition(position, ITEM);
                }
            }
        });
        // The selected tab is drawn white with red text, like the child column beside it.
        boolean select = position == selectIndex;
        viewHolder.tvType.setTextColor(ContextCompat.getColor(mContext, select ? R.color.red : R.color.font_black));
        convertView.setBackgroundColor(ContextCompat.getColor(mContext, select ? R.color.white : R.color.transparent));
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
