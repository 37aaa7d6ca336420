/*
 * Shows a list of VIP levels, one row per bean, with a current price, a struck-through original
 * price, a two-part description and a pay button. update supplies the beans and a count, and
 * getView treats only the first upCount rows as payable and greys out the rest. Rows reuse views
 * through a ViewHolder kept in each convertView's tag, and a tap on pay hands the row's bean to
 * the PositionListener given to setListener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipLevelBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.BigDecimalUtil;

import java.util.List;

public class VipLvAdapter extends BaseAbsAdapter<VipLevelBean.DataBean.UserBean.UplistBean> {
    /**
     * Number of leading rows that stay payable; with upCount 2, rows 0 and 1 are white with the
     * pay button shown, and rows 2 onward use bg_disable with it hidden, while 0 greys out every
     * row.
     */
    private int upCount;
    private PositionListener listener;

    @Override
    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    public VipLvAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_viplv, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final VipLevelBean.DataBean.UserBean.UplistBean bean = mDataSource.get(position);
        if (bean != null) {
            viewHolder.tvVipLv.setText(bean.getLevel_name());
            // The amount is divided by 100.0 through BigDecimalUtil.div, passed through clearZero
            // and prefixed with ￥; an amount of 0 leaves the text empty instead.
            viewHolder.tvVipPrice.setText(bean.getCurrent() == 0 ? "" : "￥" + BigDecimalUtil.clearZero(String.valueOf(BigDecimalUtil.div(bean.getCurrent(), 100.0, 2))));
            viewHolder.tvVipPriceOld.setText(bean.getMoney() == 0 ? "" : "￥" + BigDecimalUtil.clearZero(String.valueOf(BigDecimalUtil.div(bean.getMoney(), 100.0, 2))));
            // INVISIBLE rather than GONE keeps the old price's space in the row when it equals the
            // current price.
            viewHolder.tvVipPriceOld.setVisibility(bean.getCurrent() == bean.getMoney() ? View.INVISIBLE : View.VISIBLE);
            String desc = bean.getDesc();
            if (!TextUtils.isEmpty(desc)) {
                // Text before the first comma goes to the time view and text after it, up to any
                // second comma, to the description; "a," splits to one part so the description is
                // empty, and "," splits to no parts so both are empty.
                if (desc.contains(",")) {
                    String[] parts = desc.split(",");
                    viewHolder.tvVipTime.setText(parts.length > 0 ? parts[0] : "");
                    viewHolder.tvVipDes.setText(parts.length > 1 ? parts[1] : "");
                } else {
                    viewHolder.tvVipTime.setText(desc);
                    viewHolder.tvVipDes.setText("");
                }
            }
            // OR-ing the strike-through flag keeps the view's other paint flags and changes
            // nothing when a reused view already has it.
            viewHolder.tvVipPriceOld.setPaintFlags(viewHolder.tvVipPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.llRoot.setBackgroundResource(position > (upCount - 1) ? R.color.bg_disable : R.color.white);
            viewHolder.tvVipPay.setVisibility(position > (upCount - 1) ? View.INVISIBLE : View.VISIBLE);
            viewHolder.tvVipPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                 // The second argument is always 0, not the row position.
                 listener.onPosition(bean, 0);
                }
            });
        }
        return convertView;
    }

    public void update(List<VipLevelBean.DataBean.UserBean.UplistBean> uplist, int upCount) {
        super.update(uplist, true);
        this.upCount = upCount;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    static class ViewHolder {
        @BindView(R.id.tv_vip_lv)
        TextView tvVipLv;
        @BindView(R.id.tv_vip_price)
        TextView tvVipPrice;
        @BindView(R.id.tv_vip_price_old)
        TextView tvVipPriceOld;
        @BindView(R.id.tv_vip_pay)
        TextView tvVipPay;
        @BindView(R.id.tv_vip_time)
        TextView tvVipTime;
        @BindView(R.id.tv_vip_des)
        TextView tvVipDes;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
