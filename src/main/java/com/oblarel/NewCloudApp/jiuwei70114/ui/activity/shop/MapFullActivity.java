/*
 * Shows a street-level panorama of one shop in a full-screen view and marks the shop on it.
 * getExtraEvent prepares the application-wide BMapManager and copies the panorama bean and the
 * optional num and consume strings out of the bundle. initialize relies on those fields to
 * configure the PanoramaView, wire the back button and schedule a top popup. When the panorama
 * finishes loading, the listener applies the stored pitch and heading and adds the shop marker.
 * One Handler carries both popup timers and is emptied in finish, and the lifecycle overrides pass
 * pause, resume and destroy on to the panorama view.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.baidu.lbsapi.BMapManager;
import com.baidu.lbsapi.panoramaview.ImageMarker;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;
import com.baidu.lbsapi.tools.Point;
import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.PanoramaBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.LepuApp;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DetailCountTopPop;

public class MapFullActivity extends BaseActivity {

    @BindView(R.id.pv_map)
    PanoramaView panoramaView;
    @BindView(R.id.img_back)
    ImageView mback;
    @BindView(R.id.rl_map)
    RelativeLayout rlMap;

    /**
     * Holds the panorama position, optional pitch and heading strings and marker coordinates; when
     * it is null, showFullScale leaves the view unconfigured.
     */
    private PanoramaBean mPanoramaBean;

    /**
     * Count placed in the popup message; when null or empty, no popup is scheduled at all.
     */
    private String num;
    /**
     * Only the value "1" selects the count message in showCountPop.
     */
    private String consume;
    /**
     * Shared by the 2000 ms popup delay and the 5000 ms dismissal, so clearing it in finish
     * cancels both.
     */
    private Handler handler = new Handler();
    /**
     * Kept so onDestroy can dismiss a popup that is still showing.
     */
    private DetailCountTopPop countPop;

    @Override
    protected void getExtraEvent(Bundle savedInstanceState) {
        // Runs ahead of the superclass call, so the map manager is in place before any superclass
        // setup.
        initBMapManager();
        super.getExtraEvent(savedInstanceState);
        mPanoramaBean = (PanoramaBean) savedInstanceState.getSerializable("SHOP_PANORAMA");
        num = savedInstanceState.getString("num");
        consume = savedInstanceState.getString("consume");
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
    protected int contentViewID() {
        return R.layout.activity_map_full;
    }

    @Override
    protected void initialize() {
        setTitleBar(getResources().getString(R.string.map_title));
        showFullScale();
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // The popup appears 2 s after initialize; the isFinishing check stops it from being shown
        // on a closing activity.
        if (!TextUtils.isEmpty(num)){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()){
                        showCountPop(num,consume);
                    }
                }
            },2000);
        }
    }

    private void initBMapManager() {
        try {
            LepuApp application = (LepuApp) getApplication();
            // The manager lives on the application and is created only while that field is null,
            // so later opens of this screen reuse it; any exception is printed and swallowed.
            if (application.mBMapManager == null) {
                application.mBMapManager = new BMapManager(application);
                application.mBMapManager.init(new LepuApp.MyGeneralListener());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFullScale() {
        if (this.mPanoramaBean == null) {
            return;
        }
        this.panoramaView.setPanoramaZoomLevel(3);
        this.panoramaView.setShowTopoLink(true);
        this.panoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
        this.panoramaView.setPanoramaViewListener(new PanoramaViewListener() {
            @Override
            public void onLoadPanoramaBegin() {

            }

            @Override
            public void onLoadPanoramaEnd(String s) {
                // Pitch and heading are set only after loading ends and only when the strings are
                // non-empty; each is parsed with Float.parseFloat, so "15" becomes 15.0f.
                if (!TextUtils.isEmpty(mPanoramaBean.getPitch())) {
                    panoramaView.setPanoramaPitch(Float.parseFloat(mPanoramaBean.getPitch()));
                }
                if (!TextUtils.isEmpty(mPanoramaBean.getHeading())) {
                    panoramaView.setPanoramaHeading(Float.parseFloat(mPanoramaBean.getHeading()));
                }

                showLable(mPanoramaBean.getLable_lon(), mPanoramaBean.getLable_lat(),
                        mPanoramaBean.getTitle());
            }

            @Override
            public void onMessage(String s, int i) {

            }

            @Override
            public void onCustomMarkerClick(String s) {

            }

            @Override
            public void onDescriptionLoadEnd(String s) {

            }

            @Override
            public void onLoadPanoramaError(String s) {

            }

            @Override
            public void onMoveStart() {

            }

            @Override
            public void onMoveEnd() {

            }
        });
        // Loading starts here, after the listener is attached, so onLoadPanoramaEnd is not missed.
        this.panoramaView.setPanorama(mPanoramaBean.getP_lon(),
                mPanoramaBean.getP_lat());

    }

    private void showLable(double longitude, double latitude, String title) {
        // Places the ic_myshop image at the given longitude and latitude inside the panorama.
        ImageMarker marker = new ImageMarker();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_myshop);
        marker.setMarker(drawable);
        marker.setMarkerPosition(new Point(longitude, latitude));
        panoramaView.addMarker(marker);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        panoramaView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        panoramaView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The panorama view is destroyed and any popup dismissed before the superclass teardown.
        panoramaView.destroy();
        if (countPop != null) {
            countPop.dismiss();
            countPop = null;
        }
        super.onDestroy();
    }

    private void showCountPop(String num, String consume) {
        String content;
        // With consume "1" and num "3", the HTML text puts "3" inside a font span colored #de4b4f;
        // any other consume value gives the fixed message without a count.
        if (consume.equals("1")){
            content = "您今天还可免费查看<font color='#de4b4f'>" + num + "套</font>商铺";
        }else {
            content = "本次查看不占用看铺机会";
        }
        final DetailCountTopPop successPop = new DetailCountTopPop(this, content);
        countPop = successPop;
        successPop.showAtLocation(rlMap, Gravity.TOP, 0, 0);
        // Dismissal follows 5000 ms after showing, about 7 s after initialize, unless the activity
        // is finishing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    successPop.dismiss();
                }
            }
        }, 5000);
    }
    @Override
    public void finish() {
        // Removing every pending callback keeps both popup runnables from firing after the
        // activity ends.
        handler.removeCallbacksAndMessages(null);
        super.finish();
    }

    @Override
    public void onError(ErrorBean errorType) {

    }

    @Override
    public void onFialure(String msg) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }
}
