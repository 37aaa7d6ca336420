/*
 * Shows the promotion report for a shop listing. The URL from the launch extras is fetched once
 * through ShopTGReportPresent, and the JSON reply fills two collapsible lists, four count labels
 * and the staff card. getExtraEvent must run before initialize, which sets up both adapters and
 * the presenter and then calls askReport. The parsed TGReportBean stays in tgBean; until it
 * arrives, the two expand/collapse headers ignore clicks, while the phone icon hands off to
 * SystemUtil.call400.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lp.library.utils.SystemUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.TGAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.TGReportBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.ShopTGReportPresent;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

public class ShopTGReportActivity extends BaseSwipeFrameActivity {

    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.iv_tou)
    RoundImageView ivTou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_num_tjkh)
    TextView tvNumTjkh;
    @BindView(R.id.iv_down_tjkh)
    ImageView ivDownTjkh;
    @BindView(R.id.ll_tjkh)
    LinearLayout llTjkh;
    @BindView(R.id.tv_zdzx)
    TextView tvZdzx;
    @BindView(R.id.iv_down_zdzx)
    ImageView ivDownZdzx;
    @BindView(R.id.ll_zdzx)
    LinearLayout llZdzx;
    @BindView(R.id.tv_num_collect)
    TextView tvNumCollect;
    @BindView(R.id.tv_num_see)
    TextView tvNumSee;
    @BindView(R.id.lv_zdzx)
    ListView lvZdzx;
    @BindView(R.id.lv_tjkh)
    ListView lvTjkh;
    /**
     * adapter_zx backs lvZdzx and adapter_tj backs lvTjkh; both are filled from the same response.
     */
    private TGAdapter adapter_zx;
    private TGAdapter adapter_tj;
    private ShopTGReportPresent p;
    private String url;
    /**
     * Null until the first successful response; onViewClicked checks it before reading any counts.
     */
    private TGReportBean tgBean;

    /**
     * Pull-to-refresh is disabled, so onRefresh is left empty and the report loads only once, from
     * initialize.
     */
    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void getExtraEvent(Bundle extras) {
        super.getExtraEvent(extras);
        // The request target comes from the launch extras; if the key is missing, url is null and
        // goes to the presenter unchanged.
        url =extras.getString("url");
    }

    @Override
    protected void initialize() {
        setTitleBar("铺源展示情况");
        imgClear.setImageResource(R.drawable.ic_phone_tel_24dp);
        adapter_tj = new TGAdapter(this);
        adapter_zx = new TGAdapter(this);
        lvTjkh.setAdapter(adapter_tj);
        lvZdzx.setAdapter(adapter_zx);
        p = new ShopTGReportPresent(this, this);
        // Runs last so that the adapters and the presenter already exist when the response
        // arrives.
        askReport();
    }

    private void askReport(){
        try {
            p.getMsgTgDetail(url, new BasePresenter.BaseHttpListener() {
                @Override
                public void onSuccess(String result) {
                    tgBean = new Gson().fromJson(result, TGReportBean.class);
                    adapter_tj.update(tgBean.getData().getTuijian_list());
                    adapter_zx.update(tgBean.getData().getZixun_list());
                    tvNumTjkh.setText("共："+tgBean.getData().getTuijian_count()+"人");
                    // Counts arrive as strings, and the arrow shows only for a positive number:
                    // "3" gives 3 > 0 and VISIBLE, "0" gives GONE, and the label above then reads
                    // 共：3人.
                    ivDownTjkh.setVisibility(Integer.valueOf(tgBean.getData().getTuijian_count())>0?View.VISIBLE:View.GONE);
                    tvZdzx.setText("共："+tgBean.getData().getZixun_count()+"人");
                    ivDownZdzx.setVisibility(Integer.valueOf(tgBean.getData().getZixun_count())>0?View.VISIBLE:View.GONE);
                    tvNumCollect.setText("共："+tgBean.getData().getShoucang_count()+"人");
                    tvNumSee.setText("共："+tgBean.getData().getLiulan()+"人");
                    tvName.setText("本铺管家："+tgBean.getData().getGuanjia_info().getStaff_name());
                    tvDes.setText(DecimalUtil.getSpannableStringleft(ShopTGReportActivity.this, R.mipmap.tgreport_say,tgBean.getData().getGuanjia_info().getStaff_desc()));
                    Glide.with(ShopTGReportActivity.this).load(tgBean.getData().getGuanjia_info().getStaff_picture()).asBitmap().into(ivTou);
                }
            });

        }catch (Exception e){
            // Only exceptions thrown while starting the request are caught here, and they are just
            // printed.
            e.printStackTrace();
        }
    }


    @OnClick({R.id.ll_tjkh, R.id.ll_zdzx,R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tjkh:
                if (tgBean == null) break;
                // Each tap flips the arrow between 0 and 180 degrees; any other angle resets it to
                // 0.
                ivDownTjkh.setRotation(ivDownTjkh.getRotation()==0f?180f:0f);
                // The list opens only if it is currently GONE and the count is not "0"; otherwise
                // it is hidden. With a count of "0", the arrow turns but the list stays closed.
                lvTjkh.setVisibility(lvTjkh.getVisibility()==View.GONE&&!"0".equals(tgBean.getData().getTuijian_count())?View.VISIBLE:View.GONE);
                break;
            case R.id.ll_zdzx:
                if (tgBean == null) break;
                ivDownZdzx.setRotation(ivDownZdzx.getRotation()==0f?180f:0f);
                lvZdzx.setVisibility(lvZdzx.getVisibility()==View.GONE&&!"0".equals(tgBean.getData().getZixun_count())?View.VISIBLE:View.GONE);
                break;
            case R.id.img_clear:
                SystemUtil.call400(this);
                break;
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_shop_tg_report;
    }
}
