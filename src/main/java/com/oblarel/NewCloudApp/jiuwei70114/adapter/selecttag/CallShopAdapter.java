/*
 * Binds each item_call_shop row from a collected-call bean and shows only its phone number and
 * creation time; no listeners are set, and the data list and context are inherited from
 * BaseRecycleAdapter.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.BaseRecycleAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CallCollectListBean;

/**
 * Calls made about one shop: number and time of each call. Display only.
 */
public class CallShopAdapter extends BaseRecycleAdapter<CallCollectListBean.DataBean.ListBean> {

    public CallShopAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_call_shop, parent, false);
        return new CallHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder in this class only ever returns a CallHolder.
        CallHolder callHolder = (CallHolder) holder;
        CallCollectListBean.DataBean.ListBean bean = mDataSource.get(position);
        // Both texts are set on every bind, so a recycled row does not keep an earlier call's
        // number or time.
        callHolder.tvTel.setText(bean.getTel());
        callHolder.tvDate.setText(bean.getCreated_at());
    }

    @Override
    public int getItemCount() {
        // The row count follows the inherited list directly, so an empty list shows no rows.
        return mDataSource.size();
    }

    class CallHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_date)
        TextView tvDate;

        CallHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
