/*
 * Exercises screens, fragments, popups and dialogs one at a time, each built directly from the
 * extras, beans or listeners it reads. The checks cover what it shows, the Intent it starts, a
 * toast, or the value it passes to its listener. Most popups and dialogs use a fresh
 * ConsumeActivity from screen() as their host and are shown and laid out by pop. Beans come from
 * the backend's own JSON: get reads a raw route, shop() builds shop 1001's detail bean, and
 * config() loads the config through ConfigPresent, as the app would. Before each test, HttpManager
 * is reset and clicks are enabled again.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.click;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.enableClicks;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.host;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.layout;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BannerBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ConfigBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.MyIssueShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ShopDetailBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.detailbean.VipDesBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.KeyValue;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MipushTestActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.BuyShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.message.SwipeFrameDemoActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.ConsumeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview.EventActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview.SplashWebActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.DemandBuyFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.DemandSellFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.FristPageFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.MineFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.detail.BussinessFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.detail.InfoFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.detail.ReportFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AreaMulPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AssessDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.AssignDistrictPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BasePop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.DealShopsListDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.FenqiPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.IssueShopReportPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.LikePop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.LoadDialog;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.PayPopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.PricePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.TimePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.VipPopupNew;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.ConfigPresent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import stub.backend.BackendStandIn;

/** Screens that nothing in the app opens, each started by its Intent (or hosted) with what it reads. */
@RunWith(RobolectricTestRunner.class)
public class UnopenedScreensTest {
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void fresh() throws Exception {
        AppTestSupport.freshHttpManager();
        enableClicks();
    }

    // ---- helpers ----

    private static BaseActivity screen() {
        // Every call starts a new ConsumeActivity. Popups only need some running activity as their
        // context and anchor.
        return start(ConsumeActivity.class);
    }

    private static boolean showsAfterLayout(View v, String text) {
        return AppTestSupport.shows(layout(v), text);
    }

    private static View pop(PopupWindow p, Activity a) {
        // Shown at the center of the activity's window. Only a showing popup gets a window that
        // can lay out its content.
        p.showAtLocation(a.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return layout(p.getContentView()); // its window attaches and lays it out
    }

    private static String get(String path) throws Exception {
        // The base URL comes from the shoplease.api.url system property and the path is appended
        // as given. The paths have no leading slash, so the property is expected to end with one.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("shoplease.api.url") + path).openConnection();
        // The "\A" delimiter reads the whole body as one token. An empty body makes next() throw
        // NoSuchElementException.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** The stand-in's shop 1001 as the detail screen builds it. */
    private static ShopDetailBean shop() throws Exception {
        // Only the "data" object of the reply goes to the bean, which is how the detail screen's
        // fragments receive it.
        return new ShopDetailBean(new JSONObject(get("app/shop/detail?goods_id=1001")).getJSONObject("data"));
    }

    /** The stand-in's shop config as the app loads it. */
    private static ConfigBean config() {
        screen();
        final ConfigBean[] got = new ConfigBean[1];
        // The result is captured by the success callback. A failure is ignored, which leaves
        // got[0] null until waitFor times out.
        new ConfigPresent().getConfigForNet(RuntimeEnvironment.getApplication(), new ConfigPresent.ConfigListener() {
            @Override
            public void onSuccess(ConfigBean bean) {
                got[0] = bean;
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        AppTestSupport.waitFor(() -> got[0] != null);
        return got[0];
    }

    // ---- activities ----

    @Test
    public void pushClickLandsOnTheSplashWithTheMessagesAddress() {
        Bundle b = new Bundle();
        // The "body" extra is a JSON string whose own "body" field is another JSON string,
        // carrying after_open go_url and the URL to open.
        b.putString("body", "{\"body\":\"{\\\"after_open\\\":\\\"go_url\\\",\\\"url\\\":\\\"http://127.0.0.1/m/news/1\\\"}\"}");
        MipushTestActivity a = start(MipushTestActivity.class, b);
        // Idling the main looper runs whatever the screen posted, including the forward to the
        // splash.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/m/news/1", next.getStringExtra("url"));
        // The push screen finishes after forwarding the URL.
        assertTrue(a.isFinishing());
    }

    @Test
    public void eventPageLoadsTheBannerAndItsButtonOpensTheDemandForm() throws Exception {
        Bundle b = new Bundle();
        // The banner is passed as a Serializable under the key the screen reads, spelled
        // FIRST_BANNAER_BEAN.
        b.putSerializable("FIRST_BANNAER_BEAN", new BannerBean(new JSONObject(
                "{\"title\":\"餐饮铺专场\",\"url\":\"http://127.0.0.1/m/activity/2\",\"content\":\"可明火\",\"bottom\":2}")));
        EventActivity a = start(EventActivity.class, b);
        assertEquals("http://127.0.0.1/m/activity/2", shadowOf((android.webkit.WebView) a.findViewById(R.id.web)).getLastLoadedUrl());
        TextView commit = a.findViewById(R.id.tv_commit);
        assertEquals("现在就帮我找铺", commit.getText().toString());
        click(commit);
        // The commit button starts the buy-shop demand form.
        assertEquals(BuyShopActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWebPageLoadsItsAddressAndAKeyGoesToMain() {
        Bundle b = new Bundle();
        b.putString("URL_WEB", "http://127.0.0.1/m/activity/1");
        SplashWebActivity a = start(SplashWebActivity.class, b);
        assertEquals("http://127.0.0.1/m/activity/1", shadowOf((android.webkit.WebView) a.findViewById(R.id.web)).getLastLoadedUrl());
        // onKeyDown is called directly with Enter. The screen then starts MainActivity.
        a.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webSplashGoesToMainAfterItsTimer() {
        // Fully qualified because the login package also has a SplashActivity, used earlier in
        // this class.
        com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview.SplashActivity a =
                start(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview.SplashActivity.class);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // Nothing is started before the timer. Moving the clock on by 5000 fires it, starting
        // MainActivity and finishing the splash.
        AppTestSupport.advance(5000);
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void swipeFrameSystemMessagesShowTheStandInsMessages() {
        // The TOKEN preference is set directly instead of logging in.
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("TOKEN", "c1001");
        SwipeFrameDemoActivity a = start(SwipeFrameDemoActivity.class);
        AppTestSupport.waitFor(() -> showsAfterLayout(a.getWindow().getDecorView(), "您的会员即将到期"));
    }

    // ---- fragments ----

    @Test
    public void oldHomePageShowsTheStandInsTrend() {
        View v = host(new FristPageFrm());
        // host puts the fragment on a running activity. The trend text must then arrive from the
        // backend.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(v, "本周上海商铺租金小幅上涨"));
    }

    @Test
    public void oldMineTabShowsTheLoggedInUsersMobile() throws Exception {
        AppTestSupport.logIn("13800002222");
        View v = host(new MineFrm());
        // The tab shows the mobile number that logIn stored.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(v.findViewById(R.id.tv_mobile), "13800002222"));
    }

    @Test
    public void demandFormsOpen() {
        // Passes as long as both forms host without throwing.
        host(new DemandBuyFrm());
        host(new DemandSellFrm());
    }

    @Test
    public void detailInfoShowsTheShopsBusinessAndLocation() throws Exception {
        // The builder method is spelled bulider.
        View v = host(new InfoFrm.Builder().setShopId("1001").setShopDetailBean(shop()).bulider());
        // Both texts come from shop 1001's detail bean: its business state and its 陆家嘴 location.
        assertTrue(showsAfterLayout(v, "营业中"));
        assertTrue(showsAfterLayout(v, "陆家嘴"));
    }

    @Test
    public void detailBusinessShowsTheShopsLeaseAndOpensTheCalculator() throws Exception {
        View v = host(new BussinessFrm.Builder().setShopId("1001").setShopDetailBean(shop()).bulider());
        assertTrue(showsAfterLayout(v, "无转让费"));
        assertTrue(showsAfterLayout(v, "61人使用过"));
        // The calculator opens in BaseWebViewActivity. Its URL_WEB ends with /calcu/wane.
        click(v.findViewById(R.id.ll_jxqyk));
        // Read from the application's shadow, which records activity starts from any context,
        // including the fragment's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("URL_WEB").endsWith("/calcu/wane"));
    }

    @Test
    public void detailReportLoadsTheShopsReport() throws Exception {
        View v = host(new ReportFrm.Builder().setShopId("1001").setShopDetailBean(shop()).bulider());
        // The report page is the web view's last loaded URL, ending in the shop id.
        assertTrue(shadowOf((android.webkit.WebView) v.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/shop/report/1001"));
    }

    // ---- popups and dialogs ----

    @Test
    public void assessDialogRefusesAWrongNumber() {
        final String[] got = new String[1];
        // Each screen() call starts its own activity, so the dialog is built on one and shown over
        // another.
        View v = pop(new AssessDialog(screen(), (phone, name) -> got[0] = phone), screen());
        ((EditText) v.findViewById(R.id.et_phone)).setText("1380000");
        ((EditText) v.findViewById(R.id.et_user)).setText("王先生");
        click(v.findViewById(R.id.tv_commit));
        // A 7-digit number is refused with a toast, and the listener never receives the phone.
        assertEquals("您输入的联系方式不正确", ShadowToast.getTextOfLatestToast());
        assertNull(got[0]);
    }

    @Test
    public void fenqiPopTurnsAwayAShortNumber() {
        BaseActivity a = screen();
        View v = pop(new FenqiPop(a, a), a);
        ((EditText) v.findViewById(R.id.et_phone)).setText("1380000");
        click(v.findViewById(R.id.tv_commit));
        // FenqiPop shows tv_error on the form instead of a toast.
        assertEquals(View.VISIBLE, v.findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    public void likePopRefusesAShortNumber() {
        final Object[] got = new Object[1];
        BaseActivity a = screen();
        LikePop p = new LikePop(a);
        p.setPopClickListener(new BasePop.PopClickBeanListener() {
            @Override
            public void onClick(int type, Object object) {
                got[0] = object;
            }

            @Override
            public void onClickType(int type) {
            }
        });
        View v = pop(p, a);
        ((EditText) v.findViewById(R.id.et_phone)).setText("1380000");
        click(v.findViewById(R.id.tv_ok));
        // LikePop writes its error into tv_des_phone and does not call the listener.
        assertEquals("手机号有误", ((TextView) v.findViewById(R.id.tv_des_phone)).getText().toString());
        assertNull(got[0]);
    }

    @Test
    public void payPopupReportsTheChosenWay() {
        final int[] got = {-1};
        BaseActivity a = screen();
        View v = pop(new PayPopup(a, type -> got[0] = type), a);
        click(v.findViewById(R.id.tv_wx));
        // Tapping tv_wx reports PayPopup.PAY_WX straight to the listener.
        assertEquals(PayPopup.PAY_WX, got[0]);
    }

    @Test
    public void dealShopsDialogOpensATappedShop() throws Exception {
        // The recommended shops come from the same route and parser the app uses, so the first
        // row's id is known.
        JSONArray list = new JSONObject(get("app/shop/tuijian")).getJSONObject("data").getJSONArray("list");
        List<FineShopsBean> shops = FineShopsBean.parseJSON(list);
        BaseActivity a = screen();
        DealShopsListDialog d = new DealShopsListDialog(a, shops);
        d.show();
        android.support.v7.widget.RecyclerView rv = d.findViewById(R.id.rv_shop);
        // Laid out so that the RecyclerView creates a holder for position 0.
        layout(rv);
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row opens ShopDetailActivity with that shop's id.
        assertEquals(shops.get(0).getId(), next.getStringExtra("SHOP_ID"));
    }

    @Test
    public void loadDialogLogsInWithTheSentCode() {
        BaseActivity a = screen();
        LoadDialog d = new LoadDialog(a, "13800003333");
        d.show();
        layout(d.getWindow().getDecorView());
        click(d.findViewById(R.id.tv_send_code));
        // BackendStandIn.lastCode holds the code it sent to this number. The disabled send button
        // shows the countdown has started.
        AppTestSupport.waitFor(() -> BackendStandIn.lastCode("13800003333") != null && !d.findViewById(R.id.tv_send_code).isEnabled());
        ((EditText) d.findViewById(R.id.et_code)).setText(BackendStandIn.lastCode("13800003333"));
        click(d.findViewById(R.id.tv_commit));
        // A successful login stores a non-empty TOKEN and the dialog's mobile number in
        // preferences.
        AppTestSupport.waitFor(() -> !PrefrenceUtil.getInstance(a).getString("TOKEN", "").isEmpty());
        assertEquals("13800003333", PrefrenceUtil.getInstance(a).getString("MOBILE", ""));
    }

    @Test
    public void areaPopupListsTheCitysDistrictsOfATappedArea() {
        ConfigBean config = config();
        BaseActivity a = screen();
        // Built from the loaded config's city. The third argument is null.
        AreaMulPopup p = new AreaMulPopup(a, config.getCityBean(), null);
        View v = pop(p, a);
        assertTrue(showsAfterLayout(v.findViewById(R.id.list_area), "浦东"));
        // Selecting position 0 fills list_district with the first area's districts, for 浦东
        // including 陆家嘴.
        p.onPosition(0, 0);
        assertTrue(showsAfterLayout(v.findViewById(R.id.list_district), "陆家嘴"));
    }

    @Test
    public void assignDistrictPopupReportsTheChosenDistrict() {
        ConfigBean config = config();
        final Object[] got = new Object[1];
        BaseActivity a = screen();
        AssignDistrictPopup p = new AssignDistrictPopup(a, new AssignDistrictPopup.SelectListener() {
            @Override
            public void selectType(Object object) {
                got[0] = object;
            }

            @Override
            public ConfigBean getConfigBean() {
                return config;
            }
        });
        View v = pop(p, a);
        assertTrue(showsAfterLayout(v.findViewById(R.id.list_child_type), "浦东"));
        // The second area of the city and its last district.
        AreaBean area = config.getCityBean().getAreaBeen().get(1);
        DistrictBean district = area.getDistrictBeen().get(area.getDistrictBeen().size() - 1);
        // The area is passed first and then the district. Only the district reaches the listener
        // as a KeyValue with the same value.
        p.onPosition(area, 1);
        p.onPosition(district, 2);
        assertEquals(district.getValue(), ((KeyValue) got[0]).getValue());
    }

    @Test
    public void pricePopupRefusesAReversedRange() {
        ConfigBean config = config();
        final KeyValue[] got = new KeyValue[2];
        BaseActivity a = screen();
        View v = pop(new PricePopup(a, new PricePopup.MoneyListener() {
            @Override
            public void selectType(Object obj) {
            }

            @Override
            public void clearPriceTag(boolean isClensData) {
            }

            @Override
            public void onRange(KeyValue start, KeyValue end) {
                got[0] = start;
                got[1] = end;
            }

            @Override
            public ConfigBean getConfigBean() {
                return config;
            }
        }), a);
        ((EditText) v.findViewById(R.id.et_start_trans)).setText("300");
        ((EditText) v.findViewById(R.id.et_end_trans)).setText("200");
        // A start of 300 above an end of 200 is refused with a toast, and onRange is never called.
        click(v.findViewById(R.id.trans_ok));
        assertEquals("请输入正确的区间", ShadowToast.getTextOfLatestToast());
        assertNull(got[0]);
    }

    @Test
    public void timePopupHandsBackTheShownTime() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("MM-dd HH:mm");
        // The given time is fixed, so the expected text needs no clock.
        Date given = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2026-03-15 10:30");
        final Date[] got = new Date[1];
        BaseActivity a = screen();
        View v = pop(new TimePopup(a, given, date -> got[0] = date), a);
        click(v.findViewById(R.id.tv_ok));
        // Confirming without changes hands back the same month, day, hour and minute.
        assertEquals("03-15 10:30", f.format(got[0]));
    }

    @Test
    public void vipPopupPaysForTheChosenLevel() {
        Gson gson = new Gson();
        List<VipDesBean> levels = new ArrayList<>();
        levels.add(gson.fromJson("{\"level\":1,\"level_name\":\"月度会员\",\"level_desc\":\"30天,每天看10个\",\"cost\":9900}", VipDesBean.class));
        levels.add(gson.fromJson("{\"level\":2,\"level_name\":\"季度会员\",\"level_desc\":\"90天,每天看20个\",\"cost\":19900}", VipDesBean.class));
        levels.add(gson.fromJson("{\"level\":3,\"level_name\":\"年度会员\",\"level_desc\":\"365天,不限\",\"cost\":59900}", VipDesBean.class));
        final String[] got = new String[2];
        BaseActivity a = screen();
        View v = pop(new VipPopupNew(a, (level, cost) -> { got[0] = level; got[1] = cost; }, levels), a);
        assertTrue(AppTestSupport.shows(v, "季度会员"));
        // rl_vip_2 selects the second level (季度会员). Paying then reports its level and cost as
        // strings, "2" and "19900".
        click(v.findViewById(R.id.rl_vip_2));
        click(v.findViewById(R.id.tv_vip_pay));
        assertEquals("2", got[0]);
        assertEquals("19900", got[1]);
    }

    @Test
    public void issueReportPopupShowsEachPeriodsCounts() {
        // Report counts for three periods, as the issued-shops list delivers them: day 5/1/0, week
        // 42/6/2, all 300/20/9 views/favs/calls.
        MyIssueShopBean.DataBean.ListBean info = new Gson().fromJson("{\"shop_id\":\"8101\",\"report\":{\"point\":3,"
                + "\"lose_point\":[\"补充图片\"],\"result\":{\"day\":{\"view\":\"5\",\"fav\":\"1\",\"call\":\"0\"},"
                + "\"week\":{\"view\":\"42\",\"fav\":\"6\",\"call\":\"2\"},\"all\":{\"view\":\"300\",\"fav\":\"20\",\"call\":\"9\"}}}}",
                MyIssueShopBean.DataBean.ListBean.class);
        BaseActivity a = screen();
        View v = pop(new IssueShopReportPopup(a, info), a);
        // The popup opens on the day counts, so addnum reads the day's view count, "5".
        assertEquals("5", ((TextView) v.findViewById(R.id.pop_issue_report_addnum)).getText().toString());
        click(v.findViewById(R.id.pop_issue_report_week));
        // The week tab switches addnum to that period's view count, "42".
        assertEquals("42", ((TextView) v.findViewById(R.id.pop_issue_report_addnum)).getText().toString());
    }
}
