/*
 * Collects the shop photos for a sell request: three fixed slots (front, left, right) plus up to
 * MAX_OTHER extra photos, with earlier paths restored from the "NEED_SELL_K_2" preference map.
 * Tapping a slot or the "more" row goes through TakePhoto for capture, gallery or multi-pick.
 * takeSuccess then uploads the chosen files through NeedSellPresenter and writes the returned URLs
 * into photoList, which feeds TakePhotoShowAdapter. Deletes are written to the preference map at
 * once, while commit writes every slot and closes the screen. Back and the toolbar arrow ask for
 * confirmation first, and leaving from that dialog skips saving.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.orhanobut.logger.Logger;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the adapter's PositionListener, the TakePhoto result listener and its permission
 * InvokeListener, so every photo event comes back into this activity.
 */
public class NeedSellPhotoActivity extends BaseSwipeFrameActivity implements PositionListener, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.iv_tou)
    RoundImageView ivTou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.wv_ps)
    WebView wvPs;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    /**
     * Prefix for the camera output file, which is named from the tapped slot's type; retaking the
     * same slot reuses the same file name.
     */
    public static final String POHOT_TAG = "lepu_sell_";
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private String needTouUrl;
    private String needTouName;
    /**
     * Preference map shared with the rest of the sell flow: keys are photo types such as
     * "imgurl[1]" or "imgurl[5-0]", and values are uploaded URLs.
     */
    private Map<String, String> params_key_2;
    private PrefrenceUtil pf;
    private TakePhotoShowAdapter photoAdapter;
    /**
     * Indexes 0-2 always hold the three fixed slots; anything after them is an extra photo.
     */
    private List<TakePhotoBean> photoList = new ArrayList<>();//展示photo数据
    /**
     * Non-null means the next upload replaces this slot's path; null means uploads are appended as
     * extra photos.
     */
    private TakePhotoBean clickBean;//标记当前点击的photo

    private TakePhoto takePhoto;
    private SelectPicDialog photoDialog;
    private File cameraFile;
    private CompressConfig compressConfig;
    private InvokeParam invokeParam;
    private NeedSellPresenter p;

    private ZFDialog backDialog;
    /**
     * Cap on extra photos, so photoList can reach 3 + 4 = 7 entries.
     */
    public static final int MAX_OTHER = 4;

    @Override
    protected void getExtraEvent(Bundle extra) {
        super.getExtraEvent(extra);
        needTouName = extra.getString("needTouName");
        needTouUrl = extra.getString("needTouUrl");
    }

    @Override
    protected int contentViewID() {
        return R.layout.activity_need_sell_photo;
    }


    @Override
    protected void initialize() {

        setTitleBar("上传商铺照片");

        pf = PrefrenceUtil.getInstance(this);
        // Must run before initPic, because reload reads stored paths from this map.
        params_key_2 = pf.getMap("NEED_SELL_K_2");

        p = new NeedSellPresenter(this, this);

        // initPic needs photoList, and initPicDialog needs takePhoto, before the adapter and the
        // click handlers can use them.
        initPic();
        initPicDialog();
        initWebView();
        initBackDialog();

        photoAdapter = new TakePhotoShowAdapter(this);
        photoAdapter.setListener(this);
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(photoAdapter);
        // checkCanCommit has already run inside reload; this only hands the restored list to the
        // grid.
        photoAdapter.update(photoList, true);
        tvName.setText(needTouName);
        Glide.with(this).load(needTouUrl).asBitmap().placeholder(R.mipmap.ic_toux).error(R.mipmap.ic_toux).into(ivTou);
        tvDes.setText(DecimalUtil.getSpannableStringBuilder(this, " 请上传您商铺的照片,通过大数据分析，有照片的商户比没有的关注度高10倍 "));

    }

    private void initWebView() {
        initSetting(wvPs);
        Logger.d("h5:" + "https://m.shop.example/zhuanpu/example/");
        wvPs.setFocusable(false);
        Map<String, String> map = new HashMap<>();
        map.put("app", "android");
        // The extra header map sends "app: android" with the first page request.
        wvPs.loadUrl("https://m.shop.example/zhuanpu/example/", map);
    }

    private WebSettings initSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);          //支持缩放
        settings.setBuiltInZoomControls(false);          //关闭内置控件
        settings.setLoadWithOverviewMode(true); //让内容自适应屏幕 (插件HTML也能正确显示)
        settings.setAllowFileAccess(true);      //开启文件权限
        settings.setUserAgentString(settings.getUserAgentString() + " appType/app_h5");
        settings.setDomStorageEnabled(true);//开启DOM存储
        settings.setDatabaseEnabled(true);//开启数据库缓存
        settings.setDefaultTextEncodingName("utf-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);//默认网络模式
        settings.setUseWideViewPort(true);//网页自适应宽
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadsImagesAutomatically(true);// 图片自动加载
        return settings;
    }

    private void initPicDialog() {
        // Wrapping TakePhotoImpl in the invocation handler makes each TakePhoto call pass through
        // invoke() for a permission check first.
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        // Luban compression limits output to 500x500 pixels and 500 * 1024 = 512000 bytes; the raw
        // file is kept alongside.
        compressConfig = CompressConfig.ofLuban(new LubanOptions.Builder().setMaxHeight(500).setMaxWidth(500).setMaxSize(500 * 1024).create());
        compressConfig.enableReserveRaw(true);//保留原图
        photoDialog = DialogUtils.getTakePhotoDialog(NeedSellPhotoActivity.this, new SelectPicDialog.EventListener() {
            @Override
            public void onCamera() {
                takePhoto.onEnableCompress(compressConfig, false);
                // Reads clickBean's type, so this path relies on a slot having been tapped first.
                // For type "imgurl[2]" the file is "lepu_sell_imgurl[2].jpeg" in external storage.
                cameraFile = new File(Environment.getExternalStorageDirectory(), POHOT_TAG + clickBean.getType() + ".jpeg");
                takePhoto.onPickFromCapture(Uri.fromFile(cameraFile));
            }

            @Override
            public void onAlbum() {
                takePhoto.onEnableCompress(compressConfig, false);
                takePhoto.onPickFromGallery();
            }

            @Override
            public void onCancle() {

            }
        });
    }

    private void initPic() {
        // Types double as the preference keys and the upload field names, so changing them orphans
        // earlier saved paths.
        photoList.add(new TakePhotoBean("imgurl[1]", "正面照"));
        photoList.add(new TakePhotoBean("imgurl[2]", "左侧照"));
        photoList.add(new TakePhotoBean("imgurl[3]", "右侧照"));
        reload();
    }

    /**
     * Copies the stored fixed-slot paths into the first three beans (null if absent), then appends
     * stored extras in whatever order the map's key set yields them.
     */
    private void reload() {
        String p1 = params_key_2.get("imgurl[1]");
        String p2 = params_key_2.get("imgurl[2]");
        String p3 = params_key_2.get("imgurl[3]");
        photoList.get(0).setPath(p1);
        photoList.get(1).setPath(p2);
        photoList.get(2).setPath(p3);
        Set<String> strings = params_key_2.keySet();
        for (String key : strings) {
            // Every stored key containing "imgurl[5-" becomes an extra photo, keeping its key as
            // its type.
            if (key.contains("imgurl[5-")) {
                photoList.add(new TakePhotoBean(key, "其他照片", params_key_2.get(key)));
            }
        }
        // Visibility and enablement must follow the restored list, not the empty start state.
        checkCanCommit();
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_more, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_more:
                clickBean = null;
                takePhoto.onEnableCompress(compressConfig, false);
                // Requests only the remaining room: with 5 entries, 4 - (5 - 3) = 2 more pictures
                // may be picked.
                takePhoto.onPickMultiple((MAX_OTHER) - (photoList.size() - 3));
                break;
            case R.id.tv_commit:
                MobclickAgent.onEvent(this, "NEWSHOP_SAVEPIC");
                saveParams();
                break;
        }
    }

    /**
     * Each bean's path is written under its type, overwriting stale values; deleted extras were
     * already removed from the map in onPosition.
     */
    private void saveParams() {
        for (TakePhotoBean bean : photoList) {
            params_key_2.put(bean.getType(), bean.getPath());
        }
        pf.setMap("NEED_SELL_K_2", params_key_2);
        finish();
    }


    /**
     * Index in photoList where extra photos begin, after the three fixed slots.
     */
    public static final int fristOtherIndex = 3;

    /**
     * from 0 is a tap carrying the bean, which opens the camera/album dialog; from 1 is a delete
     * carrying the Integer index.
     */
    @Override
    public void onPosition(Object beanOrigin, int from) {
        switch (from) {
            case 0:
                clickBean = (TakePhotoBean) beanOrigin;
                photoDialog.show();
                break;

            case 1:
                int index = (Integer) beanOrigin;
                String type = photoList.get(index).getType();
                // The removal is saved at once, so it stays even if the user later leaves without
                // committing.
                params_key_2.remove(type);
                pf.setMap("NEED_SELL_K_2", params_key_2);
                photoList.remove(index);
                photoAdapter.remove(index);
                checkCanCommit();
                break;
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        final List<TImage> imgList = result.getImages();
        ArrayList<String> list = new ArrayList<>();
        for (TImage i : imgList) {
            // Prefers the compressed file and falls back to the original when compression produced
            // no path.
            list.add(TextUtils.isEmpty(i.getCompressPath()) ? i.getOriginalPath() : i.getCompressPath());
        }
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                p.upImg(list, new BasePresenter.BaseHttpListener() {
                    @Override
                    public void onSuccess(String people) {
                        IssueUpImgBean upImgbean = new Gson().fromJson(people, IssueUpImgBean.class);
                        if (clickBean != null) {
                            // clickBean is the same object held in photoList, so setting its path
                            // updates the list directly, and only the first returned URL is used.
                            clickBean.setPath(upImgbean.getData().getResult().get(0).getUrl());
                        } else {
                            //clickBean 为空表示点击了添加更多
                            List<IssueUpImgBean.DataBean.ResultBean> result = upImgbean.getData().getResult();
                            for (IssueUpImgBean.DataBean.ResultBean rb : result) {
                                // Each returned URL gets a fresh extra type so it cannot overwrite
                                // an existing extra key.
                                photoList.add(new TakePhotoBean(nextOtherType(), "其他照片", rb.getUrl()));
                            }
                        }
                        photoAdapter.update(photoList, true);
                        checkCanCommit();
                    }
                });
            }
        });

    }

    /**
     * Returns the lowest free "imgurl[5-n]" key: with "imgurl[5-0]" and "imgurl[5-2]" present, it
     * yields "imgurl[5-1]". The loop ends because photoList is finite.
     */
    private String nextOtherType() {
        for (int n = 0; ; n++) {
            String type = "imgurl[5-" + n + "]";
            boolean used = false;
            for (TakePhotoBean bean : photoList) {
                if (type.equals(bean.getType())) {
                    used = true;
                    break;
                }
            }
            if (!used) {
                return type;
            }
        }
    }

    private void checkCanCommit() {
        // Below 7 entries (3 fixed + MAX_OTHER) the "more" row stays visible; at 7 it hides.
        llMore.setVisibility(photoList.size() < 7 ? View.VISIBLE : View.GONE);
        // Only the three fixed slots count; extra photos alone do not enable commit.
        tvCommit.setEnabled(!(TextUtils.isEmpty(photoList.get(0).getPath()) && TextUtils.isEmpty(photoList.get(1).getPath()) && TextUtils.isEmpty(photoList.get(2).getPath())));//至少一张上传照片才可提交
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            // Kept so handlePermissionsResult can resume the pending TakePhoto call once the user
            // answers the permission prompt.
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets TakePhoto finish capture or gallery picks and then call takeSuccess,
        // takeFail or takeCancel.
        takePhoto.onActivityResult(requestCode, resultCode, data);
    }

    private void initBackDialog() {
        backDialog = new ZFDialog(this, R.layout.dialog_new_continue);
        backDialog.setTitle("温馨提醒").setMsg("老板~ 您不想转店了吗？\n<font color='#999999'>留下来完善信息吧</font>").setCancelable(false).setLeftBtn("狠心离开").setRightBtn("继续留下").setDialogListener(new ZFDialog.DialogListener() {
            @Override
            public void onLeft(int from) {
                // Closes without saveParams, so unsaved slot changes are dropped; deletions were
                // already saved.
                finish();
            }

            @Override
            public void onRight(int from) {
                backDialog.close();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.show();
            }
        });
    }

    /**
     * Hardware back is taken over and shows the same confirmation as the toolbar arrow; all other
     * keys keep default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog.show();
            return true;
        }
        return super.onKeyDown(keyCode, msg);
    }
}
