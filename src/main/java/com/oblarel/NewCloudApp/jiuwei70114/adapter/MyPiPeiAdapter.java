/*
 * Fills a list of shop records into item rows, each showing an image, price, title, address, date,
 * tags, a badge and status-dependent action labels. onCreateViewHolder inflates a row and rereads
 * the signed flag and user id from preferences into adapter fields. onBindViewHolder takes the
 * record at the position from the inherited data list, sets every view, and attaches three click
 * listeners. A row click opens ShopDetailActivity with the record's id. The two action labels pass
 * the record and an action code to the inherited position listener, which decides what happens
 * next.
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
import android.widget.FrameLayout;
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.PiPeiBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import java.util.List;

public class MyPiPeiAdapter extends BaseLoadMoreAdapter<PiPeiBean.DataBean.InfoBean> {

    /**
     * Scratch value written on each price bind; it is read only in the branch that assigns it.
     */
    private String moneyUnit;
    /**
     * Cached from preferences when a holder is created and read by the tvWyx listener at click
     * time.
     */
    private String userId;
    /**
     * Cached like userId; the row click listener compares it with 1.
     */
    private int isSigned;

    public MyPiPeiAdapter(LoadMoreRecyclerView loadMoreRecyclerView, Context context) {
        super(loadMoreRecyclerView, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_mypipei, null);
        // These adapter fields are shared by all rows' listeners, so a newly stored value reaches
        // every row the next time any holder is created. Missing keys give 0 and an empty id.
        isSigned = PrefrenceUtil.getInstance(context.getApplicationContext()).getInt("IS_SIGNED", 0);
        userId = PrefrenceUtil.getInstance(context.getApplicationContext()).getString("USER_ID", "");
        return new PiPeiHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PiPeiHolder piPeiHolder = (PiPeiHolder) holder;
        PiPeiBean.DataBean.InfoBean bean = mDataSource.get(position);
        // Stores the current adapter position on the record object that the action listeners later
        // hand to positionListener.
        bean.setPosition(position);

        // The URL is main_img with a fixed suffix appended. Loading into imgFineRes on every bind
        // replaces whatever image a recycled holder showed.
        Glide.with(context).load(bean.getMain_img() + "@!middle.jpg").into(piPeiHolder.imgFineRes);

        // With a null money list the price view is cleared.
        piPeiHolder.tvShopPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, piPeiHolder.priceTextSize);
        if (bean.getMoney() != null) {
            // An info_type of "5" together with is_rollout shows a fixed label at 14 instead of a
            // price. The text size is reset above on every bind.
            if ("5".equals(bean.getInfo_type()) && bean.getIs_rollout()) {
                piPeiHolder.tvShopPrice.setText("可预约");
                piPeiHolder.tvShopPrice.setTextSize(14);
            } else {
                // The first list entry is the amount, and an optional second entry is appended as
                // its unit. For example, ["12", "x"] gives "12x" and ["12"] gives "12". The
                // combined string goes to DecimalUtil.formatNumStrSize with 18.
                if (bean.getMoney().size() > 1) {
                    moneyUnit = bean.getMoney().get(1);
                } else {
                    moneyUnit = "";
                }
                piPeiHolder.tvShopPrice.setText(DecimalUtil.formatNumStrSize(bean.getMoney().get(0) + moneyUnit, 18));
            }
        } else {
            piPeiHolder.tvShopPrice.setText("");
        }

        // Only the exact value "1" shows the play icon; any other value removes it from the
        // layout.
        if (bean.getHas_video().equals("1")) {
            piPeiHolder.iv_play.setVisibility(View.VISIBLE);
        } else {
            piPeiHolder.iv_play.setVisibility(View.GONE);
        }
        // With districts "A" and shop_area "50" the title is "A | 50"; an empty area leaves just
        // "A".
        piPeiHolder.tvTitle.setText(bean.getDistricts() + (!TextUtils.isEmpty(bean.getShop_area()) ? " | " + bean.getShop_area() : ""));
        piPeiHolder.tvAddress.setText(bean.getDesc());
        String costDown = bean.getCost_down();
        // Both an empty value and the literal text "null" hide the cost-down label.
        if (!"null".equals(costDown) && !TextUtils.isEmpty(costDown)) {
            piPeiHolder.tvCostDown.setVisibility(View.VISIBLE);
            piPeiHolder.tvCostDown.setText("转让费直降" + bean.getCost_down());
        } else {
            piPeiHolder.tvCostDown.setVisibility(View.GONE);
        }
        piPeiHolder.tvShopDate.setText(bean.getUpdated_at());
        // 判断是否是热门或最新
        if (bean.getTop() == 1) {
            piPeiHolder.tvNew.setText("热门");
            piPeiHolder.tvNew.setBackgroundColor(context.getResources().getColor(R.color.bg_yellow));
            piPeiHolder.tvNew.setVisibility(View.VISIBLE);
        } else if (bean.getLasted_shop() == 1) {
            piPeiHolder.tvNew.setText("新上");
            piPeiHolder.tvNew.setBackgroundColor(context.getResources().getColor(R.color.font_red));
            piPeiHolder.tvNew.setVisibility(View.VISIBLE);
        } else {
            piPeiHolder.tvNew.setVisibility(View.INVISIBLE);
        }
        //补充tag
        List<AutoTagBean> tags = bean.getAutoTagBeanList();
        // A positive lock_uid replaces the whole tag row with the unlock text, whatever tags the
        // record has.
        if (bean.getlock_uid() > 0) {
            piPeiHolder.llTags.setVisibility(View.GONE);
            piPeiHolder.tvLockTime.setVisibility(View.VISIBLE);
            piPeiHolder.tvLockTime.setText(bean.getUnlock_con());
        } else {
            piPeiHolder.tvLockTime.setVisibility(View.GONE);
            if (tags != null && !tags.isEmpty()) {
                piPeiHolder.llTags.setVisibility(View.VISIBLE);

                // Exactly three slots are walked. With two tags, slots 0 and 1 show them and slot
                // 2 is hidden; tags past the third are not shown.
                for (int i = 0; i < 3; i++) {
                    if (i < tags.size()) {
                        piPeiHolder.tvTags[i].setText(tags.get(i).getTag());
                        piPeiHolder.tvTags[i].setVisibility(View.VISIBLE);
                    } else {
                        piPeiHolder.tvTags[i].setVisibility(View.GONE);
                    }
                }
            } else {
                piPeiHolder.llTags.setVisibility(View.GONE);
            }
        }

        // Each listed status sets the time label's prefix and text and decides which of tvYykp,
        // tvWyx and tvWyxReason appear. Statuses 5 and 11 style tvWyx from lock_status alone.
        int status = bean.getStatus();
        switch (status) {
            case 5:
                piPeiHolder.tvPptime.setText("匹配时间：" + bean.getPipei_time());
                piPeiHolder.tvYykp.setText("预约看铺");
                piPeiHolder.tvYykp.setVisibility(View.VISIBLE);
                piPeiHolder.tvWyx.setVisibility(View.VISIBLE);
                if (bean.getLock_status() == 1) {
                    piPeiHolder.tvWyx.setText("锁定中");
                    piPeiHolder.tvWyx.setBackgroundResource(R.drawable.shape_round_stoke_gray1);
                    piPeiHolder.tvWyx.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    piPeiHolder.tvWyx.setText("无意向");
                    piPeiHolder.tvWyx.setBackgroundResource(R.drawable.shape_round_stoke_white);
                    piPeiHolder.tvWyx.setTextColor(context.getResources().getColor(R.color.font_red));
                }
                piPeiHolder.tvWyxReason.setVisibility(View.GONE);
                piPeiHolder.tvPptime.setVisibility(View.VISIBLE);
                break;
            case 10:
                piPeiHolder.tvPptime.setText("看铺时间：" + bean.getSee_time());
                piPeiHolder.tvYykp.setVisibility(View.GONE);
                piPeiHolder.tvWyx.setVisibility(View.GONE);
                piPeiHolder.tvWyxReason.setVisibility(View.GONE);
                piPeiHolder.tvPptime.setVisibility(View.VISIBLE);
                break;

            case 11:
                piPeiHolder.tvPptime.setText("看铺时间：" + bean.getSee_time());
                piPeiHolder.tvYykp.setText("有意向");
                piPeiHolder.tvYykp.setVisibility(View.VISIBLE);
                if (bean.getLock_status() == 1) {
                    piPeiHolder.tvWyx.setText("锁定中");
                    piPeiHolder.tvWyx.setBackgroundResource(R.drawable.shape_round_stoke_gray1);
                    piPeiHolder.tvWyx.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    piPeiHolder.tvWyx.setText("无意向");
                    piPeiHolder.tvWyx.setBackgroundResource(R.drawable.shape_round_stoke_white);
                    piPeiHolder.tvWyx.setTextColor(context.getResources().getColor(R.color.font_red));
                }
                piPeiHolder.tvWyx.setVisibility(View.VISIBLE);
                piPeiHolder.tvWyxReason.setVisibility(View.GONE);
                piPeiHolder.tvPptime.setVisibility(View.VISIBLE);
                break;
            case 8:
                piPeiHolder.tvPptime.setText("预约时间：" + bean.getSee_time());
                piPeiHolder.tvYykp.setText("更改时间");
                piPeiHolder.tvYykp.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps tvWyx's space in the row while hiding it.
                piPeiHolder.tvWyx.setVisibility(View.INVISIBLE);
                piPeiHolder.tvWyxReason.setVisibility(View.GONE);
                piPeiHolder.tvPptime.setVisibility(View.VISIBLE);
                break;
            // Here the lock label follows lock_uid, not lock_status.
            case 15:
                // This is the only branch that hides the time label and shows the reason label
                // instead.
                piPeiHolder.tvWyxReason.setText("无意向：" + bean.getHate_reson());
                piPeiHolder.tvYykp.setVisibility(View.GONE);
                if (bean.getlock_uid() > 0) {
                    piPeiHolder.tvWyx.setText("锁定中");
                    piPeiHolder.tvWyx.setBackgroundResource(R.drawable.shape_round_stoke_gray1);
                    piPeiHolder.tvWyx.setTextColor(context.getResources().getColor(R.color.white));
                    piPeiHolder.tvWyx.setVisibility(View.VISIBLE);
                } else {
                    piPeiHolder.tvWyx.setVisibility(View.GONE);
                }
                piPeiHolder.tvWyxReason.setVisibility(View.VISIBLE);
                piPeiHolder.tvPptime.setVisibility(View.GONE);
                break;
            // Only the time text is updated here; the visibility of the four labels is left as it
            // was before this bind.
            default:
                piPeiHolder.tvPptime.setText("看铺时间：" + bean.getSee_time());
                break;
        }


        // Listeners are created anew on every bind and capture this bind's record, so a recycled
        // holder always acts on its current record. With lock_status 1 and isSigned not equal to
        // 1, a click does nothing; otherwise the record id is sent as the SHOP_ID extra.
        piPeiHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 锁定中的铺子仅对已签约用户开放详情
                if (bean.getLock_status() == 1 && isSigned != 1) {

                } else {
                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("SHOP_ID", bean.getId());
                    intent.putExtras(bundle2);
                    context.startActivity(intent);
                }

            }
        });
        // Action code 0 marks a click on tvYykp; with no listener set, the click is ignored.
        piPeiHolder.tvYykp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    positionListener.onPosition(bean, 0);
                }
            }
        });
        piPeiHolder.tvWyx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionListener != null) {
                    // The lock owner is matched as text. With lock_uid 42 and a stored USER_ID of
                    // "42" the code is 2; any other pair, including an empty stored id, gives 1.
                    if (userId.equals(bean.getlock_uid() + "")) {
                        positionListener.onPosition(bean, 2);
                    } else {
                        positionListener.onPosition(bean, 1);
                    }

                }
            }
        });
    }

    /**
     * Its fields are filled by ButterKnife through the generated binding class, so every id here
     * must exist in item_list_mypipei with the declared type.
     */
    public class PiPeiHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_lock_time)
        TextView tvLockTime;
        @BindView(R.id.iv_play)
        ImageView iv_play;
        @BindView(R.id.tv_shop_date)
        TextView tvShopDate;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.ll_tags)
        LinearLayout llTags;
        @BindViews({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3})
        TextView[] tvTags;
        @BindView(R.id.img_fine_res)
        ImageView imgFineRes;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_cost_down)
        TextView tvCostDown;
        @BindView(R.id.img_type)
        ImageView imgType;
        @BindView(R.id.iv_ovver)
        ImageView ivOvver;
        @BindView(R.id.layout_fl)
        FrameLayout layoutFl;

        @BindView(R.id.tv_pptime)
        TextView tvPptime;

        @BindView(R.id.tv_yykp)
        TextView tvYykp;

        @BindView(R.id.tv_wyx)
        TextView tvWyx;

        @BindView(R.id.tv_wyx_reason)
        TextView tvWyxReason;
        /**
         * The price text size from the layout, read once in pixels. Each bind restores it with
         * COMPLEX_UNIT_PX, which undoes the 14 size set for the fixed label on a recycled holder.
         */
        final float priceTextSize;

        PiPeiHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // It is read after ButterKnife.bind because tvShopPrice is null until binding assigns
            // it.
            priceTextSize = tvShopPrice.getTextSize();
        }
    }
}
