/*
 * Binds each NearShopBean to an item_near_shop row: the name, a business label chosen from two
 * fields, and the average spend and money values passed through orDash so a missing one shows as
 * "-". No click listener is set, so the rows react to nothing.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.NearShopBean;

/**
 * Neighbouring shops of a shop: name, current business, average spend and rent. Display only.
 */
public class NearShopAdapter extends BaseAbsAdapter<NearShopBean> {

    public NearShopAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_near_shop, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NearShopBean bean = mDataSource.get(position);
        // Every text view is set on each bind, so a recycled row keeps nothing from an earlier
        // shop.
        holder.tvName.setText(bean.getName());
        // The current business is preferred; cbusiness is the category used when it is missing.
        String business = !TextUtils.isEmpty(bean.getCurrent_business()) ? bean.getCurrent_business() : bean.getCbusiness();
        // Example: an empty current_business with cbusiness "X" shows "X"; when both are empty the
        // text is empty.
        holder.tvBusiness.setText(business);
        holder.tvAvgconsume.setText(orDash(bean.getAvgconsume()));
        holder.tvMoney.setText(orDash(bean.getMoney()));
        return convertView;
    }

    /**
     * A missing value is shown as "-" so the columns stay aligned.
     */
    private String orDash(String value) {
        // Null and "" both become "-"; any other text, even a lone space, is shown as given.
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_business)
        TextView tvBusiness;
        @BindView(R.id.tv_avgconsume)
        TextView tvAvgconsume;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
