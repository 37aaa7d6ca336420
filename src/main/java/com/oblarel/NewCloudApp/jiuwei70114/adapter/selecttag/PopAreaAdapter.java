/*
 * Renders the area list as rows of name plus marker: the selected row has red text and a visible
 * circle. Selection lives in each AreaBean's select flag, and getView only reads it. A tap clears
 * every flag, sets the tapped bean's flag and records the bean in selectAreaBean. It then passes a
 * copy of the list to update and reports the row to positionListener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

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
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice area column of the area pop-ups. A tap selects the row, keeps it in
 * selectAreaBean, and reports the row index with ITEM (0), so the pop-up can show that area's
 * districts.
 */
public class PopAreaAdapter extends BaseAbsAdapter<AreaBean> {
    public static final int ITEM = 0;
    /**
     * Set by setListener. While it is null, a tap still changes the selection but nothing is
     * reported.
     */
    private PositionListener positionListener;
    private AreaBean selectAreaBean;

    public PopAreaAdapter(Context context) {
        super(context);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            // Inflating with a null root skips the layout params of the item's root element; the
            // ListView gives the row its default params.
            convertView = mInflater.inflate(R.layout.item_area_pop,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();}
        final AreaBean bean = mDataSource.get(position);

        viewHolder.tvType.setText(bean.getValue());
        // A new listener is made on each bind and captures this position and bean, so a recycled
        // row reports the row it shows now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All flags are cleared before the tapped one is set, so at most one row is
                // marked. For example, tapping row 2 while row 0 is marked first clears row 0,
                // then marks row 2.
                for (AreaBean b : mDataSource) {
                    b.setSelect(false);
                }
                bean.setSelect(true);
                selectAreaBean = bean;
                // The copy holds the same AreaBean objects, so the flags just changed go into the
                // list handed to update.
                List<AreaBean> areaBeens = new ArrayList<>();
                areaBeens.addAll(mDataSource);
                update(areaBeens,true);
                if (positionListener != null) {
                    positionListener.onPosition(position, ITEM);
                }
            }
        });
        viewHolder.tvType.setTextColor(ContextCompat.getColor(mContext, bean.isSelect() ? R.color.red : R.color.font_black));
        // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift when a
        // row becomes selected.
        viewHolder.ivCircle.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    /**
     * Null until a row is tapped or setSelecAreanBean is called.
     */
    public AreaBean getSelecAreanBean() {
        return selectAreaBean;
    }

    /**
     * Only stores the reference. It sets no bean's select flag and does not redraw, so the marked
     * row can differ from this bean until the flags are set to match.
     */
    public void setSelecAreanBean(AreaBean selecAreanBean) {
        this.selectAreaBean = selecAreanBean;
    }

    class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_circle)
        ImageView ivCircle;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
