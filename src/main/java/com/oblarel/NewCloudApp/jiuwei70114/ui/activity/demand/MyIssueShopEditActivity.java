/*
 * Loads one published shop into an edit form and writes it back. initialize wires the seven photo
 * slots and the facility tags, then asks the edit presenter for the listing, and haveIssueShopInf
 * fills the fields when it answers. Saving runs checkedAndCommit, which validates the inputs and
 * builds params. When there are new photos, issueShop waits until upImgSucess has added their
 * URLs, and issueSucess then closes the screen with RESULT_OK. The picture callbacks record the
 * slot in choiceView so onActivityResult knows where the chosen file goes, and a location request
 * writes coordinates into tvLonlat.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileChooseUtil;
import com.lp.library.widget.tags.FlowTagLayout;
import com.suke.widget.SwitchButton;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FacilityBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueTipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueUpImgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyLastIssueShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.IssueExtraContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.IssueShopEditContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.model.IssueShopEditModel;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.IssueExtraPresenterIm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.IssueShopEditPresenterImpl;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ImgAddView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑我发布的铺源：地址、描述、位置、面积、租金、转让费、配套和照片。
 * The listing to edit comes in "shop_id" and is read through IssueShopEditPresenterImpl. Saving
 * uploads only the photos picked here (slots that still show a server photo keep its URL), then
 * sends every field, together with the id, through the same publish request as the listing form
 * (IssueExtraPresenterIm). The request keys are the field names of MyLastIssueShopBean; photos use
 * the form's keys imgurl[1] to imgurl[3] for the front, left and right photos and imgurl[5-0] to
 * imgurl[5-3] for the extra ones.
 */
public class MyIssueShopEditActivity extends BaseActivity implements IssueShopEditContract.IssueShopEditView,
        IssueExtraContract.IssueExtraView, ImgAddView.EventListener {

    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_lonlat)
    TextView tvLonlat;
    @BindView(R.id.et_shop_area)
    EditText etShopArea;
    @BindView(R.id.img_shopissue_static)
    ImageView mImg;
    @BindView(R.id.et_shop_cost)
    EditText etShopCost;
    @BindView(R.id.et_trans)
    EditText etTrans;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.fl_equipment)
    FlowTagLayout flEquipment;
    @BindView(R.id.issud_add_more)
    TextView mAddMoreBt;
    @BindView(R.id.tv_issueextra_tv2)
    TextView mTipTv;
    @BindView(R.id.issue_add_zm)
    ImgAddView issueAddZm;
    @BindView(R.id.issue_add_zc)
    ImgAddView issueAddZc;
    @BindView(R.id.issue_add_yc)
    ImgAddView issueAddYc;
    @BindView(R.id.issue_add_qt1)
    ImgAddView issueAddQt1;
    @BindView(R.id.issue_add_qt2)
    ImgAddView issueAddQt2;
    @BindView(R.id.issue_add_qt3)
    ImgAddView issueAddQt3;
    @BindView(R.id.issue_add_qt4)
    ImgAddView issueAddQt4;
    @BindView(R.id.ll_issue_layout_2)
    LinearLayout llIssueLayout2;
    @BindView(R.id.line_issue)
    View lineIssue;
    @BindView(R.id.ll_issue_layout)
    LinearLayout llIssueLayout;
    /**
     * The title bar's right-hand text, used here as the save button; onViewClicks routes its id
     * tv_rigth to checkedAndCommit.
     */
    @BindView(R.id.tv_rigth)
    TextView mRithtTv;

    /**
     * Upper bound, inclusive, of the rent and the transfer fee, as on the listing form.
     */
    private static final int MAX_MONEY = 1000000;

    /**
     * Photo keys of the publish request, in slot order zm, zc, yc, qt1 to qt4.
     */
    private static final String[] IMG_KEYS = {"imgurl[1]", "imgurl[2]", "imgurl[3]",
            "imgurl[5-0]", "imgurl[5-1]", "imgurl[5-2]", "imgurl[5-3]"};

    /**
     * Id of the listing being edited; if it is null or empty, initialize ends the screen before
     * any request, and on save it is sent back as "id".
     */
    private String shopId;
    /**
     * Reads the listing for shopId; its answer arrives in haveIssueShopInf.
     */
    private IssueShopEditPresenterImpl editPresenter;
    /**
     * Shared with the listing form: it uploads photos through upImg and sends the form through
     * issueShop.
     */
    private IssueExtraPresenterIm issuePresenter;
    private FileChooseUtil fileChooseUtil;
    private LocationClient mLocationClient;
    /**
     * Created once and reused by every LocationClient that locate builds, so it can be
     * unregistered from the old client before a new one starts.
     */
    private BDLocationListener myListener = new MyLocationListener();
    private EquipmentAdapter equipmentAdapter;
    /**
     * The slot the picture dialog was opened for; onActivityResult fills it.
     */
    private ImgAddView choiceView;
    /**
     * The seven slots in the same order as IMG_KEYS; each slot's index is also stored as its VTag
     * so upImgSucess can find its key.
     */
    private ImgAddView[] imgViews;
    /**
     * The form values of the current save, kept while the new photos upload.
     */
    private Map<String, String> params;
    /**
     * Slots whose local photo went up in the current save, in upload order.
     */
    private List<ImgAddView> uploadViews = new ArrayList<>();

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        // Same key as the edit button of the published-shops list.
        shopId = bundle.getString("shop_id");
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_myissue_shop_edit;
    }

    /**
     * Sets up the views before the listing is requested, so imgViews and equipmentAdapter are in
     * place when haveIssueShopInf runs.
     */
    @Override
    protected void initialize() {
        setTitleBar("编辑铺源信息");
        mRithtTv.setText("保存");
        mRithtTv.setVisibility(View.VISIBLE);
        mTipTv.setText("上传清晰的门头、左右两侧照片，铺源更容易被找到");
        fileChooseUtil = new FileChooseUtil(this);
        imgViews = new ImgAddView[]{issueAddZm, issueAddZc, issueAddYc, issueAddQt1, issueAddQt2, issueAddQt3, issueAddQt4};
        for (int i = 0; i < imgViews.length; i++) {
            imgViews[i].setEventListener(this);
            // The tag is the slot's index into IMG_KEYS, e.g. qt2 gets 4 and so maps to
            // imgurl[5-1].
            imgViews[i].setVTag(i);
        }
        mAddMoreBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreImgs();
            }
        });

        equipmentAdapter = new EquipmentAdapter(this, getEquipments());
        // Multi mode allows more than one facility to be ticked at a time.
        flEquipment.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        flEquipment.setAdapter(equipmentAdapter);

        // Both presenters are built before the shopId check; with no id the toast is shown, finish
        // is called and the return skips the request.
        editPresenter = new IssueShopEditPresenterImpl(this, this, new IssueShopEditModel());
        issuePresenter = new IssueExtraPresenterIm(this, this);
        if (TextUtils.isEmpty(shopId)) {
            ToastUtil.show(this, "铺源信息不存在");
            finish();
            return;
        }
        showDialogLoading("");
        editPresenter.getIssueShopInfo(shopId);
    }

    /**
     * The ten facilities a listing can tick, with the keys the server uses for them.
     */
    private List<FacilityBean> getEquipments() {
        // Order matters: a facility's position in this list is the index FlowTagLayout selects,
        // and the third constructor argument is the key stored in equipment.
        Resources resources = getResources();
        List<FacilityBean> list = new ArrayList<>();
        list.add(new FacilityBean(resources.getString(R.string.facility_fire), R.drawable.icon_fire, "1"));
        list.add(new FacilityBean(resources.getString(R.string.facility_natgas), R.drawable.icon_natgas, "21"));
        list.add(new FacilityBean(resources.getString(R.string.facility_gas), R.drawable.icon_gas, "17"));
        list.add(new FacilityBean(resources.getString(R.string.facility_lighting), R.drawable.icon_lighting, "16"));
        list.add(new FacilityBean(resources.getString(R.string.facility_upwater), R.drawable.icon_upwater, "14"));
        list.add(new FacilityBean(resources.getString(R.string.facility_downwater), R.drawable.icon_downwater, "15"));
        list.add(new FacilityBean(resources.getString(R.string.facility_smoke), R.drawable.icon_smoke, "18"));
        list.add(new FacilityBean(resources.getString(R.string.facility_drain), R.drawable.icon_drain, "19"));
        list.add(new FacilityBean(resources.getString(R.string.facility_park), R.drawable.icon_park, "20"));
        list.add(new FacilityBean(resources.getString(R.string.facility_layout), R.drawable.icon_layout, "23"));
        return list;
    }

    @Override
    public void haveIssueShopInf(MyLastIssueShopBean bean) {
        // A null bean leaves the form as it is.
        if (bean == null) {
            return;
        }
        etAddress.setText(bean.address);
        etDes.setText(bean.introduce);
        tvLonlat.setText(bean.lonlat);
        etShopArea.setText(bean.shop_area);
        // money is the rent and cost is the transfer fee, the same pairing checkedAndCommit uses
        // when it reads them back.
        etShopCost.setText(bean.money);
        etTrans.setText(bean.cost);
        // "-1" means the transfer fee is negotiable, as the listing form stores it.
        switchButton.setChecked("-1".equals(bean.cost_out));

        // equipment is a comma-separated key list such as "1,14,20".
        List<String> keys = new ArrayList<>();
        // An empty or null equipment string ticks nothing, and a key the adapter does not list is
        // ignored.
        if (!TextUtils.isEmpty(bean.equipment)) {
            keys.addAll(Arrays.asList(bean.equipment.split(",")));
        }
        List<Integer> checked = new ArrayList<>();
        // Example: equipment "1,14,20" ticks positions 0, 4 and 8 of the list built by
        // getEquipments.
        for (int i = 0; i < equipmentAdapter.getCount(); i++) {
            if (keys.contains(equipmentAdapter.getItem(i).getKey())) {
                checked.add(i);
            }
        }
        flEquipment.selectCheck(checked);

        // ptype 1, 2 and 3 are the front, left and right photos; every other photo fills the
        // extra slots in order.
        int extra = 3;
        if (bean.images != null) {
            for (MyLastIssueShopBean.ImagesBean image : bean.images) {
                if (image == null || TextUtils.isEmpty(image.url)) {
                    continue;
                }
                if ("1".equals(image.ptype)) {
                    issueAddZm.loadImg(image.url);
                } else if ("2".equals(image.ptype)) {
                    issueAddZc.loadImg(image.url);
                } else if ("3".equals(image.ptype)) {
                    issueAddYc.loadImg(image.url);
                } else if (extra < imgViews.length) {
                    imgViews[extra].loadImg(image.url);
                    extra++;
                }
            }
        }
        // The extra row opens only when at least one extra photo was loaded; otherwise the
        // add-more button stays.
        if (extra > 3) {
            showMoreImgs();
        }
    }

    /**
     * Replaces the "add more" button with the row of extra photo slots, all of them visible.
     */
    private void showMoreImgs() {
        // Hiding the button makes this one-way; nothing in this class hides the row again.
        lineIssue.setVisibility(View.GONE);
        mAddMoreBt.setVisibility(View.GONE);
        llIssueLayout2.setVisibility(View.VISIBLE);
        issueAddQt1.setVisibility(View.VISIBLE);
        issueAddQt2.setVisibility(View.VISIBLE);
        issueAddQt3.setVisibility(View.VISIBLE);
        issueAddQt4.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_lonlat, R.id.tv_rigth, R.id.tv_example})
    public void onViewClicks(View view) {
        // Handles the coordinate text, the save text and the example link; any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.tv_lonlat:
                locate();
                break;
            case R.id.tv_rigth:
                checkedAndCommit();
                break;
            case R.id.tv_example:
                startWebActivity("图片示例", "https://m.shopsite.example/zhuanpu/example/");
                break;
        }
    }

    /**
     * Starts a new location request; the fix is written into tvLonlat as "lon,lat".
     */
    private void locate() {
        // A client that is still running is stopped and loses the shared listener first, so one
        // tap never leaves two clients reporting into tvLonlat.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(this);
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns before params is
     * built. They require address, area, rent and fee, both amounts as whole numbers, neither
     * amount above MAX_MONEY, and a front photo.
     */
    private void checkedAndCommit() {
        String address = etAddress.getText().toString().trim();
        String area = etShopArea.getText().toString().trim();
        String money = etShopCost.getText().toString().trim();
        String cost = etTrans.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(this, "请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtil.show(this, "请输入店铺面积");
            return;
        }
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(cost)) {
            ToastUtil.show(this, "请输入租金和转让费");
            return;
        }
        // A decimal point is rejected before parsing, so "12.5" gets the whole-number toast;
        // parseLong below catches other bad input, such as "12a" or a value beyond the long range.
        if (money.contains(".") || cost.contains(".")) {
            ToastUtil.show(this, "请输入整数金额");
            return;
        }
        long rent;
        long trans;
        try {
            rent = Long.parseLong(money);
            trans = Long.parseLong(cost);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请输入整数金额");
            return;
        }
        // The bound is inclusive: 1000000 passes and 1000001 is refused.
        if (rent > MAX_MONEY) {
            ToastUtil.show(this, "月租金范围只在0-1000000内");
            return;
        }
        if (trans > MAX_MONEY) {
            ToastUtil.show(this, "转让费范围只在0-1000000内");
            return;
        }
        // Only the front slot is required here; the side and extra slots may be empty.
        if (TextUtils.isEmpty(issueAddZm.getUrlOrPath())) {
            ToastUtil.show(this, "请上传店铺门头照片");
            return;
        }

        // A fresh map is built on each save, so keys from an earlier attempt, such as photo URLs,
        // do not carry over.
        params = new HashMap<>();
        params.put("id", shopId);
        params.put("address", address);
        params.put("introduce", etDes.getText().toString().trim());
        params.put("lonlat", tvLonlat.getText().toString().trim());
        params.put("shop_area", area);
        params.put("money", money);
        params.put("cost", cost);
        // The switch writes back "-1" for negotiable and "0" otherwise, matching what
        // haveIssueShopInf reads.
        params.put("cost_out", switchButton.isChecked() ? "-1" : "0");
        params.put("equipment", getEquipmentKeys());

        // Photos still showing a server URL are sent as they are; newly picked ones go up first.
        uploadViews.clear();
        List<String> paths = new ArrayList<>();
        // A slot with a local path wins over a server URL, and a slot with neither adds no key.
        // Example: the front slot keeps its URL and qt1 has a new file, so imgurl[1] is set now
        // and qt1 becomes uploadViews[0] with one path.
        for (int i = 0; i < imgViews.length; i++) {
            ImgAddView view = imgViews[i];
            if (!TextUtils.isEmpty(view.getImgPath())) {
                uploadViews.add(view);
                paths.add(view.getImgPath());
            } else if (!TextUtils.isEmpty(view.getMyUrl())) {
                params.put(IMG_KEYS[i], view.getMyUrl());
            }
        }
        // With no new files the form goes straight to issueShop; otherwise issueShop waits for
        // upImgSucess.
        if (paths.isEmpty()) {
            showDialogLoading("");
            issuePresenter.issueShop(params);
        } else {
            issuePresenter.upImg(paths);
        }
    }

    /**
     * Joins the selected facility keys with commas, in the order getSelIndexs returns them, which
     * is the format haveIssueShopInf splits; with nothing selected the result is an empty string.
     */
    private String getEquipmentKeys() {
        StringBuilder builder = new StringBuilder();
        for (Integer index : flEquipment.getSelIndexs()) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(equipmentAdapter.getItem(index).getKey());
        }
        return builder.toString();
    }

    /**
     * Pairs the i-th returned URL with the i-th entry of uploadViews and stores it under that
     * slot's key. If the answer is shorter, the remaining new photos are left out of params, and
     * the form is still sent when the answer carries no result list.
     */
    @Override
    public void upImgSucess(IssueUpImgBean imgBean) {
        // params is null only before the first save, so an upload answer that comes without a save
        // is ignored.
        if (params == null) {
            return;
        }
        // The returned URLs come in the order the paths were sent.
        if (imgBean != null && imgBean.getData() != null && imgBean.getData().getResult() != null) {
            List<IssueUpImgBean.DataBean.ResultBean> result = imgBean.getData().getResult();
            for (int i = 0; i < uploadViews.size() && i < result.size(); i++) {
                // getVTag returns the index set in initialize, cast back to Integer here to pick
                // the key.
                int slot = (Integer) uploadViews.get(i).getVTag();
                params.put(IMG_KEYS[slot], result.get(i).getUrl());
            }
        }
        showDialogLoading("");
        issuePresenter.issueShop(params);
    }

    @Override
    public void upImgError() {
        // Only a toast is shown; pressing save again rebuilds params and repeats the upload.
        ToastUtil.show(this, "图片上传失败，请重试");
    }

    @Override
    public void hasTipInfo(IssueTipBean issueTipBean) {

    }

    @Override
    public void issueSucess() {
        // RESULT_OK tells the caller that the listing changed before this screen closes.
        ToastUtil.show(this, "修改成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onError(ErrorBean errorBean) {
        // Both failure callbacks close the loading dialog; a null ErrorBean shows no message.
        dismissDialogLoading();
        if (errorBean != null) {
            ToastUtil.show(this, errorBean.getMsg());
        }
    }

    @Override
    public void onFialure(String msg) {
        dismissDialogLoading();
        ToastUtil.show(this, msg);
    }

    @Override
    public void onAdded(ImgAddView imgAdd) {

    }

    @Override
    public void onOpenCamera(ImgAddView imgAdd) {
        // The slot is recorded before the chooser opens, because onActivityResult receives only
        // the request code and not the slot that asked.
        choiceView = imgAdd;
        fileChooseUtil.chooseFile(this, FileChooseUtil.REQUEST_CODE_CAMERA);
    }

    @Override
    public void onOpenAlbum(ImgAddView imgAdd) {
        choiceView = imgAdd;
        fileChooseUtil.chooseFile(this, FileChooseUtil.REQUEST_CODE_ALBUM);
    }

    @Override
    public void onAdd(ImgAddView imgAdd) {
        // Records the slot without opening a chooser; the camera and album callbacks are the ones
        // that open it.
        choiceView = imgAdd;
    }

    @Override
    public void onClose(ImgAddView imgAdd) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no recorded slot are ignored; a non-empty path from
        // FileChooseUtil is loaded into choiceView.
        if (resultCode != Activity.RESULT_OK || choiceView == null) {
            return;
        }
        if (requestCode == FileChooseUtil.REQUEST_CODE_ALBUM || requestCode == FileChooseUtil.REQUEST_CODE_CAMERA) {
            String path = fileChooseUtil.resultFile(requestCode, resultCode, data);
            if (!TextUtils.isEmpty(path)) {
                choiceView.loadImg(new File(path));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running location client and detaches the listener before the activity goes, so
        // no later fix is written into tvLonlat.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected boolean isSetSystemBar() {
        return false;
    }

    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // GPS and network fixes write "longitude,latitude" into tvLonlat; a network error or
            // any other result type only shows a toast and keeps the old text.
            if (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                tvLonlat.setText(location.getLongitude() + "," + location.getLatitude());
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                ToastUtil.show(MyIssueShopEditActivity.this, "网络不同导致定位失败，请检查网络是否通畅");
            } else {
                ToastUtil.show(MyIssueShopEditActivity.this, "无法获取有效定位依据导致定位失败");
            }
        }
    }

    /**
     * Facility tags for flEquipment, one bordered text per facility; FlowTagLayout marks the
     * chosen ones selected.
     */
    private static class EquipmentAdapter extends BaseAdapter {
        /**
         * Holds the facility list as given; positions in it are the indexes used for selection and
         * key lookup.
         */
        private final Context context;
        private final List<FacilityBean> list;

        EquipmentAdapter(Context context, List<FacilityBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public FacilityBean getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Builds a new TextView on every call, ignoring convertView, with 12dp by 5dp padding,
            // 13sp text and 10dp right and bottom margins.
            TextView textView = new TextView(context);
            int padH = dp(12);
            int padV = dp(5);
            textView.setPadding(padH, padV, padH, padV);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setBackgroundResource(R.drawable.shape_round_stoke_gray1);
            textView.setText(list.get(position).getType());
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, dp(10), dp(10));
            textView.setLayoutParams(params);
            return textView;
        }

        private int dp(int value) {
            // Converts dp to pixels with the screen density and truncates, e.g. 12dp at a density
            // of 1.5 gives 18 pixels.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
