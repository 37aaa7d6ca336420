/*
 * Shows a list of FineShopsBean entries in a RecyclerView, one item_list_quality_top row each.
 * Callers push data through update, which replaces the internal list or appends to it and then
 * redraws every row. onBindViewHolder fills a QualityHolder from the bean at that position: it
 * formats the price, area and fee text with DecimalUtil and gives the bean's autotags to a new
 * AutoTagsAdapter. Only the first row shows the date header. Tapping a row hands its bean to the
 * PositionListener set through setListener, if one is set.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lp.library.listener.PositionListener;
import com.lp.library.widget.tags.FlowTagLayout;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.selecttag.AutoTagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class QualityAdapter extends RecyclerView.Adapter<QualityAdapter.QualityHolder> {

    private Context context;
    /**
     * The adapter owns this list; update copies elements in with addAll, so later changes to the
     * caller's list do not reach it.
     */
    private List<FineShopsBean> mDataSource = new ArrayList<>();
    private PositionListener listener;

    public QualityAdapter(Context context) {
        this.context = context;
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    /**
     * With clear true, the old rows are dropped first; a null or empty list then adds nothing, so
     * update(null, true) empties the list and update(list, false) appends to it.
     * notifyDataSetChanged runs in every case, even when nothing changed.
     */
    public void update(List<FineShopsBean> dataSource,boolean clear) {
        if (clear)
            this.mDataSource.clear();
        if(dataSource != null && !dataSource.isEmpty())
            this.mDataSource.addAll(dataSource);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataSource.size();
    }

    @Override
    public QualityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row gets the parent's layout
        // params; RecyclerView attaches the row itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_list_quality_top,parent,false);
        return new QualityHolder(mView);
    }

    @Override
    public void onBindViewHolder(QualityHolder holder, int position) {
        FineShopsBean bean = mDataSource.get(position);

        if(bean != null){

            String commend_img = bean.getCommend_img();
            String info = bean.getInfo();
            // Avatar visibility follows whether the recommendation image URL is empty; the image
            // load below runs in both cases.
            if(TextUtils.isEmpty(commend_img)){
                holder.imgAvatar.setVisibility(View.GONE);
            }else{
                holder.imgAvatar.setVisibility(View.VISIBLE);
            }
            // A fixed suffix is appended to the image URL before loading, here and for the main
            // image below.
            Glide.with(context).load(bean.getCommend_img() + "@!middle.jpg").into(holder.imgAvatar);
            holder.tvCommand.setText(info);

            String info_title = bean.getInfo_title();
            // Only position 0 shows the date title and its line. Holders are recycled, so the hide
            // branch is needed to clear a header left over from row 0.
            if(!(position == 0)){
                holder.tvDate.setVisibility(View.GONE);
                holder.lineDate.setVisibility(View.GONE);
            }else{
                holder.tvDate.setText(info_title);
                holder.tvDate.setVisibility(View.VISIBLE);
                holder.lineDate.setVisibility(View.VISIBLE);
            }


            int fontColor = context.getResources().getColor(R.color.font_light_black);

             // Same element as bean, fetched again and made final so the click listener can
             // capture it.
             final FineShopsBean fineBean = mDataSource.get(position);
             holder.tvTitle.setText(fineBean.getCtitle());//标题
            Glide.with(context).load(fineBean.getMain_img() + "@!middle.jpg").into(holder.imgFineRes);
             //租金

            String[] money = new String[2];
            // Element 0 of the money list is turned into text and element 1 is taken as a string;
            // the two parts go to DecimalUtil.formatStrSize separately, with size 14.
            money[0] = String.valueOf(fineBean.getMoney().get(0));
            money[1] = fineBean.getMoney().get(1);
            holder.tvShopPrice.setText(DecimalUtil.formatStrSize(money[0], money[1],"",14));
            holder.tvShopDate.setText(fineBean.getUpdated_at()); //更新时间

            //区域，类型
            int dujia = fineBean.getDujia();
            int is_certified = fineBean.getIs_certified();

            // Both flags at 1 pick the combined icon; otherwise dujia wins over is_certified. With
            // neither flag set, the icon is hidden so a recycled row does not keep an old badge.
            // For example, dujia=1 and is_certified=0 shows ic_single.
            if(dujia==1&&is_certified==1){
                holder.imgType.setVisibility(View.VISIBLE);
                holder.imgType.setImageResource(R.mipmap.ic_single_good);
            }else if(dujia==1){
                holder.imgType.setVisibility(View.VISIBLE);
                holder.imgType.setImageResource(R.mipmap.ic_single);
            }else if(is_certified==1){
                holder.imgType.setVisibility(View.VISIBLE);
                holder.imgType.setImageResource(R.mipmap.ic_good);
            }else{
                holder.imgType.setVisibility(View.GONE);
            }

            // The label comes from resources plus a colon, and shop_area is passed as the value
            // with fontColor and size 14.
            String shopArea = context.getResources().getString(R.string.shop_area);
            shopArea += ":";
            holder.tvShopArea.setText(DecimalUtil.formatStrColorSize("", shopArea, fineBean.getShop_area(),fontColor,14));


            String tranPay = context.getResources().getString(R.string.trans_pay);
            tranPay+=":";

            String[] costs = new String[2];
            // The two cost parts are joined directly, so for example [5, "x"] becomes "5x" after
            // the label.
            costs[0] = String.valueOf(fineBean.getCost().get(0));
            costs[1] =  fineBean.getCost().get(1);
            holder.tvTransPay.setText(DecimalUtil.formatStrColorSize("", tranPay, costs[0] + costs[1],fontColor,14));

            // A new tag adapter is created on every bind and filled with clear set to true.
            AutoTagsAdapter adapter = new AutoTagsAdapter(context);
            holder.flTag.setAdapter(adapter);

            adapter.update(fineBean.getAutotag(), true);

            //item click
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                // Reports the captured bean with a fixed second argument of 0; the null check is
                // done at click time, so a listener set later still receives taps.
                @Override
                public void onClick(View v) {
                    //item click
                    if(listener != null)
                        listener.onPosition(fineBean,0);
                }
            });
        }
    }

    /**
     * Holder whose fields are filled by QualityAdapter$QualityHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor.
     */
    class QualityHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_shop_price)
        TextView tvShopPrice;

        @BindView(R.id.tv_shop_date)
        TextView tvShopDate;

        @BindView(R.id.tv_shop_area)
        TextView tvShopArea;

        @BindView(R.id.tv_trans_pay)
        TextView tvTransPay;

        @BindView(R.id.img_fine_res)
        ImageView imgFineRes;

        @BindView(R.id.fl_tag)
        FlowTagLayout flTag;

        @BindView(R.id.img_type)
        ImageView imgType;

        @BindView(R.id.tv_date)
        TextView tvDate;


        @BindView(R.id.tv_command)
        TextView tvCommand; //点评内容

        @BindView(R.id.line_date)
        View lineDate;

        @BindView(R.id.img_avatar)
        CircleImageView imgAvatar;

        QualityHolder(View itemView) {
            super(itemView);
            // Binding has to run before flTag is used on the next line, otherwise flTag is still
            // null.
            ButterKnife.bind(this,itemView);

            // The tag checked mode is set once per holder here rather than on every bind.
            flTag.setTagCheckedMode(0);
        }
    }


}
