package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice price ranges of the price filter; it shows either the monthly-rent list or the
 * transfer-fee list. The check lives in the beans' select flag. A tap checks the row and reports
 * the bean (a MoneyBean or TranspayBean) with its row index.
 */
public class FeeAdaper extends RecyclerView.Adapter<FeeAdaper.FeeHolder> {
    private Context context;
    private PositionListener positionListener;
    private List<KeyValue> mDataSource = new ArrayList<>();
    /**
     * Every list shown so far, so clearAllCheck also reaches the list not on screen.
     */
    private List<List<? extends KeyValue>> shownLists = new ArrayList<>();

    public FeeAdaper(Context context) {
        this.context = context;
    }

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void update(List<? extends KeyValue> list) {
        mDataSource.clear();
        if (list != null) {
            mDataSource.addAll(list);
            if (!shownLists.contains(list)) {
                shownLists.add(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Unchecks the rows on screen. The caller redraws.
     */
    public void clearCheck() {
        for (KeyValue bean : mDataSource) {
            bean.setSelect(false);
        }
    }

    /**
     * Unchecks the rows of every list shown so far. The caller redraws.
     */
    public void clearAllCheck() {
        clearCheck();
        for (List<? extends KeyValue> list : shownLists) {
            for (KeyValue bean : list) {
                bean.setSelect(false);
            }
        }
    }

    @Override
    public FeeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fee, parent, false);
        return new FeeHolder(view);
    }

    @Override
    public void onBindViewHolder(FeeHolder holder, final int position) {
        final KeyValue bean = mDataSource.get(position);
        holder.tvFee.setText(bean.getValue());
        holder.tvFee.setTextColor(ContextCompat.getColor(context, bean.isSelect() ? R.color.red : R.color.font_black));
        holder.ivCheck.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCheck();
                bean.setSelect(true);
                notifyDataSetChanged();
                if (positionListener != null) {
                    positionListener.onPosition(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    class FeeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        FeeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
