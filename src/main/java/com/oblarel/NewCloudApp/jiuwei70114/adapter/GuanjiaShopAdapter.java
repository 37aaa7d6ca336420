/*
 * Builds each row of a list of shop listings (FineShopsBean) from the same row layout as
 * FristShopAdapter, reusing rows through a ViewHolder stored as the row's tag. getView sets the
 * image, price, badge, title, cost-down text, date and up to three tags in the same way. In
 * addition, it shows the ivOvver image whenever a listing is not rolled out. isSigned is read once
 * in the constructor and stays fixed for the adapter's life. No click handler is attached to rows,
 * and the title colour is never changed or reset.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lp.library.adapter.BaseAbsAdapter;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AutoTagBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.util.List;

public class GuanjiaShopAdapter extends BaseAbsAdapter<FineShopsBean>{

    /**
     * Suffix added to each main image URL before Glide loads it.
     */
    public static final String IMAGEVALUE="@!middle.jpg";
    private final int isSigned;

    public GuanjiaShopAdapter(Context context) {
        super(context);
        // Read once when the adapter is created (default 0), so later changes to IS_SIGNED do not
        // affect this adapter.
        isSigned = PrefrenceUtil.getInstance(context.getApplicationContext()).getInt("IS_SIGNED",
                0);
    }

    /**
     * Shared holder, reassigned on every getView call.
     */
    ViewHolder holder;

    @Override
    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    private PositionListener listener;

    /**
     * Starts as null but is always assigned before it is read in the priced branch.
     */
    private String moneyUnit;

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_frist_shops, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FineShopsBean bean = mDataSource.get(i);

        Glide.with(mContext).load(bean.getMain_img()+IMAGEVALUE).into(holder.imgFineRes);
        // Restores the layout's original price size, because the "可预约" branch shrinks it to 12 sp
        // and recycled rows would keep that size.
        holder.tvShopPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
        if (bean.getMoney() != null) {
            if ("5".equals(bean.getInfo_type()) && bean.getIs_rollout()) {
                holder.tvShopPrice.setText("可预约");
                holder.tvShopPrice.setTextSize(12);
            } else {
                // The first money item is the amount and the second the unit; ["30","万"] is
                // formatted from "30万".
                if (bean.getMoney().size() > 1) {//第二项为金额单位
                    moneyUnit = bean.getMoney().get(1);
                } else {
                    moneyUnit = "";
                }
                holder.tvShopPrice.setText(DecimalUtil.formatNumStrSize(bean.getMoney().get(0) + moneyUnit, 16));
            }
        } else {
            holder.tvShopPrice.setText("");
        }

        // The play icon is shown only when has_video is exactly "1".
        if (bean.getHas_video().equals("1")) {
            holder.iv_play.setVisibility(View.VISIBLE);
        } else {
            holder.iv_play.setVisibility(View.GONE);
        }

        // "热门" wins whenever top is 1. Otherwise unsigned users see "锁定" before "新上", and signed
        // users can only get "新上".
        if (bean.getTop() == 1) {
            holder.tvNew.setText("热门");
            holder.tvNew.setBackgroundColor(mContext.getResources().getColor(R.color.bg_yellow));
            holder.tvNew.setVisibility(View.VISIBLE);
        } else if (isSigned != 1) {
            if (bean.getLock_status() == 1) {
                holder.tvNew.setText("锁定");
                holder.tvNew.setBackgroundColor(mContext.getResources().getColor(R.color.lock_bg));
                holder.tvNew.setVisibility(View.VISIBLE);
            } else {
                if (bean.getLasted_shop() == 1) {
                    holder.tvNew.setText("新上");
                    holder.tvNew.setBackgroundColor(mContext.getResources().getColor(R.color.font_red));
                    holder.tvNew.setVisibility(View.VISIBLE);
                } else {
                    holder.tvNew.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (bean.getLasted_shop() == 1) {
                holder.tvNew.setText("新上");
                holder.tvNew.setBackgroundColor(mContext.getResources().getColor(R.color.font_red));
                holder.tvNew.setVisibility(View.VISIBLE);
            } else {
                holder.tvNew.setVisibility(View.INVISIBLE);
            }
        }
        // The last row gets no divider.
        holder.v_line.setVisibility(i == mDataSource.size() - 1 ? View.GONE : View.VISIBLE);
        // With an empty shop area the title is just the districts; otherwise " | " and the area
        // are appended.
        holder.tvTitle.setText(bean.getDistricts()
                + (TextUtils.isEmpty(bean.getShop_area()) ? "" : " | " + bean.getShop_area()));
        holder.tvAddress.setText(bean.getDesc());
        String cost_down = bean.getCost_down();
        // The literal text "null" is treated the same as a missing cost_down.
        if (!"null".equals(cost_down) && !TextUtils.isEmpty(cost_down)) {
            holder.tvCostDown.setVisibility(View.VISIBLE);
            holder.tvCostDown.setText("转让费直降" + bean.getCost_down());
        } else {
            holder.tvCostDown.setVisibility(View.GONE);
        }
        // The overlay is visible exactly when the listing is not rolled out, the reverse of the
        // "可预约" price case.
        holder.ivOvver.setVisibility(bean.getIs_rollout() ? View.GONE : View.VISIBLE);
        holder.tvShopDate.setText(bean.getUpdated_at());

        final List<AutoTagBean> autotag = bean.getAutotag();
        if (autotag == null || autotag.isEmpty()) {
            holder.llTag.setVisibility(View.GONE);
        } else {
            holder.llTag.setVisibility(View.VISIBLE);
            // Three fixed slots: tags past the third are dropped, and unused slots are hidden.
            for (int j = 0; j < 3; j++) {
                if (j < autotag.size()) {
                    holder.tvTags[j].setText(autotag.get(j).getTag());
                    holder.tvTags[j].setVisibility(View.VISIBLE);
                } else {
                    holder.tvTags[j].setVisibility(View.GONE);
                }
            }
        }

        final ViewHolder finalHolder = holder;
        return convertView;
    }

    /**
     * Holds the row's views plus the price size saved from the layout.
     */
    class ViewHolder {

        @BindView(R.id.view_line)
        View v_line;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.tv_shop_date)
        TextView tvShopDate;
        @BindView(R.id.img_fine_res)
        ImageView imgFineRes;
        @BindView(R.id.img_type)
        ImageView imgType;
        @BindView(R.id.iv_ovver)
        ImageView ivOvver;
        @BindView(R.id.tv_cost_down)
        TextView tvCostDown;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_hb)
        LinearLayout llHB;
        @BindView(R.id.tv_hb)
        TextView tvHB;
        @BindView(R.id.tv_hb_des)
        TextView tvHBdes;
        @BindView(R.id.ll_tags)
        LinearLayout llTag;
        @BindViews({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3})
        TextView[] tvTags;
        float priceTextSize;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
            // Saves the layout's price size in pixels so every bind can restore it.
            priceTextSize = tvShopPrice.getTextSize();
        }
    }
}
