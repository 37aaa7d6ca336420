/*
 * Collects the details of a shop to be sold and submits them through DemandPresenter: up to three
 * photos, floor area, address, and coordinates read from the Baidu location client. Each photo
 * goes through the same loop. Tapping a slot records it in currentImg and shows SelectPicPopup,
 * and selectPay then starts the album or camera picker. onActivityResult resolves the picked path,
 * getCropImg saves a copy and uploads it, and the presenter returns the URL through getImgurl,
 * which stores it for that slot. Error code 101 and getSell send the user to the code screen when
 * no TOKEN is stored. getRecShop opens the recommendation screen when the list is not empty.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileChooseUtil;
import com.lp.library.utils.file.FileUtil;
import com.lp.library.utils.img.ImageUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditBuyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditSellBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.DemandContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DemandDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SelectPicPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.DemandPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * 我要卖
 */

public class SellActivity extends BaseActivity implements SelectPicPopup.PicListener, DemandContract.IDemandView, DemandDialog.DialogListener {


    /**
     * Passed as the first argument of getShopRec in getSell.
     */
    private static final int RECSELL_TYPE = 1;


    /**
     * Replaced by a new client on every setLonLat call; onDestroy stops the one held at that time.
     */
    public LocationClient mLocationClient = null;
    /**
     * One shared listener instance is registered with every client, so the same object can be
     * unregistered before the client is replaced.
     */
    public BDLocationListener myListener = new MyLocationListener();
    @BindView(R.id.img_tel)
    ImageView imgTel;
    @BindView(R.id.tv_flag_area)
    TextView tvFlagArea;
    @BindView(R.id.et_shop_area)
    EditText etShopArea;
    @BindView(R.id.tv_flag_address)
    TextView tvFlagAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_lonlat)
    TextView tvLonlat;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.img_center)
    ImageView imgCenter;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    private SelectPicPopup selectPicPopup;
    private DemandContract.IDemandPresenter iDemandPresenter;
    private FileChooseUtil fileChooseUtil;
    private static final int CENTER = 1;
    private static final int LEFT = 2;
    private static final int RIGHT = 3;
    /**
     * Slot (CENTER, LEFT or RIGHT) that the next picker result belongs to; set in onClick before
     * the popup opens and read in onActivityResult.
     */
    private int currentImg;
    /**
     * Uploaded image URLs per slot, null until getImgurl or editData sets them; postSell needs at
     * least one non-empty.
     */
    private String centerUrl;
    private String leftUrl;
    private String rightUrl;
    /**
     * Shop id from the "SHOP_ID" extra, sent with postSell and forwarded to the code screen.
     */
    private String id = "";
    private String mobile = "";
    private DemandDialog demandDialog;
    /**
     * Appended to every preview URL, e.g. url "u" is loaded as "u@!middle.jpg"; the stored URL
     * itself is kept without it.
     */
    private static final String IMG_TYPE = "@!middle.jpg"; //展示图片的类型


    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Missing extras fall back to "", so id and mobile are never null here.
        id = bundle.getString("SHOP_ID", "");
        mobile = bundle.getString("MOBILE", "");
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_sell_shop;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void initialize() {
        setTitleBar("闪电转铺");
        MobclickAgent.onEvent(SellActivity.this, "ENTRUST_BDTJ_PV");
        // Location starts as soon as the screen opens, so tvLonlat can be filled before the user
        // submits.
        setLonLat();
        setFlag();
        iDemandPresenter = new DemandPresenter(this, this);
        selectPicPopup = new SelectPicPopup(this, this);
        fileChooseUtil = new FileChooseUtil(this);
        // The toolbar back arrow asks for confirmation instead of closing directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    private void setFlag() {
        Resources resources = getResources();
        // Both required-field labels are built from the star string plus a space, the tip text and
        // the font_red colour, all handed to DecimalUtil.formatStrColor.
        int color = resources.getColor(R.color.font_red);
        String star = getResources().getString(R.string.xing) + " ";
        tvFlagArea.setText(DecimalUtil.formatStrColor("", star, resources.getString(R.string.sell_tip_area), color));
        tvFlagAddress.setText(DecimalUtil.formatStrColor("", star, resources.getString(R.string.sell_tip_address), color));
    }

    @Override
    public void onError(ErrorBean bean) {
        // Code 101: without a stored TOKEN the user goes to the code screen with the current id;
        // with one, SellTelActivity opens. Both paths finish this screen.
        if (bean.getCode() == 101) {
            String token = PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", "");
            if (TextUtils.isEmpty(token)) {
                intentCode(id);
            } else {
                startIntent(SellTelActivity.class);
                finish();
            }
        } else {
            ToastUtil.show(this, bean.getMsg());
        }
    }


    @Override
    public void onFialure(String message) {
        ToastUtil.show(this, message);
    }


    @OnClick({R.id.tv_load, R.id.tv_lonlat, R.id.img_center, R.id.img_left, R.id.img_right, R.id.img_tel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_load:
                MobclickAgent.onEvent(SellActivity.this, "ENTRUST_BDTJ_TJBUTTON_CLICK");
                postSell();
                break;

            case R.id.tv_lonlat:
                // Tapping the coordinates restarts location with a fresh client.
                setLonLat();
                break;
            case R.id.img_center:
                // Focus is taken off both text fields before the popup opens for the chosen slot.
                clearFouse();
                currentImg = CENTER;
                showPop(selectPicPopup);
                break;
            case R.id.img_left:
                clearFouse();
                currentImg = LEFT;
                showPop(selectPicPopup);
                break;
            case R.id.img_right:
                clearFouse();
                currentImg = RIGHT;
                showPop(selectPicPopup);
                break;
            case R.id.img_tel:
                MobclickAgent.onEvent(SellActivity.this, "ENTRUST_BDTJ_PHONE_CLICK");
                // The service number is read from preferences; when it is empty the tap does
                // nothing.
                String phone = PrefrenceUtil.getInstance(getApplicationContext()).getString("SERVICE_TEL", "");
                if (!TextUtils.isEmpty(phone)) {
                    SystemUtil.callPhone(SellActivity.this, phone);
                }
                break;
        }
    }

    /**
     * Each call stops any running client, then builds a new one and overwrites mLocationClient;
     * onDestroy stops whichever client the field holds at that time.
     */
    private void setLonLat() {
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    private void postSell() {
        // Checks run in order (photos, then area, then address) and stop at the first failure with
        // a toast. The coordinates are not checked and are sent as whatever tvLonlat shows.
        String shopArea = null;
        String address = etAddress.getText().toString().trim();
        String lonlat = tvLonlat.getText().toString().trim();
        shopArea = etShopArea.getText().toString().trim();

        if (TextUtils.isEmpty(centerUrl) && TextUtils.isEmpty(leftUrl) && TextUtils.isEmpty(rightUrl)) {
            ToastUtil.show(this, "至少上传一张店铺照片");
            return;
        } else if (TextUtils.isEmpty(shopArea)) {
            ToastUtil.show(this, "请输入店铺面积");
            return;
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.show(this, "请输入详细地址");
            return;
        }

        // Of the 17 positional arguments, only address (2nd), coordinates (3rd), area (5th), id
        // (13th) and the three image URLs (14th to 16th) carry values. Null URLs become "", and
        // every other argument is "".
        iDemandPresenter.postSell("", String.valueOf(address), String.valueOf(lonlat), "", String.valueOf(shopArea)
                , "", "", "", "", "", "", ""
                , id, centerUrl == null ? "" : centerUrl, leftUrl == null ? "" : leftUrl, rightUrl == null ? "" : rightUrl, "");

    }

    private void clearFouse() {
        etAddress.clearFocus();
        etShopArea.clearFocus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed pickers are ignored, and currentImg keeps its slot for the next
        // attempt.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        try {
            String path = null;
            switch (requestCode) {
                case FileChooseUtil.REQUEST_CODE_CAMERA:
                    // The path is resolved with a new FileChooseUtil rather than the
                    // fileChooseUtil field.
                    path = new FileChooseUtil(this).resultFile(requestCode, resultCode, data);
                    break;
                case FileChooseUtil.REQUEST_CODE_ALBUM:
                    path = new FileChooseUtil(this).resultFile(requestCode, resultCode, data);
                    break;

            }

            // Any currentImg other than LEFT or RIGHT, including the initial 0, is treated as
            // CENTER.
            if (currentImg == LEFT) {
                getCropImg(path, LEFT);
            } else if (currentImg == RIGHT) {
                getCropImg(path, RIGHT);
            } else {
                getCropImg(path, CENTER);
            }
        } catch (Exception e) {
            ToastUtil.show(this, "图片读取失败");
        }

    }

    /**
     * Decodes the picked file and saves it under the "imgCache" folder as the current time in
     * milliseconds plus ".jpg". The saved path is then uploaded with the slot number, which is
     * final so the callback can capture it.
     */
    public void getCropImg(String path, final int type) {
        Bitmap srcBitmap = ImageUtil.getBitmapFromURIs(path);
        String name = System.currentTimeMillis() + ".jpg";
        File saveFile = FileUtil.getInstance().getFile(this, "imgCache", name);
        ImageUtil.saveBitmap(saveFile, srcBitmap, new ImageUtil.CallBack() {
            @Override
            public void callBack(String filePath) {
                iDemandPresenter.uploadImg(new File(filePath), type);
            }
        });
    }

    /**
     * Upload result from the presenter: stores the URL for the slot and loads its preview, falling
     * back to that slot's placeholder if loading fails. Unknown types are ignored.
     */
    @Override
    public void getImgurl(String url, int type) {
        switch (type) {
            case CENTER:
                centerUrl = url;
                Glide.with(this).load(centerUrl + IMG_TYPE).error(R.mipmap.bg_img_center).into(imgCenter);
                break;
            case LEFT:
                leftUrl = url;
                Glide.with(this).load(leftUrl + IMG_TYPE).error(R.mipmap.bg_img_left).into(imgLeft);
                break;
            case RIGHT:
                rightUrl = url;
                Glide.with(this).load(rightUrl + IMG_TYPE).error(R.mipmap.bg_img_right).into(imgRight);
                break;
        }
    }


    @Override
    public void editBuyShop(EditBuyBean bean) {

    }

    @Override
    public void getBuy(String shopId) {

    }

    /**
     * Without a stored TOKEN the user goes to the code screen for this shop; otherwise recommended
     * shops are requested.
     */
    @Override
    public void getSell(String shopId) {

        String token = PrefrenceUtil.getInstance(getApplicationContext()).getString("TOKEN", "");

        if (TextUtils.isEmpty(token)) {
            intentCode(shopId);
        } else {
            iDemandPresenter.getShopRec(RECSELL_TYPE, shopId);
        }

    }


    @Override
    public void editSellShop(EditSellBean bean) {
        // A null bean leaves the form unchanged.
        if (bean == null) {
            return;
        }
        editData(bean);
    }


    @Override
    public void getRecShop(List<FineShopsBean> fineShops, List<ListBean> recShops) {
        // A null or empty list keeps the user on this screen. Otherwise the list is passed under
        // "REC_SHOP_BEEN" and this screen finishes.
        if (recShops == null || recShops.isEmpty()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("REC_SHOP_BEEN", (Serializable) recShops);
        startIntent(SellRecActivity.class, bundle);
        finish();
    }

    @Override
    public void selectPay(int type) {
        // ALBUM and CAMERA start the matching picker, whose result arrives in onActivityResult;
        // every branch closes the popup.
        switch (type) {
            case SelectPicPopup.ALBUM:
                fileChooseUtil.chooseFile(this, FileChooseUtil.REQUEST_CODE_ALBUM);
                closePop(selectPicPopup);
                break;
            case SelectPicPopup.CAMERA:
                fileChooseUtil.chooseFile(this, FileChooseUtil.REQUEST_CODE_CAMERA);
                closePop(selectPicPopup);
                break;
            case SelectPicPopup.QUIT:
                closePop(selectPicPopup);
                break;
        }
    }

    /**
     * Always passes mobile, and passes only the first shop id when one is given, then finishes
     * this screen.
     */
    private void intentCode(String... SHOP) {
        Bundle bundle = new Bundle();
        bundle.putString("MOBILE", mobile);
        if (SHOP != null && SHOP.length > 0) {
            bundle.putString("SHOP_ID", SHOP[0]);
        }
        startIntent(SellCodeActivity.class, bundle);
        finish();
    }

    /**
     * A popup that is already showing is left as is; otherwise it is anchored to the bottom of
     * root.
     */
    private void showPop(PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Fills the form and all three URL fields from the bean, overwriting any URLs uploaded
     * earlier.
     */
    @Deprecated
    private void editData(EditSellBean bean) {
        etAddress.setText(bean.getAddress());
        tvLonlat.setText(bean.getLonlat());
        etShopArea.setText(bean.getShop_area());
        centerUrl = bean.getImg_center();
        leftUrl = bean.getImg_left();
        rightUrl = bean.getImg_right();

        Glide.with(this).load(centerUrl + IMG_TYPE).error(R.mipmap.bg_img_center).into(imgCenter);
        Glide.with(this).load(leftUrl + IMG_TYPE).error(R.mipmap.bg_img_left).into(imgLeft);
        Glide.with(this).load(rightUrl + IMG_TYPE).error(R.mipmap.bg_img_right).into(imgRight);

    }


    private void closePop(PopupWindow popupWindow) {
        // Dismisses only when the popup is showing, so calling it twice is harmless.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed to super; the dialog decides whether the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * A new dialog is built on each call and replaces demandDialog, so onLeft and onRight close
     * the latest one.
     */
    private void showDialog() {
        Resources resources = getResources();
        demandDialog = new DemandDialog(this, resources.getString(R.string.demand_dialog_title_commit_sell),
                resources.getString(R.string.demand_dialog_msg_commit_sell),
                resources.getString(R.string.demand_dialog_left_commit_sell),
                resources.getString(R.string.demand_dialog_right_commit_sell), this);
        demandDialog.show();
    }

    @Override
    public void onLeft() {
        demandDialog.close();
        finish();
    }

    @Override
    public void onRight() {
        demandDialog.close();
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // GPS and network fixes both write "longitude,latitude", e.g. 121.5 and 31.2 give
            // "121.5,31.2". Every other result type only shows a toast.
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                tvLonlat.setText(location.getLongitude() + "," + location.getLatitude());
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                tvLonlat.setText(location.getLongitude() + "," + location.getLatitude());
            } else if (location.getLocType() == 167) {
                ToastUtil.show(SellActivity.this, "定位失败");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                ToastUtil.show(SellActivity.this, "网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                ToastUtil.show(SellActivity.this, "无法获取有效定位依据导致定位失败");
            } else {
                ToastUtil.show(SellActivity.this, "无法获取有效定位依据导致定位失败");
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Stops and releases the client only when it is running, then clears the field.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            mLocationClient = null;
        }

        super.onDestroy();
    }

}
