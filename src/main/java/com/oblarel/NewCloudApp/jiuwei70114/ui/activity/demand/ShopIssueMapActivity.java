/*
 * Lets the user pick a point on a Baidu map and returns its coordinates to the calling screen.
 * initialize sets up the map and waits for it to finish loading before starting location, which
 * centers the map on the device's GPS or network fix. Tapping the location label opens a search
 * screen; an address picked there comes back with result code 108 and moves the map to it. The
 * confirm button returns whatever point is at the map center, under the extras "lat" and "lng",
 * with result code ISSUEMAP_RESULE. Pause, resume and destroy are forwarded to the MapView, and
 * the location client is stopped on destroy.
 */
package com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.lp.library.bean.ErrorBean;
import com.oblarel.NewCloudApp.jiuwei70114.R;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LocBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapSearchShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;

/**
 * 描述：选点
 */
public class ShopIssueMapActivity extends BaseActivity {

  /**
   * Used as the result code, not a request code, so the caller has to compare resultCode against
   * it.
   */
  public static final int ISSUEMAP_RESULE = 104832;
  @BindView(R.id.mv_mapview) MapView mMapView;
  @BindView(R.id.img_back) ImageView ivBack;
  @BindView(R.id.iv_search) TextView mLocationBt;
  @BindView(R.id.tv_location) TextView tvLocation;
  BaiduMap mBaiduMap;
  MyLocationConfiguration cfg_normal;
  LocationClient client;

  @Override
  protected int contentViewID() {
    return R.layout.activity_issue_map;
  }

  @Override
  protected boolean isSetSystemBar() {
    return false;
  }

  @Override
  protected boolean isTranparent() {
    return false;
  }

  @Override
  protected boolean isBindEventBus() {
    return false;
  }

  @Override
  public void onError(ErrorBean errorBean) {

  }

  @Override
  public void onFialure(String string) {

  }

  @Override
  protected void initialize() {
    mMapView.showZoomControls(false);
    mBaiduMap = mMapView.getMap();
    // Zoom is clamped to levels 12 to 21; the 15 used after a location fix and the 18.5 used after
    // a search both fall inside this range.
    mBaiduMap.setMaxAndMinZoomLevel(21, 12);
    // Location starts only once the map has loaded, so the first fix re-centers a map that is
    // ready to take a new status.
    mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
      @Override
      public void onMapLoaded() {
        startLocation();
      }
    });
    initClicks();
  }

  private void startLocation() {
    /** 设置图层 */
    mBaiduMap.setMyLocationEnabled(true);
    // 配置定位图层显示方式
    if (cfg_normal == null)
      cfg_normal = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
    mBaiduMap.setMyLocationConfigeration(cfg_normal);
    // 定位初始化
    client = new LocationClient(this);

    // 定位接口回调监听
    client.registerLocationListener(new BDLocationListener() {

      @Override
      public void onReceiveLocation(BDLocation location) {

        int locType = location.getLocType();
        // Only GPS and network fixes move the map; any other location type keeps the current
        // center and only resets zoom to 15.
        if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
          MyLocationData data = new MyLocationData.Builder()
              .accuracy(location.getRadius())
              .direction(location.getDirection())
              .latitude(location.getLatitude())
              .longitude(location.getLongitude()).build();
          mBaiduMap.setMyLocationData(data);
          LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
          // For example, a fix at latitude 31.2, longitude 121.5 sets the map center to that point
          // at zoom 15, and the confirm button would return those values unless the user pans
          // first.
          MapStatusUpdate myUpdate = MapStatusUpdateFactory.newLatLngZoom(ll, 15.0f); // 地图缩放比例
          mBaiduMap.setMapStatus(myUpdate); // 将地图显示到当前位置
        } else {
          // 定位失败时保持当前中心点，只设置缩放
          MapStatusUpdate myUpdate = MapStatusUpdateFactory.newLatLngZoom(mBaiduMap.getMapStatus().target, 15.0f); // 地图缩放比例
          mBaiduMap.setMapStatus(myUpdate);
        }
      }

    });

    LocationClientOption option = new LocationClientOption();
    option.setOpenGps(true);
    // bd09ll yields coordinates in the same system the map's LatLng uses, so they go onto the map
    // without any conversion.
    option.setCoorType("bd09ll");//百度经纬度坐标
    client.setLocOption(option);
    client.start();// 开始定位
  }

  private void initClicks() {
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    mLocationBt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent();
        // The map center is returned, not the device location, so the user's panning or a search
        // result decides the chosen point.
        LatLng center = mBaiduMap.getMapStatus().target;
        intent.putExtra("lat", center.latitude);
        intent.putExtra("lng", center.longitude);
        setResult(ISSUEMAP_RESULE, intent);
        finish();
      }
    });
    tvLocation.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The current label text is passed as the search key; request code 1 is not checked when
        // the result comes back, only the result code.
        Intent intent = new Intent(ShopIssueMapActivity.this, MapSearchShopsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", tvLocation.getText().toString());
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);
      }
    });

  }

  @Override
  public void onPause() {
    super.onPause();
    // activity 暂停时同时暂停地图控件
    mMapView.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // activity 恢复时同时恢复地图控件
    mMapView.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The client exists only once the map has loaded, so it may still be null here if the screen
    // closes earlier.
    if (client != null) {
      client.stop();
    }
    //地图销毁
    mMapView.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 108) {
      // With result code 108, the returned intent has to carry a LocBean under "LOC_BEAN".
      Bundle bundle = data.getExtras();
      LocBean locBean = (LocBean) bundle.get("LOC_BEAN");
      search(locBean);
    }
  }

  private void search(LocBean bean) {
    String address = bean.getAddress();
    tvLocation.setText(address);
    // The address goes into the label and the map animates to zoom 18.5, closer than after a
    // location fix, so that a following confirm returns this point.
    LatLng latLng = new LatLng(bean.getLat(), bean.getLon());
    //改变地图状态
    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 18.5f));
  }
}
