/*
 * Shows a bottom sheet of six share targets for a shop product and shares it through ShareSDK,
 * using a link prefix chosen by the current city. The constructor first starts reading the cached
 * city configuration, which may replace shareUrl, and then inflates the layout and fills the
 * horizontal list from three parallel arrays. A tap reaches onPosition, which builds parameters in
 * WeShare or OtherShare and closes the window. ShareSDK results pass through the listener
 * callbacks to the handler, which shows toasts and, on success, reports the share to the server.
 * showAtLocation dims the host activity, and dismiss restores it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lp.library.utils.PrefrenceUtil;
import com.lp.library.utils.ToastUtil;
import com.lp.library.utils.file.FileCacheUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ShareHAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BaseBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SharedPopup extends PopupWindow implements PlatformActionListener, ShareHAdapter.OnPositionListener {
    @BindView(R.id.rv_shared)
    RecyclerView rvShared;
    private Context context;
    private View view;
    private ShareHAdapter mAdapter;
    // City-less product link prefix, used until the cached city configuration gives the city's one.
    private String shareUrl = "https://m.shopsite.example/shop/detail/";
    /**
     * Runs on the looper of the thread that builds the popup. Code 0 means success, 1 failure and
     * 2 cancel; any other code does nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    ToastUtil.show(context,  "分享成功");
                    // 分享成功统计分享次数
                    HttpManager.getInstance(context).getShareCount(new HashMap<String, String>(), new HttpListener() {
                        @Override
                        public void onHttpSuccess(String json) {
                            BaseBean baseBean = GsonUtils.fromJson(json, BaseBean.class);
                            // Status 1 with data code 1 shows the note; status 1 with another code
                            // shows nothing; any other status shows the note.
                            if (baseBean.getStatus() == 1) {
                                if(baseBean.getData().getCode()==1){
                                    ToastUtil.show(context, baseBean.getNote());
                                }
                            } else {
                                ToastUtil.show(context, baseBean.getNote());
                            }
                        }

                        // Failed count requests are silently ignored.
                        @Override
                        public void onHttpFailure(Object obj) {

                        }
                    });

                    break;
                case 1:
                    ToastUtil.show(context,  "分享失败");
                    break;
                case 2:
                    ToastUtil.show(context,  "分享取消");
                    break;
            }
        }
    };

    /**
     * shopDetailBean may be null, in which case taps do nothing. getShareUrl's return value is not
     * used; the share methods read the shareUrl field at tap time.
     */
    public SharedPopup(Context context, ShopDetailBean shopDetailBean) {
        this.context = context;
        // Initialised here, before any getPlatform call in the share methods.
        ShareSDK.initSDK(context);
        this.shopDetailBean = shopDetailBean;
        getShareUrl();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_shared, null);
        setContentView(view);
        // Binds rvShared and the close click; this must happen after inflation and before rvShared
        // is configured below.
        ButterKnife.bind(this, view);
        mAdapter = new ShareHAdapter(context);
        rvShared.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvShared.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Left, top, right and bottom pixel offsets for every item, so neighbours sit 50 +
                // 50 = 100 px apart.
                outRect.set(50, 48, 50, 12);
            }
        });
        rvShared.setAdapter(mAdapter);
        mAdapter.setListener(this);
        // The arrays read by getData are instance initializers, already set when this constructor
        // body runs, even though they are declared later.
        mAdapter.update(getData(), true);
        // 设置弹出窗口特征
        setAnimationStyle(R.style.popwin_anim_botton);
        //设置弹出窗口的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可获取焦点
        setFocusable(true);

    }

    /**
     * Builds one ShareBean per index. texts.length decides the count, so types and images must be
     * at least as long. Example: index 3 pairs "短信" with ShortMessage.NAME and ic_msg.
     */
    private List<ShareBean> getData() {
        List<ShareBean> list = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            ShareBean bean = new ShareBean(texts[i], types[i], images[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Parallel to texts and types: the same index in all three arrays is one share target.
     */
    public  int[] images = new int[]{
            R.mipmap.ic_wechat,
            R.mipmap.ic_metion,
            R.mipmap.ic_qq,
            R.mipmap.ic_msg,
            R.mipmap.ic_sina,
            R.mipmap.ic_zone,

    };

    public  String[] texts = new String[]{
            "微信",
            "朋友圈",
            "QQ",
            "短信",
            "新浪微博",
            "QQ空间",

    };
    /**
     * 分享第三方的参数
     */
    public String[] types = new String[]{
            Wechat.NAME,
            WechatMoments.NAME,
            QQ.NAME,
            ShortMessage.NAME,
            SinaWeibo.NAME,
            QZone.NAME
    };
    /**
     * Handles the Wechat and WechatMoments types. titleUrl and imageUrl use the main image with
     * the suffix appended, and the product link goes into setUrl.
     */
    private void WeShare(String weChat, ShopDetailBean detailBean) {
        Platform.ShareParams sp = new Platform.ShareParams();//分享
        sp.setTitle(detailBean.getCtitle());//标题
        sp.setTitleUrl(detailBean.getMain_img() + "@!original.jpg");
        // shareUrl is read now, so the city prefix is used only if the cache callback has already
        // run. The id is appended directly after the trailing slash; for example, id 42 ends the
        // link with /shop/detail/42.
        sp.setUrl(shareUrl+ detailBean.getId());//跳的连接
        sp.setText(detailBean.getIntroduce());//描述信息
        // If setting the image URL throws, the trace is printed and sharing continues without the
        // image.
        try {
            sp.setImageUrl(detailBean.getMain_img()+ "@!original.jpg");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform p = ShareSDK.getPlatform(weChat);//微信
        // Registered before share so that the result reaches this popup's callbacks.
        p.setPlatformActionListener(this);//设置监听
        p.share(sp);//执行操作
    }

    // 异步读取城市配置，按当前城市拼出分享链接前缀
    private String getShareUrl( ) {
        // The listener receives the object cached under the key "CityConfigBean"; shareUrl changes
        // only inside this callback.
        FileCacheUtil.getInstance(context).readObject("CityConfigBean", new FileCacheUtil.FileListener() {
                    @Override
                    public void onEnd(Object obj) {
                        // Nothing cached: the default prefix without a city stays.
                        if (obj == null) return;
                        // A cached object of another type would throw ClassCastException here.
                        CityConfigBean locationBean = (CityConfigBean) obj;
                        List<CityConfigBean.DataBean.AllCityBean> allCity = locationBean.getData().getAll_city();
                        // The current city id from preferences, or 1 when none is stored.
                        int cityId = PrefrenceUtil.getInstance(context).getInt("city", 1);
                        // The first city whose id matches puts its city_en between the host and
                        // /shop/detail/. For example, city_en "abc" gives the host followed by
                        // /abc/shop/detail/. If no city matches, the prefix is unchanged.
                        for (CityConfigBean.DataBean.AllCityBean cityBean : allCity) {
                            if (cityId == cityBean.getCity_id()) {
                                String urlOther = cityBean.getCity_en();
                                shareUrl = "https://m.shopsite.example/" + urlOther+ "/shop/detail/";
                                break;
                            }
                        }

                    }
                }

        );
        // Returns the prefix as it stands at this moment; an update made later by the callback
        // changes only the field.
        return shareUrl;
    }
    @OnClick(R.id.img_pop_close)
    void closePop() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // Restores full opacity after closing, whether the close comes from the close button, from
        // onPosition or from any other caller.
        super.dismiss();
        backgroundAlpha(1f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only this show method dims the background; other PopupWindow show methods are not
        // overridden.
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.7f);
    }

    /**
     * Changes the alpha of the host activity's window (1 opaque, 0.7 dimmed); for a non-Activity
     * context it does nothing.
     */
    public void backgroundAlpha(float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                    .getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }

    }

    //其他
    private void OtherShare(String weChat, ShopDetailBean detailBean) {
        // Used for QQ, ShortMessage, SinaWeibo and QZone. The city-based product link goes into
        // titleUrl and setUrl is not called; the other steps match WeShare.
        Platform.ShareParams sp = new Platform.ShareParams();//分享
        sp.setTitle(detailBean.getCtitle());//标题
        // Like WeShare, this uses whatever prefix shareUrl holds when the user taps.
        sp.setTitleUrl(shareUrl + detailBean.getId());
        sp.setText(detailBean.getIntroduce());//描述信息
        try {
            sp.setImageUrl(detailBean.getMain_img() + "@!original.jpg");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform p = ShareSDK.getPlatform(weChat);
        p.setPlatformActionListener(this);//设置监听
        p.share(sp);//执行操作
    }
    /**
     * Each callback logs the outcome and posts its code; toasts and the count request then run on
     * the handler's thread.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        //        发送消息
        Log.d("throwable", "成功");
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
     * Set once by the constructor and read by onPosition.
     */
    private ShopDetailBean shopDetailBean;


    @Override
    public void onPosition(ShareBean item) {
        // With no product, the tap is ignored and the window stays open.
        if (shopDetailBean == null) return;
        // Example: a tap on 微信 gives Wechat.NAME and goes to WeShare; a tap on QQ空间 gives
        // QZone.NAME and goes to OtherShare.
        if (item.getType().equals(Wechat.NAME) || item.getType().equals(WechatMoments.NAME)) {
            //        微信或朋友圈
            WeShare(item.getType(), shopDetailBean);
        } else {
            OtherShare(item.getType(), shopDetailBean);
        }
        // Closes as soon as the share starts; the outcome is still delivered later through the
        // listener and the handler.
        dismiss();
    }
}
