package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

/**
 * Plain KeyValue tags (size, rent or fee ranges) of the map filter, for a FlowTagLayout. The layout checks and unchecks the tags itself and reports the
 * chosen positions. The other KeyValue tag adapters are this one under their own names.
 */
public class SimpleTagAdapter<T extends KeyValue> extends BaseAbsAdapter<T> {

    public SimpleTagAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the tag layout so the tag keeps its margins.
            convertView = mInflater.inflate(R.layout.item_tag, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTag.setText(mDataSource.get(position).getValue());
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
