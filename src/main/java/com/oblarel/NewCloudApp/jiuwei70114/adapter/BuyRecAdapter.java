/*
 * Renders each FineShopsBean in mDataSource as a shop row and reports taps to a PositionListener.
 * getView inflates item_list_frist_shops only when no recycled row is offered, and keeps the row's
 * ViewHolder in the view tag. It then rewrites the row from the bean at that position: image,
 * price, title and its color, description, transfer-fee drop, the HB block, badge icon, hot/new
 * label and up to three tags. Rows are reused, so every optional widget is explicitly shown or
 * hidden on each bind. Taps do nothing until setListener has been called.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AutoTagBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.util.List;

@Deprecated
public class BuyRecAdapter extends BaseAbsAdapter<FineShopsBean> {
    private static final int NORMAL=0;
    public static final String IMAGEVALUE="@!middle.jpg";
    public static final int FRISTPAGE_FINE_RESOURSE=3;


    /**
     * This class's own listener, filled by the setListener override below. The click handler reads
     * this field when the tap happens.
     */
    private PositionListener listener;

    @Override
    public void setListener(PositionListener listener) {
        this.listener=listener;
    }

    public BuyRecAdapter(Context mContext)  {
        super(mContext);
    }

    @Override
    public int getCount() {
        // Row count is the current size of mDataSource, read on every call.
        return mDataSource.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder ;
        if (convertView == null) {
            // Inflated with a null root, so the row's root layout_* attributes are not resolved
            // against the list. EveryDataAdapter passes the parent instead.
            convertView = mInflater.inflate(R.layout.item_list_frist_shops,
                    null);
            holder = new ViewHolder(convertView) ;
            // The holder rides in the tag so that a recycled convertView skips the id lookups in
            // the else branch.
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag() ;
        }
        //加载商铺信息
        final FineShopsBean fineShopsBean= mDataSource.get(position);
        // The IMAGEVALUE suffix is appended directly onto the main image URL string.
        Glide.with(mContext).load(fineShopsBean.getMain_img()+IMAGEVALUE).into(holder.imgFineRes);

        // getMoney() must hold at least two entries, or get(1) throws. The two strings are joined
        // as text, not summed, before being formatted at size 16.
        String startPrice=fineShopsBean.getMoney().get(0);
        String endPrice=fineShopsBean.getMoney().get(1);
        holder.tvShopPrice.setText(DecimalUtil.formatNumStrSize(startPrice+endPrice,16));
        // The divider is hidden only on the last row. For example, with 5 items, position 4 gets
        // GONE and positions 0 to 3 get VISIBLE.
        holder.v_line.setVisibility(position==mDataSource.size()-1?View.GONE:View.VISIBLE);
        // The title is the districts text alone when shop_area is empty or null, and "districts |
        // area" otherwise.
        holder.tvTitle.setText(fineShopsBean.getDistricts()+(TextUtils.isEmpty(fineShopsBean.getShop_area())?"":" | "+fineShopsBean.getShop_area()));
        int topage_see_status=fineShopsBean.getSee_status();
        // see_status 0 gives black, and any other value gives gray.
        holder.tvTitle.setTextColor(mContext.getResources().getColor(topage_see_status==0 ?R.color.font_black:R.color.font_gray));
        holder.tvAddress.setText(fineShopsBean.getDesc());
        String costDown=fineShopsBean.getCost_down();
        // The literal string "null", an empty string and a null value all hide the label.
        if(!"null".equals(costDown) && !TextUtils.isEmpty(costDown)){
            holder.tvCostDown.setVisibility(View.VISIBLE);
            holder.tvCostDown.setText("转让费直降"+fineShopsBean.getCost_down());
        }else {
            holder.tvCostDown.setVisibility(View.GONE);
        }

        // The HB block shows only when geHBtype() is non-empty. geHBdesc() is then displayed as it
        // is, even if empty.
        if(!TextUtils.isEmpty(fineShopsBean.geHBtype())){
            holder.llHB.setVisibility(View.VISIBLE);
            holder.tvHB.setText(fineShopsBean.geHBtype());
            holder.tvHBdes.setText(fineShopsBean.geHBdesc());
        }else {
            holder.llHB.setVisibility(View.GONE);
        }
        int dujia=fineShopsBean.getDujia();//是否属于独家
        int is_cer=fineShopsBean.getIs_certified();//是否属于认证
        // Badge precedence: both flags equal to 1 gives ic_single_good, only dujia gives
        // ic_single, only is_certified gives ic_good, and neither hides the image. Only the value
        // 1 counts as set.
        if(dujia==1&&is_cer==1){
            holder.imgType.setVisibility(View.VISIBLE);
            holder.imgType.setImageResource(R.mipmap.ic_single_good);
        }else if(dujia==1){
            holder.imgType.setVisibility(View.VISIBLE);
            holder.imgType.setImageResource(R.mipmap.ic_single);
        }else if(is_cer==1){
            holder.imgType.setVisibility(View.VISIBLE);
            holder.imgType.setImageResource(R.mipmap.ic_good);
        }else {
            holder.imgType.setVisibility(View.GONE);
        }
        holder.tvShopDate.setText(fineShopsBean.getUpdated_at());
        int top=fineShopsBean.getTop();
        int lasted_shop=fineShopsBean.getLasted_shop();
        // top==1 wins over lasted_shop when both are set. The background color is reset on each
        // bind, because a recycled row may carry the other color.
        if(top==1){
            holder.tvNew.setText("热门");
            holder.tvNew.setBackgroundColor(mContext.getResources().getColor(R.color.bg_yellow));
            holder.tvNew.setVisibility(View.VISIBLE);
        }else if(lasted_shop==1){
            holder.tvNew.setText("新上");
            holder.tvNew.setBackgroundColor(mContext.getResources().getColor(R.color.font_red));
            holder.tvNew.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE, so the label keeps its space in the row.
            holder.tvNew.setVisibility(View.INVISIBLE);
        }
        List<AutoTagBean> tagList= fineShopsBean.getAutotag();
        if(tagList==null||tagList.isEmpty()){
            holder.llTag.setVisibility(View.GONE);
        }else {
            holder.llTag.setVisibility(View.VISIBLE);
            // Fills at most three slots. With two tags, slots 0 and 1 show text and slot 2 is
            // hidden. Tags after the third are never shown.
            for(int i=0;i<3;i++){
                if(i<tagList.size()){
                    holder.tvTags[i].setText(tagList.get(i).getTag());
                    holder.tvTags[i].setVisibility(View.VISIBLE);
                }else {
                    holder.tvTags[i].setVisibility(View.GONE);
                }
            }
        }
        final ViewHolder finalHolder = holder;
        // A fresh listener replaces the previous one on every bind, so a tap always reports the
        // bean last bound to this row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onPosition(fineShopsBean,FRISTPAGE_FINE_RESOURSE);
                    // Only this view is grayed, and only when a listener is set. The bean's
                    // see_status is untouched, so a later bind colors the title from getSee_status
                    // again.
                    finalHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_gray));
                }
            }
        });
        return convertView;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }
    /**
     * Caches one row's child views. ButterKnife.bind fills these fields through
     * BuyRecAdapter$ViewHolder_ViewBinding, so the ids in both places must agree.
     */
    class ViewHolder{
        @BindView(R.id.view_line)
        View v_line;
        @BindView(R.id.tv_title)TextView tvTitle;
        @BindView(R.id.tv_shop_price)TextView tvShopPrice;
        @BindView(R.id.tv_shop_date)TextView tvShopDate;
        @BindView(R.id.img_fine_res)ImageView imgFineRes;
        @BindView(R.id.img_type)ImageView imgType;
        @BindView(R.id.tv_cost_down)TextView tvCostDown;
        @BindView(R.id.tv_new)TextView tvNew;
        @BindView(R.id.tv_address)TextView tvAddress;
        @BindView(R.id.ll_hb)LinearLayout llHB;
        @BindView(R.id.tv_hb)TextView tvHB;
        @BindView(R.id.tv_hb_des)TextView tvHBdes;
        @BindView(R.id.ll_tags)LinearLayout llTag;
        @BindViews({R.id.tv_tag1,R.id.tv_tag2,R.id.tv_tag3})TextView[] tvTags;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }

    }
}
