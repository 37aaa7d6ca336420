/*
 * Builds each row of a list of shop listings (FineShopsBean) on the first page, reusing row views
 * through a ViewHolder stored as the row's tag. getView loads the main image with Glide and
 * formats the price from the money list. It then picks one badge by priority (hot, locked or new)
 * and shows up to three tags. State is shared across rows: the holder field, the moneyUnit field,
 * and isSigned, which is re-read from preferences whenever a new row is inflated. Clicking a row
 * hands the bean and code 3 to the listener and greys the title. Each bind restores the title
 * colour saved in the holder, so the grey lasts only until the row is bound again.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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

/**
 * 精品空间适配器
 */
public class FristShopAdapter extends BaseAbsAdapter<FineShopsBean> {

    /**
     * Suffix appended to every main image URL before Glide loads it.
     */
    public static final String IMAGEVALUE="@!middle.jpg";

    /**
     * Copy of the IS_SIGNED preference (default 0). When it equals 1, the locked badge is skipped
     * in getView.
     */
    private int isSigned;
    /**
     * Shared holder, overwritten on every getView call, so it refers only to the row being bound
     * right now.
     */
    ViewHolder holder;
    private PositionListener listener;

    /**
     * Code passed to the listener together with the clicked bean.
     */
    public static final int FRISTPAGE_FINE_RESOURSE = 3;//精品资源详情

    public FristShopAdapter(Context context) {
        super(context);
    }

    @Override
    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * Unit text reused across rows; it is reassigned on every priced bind so a previous row's unit
     * never carries over.
     */
    private String moneyUnit = "";

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_list_frist_shops, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            // Read only when a new row is inflated, so a preference change is picked up the next
            // time a row is created, not when a recycled row is reused.
            isSigned = PrefrenceUtil.getInstance(mContext.getApplicationContext()).getInt("IS_SIGNED",
                    0);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FineShopsBean bean = mDataSource.get(i);
        Glide.with(mContext).load(bean.getMain_img()+IMAGEVALUE).into(holder.imgFineRes);
        // Resets the price size to the layout's original pixel size. The "可预约" branch shrinks it
        // to 12 sp, and a recycled row would otherwise keep the small text.
        holder.tvShopPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
        if (bean.getMoney() != null) {
            // Listings with info type "5" that are rolled out show "可预约" instead of a price.
            if ("5".equals(bean.getInfo_type()) && bean.getIs_rollout()) {
                holder.tvShopPrice.setText("可预约");
                holder.tvShopPrice.setTextSize(12);
            } else {
                if (bean.getMoney().size() > 1) {//第二项为金额单位
                    moneyUnit = bean.getMoney().get(1);
                } else {
                    moneyUnit = "";
                }
                // Joins amount and unit before formatting; for money ["30","万"] the text passed in
                // is "30万", and for ["30"] it is "30".
                holder.tvShopPrice.setText(DecimalUtil.formatNumStrSize(bean.getMoney().get(0) + moneyUnit,16));
            }
        } else {
            holder.tvShopPrice.setText("");
        }

        // The play icon appears only when has_video is exactly "1".
        if (bean.getHas_video().equals("1")) {
            holder.iv_play.setVisibility(View.VISIBLE);
        } else {
            holder.iv_play.setVisibility(View.GONE);
        }

        // Badge priority: top == 1 always shows "热门". Otherwise unsigned users see "锁定" for locked
        // listings before "新上", while signed users can only get "新上". INVISIBLE keeps the badge's
        // space in the layout.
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

        // Hides the divider under the last row only.
        holder.v_line.setVisibility(i == mDataSource.size() - 1 ? View.GONE : View.VISIBLE);
        // For districts "A" and shop area "50㎡" the title becomes "A | 50㎡"; an empty area leaves
        // just "A".
        holder.tvTitle.setText(bean.getDistricts()
                + (TextUtils.isEmpty(bean.getShop_area()) ? "" : " | " + bean.getShop_area()));
        // Restores the colour saved when the holder was built, undoing the grey a click applied to
        // this reused row.
        holder.tvTitle.setTextColor(holder.titleColors);
        holder.tvAddress.setText(bean.getDesc());
        String cost_down = bean.getCost_down();
        // Hidden when cost_down is null, empty, or the literal text "null".
        if (!"null".equals(cost_down) && !TextUtils.isEmpty(cost_down)) {
            holder.tvCostDown.setVisibility(View.VISIBLE);
            holder.tvCostDown.setText("转让费直降" + bean.getCost_down());
        } else {
            holder.tvCostDown.setVisibility(View.GONE);
        }
        holder.tvShopDate.setText(bean.getUpdated_at());

        final List<AutoTagBean> autotag = bean.getAutotag();
        if (autotag == null || autotag.isEmpty()) {
            holder.llTag.setVisibility(View.GONE);
        } else {
            holder.llTag.setVisibility(View.VISIBLE);
            // Fills exactly three slots and ignores any tags beyond the third. With two tags,
            // slots 0 and 1 show text and slot 2 is hidden.
            for (int j = 0; j < 3; j++) {
                if (j < autotag.size()) {
                    holder.tvTags[j].setText(autotag.get(j).getTag());
                    holder.tvTags[j].setVisibility(View.VISIBLE);
                } else {
                    holder.tvTags[j].setVisibility(View.GONE);
                }
            }
        }

        // Captures this row's holder, because the shared holder field will point at another row by
        // the time the click happens.
        final ViewHolder finalHolder = holder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing and the title keeps its colour.
                if (listener != null) {
                    listener.onPosition(bean, FRISTPAGE_FINE_RESOURSE);
                    finalHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_gray));
                }
            }
        });
        return convertView;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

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
        @BindViews({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3}) TextView[] tvTags;
        /**
         * Title colours taken from the layout when the holder is built, used to undo the click
         * grey on rebind.
         */
        ColorStateList titleColors;
        float priceTextSize;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
            titleColors = tvTitle.getTextColors();
            // The original price size in pixels, restored on every bind.
            priceTextSize = tvShopPrice.getTextSize();
        }
    }
}
