/*
 * Lists ListBean entries in a RecyclerView and wires each row's action controls to the inherited
 * positionListener. onBindViewHolder sets six text fields and then creates fresh listeners on
 * every bind. Those listeners capture the bean of that bind, so a recycled holder reports the item
 * it currently shows. Only deletion reads the holder's live position at tap time. getmDataSource
 * returns the adapter's own list object rather than a copy, so changes made through it are what
 * the adapter shows after a notify call.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.listener.AdapterListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;

import java.util.List;

/**
 * The user's published shop demands. Each row reports through the PositionListener with an action
 * code: DELETE (0) with the Integer row index, PAY (1) with the ListBean for the paid promotion,
 * and EXTEND (2) with the ListBean for its service centre, which a tap on the row also opens.
 */
public class BuyShopsAdapter extends BaseRecycleAdapter<ListBean> implements AdapterListener {
    /**
     * These codes go as the second argument of onPosition, and the listener tells the three
     * actions apart by them.
     */
    private static final int DELETE = 0;
    private static final int PAY = 1;
    private static final int EXTEND = 2;

    public BuyShopsAdapter(Context context) {
        super(context);
    }

    public List<ListBean> getmDataSource() {
        return mDataSource;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_buy_shop, parent, false);
        return new BuyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BuyHolder buyHolder = (BuyHolder) holder;
        // The bean is final so the anonymous listeners below can capture it.
        final ListBean bean = mDataSource.get(position);
        buyHolder.tvTitle.setText(bean.getCtitle());
        buyHolder.tvType.setText(bean.getProperty_type_name());
        buyHolder.tvArea.setText(bean.getArea());
        buyHolder.tvMoney.setText(bean.getMonth_money());
        buyHolder.tvDistricts.setText(bean.getDistricts());
        buyHolder.tvDate.setText(bean.getUpdated_at());
        buyHolder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read when tapped, because rows shift after a removal.
                int index = buyHolder.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or a
                // layout is pending; a tap in that window reports nothing instead of an invalid
                // index.
                if (positionListener != null && index != RecyclerView.NO_POSITION) {
                    // Example: delete row 0 of three; the holder that showed row 1 now reports 0,
                    // not the 1 it was bound with.
                    positionListener.onPosition(Integer.valueOf(index), DELETE);
                }
            }
        });
        buyHolder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    // Unlike deletion, pay sends the bean itself, so no index is involved.
                    positionListener.onPosition(bean, PAY);
                }
            }
        });
        // One listener is shared by the extend control and the whole row, so both report EXTEND
        // with the same bean.
        View.OnClickListener extend = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, EXTEND);
                }
            }
        };
        buyHolder.tvExtend.setOnClickListener(extend);
        buyHolder.itemView.setOnClickListener(extend);
    }

    @Override
    public int getItemCount() {
        // Every element of mDataSource is one row; there are no header or footer rows.
        return mDataSource.size();
    }

    class BuyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_districts)
        TextView tvDistricts;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_extend)
        TextView tvExtend;

        BuyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
