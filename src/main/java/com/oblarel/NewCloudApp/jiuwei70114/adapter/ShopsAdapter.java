package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺列表适配器。Rows are shops; switchMode chooses between the list row and the large-picture
 * card. A tap reports the FineShopsBean through OnPositionListener and greys the title as
 * visited.
 */
public class ShopsAdapter extends RecyclerView.Adapter<ShopsAdapter.ShopHolder> {
    /**
     * Suffix appended to every main image path, e.g. "a/b.jpg" becomes "a/b.jpg@!middle.jpg".
     */
    private static final String IMAGEVALUE = "@!middle.jpg";
    private static final int TYPE_LIST = 0;
    private static final int TYPE_GRID = 1;

    protected Context context;
    protected List<FineShopsBean> mDataSource = new ArrayList<>();
    private OnPositionListener listener;
    /**
     * true shows the large-picture card, false the list row.
     */
    private boolean isGrid;
    /**
     * Signed users never see the lock badge. Read once, when the adapter is made.
     */
    private final int isSigned;

    public ShopsAdapter(Context context) {
        this.context = context;
        isSigned = PrefrenceUtil.getInstance(context.getApplicationContext()).getInt("IS_SIGNED", 0);
    }

    public void setListener(OnPositionListener listener) {
        this.listener = listener;
    }

    /**
     * true for the card, false for the list row; all rows are redrawn.
     */
    public void switchMode(boolean isGrid) {
        this.isGrid = isGrid;
        notifyDataSetChanged();
    }

    /**
     * isClear true replaces the rows, false appends. Null or empty data adds nothing but still
     * redraws, so a cleared list shows empty.
     */
    public void update(List<FineShopsBean> list, boolean isClear) {
        if (isClear) mDataSource.clear();
        if (list != null && !list.isEmpty()) mDataSource.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return isGrid ? TYPE_GRID : TYPE_LIST;
    }

    @Override
    public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GRID ? R.layout.item_grid_frist_shops : R.layout.item_list_frist_shops;
        View v = LayoutInflater.from(context).inflate(layout, parent, false);
        return new ShopHolder(v);
    }

    @Override
    public void onBindViewHolder(final ShopHolder holder, int position) {
        final FineShopsBean bean = mDataSource.get(position);
        bindShop(context, holder, bean, isSigned);
        holder.vLine.setVisibility(position == mDataSource.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPostion(bean);
                    holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_gray));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    /**
     * Fills one shop row: picture, price (or "可预约" for a rolled-out booking shop), badge, title,
     * description, price cut, date and up to three tags.
     */
    static void bindShop(Context context, ShopHolder holder, FineShopsBean bean, int isSigned) {
        Glide.with(context).load(bean.getMain_img() + IMAGEVALUE).placeholder(R.mipmap.def_grid)
                .error(R.mipmap.def_grid).into(holder.imgFineRes);
        List<String> money = bean.getMoney();
        holder.tvShopPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
        if ("5".equals(bean.getInfo_type()) && bean.getIs_rollout()) {
            holder.tvShopPrice.setText("可预约");
            holder.tvShopPrice.setTextSize(12);
        } else if (money != null && !money.isEmpty()) {
            // money[0] is the amount and money[1], when present, the unit: ["120","万"] gives
            // "120万".
            String unit = money.size() > 1 ? money.get(1) : "";
            holder.tvShopPrice.setText(DecimalUtil.formatNumStrSize(money.get(0) + unit, 16));
        } else {
            holder.tvShopPrice.setText("");
        }
        holder.ivPlay.setVisibility("1".equals(bean.getHas_video()) ? View.VISIBLE : View.GONE);

        // Badge priority: hot, then locked (only for users not signed), then new.
        if (bean.getTop() == 1) {
            setBadge(context, holder.tvNew, "热门", R.color.bg_yellow);
        } else if (isSigned != 1 && bean.getLock_status() == 1) {
            setBadge(context, holder.tvNew, "锁定", R.color.lock_bg);
        } else if (bean.getLasted_shop() == 1) {
            setBadge(context, holder.tvNew, "新上", R.color.font_red);
        } else {
            holder.tvNew.setVisibility(View.INVISIBLE);
        }

        holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.font_black));
        holder.tvTitle.setText(bean.getDistricts()
                + (TextUtils.isEmpty(bean.getShop_area()) ? "" : " | " + bean.getShop_area()));
        holder.tvAddress.setText(bean.getDesc());
        String costDown = bean.getCost_down();
        // The literal "null" counts as no price cut.
        if (!TextUtils.isEmpty(costDown) && !"null".equals(costDown)) {
            holder.tvCostDown.setVisibility(View.VISIBLE);
            holder.tvCostDown.setText("转让费直降" + costDown);
        } else {
            holder.tvCostDown.setVisibility(View.GONE);
        }
        holder.tvShopDate.setText(bean.getUpdated_at());

        List<AutoTagBean> tags = bean.getAutotag();
        if (tags == null || tags.isEmpty()) {
            holder.llTags.setVisibility(View.GONE);
        } else {
            holder.llTags.setVisibility(View.VISIBLE);
            for (int i = 0; i < holder.tvTags.length; i++) {
                if (i < tags.size()) {
                    holder.tvTags[i].setText(tags.get(i).getTag());
                    holder.tvTags[i].setVisibility(View.VISIBLE);
                } else {
                    holder.tvTags[i].setVisibility(View.GONE);
                }
            }
        }
    }

    private static void setBadge(Context context, TextView tvNew, String text, int color) {
        tvNew.setText(text);
        tvNew.setBackgroundColor(ContextCompat.getColor(context, color));
        tvNew.setVisibility(View.VISIBLE);
    }

    public interface OnPositionListener {
        /**
         * obj is the tapped FineShopsBean.
         */
        void onPostion(Object obj);
    }

    public static class ShopHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_line)
        View vLine;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;
        @BindView(R.id.iv_play)
        ImageView ivPlay;
        @BindView(R.id.tv_shop_date)
        TextView tvShopDate;
        @BindView(R.id.img_fine_res)
        ImageView imgFineRes;
        @BindView(R.id.tv_cost_down)
        TextView tvCostDown;
        @BindView(R.id.tv_new)
        TextView tvNew;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.ll_tags)
        LinearLayout llTags;
        @BindViews({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3})
        TextView[] tvTags;
        final float priceTextSize;

        public ShopHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            priceTextSize = tvShopPrice.getTextSize();
        }
    }
}
