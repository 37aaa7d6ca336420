/*
 * Binds each ListBean of a paged, load-more RecyclerView to an item_order_list row. The status
 * alone decides the state text, its colour and whether the pay button shows. Two listeners per row
 * send the bean to positionListener, told apart by the PAY and DETAIL flags. Both are attached
 * again on every bind, so a recycled row reports the order it currently shows.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderListBean;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

/**
 * Paged "my orders" list. An unpaid order (status "0") shows a pay button that reports the bean
 * with PAY (0); a tap on any row reports it with DETAIL (1).
 */
public class OrderListAdapter extends BaseLoadMoreAdapter<OrderListBean.DataBean.ListBean> {
    /**
     * PAY is 0, so the receiver must read the second argument as one of these flags and not as a
     * row position.
     */
    private static final int PAY = 0;
    private static final int DETAIL = 1;

    public OrderListAdapter(LoadMoreRecyclerView rv, Context context) {
        super(rv, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderHolder orderHolder = (OrderHolder) holder;
        final OrderListBean.DataBean.ListBean bean = mDataSource.get(position);
        orderHolder.tvOrderId.setText("订单号：" + bean.getOrder_id());
        orderHolder.tvName.setText(bean.getProduct_name());
        orderHolder.tvFee.setText("￥" + bean.getTotal_fee());
        orderHolder.tvDate.setText(bean.getCreated_at());
        // Only the exact string "0" counts as unpaid; null, "1" or any other value shows "已支付" in
        // gray with no pay button.
        boolean unpaid = "0".equals(bean.getStatus());
        orderHolder.tvState.setText(unpaid ? "待支付" : "已支付");
        orderHolder.tvState.setTextColor(ContextCompat.getColor(context, unpaid ? R.color.font_red : R.color.font_gray));
        // GONE removes the button's space on paid rows. Visibility is set both ways on every bind,
        // so a recycled row never keeps a pay button from an unpaid order.
        orderHolder.tvPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
        // The listener is attached even on paid rows, where the GONE button gets no taps. On
        // unpaid rows the button takes its own tap, so paying does not also fire the row's DETAIL
        // listener.
        orderHolder.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, PAY);
                }
            }
        });
        // A tap anywhere else on the row reports DETAIL, for paid and unpaid orders alike.
        orderHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, DETAIL);
                }
            }
        });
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
        @BindView(R.id.tv_pay)
        TextView tvPay;

        OrderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
