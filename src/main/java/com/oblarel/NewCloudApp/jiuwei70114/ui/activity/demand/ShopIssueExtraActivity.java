/*
 * Collects a shop listing's monthly rent, transfer fee, a cost toggle and up to seven photos,
 * restores them from two preference maps, SHOP_ISSUE_KEY and SHOP_PHOTO_PATH, and writes those
 * maps back on almost every change. Photos come from the gallery, the camera or a multi-pick; each
 * chosen image is decoded and re-saved under a fixed external-storage file named from POHOT_TAG
 * plus the slot, then shown in that slot's ImgAddView. Submitting checks the amounts, uploads the
 * showing images through the presenter, maps the returned URLs back to slots in the same order in
 * upImgSucess, and then asks the presenter to publish params_key. onAdd must set choiceType before
 * a camera or gallery result arrives, because the file name and the target view both come from it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.panosdk.plugin.indoor.util.ScreenUtils;
import com.darsh.multipleimageselect.models.Image;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileChooseUtil;
import com.lp.library.utils.img.ImageUtil;
import com.branonex.biscuit.Biscuit;
import com.branonex.biscuit.CompressException;
import com.branonex.biscuit.CompressListener;
import com.suke.widget.SwitchButton;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueTipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueUpImgBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.contract.IssueExtraContract;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueNearPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.IssueExtraPresenterIm;
import com.oblarel.NewCloudApp.jiuwei70114.utils.KeyBoardHelper;
import com.oblarel.NewCloudApp.jiuwei70114.widget.ImgAddView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopIssueExtraActivity extends BaseActivity implements InvokeListener, TakePhoto.TakeResultListener, ImgAddView.EventListener, IssueExtraContract.IssueExtraView {
    /**
     * Prefix of the fixed photo files on external storage: a single-slot file is the prefix plus
     * the PhotoType name plus ".jpeg", and a multi-pick file is the prefix plus "other" plus 1 to
     * 4. Each slot therefore always reuses the same file.
     */
    public static final String POHOT_TAG = "lepu_sign_";
    @BindView(R.id.ll_issue_layout)
    LinearLayout llIssueLayout;
    @BindView(R.id.et_shop_cost)
    EditText etShopMoney;
    @BindView(R.id.et_trans)
    EditText etCost;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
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
    @BindView(R.id.issud_add_more)
    TextView mAddMoreBt;
    @BindView(R.id.ll_issue_layout_2)
    LinearLayout llIssueLayout2;
    @BindView(R.id.line_issue)
    View lineIssue;
    @BindView(R.id.tv_issueextra_tv2)
    TextView mTipTv;
    @BindView(R.id.issud_sub_bt)
    TextView mSubBt;
    private IssueExtraPresenterIm mPresenter;
    private CompressConfig compressConfig;
    /**
     * Upper bound passed to the multi-pick. It matches the four extra slots Qt1 to Qt4, which
     * onActivityResult fills by index 0 to 3.
     */
    public static final int CHOICE_IMG_LIMIT = 4;
    private PrefrenceUtil pf;
    /**
     * Form draft shared with the presenter: money, cost, cost_out and lonlat, plus the imgurl[...]
     * entries added after upload. The same map is sent to issueShop.
     */
    private Map<String, String> params_key;
    /**
     * Maps a slot name such as "zm" or "other2" to its local file path and is used to restore
     * thumbnails. An empty string marks a slot the user cleared.
     */
    private Map<String, String> params_photo_path;
    /**
     * Slot currently being filled. It is null until onAdd runs, and loadImg switches on it, so a
     * camera or gallery result arriving before onAdd has no slot to go to.
     */
    private PhotoType choiceType;
    /**
     * Names of the three first-row slots, filled by initImgNams.
     */
    List<String> m1LineImgs = new ArrayList<>();
    /**
     * Names of the images from the latest multi-pick. When it is non-empty, the second photo row
     * is expanded.
     */
    List<String> m2LineImgs = new ArrayList<>();
    /**
     * Stored when the permission check answers WAIT, so onRequestPermissionsResult can resume the
     * same TakePhoto call.
     */
    InvokeParam invokeParam;
    /**
     * Proxy built by TakePhotoInvocationHandler, so every pick call first goes through invoke()
     * for a permission check.
     */
    private TakePhoto takePhoto;
    /**
     * Nearby-shop tips delivered by hasTipInfo. The popup is shown only once this and its info are
     * non-null.
     */
    private IssueTipBean mIssueTipBean;
    /**
     * Created lazily on first use and reused after that, so it keeps the tip bean it was first
     * built with.
     */
    private IssueNearPopup issueNearPopup;

    /**
     * Constant names serve both as file-name suffixes and as params_photo_path keys; their order
     * matches vTags 1 to 7.
     */
    public enum PhotoType {
        zm,
        zc,
        yc,
        other1,
        other2,
        other3,
        other4
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_shopissue_extra;
    }

    @Override
    protected boolean isTranparent() {
        return false;
    }

    @Override
    protected void initialize() {
        setTitleBar("发布铺源信息");
        // Both maps are loaded before initBt and reloadData, which read them and put values into
        // them.
        pf = PrefrenceUtil.getInstance(this);
        params_key = pf.getMap("SHOP_ISSUE_KEY");
        params_photo_path = pf.getMap("SHOP_PHOTO_PATH");
        // Binding through the invocation handler routes pick calls through invoke(), so
        // permissions are checked before the picker opens.
        takePhoto = ((TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this)));
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(10000)
                .setMaxPixel(800)
                .create();
        // Turns on TakePhoto's compression with the limits built above.
        takePhoto.onEnableCompress(compressConfig, true);
        mPresenter = new IssueExtraPresenterIm(this, this);
        initImgNams();
        initBt();
        // reloadData runs after initBt has attached the text watchers, so restoring the text fires
        // them and writes the same values back.
        reloadData();
        // Requests tips for the stored location; the answer comes back asynchronously through
        // hasTipInfo.
        mPresenter.getTipShops(params_key.get("lonlat"));
    }

    /**
     * Restores the draft. Photo slots load from their saved file paths, and each filled extra slot
     * also reveals the next one, so an empty add box always follows the last photo.
     */
    private void reloadData() {
        if (!TextUtils.isEmpty(params_key.get("money"))) {
            etShopMoney.setText(params_key.get("money"));
        }
        if (!TextUtils.isEmpty(params_key.get("cost"))) {
            etCost.setText(params_key.get("cost"));
        }
        if (!TextUtils.isEmpty(params_key.get("cost_out"))) {
            // The stored "-1" means checked, which is the value onCheckedChanged writes.
            switchButton.setChecked("-1".equals(params_key.get("cost_out")));
        }
        if (!TextUtils.isEmpty(params_photo_path.get("zm"))) {
            issueAddZm.loadImg(new File(params_photo_path.get("zm")));
        }
        if (!TextUtils.isEmpty(params_photo_path.get("zc"))) {
            issueAddZc.loadImg(new File(params_photo_path.get("zc")));
        }
        if (!TextUtils.isEmpty(params_photo_path.get("yc"))) {
            issueAddYc.loadImg(new File(params_photo_path.get("yc")));
        }
        if (!TextUtils.isEmpty(params_photo_path.get("other1"))) {
            issueAddQt1.loadImg(new File(params_photo_path.get("other1")));
            // Filling other1 reveals Qt2 as well, so the user can add the next extra photo.
            issueAddQt1.setVisibility(View.VISIBLE);
            issueAddQt2.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(params_photo_path.get("other2"))) {
            issueAddQt2.loadImg(new File(params_photo_path.get("other2")));
            issueAddQt3.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(params_photo_path.get("other3"))) {
            issueAddQt3.loadImg(new File(params_photo_path.get("other3")));
            issueAddQt4.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(params_photo_path.get("other4"))) {
            issueAddQt4.loadImg(new File(params_photo_path.get("other4")));
        }
        // If any extra photo exists, the second row is expanded and the add-more button and
        // divider are hidden, as after a multi-pick.
        if (!TextUtils.isEmpty(params_photo_path.get("other1")) ||
                !TextUtils.isEmpty(params_photo_path.get("other2")) ||
                !TextUtils.isEmpty(params_photo_path.get("other3")) ||
                !TextUtils.isEmpty(params_photo_path.get("other4"))
        ) {
            lineIssue.setVisibility(View.GONE);
            mAddMoreBt.setVisibility(View.GONE);
            llIssueLayout2.setVisibility(View.VISIBLE);
        }
        // Sets the submit button and also persists both maps.
        checkCanSub();
    }

    private void initImgNams() {
        m1LineImgs.add("zm");
        m1LineImgs.add("zc");
        m1LineImgs.add("yc");
    }

    /**
     * Handles the submit button and the link that opens the example-pictures web page.
     */
    @OnClick({R.id.issud_sub_bt, R.id.tv_example})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.issud_sub_bt:
                checkedAndCommit();
                break;
            case R.id.tv_example:
                startWebActivity("图片示例", "https://m.shopsite.example/zhuanpu/example/");
                break;
        }
    }

    /**
     * 校验资料之后提交
     */
    private void checkedAndCommit() {
        // Moving focus to the submit button takes it from the rent field, whose focus listener
        // then dismisses the tips popup.
        mSubBt.setFocusable(true);
        mSubBt.setFocusableInTouchMode(true);
        mSubBt.requestFocus();

        String moneyStr = etShopMoney.getText().toString();
        // The fee is read from params_key, which the etCost watcher keeps equal to the field's
        // text on each keystroke.
        String costStr = params_key.get("cost");
        // Decimal input is rejected before BigInteger parsing; for example, "1200.5" shows the
        // integer-amount toast and stops here.
        if (moneyStr.contains(".") || costStr.contains(".")) {
            ToastUtil.show(this, "请输入整数金额");
            return;
        }
        BigInteger money = new BigInteger(moneyStr);
        BigInteger trans = new BigInteger(costStr);
        // Only the upper bound is compared here. A value of 1000000 passes, while 1000001 shows
        // the rent toast and skips the upload.
        if (money.compareTo(BigInteger.valueOf(1000000)) > 0) {
            ToastUtil.show(this, "月租金范围只在0-1000000内");
        } else if (trans.compareTo(BigInteger.valueOf(1000000)) > 0) {
            ToastUtil.show(this, "转让费范围只在0-1000000内");
        } else {
            subImg();
        }
    }

    /**
     * 提交图片到后台服务器
     */
    private void subImg() {
        // Collects paths in a fixed order (zm, zc, yc, Qt1 to Qt4), skipping slots that are not
        // showing an image or have an empty path. upImgSucess assigns the returned URLs in the
        // same order.
        ArrayList<String> imgPaths = new ArrayList<>();
        if (issueAddZm.isMainImgShowing() &&
                !TextUtils.isEmpty(issueAddZm.getImgPath()))
            imgPaths.add(issueAddZm.getImgPath());

        if (issueAddZc.isMainImgShowing() &&
                !TextUtils.isEmpty(issueAddZc.getImgPath()))
            imgPaths.add(issueAddZc.getImgPath());

        if (issueAddYc.isMainImgShowing() &&
                !TextUtils.isEmpty(issueAddYc.getImgPath()))
            imgPaths.add(issueAddYc.getImgPath());


        if (issueAddQt1.isMainImgShowing() &&
                !TextUtils.isEmpty(issueAddQt1.getImgPath()))
            imgPaths.add(issueAddQt1.getImgPath());

        if (issueAddQt2.isMainImgShowing() &&
                !TextUtils.isEmpty(issueAddQt2.getImgPath()))
            imgPaths.add(issueAddQt2.getImgPath());

        if (issueAddQt3.isMainImgShowing() &&
                !TextUtils.isEmpty(issueAddQt3.getImgPath()))
            imgPaths.add(issueAddQt3.getImgPath());

        if (issueAddQt4.isMainImgShowing() &&
                !TextUtils.isEmpty(issueAddQt4.getImgPath()))
            imgPaths.add(issueAddQt4.getImgPath());

        // The presenter answers with upImgSucess or upImgError.
        mPresenter.upImg(imgPaths);
    }

    private void initBt() {
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Stores "-1" when checked and "0" otherwise, matching the check in reloadData.
                params_key.put("cost_out", isChecked ? "-1" : "0");
                checkCanSub();
            }
        });

        mAddMoreBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the multi-picker for up to four images; the selection is handled in
                // onActivityResult.
                takePhoto.onPickMultiple(CHOICE_IMG_LIMIT);
            }
        });

        // The vTags 1 to 7 are what onAdd, onAdded and onClose switch on, so they must stay in
        // step with those switches and with PhotoType order.
        issueAddZm.setEventListener(this)
                .setVTag(1);
        issueAddZc.setEventListener(this)
                .setVTag(2);
        issueAddYc.setEventListener(this)
                .setVTag(3);
        issueAddQt1.setEventListener(this)
                .setVTag(4);
        issueAddQt2.setEventListener(this)
                .setVTag(5);
        issueAddQt3.setEventListener(this).setVTag(6);
        issueAddQt4.setEventListener(this).setVTag(7);
        // Watches the keyboard around the add-more button. Opening it while the rent field has
        // focus shows the tips popup 20dp below that field, and closing it re-checks the form and
        // hides the popup.
        new KeyBoardHelper(this).observeInputlayout(mAddMoreBt, new KeyBoardHelper.OnInputActionListener() {
            @Override
            public void onOpen() {
                if (etShopMoney.hasFocus()) {
                    if (mIssueTipBean != null &&
                            mIssueTipBean.info != null) {
                        if (issueNearPopup == null)
                            issueNearPopup = new IssueNearPopup(ShopIssueExtraActivity.this, mIssueTipBean);
                        issueNearPopup.showAsDropDown(etShopMoney, 0, ScreenUtils.dip2px(20, ShopIssueExtraActivity.this));

                    }
                }
            }

            @Override
            public void onClose() {
                checkCanSub();
                if (issueNearPopup != null) issueNearPopup.dismiss();
            }
        });
        // Focus on the rent field opens the same tips popup, and losing focus dismisses it.
        etShopMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mIssueTipBean != null &&
                            mIssueTipBean.info != null) {
                        if (issueNearPopup == null)
                            issueNearPopup = new IssueNearPopup(ShopIssueExtraActivity.this, mIssueTipBean);
                        issueNearPopup.showAsDropDown(etShopMoney, 0, ScreenUtils.dip2px(20, ShopIssueExtraActivity.this));
                    }
                } else {
                    if (issueNearPopup != null) issueNearPopup.dismiss();
                }
            }
        });
        etShopMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke copies the rent into params_key; checkCanSub then persists the
                // draft and refreshes the button.
                params_key.put("money", etShopMoney.getText().toString());
                checkCanSub();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps params_key's "cost" in sync, which checkedAndCommit later parses.
                params_key.put("cost", etCost.getText().toString());
                checkCanSub();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A 220 result from a launched screen passes 210 up and finishes this screen; the
        // request-code switch below still runs afterwards.
        if (resultCode == 220) {
            setResult(210);
            finish();
        }

        switch (requestCode) {
            case 1006: //选择相册
                if (data == null || data.getData() == null) {
                    return;
                }
                // The slot's fixed file is deleted and recreated empty, so the new picture
                // replaces the slot's previous one.
                File temp2 = new File(Environment.getExternalStorageDirectory(), POHOT_TAG + choiceType + ".jpeg");
                try {
                    if (temp2.exists()) {
                        temp2.delete();
                    }
                    temp2.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Resolves the picked content to a file path. The slot view is given the fixed
                // file, and saveCamera then writes the decoded picture into it.
                String path = FileChooseUtil.getMediaPath(ShopIssueExtraActivity.this, data);
                loadImg(temp2);
                saveCamera(path, temp2.getPath());
                break;


            case 1003: //选择照相
                // The camera wrote to this same file name in onOpenCamera, so the picture is found
                // by choiceType and re-saved in place through ImageUtil.
                File temp = new File(Environment.getExternalStorageDirectory(), POHOT_TAG + choiceType + ".jpeg");
                if (!temp.exists()) return;

                loadImg(temp);
                saveCamera(temp.getPath(), temp.getPath());
                break;

            case 1008: //多选照片
                if (data == null) return;
                List<String> imgss = new ArrayList<>();
                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                // The previous multi-pick names are cleared only when the new selection is
                // non-empty; an empty selection leaves the second row as it was.
                if (images.size() > 0) m2LineImgs.clear();
                int imgCodeIndex = 0;
                for (Image image : images) {
                    if (Build.VERSION.SDK_INT >= 24) {
                        FileProvider.getUriForFile(ShopIssueExtraActivity.this, "com.oblarel.NewCloudApp.jiuwei70114.fileprovider", new File(image.path));
                    } else {
                        Uri.fromFile(new File(image.path));
                    }
                    // Selection index i is stored as other(i+1), for example index 0 as other1;
                    // CHOICE_IMG_LIMIT keeps i within the four cases below.
                    File openFile = new File(Environment.getExternalStorageDirectory(), POHOT_TAG + "other" + (imgCodeIndex + 1) + ".jpeg");
                    imgss.add(openFile.getPath());
                    m2LineImgs.add(image.name);
                    switch (imgCodeIndex) {
                        case 0:
                            // As in reloadData, filling slot i also reveals slot i+1.
                            issueAddQt1.loadImg(openFile);
                            issueAddQt1.setVisibility(View.VISIBLE);
                            issueAddQt2.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            issueAddQt2.loadImg(openFile);
                            issueAddQt3.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            issueAddQt3.loadImg(openFile);
                            issueAddQt4.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            issueAddQt4.loadImg(openFile);
                            break;
                    }
                    imgCodeIndex++;
                    saveCamera(image.path, openFile.getPath());
                }
                if (m2LineImgs.size() > 0) {
                    lineIssue.setVisibility(View.GONE);
                    mAddMoreBt.setVisibility(View.GONE);
                    llIssueLayout2.setVisibility(View.VISIBLE);
                }

                // Writes the photo-path map back to preferences.
                pf.setMap("SHOP_PHOTO_PATH", params_photo_path);

                break;
        }
    }

    /**
     * Decodes the image at path and re-encodes it into toPath, so every shown slot file is a fresh
     * copy written by ImageUtil.
     */
    public void saveCamera(String path, String toPath) {
        Bitmap bitmap = ImageUtil.getBitmapFromURIs(path);
        ImageUtil.saveBitmap(new File(toPath), bitmap, null);
    }

    /**
     * Starts an asynchronous compression of the listed files into the external storage root,
     * keeping their names and skipping files below the 100 threshold. The listener bodies are
     * empty, so results are not reported.
     */
    public void compressImg(List<String> imgPaths) {
        Biscuit.with(this)
                .path(imgPaths)
                .loggingEnabled(true)
                .originalName(true) //是否保留原图片命名
                .listener(new CompressListener() {
                    @Override
                    public void onError(CompressException e) {

                    }

                    @Override
                    public void onSuccess(String path) {

                    }


                })
                .targetDir(Environment.getExternalStorageDirectory().getPath() + "/")
                .ignoreLessThan(100)
                .build().asyncCompress();
    }

    /**
     * Single-file form of the compression above; it only logs the output path or the error.
     */
    public void compressImg(String path) {
        Biscuit.with(this)
                .path(path)
                .loggingEnabled(true)
                .originalName(true) //是否保留原图片命名
                .listener(new CompressListener() {
                    @Override
                    public void onSuccess(String path) {
                        Log.e("xxx", path);
                    }

                    @Override
                    public void onError(CompressException e) {
                        Log.e("xxx", e.toString());
                    }
                })
                .targetDir(Environment.getExternalStorageDirectory().getPath() + "/")
                .ignoreLessThan(100)
                .build().asyncCompress();
    }

    @Override
    public void onError(ErrorBean msg) {

    }

    @Override
    public void onFialure(String failMsg) {

    }

    @Override
    public void upImgSucess(IssueUpImgBean bean) {
        // With a null or empty result list, no imgurl keys change, but the listing is still
        // published below.
        if (bean.getData().getResult() != null &&
                bean.getData().getResult().size() > 0) {
            int imgIndex = 0;
            // URLs are taken in subImg's order, advancing the index only for showing slots. For
            // example, with zm and Qt1 showing, result 0 goes to imgurl[1] and result 1 to
            // imgurl[5-0]. Too few results throw inside the try, leave the later keys as they
            // were, and publishing still proceeds.
            try {
                if (issueAddZm.isMainImgShowing()) {
                    params_key.put("imgurl[1]", bean.getData().getResult().get(imgIndex).getUrl());
                    imgIndex++;
                }
                if (issueAddZc.isMainImgShowing()) {
                    params_key.put("imgurl[2]", bean.getData().getResult().get(imgIndex).getUrl());
                    imgIndex++;
                } else {
                    params_key.remove("imgurl[2]");
                }
                if (issueAddYc.isMainImgShowing()) {
                    params_key.put("imgurl[3]", bean.getData().getResult().get(imgIndex).getUrl());
                    imgIndex++;
                } else {
                    params_key.remove("imgurl[3]");
                }

                if (issueAddQt1.isMainImgShowing()) {
                    params_key.put("imgurl[5-0]", bean.getData().getResult().get(imgIndex).getUrl());
                    imgIndex++;
                } else {
                    params_key.remove("imgurl[5-0]");
                }
                if (issueAddQt2.isMainImgShowing()) {
                    params_key.put("imgurl[5-1]", bean.getData().getResult().get(imgIndex).getUrl());
                    imgIndex++;
                } else {
                    params_key.remove("imgurl[5-1]");
                }
                if (issueAddQt3.isMainImgShowing()) {
                    params_key.put("imgurl[5-2]", bean.getData().getResult().get(imgIndex).getUrl());
                    imgIndex++;
                } else {
                    params_key.remove("imgurl[5-2]");
                }
                if (issueAddQt4.isMainImgShowing()) {
                    params_key.put("imgurl[5-3]", bean.getData().getResult().get(imgIndex).getUrl());
                } else {
                    params_key.remove("imgurl[5-3]");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Publishes the whole draft map, including the money, cost, cost_out and lonlat entries
        // kept up to date while editing.
        mPresenter.issueShop(params_key);
    }

    @Override
    public void upImgError() {

    }

    @Override
    public void hasTipInfo(IssueTipBean bean) {
        // Stores the tips for later use; the popup is not shown until the next keyboard open or
        // focus gain on the rent field.
        mIssueTipBean = bean;
    }

    @Override
    public void issueSucess() {
        // The success screen's 220 result is handled at the top of onActivityResult.
        startActivityForResult(new Intent(this, ShopIssueSucessActivity.class), 202);
    }

    /**
     * Shows the file in the view for choiceType; an extra slot also reveals the next one. The
     * submit state is then refreshed.
     */
    private void loadImg(File temp2) {
        switch (choiceType) {
            case zm:
                issueAddZm.loadImg(temp2);
                break;
            case zc:
                issueAddZc.loadImg(temp2);
                break;
            case yc:
                issueAddYc.loadImg(temp2);
                break;
            case other1:
                issueAddQt1.loadImg(temp2);
                issueAddQt2.setVisibility(View.VISIBLE);
                break;
            case other2:
                issueAddQt2.loadImg(temp2);
                issueAddQt3.setVisibility(View.VISIBLE);
                break;
            case other3:
                issueAddQt3.loadImg(temp2);
                issueAddQt4.setVisibility(View.VISIBLE);
                break;
            case other4:
                issueAddQt4.loadImg(temp2);
                break;
        }
        checkCanSub();
    }


    /**
     * Streams the content at imgUri into openFile using a 1555-byte buffer, printing the running
     * byte total after each chunk.
     */
    private void copyImgToSdCard(File openFile, Uri imgUri) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = getContentResolver().openInputStream(imgUri);
            fos = new FileOutputStream(openFile);
            byte[] buffer = new byte[1555];
            int len = 0;
            int count = 0;
            while ((len = is.read(buffer)) != -1) {
                count += len;
                System.out.println(count);
                fos.write(buffer, 0, len);
            }

            is.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否能提交按钮
     */
    private void checkCanSub() {
        // Submitting needs non-empty rent and fee text and a front (zm) image path; the other six
        // photos are optional.
        boolean canSub = true;
        canSub = !TextUtils.isEmpty(etShopMoney.getText().toString());
        if (canSub)
            canSub = !TextUtils.isEmpty(etCost.getText().toString());
        if (canSub)
            canSub = !TextUtils.isEmpty(issueAddZm.getImgPath());
        // Saving the draft here means every field change that reaches checkCanSub is persisted.
        pf.setMap("SHOP_ISSUE_KEY", params_key);
        pf.setMap("SHOP_PHOTO_PATH", params_photo_path);
        mSubBt.setEnabled(canSub);
    }


    @Override
    public void onClose(ImgAddView imgAddView) {
        // Clearing zm, zc or yc only blanks the saved path. The extra slots also close their view
        // through closeAddView or directly.
        switch ((Integer) imgAddView.getVTag()) {
            case 1:
                params_photo_path.put("zm", "");
                break;
            case 2:
                params_photo_path.put("zc", "");
                break;
            case 3:
                params_photo_path.put("yc", "");
                break;
            case 4:
                closeAddView(issueAddQt1, "other1");
                break;
            case 5:
                closeAddView(issueAddQt2, "other2");
                break;
            case 6:
                closeAddView(issueAddQt3, "other3");
                break;
            case 7:
                params_photo_path.put("other4", "");
                issueAddQt4.close();
                break;
        }
        checkCanSub();

        // Once all four extra slots are empty, the second row collapses back to the add-more
        // button and divider.
        if (TextUtils.isEmpty(issueAddQt1.getUrlOrPath()) &&
                TextUtils.isEmpty(issueAddQt2.getUrlOrPath()) &&
                TextUtils.isEmpty(issueAddQt3.getUrlOrPath()) &&
                TextUtils.isEmpty(issueAddQt4.getUrlOrPath())) {
            mAddMoreBt.setVisibility(View.VISIBLE);
            lineIssue.setVisibility(View.VISIBLE);
            issueAddQt1.setVisibility(View.GONE);
            issueAddQt2.setVisibility(View.GONE);
            issueAddQt3.setVisibility(View.GONE);
            issueAddQt4.setVisibility(View.GONE);
        }
    }

    /**
     * Blanks the saved path for the key and closes the view; the caller then re-checks and
     * persists.
     */
    private void closeAddView(ImgAddView imgAddView, String photoPathKey) {
        params_photo_path.put(photoPathKey, "");
        imgAddView.close();
    }

    @Override
    public void onAdd(ImgAddView imgAddView) {
        // Records which slot the user is adding to, so the camera file name and onActivityResult
        // target the same slot.
        switch ((Integer) imgAddView.getVTag()) {
            case 1:
                choiceType = PhotoType.zm;
                break;
            case 2:
                choiceType = PhotoType.zc;
                break;
            case 3:
                choiceType = PhotoType.yc;
                break;
            case 4:
                choiceType = PhotoType.other1;
                break;
            case 5:
                choiceType = PhotoType.other2;
                break;
            case 6:
                choiceType = PhotoType.other3;
                break;
            case 7:
                choiceType = PhotoType.other4;
                break;
        }
    }

    @Override
    public void onOpenAlbum(ImgAddView imgAddView) {
        // Opens the single-image gallery picker; the result arrives in onActivityResult.
        takePhoto.onPickFromGallery();
    }

    @Override
    public void onOpenCamera(ImgAddView imgAddView) {
        // The camera writes to the slot's fixed file, the same name the camera branch of
        // onActivityResult checks for.
        takePhoto.onPickFromCapture(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), POHOT_TAG + choiceType + ".jpeg")));
    }

    @Override
    public void onAdded(ImgAddView imgAddView) {
        // Saves the view's image path under the slot's key and writes the map to preferences
        // straight away.
        switch ((Integer) imgAddView.getVTag()) {
            case 1:
                params_photo_path.put("zm", imgAddView.getImgPath());
                break;
            case 2:
                choiceType = PhotoType.zc;
                params_photo_path.put("zc", imgAddView.getImgPath());
                break;
            case 3:
                params_photo_path.put("yc", imgAddView.getImgPath());
                break;
            case 4:
                params_photo_path.put("other1", imgAddView.getImgPath());
                break;
            case 5:
                params_photo_path.put("other2", imgAddView.getImgPath());
                break;
            case 6:
                params_photo_path.put("other3", imgAddView.getImgPath());
                break;
            case 7:
                params_photo_path.put("other4", imgAddView.getImgPath());
                break;
        }
        pf.setMap("SHOP_PHOTO_PATH", params_photo_path);
    }

    @Override
    public void takeSuccess(TResult result) {
        // TakePhoto callbacks only log empty strings; picked results are handled in
        // onActivityResult.
        Log.e("", "");
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Log.e("", "");
    }

    @Override
    public void takeCancel() {
        Log.e("", "");
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a runtime permission request is pending, so the call is kept for
        // onRequestPermissionsResult to resume.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the grant results into a permission type and lets TakePhoto run, or drop, the
        // stored invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
}
