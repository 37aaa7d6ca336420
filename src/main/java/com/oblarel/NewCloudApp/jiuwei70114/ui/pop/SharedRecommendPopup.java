/*
 * Shows a bottom share sheet for one RecommendPojo, listing six share targets in a horizontal
 * RecyclerView whose taps come back through onPosition. onPosition builds Platform.ShareParams
 * from the item through WeShare or OtherShare, hands them to ShareSDK and closes the popup. The
 * SDK result arrives on the PlatformActionListener callbacks, which forward a message code to the
 * handler. The handler shows a toast and, on success only, reports the share to the server.
 * Showing through showAtLocation dims the host Activity window and dismiss restores it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lp.library.http.HttpListener;
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ShareHAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BaseBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.RecommendPojo;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SharedRecommendPopup extends PopupWindow implements PlatformActionListener, ShareHAdapter.OnPositionListener {
    private Context context;
    private View view;
    @BindView(R.id.rv_shared)
    RecyclerView rvShared;
    private ShareHAdapter mAdapter;
    private RecommendPojo RecommendPojo;
    /**
     * Created with no Looper argument, so it is tied to the thread that constructs the popup; the
     * SDK callbacks post codes 0 (complete), 1 (error) and 2 (cancel), and the toasts and request
     * run here on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.show(context, "分享成功");
                    // Only a completed share triggers this request, with an empty parameter map; a
                    // status of 1 shows the server note only when the data code is also 1, while
                    // any other status always shows it.
                    HttpManager.getInstance(context).getShareCount(new HashMap<String, String>(), new HttpListener() {
                        @Override
                        public void onHttpSuccess(String s) {
                            BaseBean baseBean = GsonUtils.fromJson(s, BaseBean.class);
                            if (baseBean.getStatus() == 1) {
                                if (baseBean.getData().getCode() == 1) {
                                    ToastUtil.show(context, baseBean.getNote());
                                }
                            } else {
                                ToastUtil.show(context, baseBean.getNote());
                            }
                        }

                        @Override
                        public void onHttpFailure(Object o) {

                        }
                    });
                    break;
                case 1:
                    ToastUtil.show(context, "分享失败");
                    break;
                case 2:
                    ToastUtil.show(context, "分享取消");
                    break;
            }
        }
    };

    /**
     * Order matters: ButterKnife.bind must run before rvShared is touched, and getData reads the
     * arrays declared below, which Java initializes before this constructor body runs.
     */
    public SharedRecommendPopup(Context context, RecommendPojo RecommendPojo) {
        this.context = context;
        ShareSDK.initSDK(context);
        this.RecommendPojo = RecommendPojo;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_shared, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        mAdapter = new ShareHAdapter(context);
        rvShared.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvShared.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets 50 px on the left and right, 48 px above and 12 px below, in raw
                // pixels rather than dp.
                outRect.set(50, 48, 50, 12);
            }
        });
        rvShared.setAdapter(mAdapter);
        mAdapter.setListener(this);
        mAdapter.update(getData(), true);
        setAnimationStyle(R.style.popwin_anim_botton);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A fully transparent background, so only the inflated layout is visible around the sheet.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
    }

    /**
     * images, texts and types are parallel arrays read by the same index, so they must keep the
     * same length and order; for example index 2 pairs ic_qq, the "QQ" label and QQ.NAME.
     */
    public int[] images = {R.mipmap.ic_wechat, R.mipmap.ic_metion, R.mipmap.ic_qq, R.mipmap.ic_msg, R.mipmap.ic_sina, R.mipmap.ic_zone};
    public String[] texts = {"微信", "朋友圈", "QQ", "短信", "新浪微博", "QQ空间"};
    public String types[] = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, ShortMessage.NAME, SinaWeibo.NAME, QZone.NAME};

    /**
     * Builds one ShareBean per label, looping on texts.length, so a shorter images or types array
     * would throw ArrayIndexOutOfBoundsException.
     */
    private List<ShareBean> getData() {
        List<ShareBean> data = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            data.add(new ShareBean(texts[i], types[i], images[i]));
        }
        return data;
    }

    //微信
    private void WeShare(String platName, RecommendPojo shopBean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shopBean.getCtitle());
        sp.setTitleUrl(shopBean.getMain_img() + "@!original.jpg");
        //如果是item型的url网址解析，即点文章跳转到一个网址
        sp.setUrl("http://m.shop-site.example/shop/detail/" + shopBean.getId());
        sp.setText(shopBean.getIntroduce());
        try {
            sp.setImageUrl(shopBean.getMain_img() + "@!original.jpg");//网络图片rul
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置分享形式
        sp.setShareType(4);
        // ShareSDK.initSDK in the constructor has to run before this lookup; the listener is this
        // popup, so every outcome comes back through onComplete, onError or onCancel.
        Platform wechat = ShareSDK.getPlatform(platName);
        wechat.setPlatformActionListener(this); //设置分享事件回调
        wechat.share(sp);  //执行图文分享
    }

    @OnClick(R.id.img_pop_close)
    void closePop() {
        this.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        //设置主窗口透明度恢复正常
        backgroundAlpha(1.0f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        backgroundAlpha(0.7f);
    }

    /**
     * 设置主窗口的背景透明度
     *
     * @param bgAlpha float 0.0-1.0
     */
    public void backgroundAlpha(float bgAlpha) {
        if (context instanceof Activity) {
            Activity ac = (Activity) context;
            WindowManager.LayoutParams lp = ac.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ac.getWindow().setAttributes(lp);
        }
    }
    //QQ 短信 微博 QQ空间 等其他平台

    private void OtherShare(String platName, RecommendPojo shopBean) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shopBean.getCtitle());
        //如果是item型的url网址解析，即点文章跳转到一个网址
        sp.setTitleUrl("http://m.shop-site.example/shop/detail/" + shopBean.getId());
        sp.setText(shopBean.getIntroduce());
        try {
            sp.setImageUrl(shopBean.getMain_img() + "@!original.jpg");//网络图片rul
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置分享形式
        sp.setShareType(4);
        Platform wechat = ShareSDK.getPlatform(platName);
        wechat.setPlatformActionListener(this); //设置分享事件回调
        wechat.share(sp);  //执行图文分享
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.d("throwable", "成功");
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // getMessage and getCause can be null, and string concatenation then writes the word null
        // into the log line.
        Log.d("throwable", "失败" + throwable.getMessage() + throwable.getCause());
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.d("throwable", "取消");
        handler.sendEmptyMessage(2);
    }


    @Override
    public void onPosition(ShareBean shareBean) {
        if (RecommendPojo == null) {
            return;
        }
        if (shareBean.getType().equals(Wechat.NAME) || shareBean.getType().equals(WechatMoments.NAME)) {
            WeShare(shareBean.getType(), RecommendPojo);
        } else {
            OtherShare(shareBean.getType(), RecommendPojo);
        }
        this.dismiss();
    }
}
