package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

/**
 * One column of the location and price pickers: KeyValue rows of the given layout. A tap
 * highlights the row and reports its bean with the column's flag, so the popup knows the column.
 */
public class KeyValuePickAdapter<T extends KeyValue> extends BaseAbsAdapter<T> {
    /**
     * Row layout, holding tv_type and iv_circle.
     */
    private final int layout;
    /**
     * Flag passed to the listener together with the tapped bean.
     */
    private final int item;
    private PositionListener positionListener;
    /**
     * The highlighted row is kept here rather than in the bean's select flag, because the beans
     * come from the shared config and other pickers use that flag.
     */
    private T selectBean;

    protected KeyValuePickAdapter(Context context, int layout, int item) {
        super(context);
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final T bean = mDataSource.get(position);
        viewHolder.tvType.setText(bean.getValue());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectBean = bean;
                notifyDataSetChanged();
                if (positionListener != null) {
                    positionListener.onPosition(bean, item);
                }
            }
        });
        // Colour and marker are set on every bind so a recycled row never keeps another row's
        // selection.
        boolean select = bean == selectBean;
        viewHolder.tvType.setTextColor(ContextCompat.getColor(mContext, select ? R.color.red : R.color.font_black));
        viewHolder.ivCircle.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_circle)
        ImageView ivCircle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
