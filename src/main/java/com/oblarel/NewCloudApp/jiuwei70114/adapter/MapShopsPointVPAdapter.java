/*
 * Renders map search results as a ViewPager of shop cards, one page per entry in mDataSource.
 * update() replaces the data and calls notifyDataSetChanged(). Because getItemPosition reports
 * POSITION_NONE, the pager then discards its pages and calls instantiateItem again, which builds a
 * fresh padded card for each position from its shop bean. Tapping a card reports the bean to the
 * PositionListener set through setPositionListener().
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ScreenSizeUtils;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AutoTagBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图页面展示房源的ViewPager适配器
 */
public class MapShopsPointVPAdapter extends PagerAdapter {
    private Context context;
    /**
     * A private copy filled by update(), so later changes to the caller's list do not show until
     * update() is called again.
     */
    private List<FineShopsBean> mDataSource = new ArrayList<>();
    private PositionListener positionListener;
    /**
     * Read once from preferences at construction, defaulting to 0; only the value 1 suppresses the
     * lock badge, and later changes to the stored value are not seen by this adapter.
     */
    private final int isSigned;
    /**
     * 货币单位
     */
    private String moneyUnit;

    public MapShopsPointVPAdapter(Context context) {
        this.context = context;
        isSigned = PrefrenceUtil.getInstance(context.getApplicationContext()).getInt("IS_SIGNED", 0);
    }

    @Override
    public int getCount() {
        return mDataSource.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call makes a new FrameLayout with 20dp left and right padding around the inflated
        // card; this wrapper, not the card, is added to the pager and returned as the page key.
        FrameLayout fl = new FrameLayout(context);
        fl.setPadding(ScreenSizeUtils.dp2px(context, 20f), 0, ScreenSizeUtils.dp2px(context, 20f), 0);
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_frist_shops, null);
        fl.addView(view);
        ShopHolder holder = new ShopHolder(view);
        final FineShopsBean bean = mDataSource.get(position);

        Glide.with(context)
                .load(bean.getMain_img() + "@!middle.jpg")
                .into(holder.imgFineRes);
        if (bean.getMoney() != null) {
            // Type 5 with is_rollout true shows a fixed label at 12sp instead of a price; a null
            // money list leaves the price text as inflated.
            if ("5".equals(bean.getInfo_type()) && bean.getIs_rollout()) {
                holder.tvShopPrice.setText("可预约");
                holder.tvShopPrice.setTextSize(12f);
            } else {
                // money[0] is the amount and money[1], if present, its unit, e.g. ["12", "万"]
                // gives "12万" before it is passed with 16 to DecimalUtil.formatNumStrSize;
                // moneyUnit is reassigned for every card reaching this branch, so no unit carries
                // over.
                if (bean.getMoney().size() > 1) {
                    moneyUnit = bean.getMoney().get(1);
                } else {
                    moneyUnit = "";
                }
                holder.tvShopPrice.setText(DecimalUtil.formatNumStrSize(bean.getMoney().get(0) + moneyUnit, 16));
            }
        }

        if (bean.getHas_video().equals("1")) {
            // 展示播放按钮
            holder.iv_play.setVisibility(View.VISIBLE);
        } else {
            holder.iv_play.setVisibility(View.GONE);
        }

        // At most one badge shows, chosen in the order top, then lock, then newly listed; for
        // example top 0, lock_status 1 and isSigned 1 skip the lock branch and fall through to the
        // lasted_shop check.
        if (bean.getTop() == 1) {
            //热门
            holder.tvNew.setText("热门");
            holder.tvNew.setBackgroundColor(context.getResources().getColor(R.color.bg_yellow));
            holder.tvNew.setVisibility(View.VISIBLE);
        } else if (isSigned != 1 && bean.getLock_status() == 1) {
            //锁定
            holder.tvNew.setText("锁定");
            holder.tvNew.setBackgroundColor(context.getResources().getColor(R.color.lock_bg));
            holder.tvNew.setVisibility(View.VISIBLE);
        } else if (bean.getLasted_shop() == 1) {
            //新上
            holder.tvNew.setText("新上");
            holder.tvNew.setBackgroundColor(context.getResources().getColor(R.color.font_red));
            holder.tvNew.setVisibility(View.VISIBLE);
        } else {
            holder.tvNew.setVisibility(View.INVISIBLE);
        }

        // The title is the districts text, followed by " | " and the shop area only when the area
        // is non-empty.
        holder.tvTitle.setText(bean.getDistricts() + (!TextUtils.isEmpty(bean.getShop_area()) ? (" | " + bean.getShop_area()) : ""));

        holder.tvAddress.setText(bean.getDesc());

        String cost_down = bean.getCost_down();
        // The literal string "null" is treated like an empty value, so no cost-down line appears
        // for it.
        if (!"null".equals(cost_down) && !TextUtils.isEmpty(cost_down)) {
            holder.tvCostDown.setVisibility(View.VISIBLE);
            holder.tvCostDown.setText("转让费直降" + bean.getCost_down());
        } else {
            holder.tvCostDown.setVisibility(View.GONE);
        }

        holder.imgType.setVisibility(View.GONE);

        holder.tvShopDate.setText(bean.getUpdated_at());

        // Uses the same three conditions as the badge chain above, so the visibility set here
        // matches what that chain chose.
        holder.tvNew.setVisibility(bean.getTop() == 1 || (isSigned != 1 && bean.getLock_status() == 1) || bean.getLasted_shop() == 1 ? View.VISIBLE : View.INVISIBLE);

        List<AutoTagBean> autotag = bean.getAutotag();
        if (autotag == null || autotag.isEmpty()) {
            holder.llTag.setVisibility(View.GONE);
        } else {
            holder.llTag.setVisibility(View.VISIBLE);
            // At most three tags are shown; with two tags, tvTags[0] and tvTags[1] are filled and
            // tvTags[2] is hidden, and tags past the third are ignored.
            for (int i = 0; i < 3; i++) {
                if (i < autotag.size()) {
                    holder.tvTags[i].setText(autotag.get(i).getTag());
                    holder.tvTags[i].setVisibility(View.VISIBLE);
                } else {
                    holder.tvTags[i].setVisibility(View.GONE);
                }
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so one set after the page was built
                // still receives the click; the second argument is always 0.
                if (positionListener != null) {
                    positionListener.onPosition(bean, 0);
                }
            }
        });

        container.addView(fl);
        return fl;
    }

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * 初始化ViewPager界面
     *
     * @param mDataSource
     */
    public void update(List mDataSource) {
        this.mDataSource.clear();
        this.mDataSource.addAll(mDataSource);
        notifyDataSetChanged();
    }

    public class ShopHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_foot)
        LinearLayout llFoot;
        @BindView(R.id.iv_foot)
        ImageView ivFoot;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.tv_shop_date)
        TextView tvShopDate;
        @BindView(R.id.iv_play)
        ImageView iv_play;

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
        @BindViews({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3})
        TextView[] tvTags;

        public ShopHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
