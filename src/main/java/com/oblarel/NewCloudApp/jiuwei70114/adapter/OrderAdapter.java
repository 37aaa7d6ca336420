/*
 * Binds each OrderBean to an item_order row: the order number with a prefix, the product name, the
 * amount after a "￥" sign, the creation date and a fixed state text. A row tap passes the bean and
 * its row position to positionListener. There is only one view type, so every holder is an
 * OrderHolder.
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

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;

/**
 * Paid orders: order number, product, amount and date. A tap reports the OrderBean with its row
 * index so the screen can open the order.
 */
public class OrderAdapter extends BaseRecycleAdapter<OrderBean> {

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order, parent, false);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OrderHolder orderHolder = (OrderHolder) holder;
        final OrderBean bean = mDataSource.get(position);
        // Example: order_id "A1" shows "订单号：A1", and total_fee "9.90" shows "￥9.90".
        orderHolder.tvOrderId.setText("订单号：" + bean.getOrder_id());
        orderHolder.tvName.setText(bean.getProduct_name());
        orderHolder.tvFee.setText("￥" + bean.getTotal_fee());
        orderHolder.tvDate.setText(bean.getCreated_at());
        // Every row shows the same state text; no field of the bean changes it.
        orderHolder.tvState.setText("已完成");
        orderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    // The position sent is the one captured when this row was last bound.
                    positionListener.onPosition(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is exactly the bean list size, with no header or footer rows.
        return mDataSource.size();
    }

    class OrderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;

        OrderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
