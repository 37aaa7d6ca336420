/*
 * Robolectric tests of the map screens at xxhdpi: the points map with its filter screen, a shop's
 * map and street panorama, place search, the position picker, and the older area, nearby and shops
 * maps. Each test builds a screen, gets its BaiduMap from mv_mapview, and waits for the markers,
 * zoom levels, overlays or texts that the backend's replies produce. District, area and shop
 * markers are told apart by the bean stored under "bean" in their extra info. The user's position
 * and city come from the stub.location.* system properties, which are set inside try and cleared
 * in finally so they do not reach later tests. Moves between screens follow the intents collected
 * per activity in startedBy; each next screen is built from those intents, and results are handed
 * back with receiveResult.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.click;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.logInThroughPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MapShopsAreaBean;
import com.google.gson.Gson;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapSXActivity;
import com.oblarel.NewCloudApp.jiuwei70114.bean.HotBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapFullActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopsAreaActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopsNearActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapSearchShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.ShopIssueMapActivity;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LocBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.CityConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpHandler;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.lp.library.bean.ErrorBean;
import com.lp.library.utils.file.FileCacheUtil;
import com.oblarel.NewCloudApp.jiuwei70114.ui.LepuApp;
import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapShopsPointsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The phone window of robolectric.properties (w360dp-h640dp) at xxhdpi, 1080 px wide: the map screens ask for and
 * show the shops of the screen in device pixels, and the stand-in map draws 256 px per tile at every density.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xxhdpi")
public class MapTest {
    @BeforeClass
    public static void backend() {
        // Started once per class; later tests can see accounts and history the backend kept from
        // earlier tests.
        AppTestSupport.startBackend();
    }

    /** HttpManager is a process-wide singleton: let it take this test's application (its prefs, its login token). */
    @Before
    public void freshHttpManager() throws Exception {
        AppTestSupport.freshHttpManager();
    }

    /** Lets the clicks' pending work run (ButterKnife enables the next click from a posted task). */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaiduMap map(android.app.Activity a) {
        // Every map screen tested here puts its MapView under the same id mv_mapview.
        return ((MapView) a.findViewById(R.id.mv_mapview)).getMap();
    }

    private static Marker marker(BaiduMap map, String name) {
        for (Marker m : map.getMarkers()) {
            // Only district and area markers carry a ListBean under "bean". The first one whose
            // name equals the given name is returned.
            Object bean = m.getExtraInfo().get("bean");
            if (bean instanceof MapShopsAreaBean.DataBean.ListBean && ((MapShopsAreaBean.DataBean.ListBean) bean).getName().equals(name)) return m;
        }
        return null;
    }

    private static String names(BaiduMap map) {
        StringBuilder sb = new StringBuilder();
        for (Marker m : map.getMarkers()) {
            Object bean = m.getExtraInfo().get("bean");
            if (bean instanceof MapShopsAreaBean.DataBean.ListBean) {
                MapShopsAreaBean.DataBean.ListBean b = (MapShopsAreaBean.DataBean.ListBean) bean;
                // Each name is written straight before its type_num1 count, e.g. "浦东9". Shop
                // markers give only their id, other markers are skipped, and the final trim drops
                // the last space.
                sb.append(b.getName()).append(b.getType_num1()).append(' ');
            } else if (bean instanceof FineShopsBean) {
                sb.append(((FineShopsBean) bean).getId()).append(' ');
            }
        }
        return sb.toString().trim();
    }

    /** The last screen of that type the activity started (other screens, e.g. the permission request, are passed over). */
    private static Intent started(android.app.Activity a, Class<?> type) {
        // getNextStartedActivity removes what it returns, so intents are kept in a per-activity
        // list. A second call, such as one after a waitFor loop, can then still find a screen the
        // first call drained. The search runs from newest to oldest.
        List<Intent> all = startedBy.computeIfAbsent(a, k -> new java.util.ArrayList<>());
        Intent next;
        while ((next = shadowOf(a).getNextStartedActivity()) != null) all.add(next);
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getComponent() != null && all.get(i).getComponent().getClassName().equals(type.getName())) return all.get(i);
        }
        return null;
    }

    /**
     * Weak keys let activities from finished tests be collected along with their intent lists.
     */
    private static final java.util.Map<android.app.Activity, List<Intent>> startedBy = new java.util.WeakHashMap<>();

    /** Districts at city zoom, their areas one level down, then the shops in view with their card pager. */
    @Test
    public void m1FindShopsOnTheMapByZoomLevel() {
        MapShopsPointsActivity a = Robolectric.buildActivity(MapShopsPointsActivity.class).setup().get();
        final BaiduMap map = map(a);
        AppTestSupport.waitFor(() -> marker(map, "浦东") != null);
        // At city zoom only the three districts show, each with its shop count, in marker order.
        assertEquals("浦东9 徐汇8 静安8", names(map));

        map.performMarkerClick(marker(map, "浦东"));
        AppTestSupport.waitFor(() -> marker(map, "陆家嘴") != null);
        // Tapping a district moves the map to zoom 14, where its areas are marked.
        assertEquals(14f, map.getMapStatus().zoom, 0.01);

        map.performMarkerClick(marker(map, "陆家嘴"));
        AppTestSupport.waitFor(() -> map.getMarkers().size() > 0 && map.getMarkers().get(0).getExtraInfo().get("bean") instanceof FineShopsBean);
        String shops = names(map);
        // Only shops inside the visible region come back: 1001 lies in view, 1010 does not.
        assertTrue(shops, shops.contains("1001"));
        assertFalse(shops, shops.contains("1010"));
        TextView remind = (TextView) a.findViewById(R.id.rb_des).findViewById(R.id.tv_des);
        // The reminder's count has to equal the number of shop markers now on the map.
        assertEquals("当前可视范围" + map.getMarkers().size() + "套商铺", remind.getText().toString());

        Marker first = map.getMarkers().get(0);
        map.performMarkerClick(first);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_left_right).getVisibility());

        ((CheckBox) a.findViewById(R.id.cb_myloc)).setChecked(true);
        AppTestSupport.advance(100);
        // Ticking my-location zooms to 17 and sets the location data; the 100 ms lets the posted
        // camera move run.
        assertEquals(17f, map.getMapStatus().zoom, 0.01);
        assertNotNull(map.getMyLocationData());
    }

    private static void stroke(View v, float[][] points) {
        for (int i = 0; i < points.length; i++) {
            // The first point is DOWN, the last is UP and any points between are MOVE, so a
            // two-point stroke has no MOVE at all. Events are 10 ms apart.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, action, points[i][0], points[i][1], 0));
        }
    }

    /** A lasso drawn around the user's spot lists the shops inside it; a stroke of 2 points sends nothing. */
    @Test
    public void m2DrawAnAreaAndListItsShops() {
        System.setProperty("stub.location.lat", "31.2437");
        System.setProperty("stub.location.lng", "121.5043");
        try {
            Bundle extras = new Bundle();
            // jump_tag 2 makes the map start around the user's position set just above, where only
            // shop 1002 is marked.
            extras.putInt("jump_tag", 2);
            MapShopsPointsActivity a = Robolectric.buildActivity(MapShopsPointsActivity.class,
                    new Intent().putExtras(extras)).setup().get();
            final BaiduMap map = map(a);
            AppTestSupport.waitFor(() -> names(map).equals("1002"));
            TextView qx = (TextView) a.findViewById(R.id.tv_bt_qx);
            assertEquals(View.VISIBLE, qx.getVisibility());
            click(qx);
            View draw = a.findViewById(R.id.dv);
            // The lasso is drawn in screen pixels around the map's target point, i.e. the middle
            // of the map view.
            float cx = map.getMapStatus().targetScreen.x, cy = map.getMapStatus().targetScreen.y;

            stroke(draw, new float[][]{{cx - 100, cy - 100}, {cx + 100, cy + 100}});
            AppTestSupport.advance(500);
            // The two-point stroke sends nothing: no overlay is drawn and the count text stays
            // empty.
            assertTrue(map.getOverlays().isEmpty());
            final TextView count = (TextView) a.findViewById(R.id.tv_qx_count);
            assertEquals("", count.getText().toString());

            // A 200 px square through four corners encloses the centre and its one shop.
            stroke(draw, new float[][]{{cx - 100, cy - 100}, {cx + 100, cy - 100}, {cx + 100, cy + 100}, {cx - 100, cy + 100}});
            AppTestSupport.waitFor(() -> count.getText().length() > 0);
            assertEquals("圈选商铺共1套", count.getText().toString());
            assertEquals("1002", names(map));

            click(count);
            final android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) a.findViewById(R.id.lv);
            // The list holds two rows for the single shop the lasso found.
            AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
            assertEquals(View.VISIBLE, a.findViewById(R.id.sll).getVisibility());
            assertTrue(AppTestSupport.shows(AppTestSupport.layout(list), "共1个商铺"));
        } finally {
            System.clearProperty("stub.location.lat");
            System.clearProperty("stub.location.lng");
        }
    }

    /** The area range's OK only with both ends and end >= start; the filter comes back with result 109 and narrows the map. */
    @Test
    public void m3MapFilters() {
        final MapShopsPointsActivity points = Robolectric.buildActivity(MapShopsPointsActivity.class).setup().get();
        final BaiduMap map = map(points);
        AppTestSupport.waitFor(() -> marker(map, "浦东") != null);
        AppTestSupport.waitFor(() -> {
            // The click is repeated inside the wait until MapSXActivity is started, since one
            // click may not start it.
            click(points.findViewById(R.id.tv_bt_sx));
            return started(points, MapSXActivity.class) != null;
        });
        Intent sx = started(points, MapSXActivity.class);

        MapSXActivity a = Robolectric.buildActivity(MapSXActivity.class, sx).setup().get();
        click(a.findViewById(R.id.ll_area));
        AppTestSupport.advance(500);
        View range = a.findViewById(R.id.ll_area_more);
        EditText start = (EditText) range.findViewById(R.id.et_start_area);
        EditText end = (EditText) range.findViewById(R.id.et_end_area);
        View ok = range.findViewById(R.id.tv_ok);
        start.setText("30");
        // OK stays disabled with only a start, and again with 20 below 30. It becomes enabled at
        // 30–100.
        assertFalse(ok.isEnabled());
        end.setText("20");
        assertFalse(ok.isEnabled());
        end.setText("100");
        assertTrue(ok.isEnabled());
        click(ok);
        final TextView num = (TextView) a.findViewById(R.id.tv_shop_num);
        AppTestSupport.waitFor(() -> num.getText().toString().equals("共13个店铺"));

        click(a.findViewById(R.id.tv_look));
        // "Look" finishes the filter with result 109. The points screen gets that code with no
        // data and must rebuild the filter from what it sent.
        assertEquals(109, shadowOf(a).getResultCode());
        shadowOf(points).receiveResult(sx, 109, null);
        assertEquals("当前筛选：30-100㎡", ((TextView) points.findViewById(R.id.tv_map_sx)).getText().toString().trim());
        // With the 30–100 m² filter the district counts drop from 9, 8, 8 to 5, 4, 4.
        AppTestSupport.waitFor(() -> names(map).equals("浦东5 徐汇4 静安4"));
    }

    /** The shop detail as ShopDetailActivity hands it to the map screens (SHOP_DETAIL_BEAN). */
    private static Intent shopOnMap(Class<?> screen) {
        // The JSON gives shop 1017 a location and a panorama block. The panorama's lonlat values
        // repeat the loc coordinates, and its label sits 0.0001° off.
        ShopDetailBean shop = new Gson().fromJson("{\"id\":\"1017\",\"districts\":\"黄浦-人民广场\","
                + "\"vip_address\":\"西藏中路268号\",\"loc\":{\"lat\":31.2335,\"lon\":121.476,\"address\":\"西藏中路268号\"},"
                + "\"panorama\":{\"panid\":\"p1017\",\"shop_id\":\"1017\",\"panorama_lonlat\":\"121.476,31.2335\",\"heading\":\"90\","
                + "\"pitch\":\"10\",\"label_lonlat\":\"121.4761,31.2336\",\"title\":\"店铺\",\"p_lon\":121.476,\"p_lat\":31.2335,"
                + "\"lable_lon\":121.4761,\"lable_lat\":31.2336}}", ShopDetailBean.class);
        Bundle extras = new Bundle();
        // Passed as a Serializable under SHOP_DETAIL_BEAN, the key the map screens read.
        extras.putSerializable("SHOP_DETAIL_BEAN", shop);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
    }

    /** The shop with the malls within 1000 m, the heat map after the not-on-Wi-Fi question, and navigation to the Baidu map app. */
    @Test
    public void m4AShopOnTheMap() throws Exception {
        logInThroughPopup("13800000061");
        MapShopActivity a = Robolectric.buildActivity(MapShopActivity.class, shopOnMap(MapShopActivity.class)).setup().get();
        final BaiduMap map = map(a);
        // Before any button is pressed only the shop's own marker is on the map, with its info
        // window open.
        assertEquals(1, map.getMarkers().size());
        assertNotNull(map.getInfoWindow());

        click(a.findViewById(R.id.tv_market));
        AppTestSupport.waitFor(() -> map.getMarkers().size() > 1);
        int malls = 0;
        // Mall markers are counted by their "info" extra. The shop's marker has none, so 3 is the
        // mall count alone.
        for (Marker m : map.getMarkers()) if (m.getExtraInfo() != null && m.getExtraInfo().get("info") != null) malls++;
        assertEquals(3, malls);

        AppTestSupport.waitFor(() -> {
            // The heat button is clicked until the not-on-Wi-Fi question shows; rb_right accepts
            // it, and one heat map is then added.
            click(a.findViewById(R.id.mp_hot));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.tv_msg_ps)).getText().toString().startsWith("目前处在3G/4G网络下"));
        click(ask.findViewById(R.id.rb_right));
        AppTestSupport.waitFor(() -> map.getHeatMaps().size() == 1);
        // the heat points lie around this shop (1017, 静安)
        java.lang.reflect.Field hot = MapShopActivity.class.getDeclaredField("mHotInfo");
        hot.setAccessible(true);
        for (HotBean.HotLatLng p : ((HotBean) hot.get(a)).data.data.get(0).list) assertEquals(121.4638, p.lng, 0.01);
        // the timeline under the map has a label for each of the day's 24 hours
        assertEquals(24, ((HotBean) hot.get(a)).data.data.size());
        View line = AppTestSupport.layout(a.findViewById(R.id.mBzLine));
        assertTrue(line.isShown() && line.getWidth() > 0);
        // The timeline is drawn into an off-screen bitmap so its drawing code runs with the 24
        // hour labels at its measured size.
        line.draw(new Canvas(Bitmap.createBitmap(line.getWidth(), line.getHeight(), Bitmap.Config.ARGB_8888)));

        click(map.getInfoWindow().getView().findViewById(R.id.item_infowindow_nav));
        android.app.Dialog nav = ShadowDialog.getLatestDialog();
        click(nav.findViewById(R.id.tk));
        Intent baidu = shadowOf(a).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        // The destination is the loc latitude and longitude from shopOnMap, in the order latitude,
        // then longitude.
        assertEquals("baidumap://map/direction?destination=latlng:31.2335,121.476|name:终点&mode=driving", baidu.getDataString());
    }

    /** 3D on the shop's map opens its street panorama; the panorama key is refused, so the screen says so and loads nothing. */
    @Test
    public void m5StreetPanorama() {
        logInThroughPopup("13800000062");
        MapShopActivity shop = Robolectric.buildActivity(MapShopActivity.class, shopOnMap(MapShopActivity.class)).setup().get();
        assertEquals(View.VISIBLE, shop.findViewById(R.id.tv_3d).getVisibility());
        // Clicking 3D is repeated until MapFullActivity is started; that screen is then built from
        // the same intent.
        AppTestSupport.waitFor(() -> {
            click(shop.findViewById(R.id.tv_3d));
            return started(shop, MapFullActivity.class) != null;
        });
        MapFullActivity a = Robolectric.buildActivity(MapFullActivity.class, started(shop, MapFullActivity.class)).setup().get();
        assertNotNull(((LepuApp) a.getApplication()).mBMapManager);
        // The refused key turns into the toast with error code 300. After that, no panorama
        // markers are added.
        AppTestSupport.waitFor(() -> "全景授权失败，错误码：300".equals(AppTestSupport.toast()));
        assertTrue(((PanoramaView) a.findViewById(R.id.pv_map)).getMarkers().isEmpty());
    }

    /** Typing a place lists the matching places; picking one returns it with result 108 and keeps it in the history. */
    @Test
    public void m6PickAPlace() {
        ShopIssueMapActivity issue = Robolectric.buildActivity(ShopIssueMapActivity.class).setup().get();
        click(issue.findViewById(R.id.tv_location));
        Intent search = started(issue, MapSearchShopsActivity.class);
        MapSearchShopsActivity a = Robolectric.buildActivity(MapSearchShopsActivity.class, search).setup().get();
        // With no search done yet, the no-history panel is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_no_history).getVisibility());
        ((EditText) a.findViewById(R.id.et_location)).setText("王府井");
        final android.widget.ListView list = (android.widget.ListView) a.findViewById(R.id.lv_list);
        // Typing the place alone starts the search. The list is done when it holds exactly the two
        // matches.
        AppTestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.VISIBLE, list.getVisibility());
        View first = AppTestSupport.row(AppTestSupport.layout(list), "王府井地铁站");
        click(first);

        // Picking a row finishes with result 108 and a LocBean under LOC_BEAN that carries the
        // place's address and latitude.
        assertEquals(108, shadowOf(a).getResultCode());
        LocBean picked = (LocBean) shadowOf(a).getResultIntent().getSerializableExtra("LOC_BEAN");
        assertEquals("王府井地铁站", picked.getAddress());
        assertEquals(39.9087, picked.getLat(), 1e-6);

        // A new search screen built from the same intent shows the history with the one place just
        // picked, so the history outlives the first screen.
        MapSearchShopsActivity again = Robolectric.buildActivity(MapSearchShopsActivity.class, search).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_history).getVisibility());
        assertEquals(1, ((android.widget.ListView) again.findViewById(R.id.lv_list)).getAdapter().getCount());
    }

    /** The pick-a-position map starts at the user's place, moves to a searched place, and returns the map centre with 104832. */
    @Test
    public void m8PickAShopPosition() {
        ShopIssueMapActivity a = Robolectric.buildActivity(ShopIssueMapActivity.class).setup().get();
        final BaiduMap map = map(a);
        AppTestSupport.waitFor(() -> map.getMyLocationData() != null);
        AppTestSupport.advance(100);
        // The map zooms to 15 once the first location fix has been applied; the 100 ms lets the
        // camera move run.
        assertEquals(15f, map.getMapStatus().zoom, 0.01);

        Bundle picked = new Bundle();
        picked.putSerializable("LOC_BEAN", new LocBean(31.2352, 121.4728, "新世界城"));
        click(a.findViewById(R.id.tv_location));
        // Hands the picker the search result as MapSearchShopsActivity would, with result 108 and
        // the LocBean under LOC_BEAN.
        shadowOf(a).receiveResult(started(a, MapSearchShopsActivity.class), 108, new Intent().putExtras(picked));
        AppTestSupport.advance(100);
        assertEquals("新世界城", ((TextView) a.findViewById(R.id.tv_location)).getText().toString());

        click(a.findViewById(R.id.iv_search));
        // The returned lat and lng equal the picked place, because the map was centred on it when
        // the search icon was clicked.
        assertEquals(ShopIssueMapActivity.ISSUEMAP_RESULE, shadowOf(a).getResultCode());
        assertEquals(31.2352, shadowOf(a).getResultIntent().getDoubleExtra("lat", 0), 1e-6);
        assertEquals(121.4728, shadowOf(a).getResultIntent().getDoubleExtra("lng", 0), 1e-6);
        assertTrue(a.isFinishing());
    }

    /** The older area map, districts first, then a tapped area's shops in the list. */
    @Test
    public void m7AreaMapListsAnAreasShops() {
        MapShopsAreaActivity a = Robolectric.buildActivity(MapShopsAreaActivity.class).setup().get();
        final BaiduMap map = map(a);
        AppTestSupport.waitFor(() -> marker(map, "浦东") != null);
        map.performMarkerClick(marker(map, "浦东"));
        AppTestSupport.waitFor(() -> marker(map, "陆家嘴") != null);
        map.performMarkerClick(marker(map, "陆家嘴"));
        // Tapping an area puts its name in the title and loads that area's shops into the list
        // below.
        assertEquals("陆家嘴", ((TextView) a.findViewById(R.id.comment_title)).getText().toString());
        final android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) a.findViewById(R.id.lv);
        AppTestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(AppTestSupport.shows(AppTestSupport.layout(list), "共3个商铺"));
    }

    /** The older nearby map centres on the first fix and marks the shops of the screen around it. */
    @Test
    public void m7NearMapMarksTheShopsAroundTheUser() {
        System.setProperty("stub.location.lat", "31.2437");
        System.setProperty("stub.location.lng", "121.5043");
        try {
            MapShopsNearActivity a = Robolectric.buildActivity(MapShopsNearActivity.class).setup().get();
            final BaiduMap map = map(a);
            // Exactly one shop is marked around the set position, and its latitude matches that
            // position.
            AppTestSupport.waitFor(() -> map.getMarkers().size() == 1);
            assertEquals(31.2437, map.getMarkers().get(0).getPosition().latitude, 1e-6);
            assertEquals("当前范围内 1 套商铺可租", ((TextView) a.findViewById(R.id.remindBar).findViewById(R.id.tv_des)).getText().toString());
        } finally {
            System.clearProperty("stub.location.lat");
            System.clearProperty("stub.location.lng");
        }
    }

    /** The oldest map screen shows the district counts, then an area, then its shops with the lasso button (its heat button stays hidden, as the code has it). */
    @Test
    public void m7ShopsMapShowsDistrictsAndShops() {
        MapShopsActivity a = Robolectric.buildActivity(MapShopsActivity.class).setup().get();
        final BaiduMap map = map(a);
        // Three district markers come first, and the first one sits at latitude 31.2199.
        AppTestSupport.waitFor(() -> map.getMarkers().size() == 3);
        assertEquals(31.2199, map.getMarkers().get(0).getPosition().latitude, 1e-4);
        // 浦东, then its one area in view (世纪公园), then the shops' zoom, where its shops are marked
        map.performMarkerClick(map.getMarkers().get(0));
        // Tapping the district zooms to exactly 15, where its single visible area is marked.
        AppTestSupport.waitFor(() -> map.getMapStatus().zoom == 15f && map.getMarkers().size() == 1);
        map.performMarkerClick(map.getMarkers().get(0));
        // Tapping the area zooms past 16, shows the lasso button, and then marks the area's shops.
        AppTestSupport.waitFor(() -> map.getMapStatus().zoom > 16 && a.findViewById(R.id.mp_qx).getVisibility() == View.VISIBLE);
        AppTestSupport.waitFor(() -> !map.getMarkers().isEmpty());
    }

    /** Located in another city than the served one, the home page's map search refuses to open the map. */
    @Test
    public void m1AnotherCityIsRefusedFromTheHomePage() {
        final android.app.Application app = RuntimeEnvironment.getApplication();
        // the city list the start screen caches (SplashActivity.requestCityConfig)
        HttpManager.getInstance(app).getCityConfigData(new HttpHandler() {
            @Override
            public void onSuccess(String json) {
                // Writes the city list under the same cache name the start screen uses.
                // MainActivity reads the served city from there.
                FileCacheUtil.getInstance(app).writeObject(new Gson().fromJson(json, CityConfigBean.class), "CityConfigBean");
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onError(ErrorBean errorBean) {
            }
        });
        // The wait ends only when the cache file exists on disk, so MainActivity cannot start
        // before the list is written.
        AppTestSupport.waitFor(() -> new java.io.File(app.getCacheDir(), "objectCache/CityConfigBean").exists());
        System.setProperty("stub.location.city", "北京市");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // the served city (上海) is read from the cached list, the located one (北京市) from the location
            AppTestSupport.waitFor(() -> {
                AppTestSupport.advance(200);
                TextView city = (TextView) main.findViewById(R.id.tv_city);
                TextView street = (TextView) main.findViewById(R.id.tv_street);
                // The city label must read 上海 from the cache while the street comes from the
                // location, so the two cities differ.
                return city != null && city.getText().toString().equals("上海") && street.getText().toString().equals("人民大道");
            });
            click(main.findViewById(R.id.tv_search_shop));
            assertEquals("请切换到当前所在城市！", ShadowToast.getTextOfLatestToast());
            // The refusal is shown as a toast, and the points map is never started.
            assertEquals(null, started(main, MapShopsPointsActivity.class));
        } finally {
            System.clearProperty("stub.location.city");
        }
    }
}
