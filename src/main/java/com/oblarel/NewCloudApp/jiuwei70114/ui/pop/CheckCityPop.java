/*
 * Lets the user pick the current city from a configured list and shows where the device is
 * located. The constructor relies on BasePop to inflate contentViewID() and bind the views,
 * because listView is used right after super returns. It fills the list with one radio button per
 * city, checking the one whose id matches the "city" preference, and starts a location request
 * whose result arrives in MyLocationListener. Picking a city saves its id, posts a CHECK_CITY
 * event on the default EventBus and closes the popup; tapping fl_null also closes it.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lp.library.base.BaseMsgEvent;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.db.EventBusSetting;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * * description：切换城市
 */

public class CheckCityPop extends BasePop {


    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.fl_null)
    FrameLayout flNull;
    @BindView(R.id.ll_city_now)
    LinearLayout llCityNow;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_city_now)
    TextView tvCityNow;
    @BindView(R.id.ll_city_open)
    LinearLayout llCityOpen;
    private LocationClient mLocationClient;
    private PrefrenceUtil pf;
    private int city;
    /**
     * Also iterated by MyLocationListener to match the located city, so it must not be null.
     */
    private final List<CityConfigBean.DataBean.AllCityBean> citys;

    public CheckCityPop(List<CityConfigBean.DataBean.AllCityBean> citys, Context context) {
        super(context);
        this.citys = citys;
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pf = PrefrenceUtil.getInstance(context);
        // Saved city id, defaulting to 1 when nothing has been stored. It is read once here, so
        // rows bound later still compare against this value.
        city = pf.getInt("city", 1);
        listView.setAdapter(new CommonAdapter<CityConfigBean.DataBean.AllCityBean>(context, R.layout
                .city_item_layout, citys) {
            @Override
            protected void convert(ViewHolder holder, CityConfigBean.DataBean.AllCityBean bean, int
                    position) {
                RadioButton radioButton = holder.getView(R.id.tv_city_bj);
                radioButton.setText(bean.getCity_zh());
                // Only the row whose id equals the saved id starts checked.
                radioButton.setChecked(bean.getCity_id() == city);
                holder.setOnClickListener(R.id.tv_city_bj, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((RadioButton) view).setChecked(true);
                        pf.setInt("city", bean.getCity_id());
                        // The preference is written before the event is posted, so a subscriber
                        // that reads "city" in response sees the new id.
                        EventBus.getDefault().post(new BaseMsgEvent<>(1, EventBusSetting.CHECK_CITY));
                        CheckCityPop.this.dismiss();
                    }
                });
            }
        });

        startLocation();
    }

    @Override
    public void showPopDownView(View view) {
        showPopDownView1(view);
    }

    public void showPopDownView1(View v) {
        if (isShowing()) {
            return;
        }
        // On API 23 and above, the popup is placed with showAtLocation against the activity's
        // decor view, at the anchor's bottom edge. An anchor at y = 200 in its window with height
        // 48 gives a top offset of 248. Older versions use showAsDropDown on the anchor instead.
        // The cast requires context to be an Activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.TOP, 0,
                    location[1] + v.getHeight());
        } else {
            showAsDropDown(v);
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.pop_check_city;
    }

    @Override
    protected boolean isBackgroundAlpha() {
        return false;
    }

    @Override
    protected int getAnimalStyle() {
        return R.style.popwin_anim_fade;
    }


    /**
     * 声明定位回调监听器
     */

    public class MyLocationListener implements BDLocationListener {
        /**
         * 接收异步返回的定位结果，参数是BDLocation类型参数
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // With no city name, the current-city row is removed from the layout entirely.
            if (TextUtils.isEmpty(bdLocation.getCity())) {
                llCityNow.setVisibility(View.GONE);
            } else {
                llCityNow.setVisibility(View.VISIBLE);
                String city = bdLocation.getCity();
                tvCityNow.setText(city);
                // Checks whether the located name contains any configured city's name. The first
                // match hides the tvDes note and stops; only when no city matches is the note
                // shown.
                Iterator<CityConfigBean.DataBean.AllCityBean> iterator = citys.iterator();
                while (iterator.hasNext()) {
                    CityConfigBean.DataBean.AllCityBean cityBean = iterator.next();
                    if (city.contains(cityBean.getCity_zh())) {
                        tvDes.setVisibility(View.INVISIBLE);
                        return;
                    }
                }
                tvDes.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 定位
     */
    private void startLocation() {
        // Uses the inherited context, and a new client is created and started for each popup
        // instance.
        this.mLocationClient = new LocationClient(context);
        LocationClientOption mOption = new LocationClientOption();
        mOption.setOpenGps(true); // 打开gps
        mOption.setAddrType("all");

        mOption.setPriority(LocationClientOption.NetWorkFirst);

        mOption.setPriority(LocationClientOption.GpsFirst);
        mOption.disableCache(true);
        mLocationClient.setLocOption(mOption);
        // 注册监听函数
        MyLocationListener myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        //启动定位
        mLocationClient.start();
    }

    /**
     * Tapping the fl_null frame closes the popup without changing the saved city.
     */
    @OnClick(R.id.fl_null)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_null:
                this.dismiss();
                break;
        }
    }
}
