/*
 * A load-more RecyclerView adapter that shows shop listings as rows with a price, a status badge,
 * a title, a transfer-fee cut, dates and up to three tags. Tapping a row opens ShopDetailActivity
 * with the shop id. Rows come from the base adapter's mDataSource. Two fields are shared by every
 * bind: isSigned, which is reread on each holder creation, and moneyUnit, which is rewritten
 * before each use. Every bind resets any view state that an earlier bind could have changed, so
 * reused holders show correct values.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AutoTagBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

/**
 * 商铺列表适配器
 */

public class SubShopAdapter extends BaseLoadMoreAdapter<FineShopsBean> {
    /**
     * The user's signed flag is read from the IS_SIGNED preference with a default of 0. It is
     * refreshed only when a holder is created, and binding uses the last value read. A value of 1
     * suppresses the lock badge.
     */
    private int isSigned;
    public SubShopAdapter(LoadMoreRecyclerView recyclerView, Context context) {
        super(recyclerView, context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_frist_shops, null);
        isSigned = PrefrenceUtil.getInstance(context.getApplicationContext()).getInt("IS_SIGNED",0);
        return new ShopHolder(v);
    }

    /**
     * Set on every priced bind before it is used, so no unit carries over from one row to the
     * next.
     */
    private  String moneyUnit = "";

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        context.getResources().getColor(R.color.font_light_black);
        final FineShopsBean fineShopsBean = mDataSource.get(position);

        final ShopHolder customerViewHolder = (ShopHolder) holder;

        // A fixed suffix is appended to the main image URL before Glide loads it.
        Glide.with(context).load(fineShopsBean.getMain_img()+"@!middle.jpg").into(customerViewHolder.imgFineRes);
        // The price is reset to the holder's original pixel size first, because the reservable
        // branch shrinks it to 12sp and a reused holder would otherwise keep the smaller size.
        customerViewHolder.tvShopPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, customerViewHolder.priceTextSize);
        if(fineShopsBean.getMoney() != null){
            // When info_type is "5" and is_rollout is set, the reservable label replaces the
            // price.
            if("5".equals(fineShopsBean.getInfo_type()) && fineShopsBean.getIs_rollout()){
                customerViewHolder.tvShopPrice.setText("可预约");
                customerViewHolder.tvShopPrice.setTextSize(12);
            }else{
                // The money list holds the amount first and an optional unit second. For example,
                // ["8000", "X"] becomes "8000X" and ["8000"] becomes "8000" before formatting at
                // size 16.
                if(fineShopsBean.getMoney().size() > 1){
                    moneyUnit = fineShopsBean.getMoney().get(1);
                }else{
                    moneyUnit = "";
                }
                customerViewHolder.tvShopPrice.setText(DecimalUtil.formatNumStrSize(fineShopsBean.getMoney().get(0)+moneyUnit,16));

            }
        }else{
            customerViewHolder.tvShopPrice.setText("");
        }
        if(fineShopsBean.getHas_video().equals("1")){//显示播放图标
            customerViewHolder.iv_play.setVisibility(View.VISIBLE);
        }else{//不显示
            customerViewHolder.iv_play.setVisibility(View.GONE);
        }
        // Badge priority runs top, then lock, then new. For example, a shop with top 1 and
        // lock_status 1 shows the hot badge. The lock badge appears only when isSigned is not 1.
        if(fineShopsBean.getTop() == 1){
            customerViewHolder.tvNew.setText("热门");
            customerViewHolder.tvNew.setBackgroundColor(context.getResources().getColor(R.color.bg_yellow));
            customerViewHolder.tvNew.setVisibility(View.VISIBLE);
        }else if(isSigned !=1 && fineShopsBean.getLock_status() == 1){
            customerViewHolder.tvNew.setText("锁定");
            customerViewHolder.tvNew.setBackgroundColor(context.getResources().getColor(R.color.lock_bg));
            customerViewHolder.tvNew.setVisibility(View.VISIBLE);
        }else if(fineShopsBean.getLasted_shop() == 1){
            customerViewHolder.tvNew.setText("新上");
            customerViewHolder.tvNew.setBackgroundColor(context.getResources().getColor(R.color.font_red));
            customerViewHolder.tvNew.setVisibility(View.VISIBLE);
        }
        else{
            // INVISIBLE rather than GONE keeps the badge's space, so rows without a badge keep the
            // same layout.
            customerViewHolder.tvNew.setVisibility(View.INVISIBLE);
        }
        // The title is "districts | shop_area", or the districts alone when the shop area is
        // empty.
        String titleAll = fineShopsBean.getDistricts()+(!TextUtils.isEmpty(fineShopsBean.getShop_area()) ? " | "+fineShopsBean.getShop_area() : "");
        customerViewHolder.tvTitle.setText(titleAll);
        customerViewHolder.tvAddress.setText(fineShopsBean.getDesc());

        //转让费直降
        String cost_down = fineShopsBean.getCost_down();
        // The literal text "null" is treated like an empty value, so the cost-down line is hidden
        // in both cases.
        if(!"null".equals(cost_down) && !TextUtils.isEmpty(cost_down)){
            customerViewHolder.tvCostDown.setVisibility(View.VISIBLE);
            customerViewHolder.tvCostDown.setText("转让费直降"+fineShopsBean.getCost_down());
        }else{
            customerViewHolder.tvCostDown.setVisibility(View.GONE);
        }

        customerViewHolder.tvShopDate.setText(fineShopsBean.getUpdated_at());
        // The pinned time is always set but shown only when push_time is non-empty.
        customerViewHolder.tvTopTime.setText(fineShopsBean.getPush_time());
        //置顶时间不为空显示
        customerViewHolder.tvTopTime.setVisibility(TextUtils.isEmpty(fineShopsBean.getPush_time())?View.GONE:View.VISIBLE);

        List<AutoTagBean> tags = fineShopsBean.getAutotag();//标签
        // With no tags the whole tag row is hidden. Otherwise each of the three slots shows the
        // tag at its index or is hidden. For example, two tags show tv_tag1 and tv_tag2 and hide
        // tv_tag3, and any tags past the third are ignored.
        if (tags == null || tags.isEmpty()) {
            customerViewHolder.llTag.setVisibility(View.GONE);
        } else {
            customerViewHolder.llTag.setVisibility(View.VISIBLE);
            for (int i = 0; i < 3; i++) {
                if (i < tags.size()) {
                    customerViewHolder.tvTags[i].setText(tags.get(i).getTag());
                    customerViewHolder.tvTags[i].setVisibility(View.VISIBLE);
                } else {
                    customerViewHolder.tvTags[i].setVisibility(View.GONE);
                }
            }
        }
        // A new listener is attached on each bind so it captures this row's bean, and the id goes
        // out as a String extra under SHOP_ID.
        customerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent shopdetail = new Intent(context,ShopDetailActivity.class);
                    Bundle mbundle = new Bundle();
                    mbundle.putString("SHOP_ID", fineShopsBean.getId());
                    shopdetail.putExtras(mbundle);
                    context.startActivity(shopdetail);
            }
        });
    }

    /**
     * The annotated fields are filled by the generated ShopHolder binding when ButterKnife.bind
     * runs.
     */
    public class ShopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_foot)
        LinearLayout llFoot;
        @BindView(R.id.iv_ovver)
        ImageView ivOvver;
        @BindView(R.id.iv_foot)
        ImageView ivFoot;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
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
        @BindView(R.id.tv_top_time)
        TextView tvTopTime;
        @BindView(R.id.ll_tags)
        LinearLayout llTag;
        @BindViews({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3})
        TextView[] tvTags;
        /**
         * Holds the price text size in pixels as the layout set it. onBindViewHolder restores it
         * with COMPLEX_UNIT_PX.
         */
        final float priceTextSize;

        public ShopHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind can change it, so it records the
            // layout's own size.
            priceTextSize = tvShopPrice.getTextSize();
        }
    }
}
