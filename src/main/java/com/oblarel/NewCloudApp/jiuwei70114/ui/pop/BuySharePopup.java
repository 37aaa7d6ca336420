/*
 * Presents a horizontal row of share targets and, when one is tapped, builds share parameters from
 * the given SharedBean and hands them to ShareSDK for that platform. The constructor initialises
 * ShareSDK, binds the RecyclerView and fills its adapter from getData. It registers this popup as
 * the adapter's listener, so taps arrive in onPosition. onPosition sends the Wechat and
 * WechatMoments types to WeShare and every other type to OtherShare, then closes the window.
 * ShareSDK reports results through the PlatformActionListener methods, which only post a message
 * code to handler. handleMessage then shows a toast or, on success, requests the share count from
 * the server.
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
import android.widget.LinearLayout;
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
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SharedBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分享
 */
public class BuySharePopup extends PopupWindow implements PlatformActionListener,
        ShareHAdapter.OnPositionListener {

    @BindView(R.id.rv_shared)
    RecyclerView rvShared;

    private Context context;
    private ShareHAdapter mAdapter;
    private SharedBean sharedBean;
    private View view;

    public BuySharePopup(Context context, SharedBean sharedBean) {
        this.context = context;
        this.sharedBean = sharedBean;
        ShareSDK.initSDK(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.pop_shared, null);

        setContentView(view);
        ButterKnife.bind(this, view);

        mAdapter = new ShareHAdapter(context);
        rvShared.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvShared.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Gives each share item 50 px of space on the left and right, 48 px above and 12
                // px below.
                outRect.set(50, 48, 50, 12);
            }
        });
        rvShared.setAdapter(mAdapter);
        mAdapter.setListener(this);
        mAdapter.update(getData(), true);

        this.setAnimationStyle(R.style.popwin_anim_botton);
        // 设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0);
        // 设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    /**
     * images, texts and types are parallel arrays in which index i of each describes the same
     * target. They must stay in the same order and be at least as long as texts, whose length
     * drives the loop in getData.
     */
    public int[] images = {R.mipmap.ic_wechat, R.mipmap.ic_metion, R.mipmap.ic_qq,
            R.mipmap.ic_msg, R.mipmap.ic_sina, R.mipmap.ic_zone};

    public String[] texts = {"微信", "朋友圈", "QQ", "短信", "新浪微博", "QQ空间"};
    public String[] types = {Wechat.NAME, WechatMoments.NAME, QQ.NAME, ShortMessage.NAME, SinaWeibo.NAME, QZone.NAME};

    /**
     * Builds one ShareBean per index; for example, index 0 pairs the first label with Wechat.NAME
     * and R.mipmap.ic_wechat.
     */
    private List<ShareBean> getData() {
        List<ShareBean> list = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            list.add(new ShareBean(texts[i], types[i], images[i]));
        }
        return list;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 设置弹出窗体背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Dims or restores the whole activity window behind the popup; for any context that is not
        // an Activity it does nothing.
        if (context instanceof Activity) {//activity
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha; //0.0-1.0
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    /**
     * Shares as a web page card. Title, text and image come from the bean, and both the title link
     * and the page link are its url. The image url call is wrapped so that a failure there is only
     * printed and the share still goes ahead.
     */
    private void WeShare(String platform, SharedBean shareBean) {
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(shareBean.getTitle());
        sp.setTitleUrl(shareBean.getUrl()); // 标题的超链接
        sp.setText(shareBean.getContent());
        sp.setUrl(shareBean.getUrl());
        try {
            sp.setImageUrl(shareBean.getIcon());
        } catch (Exception e) {
            e.printStackTrace();
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform weixin = ShareSDK.getPlatform(platform);
        weixin.setPlatformActionListener(this);

        // 执行分享
        weixin.share(sp);
    }

    @OnClick(R.id.img_pop_close)
    void closePop() {
        this.dismiss();
    }

    /**
     * Shares as plain text, choosing the title and body by platform before calling share.
     */
    private void OtherShare(String platform, SharedBean shareBean) {
        final Platform.ShareParams sp = new Platform.ShareParams();
        // For WechatMoments the bean's content is used as the title in place of its title.
        if (platform.equals(WechatMoments.NAME)) {
            sp.setTitle(shareBean.getContent());
        } else {
            sp.setTitle(shareBean.getTitle());
        }
        sp.setTitleUrl(shareBean.getUrl()); // 标题的超链接
        // For SinaWeibo and ShortMessage the url is appended directly to the content with no
        // separator, so content "abc" and url "u" become the text "abcu". Other platforms get the
        // content alone.
        if (platform.equals(SinaWeibo.NAME) || platform.equals(ShortMessage.NAME)) {
            sp.setText(shareBean.getContent() + shareBean.getUrl());
            sp.setImageUrl(shareBean.getIcon());
        } else {
            sp.setText(shareBean.getContent());
            sp.setImageUrl(shareBean.getIcon());
        }
        sp.setShareType(Platform.SHARE_TEXT);
        Platform weixin = ShareSDK.getPlatform(platform);
        weixin.setPlatformActionListener(this);
        // 执行分享
        weixin.share(sp);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Log.d("throwable", "成功");
        // Codes 0, 1 and 2 sent from these callbacks are what handleMessage switches on for
        // success, failure and cancel, so changing one side means changing the other.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Log.d("throwable", "失败" + throwable.getMessage() + throwable.getCause());
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Log.d("throwable", "取消");
        handler.sendEmptyMessage(2);
    }

    /**
     * Created with the no-argument constructor, so it is tied to the looper of the thread that
     * builds the popup. The toasts and the count request therefore run on that thread, whatever
     * thread the callbacks arrive on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://成功
                    // On success, calls getShareCount with empty parameters. A status of 1 shows
                    // the note only when the data code is 1, any other status always shows the
                    // note, and a network failure shows nothing.
                    HttpManager.getInstance(context).getShareCount(new HashMap<>(), new HttpListener() {
                        @Override
                        public void onHttpSuccess(String result) {
                            BaseBean baseBean = GsonUtils.fromJson(result, BaseBean.class);
                            if (baseBean.getStatus() == 1) {
                                int code = baseBean.getData().getCode();
                                if (code == 1) {
                                    ToastUtil.show(context, baseBean.getNote());
                                }
                            } else {
                                ToastUtil.show(context, baseBean.getNote());
                            }
                        }

                        @Override
                        public void onHttpFailure(Object error) {
                        }
                    });
                    break;
                case 1://失败
                    ToastUtil.show(context, "分享失败");
                    break;
                case 2://取消
                    ToastUtil.show(context, "分享取消");
                    break;
            }
        }
    };

    @Override
    public void onPosition(ShareBean bean) {
        // The count request is sent before the null check, so it goes out even when there is
        // nothing to share.
        shareGetCount();
        // Without a SharedBean nothing is shared, and the early return also skips dismiss, so the
        // window stays open.
        if (sharedBean == null) {
            return;
        }
        if (bean.getType().equals(Wechat.NAME) || bean.getType().equals(WechatMoments.NAME)) {
            WeShare(bean.getType(), sharedBean);//微信分享
        } else {
            OtherShare(bean.getType(), sharedBean);
        }
        // Closes right after starting the share; the outcome is reported later through the
        // listener callbacks and handler.
        this.dismiss();
    }

    /**
     * Sends the same getShareCount request used on the success path, but the parsed reply produces
     * no visible effect and failures are ignored.
     */
    private void shareGetCount() {
        HttpManager.getInstance(context).getShareCount(new HashMap<>(), new HttpListener() {
            @Override
            public void onHttpSuccess(String result) {
                BaseBean baseBean = GsonUtils.fromJson(result, BaseBean.class);
                if (baseBean.getStatus() == 1) {
                    int code = baseBean.getData().getCode();
                    if (code == 1) {
                    }
                }
            }

            @Override
            public void onHttpFailure(Object error) {

            }
        });
    }
}
