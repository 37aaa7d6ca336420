/*
 * Shows one shop-seeking demand in detail. getExtraEvent takes the list item from the launch
 * bundle. initialize then asks the demand presenter for the full record by customer id, and the
 * editBuyShop callback fills the text views through setContent. The other view callbacks of the
 * contract do nothing here, so errors and failures leave the screen as it is.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditBuyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditSellBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.DemandContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.DemandPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.util.List;

public class BuyDetailActivity extends BaseActivity implements DemandContract.IDemandView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_code)
    TextView tvShopCode;
    @BindView(R.id.tv_shop_date)
    TextView tvShopDate;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_area)
    TextView tvShopArea;
    @BindView(R.id.tv_shop_business)
    TextView tvShopBusiness;
    @BindView(R.id.tv_shop_district)
    TextView tvShopDistrict;
    @BindView(R.id.tv_shop_requist)
    TextView tvShopRequist;
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;

    /**
     * Set only from the launch bundle; when it is null, no request is made and setContent does
     * nothing.
     */
    private ListBean buyShopBean;
    private DemandContract.IDemandPresenter iDemandPresenter;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // The cast throws ClassCastException if something other than a ListBean is stored under
        // this key.
        buyShopBean = (ListBean) bundle.getSerializable("BUY_SHOP_BEAN");
    }

    @Override
    protected void initialize() {
        setTitleBar("找铺需求详情");
        // The activity is passed in as the view, so the result comes back through editBuyShop
        // below.
        iDemandPresenter = new DemandPresenter(this,this);
        // Without the extra there is no id to ask for, and the views keep their layout contents.
        if (buyShopBean != null) {
            iDemandPresenter.editBuyShop(buyShopBean.getCustomer_id());
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_buy_detail;
    }

    private void setContent(EditBuyBean bean) {
        // Checks the launch extra, not the bean passed in, before filling any view.
        if (buyShopBean == null)
            return;
        tvTitle.setText(bean.getCtitle());
        // Code and date lines are plain concatenation, with no colored span.
        tvShopCode.setText("需求编号:"+bean.getCustomer_id());
        tvShopDate.setText("发布时间:"+bean.getUpdated_at());
        // Builds a range from the two bounds, e.g. a start rent of 3000 and an end rent of 5000
        // give "3000-5000元". The label is passed with an empty third argument and the red color.
        tvShopPrice.setText(DecimalUtil.formatStrColor("租金 : ", bean.getStart_rent()+"-"+bean.getEnd_rent()+"元", "", getResources().getColor(R.color.font_red)));
        // The area range is built the same way, e.g. 50 and 80 give "50-80㎡", also in red.
        tvShopArea.setText(DecimalUtil.formatStrColor("面积 : ", bean.getStart_area()+"-"+bean.getEnd_area()+"㎡", "", getResources().getColor(R.color.font_red)));
        // Appending "" turns the value into a string, so a null value shows as the text "null".
        // This line and the two after it use the black color.
        tvShopDistrict.setText(DecimalUtil.formatStrColor("考虑区域 : ", bean.getDistrict_value()+"", "", getResources().getColor(R.color.font_black)));
        tvShopBusiness.setText(DecimalUtil.formatStrColor("经营业态 : ", bean.getBussiness_value()+"", "", getResources().getColor(R.color.font_black)));
        tvShopRequist.setText(DecimalUtil.formatStrColor("要求 : ", bean.getEquipmentvalues()+"", "", getResources().getColor(R.color.font_black)));
        // Here too a null remark shows as "null".
        tvShopDesc.setText(bean.getRemark()+"");
    }


    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    public void onError(ErrorBean bean) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    public void getSell(String msg) {

    }

    @Override
    public void getBuy(String msg) {

    }

    @Override
    public void editSellShop(EditSellBean bean) {

    }

    @Override
    public void editBuyShop(EditBuyBean bean) {
        // This is the only callback that changes the screen.
        setContent(bean);
    }

    @Override
    public void getImgurl(String url, int type) {

    }

    @Override
    public void getRecShop(List<FineShopsBean> fineShopsBeanlist, List<ListBean> listBeanList) {

    }
}
