package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ErrorBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-choice list of error types. Every tap toggles the row and reports the ids of all checked
 * rows, in list order, as a List of String together with the tapped position.
 */
public class ErrorAdapter extends BaseAbsAdapter<ErrorBean> {
    private PositionListener positionListener;
    /**
     * Checked beans; ErrorBean has no select flag of its own.
     */
    private final List<ErrorBean> selects = new ArrayList<>();

    public ErrorAdapter(Context context) {
        super(context);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    /**
     * A replaced list also drops the checks, so no id from the old list is reported.
     */
    @Override
    public void update(List<ErrorBean> list, boolean isClear) {
        if (isClear) {
            selects.clear();
        }
        super.update(list, isClear);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_error, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ErrorBean bean = mDataSource.get(position);
        holder.tvName.setText(bean.getName());
        holder.cbError.setChecked(selects.contains(bean));
        // The box only mirrors the row state; the row itself takes the tap.
        holder.cbError.setClickable(false);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selects.contains(bean)) {
                    selects.remove(bean);
                } else {
                    selects.add(bean);
                }
                notifyDataSetChanged();
                if (positionListener != null) {
                    positionListener.onPosition(getSelectIds(), position);
                }
            }
        });
        return convertView;
    }

    private List<String> getSelectIds() {
        List<String> ids = new ArrayList<>();
        for (ErrorBean bean : mDataSource) {
            if (selects.contains(bean)) {
                ids.add(bean.getId());
            }
        }
        return ids;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.cb_error)
        CheckBox cbError;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
