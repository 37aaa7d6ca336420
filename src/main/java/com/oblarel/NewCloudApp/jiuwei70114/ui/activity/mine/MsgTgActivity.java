/*
 * Runs a promotion report screen. getExtraEvent stores the report url and a display name from the
 * extras, and initialize reads that url. initialize builds three record-list fragments, puts them
 * in a pager under a tab indicator, and asks MsgPresenter for the report detail. onHasMsgTgDetail
 * then fills the date, name and stats grid, gives each fragment its first-page data, and shows or
 * hides two link sections. It ends by refreshing the visible tab. The pager, the refresh gesture
 * and the detail callback all reach the fragments through the shared mFrgs list, and every
 * fragment shares the single swipe layout mSwip.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.widget.BaseSwipeLayout;
import com.lp.library.widget.NoSlideGridView;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.MsgTgDetailAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MsgTypeListBean;
import com.oblarel.NewCloudApp.jiuwei70114.push.PushBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.MsgContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.tuiguang.AdviceRecordFm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.tuiguang.CollectrecordFm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.tuiguang.LookRecordFm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MsgPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.LinePagerIndicator;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.MagicIndicator;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.SimplePagerTitleView;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.core.CommonNavigator;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.core.CommonNavigatorAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.core.IPagerIndicator;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.helper.ViewPagerHelper;
import com.oblarel.NewCloudApp.jiuwei70114.widget.MagicIndicatorView.title.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class MsgTgActivity extends BaseActivity implements MsgContract.IMsgView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.magic_indicator)
    MagicIndicator mIndicator;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.gv_msgtg_detail)
    NoSlideGridView mGridView;

    @BindView(R.id.tv_msg_tg_date)
    TextView mMsgDate;

    @BindView(R.id.img_tel)
    ImageView mPhoneBt;

    @BindView(R.id.tv_msg_tg_name)
    TextView mName;
    /**
     * The array's length, 3, sets both the number of tabs in the indicator and the number of pages
     * in the pager.
     */
    String[] recordTitlts = {"收藏记录", "咨询记录", "看铺记录"};
    @BindView(R.id.sl_layout)
    public BaseSwipeLayout mSwip;

    /**
     * Holds the pages by pager position 0, 1 and 2. onRefresh and onHasMsgTgDetail index into it,
     * and onHasMsgTgDetail casts each entry to a fixed concrete type, so the order set in
     * provideFrgs matters.
     */
    List<TuiGuangInterface> mFrgs = new ArrayList<>();
    private AdviceRecordFm mAdviceRecordFm;
    private CollectrecordFm mCollectRecordFm;
    private LookRecordFm mLookRecordFm;
    private PushBean mPushBean;
    private String report_url;
    private String mTilte;


    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        report_url = bundle.getString("url");
        mTilte = bundle.getString("WEB_TITLE");
    }

    @Override
    protected void initialize() {
        setTitleBar("推广报告");
        // Without a report url the screen closes at once, since the detail request below reads
        // it.
        if (report_url == null) {
            finish();
            return;
        }
        // Order matters: the fragments must be in mFrgs before the pager adapter can serve them.
        // The presenter is created only after the views are wired, so its callbacks find listeners
        // and fragments in place.
        provideFrgs();
        provideVPager();
        provideEvent();
        iMsgPresenter = new MsgPresenter(this,this);
        iMsgPresenter.getTgDetail(report_url);
    }

    private void provideEvent() {
        mPhoneBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the stored service number when the preference exists, and otherwise the
                // fixed default given here.
                String string = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "400-000-0000");
                SystemUtil.callPhone(MsgTgActivity.this, string);
            }
        });
        mSwip.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        int currentItem = mViewPager.getCurrentItem();
        mFrgs.get(currentItem).getDatas(1);
    }

    private void provideVPager() {


        // With three pages, a limit of 2 keeps every page within reach of whichever page is shown.
        // Thus none of the fragments is torn down while the user swipes between tabs.
        mViewPager.setOffscreenPageLimit(2);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25f);
        navigator.setAdjustMode(true);
        navigator.setmBottomLineVisible(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return recordTitlts.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);

                titleView.setText(recordTitlts[index]);
                titleView.setPadding(ScreenUtils.dip2px(20,MsgTgActivity.this),0,ScreenUtils.dip2px(20,MsgTgActivity.this),0);

                // Aligns the first title left, the second centered and any later one right, so the
                // three titles sit against the edges and middle of the bar.
                titleView.setGravity(index ==0?(Gravity.LEFT | Gravity.CENTER_VERTICAL):(index==1)? Gravity.CENTER:(Gravity.RIGHT | Gravity.CENTER_VERTICAL));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#666666"));
                titleView.setTextSize(14f);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title only moves the pager; the indicator follows through the
                        // binding made by ViewPagerHelper.bind.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(ScreenUtils.dip2px(2,context));
                indicator.setMode(0);
                indicator.setColors(Color.parseColor("#e22222"));
                return indicator;
            }
        });
        mIndicator.setNavigator(navigator);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return (Fragment) mFrgs.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                mFrgs.set(position, (TuiGuangInterface) fragment);
                if (fragment instanceof AdviceRecordFm) {
                    ((AdviceRecordFm) fragment).setBaseSwipeLayout(mSwip);
                } else if (fragment instanceof CollectrecordFm) {
                    ((CollectrecordFm) fragment).setBaseSwipeLayout(mSwip);
                } else if (fragment instanceof LookRecordFm) {
                    ((LookRecordFm) fragment).setBaseSwipeLayout(mSwip);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return recordTitlts.length;
            }
        });
        // Links the indicator to the pager's scroll and selection events so the tab line tracks
        // swipes.
        ViewPagerHelper.bind(mIndicator, mViewPager);

    }

    private void provideFrgs() {
        // Clearing first keeps the list at exactly three entries even if this runs more than once.
        mFrgs.clear();
        mAdviceRecordFm = new AdviceRecordFm();
        mCollectRecordFm = new CollectrecordFm();
        mLookRecordFm = new LookRecordFm();
        mAdviceRecordFm.setBaseSwipeLayout(mSwip);
        mCollectRecordFm.setBaseSwipeLayout(mSwip);
        mLookRecordFm.setBaseSwipeLayout(mSwip);
        mFrgs.add(mAdviceRecordFm);
        mFrgs.add(mCollectRecordFm);
        mFrgs.add(mLookRecordFm);

    }


    @Override
    protected int contentViewID() {
        return R.layout.activity_msg_tg;
    }


    /**
     * Errors and failures stop the refresh spinner and show a short message.
     */
    @Override
    public void onError(ErrorBean errorBean) {
        mSwip.setRefreshing(false);
        ToastUtil.show(MsgTgActivity.this, "加载失败");
    }

    @Override
    public void onFialure(String msg) {
        mSwip.setRefreshing(false);
        // A null or empty message falls back to the same generic failure text used by onError.
        ToastUtil.show(MsgTgActivity.this, TextUtils.isEmpty(msg) ? "加载失败" : msg);
    }

    /**
     * This callback and the three after it belong to the shared message contract. This screen
     * never requests that data, so they are left empty.
     */
    @Override
    public void onHasMsgTypeList(List<MsgTypeListBean> datas) {

    }

    @Override
    public void isDelMsgTypeSucess(String result, int position) {

    }

    @Override
    public void getMsgs(List<MsgBean> msgBeen, Boolean refresh, Boolean hasmore) {

    }

    @Override
    public void getMsgCount(String count) {

    }

    @Override
    public void onHasMsgTgDetail(MsgTgBean msgTgBean) {
        // A null reply leaves the screen as it is, and the detail-driven refresh at the end is not
        // triggered.
        if (msgTgBean == null) {
            return;
        }
        mMsgDate.setText(msgTgBean.tongji_timeinfo);
        if (msgTgBean.pipei_admin_id == null) {
            msgTgBean.pipei_admin_id = "";
        }
        // Shows the name passed in the extras, or the fixed placeholder text when none was given.
        mName.setText(mTilte == null ? "商铺管家 王小明" : mTilte);
        // Rebuilds the stats grid from the tongji list. Then each of the three fragments, cast by
        // its fixed position, receives the same data list and shop id as its first page.
        initGrid(msgTgBean.tongji);
        ((AdviceRecordFm) mFrgs.get(0)).setFirstPageData(msgTgBean.data, msgTgBean.shop_id, false);
        ((CollectrecordFm) mFrgs.get(1)).setFirstPageData(msgTgBean.data, msgTgBean.shop_id, false);
        ((LookRecordFm) mFrgs.get(2)).setFirstPageData(msgTgBean.data, msgTgBean.shop_id, false);

        final MsgTgBean.HrefInfoBean.ZhuanpuBean zp = msgTgBean.getHref_info().getZhuanpu();
        final MsgTgBean.HrefInfoBean.ReportBean rep = msgTgBean.getHref_info().getReport();
        // Each section hides when its state is 0, and the outer container hides only when both are
        // 0. For example, zhuanpu state 0 with report state 1 keeps the container visible with
        // only the report row shown.
        llDes.setVisibility(zp.getState() == 0 && rep.getState() == 0 ? View.GONE : View.VISIBLE);
        llReport.setVisibility(rep.getState() == 0 ? View.GONE : View.VISIBLE);
        llZhuanpu.setVisibility(zp.getState() == 0 ? View.GONE : View.VISIBLE);
        tvZhuanpuDes.setText(zp.getDesc());
        tvReportDes.setText(rep.getDesc());
        tvZhuanpu.setText(zp.getButton());
        tvReport.setText(rep.getButton());

        // zp and rep are final so these listeners can capture them. Each button opens the web view
        // with its own item's title and url. A later detail reply replaces both listeners.
        tvZhuanpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("WEB_TITLE", zp.getTitle());
                bundle.putString("URL_WEB", zp.getUrl());
                startIntent(BaseWebViewActivity.class, bundle);

            }
        });
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("WEB_TITLE", rep.getTitle());
                bundle.putString("URL_WEB", rep.getUrl());
                startIntent(BaseWebViewActivity.class, bundle);
            }
        });

        // Loads the visible tab's list once the detail has been applied.
        onRefresh();


    }

    private void initGrid(List<MsgTgBean.TgDetail> tgDetailList) {
        // A new adapter is built on each call, so each detail reply fully replaces the grid
        // contents.
        mGridView.setAdapter(new MsgTgDetailAdapter(this, tgDetailList));
    }

    /**
     * Created in initialize; before that, and when initialize exits early for a missing url, it
     * stays null.
     */
    private MsgPresenter iMsgPresenter;
    /**
     * These views make up the two optional link sections shown or hidden in onHasMsgTgDetail.
     */
    @BindView(R.id.ll_des)
    LinearLayout llDes;
    @BindView(R.id.tv_zhuanpu_des)
    TextView tvZhuanpuDes;
    @BindView(R.id.tv_zhuanpu)
    TextView tvZhuanpu;
    @BindView(R.id.ll_zhuanpu)
    LinearLayout llZhuanpu;
    @BindView(R.id.tv_report_des)
    TextView tvReportDes;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.ll_report)
    LinearLayout llReport;

    /**
     * All three base-class switches below return false for this screen.
     */
    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }
}
