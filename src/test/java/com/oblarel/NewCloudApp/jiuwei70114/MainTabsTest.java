/*
 * Robolectric tests that drive MainActivity and its four tab fragments against the backend started
 * once per class. They assert on views, dialogs, toasts, preferences and the intents the screens
 * start. Each test gets its activity from home() or homeFromStart(), which pump the main looper
 * until a rent price ("元/月") shows. Tests then click with clickPastGuard and wait with until or
 * waitFor, because the backend replies arrive asynchronously. HttpManager is rebuilt before each
 * test and enableClicks runs after it, since both touch process-wide state. logIn writes the login
 * preferences straight from the backend replies, without going through LoadActivity's screen.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.clickPastGuard;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.enableClicks;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.runSplash;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lp.library.http.HttpListener;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.LoadBean;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.webview.ActySignActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.AssignmentFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.DemandFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.FirstPageFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.MineFrmNew;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @BeforeClass
    public static void backend() {
        // Runs once for the whole class, so every test talks to the same backend and sees the data
        // it keeps between calls.
        AppTestSupport.startBackend();
    }

    /** HttpManager is a process-wide singleton: let it take this test's application (its prefs, its token). */
    @Before
    public void freshHttpManager() throws Exception {
        AppTestSupport.freshHttpManager();
    }

    @org.junit.After
    public void clicksEnabled() {
        // Runs after every test, pass or fail, so the next test starts with clicks enabled.
        enableClicks();
    }

    /** The screen started last (the permission requests MainActivity makes at start are passed over). */
    private static Intent lastStarted(android.content.Context from) {
        Intent last = null;
        // Each getNextStartedActivity call removes one intent from the queue, so this drains it. A
        // later call only sees screens started after this one.
        for (Intent i; (i = shadowOf((android.content.ContextWrapper) from).getNextStartedActivity()) != null; ) {
            // Intents with no component, such as the implicit ACTION_DIAL ones, are kept. Only the
            // permission library's screens are skipped.
            if (i.getComponent() == null || !i.getComponent().getClassName().startsWith("com.yanzhenjie.permission")) last = i;
        }
        return last;
    }


    /**
     * Returns the first attached fragment of the type, or null while that tab has not been added
     * yet.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static boolean visible(MainActivity main, Class<? extends Fragment> type) {
        Fragment f = fragment(main, type);
        // False both when the tab's fragment was never created and when it exists but is hidden
        // behind another tab.
        return f != null && f.isVisible();
    }

    /** MainActivity with its home tab filled from the stand-in. */
    private static MainActivity home(Intent intent) {
        // With no intent this is a plain launch. With one, the splash's intent and its extras
        // reach MainActivity; setup() runs create, start and resume.
        final MainActivity main = (intent == null ? Robolectric.buildActivity(MainActivity.class)
                : Robolectric.buildActivity(MainActivity.class, intent)).setup().get();
        final View root = main.getWindow().getDecorView();
        // Each check advances the scheduler by 200 ms. The wait ends once the home list has been
        // filled from the backend, which is when a price per month appears anywhere in the window.
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(200);
            return AppTestSupport.shows(root, "元/月");
        });
        return main;
    }

    /** The app's start on a later run: the splash (version and city config) opens MainActivity. */
    private static MainActivity homeFromStart() {
        // The splash reads this flag. With it false, the next screen has to be MainActivity, which
        // the assertion below checks.
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setBoolean("IS_FRIST", false);
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return home(next);
    }

    /**
     * ShadowDialog keeps every dialog ever shown, including dismissed ones, so both isShowing and
     * a view id that belongs to the wanted layout are required.
     */
    private static Dialog shownDialogWith(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        return null;
    }

    /** Logs in at the stand-in with the code it sent, and keeps what LoadActivity keeps. */
    private static void logIn(String mobile) {
        // The order matters: lastCode can only return the code once sendCode has been answered, so
        // the first wait must finish before onLogin.
        HttpManager http = HttpManager.getInstance(RuntimeEnvironment.getApplication());
        // Slot 0 holds the sendCode reply and slot 1 the login reply. Either outcome fills the
        // slot, so the waits end on failure too, and a "failed: …" text then breaks the Gson
        // parse.
        final String[] reply = new String[2];
        http.sendCode(mobile, listener(reply, 0));
        AppTestSupport.waitFor(() -> reply[0] != null);
        http.onLogin(mobile, BackendStandIn.lastCode(mobile), 1, "", listener(reply, 1));
        AppTestSupport.waitFor(() -> reply[1] != null);
        // These four preference keys are what the Mine tab reads back. The token is taken from the
        // reply's cookie_user_id.
        LoadBean.DataBean user = new Gson().fromJson(reply[1], LoadBean.class).getData();
        PrefrenceUtil pf = PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication());
        pf.setString("MOBILE", user.getMobile());
        pf.setString("USER_ID", user.getUser_id());
        pf.setString("TOKEN", user.getCookie_user_id());
        pf.setInt("VIP_LEVEL", user.getLevel());
    }

    /**
     * Writes the reply body, or "failed: " plus the error, into into[i]; both callbacks fill the
     * same slot.
     */
    private static HttpListener listener(final String[] into, final int i) {
        return new HttpListener() {
            @Override
            public void onHttpSuccess(String json) {
                into[i] = json;
            }

            @Override
            public void onHttpFailure(Object error) {
                into[i] = "failed: " + error;
            }
        };
    }

    @Test
    public void homeShowsTheBackendsShopsAndEachTabOpens() {
        final MainActivity main = home(null);
        // the tab bar reads 首页 找铺 需求 我的 and sits below the tabs' content
        int[] tabs = {R.id.rb_frist_page, R.id.rb_assignment, R.id.rb_demand, R.id.rb_mine};
        String[] labels = {"首页", "找铺", "需求", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(labels[i], ((TextView) main.findViewById(tabs[i])).getText().toString());
        }
        View content = main.findViewById(R.id.frm_layout);
        // The tab bar's top must sit at or below the content frame's bottom, and that bottom must
        // be above zero, which proves layout has run.
        assertTrue(content.getBottom() > 0 && main.findViewById(R.id.fr_layout).getTop() >= content.getBottom());

        clickPastGuard(main.findViewById(R.id.rb_assignment));
        // The 300 ms lets the fragment transaction for the clicked tab run before its visibility
        // is checked.
        AppTestSupport.advance(300);
        assertTrue(visible(main, AssignmentFrm.class));
        clickPastGuard(main.findViewById(R.id.rb_demand));
        AppTestSupport.advance(300);
        assertTrue(visible(main, DemandFrm.class));
        clickPastGuard(main.findViewById(R.id.rb_mine));
        AppTestSupport.advance(300);
        assertTrue(visible(main, MineFrmNew.class));
    }

    /** A finger pulling the view down from near its top, as a user starts a pull-to-refresh. */
    private static void pullDown(View view) {
        // The pull is a single gesture. It goes down at y = 10 at the horizontal centre, then
        // makes 15 moves from y = 30 to 450 in 30 px steps, then goes up at 450. Each event is
        // stamped y ms after the down.
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 450; y += 30) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 500, android.view.MotionEvent.ACTION_UP, x, 450, 0));
    }

    /** The OnRefreshListener registered on the layout (SwipeRefreshLayout keeps it in mListener). */
    private static android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener refreshListener(
            android.support.v4.widget.SwipeRefreshLayout layout) {
        try {
            // Reading the private field keeps the test bound to the support library's field name.
            // A rename surfaces as an AssertionError rather than a silent pass.
            Field f = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            return (android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) f.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void s3_homeRefreshesAndLoadsMoreShops() {
        final MainActivity main = home(null);
        final View home = fragment(main, FirstPageFrm.class).getView();
        final ListView shops = home.findViewById(R.id.gv_fine_resourse);
        // The first item's object is kept so the later waits can compare references: a reload puts
        // new objects in the adapter even when the data reads the same.
        final Object before = shops.getAdapter().getItem(0);
        assertEquals("25", ((TextView) home.findViewById(R.id.tv_num_sell)).getText().toString());

        // pull to refresh on the page's refresh layout: the page and its shops are asked for again, the spinner stops
        final android.support.v4.widget.SwipeRefreshLayout swipe = home.findViewById(R.id.sl_layout);
        pullDown(swipe);
        // The 440 px drag is enough for the layout to enter its refreshing state before its
        // listener is called.
        assertTrue(swipe.isRefreshing());
        // the layout calls the listener the app registered once its spinner has moved into place (a view
        // animation Robolectric does not play), so the test makes that call
        refreshListener(swipe).onRefresh();
        // Waits until the reload has swapped the list's first item. The assertion after it then
        // checks that the app stopped the spinner once the reply arrived.
        until(() -> shops.getAdapter().getItem(0) != before);
        assertFalse(swipe.isRefreshing());

        // the page scrolled to its end (MoreScrollView calls onMore there) brings the next shops
        final Object shown = shops.getAdapter().getItem(0);
        final android.widget.ScrollView page = home.findViewById(R.id.sv_more);
        assertTrue(AppTestSupport.shows(page, "元/月"));
        // Half of Integer.MAX_VALUE is far past the end, so the scroll lands at the page's bottom.
        // A positive scrollY then proves the content is taller than the view.
        page.scrollTo(0, Integer.MAX_VALUE / 2);
        assertTrue(page.getScrollY() > 0);
        // The next page counts as arrived once the list's first item is a different object from
        // the one shown before the scroll.
        until(() -> shops.getAdapter().getItem(0) != shown);
        assertTrue(AppTestSupport.shows(shops, "元/月"));
    }

    @Test
    public void s4_switchingTheServiceCityReloadsTheTabs() {
        // Uses the splash path so the city configuration is loaded, which the city popup's three
        // rows come from.
        final MainActivity main = homeFromStart();
        assertEquals("上海", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        final View home = fragment(main, FirstPageFrm.class).getView();
        clickPastGuard(home.findViewById(R.id.tv_location));
        final PopupWindow[] pop = new PopupWindow[1];
        // The lambda assigns pop[0] as a side effect. A one-element array is used because a lambda
        // can only capture effectively final locals.
        until(() -> (pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        // The popup's list is laid out by hand so its rows exist before one is looked up by its
        // text.
        ListView cities = AppTestSupport.layout(pop[0].getContentView().findViewById(R.id.listView));
        assertEquals(3, cities.getAdapter().getCount());
        View beijing = AppTestSupport.row(cities, "北京").findViewById(R.id.tv_city_bj);
        assertEquals("北京", ((TextView) beijing).getText().toString());

        clickPastGuard(beijing);
        assertFalse(pop[0].isShowing());
        // The default of 1 is returned only if the key is missing, so reading 2 proves the click
        // stored the new city.
        assertEquals(2, PrefrenceUtil.getInstance(main).getInt("city", 1));
        final TextView shopTab = fragment(main, AssignmentFrm.class).getView().findViewById(R.id.tv_location);
        // Both the home tab's label and the shop tab's label must change, which shows that one
        // city switch reloads more than the visible tab.
        until(() -> "北京".equals(((TextView) home.findViewById(R.id.tv_city)).getText().toString())
                && "北京".equals(shopTab.getText().toString()));
        // the average-rent block is only for the first city
        assertEquals(View.GONE, home.findViewById(R.id.ll_bj_junjia).getVisibility());
    }

    @Test
    public void s5_callButtonsOpenTheDialer() {
        final MainActivity main = home(null);
        clickPastGuard(fragment(main, FirstPageFrm.class).getView().findViewById(R.id.tv_call));
        Dialog call = shownDialogWith(R.id.rb_right);
        assertNotNull(call);
        clickPastGuard(call.findViewById(R.id.rb_right));
        // The dialog's right button starts the dial intent; the home tab's number is written with
        // hyphens.
        Intent dial = lastStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        assertFalse(call.isShowing());

        clickPastGuard(main.findViewById(R.id.rb_mine));
        AppTestSupport.advance(300);
        clickPastGuard(fragment(main, MineFrmNew.class).getView().findViewById(R.id.tv_call));
        // The Mine tab's call is read from the application's queue rather than the activity's, and
        // its number carries no hyphens.
        dial = lastStarted(RuntimeEnvironment.getApplication());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void s6_dailyEventDialogOpensTheCheckInPage() {
        final MainActivity main = home(null);
        final Dialog[] hot = new Dialog[1];
        until(() -> (hot[0] = shownDialogWith(R.id.btn_ok)) != null);
        // The time the event dialog was shown is stored under HUODONG_TIME. The next test pre-sets
        // this key to suppress the dialog.
        long shownAt = PrefrenceUtil.getInstance(main).getLong("HUODONG_TIME", 0);
        assertTrue(shownAt > 0);

        clickPastGuard(hot[0].findViewById(R.id.btn_ok));
        assertFalse(hot[0].isShowing());
        Intent sign = lastStarted(main);
        assertEquals(ActySignActivity.class.getName(), sign.getComponent().getClassName());
        // The check-in page is built from the intent the dialog started, so it gets the same
        // extras. A loaded URL proves it handed a page to its WebView.
        ActySignActivity page = Robolectric.buildActivity(ActySignActivity.class, sign).setup().get();
        assertNotNull(shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void s6_eventDialogShowsOncePerDay() {
        // Stores the current time as the last time the dialog was shown, so today's check should
        // not show it again.
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setLong("HUODONG_TIME", System.currentTimeMillis());
        home(null);
        // time for the event check (activity/qdlp/) to answer
        for (int i = 0; i < 20; i++) {
            AppTestSupport.advance(100);
            try {
                // Twenty rounds of 100 ms of scheduler time plus 50 ms of real sleep give the
                // event check about a second of wall time to answer. Only after that does the
                // missing dialog count as not shown.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNull(shownDialogWith(R.id.btn_ok));
    }

    @Test
    public void a2_accountSummaryLoggedOutThenLoggedIn() {
        final MainActivity main = home(null);
        clickPastGuard(main.findViewById(R.id.rb_mine));
        AppTestSupport.advance(300);
        final View mine = fragment(main, MineFrmNew.class).getView();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.fr_mine_layout_not).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.fr_mine_layout_loading).getVisibility());
        // When logged out, the summary panel is hidden, the not-logged-in panel is shown, and the
        // right-hand text is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.tv_rigth).getVisibility());
        clickPastGuard(mine.findViewById(R.id.fr_mine_layout_not));
        assertEquals(LoadActivity.class.getName(), lastStarted(main).getComponent().getClassName());

        logIn("13800138000");
        // Leaving the Mine tab and coming back makes it read the new login preferences and ask the
        // backend for the summary again.
        clickPastGuard(main.findViewById(R.id.rb_frist_page));
        clickPastGuard(main.findViewById(R.id.rb_mine));
        until(() -> AppTestSupport.shows(mine, "今日剩余看铺次数: 10"));
        assertEquals(View.GONE, mine.findViewById(R.id.fr_mine_layout_not).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.fr_mine_layout_loading).getVisibility());
        assertEquals("13800138000", ((TextView) mine.findViewById(R.id.fr_mine_tel)).getText().toString());
        // level 0: the VIP offer, no expiry date; the six unread messages light the badge
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_vip_des).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_vip_time).getVisibility());
        // The badge shows the six unread messages the backend reports for this account.
        assertEquals(6, ((com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView) mine.findViewById(R.id.mbadge)).getNum());
    }

    @Test
    public void l1_shopListLoadsItsNextPage() {
        final MainActivity main = home(null);
        clickPastGuard(main.findViewById(R.id.rb_assignment));
        final RecyclerView list = fragment(main, AssignmentFrm.class).getView().findViewById(R.id.rv_shop);
        // The first page counts as loaded once the adapter exists and holds at least 10 rows.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        final int firstPage = list.getAdapter().getItemCount();
        assertTrue(AppTestSupport.shows(list, "浦东-陆家嘴 | 18"));

        // Scrolling 100000 px reaches the list's end, which asks for the next page. At least 10
        // more rows must then arrive.
        list.scrollBy(0, 100000);
        until(() -> list.getAdapter().getItemCount() >= firstPage + 10);
        // Position 10 is the first row of the second page when the first page held exactly 10.
        list.scrollToPosition(10);
        AppTestSupport.advance(100);
        assertTrue(AppTestSupport.shows(list, "徐汇-徐家汇 | 55"));
    }

    @Test
    public void l1_aSearchWithNoShopsShowsTheEmptyPanel() {
        final MainActivity main = home(null);
        clickPastGuard(main.findViewById(R.id.rb_assignment));
        final View tab = fragment(main, AssignmentFrm.class).getView();
        final RecyclerView list = tab.findViewById(R.id.rv_shop);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);

        android.widget.EditText keyword = tab.findViewById(R.id.et_search);
        keyword.setText("没有这样的铺");
        // IME_ACTION_DONE submits the keyword just as the keyboard's done key would.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        until(() -> tab.findViewById(R.id.ll_no_content).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void s3_backOnceOnlyWarns() {
        final MainActivity main = home(null);
        android.view.KeyEvent back = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
        // The first back press is not consumed (false) and only shows the toast. The activity
        // stays open until a second press.
        assertFalse(main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
