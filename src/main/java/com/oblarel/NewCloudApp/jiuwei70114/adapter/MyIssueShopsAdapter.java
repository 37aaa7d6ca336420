/*
 * Shows shop entries as cards and routes each card's buttons either to a position listener or
 * straight to other screens. onBindViewHolder fills a card from the entry at its position. It sets
 * the status icon, text colour, reason and up-time rows from the numeric status, and shows each
 * action button only when the entry's matching oper flag is non-zero. It also stores the entry and
 * its position in the holder for MyHolder.onViewClicked. That method passes delete, take-down,
 * put-up, refresh and reason clicks to positionListener with an action code, and for view, edit
 * and report it starts an activity.
 */
package com.oblarel.NewCloudApp.jiuwei70114.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyIssueShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopTGReportActivity;
import com.oblarel.NewCloudApp.jiuwei70114.widget.LoadMoreRecyclerView;

import rx.Subscription;

public class MyIssueShopsAdapter extends BaseLoadMoreAdapter<MyIssueShopsBean.DataBean.ListBean> {


    private boolean isOpenReport;
    private Subscription subscribe;

    public MyIssueShopsAdapter(LoadMoreRecyclerView recyclerView, Context mContext) {
        super(recyclerView, mContext);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the card to the
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_myissue_shops, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MyHolder viewHolder = (MyHolder) holder;
        MyIssueShopsBean.DataBean.ListBean bean = mDataSource.get(i);
        //标题
        viewHolder.tvName.setText(bean.getCtitle());
        //租金,转让费
        viewHolder.tvMoney.setText("月租  " + bean.getMoney().get(0) + bean.getMoney().get(1));
        // The money list (line above) and the cost list each need at least two items, and a
        // shorter list throws IndexOutOfBoundsException. Items 0 and 1 are joined with no
        // separator, so cost items "12" and "x" give "转让费  12x".
        viewHolder.tvCost.setText("转让费  " + bean.getCost().get(0) + bean.getCost().get(1));
        //编辑时间
        viewHolder.tvUpdate.setText(bean.getUpdated_at());
        //上架时间
        viewHolder.tvUpTime.setText(bean.getHepu_last_time());
        //店铺图片
        MyIssueShopImgAdapter rvShopImgAdapter = new MyIssueShopImgAdapter(bean.getImgurl(), context);
        // A new image adapter and horizontal layout manager are made on every bind, so a recycled
        // holder does not keep the previous entry's images.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.rvImg.setLayoutManager(linearLayoutManager);
        viewHolder.rvImg.setAdapter(rvShopImgAdapter);
        // onViewClicked and the listener read the entry and index stored here, so they must be set
        // on every bind. Otherwise clicks would act on the entry this recycled holder showed
        // before.
        viewHolder.setBean(bean);
        viewHolder.setHoldPosition(i);
        //状态显示
        viewHolder.tvState.setText(bean.getStatus_show());
        // status_v picks the look. Values 1 and 3 hide the up-time row, icon and reason and use
        // black text. Value 2 shows the down icon in red and shows the reason only when it is
        // non-empty. Value 4 shows the close icon and always shows the reason. Value 5 shows the
        // up-time row and the ok icon in blue, with no reason. Any other value leaves these views
        // unchanged.
        int status = bean.getStatus_v();
        switch (status) {
            case 1:
            case 3:
                viewHolder.llUpTime.setVisibility(View.GONE);
                viewHolder.ivState.setVisibility(View.GONE);
                viewHolder.tvReason.setVisibility(View.GONE);
                viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.font_black));
                break;
            case 2:
                viewHolder.llUpTime.setVisibility(View.GONE);
                viewHolder.ivState.setVisibility(View.VISIBLE);
                viewHolder.ivState.setImageResource(R.mipmap.issue_state_down);
                viewHolder.tvReason.setVisibility(TextUtils.isEmpty(bean.getReason()) ? View.GONE : View.VISIBLE);
                viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.font_red));
                break;
            case 4:
                viewHolder.llUpTime.setVisibility(View.GONE);
                viewHolder.ivState.setVisibility(View.VISIBLE);
                viewHolder.ivState.setImageResource(R.mipmap.ic_imgadd_close);
                viewHolder.tvReason.setVisibility(View.VISIBLE);
                viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.font_red));
                break;
            case 5:
                viewHolder.llUpTime.setVisibility(View.VISIBLE);
                viewHolder.ivState.setVisibility(View.VISIBLE);
                viewHolder.ivState.setImageResource(R.mipmap.ic_ok_green);
                viewHolder.tvReason.setVisibility(View.GONE);
                viewHolder.tvState.setTextColor(context.getResources().getColor(R.color.font_blue));
                break;
            default:
                break;
        }

        //设置操作权限
        MyIssueShopsBean.DataBean.ListBean.OperBean operBean = bean.getOper();
        // An oper flag of 0 hides its button, and any other value shows it; getOper must not
        // return null. The look button is also hidden for status 5, so a status-5 entry with see
        // set shows only look-shop, which opens the same screen.
        viewHolder.tvDown.setVisibility(operBean.getDown() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.tvDel.setVisibility(operBean.getDel() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.tvEdit.setVisibility(operBean.getEdit() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.tvReport.setVisibility(operBean.getReport() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.tvUp.setVisibility(operBean.getUp() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.tvLook.setVisibility(operBean.getSee() == 0 || 5 == bean.getStatus_v() ? View.GONE : View.VISIBLE);
        viewHolder.tvLookShop.setVisibility(operBean.getSee() == 0 ? View.GONE : View.VISIBLE);
        viewHolder.tvRefresh.setVisibility(operBean.getRefresh() == 0 ? View.GONE : View.VISIBLE);

    }

    /**
     * 我的发布
     * <p>
     * 下架
     * <p>
     * 上架
     * <p>
     * 刷新
     * <p>
     * 编辑
     * <p>
     * 举报
     * <p>
     * 查看
     * <p>
     * 删除
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_cost)
        TextView tvCost;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.rv_img)
        RecyclerView rvImg;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_down)
        TextView tvDown;
        @BindView(R.id.tv_up)
        TextView tvUp;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_refresh)
        TextView tvRefresh;
        @BindView(R.id.tv_look)
        TextView tvLook;
        @BindView(R.id.ll_uptime)
        LinearLayout llUpTime;
        @BindView(R.id.tv_uptime)
        TextView tvUpTime;
        @BindView(R.id.tv_look_shop)
        TextView tvLookShop;
        @BindView(R.id.tv_report)
        TextView tvReport;

        /**
         * The entry last bound into this holder; look, edit and report clicks read its shop id or
         * url.
         */
        private MyIssueShopsBean.DataBean.ListBean bean;
        public MyHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields and wires onViewClicked through
            // MyIssueShopsAdapter$MyHolder_ViewBinding, so no view field may be used before it
            // returns.
            ButterKnife.bind(this, itemView);
        }



        @OnClick({R.id.tv_reason,
                R.id.tv_down,
                R.id.tv_del,
                R.id.tv_up,
                R.id.tv_refresh,
                R.id.tv_edit,
                R.id.tv_look_shop,
                R.id.tv_report,
                R.id.tv_look})
        public void onViewClicked(View view) {
            // With no positionListener, every click is ignored, including look, edit and report,
            // which never use the listener.
            if (positionListener == null) {
                return;
            }

            // Listener codes are 1 delete, 2 take down, 3 put up, 4 refresh and 5 reason. The
            // listener gets the holder itself, so it can read the entry and index from it.
            switch (view.getId()) {
                case R.id.tv_down:
                    //下架
                    positionListener.onPosition(this, 2);
                    break;
                case R.id.tv_del:
                    //删除
                    positionListener.onPosition(this, 1);
                    break;
                case R.id.tv_up:
                    //上架
                    positionListener.onPosition(this, 3);
                    break;
                case R.id.tv_refresh:
                    //刷新
                    positionListener.onPosition(this, 4);
                    break;
                case R.id.tv_reason:
                    //查看原因
                    positionListener.onPosition(this, 5);
                    break;
                case R.id.tv_look:
                case R.id.tv_look_shop:
                    //查看,查看店铺
                    Intent intentCK = new Intent(context, ShopDetailActivity.class);
                    Bundle bundleCK = new Bundle();
                    // The detail screen gets the id under SHOP_ID, but the edit screen below gets
                    // it under lowercase shop_id; the two keys are not interchangeable.
                    bundleCK.putString("SHOP_ID", bean.getShop_id());
                    intentCK.putExtras(bundleCK);
                    context.startActivity(intentCK);
                    break;
                case R.id.tv_edit:
                    //编辑
                    Intent intentBJ = new Intent(context, NeedSellActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("shop_id", bean.getShop_id());

                    // True only for status 5, the same case that shows the up-time row.
                    bundle.putBoolean("is_state_suc", 5 == bean.getStatus_v());
                    intentBJ.putExtras(bundle);
                    context.startActivity(intentBJ);
                    break;
                case R.id.tv_report:
                    //举报
                    Intent intentTG = new Intent(context, ShopTGReportActivity.class);
                    Bundle bundleTG = new Bundle();
                    // The report screen gets the entry's url, not its shop id.
                    bundleTG.putString("url", bean.getUrl());
                    intentTG.putExtras(bundleTG);
                    context.startActivity(intentTG);
                    break;
            }
        }

        public void setBean(MyIssueShopsBean.DataBean.ListBean bean) {
            this.bean = bean;
        }

        public MyIssueShopsBean.DataBean.ListBean getBean() {
            return bean;
        }

        /**
         * The adapter position at the last bind; it changes only when the item is bound again.
         */
        private int position;

        public void setHoldPosition(int position){
            this.position = position;
        }

        public int getHoldPosition(){
            return position;
        }
    }
}
