/*
 * Loads a shop's details for the detail screen and turns them into the banner and facility lists
 * the view shows. It also relays order, payment, record, fee, history and contact requests to
 * ShopDetailModel. The constructor builds seven listeners and hands them to the model; each public
 * method forwards with the stored Context, and the answer returns through the matching listener to
 * the view. getShopDetail and getNewConsume open a loading dialog that their listeners close on
 * every outcome. On a detail success the listener sends the banner first, then the bean, then the
 * facility grid.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.lp.library.bean.ErrorBean;
import com.lp.library.listener.DataListener;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.OrderBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellExtendBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.WxBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.PhoneNumBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ImageBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopDetailContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.ShopDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailPresenter implements ShopDetailContract.IShopDetailPresenter {
    private Context mContext;

    private ShopDetailContract.IShopDetailView iShopDetailView;
    private ShopDetailModel shopDetailModel;

    public ShopDetailPresenter(Context context, ShopDetailContract.IShopDetailView shopDetailView) {
        this.iShopDetailView = shopDetailView;
        this.mContext = context;
        shopDetailModel = new ShopDetailModel(new ShopDetailListener(), new OrderListener(), new WxListener(), new RecordListener(),
                new PayfeeListener(), new HistoryListener(), new NewConsumeListener());
    }

    @Override
    public void getShopDetail(String id) {
        // Opened with an empty message; ShopDetailListener closes it whether the request succeeds,
        // returns an error or fails.
        iShopDetailView.showDialogLoading("");
        shopDetailModel.getShopDetail(mContext, id);
    }

    @Override
    public void getWxpay(String id) {
        shopDetailModel.getWxpay(mContext, id);
    }

    @Override
    public void getOrderId(String shop_id, String phone_appointment_day) {
        shopDetailModel.getOrderInfo(mContext, shop_id, phone_appointment_day);
    }

    @Override
    public void getWatchRecord(String shop_id, String phone_appointment_day) {
        shopDetailModel.getWatchRecords(mContext, shop_id, phone_appointment_day);
    }

    @Override
    public void getPayfee(String shop_id) {
        shopDetailModel.getPayfee(mContext, shop_id);
    }

    @Override
    public void postHistory(String shop_id, String type) {
        shopDetailModel.postHistory(mContext, shop_id, type);
    }

    /**
     * showLoading goes to the model unchanged; the dialog here opens regardless of its value, and
     * NewConsumeListener closes it on each outcome after notifying the view.
     */
    @Override
    public void getNewConsume(String shopId, String showLoading) {
        iShopDetailView.showDialogLoading("");
        shopDetailModel.getNewConsume(mContext, shopId, showLoading);
    }

    /**
     * History, fee and record results are forwarded as they arrive, with no dialog handling, since
     * their requests open none.
     */
    class HistoryListener implements DataListener<Integer> {

        @Override
        public void onSuccess(Integer bean) {
            iShopDetailView.postHistory(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iShopDetailView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            iShopDetailView.onFialure(e);
        }
    }

    class PayfeeListener implements DataListener<String> {

        @Override
        public void onSuccess(String bean) {
            iShopDetailView.getPayfee(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iShopDetailView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            iShopDetailView.onFialure(e);
        }
    }

    class ShopDetailListener implements DataListener<ShopDetailBean> {

        @Override
        public void onSuccess(ShopDetailBean bean) {
            iShopDetailView.dismissDialogLoading();
            List<String> urls = new ArrayList<>();
            List<String> urlsType = new ArrayList<>();
            // Each gallery image gets the size suffix @!1080w_810h.jpg appended and its ptype
            // recorded at the same index, so urls and urlsType stay aligned; for images a.jpg and
            // b.jpg the banner receives a.jpg@!1080w_810h.jpg and b.jpg@!1080w_810h.jpg with two
            // types.
            if (bean.getImages() != null && !bean.getImages().isEmpty() && bean.getImages().size() > 0) {
                for (ImageBean image : bean.getImages()) {
                    urls.add(image.getUrl() + "@!1080w_810h.jpg");
                    urlsType.add(image.getPtype());
                }
            }
            // With no gallery images the banner falls back to the main image alone, flagged false,
            // and urlsType stays empty, so the view cannot index types by url position in that
            // case.
            if (urls.isEmpty()) {
                urls.add(bean.getMain_img() + "@!1080w_810h.jpg");
                iShopDetailView.getShopDetailBanner(urls, false, urlsType);
            } else {
                iShopDetailView.getShopDetailBanner(urls, true, urlsType);
            }
            // The bean reaches the view after the banner and before the facility grid; getFacility
            // reads only its equipment and naked-light fields.
            iShopDetailView.getShopDetail(bean);
            getFacility(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iShopDetailView.dismissDialogLoading();
            // Any server code is replaced by 102 before forwarding, so the view receives code 102
            // for every detail-load error.
            mErrorBea.setCode(102);
            iShopDetailView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            iShopDetailView.dismissDialogLoading();
            iShopDetailView.onFialure(e);

        }
    }

    /**
     * Builds a fixed grid of ten facilities, each a label, an icon and a string key, then marks
     * the ones this shop has by matching the keys against the strings in the bean's equipment
     * list, so these keys and the server's must agree.
     */
    private void getFacility(ShopDetailBean bean) {
        List<FacilityBean> facilityBeanList = new ArrayList<>();
        Resources resources = mContext.getResources();
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_fire), R.drawable.icon_fire, "1"));
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_natgas), R.drawable.icon_natgas, "21"));
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_gas), R.drawable.icon_gas, "17"));
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_lighting), R.drawable.icon_lighting, "16"));
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_upwater), R.drawable.icon_upwater, "14"));
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_downwater), R.drawable.icon_downwater, "15"));
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_smoke), R.drawable.icon_smoke, "18"));
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_drain), R.drawable.icon_drain, "19"));
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_park), R.drawable.icon_park, "20"));
        facilityBeanList.add(new FacilityBean(resources.getString(R.string.facility_layout), R.drawable.icon_layout, "23"));

        List<String> images = new ArrayList<>();

        // When equipment is null, every entry keeps the check state the FacilityBean constructor
        // gave it, and the override for key 1 below is skipped too.
        if (bean.getEquipment() != null) {
            images.addAll(bean.getEquipment());
            for (FacilityBean facility : facilityBeanList) {
                String key = facility.getKey();
                // For equipment ["14", "20"] the upwater and park entries are checked and the
                // other eight cleared.
                if (images.contains(key)) {
                    facility.setCheck(true);
                } else {
                    facility.setCheck(false);
                }
                // Key 1 ignores the equipment list: its check is overwritten from the naked-light
                // field and is true only when that field equals the literal 是, so a "1" in
                // equipment alone does not check it.
                if ("1".equals(key))
                    facility.setCheck("是".equals(bean.getNaked_light()));
            }
        }
        iShopDetailView.getFacility(facilityBeanList);
    }


    class OrderListener implements DataListener<OrderBean> {

        @Override
        public void onSuccess(OrderBean bean) {
            iShopDetailView.getOrderInfo(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            // The error goes to the view first, then its message is toasted and any loading dialog
            // is closed; failures only reach onFialure.
            iShopDetailView.onError(mErrorBea);
            ToastUtil.show(mContext, mErrorBea.getMsg());
            iShopDetailView.dismissDialogLoading();
        }

        @Override
        public void onFailure(String e) {
            iShopDetailView.onFialure(e);

        }
    }

    class WxListener implements DataListener<WxBean> {

        @Override
        public void onSuccess(WxBean bean) {
            iShopDetailView.getWxPay(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iShopDetailView.onError(mErrorBea);
            ToastUtil.show(mContext, mErrorBea.getMsg());
            iShopDetailView.dismissDialogLoading();
        }

        @Override
        public void onFailure(String e) {
            iShopDetailView.onFialure(e);

        }
    }

    class RecordListener implements DataListener<SellExtendBean> {

        @Override
        public void onSuccess(SellExtendBean bean) {
            iShopDetailView.getRecords(bean);
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iShopDetailView.onError(mErrorBea);
        }

        @Override
        public void onFailure(String e) {
            iShopDetailView.onFialure(e);
        }
    }

    class NewConsumeListener implements DataListener<PhoneNumBean> {

        @Override
        public void onSuccess(PhoneNumBean bean) {
            // The view gets the result before the dialog closes, and the same order holds for
            // errors and failures.
            iShopDetailView.getNewConsume(bean);
            iShopDetailView.dismissDialogLoading();
        }

        @Override
        public void onError(ErrorBean mErrorBea) {
            iShopDetailView.onError(mErrorBea);
            iShopDetailView.dismissDialogLoading();
        }

        @Override
        public void onFailure(String e) {
            iShopDetailView.onFialure(e);
            iShopDetailView.dismissDialogLoading();
        }
    }

}
