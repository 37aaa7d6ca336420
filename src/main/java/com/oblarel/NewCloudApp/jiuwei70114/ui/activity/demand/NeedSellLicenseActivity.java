/*
 * Lets a seller attach licence photos to a shop listing: nine fixed licence slots plus up to four
 * extra photos, shown in a three-column grid. Saved photo paths are read from a preferences map at
 * startup, merged into photoList, and written back only when the commit button is tapped. Picks
 * from album or camera go through TakePhoto, whose result arrives in takeSuccess and is uploaded
 * by the presenter. Only after that upload does it fill the slot held in clickBean, or append
 * extra photos when clickBean is null. Leaving by the back key or the toolbar opens a confirmation
 * dialog whose leave button finishes without saving.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lp.library.listener.PositionListener;
import com.lp.library.utils.PrefrenceUtil;
import com.umeng.analytics.MobclickAgent;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.TakePhotoShowAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.IssueUpImgBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.TakePhotoBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseSwipeFrameActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.SelectPicDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ZFDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.BasePresenter;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.presenter_new.NeedSellPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DecimalUtil;
import com.oblarel.NewCloudApp.jiuwei70114.utils.DialogUtils;
import com.oblarel.NewCloudApp.jiuwei70114.widget.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Serves as the adapter's click and delete listener (PositionListener), TakePhoto's result
 * listener, and TakePhoto's permission hook (InvokeListener).
 */
public class NeedSellLicenseActivity extends BaseSwipeFrameActivity implements PositionListener, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * 照片的tag
     */
    public static final String POHOT_TAG = "lepu_lic" +
            "ence_";
    /**
     * 第一张其他照片的序号
     */
    public static final int fristOtherIndex = 9;

    /**
     * 其他照片的最大数量；
     */
    public static final int MAX_OTHER = 4;
    private PrefrenceUtil prefs;
    /**
     * 保存在本地的证照参数
     */
    private Map<String, String> params_key_4;


    /**
     * 顶部显示的名字和头像地址
     */
    private String needTouName;
    /**
     * Both values come from the launching intent's extras and are shown in the header. A missing
     * avatar URL falls back to the default head image through Glide's error image.
     */
    private String needTouUrl;

    /**
     * 照片适配器
     */
    private TakePhotoShowAdapter photoAdapter;
    /**
     * 拍照请求框
     */
    private SelectPicDialog photoDialog;

    /**
     * 拍照框点击的类型；
     */
    private TakePhotoBean clickBean;

    /**
     * 存放所有的照片
     */
    private ArrayList<TakePhotoBean> photoList = new ArrayList<>();
    /**
     * Built through TakePhotoInvocationHandler so that each pick request first passes through
     * invoke() for a permission check.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the pick request that is paused while a runtime permission is pending, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    private CompressConfig compressConfig;//压缩参数
    /**
     * Camera output target for the current capture. It is named with the photo tag plus the
     * clicked slot's type, so each slot reuses its own file.
     */
    private File cameraFile;
    private ZFDialog backDialog;
    private NeedSellPresenter presenter;

    @Override
    protected void getExtraEvent(Bundle bundle) {
        super.getExtraEvent(bundle);
        needTouName = bundle.getString("needTouName");
        needTouUrl = bundle.getString("needTouUrl");
    }

    @Override
    protected void initialize() {
        setTitleBar("上传商铺证件照");
        prefs = PrefrenceUtil.getInstance(this);
        // Shared working copy of saved licences. Deletes in onPosition remove keys from it in
        // memory, but nothing reaches preferences until saveParams.
        params_key_4 = prefs.getMap("NEED_SELL_K_4");
        presenter = new NeedSellPresenter(this, this);
        initPic();
        initPicDialog();
        initBackDialog();
        photoAdapter = new TakePhotoShowAdapter(this);
        photoAdapter.setListener(this);
        photoAdapter.setFristOtherIndex(fristOtherIndex);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(photoAdapter);
        // photoList must be fully built by initPic, which runs above, before the adapter first
        // receives it.
        photoAdapter.update(photoList, true);
        tvName.setText(needTouName);
        Glide.with(this).load(needTouUrl).asBitmap().placeholder(R.mipmap.ic_toux).error(R.mipmap.ic_toux).into(ivTou);
        tvDes.setText(DecimalUtil.getSpannableStringBuilder(this, " 请上传您商铺的证照,从过往成交数据看，证照齐全的商铺转出速度快5倍 "));

    }

    /**
     * 初始化选择图片的dialog
     */
    private void initPicDialog() {
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));//通过 TakePhotoInvocationHandler 创建实例以处理权限
        // Luban compression caps output at 500x500 pixels and 500 * 1024 = 512000 bytes. Keeping
        // the raw file lets takeSuccess fall back to the original path when no compressed path is
        // produced.
        compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(500).setMaxWidth(500).setMaxSize(500 * 1024).create());//鲁班压缩，最大500k
        compressConfig.enableReserveRaw(true);//保留原图

        photoDialog = DialogUtils.getTakePhotoDialog(this, new SelectPicDialog.EventListener() {
            @Override
            public void onAlbum() {
                takePhoto.onEnableCompress(compressConfig, false);
                takePhoto.onPickFromGallery();
            }

            @Override
            public void onCamera() {
                takePhoto.onEnableCompress(compressConfig, false);
                // clickBean is set in onPosition before the dialog opens, so it is non-null when
                // the camera option is chosen.
                cameraFile = new File(Environment.getExternalStorageDirectory(), POHOT_TAG + clickBean.getType() + ".jpeg");
                takePhoto.onPickFromCapture(Uri.fromFile(cameraFile));
            }

            @Override
            public void onCancle() {

            }
        });
    }

    /**
     * The order here is relied on by reload, which fills slots by list index 0 to 8, so the two
     * lists must stay in step.
     */
    private void initPic() {
        photoList.add(new TakePhotoBean("license[1]", "营业执照"));
        photoList.add(new TakePhotoBean("license[3]", "卫生许可证"));
        photoList.add(new TakePhotoBean("license[5]", "环评"));
        photoList.add(new TakePhotoBean("license[7]", "餐饮许可证"));
        photoList.add(new TakePhotoBean("license[9]", "食品加工许可证"));
        photoList.add(new TakePhotoBean("license[11]", "食品流通许可证"));
        photoList.add(new TakePhotoBean("license[13]", "食品经营许可证"));
        photoList.add(new TakePhotoBean("license[36]", "香烟经营许可证"));
        photoList.add(new TakePhotoBean("license[37]", "酒类经营许可证"));

        reload();

    }

    /**
     * 原来有的显示；
     */
    private void reload() {
        // Keys absent from the saved map yield null, leaving that slot without a path.
        String license_1 = params_key_4.get("license[1]");//营业执照
        String license_3 = params_key_4.get("license[3]");//卫生许可证
        String license_5 = params_key_4.get("license[5]");//环评
        String license_7 = params_key_4.get("license[7]");//餐饮许可证
        String license_9 = params_key_4.get("license[9]");//食品加工许可证
        String license_11 = params_key_4.get("license[11]");//食品流通许可证
        String license_13 = params_key_4.get("license[13]");//食品经营许可证
        String license_36 = params_key_4.get("license[36]");//香烟经营许可证
        String license_37 = params_key_4.get("license[37]");//酒类经营许可证
        photoList.get(0).setPath(license_1);
        photoList.get(1).setPath(license_3);
        photoList.get(2).setPath(license_5);
        photoList.get(3).setPath(license_7);
        photoList.get(4).setPath(license_9);
        photoList.get(5).setPath(license_11);
        photoList.get(6).setPath(license_13);
        photoList.get(7).setPath(license_36);
        photoList.get(8).setPath(license_37);


        // Saved extra photos are any key containing the extra-photo prefix. They are appended
        // after the nine fixed slots, in the map's key order.
        for (String s : params_key_4.keySet()) {
            if (s.contains("license[35-")) {
                photoList.add(new TakePhotoBean(s, "其他照片", params_key_4.get(s)));
            }

        }
        // The add button stays visible while fewer than 9 + 4 = 13 entries exist. For example, 9
        // fixed slots plus 3 extras gives 12, so it is visible; at 13 it is hidden.
        llMore.setVisibility(photoList.size() < (fristOtherIndex + MAX_OTHER) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_need_sell_licence;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields below stay null until this bind call, so code that touches them
        // must run after it.
        ButterKnife.bind(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog.show();
            return true;
        }
        // Only back is consumed, and it only opens the confirmation dialog. Other keys go to the
        // default handling.
        return super.onKeyDown(keyCode, event);
    }


    @BindView(R.id.iv_tou)
    RoundImageView ivTou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_more)
    TextView tvMore;

    @OnClick({R.id.tv_commit, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Logs an analytics event before saving. saveParams then finishes the activity.
                MobclickAgent.onEvent(this, "NEWSHOP_SAVELICENSE");
                saveParams();
                break;
            case R.id.ll_more:
                // A null clickBean tells takeSuccess to append uploaded images as extra photos
                // rather than fill a fixed slot.
                clickBean = null;
                takePhoto.onEnableCompress(compressConfig, false);
                // The limit is the number of remaining extra places. With 11 entries it is 4 - (11
                // - 9) = 2.
                takePhoto.onPickMultiple(MAX_OTHER - (photoList.size() - 9));
                break;
        }
    }

    /**
     * 退出前存入；
     */
    private void saveParams() {
        // Each bean writes its path under its type key. Beans sharing a type overwrite one
        // another, and the last one in list order wins.
        for (TakePhotoBean takePhotoBean : photoList) {
            params_key_4.put(takePhotoBean.getType(), takePhotoBean.getPath());
        }
        prefs.setMap("NEED_SELL_K_4", params_key_4);
        finish();

    }

    /**
     * The position argument is used as an action code. 0 means a slot was tapped, and item is the
     * TakePhotoBean. 1 means delete, and item is the list index as an Integer.
     */
    @Override
    public void onPosition(Object item, int position) {
        switch (position) {
            case 0:
                clickBean = (TakePhotoBean) item;
                photoDialog.show();
                break;
            case 1:
                // With no extras in the list, the entry at that index is removed from the list and
                // from the adapter separately.
                if (photoList.size() <= fristOtherIndex) {
                    photoList.remove((int) item);
                    photoAdapter.remove((Integer) item);
                } else {
                    // With extras present, deletion goes by type. Every map key and every list
                    // entry equal to the tapped entry's type is removed, and then the adapter is
                    // refreshed from the whole list.
                    TakePhotoBean tb = photoList.get((int) item);
                    if (tb == null) {
                        return;
                    }
                    String type = tb.getType();
                    Iterator<String> iterator = params_key_4.keySet().iterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        if (next.equals(type)) {
                            iterator.remove();
                        }
                    }
                    for (Iterator<TakePhotoBean> it = photoList.iterator(); it.hasNext(); ) {
                        if (it.next().getType().equals(type)) {
                            it.remove();
                        }
                    }
                    photoAdapter.update(photoList, true);
                }
                // Deleting may drop the count below 13 again, so the add button is re-shown here.
                if (photoList.size() < (fristOtherIndex + MAX_OTHER))
                    llMore.setVisibility(View.VISIBLE);
                break;
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed path is preferred, and the original is used when compression left no
        // path.
        final List<String> path = new ArrayList<>();
        for (TImage timage : result.getImages()) {
            path.add(TextUtils.isEmpty(timage.getCompressPath()) ? timage.getOriginalPath() : timage.getCompressPath());//优先使用压缩后的路径
        }
        // The upload and view updates are posted to the UI thread because TakePhoto's callback
        // thread is not assumed here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //上传成功后再更新显示
                presenter.upImg(path, new BasePresenter.BaseHttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        IssueUpImgBean imgBean = new Gson().fromJson(response, IssueUpImgBean.class);
                        // A non-null clickBean means a single-slot pick from the dialog, so only
                        // the first returned URL is used. A null clickBean means the multi-pick
                        // from the add button, which appends one extra-photo bean per URL.
                        if (clickBean != null) {
                            clickBean.setPath(imgBean.getData().getResult().get(0).getUrl());
                        } else {
                            for (IssueUpImgBean.DataBean.ResultBean rb : imgBean.getData().getResult()) {
                                photoList.add(new TakePhotoBean("license[35-", "其他照片", rb.getUrl()));
                            }
                        }
                        photoAdapter.update(photoList, true);
                        // The add button is hidden once the list reaches exactly 9 + 4 = 13
                        // entries.
                        if (photoList.size() == (MAX_OTHER + fristOtherIndex)) {
                            llMore.setVisibility(View.GONE);
                        }
                    }
                });

            }
        });

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // A WAIT result means a permission request was started. The request is kept so it can be
        // replayed once the user answers.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Relies on invokeParam stored by invoke() to continue the pick that was waiting on the
        // permission.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets TakePhoto finish the album or camera flow and call
        // takeSuccess, takeFail or takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化返回检测框
     */
    private void initBackDialog() {
        backDialog = new ZFDialog(this, R.layout.dialog_new_continue);
        // The left button finishes without calling saveParams, so unsaved picks and in-memory
        // deletions are lost. The right button only closes the dialog.
        backDialog.setTitle("温馨提醒").setMsg("老板~ 您不想转店了吗？\n<font color='#999999'>留下来完善信息吧</font>").setCancelable(false).setLeftBtn("狠心离开").setRightBtn("继续留下").setDialogListener(new ZFDialog.DialogListener() {
            @Override
            public void onLeft(int which) {
                finish();
            }

            @Override
            public void onRight(int which) {
                backDialog.close();
            }
        });
        // The toolbar's navigation icon routes through the same confirmation dialog as the
        // hardware back key in onKeyDown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDialog.show();
            }
        });
    }
}
