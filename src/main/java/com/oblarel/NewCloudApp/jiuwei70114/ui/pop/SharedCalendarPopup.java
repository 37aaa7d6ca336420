/*
 * Shows a bottom sheet of six share targets for a calendar product and shares the product through
 * ShareSDK. The constructor inflates the layout, binds the RecyclerView and fills it from three
 * parallel arrays through getData. A tap reaches onPosition, which builds the share parameters in
 * WeShare or OtherShare and then closes the window. ShareSDK reports the outcome through the
 * PlatformActionListener callbacks, which post a code to the handler; on success the handler also
 * asks the server to count the share. Showing through showAtLocation dims the host activity, and
 * dismiss restores it.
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
import com.lp.library.utils.ToastUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.adapter.ShareHAdapter;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BaseBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BuyCalendarBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShareBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分享页面的popup 日历商品详情辅助分享了
 */

public class SharedCalendarPopup extends PopupWindow implements PlatformActionListener, ShareHAdapter.OnPositionListener {
    /**
     * Filled by ButterKnife.bind in the constructor, so it is null before that call and again
     * after the binding is unbound.
     */
    @BindView(R.id.rv_shared)
    RecyclerView rvShared;
    private Context context;
    private View view;
    private ShareHAdapter mAdapter;
    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the popup. Codes are 0 for success, 1 for failure and 2 for cancel; any other code
     * is ignored.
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
                            // Status 1 with data code 1 shows the server note. Status 1 with any
                            // other code shows nothing. Any other status shows the note.
                            if (baseBean.getStatus() == 1) {
                                if(baseBean.getData().getCode()==1){
                                    ToastUtil.show(context, baseBean.getNote());
                                }
                            } else {
                                ToastUtil.show(context, baseBean.getNote());
                            }
                        }

                        // Network failures are ignored, so the user sees only the earlier success
                        // toast.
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
     * shopDetailBean may be null; the popup still shows, but taps on share items then do nothing
     * (see onPosition).
     */
    public SharedCalendarPopup(Context context, BuyCalendarBean.DataBean shopDetailBean) {
        this.context = context;
        // The SDK is initialised here, before the share methods call getPlatform.
        ShareSDK.initSDK(context);
        this.shopDetailBean = shopDetailBean;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_shared, null);
        setContentView(view);
        // Must come after the layout is inflated and before rvShared is used below, or rvShared
        // would still be null.
        ButterKnife.bind(this, view);
        mAdapter = new ShareHAdapter(context);
        rvShared.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvShared.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Pixel offsets for left, top, right and bottom around every item. Two neighbours
                // end up 50 + 50 = 100 px apart, with 48 px above each item and 12 px below.
                outRect.set(50, 48, 50, 12);
            }
        });
        rvShared.setAdapter(mAdapter);
        // Registering this popup as the listener routes item taps to onPosition.
        mAdapter.setListener(this);
        // getData reads the array fields declared further down. They are instance initializers, so
        // Java fills them before this constructor body runs.
        mAdapter.update(getData(), true);
        // 设置弹出窗口特征
        setAnimationStyle(R.style.popwin_anim_botton);
        //设置弹出窗口的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置可获取焦点
        setFocusable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //点back键和其他地方使其消失,设置了这个才能触发Touch事件
        setBackgroundDrawable(dw);

    }

    /**
     * Builds one ShareBean per index of the parallel arrays. texts.length sets the count, so types
     * and images need at least as many entries, or an ArrayIndexOutOfBoundsException is thrown.
     * Example: index 2 pairs "QQ" with QQ.NAME and ic_qq.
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
     * Icons in the same order as texts and types; index i in all three arrays describes one share
     * target.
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
     * Used for the Wechat and WechatMoments types. The product link goes into setUrl, built from a
     * fixed prefix plus the product id. titleUrl and imageUrl both get the main image with the
     * same suffix appended.
     */
    private void WeShare(String weChat, BuyCalendarBean.DataBean detailBean) {
        Platform.ShareParams sp = new Platform.ShareParams();//分享
        sp.setTitle(detailBean.getCtitle());//标题
        sp.setTitleUrl(detailBean.getMain_img() + "@!original.jpg");
        sp.setUrl("http://m.shopsite.example/shop/detail/" + detailBean.getId());//跳的连接
        sp.setText(detailBean.getIntroduce());//描述信息
        // If setting the image URL throws, the stack trace is printed and the share goes ahead
        // without the image.
        try {
            sp.setImageUrl(detailBean.getMain_img() + "@!original.jpg");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        sp.setShareType(Platform.SHARE_WEBPAGE);
        // The platform is looked up by the name string taken from the types array.
        Platform p = ShareSDK.getPlatform(weChat);//微信
        // Set before share so that the outcome reaches onComplete, onError or onCancel.
        p.setPlatformActionListener(this);//设置监听
        p.share(sp);//执行操作
    }

    @OnClick(R.id.img_pop_close)
    void closePop() {
        dismiss();
    }

    /**
     * Restores full opacity after the window closes. This runs for the close button, for a tap on
     * a share item and for any other call to dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1f);
    }

    /**
     * Only this show method dims the activity. Showing the popup with showAsDropDown would leave
     * the background at full opacity.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        backgroundAlpha(0.7f);
    }

    /**
     * Sets the alpha of the whole activity window: 1 is opaque and 0.7 is dimmed. A context that
     * is not an Activity is left unchanged.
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
    private void OtherShare(String weChat, BuyCalendarBean.DataBean detailBean) {
        // Used for every type except the two WeChat ones. The product link goes into titleUrl and
        // setUrl is not called; the other steps match WeShare.
        Platform.ShareParams sp = new Platform.ShareParams();//分享
        sp.setTitle(detailBean.getCtitle());//标题
        sp.setTitleUrl("http://m.shopsite.example/shop/detail/" + detailBean.getId());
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
     * Each callback logs the outcome and posts its code, so the toasts and the count request run
     * on the handler's thread.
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
     * The product being shared; it is set once in the constructor and read in onPosition.
     */
    private BuyCalendarBean.DataBean shopDetailBean;

    @Override
    public void onPosition(ShareBean item) {
        // Without a product, nothing is shared and the popup stays open.
        if (shopDetailBean == null) return;
        // Example: tapping 朋友圈 gives WechatMoments.NAME and goes to WeShare; tapping 短信 gives
        // ShortMessage.NAME and goes to OtherShare.
        if (item.getType().equals(Wechat.NAME) || item.getType().equals(WechatMoments.NAME)) {
            //        微信或朋友圈
            WeShare(item.getType(), shopDetailBean);
        } else {
            OtherShare(item.getType(), shopDetailBean);
        }
        // Closes right after the share starts. The result still arrives through the listener and
        // the handler.
        dismiss();
    }
}
