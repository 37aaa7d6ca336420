/*
 * Full-screen popup that lists three membership offers from a list of VipDesBean and lets the user
 * pick one and pay. The constructor binds the popup and wraps each of the three row layouts in a
 * ViewHolder. Each ViewHolder binds its row's own text views and copies level and cost from its
 * bean. Tapping a row marks it selected and copies that holder's level and cost. Paying requires a
 * chosen row; it then dismisses the popup and passes both strings to the VipListener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.VipDesBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.ProtocolActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.VipLevelPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.BigDecimalUtil;

import java.util.List;

public class VipPopupNew extends PopupWindow {
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_vip_1)
    RelativeLayout rlVip1;
    @BindView(R.id.rl_vip_2)
    RelativeLayout rlVip2;
    @BindView(R.id.rl_vip_3)
    RelativeLayout rlVip3;
    @BindView(R.id.tv_vip_pay)
    TextView tvVipPay;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.tv_vip_cancle)
    TextView tvVipCancle;
    private Context mContext;
    /**
     * level and cost stay null until a row is tapped, and the empty check on pay relies on that.
     */
    private String level;
    private String cost;
    private View view;
    private VipListener vipListener;

    private ViewHolder itmeHolder1, itmeHolder2, itmeHolder3;

    /**
     * Must hold at least three entries; rows 1 to 3 take entries 0 to 2 in order, and any further
     * entries are ignored.
     */
    private List<VipDesBean> vip_list;

    private VipLevelPresenter mVipLevelPresenter;

    public VipPopupNew(Context mContext, VipListener vipListener, List<VipDesBean> vip_list) {
        this.vipListener = vipListener;
        this.mContext = mContext;
        this.vip_list = vip_list;
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_vip_new, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initItemViewHolder();

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0xddffffff));
    }

    private void initItemViewHolder() {
        // vip_list.get throws if the list has fewer than three entries, so the popup cannot be
        // built from a shorter list.
        itmeHolder1 = new ViewHolder(rlVip1, vip_list.get(0));
        itmeHolder2 = new ViewHolder(rlVip2, vip_list.get(1));
        itmeHolder3 = new ViewHolder(rlVip3, vip_list.get(2));
    }

    @OnClick({R.id.rl_vip_1, R.id.rl_vip_2, R.id.rl_vip_3, R.id.tv_deal, R.id.tv_vip_pay, R.id.tv_vip_cancle})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.rl_vip_1:
                // setCheck drives the rows' selected state, so only the tapped row shows as
                // selected.
                setCheck(rlVip1, rlVip2, rlVip3);
                level = itmeHolder1.level;
                cost = itmeHolder1.cost;
                break;
            case R.id.rl_vip_2:
                setCheck(rlVip2, rlVip1, rlVip3);
                level = itmeHolder2.level;
                cost = itmeHolder2.cost;
                break;
            case R.id.rl_vip_3:
                setCheck(rlVip3, rlVip1, rlVip2);
                level = itmeHolder3.level;
                cost = itmeHolder3.cost;
                break;

            case R.id.tv_deal:
                Bundle bundle = new Bundle();
                bundle.putString("URL_WEB", "https://m.vendor.example/app/item?type=kaidian");
                Intent intent = new Intent(mContext, ProtocolActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case R.id.tv_vip_pay:
                // TextUtils.isEmpty also covers null, so paying before tapping a row shows the
                // toast and keeps the popup open.
                if (TextUtils.isEmpty(level)) {
                    ToastUtil.show(mContext, "请选择要开通的会员类型");
                    return;
                }
                if (vipListener != null) {
                    dismiss();
                    // The popup closes before the callback runs, and cost goes out as the raw
                    // value string, not the amount shown on screen.
                    vipListener.getVippay(level, cost);
                }
                break;
            case R.id.tv_vip_cancle:
                dismiss();
                break;
        }
    }

    /**
     * Works like a single-choice group: the first layout passed is selected and the rest are
     * cleared.
     */
    private void setCheck(RelativeLayout... vies) {
        int index = 0;
        for (RelativeLayout itme : vies) {
            if (index == 0)
                itme.setSelected(true);
            else
                itme.setSelected(false);
            index++;
        }
    }

    public interface VipListener {
        void getVippay(String level, String cost);
    }

    static class ViewHolder {
        String level;
        String cost;

        @BindView(R.id.tv_vip_name)
        TextView tvVipName;
        @BindView(R.id.tv_vip_time)
        TextView tvVipTime;
        @BindView(R.id.tv_vip_des)
        TextView tvVipDes;
        @BindView(R.id.tv_vip_cost)
        TextView tvVipCost;

        ViewHolder(View view, VipDesBean vipDesBean) {
            // Binds this holder's fields inside the given row, so the three holders read the same
            // IDs from different rows without clashing.
            ButterKnife.bind(this, view);
            initData(vipDesBean);
        }

        private void initData(VipDesBean item) {
            // Both values are kept as strings, e.g. level 2 becomes "2" for the pay callback.
            level = item.getLevel() + "";
            cost = item.getCost() + "";
            tvVipName.setText(item.getLevel_name());
            // The shown price is the raw cost passed to BigDecimalUtil.div with 100.0 and scale 2,
            // then run through clearZero, while the cost field keeps the raw number.
            tvVipCost.setText(BigDecimalUtil.clearZero(String.valueOf(BigDecimalUtil.div(item.getCost(),100.0,2))));
            String desc = item.getLevel_desc();
            // A null or empty description leaves both views with their layout text.
            if (!TextUtils.isEmpty(desc)) {
                // With a comma, the first part goes to the time view and the second to the
                // description, e.g. "x,y,z" shows x and y and drops z. Without a comma, the time
                // view is hidden and the whole text becomes the description.
                if (desc.contains(",")) {
                    tvVipTime.setText(desc.split(",")[0]);
                    tvVipDes.setText(desc.split(",")[1]);
                } else {
                    tvVipTime.setVisibility(View.GONE);
                    tvVipDes.setText(desc);
                }


            }
        }
    }

}
