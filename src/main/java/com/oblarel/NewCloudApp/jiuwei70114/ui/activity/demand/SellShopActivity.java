/*
 * Builds the form for publishing or editing a shop-for-sale listing, validates it and sends it
 * through DemandPresenter, while ShopsPresenter supplies the option lists. Startup calls
 * getConfig; getShopsConfig then fills the equipment tags and builds the area, property and
 * business popups. When a shop id came in the intent, that same step asks for the saved listing,
 * and editData fills the form only after the tag list exists. Photos go from SelectPicPopup to the
 * file chooser, then onActivityResult, getCropImg and uploadImg, and come back through getImgurl,
 * tagged with the slot in currentImg. Popup callbacks store the chosen keys in fields that
 * postSell reads, and the result dialog either clears the form or leaves for the user's listings.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.SystemUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileChooseUtil;
import com.lp.library.utils.file.FileUtil;
import com.lp.library.utils.img.ImageUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.lp.library.widget.tags.OnTagSelectListener;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.TagsAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditBuyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.EditSellBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.QualityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.EquipmentBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.DemandContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.ShopsContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BussinessPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.PropertyPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SecondDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SelectPicPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SingleAreaPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.DemandPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ShopsPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.LoadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布出售房源
 */
public class SellShopActivity extends BaseActivity implements ShopsContract.ShopsView, SingleAreaPopup.AreaListener
        , PropertyPopup.ConfigListener, BussinessPopup.ConfigListener, DemandContract.IDemandView
        , SelectPicPopup.PicListener,SecondDialog.DialogListener{

    @Override
    protected int contentViewID() {
        return R.layout.frm_shop_sell;
    }

    /**
     * Holds the latest location client only; getNowLocation replaces it and finish and onDestroy
     * stop it.
     */
    public LocationClient mLocationClient = null;
    /**
     * One listener instance is shared by every client, so getNowLocation can unregister it from
     * the old client before registering it on the new one.
     */
    public BDLocationListener myListener = new MyLocationListener();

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
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_lonlat)
    TextView tvLonlat;
    @BindView(R.id.tv_district)
    TextView tvDistrict;
    @BindView(R.id.et_shop_name)
    EditText etShopName;
    @BindView(R.id.et_shop_area)
    EditText etShopArea;
    @BindView(R.id.et_pay)
    EditText etPay;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_bussiness_type)
    TextView tvBussinessType;
    @BindView(R.id.fl_facility)
    FlowTagLayout flFacility;
    @BindView(R.id.tv_txt_num)
    TextView tvTxtNum;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_center)
    ImageView imgCenter;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.sv_root)
    ScrollView sv_root;
    @BindView(R.id.et_trans)
    EditText etTrans;
    @BindView(R.id.tv_trans_flag)
    CheckBox tvTransFlag;
    @BindView(R.id.img_right)
    ImageView imgRight;


    private TagsAdapter tagsAdapter;
    /**
     * Empty for a new listing; filled from the intent or from editData when editing, and sent with
     * the post so the presenter can tell the two apart.
     */
    private String shopId;
    private SingleAreaPopup areaPopup;
    private PropertyPopup propertyPopup;
    private BussinessPopup bussinessPopup;
    private ShopsContract.IShopsPresenter iShopsPresenter;
    private DemandPresenter iDemandPresenter;
    private List<EquipmentBean>equipmentBeen;
    private List<PropertyTypeBean>propertyTypeBeen;
    private List<BussOneBean>bussinessTypeBeen;
    private SelectPicPopup selectPicPopup;
    private FileChooseUtil fileChooseUtil;
    /**
     * Slot tags for the three photos; the same value goes out with uploadImg and comes back as the
     * location in getImgurl, which picks the field and view to update.
     */
    private static final int CENTER=0x01;
    private static final int LEFT=0x02;
    private static final int RIGHT=0x03;
    /**
     * Appended to an uploaded image URL only when loading it into an ImageView; the URLs stored
     * and posted have no suffix.
     */
    private static final String IMG_TYPE = "@!middle.jpg";
    private SecondDialog secondDialog;


    /**
     * Used only for the remaining-characters label under the description; the label shows this
     * minus the trimmed text length.
     */
    public static final int STR_LENGTH=300;

    /**
     * Comma-joined keys of the selected equipment tags, built in the tag listener, excluding the
     * entries that set islicense or isfire.
     */
    private String equikeys;
    /**
     * Default "0" means unselected; the tag listener resets it to "0" on every change before
     * checking the selection, and clearAll restores it.
     */
    private String islicense="0";
    private String isfire="0";
    /**
     * Set as "cityKey-districtKey" by selectArea, or directly from the saved district id in
     * editData; postSell refuses to submit while it is empty.
     */
    private String areaKey;
    private String propertyKey;
    private String businessKey;
    private String centerUrl;
    private String leftUrl;
    private String rightUrl;
    /**
     * Set just before the picture popup opens, so onActivityResult knows which slot the chosen
     * image belongs to.
     */
    private int currentImg;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Reads only the shop id from the passed bean; initialize and setEquipments use its
        // emptiness to choose between a new listing and editing.
        shopId=((SellShopBean)bundle.getSerializable("SELL_SHOP_BEAN")).getShop_id();
    }

    @Override
    protected void initialize() {
        setTitleBar(getResources().getString(R.string.sell_shop));
        equipmentBeen=new ArrayList<>();
        propertyTypeBeen=new ArrayList<>();
        bussinessTypeBeen=new ArrayList<>();
        fileChooseUtil=new FileChooseUtil(this);
        // Tag selection mode for the equipment list; saved selections are applied later with
        // selectSingleCheck in editData.
        flFacility.setTagCheckedMode(2);
        tagsAdapter=new TagsAdapter(this);
        flFacility.setAdapter(tagsAdapter);
        // Only a new listing is located automatically; when editing, the coordinates come from the
        // saved listing in editData.
        if (TextUtils.isEmpty(shopId)){
            getNowLocation();
        }
        tvTxtNum.setText(String.format(getResources().getString(R.string.demand_input_num),String.valueOf(STR_LENGTH)));
        iShopsPresenter=new ShopsPresenter(this,this);
        iDemandPresenter=new DemandPresenter(this,this);
        selectPicPopup=new SelectPicPopup (this,this);
        // Starts the async config load; until getShopsConfig runs, the three popups are null and
        // their onClick branches return early.
        iShopsPresenter.getConfig();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // The label only counts down and does not limit input; for example, 20 trimmed
                // characters show 300 - 20 = 280.
                int textLength=etContent.getText().toString().trim().length();
                tvTxtNum.setText(String.format(getResources().getString(R.string.demand_input_num),String.valueOf(STR_LENGTH-textLength)));
            }
        });
        etTrans.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The transfer fee field and the checkbox are mutually exclusive: typing any fee
                // unchecks the box.
                if (etTrans.getText().length()>0){
                    tvTransFlag.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvTransFlag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()){
                    // Checking the box empties the fee; the resulting zero-length change does not
                    // uncheck it again, so the two listeners do not loop.
                    etTrans.setText("");
                }
            }
        });
    }

    @OnClick({R.id.img_left,R.id.img_right,R.id.tv_load,R.id.tv_shop_type, R.id.tv_bussiness_type,R.id.tv_lonlat,R.id.tv_district,R.id.img_center})
    public void onClick(View view){
         switch (view.getId()){
             case R.id.img_left:
                 // The photo slots and the submit button need a logged-in user; otherwise the
                 // login screen opens instead.
                 if (LoadUtils.isLoad(context)){
                     // Focus is taken off the text fields before the popup opens.
                     clearFouse();
                     currentImg=LEFT;
                     showPop(selectPicPopup);
                 }else {
                     startIntent(LoadActivity.class);
                 }
                 break;
             case R.id.img_center:
                 if (LoadUtils.isLoad(context)){
                     clearFouse();
                     currentImg=CENTER;
                     showPop(selectPicPopup);
                 }else {
                     startIntent(LoadActivity.class);
                 }
                 break;
             case R.id.img_right:
                 if (LoadUtils.isLoad(context)){
                     clearFouse();
                     currentImg=RIGHT;
                     showPop(selectPicPopup);
                 }else {
                     startIntent(LoadActivity.class);
                 }
                 break;
             case R.id.tv_load:
                 if (LoadUtils.isLoad(context)){
                    postSell();
                 }else {
                     startIntent(LoadActivity.class);
                 }
                 break;
             case R.id.tv_lonlat:
                 getNowLocation();
                 break;
             case R.id.tv_district:
                 // Stays inert until config has loaded, because areaPopup is built from cityBean
                 // in getShopsConfig.
                 if (cityBean==null){
                     return;
                 }
                 SystemUtil.closeSoftware(this);
                 showPop(areaPopup);
                 break;
             case R.id.tv_bussiness_type:
                 if (bussinessTypeBeen==null||bussinessTypeBeen.isEmpty()){
                     return;
                 }
                 SystemUtil.closeSoftware(this);
                 showPop(bussinessPopup);
                 break;
             case R.id.tv_shop_type:
                 if (propertyTypeBeen==null||propertyTypeBeen.isEmpty()){
                     return;
                 }
                 SystemUtil.closeSoftware(this);
                 showPop(propertyPopup);
                 break;
         }
    }

    /**
     * Ignores a popup not yet built or already showing, so repeated taps don't show it twice;
     * popups are anchored to the bottom of the root layout.
     */
    private void showPop(PopupWindow win) {
        if (win==null)return;
        if (win.isShowing())return;
        win.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Checks fields in a fixed order and stops at the first missing one with a toast, so only one
     * message appears per tap.
     */
    private void postSell(){
        String address=etAddress.getText().toString().trim();
        String lonlat=tvLonlat.getText().toString().trim();
        String shop_name=etShopName.getText().toString().trim();
        String shop_area=etShopArea.getText().toString().trim();
        String pay=etPay.getText().toString().trim();
        String content=etContent.getText().toString().trim();
        // Not trimmed, unlike the other inputs, so a fee of only spaces passes the empty check.
        String trans=etTrans.getText().toString();
        if (TextUtils.isEmpty(areaKey)){ToastUtil.show(this,"请您选择所在区域");return;}
        if (TextUtils.isEmpty(address)){ ToastUtil.show(this,"请输入详细地址");return; }
        if (TextUtils.isEmpty(lonlat)){ ToastUtil.show(this,"请定位坐标");return; }
        if (TextUtils.isEmpty(shop_name)){ ToastUtil.show(this,"请输入店名");return; }
        if (TextUtils.isEmpty(shop_area)){ ToastUtil.show(this,"请输入店铺面积");return; }
        if (TextUtils.isEmpty(pay)){ ToastUtil.show(this,"请输入租金");return; }
        // A fee is required unless the checkbox is ticked, in which case the fee may be empty.
        if (TextUtils.isEmpty(trans)&&!tvTransFlag.isChecked()){ ToastUtil.show(this,"请输入转让费");return; }
        if (TextUtils.isEmpty(propertyKey)){ ToastUtil.show(this,"请您选择店铺类型");return; }
        if (TextUtils.isEmpty(businessKey)){ ToastUtil.show(this,"请您选择经营业态");return; }
        // At least one of the three photo slots must hold an uploaded URL; any single slot is
        // enough.
        if (TextUtils.isEmpty(centerUrl)&&TextUtils.isEmpty(leftUrl)
                &&TextUtils.isEmpty(rightUrl)){
            ToastUtil.show(this,"至少上传一张店铺照片");
            return;
        }
        String costTrans=trans;
        // A ticked checkbox replaces the fee with "-1"; editData reads "-1" back as a ticked box
        // with an empty field.
        if (tvTransFlag.isChecked()){
            costTrans="-1";
        }
        // Missing optional values (equipment keys and image URLs) are sent as empty strings.
        iDemandPresenter.postSell(String.valueOf(areaKey),String.valueOf(address),String.valueOf(lonlat),
                String.valueOf(shop_name),String.valueOf(shop_area),String.valueOf(pay),String.valueOf(propertyKey),
                String.valueOf(businessKey),equikeys==null?"":equikeys,String.valueOf(islicense),String.valueOf(isfire)
                ,String.valueOf(content),String.valueOf(shopId),centerUrl==null?"":centerUrl
                ,leftUrl==null?"":leftUrl,rightUrl==null?"":rightUrl,String.valueOf(costTrans));
    }

    @Override
    public void selectPay(int type) {
        switch (type){
            case SelectPicPopup.ALBUM:
                fileChooseUtil.chooseFile(this,FileChooseUtil.REQUEST_CODE_ALBUM);
                closePop(selectPicPopup);
                break;
            case SelectPicPopup.CAMERA:
                fileChooseUtil.chooseFile(this,FileChooseUtil.REQUEST_CODE_CAMERA);
                closePop(selectPicPopup);
                break;
            case SelectPicPopup.QUIT:
                closePop(selectPicPopup);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing, and the slot keeps its current image.
        if (resultCode!=RESULT_OK)return;
        try {
            String uri = null;
            switch (requestCode) {
                case FileChooseUtil.REQUEST_CODE_CAMERA:
                    uri = new FileChooseUtil(this).resultFile(requestCode, resultCode, data);
                    break;
                case FileChooseUtil.REQUEST_CODE_ALBUM:
                    uri = new FileChooseUtil(this).resultFile(requestCode, resultCode, data);
                    break;
            }
            // Any slot other than LEFT or RIGHT, including the default 0 before any tap, is
            // treated as CENTER.
            if (currentImg==LEFT){
                getCropImg(uri,LEFT);
            }else if (currentImg==RIGHT){
                getCropImg(uri,RIGHT);
            } else {
                getCropImg(uri,CENTER);
            }
        }catch (Exception e){

        }
    }

    /**
     * Decodes the picked image, writes it to a timestamp-named jpg in the imgCache folder, and
     * uploads the saved copy with the slot tag once the write calls back.
     */
    public void getCropImg(String path,int type){
        Bitmap bitmap = ImageUtil.getBitmapFromURIs(path);
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = FileUtil.getInstance().getFile(this,"imgCache",fileName);
        ImageUtil.saveBitmap(file, bitmap, new ImageUtil.CallBack() {
            @Override
            public void callBack(String imgPath) {
                iDemandPresenter.uploadImg(new File(imgPath),type);
            }
        });
    }

    private void closePop(PopupWindow pop) {
        if (pop.isShowing()){
            pop.dismiss();
        }
    }

    @Override
    public void getShops(ShopsBean shopBean,boolean isMore) {

    }

    @Override
    public void getRecShop(List<FineShopsBean> banners, List<ListBean> listBeans) {

    }

    @Override
    public void getQuality(QualityBean qualityBean, boolean hasShops, boolean isRefresh) {

    }

    @Override
    public void getShopsConfig(ConfigBean configBean) {
        if (configBean==null)return;
        try {
            cityBean= configBean.getCityBean();
            equipmentBeen = configBean.getEquipmentBeen();
            propertyTypeBeen = configBean.getPropertyTypeBeen();
            bussinessTypeBeen = configBean.getBussinessTypeBeen().getBussOneBeenList();
            setEquipments(equipmentBeen);
            areaPopup = new SingleAreaPopup(this, cityBean, this);
            propertyPopup = new PropertyPopup(this, propertyTypeBeen, this);
            bussinessPopup = new BussinessPopup(this, bussinessTypeBeen, this);
        }catch (Exception e){

        }
    }

    /**
     * Tags with key "0" are left out of the shown list; editData applies the same filter so saved
     * selections map to the same positions.
     */
    private void setEquipments(List<EquipmentBean> equipmentBeen){
        List<EquipmentBean>beans=new ArrayList<>();
        for (EquipmentBean eq:equipmentBeen){
            if (!eq.getKey().equals("0")){
                beans.add(eq);
            }
        }
        tagsAdapter.update(beans);
        // The saved listing is requested only after the tag adapter has its list, so editData can
        // find each saved tag's position.
        if (!TextUtils.isEmpty(shopId)){
            iDemandPresenter.editSellShop(shopId);
        }
        flFacility.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                islicense="0";
                isfire="0";
                List<String> temps=new ArrayList<>();
                for (int selectPosition : selectedList) {
                    String key=beans.get(selectPosition).getKey();
                    String type=beans.get(selectPosition).getType();
                    // Tags with key "3" or "1" go into islicense or isfire by their type instead
                    // of the key list; for example, selecting keys "5", "3" of type license and
                    // "7" gives equikeys "5,7" and islicense "3".
                    if (key.equals("3")||key.equals("1")){
                        if (type.equals("license")){
                            islicense="3";
                        }
                        if (type.equals("naked_light")){
                            isfire="1";
                        }
                        continue;
                    }
                    temps.add(key);
                }
                StringBuffer stringBuffer=new StringBuffer();
                for (int i=0;i<temps.size();i++){
                    // Separators go only between items, so there is no trailing comma; an empty
                    // selection gives an empty string.
                    if (i==temps.size()-1){
                        stringBuffer.append(temps.get(i));
                    }else {
                        stringBuffer.append(temps.get(i)+",");
                    }
                }
                equikeys=stringBuffer.toString();
            }
        });
    }

    @Override
    public void getBuy(String message) {

    }

    @Override
    public void getSell(String message) {
        secondDialog=new SecondDialog(this, R.mipmap.ic_demand_success,
                getResources().getString(R.string.demand_success),
                getResources().getString(R.string.contitune_demand),
                getResources().getString(R.string.me_know),1,this);
        secondDialog.show();
    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    public void editBuyShop(EditBuyBean editBuyBean) {

    }

    @Override
    public void editSellShop(EditSellBean editSellBean) {
        if (editSellBean==null)return;
        editData(editSellBean);
    }

    @Override
    public void onError(ErrorBean errorBean) {
        // Error code 1 shows the failure dialog in mode 0, which onOk only closes; any other code
        // shows the server message as a toast.
        if (errorBean.getCode()==1){
            secondDialog=new SecondDialog(this, R.mipmap.ic_demand_fail,
                    getResources().getString(R.string.demand_fail),
                    getResources().getString(R.string.redemand),
                    getResources().getString(R.string.demand_close),0,this);
            secondDialog.show();
        }else {
            ToastUtil.show(this,errorBean.getMsg());
        }
    }

    /**
     * Set only by getShopsConfig; onClick uses null here to know the area popup isn't ready.
     */
    private CityBean cityBean;

    @Override
    public void selectArea(AreaBean cityB, DistrictBean districtB) {
        if (cityB==null||districtB==null)return;
        // District id "0" shows the city name instead of a district name, but both keys still form
        // areaKey.
        if ("0".equals(districtB.getId())){
            tvDistrict.setText(cityB.getName());
        }else {
            tvDistrict.setText(districtB.getName());
        }
        // For example, city key "5" with district key "3" gives "5-3".
        areaKey=cityB.getKey()+"-"+districtB.getKey();
    }

    @Override
    public void selectProperty(KeyValue keyValue) {
        if (keyValue==null)return;
        tvShopType.setText(keyValue.getValue());
        propertyKey=keyValue.getKey();
    }

    @Override
    public void selectBussiness(KeyValue keyValue) {
        if (keyValue==null)return;
        tvBussinessType.setText(keyValue.getValue());
        businessKey=keyValue.getKey();
    }

    @Override
    public void onOk(int isReDemand) {
        // Mode 1 (after success) resets the form for a new listing; mode 0 (after failure) only
        // closes, keeping the input for a retry.
        switch (isReDemand){
            case 1:
                clearAll();
                break;
        }
        if (secondDialog!=null){
            secondDialog.close();
        }
    }

    @Override
    public void getImgurl(String img_url, int location) {
        if (location==CENTER){
            centerUrl=img_url;
            Glide.with(this).load(centerUrl+SellShopActivity.IMG_TYPE).
                    error(R.mipmap.bg_img_center).into(imgCenter);
        }else if (location==LEFT){
            leftUrl=img_url;
            Glide.with(this).load(leftUrl+SellShopActivity.IMG_TYPE).
                    error(R.mipmap.bg_img_left).into(imgLeft);
        }else if (location==RIGHT){
            rightUrl=img_url;
            Glide.with(this).load(rightUrl+SellShopActivity.IMG_TYPE).
                    error(R.mipmap.bg_img_right).into(imgRight);
        }
    }

    @Override
    public void onQuit(int isReDemand) {
        // Leaving the dialog opens the user's sell listings and closes this screen.
        secondDialog.close();
        startIntent(SellShopsActivity.class);
        finish();
    }

    private void editData(EditSellBean sellBean){
        // Overwrites shopId with the loaded id, so the next post updates this listing.
        shopId=sellBean.getId();
        areaKey=sellBean.getDistrict_id();
        propertyKey=sellBean.getProperty_id();
        businessKey=sellBean.getBussiness_id();
        equikeys=sellBean.getEquipmentkeys();
        islicense=sellBean.getLicense();
        isfire=sellBean.getNaked_light();
        tvDistrict.setText(sellBean.getDistrict_value());
        etAddress.setText(sellBean.getAddress());
        tvLonlat.setText(sellBean.getLonlat());
        etShopName.setText(sellBean.getShop_name());
        etShopArea.setText(sellBean.getShop_area());
        etPay.setText(sellBean.getMoney());
        tvShopType.setText(sellBean.getProperty_value());
        tvBussinessType.setText(sellBean.getBussiness_value());
        etContent.setText(sellBean.getIntroduce());
        centerUrl=sellBean.getImg_center();
        leftUrl=sellBean.getImg_left();
        rightUrl=sellBean.getImg_right();
        String Trans=sellBean.getCost();
        // "-1" is the value postSell sends for a ticked checkbox, so it is mapped back to the box
        // rather than shown as a fee.
        if (Trans.equals("-1")){
            etTrans.setText("");
            tvTransFlag.setChecked(true);
        }else {
            etTrans.setText(Trans);
            tvTransFlag.setChecked(false);
        }
        // Each slot loads its stored URL plus the display suffix; the slot's placeholder shows if
        // the load fails.
        Glide.with(this).load(centerUrl+SellShopActivity.IMG_TYPE).
                error(R.mipmap.bg_img_center).into(imgCenter);
        Glide.with(this).load(leftUrl+SellShopActivity.IMG_TYPE).
                error(R.mipmap.bg_img_left).into(imgLeft);
        Glide.with(this).load(rightUrl+SellShopActivity.IMG_TYPE).
                error(R.mipmap.bg_img_right).into(imgRight);
        try {
            // Rebuilds the same filtered list as setEquipments so positions here match the
            // adapter.
            List<EquipmentBean>beans=new ArrayList<>();
            for (EquipmentBean eq:equipmentBeen){
                if (!eq.getKey().equals("0")){
                    beans.add(eq);
                }
            }
            List<EquipmentBean>beancals=new ArrayList<>();
            beancals.addAll(sellBean.getEquipmants());
            // For each saved tag, the matching adapter position is found by both key and type and
            // checked; saved tags with no match are skipped.
            for (EquipmentBean eq:beancals){
                int pos=0;
                for (EquipmentBean bs:beans){
                    if (eq.getKey().equals(bs.getKey())&&eq.getType().equals(bs.getType())){
                        flFacility.selectSingleCheck(pos);
                    }
                    pos++;
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * Clears focus from the single-line fields before the picture popup opens.
     */
    private void clearFouse(){
        etTrans.clearFocus();
        etPay.clearFocus();
        etAddress.clearFocus();
        etShopArea.clearFocus();
        etShopName.clearFocus();
    }

    /**
     * Resets every field, flag, key and photo to the state of a new listing, including an empty
     * shopId so the next post is a new one, then locates again and scrolls to the top.
     */
    private void clearAll(){
        shopId="";
        areaKey="";
        propertyKey="";
        businessKey="";
        equikeys="";
        islicense="0";
        isfire="0";
        tvDistrict.setText("");
        etAddress.setText("");
        tvLonlat.setText("");
        etShopName.setText("");
        etShopArea.setText("");
        etPay.setText("");
        tvShopType.setText("");
        tvBussinessType.setText("");
        etContent.setText("");
        etTrans.setText("");
        tvTransFlag.setChecked(false);
        flFacility.clearAllCheck();
        imgLeft.setImageResource(R.mipmap.bg_img_left);
        imgCenter.setImageResource(R.mipmap.bg_img_center);
        imgRight.setImageResource(R.mipmap.bg_img_right);
        // Coordinates are cleared above, so a new location is needed before postSell will accept
        // the form.
        getNowLocation();
        sv_root.fullScroll(ScrollView.FOCUS_UP);
        etAddress.requestFocus();
    }

    /**
     * Each call stops any running client, then creates and starts a new one. Only the latest is
     * kept in mLocationClient and stopped in finish or onDestroy.
     */
    public void getNowLocation(){
        // Unregistering before stopping keeps the old client from sending a late fix into the
        // shared listener.
        if (mLocationClient!=null&&mLocationClient.isStarted()){
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mLocationClient=new LocationClient(this);
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    /**
     * Writes "longitude,latitude" into tvLonlat for GPS and network fixes, which fills the
     * coordinate postSell requires; every other result type shows a toast and leaves the field as
     * it was.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location.getLocType()==BDLocation.TypeGpsLocation){
                tvLonlat.setText(location.getLongitude()+","+location.getLatitude());
            } else if (location.getLocType()==BDLocation.TypeNetWorkLocation){
                tvLonlat.setText(location.getLongitude()+","+location.getLatitude());
            } else if (location.getLocType()==BDLocation.TypeServerError){
                ToastUtil.show(SellShopActivity.this,"定位失败");
            } else if (location.getLocType()==BDLocation.TypeNetWorkException){
                ToastUtil.show(SellShopActivity.this,"网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType()==BDLocation.TypeCriteriaException){
                ToastUtil.show(SellShopActivity.this,"无法获取有效定位依据导致定位失败");
            } else{
                ToastUtil.show(SellShopActivity.this,"无法获取有效定位依据导致定位失败");
            }
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard and stops location updates before the screen closes; onDestroy stops
        // the client again in case the activity ends without finish.
        SystemUtil.closeSoftware(this);
        if (mLocationClient!=null){
           mLocationClient.stop();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (mLocationClient!=null){
              mLocationClient.stop();
        }
        super.onDestroy();
    }
}
