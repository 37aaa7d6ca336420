/*
 * Builds the pages of a ViewPager of recommendation cards, one per RecommendPojo in the list given
 * to the constructor. instantiateItem inflates a card and fills in rent, fees, address, area and a
 * facility grid. It also wires the no, ok and more buttons to a VPClickListener, which receives
 * the position, one of the LIKE, NOLIKE or MORE codes, and the page view. A tap on the price area
 * calls changePriceStatus to switch between monthly and daily rent. The list is stored by
 * reference, so getCount follows any changes the caller makes to it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lp.library.widget.NoSlideGridView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecommendPojo;
import com.oblarel.NewCloudApp.jiuwei70114.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommVPAdapter extends PagerAdapter {
    private List<RecommendPojo> mDtats;
    private Context context;
    /**
     * Like-state codes: LIKE and NOLIKE are compared against RecommendPojo.islike, and LIKE,
     * NOLIKE and MORE are passed as the type argument to VPClickListener.
     */
    public static final  int DEFLIKE = 0;
    public static final  int LIKE = 3;
    public static final int NOLIKE = 5;
    public static final  int MORE = 9;
    /**
     * Set to true at the start of instantiateItem and back to false once the facility grid is
     * filled, before the buttons are wired.
     */
    public boolean isBinding;

    public RecommVPAdapter(List<RecommendPojo> mData,Context context){
        this.mDtats = mData;
        this.context = context;

    }
    private VPClickListener mVPClickListener;
    public void setVPClickListener(VPClickListener mCilckListter){
        this.mVPClickListener = mCilckListter;
    }

    @Override
    public int getCount() {
        return mDtats.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, which is what instantiateItem returns.
        return (view == object);
    }

    /**
     * Removes the root view that instantiateItem returned; the cast requires the container to be a
     * ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {
        ((ViewPager)container).removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with no parent, so the root's XML layout params are not applied; the view is
        // added to the container at the end of this method.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_recomm_card,null);
        final ViewHolder holder = new ViewHolder(view);
        isBinding = true;

        final RecommendPojo recommPojo = mDtats.get(position);
        // A suffix is appended to the main image URL; def_grid shows while loading and again if
        // loading fails.
        Glide.with(context).load(recommPojo.getMain_img() + "@!1080w_810h.jpg").placeholder(R.mipmap.def_grid)
                .error(R.mipmap.def_grid).into(holder.mImg);

        //租金
        holder.tvMonthPay.setText(JsonUtil.listToStr(recommPojo.getMoney()).replace("/月", ""));
        //交易服务费
        holder.tvTransPay.setText(JsonUtil.listToStr(recommPojo.getCost()));

        //变动前交易服务费
        holder.tvOldTransPay.setPaintFlags(holder.tvOldTransPay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //添加中划线效果
        // The strike-through flag set just above is OR-ed into the existing flags, so other paint
        // flags are kept.
        holder.tvOldTransPay.setText(recommPojo.getCost_before_value());

        // The grid adapter is attached now but filled only at the end of the method, after the
        // facility list is built.
        RecommFacilityAdapter adapter = new RecommFacilityAdapter(context);
        holder.gvView.setAdapter(adapter);

        //地址
        holder.address.setText(recommPojo.getAddress());

        //面积
        if(recommPojo.getShop_usage_area()!= null && recommPojo.getShop_usage_area().size()>2){
            // The usage-area list is used only when it has more than two entries; a list of two or
            // fewer falls back to shop_area, which must then be non-null for replace. The label
            // text is the same in both branches.
            holder.tvFlagArea.setText("面积");
            holder.tvArea.setText(JsonUtil.listToStr(recommPojo.getShop_usage_area()).replace("使用面积", ""));
        }else{
            holder.tvFlagArea.setText("面积");
            holder.tvArea.setText(recommPojo.getShop_area().replace("面积", ""));
        }

        //价格／日租金监听
        holder.mPriceBtView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures this page's pojo and holder, so each page toggles its own price.
                changePriceStatus(recommPojo, holder);
            }
        });

        //配置
        Resources resources = context.getResources();
        // Facility entries are kept in the order the equipment codes arrive; a repeated code adds
        // a repeated entry.
        List<FacilityBean> mDataSourc = new ArrayList<>();
        if(recommPojo.getEquipment() != null ){
            for (String s : recommPojo.getEquipment()) {
                // convertKey gives -1 for text that is not an integer, and -1, like any code
                // without a case, falls through the switch and adds nothing. For example, "14"
                // adds the upwater entry with code "14", while "2" adds nothing.
                int convert = convertKey(s);
                switch (convert) {
                    case 1:
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_fire), R.mipmap.icon_fire_small, "1"));
                        break;
                    case 23:
                        //平面图
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_layout), R.mipmap.icon_layout, "23"));
                        break;
                    case 14:
                        //给水
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_upwater), R.mipmap.icon_upwater_small, "14"));
                        break;
                    case 15:
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_downwater), R.mipmap.icon_downwater_small, "15"));
                        break;
                    case 16:
                        //照明
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_lighting), R.mipmap.icon_lighting_small, "16"));
                        break;
                    case 17:
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_gas), R.mipmap.icon_gas_small, "17"));
                        break;
                    case 18:
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_smoke), R.mipmap.icon_natgas_small, "18"));
                        break;
                    case 19:
                        //排污沟渠
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_drain), R.mipmap.icon_pwgd_small, "19"));
                        break;
                    case 20:
                        //停车
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_park), R.mipmap.icon_park_small, "20"));
                        break;
                    case 21:
                        //天燃气
                        mDataSourc.add(new FacilityBean(resources.getString(R.string.facility_natgas), R.mipmap.icon_trq_small, "21"));
                        break;

                }
            }
        }
        // Filled after the loop, so the grid receives the full list in a single update.
        adapter.update(mDataSourc, true);

        isBinding = false;


        // The button handlers capture the position and the page view, and check the listener at
        // click time, so setVPClickListener still works for pages created before it was called.
        holder.bt_recomm_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //no
                if(mVPClickListener != null)
                    mVPClickListener.onClick(position, RecommVPAdapter.NOLIKE,view);
            }
        });

        holder.bt_recomm_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //ok
                if(mVPClickListener != null)
                    mVPClickListener.onClick(position, RecommVPAdapter.LIKE, view);
            }
        });

        holder.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //more
                if(mVPClickListener != null)
                    mVPClickListener.onClick(position, RecommVPAdapter.MORE, view);
            }
        });

        // Applies the stored like state: LIKE shows only the ok button and NOLIKE only the no
        // button, with both buttons disabled; any other value leaves both buttons enabled.
        if(recommPojo.islike() == RecommVPAdapter.LIKE)
            holder.setRecommOk();
        else if(recommPojo.islike() == RecommVPAdapter.NOLIKE)
            holder.setRecommNo();

        // Added to the container before returning, and the same view serves as the page's key
        // object.
        container.addView(view);
        return view;
    }


    /**
     * Toggles the shown price between monthly and daily rent.
     */
    private void changePriceStatus(RecommendPojo recommPojo, ViewHolder holder) {
        // The current label decides the direction. If it reads "日租金", the monthly figures come
        // back with "/月" removed; otherwise getDay_money is shown with "/日" removed and the label
        // becomes "日租金". An empty label makes the tap do nothing.
        String flagPrice = holder.mflagMonthText.getText().toString();
        if(TextUtils.isEmpty(flagPrice))
            return;
        boolean isDay = flagPrice.equals("日租金");
        holder.tvMonthPay.setText(!isDay?JsonUtil.listToStr(recommPojo.getDay_money()).replace("/日", "") : JsonUtil.listToStr(recommPojo.getMoney()).replace("/月", ""));
        holder.mflagMonthText.setText(!isDay?"日租金":"月租金");
    }
    /**
     * One holder per page, created in instantiateItem.
     */
    public  class ViewHolder{

        @BindView(R.id.img_reco)
        ImageView mImg;

        @BindView(R.id.bt_recomm_no)
        ImageView bt_recomm_no;
        @BindView(R.id.bt_recomm_ok)
        ImageView bt_recomm_ok;

        @BindView(R.id.ll_more)
        LinearLayout llMore;

        @BindView(R.id.tv_month_pay)
        TextView tvMonthPay;

        @BindView(R.id.tv_trans_pay)
        TextView tvTransPay;

        @BindView(R.id.tv_old_trans_pay)
        TextView tvOldTransPay;

        @BindView(R.id.gv_facility)
        NoSlideGridView gvView;

        @BindView(R.id.tv_recomm_address)
        TextView address; //地址

        @BindView(R.id.tv_flag_area)
        TextView tvFlagArea;

        @BindView(R.id.tv_area)
        TextView tvArea;

        @BindView(R.id.rl_price)
        View mPriceBtView;

        @BindView(R.id.tv_flag_month_pay)
        TextView mflagMonthText;


        ViewHolder(View view){
            // Stores the holder as the view's tag, so it can be reached through getTag from the
            // page view alone.
            view.setTag(this);
            ButterKnife.bind(this, view);
        }

        /**
         * Leaves only the ok button visible and disables both buttons, so a rated card cannot be
         * rated again.
         */
        public void setRecommOk(){
            bt_recomm_ok.setVisibility(View.VISIBLE);
            bt_recomm_no.setVisibility(View.GONE);
            bt_recomm_ok.setEnabled(false);
            bt_recomm_no.setEnabled(false);

        }
        /**
         * Same as setRecommOk, but for the no button.
         */
        public void setRecommNo(){
            bt_recomm_ok.setVisibility(View.GONE);
            bt_recomm_no.setVisibility(View.VISIBLE);
            bt_recomm_ok.setEnabled(false);
            bt_recomm_no.setEnabled(false);
        }
    }

    /**
     * Parses an equipment code; any failure, including null input, returns -1, which matches no
     * case in the switch.
     */
    private int convertKey(String s) {
        try {
            return Integer.valueOf(s);
        } catch (Exception e) {
            return -1;
        }

    }

    /**
     * pos is the page index, type is NOLIKE, LIKE or MORE, and view is the page root.
     */
    public interface VPClickListener{
        void onClick(int pos,int type,View view);
    }

}
