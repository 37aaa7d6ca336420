/*
 * Fills a four-column table in a RecyclerView from ConsumeRecordBean entries. Every row, including
 * the title row at position 0, comes from mDataSource and is bound the same way. Only the styling
 * depends on position: row 0 is bold in font_black, and every other row is regular in
 * font_light_black.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConsumeRecordBean;

/**
 * Table of consumption records: time, content, amount and payment type. Row 0 is the column-title
 * row the screen puts in front of the first page.
 */
public class ConsumesAdapter extends BaseRecycleAdapter<ConsumeRecordBean> {

    public ConsumesAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_consume, parent, false);
        return new ConsumeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConsumeHolder consumeHolder = (ConsumeHolder) holder;
        // The title row is an ordinary bean at index 0, so its texts come from the same getters as
        // the data rows.
        ConsumeRecordBean bean = mDataSource.get(position);
        consumeHolder.tvTime.setText(bean.getCreated_at());
        consumeHolder.tvTitle.setText(bean.getCtitle());
        consumeHolder.tvMoney.setText(bean.getMoney());
        consumeHolder.tvType.setText(bean.getConsume_type());
        // Only position 0 is styled as the head; after the list is replaced, whatever bean sits
        // first is shown bold.
        boolean head = position == 0;
        int color = ContextCompat.getColor(context, head ? R.color.font_black : R.color.font_light_black);
        // Colour and typeface are set in both branches, because holders are recycled. A holder
        // last bound as row 0 and reused for row 5 would otherwise keep bold dark text.
        for (TextView tv : new TextView[]{consumeHolder.tvTime, consumeHolder.tvTitle, consumeHolder.tvMoney, consumeHolder.tvType}) {
            tv.setTextColor(color);
            tv.setTypeface(head ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    public int getItemCount() {
        // The title row counts as one item, so a page of ten records with its title row gives
        // eleven.
        return mDataSource.size();
    }

    class ConsumeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_type)
        TextView tvType;

        ConsumeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
