/*
 * Lists VipBean rows in a ListView, with a head layout for row 0 and a selectable layout for the
 * rest. Tapping the month or year button on a normal row writes that choice's type and price into
 * the row's bean, reports the bean to the PositionListener and records the row in lastPosition;
 * the redraw that follows resets the buttons on every other normal row, so one row at a time
 * appears selected.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipBean;

public class VipAdapter extends BaseAbsAdapter<VipBean> {
    private static final int HEAD = 0;
    private static final int NORMAL = 1;
    /**
     * Index of the last tapped normal row; -1 means none, so every normal row starts unchecked.
     */
    private int lastPosition = -1;
    private PositionListener positionListener;

    public VipAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public void setListener(PositionListener listener) {
        positionListener = listener;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        ViewHolder holder = null;
        // getViewTypeCount returning 2 makes the ListView recycle views only within their type, so
        // a converted view matches its row's layout and tag.
        if (convertView == null) {
            if (itemViewType == HEAD) {
                convertView = mInflater.inflate(R.layout.item_vip_head, null);
            } else {
                convertView = mInflater.inflate(R.layout.item_vip, null);
            }
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final VipBean bean = mDataSource.get(position);
        holder.tvArea.setText(bean.getArea());
        holder.tvMonthPay.setText(bean.getMouthpay());
        holder.tvYearPay.setText(bean.getYearpay());
        holder.tvOldPay.setText(bean.getOldpay());
        if (itemViewType == NORMAL) {
            // The strike-through is only added here; head views are recycled only into head rows,
            // so they never get it.
            holder.tvOldPay.setPaintFlags(holder.tvOldPay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Only the recorded row keeps its area button checked on redraw; every other normal
            // row is reset to unchecked.
            if (position == lastPosition) {
                holder.tvMonthPay.setChecked(holder.tvMonthPay.isChecked());
                holder.tvArea.setChecked(true);
                holder.tvYearPay.setChecked(holder.tvYearPay.isChecked());
            } else {
                holder.tvMonthPay.setChecked(false);
                holder.tvArea.setChecked(false);
                holder.tvYearPay.setChecked(false);
            }
            final ViewHolder finalHolder1 = holder;
            // Listeners are set anew on each bind so they capture this call's bean and position,
            // not those of the row the view was recycled from.
            holder.tvMonthPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder1.tvMonthPay.setChecked(true);
                    finalHolder1.tvArea.setChecked(true);
                    finalHolder1.tvYearPay.setChecked(false);
                    // These setters change the row's bean itself, so the listener and any later
                    // read see the last chosen type and price.
                    bean.setType(bean.getMouth_type());
                    bean.setPrice(bean.getMouthpay());
                    if (positionListener != null) {
                        positionListener.onPosition(bean, 0);
                    }
                    // Example: with row 2 selected, tapping year on row 4 sets lastPosition to 4
                    // and redraws, clearing row 2; tapping row 4 again skips the redraw.
                    changeSelected(position);
                }
            });
            final ViewHolder finalHolder2 = holder;
            holder.tvYearPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder2.tvMonthPay.setChecked(false);
                    finalHolder2.tvArea.setChecked(true);
                    finalHolder2.tvYearPay.setChecked(true);
                    bean.setType(bean.getYear_type());
                    bean.setPrice(bean.getYearpay());
                    if (positionListener != null) {
                        positionListener.onPosition(bean, 0);
                    }
                    changeSelected(position);
                }
            });
        }
        return convertView;
    }


    public void changeSelected(int position) {
        if (position != lastPosition) {
            lastPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 uses the head layout; head rows get their texts but no click handling and no
        // check reset.
        if (position == 0) {
            return HEAD;
        }
        return NORMAL;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    class ViewHolder {
        @BindView(R.id.tv_month_pay)
        RadioButton tvMonthPay;
        @BindView(R.id.tv_year_pay)
        RadioButton tvYearPay;
        @BindView(R.id.tv_old_pay)
        TextView tvOldPay;
        @BindView(R.id.tv_area)
        RadioButton tvArea;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
