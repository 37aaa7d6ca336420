/*
 * Shows the info section of a shop detail page as four lists (business, location, building and
 * nearby shops) and hides the nearby-shop block when that list has no entries. It is made through
 * Builder.bulider(), which copies the view pager, type, shop id and detail bean into the fragment
 * before its view exists. initialize creates one adapter per list and, given a non-null bean,
 * passes it to getShopDetails, which fills all four lists. getShopDetails is public and can refill
 * the lists later with a new bean. Tapping a business row opens a centred detail popup.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.detail;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.PositionListener;
import com.lp.library.widget.NoSlideListView;
import com.lp.library.widget.WrapContentViewPager;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.DetailBasisAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.DetailInfoAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.NearShopAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.BaseDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseFragment;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DetailItemPop;

@SuppressLint("ValidFragment")
public class InfoFrm extends BaseFragment implements PositionListener {
    @BindView(R.id.list_business)
    NoSlideListView listBusiness;
    @BindView(R.id.list_location)
    NoSlideListView listLocation;
    @BindView(R.id.list_build)
    NoSlideListView listBuild;
    @BindView(R.id.list_linpu)
    NoSlideListView listLinpu;
    @BindView(R.id.ll_near_shop)
    LinearLayout llNearShop;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    protected WrapContentViewPager viewPager;
    Unbinder unbinder;
    protected int type;
    protected String shopId;
    protected ShopDetailBean shopDetailBean;

    private DetailInfoAdapter businessAdapter;
    private DetailInfoAdapter locationInfoAdapter;
    private DetailBasisAdapter buildInfoAdapter;
    private NearShopAdapter linpuInfoAdapter;


    /**
     * At most one popup is kept; onPosition dismisses a showing popup before replacing it.
     */
    private DetailItemPop mDetailItemPop;

    /**
     * Only businessAdapter is given this listener, so only business rows reach here. The item must
     * be a BaseDetailBean or the cast throws. An empty string is passed as the third argument,
     * where BussinessFrm passes the transfer content.
     */
    @Override
    public void onPosition(Object object, int position) {
        if (mDetailItemPop != null && mDetailItemPop.isShowing()) {
            mDetailItemPop.dismiss();
        }
        mDetailItemPop = new DetailItemPop(getContext(), (BaseDetailBean) object, "");
        mDetailItemPop.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }

    /**
     * Works like the builder in BussinessFrm: setters chain, unset values stay null or 0, and
     * bulider() returns a new fragment on each call.
     */
    public static class Builder {
        private WrapContentViewPager viewPager;
        private int type;
        private String shopId;
        private ShopDetailBean shopDetailBean;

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

        public InfoFrm bulider() {
            InfoFrm frm = new InfoFrm();
            frm.setBuilder(this);
            return frm;
        }
    }

    public void setBuilder(Builder builder) {
        this.viewPager = builder.viewPager;
        this.type = builder.type;
        this.shopId = builder.shopId;
        this.shopDetailBean = builder.shopDetailBean;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.frm_detail_info;
    }

    @Override
    protected void initialize() {
        // Requires the fragment's view to exist already. The root view is tagged with the type
        // value.
        getView().setTag(type);
        businessAdapter = new DetailInfoAdapter<BaseDetailBean>(getActivity());
        businessAdapter.setPositionListener(this);
        listBusiness.setAdapter(businessAdapter);
        locationInfoAdapter = new DetailInfoAdapter<BaseDetailBean>(getActivity());
        listLocation.setAdapter(locationInfoAdapter);
        // The building list uses DetailBasisAdapter and the nearby list uses NearShopAdapter,
        // while the business and location lists share DetailInfoAdapter.
        buildInfoAdapter = new DetailBasisAdapter<BaseDetailBean>(getActivity());
        listBuild.setAdapter(buildInfoAdapter);
        linpuInfoAdapter = new NearShopAdapter(getActivity());
        listLinpu.setAdapter(linpuInfoAdapter);
        if (shopDetailBean != null) {
            getShopDetails(shopDetailBean);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        // Returns false, so unlike BussinessFrm this fragment does not ask for event bus delivery.
        return false;
    }

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void onFialure(String err) {

    }

    /**
     * Needs the adapters and views set up by initialize, so calling it before initialize has run
     * throws a NullPointerException. The bean is dereferenced directly and must be non-null.
     */
    public void getShopDetails(ShopDetailBean shopDetailBean) {
        businessAdapter.update(shopDetailBean.getBusiBeen(), true);
        locationInfoAdapter.update(shopDetailBean.getLocationBeen(), true);
        buildInfoAdapter.update(shopDetailBean.getBuildBeen(), true);
        linpuInfoAdapter.update(shopDetailBean.getNearShopBeen(), true);
        // The block is hidden when the nearby list is null or empty and shown otherwise. For
        // example, three nearby shops give VISIBLE, and an empty list gives GONE.
        llNearShop.setVisibility(shopDetailBean.getNearShopBeen() == null ? View.GONE :
                shopDetailBean.getNearShopBeen().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
