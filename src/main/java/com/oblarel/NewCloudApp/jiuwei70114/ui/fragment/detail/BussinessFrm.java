/*
 * Shows the business section of a shop detail page: two lists of detail items (lease and
 * transfer), two usage counts, rows that open a popup, and two tiles that open web calculators. A
 * fragment is made through Builder, whose bulider() creates it and copies the view pager, type,
 * shop id and detail bean into it through setBuilder, before the view exists. initialize builds
 * both adapters and fills them and the counts from the detail bean, but only when the bean is
 * non-null. The fragment also takes part in the event bus and dismisses its loading dialog on two
 * event codes.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lp.library.base.BaseMsgEvent;
import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.WrapContentViewPager;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.DetailInfoAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.BaseDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DetailItemPop;

@SuppressLint("ValidFragment")
public class BussinessFrm extends BaseFragment implements PositionListener {

    /**
     * ButterKnife fills these fields when the layout is bound, so they are null until then and
     * must not be touched in setBuilder, which runs before the fragment has a view.
     */
    @BindView(R.id.list_lease)
    NoSlideListView listLease;
    @BindView(R.id.list_transfer)
    NoSlideListView listTransfer;
    @BindView(R.id.tv_peopleNum_yk)
    TextView tvPeoPleNumYK;
    @BindView(R.id.tv_peopleNum_yy)
    TextView tvPeoPleNumYY;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    protected WrapContentViewPager viewPager;
    Unbinder unbinder;
    protected int type;
    protected String shopId;
    protected ShopDetailBean shopDetailBean;

    private DetailInfoAdapter leaseAdapter;
    private DetailInfoAdapter transAdapter;


    /**
     * Both tiles log their own analytics event and open the web view activity with the same title;
     * they differ only in the event name and the page URL. The bundle carries the title and URL as
     * extras and is also passed to startActivity as the start options.
     */
    @OnClick({R.id.ll_jxqyk, R.id.ll_jxqyy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jxqyk:
                MobclickAgent.onEvent(getContext(), "DETAIL_YK_CALCULATOR_CLICK");
                Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("WEB_TITLE", "商铺经营盈亏计算器");
                bundle.putString("URL_WEB", "https://m.shop-portal.example/calcu/wane");
                intent.putExtras(bundle);
                getContext().startActivity(intent, bundle);
                break;
            case R.id.ll_jxqyy:
                MobclickAgent.onEvent(getContext(), "DETAIL_YY_CALCULATOR_CLICK");
                Intent intent1 = new Intent(getContext(), BaseWebViewActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("WEB_TITLE", "商铺经营盈亏计算器");
                bundle1.putString("URL_WEB", "https://m.shop-portal.example/calcu/operate");
                intent1.putExtras(bundle1);
                getContext().startActivity(intent1, bundle1);
                break;
        }
    }

    /**
     * Holds the popup last opened from a transfer row; each tap replaces the reference with a
     * newly created popup.
     */
    private DetailItemPop mDetailItemPop;

    /**
     * Only transAdapter is given this listener, so only transfer rows reach here. The tapped item
     * must be a BaseDetailBean or the cast throws. shopDetailBean is dereferenced directly, and
     * rows exist only after initialize has filled the private adapter from a non-null bean. The
     * bean's transfer content is passed to the popup together with the item.
     */
    @Override
    public void onPosition(Object object, int position) {
        mDetailItemPop = new DetailItemPop(getContext(), (BaseDetailBean) object, shopDetailBean.getTransfer_content());
        mDetailItemPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * Collects the values a new fragment needs. Each setter returns the builder so calls can be
     * chained, and any value left unset stays null or 0.
     */
    public static class Builder {
        private WrapContentViewPager viewPager;
        private int type;
        private String shopId;
        private ShopDetailBean shopDetailBean;

        public WrapContentViewPager getViewPager() {
            return viewPager;
        }

        public Builder setViewPager(WrapContentViewPager viewpager) {
            this.viewPager = viewpager;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setShopId(String shopId) {
            this.shopId = shopId;
            return this;
        }

        public Builder setShopDetailBean(ShopDetailBean shopDetailBean) {
            this.shopDetailBean = shopDetailBean;
            return this;
        }

        /**
         * Creates the fragment and copies this builder's values into it. The builder keeps no link
         * to the fragment, so setter calls made afterwards do not reach it.
         */
        public BussinessFrm bulider() {
            BussinessFrm frm = new BussinessFrm();
            frm.setBuilder(this);
            return frm;
        }
    }

    /**
     * Copies the builder values into fields that initialize reads later, so this must run before
     * the fragment's view is created.
     */
    public void setBuilder(Builder builder) {
        this.viewPager = builder.viewPager;
        this.type = builder.type;
        this.shopId = builder.shopId;
        this.shopDetailBean = builder.shopDetailBean;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.frm_detail_business;
    }

    @Override
    protected void initialize() {
        // getView() is non-null only once the view exists, so initialize depends on running after
        // view creation. The root view is tagged with the type value.
        getView().setTag(type);
        leaseAdapter = new DetailInfoAdapter<BaseDetailBean>(getActivity());
        listLease.setAdapter(leaseAdapter);
        transAdapter = new DetailInfoAdapter<BaseDetailBean>(getActivity());
        transAdapter.setPositionListener(this);
        listTransfer.setAdapter(transAdapter);
        // With no detail bean, both lists stay empty and the count text views are not set here.
        if (shopDetailBean != null) {
            leaseAdapter.update(shopDetailBean.getLeaseBeen(), true);
            transAdapter.update(shopDetailBean.getTransBeen(), true);
            // The counter is joined to a fixed suffix; for example, a counter of 12 shows "12"
            // followed by the suffix text.
            tvPeoPleNumYK.setText(shopDetailBean.getCounterWane() + "人使用过");
            tvPeoPleNumYY.setText(shopDetailBean.getCounterOperate() + "人使用过");
        }
    }

    /**
     * Opts in to the event bus, unlike InfoFrm and ReportFrm, which both return false.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String err) {

    }

    /**
     * The base handling runs first. Event codes 5 and 6 then both dismiss the loading dialog, and
     * any other code gets only the base handling.
     */
    @Override
    public void onEvent(BaseMsgEvent msgEvent) {
        super.onEvent(msgEvent);
        switch (msgEvent.getEventCode()) {
            case 5:
            case 6:
                dismissDialogLoading();
                break;
        }
    }


}
