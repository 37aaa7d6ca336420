/*
 * Drives the shop-list tab of the main screen and the screens around it end to end under
 * Robolectric: area, district, price and sort filters, the more-filters screen, keyword search,
 * saved-search subscriptions, and the self-run, quality, browsing-history, adviser and brand
 * lists. Each test starts an activity, then polls with waitShown, popupOf or
 * AppTestSupport.waitFor while moving the scheduler on, so network answers and UI updates land
 * before anything is asserted. Checks read the texts a user would see, the tags in
 * tagcontainerLayout, the selected state of filter headers, or the Intent a tap starts. The
 * backend starts once per class, and each test that logs in uses its own phone number.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.clickPastGuard;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.logIn;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.next;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.ZiyouShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.AssignmentFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BrandMoreActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.XZZJMoreActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.QualityShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SXMoreActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SXMoreListMapActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SaveSXActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SearchActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SubscribeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.SubscribeShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ViewShopRecordActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import stub.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ShopListTest {
    /**
     * Runs once for the whole class, before any test, so every test talks to the same running
     * backend.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    /** HttpManager is a process-wide singleton: let it take this test's application (its prefs, its token). */
    @Before
    public void freshHttpManager() throws Exception {
        AppTestSupport.freshHttpManager();
        // EventBus is process-wide too: screens of earlier tests would still answer this test's events.
        Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // The field is private and static, so it is cleared through reflection. Once it is null,
        // the next EventBus.getDefault() builds a new bus with no subscribers.
        bus.set(null, null);
    }

    // ---- helpers ----

    private static View find(View view, String text) {
        // Returns the first visible TextView, depth first, whose text contains the given text. A
        // view that is INVISIBLE or GONE cuts off its whole subtree, so text inside hidden panels
        // never matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // This is a substring match, and buttons and edit fields are TextViews too. So "6800" also
        // finds a row reading "6800 元/月", and the first match in tree order wins.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /**
     * Searches the activity's whole decor view. Each polling round first moves the scheduler on by
     * 100 so that posted work and network callbacks can run. The search then repeats until waitFor
     * gives up.
     */
    private static View waitShown(Activity a, String text) {
        final View root = a.getWindow().getDecorView();
        // A one-element array, because the lambda cannot assign a local variable of the method.
        final View[] found = new View[1];
        try {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.advance(100);
                found[0] = find(root, text);
                return found[0] != null;
            });
        } catch (AssertionError e) {
            // On timeout, the plain failure from waitFor becomes a message that lists every
            // visible text, separated by " | ", which makes a changed label easy to spot.
            StringBuilder all = new StringBuilder();
            texts(root, all);
            throw new AssertionError("\"" + text + "\" not shown; shown: " + all);
        }
        return found[0];
    }

    /**
     * Collects the texts of visible TextViews in the same depth-first order as find and with the
     * same pruning of hidden subtrees. It is used only to build failure messages.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the view a user sees with this text: the nearest view that takes clicks. */
    private static void tap(View v) {
        // Walks up from the matched text to the nearest ancestor with a click listener, for
        // example from a rent TextView to the row that owns the listener. At the decor view the
        // parent is no longer a View, so the walk ends with null and the assert fails.
        View c = v;
        while (c != null && !c.hasOnClickListeners()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
        assertNotNull("nothing takes the click on " + v, c);
        clickPastGuard(c);
    }

    /**
     * The same polling as the Activity overload, but limited to one subtree. That subtree can be a
     * popup's content view, the tab's root or one list, so the same text elsewhere on screen
     * doesn't match.
     */
    private static View waitShown(View root, String text) {
        final View[] found = new View[1];
        try {
            AppTestSupport.waitFor(() -> {
                AppTestSupport.advance(100);
                found[0] = find(root, text);
                return found[0] != null;
            });
        } catch (AssertionError e) {
            StringBuilder all = new StringBuilder();
            texts(root, all);
            throw new AssertionError("\"" + text + "\" not shown; shown: " + all);
        }
        return found[0];
    }

    /** Clicks the view until it opens a popup (the popups exist once the config has arrived). */
    private static PopupWindow popupOf(View button) {
        // Each round clicks the button again and reads the application-wide latest popup window.
        // It returns only once that popup is showing, so a click made before the popup can open is
        // simply repeated.
        final PopupWindow[] pop = new PopupWindow[1];
        AppTestSupport.waitFor(() -> {
            clickPastGuard(button);
            pop[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop[0] != null && pop[0].isShowing();
        });
        return pop[0];
    }

    /**
     * Brings up the shop-list tab, an AssignmentFrm, and returns it once it is visible. The tab is
     * clicked again on every round, with the scheduler moved on by 300, until the fragment manager
     * holds a visible AssignmentFrm.
     */
    private static AssignmentFrm shopListTab(MainActivity main) {
        // the home tab first loads as the user sees it
        waitShown(main, "元/月");
        final AssignmentFrm[] tab = new AssignmentFrm[1];
        try {
            AppTestSupport.waitFor(() -> {
                clickPastGuard(main.findViewById(R.id.rb_assignment));
                AppTestSupport.advance(300);
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    // Every fragment is checked on each round, so if several visible
                    // AssignmentFrms were present, the last one in the manager's list would be
                    // kept.
                    if (f instanceof AssignmentFrm && f.isVisible()) tab[0] = (AssignmentFrm) f;
                }
                return tab[0] != null;
            });
        } catch (AssertionError e) {
            // On failure, the message reports each fragment's hidden, added and resumed state, its
            // view's visibility, and whether that view is attached to a window (a non-null window
            // token).
            StringBuilder st = new StringBuilder();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                st.append(f.getClass().getSimpleName()).append(" hidden=").append(f.isHidden()).append(" added=").append(f.isAdded())
                        .append(" resumed=").append(f.isResumed()).append(" view=").append(f.getView() == null ? "null" : f.getView().getVisibility() + "/" + (f.getView().getWindowToken() != null)).append("; ");
            }
            throw new AssertionError("no shop list tab: " + st + " main resumed=" + !main.isFinishing());
        }
        return tab[0];
    }

    /**
     * Asserts that the Intent opens ShopDetailActivity and returns the shop id it carries under
     * SHOP_ID. Any other target fails the test here.
     */
    private static String shopOf(Intent i) {
        assertEquals(ShopDetailActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("SHOP_ID");
    }

    // ---- the shop list ----

    @Test
    public void shopListFiltersSortsRemovesTagsAndOpensAShop() {
        // setup() drives the activity through create, start, resume and visible, so its home tab
        // begins loading at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shopListTab(main).getView();
        // "6800 元/月" is a row of the unfiltered list, shop 1001 as the last step shows, so seeing
        // it means the first page has arrived.
        waitShown(root, "6800 元/月");
        // area popup: the preset 20-50㎡ keeps the shops of that size
        tap(waitShown(popupOf(root.findViewById(R.id.fl_area)).getContentView(), "20-50㎡"));
        // After the 20-50㎡ preset, the list changes to a page showing the 15000 row. The chosen
        // preset then appears as a removable tag, and the area header turns selected.
        waitShown(root, "15000 元/月");
        assertNotNull(find(root.findViewById(R.id.tagcontainerLayout), "20-50㎡"));
        assertTrue(root.findViewById(R.id.tv_area).isSelected());
        // sort: smallest first
        tap(waitShown(popupOf(root.findViewById(R.id.iv_sort)).getContentView(), "面积从小到大"));
        // With the smallest-area-first sort, the 16000 row shows up on the same filtered list.
        waitShown(root, "16000 元/月");
        // removing the last tag clears every filter, the sort too
        tap(find(root.findViewById(R.id.tagcontainerLayout), "20-50㎡"));
        // Clearing the last tag brings back the unfiltered first page with its 6800 row and
        // deselects the area header.
        waitShown(root, "6800 元/月");
        assertFalse(root.findViewById(R.id.tv_area).isSelected());
        // a row opens its shop
        tap(find(root, "6800 元/月"));
        // next(main) hands over the Intent that the row tap started. Robolectric records started
        // activities without running them.
        assertEquals("1001", shopOf(next(main)));
    }

    @Test
    public void shopListFiltersByDistrictAndRemovingOneOfTwoTagsKeepsTheOther() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shopListTab(main).getView();
        waitShown(root, "6800 元/月");
        // The popup's content view is kept across taps: choosing an area fills list_district in
        // the same view.
        View districts = popupOf(root.findViewById(R.id.fl_district)).getContentView();
        tap(waitShown(districts.findViewById(R.id.list_area), "徐汇"));
        // the area's first district (after its 不限) goes together with another one: the shops of both
        tap(waitShown(districts.findViewById(R.id.list_district), "徐家汇"));
        tap(waitShown(districts.findViewById(R.id.list_district), "漕河泾"));
        // Nothing is applied until tv_ok is pressed. The list then reloads with the two chosen
        // districts.
        clickPastGuard(districts.findViewById(R.id.tv_ok));
        waitShown(root, "7500 元/月");
        RecyclerView shops = root.findViewById(R.id.rv_shop);
        assertNotNull(AppTestSupport.rowOf(shops, "9500 元/月"));
        // The 7000 row belongs to 田林, in the same area but not chosen. The 6800 row stays absent
        // here, and also later when the whole area is chosen.
        assertNull(AppTestSupport.rowOf(shops, "7000 元/月")); // 田林
        assertNull(AppTestSupport.rowOf(shops, "6800 元/月"));
        assertTrue(root.findViewById(R.id.tv_district).isSelected());
        tap(waitShown(popupOf(root.findViewById(R.id.fl_area)).getContentView(), "101-200㎡"));
        waitShown(root.findViewById(R.id.tagcontainerLayout), "101-200㎡");
        // Removing the area tag, while the district tag remains, keeps the district filter and its
        // header selected. Compare the first test, where removing the only tag cleared everything.
        tap(find(root.findViewById(R.id.tagcontainerLayout), "101-200㎡"));
        assertNull(find(root.findViewById(R.id.tagcontainerLayout), "101-200㎡"));
        assertNotNull(find(root.findViewById(R.id.tagcontainerLayout), "漕河泾"));
        assertTrue(root.findViewById(R.id.tv_district).isSelected());
        // 不限 alone: the whole area
        districts = popupOf(root.findViewById(R.id.fl_district)).getContentView();
        tap(waitShown(districts.findViewById(R.id.list_district), "不限"));
        clickPastGuard(districts.findViewById(R.id.tv_ok));
        // AppTestSupport.until waits for the 7000 row of 田林, which only the whole-area filter
        // brings back.
        AppTestSupport.until(() -> AppTestSupport.rowOf(shops, "7000 元/月") != null);
        assertNotNull(AppTestSupport.rowOf(shops, "9500 元/月"));
        assertNull(AppTestSupport.rowOf(shops, "6800 元/月"));
    }

    @Test
    public void shopListSearchesAKeywordAndClearsAllFilters() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shopListTab(main).getView();
        waitShown(root, "6800 元/月");
        // The search box does not take text in place. Tapping it starts SearchActivity, whose
        // answer is fed back below.
        clickPastGuard(root.findViewById(R.id.et_search));
        Intent search = next(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // Result code 100 with a keyword extra is what SearchActivity sets when it finishes (see
        // searchShowsHotTagsRefreshesThemAndReturnsTheKeyword). Here it is delivered by hand.
        shadowOf(main).receiveResult(search, 100, new Intent().putExtra("keyword", "南京西路"));
        waitShown(root, "16000 元/月");
        tap(waitShown(popupOf(root.findViewById(R.id.fl_price)).getContentView(), "1-2万元"));
        waitShown(root, "1-2万元");
        // The "清空" entry in the tag row clears the keyword and the price tag together, and hides
        // the whole ll_sx filter strip.
        tap(find(root.findViewById(R.id.tagcontainerLayout), "清空"));
        assertEquals(View.GONE, root.findViewById(R.id.ll_sx).getVisibility());
    }

    // ---- more filters ----

    @Test
    public void moreFiltersCountTheShopsAndComeBackToTheListAndTheMapList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shopListTab(main).getView();
        waitShown(root, "6800 元/月");
        Intent more = null;
        // Clicks until a start is recorded. next returns null while nothing has been started, and
        // this loop has no limit of its own.
        while (more == null) {
            clickPastGuard(root.findViewById(R.id.fl_more));
            more = next(main);
        }
        assertEquals(SXMoreActivity.class.getName(), more.getComponent().getClassName());
        // The recorded Intent is used to build SXMoreActivity, so the screen gets the same extras
        // the list sent.
        SXMoreActivity sx = Robolectric.buildActivity(SXMoreActivity.class, more).setup().get();
        // Worked counts from the backend: 25 shops with no filter, 6 once 社区底商 is picked, and 3
        // after tv_xs is added on top.
        waitShown(sx, "共25个店铺");
        tap(waitShown(sx, "社区底商"));
        waitShown(sx, "共6个店铺");
        clickPastGuard(sx.findViewById(R.id.tv_xs));
        waitShown(sx, "共3个店铺");
        clickPastGuard(sx.findViewById(R.id.tv_look));
        // tv_look ends the screen with result code 106. That code is then delivered to main with
        // no data Intent, yet the list still shows 社区底商 as a tag and marks the more header
        // selected.
        assertEquals(106, shadowOf(sx).getResultCode());
        shadowOf(main).receiveResult(more, 106, null);
        waitShown(root.findViewById(R.id.tagcontainerLayout), "社区底商");
        assertTrue(root.findViewById(R.id.tv_more).isSelected());

        // the same screen for the list of a drawn map area keeps its own filters
        Intent mapMore = new Intent(main, SXMoreListMapActivity.class).putExtras(more.getExtras());
        SXMoreListMapActivity map = Robolectric.buildActivity(SXMoreListMapActivity.class, mapMore).setup().get();
        waitShown(map, "共25个店铺");
        tap(waitShown(map, "购物中心"));
        clickPastGuard(map.findViewById(R.id.tv_look));
        assertEquals(106, shadowOf(map).getResultCode());
        // The map-list variant saves its choices under its own preference key, SXTJ_MORE_LIST_MAP.
        // Picking 購物中心 there stores property_type "3".
        assertEquals("3", PrefrenceUtil.getInstance(main).getMap("SXTJ_MORE_LIST_MAP").get("property_type"));
    }

    // ---- subscribe to a search ----

    private static View dialogShowing(String text) {
        // Polls the latest dialog that Robolectric saw and searches its window only while it is
        // showing. It returns the matching view, or fails through waitFor with no list of texts.
        final View[] found = new View[1];
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(100);
            android.app.Dialog d = ShadowDialog.getLatestDialog();
            found[0] = d != null && d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void subscribingASearchNeedsALoginAndAVipForASecondOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = shopListTab(main).getView();
        waitShown(root, "6800 元/月");
        tap(waitShown(popupOf(root.findViewById(R.id.fl_area)).getContentView(), "20-50㎡"));
        waitShown(root, "15000 元/月");
        // Without a login, saving the search opens LoadActivity instead of subscribing.
        clickPastGuard(root.findViewById(R.id.tv_sx_save));
        assertEquals(LoadActivity.class.getName(), next(main).getComponent().getClassName());
        logIn("13800000004");
        clickPastGuard(root.findViewById(R.id.tv_sx_save));
        // After logIn, the same button subscribes. The success dialog also repeats the chosen
        // filter, 20-50㎡.
        dialogShowing("订阅成功");
        assertNotNull(dialogShowing("20-50㎡"));
        // Dismissed so that the next dialogShowing does not find this one. getLatestDialog would
        // keep returning it otherwise.
        ShadowDialog.getLatestDialog().dismiss();
        clickPastGuard(root.findViewById(R.id.tv_sx_save));
        // A second saved search for this user, who is not a VIP, brings up the VIP offer instead.
        dialogShowing("开通VIP会员");
    }

    // ---- manage subscriptions ----

    @Test
    public void subscriptionsListSetTheirPushTypeOpenTheirShopsAndAreDeleted() throws Exception {
        logIn("13800000005");
        SaveSXActivity a = start(SaveSXActivity.class);
        // This user already has a 浦东-陆家嘴 subscription on the backend.
        waitShown(a, "浦东-陆家嘴");
        tap(waitShown(a, "每天推送"));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickPastGuard(pop.getContentView().findViewById(R.id.ll_dy_1)); // the second push type: weekly
        // After choosing the weekly type, no row in rv still reads 每天推送.
        assertNull(find(a.findViewById(R.id.rv), "每天推送"));
        // the new shops of the first subscription
        tap(find(a.findViewById(R.id.rv), "浦东-陆家嘴"));
        Intent shops = next(a);
        assertEquals(SubscribeShopsActivity.class.getName(), shops.getComponent().getClassName());
        // The screen is started by hand with the extras the row put in its Intent.
        SubscribeShopsActivity s = start(SubscribeShopsActivity.class, shops.getExtras());
        waitShown(s, "6800");
        clickPastGuard(s.findViewById(R.id.tv_rigth));
        // tv_rigth on the shops screen starts a screen for that subscription and passes its id,
        // 2001, as subId.
        assertEquals("2001", next(s).getStringExtra("subId"));
        // delete all
        clickPastGuard(a.findViewById(R.id.tv_rigth));
        clickPastGuard(a.findViewById(R.id.ll_box));
        clickPastGuard(a.findViewById(R.id.tv_delete));
        // With every row removed, the list falls back to its 添加订阅 entry.
        waitShown(a, "添加订阅");
    }

    @Test
    public void aSubscriptionIsAddedAndEdited() throws Exception {
        logIn("13800000006");
        SaveSXActivity list = start(SaveSXActivity.class);
        tap(waitShown(list, "添加订阅"));
        final Intent[] opened = new Intent[1];
        // The add tap may start nothing until an answer arrives, so the scheduler is moved on and
        // next is polled until an Intent is recorded.
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(100);
            opened[0] = next(list);
            return opened[0] != null;
        });
        assertEquals(SubscribeActivity.class.getName(), opened[0].getComponent().getClassName());
        // Started without extras, the form opens empty for a new subscription.
        SubscribeActivity add = start(SubscribeActivity.class);
        View areas = popupOf(add.findViewById(R.id.et_area)).getContentView();
        tap(waitShown(areas, "51-100㎡"));
        clickPastGuard(areas.findViewById(R.id.tv_ok));
        assertEquals("51-100㎡", ((TextView) add.findViewById(R.id.et_area)).getText().toString());
        // 浦东's first district (after its 不限) goes together with another one
        View districts = popupOf(add.findViewById(R.id.et_district)).getContentView();
        tap(waitShown(districts.findViewById(R.id.list_district), "陆家嘴"));
        tap(waitShown(districts.findViewById(R.id.list_district), "张江"));
        clickPastGuard(districts.findViewById(R.id.tv_ok));
        // The chosen districts are shown joined by a comma in the order they were tapped.
        assertEquals("陆家嘴,张江", ((TextView) add.findViewById(R.id.et_district)).getText().toString());
        clickPastGuard(add.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(100);
            return add.isFinishing();
        });
        // Saving finishes the form and starts the subscription list.
        assertEquals(SaveSXActivity.class.getName(), next(add).getComponent().getClassName());
        SaveSXActivity saved = start(SaveSXActivity.class);
        waitShown(saved, "51-100㎡");
        // The list prefixes each district with its area's name: 浦东-陆家嘴,浦东-张江.
        waitShown(saved, "浦东-陆家嘴,浦东-张江");
        // edit it: its values come back, a new area replaces the old one
        Bundle b = new Bundle();
        // Passing subId opens the same form in edit mode, loaded with the saved values.
        b.putString("subId", firstSubId());
        SubscribeActivity edit = start(SubscribeActivity.class, b);
        waitShown(edit, "51-100㎡");
        areas = popupOf(edit.findViewById(R.id.et_area)).getContentView();
        tap(waitShown(areas, "101-200㎡"));
        clickPastGuard(areas.findViewById(R.id.tv_ok));
        clickPastGuard(edit.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(100);
            return edit.isFinishing();
        });
        // A newly started list shows the replaced area.
        waitShown(start(SaveSXActivity.class), "101-200㎡");
    }

    @Test
    public void aSecondSubscriptionIsRefusedToAUserWhoIsNotAVip() throws Exception {
        logIn("13800000007");
        SubscribeActivity add = start(SubscribeActivity.class);
        // A form saved with nothing chosen is still accepted as this user's first subscription.
        clickPastGuard(add.findViewById(R.id.tv_save));
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(100);
            return add.isFinishing();
        });
        assertEquals(SaveSXActivity.class.getName(), next(add).getComponent().getClassName());
        SaveSXActivity list = start(SaveSXActivity.class);
        // "删除" showing means the list holds that one row.
        waitShown(list, "删除");
        clickPastGuard(list.findViewById(R.id.tv_add_dy));
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(100);
            // The refusal is only a toast. The poll waits for its exact text.
            return "非VIP会员只能保存一条订阅".equals(ShadowToast.getTextOfLatestToast());
        });
        // No add form was started.
        assertNull(next(list));
    }

    /** The id of the logged-in user's first subscription, as the list route answers it. */
    private static String firstSubId() throws Exception {
        // The token saved by logIn is sent as the Cookie header, as the app does, so the backend
        // answers for that user.
        String tok = PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString("TOKEN", "");
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStandIn.start() + "app/usercenter/subscribelist?page=1").openConnection();
        c.setRequestProperty("Cookie", tok);
        try (InputStream in = c.getInputStream(); Scanner sc = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // The "\A" delimiter makes the scanner return the whole body as one token. If
            // data.list is empty, get(0) throws and the test fails.
            return new JsonParser().parse(sc.next()).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("list")
                    .get(0).getAsJsonObject().get("id").getAsString();
        }
    }

    // ---- search by keyword ----

    @Test
    public void searchShowsHotTagsRefreshesThemAndReturnsTheKeyword() {
        SearchActivity a = start(SearchActivity.class);
        waitShown(a, "陆家嘴");
        // ib_refresh swaps the hot tags for another set that includes 徐家汇.
        clickPastGuard(a.findViewById(R.id.ib_refresh));
        waitShown(a, "徐家汇");
        tap(waitShown(a, "静安寺"));
        // A tapped tag finishes the screen at once with result 100 and the tag as the keyword.
        assertEquals(100, shadowOf(a).getResultCode());
        assertEquals("静安寺", shadowOf(a).getResultIntent().getStringExtra("keyword"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchKeepsAtMostEightRecordsAndClearsThem() {
        // Starts from no stored records, so the count below begins at zero.
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("SEARCH_RECORD_TAG", "");
        // Nine searches, each from a fresh SearchActivity, submitted by an Enter key-up on the
        // focused field.
        for (int i = 1; i <= 9; i++) {
            SearchActivity a = start(SearchActivity.class);
            ((TextView) a.findViewById(R.id.et_search)).setText("铺" + i);
            shadowOf(a).setCurrentFocus(a.findViewById(R.id.et_search));
            a.findViewById(R.id.et_search).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        }
        SearchActivity a = start(SearchActivity.class);
        assertNotNull(waitShown(a, "铺9"));
        assertNotNull(find(a.getWindow().getDecorView(), "铺2"));
        // Eight records survive: 铺2 to 铺9. The oldest, 铺1, is no longer among them.
        assertEquals(null, find(a.findViewById(R.id.ls_tag_record), "铺1"));
        clickPastGuard(a.findViewById(R.id.tv_clear));
        // Clearing the records hides the whole ll_record section.
        assertEquals(View.GONE, a.findViewById(R.id.ll_record).getVisibility());
    }

    @Test
    public void searchSuggestsWordsForWhatIsTyped() {
        SearchActivity a = start(SearchActivity.class);
        ((TextView) a.findViewById(R.id.et_search)).setText("张江高");
        // Typing alone brings suggestions. Tapping one returns it as the keyword, as a hot tag
        // does.
        tap(waitShown(a, "张江高科"));
        assertEquals("张江高科", shadowOf(a).getResultIntent().getStringExtra("keyword"));
    }

    @Test
    public void searchRefusesAKeywordWithAComma() {
        SearchActivity a = start(SearchActivity.class);
        ((TextView) a.findViewById(R.id.et_search)).setText("陆家嘴,张江");
        shadowOf(a).setCurrentFocus(a.findViewById(R.id.et_search));
        a.findViewById(R.id.et_search).dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        // A comma gets a toast, and the screen stays open without returning a keyword.
        assertEquals("请输入正确字符", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    // ---- self-run and quality shops, browsing history, advisers and brands ----

    @Test
    public void selfRunShopsShowTheirIntroAndShops() {
        ZiyouShopActivity a = start(ZiyouShopActivity.class);
        waitShown(a, "专人带看");
        // Taps the first row showing "元/月". The shop it opens must carry a non-empty id.
        tap(waitShown(a, "元/月"));
        Intent i = next(a);
        assertNotNull(i);
        assertTrue(shopOf(i).length() > 0);
    }

    @Test
    public void qualityShopsListTodaysPicks() {
        QualityShopActivity a = start(QualityShopActivity.class);
        waitShown(a, "今日优选");
        waitShown(a, "便利店");
    }

    @Test
    public void browsingHistoryShowsTheShopsTheUserOpened() throws Exception {
        logIn("13800000008");
        ShopDetailActivity detail = start(ShopDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("SHOP_ID", "1004"));
        // Waiting for the detail's view count means the detail request has completed, so the visit
        // is recorded for this user.
        waitShown(detail, "人浏览");
        ViewShopRecordActivity a = start(ViewShopRecordActivity.class);
        waitShown(a, "8000 元/月");
        // Only the opened shop 1004, with its 8000 row, is listed. Shop 1001's 6800 row is absent.
        assertNull(find(a.getWindow().getDecorView(), "6800 元/月"));
    }

    @Test
    public void anEmptyBrowsingHistoryShowsItsShopsOnRefreshOnceOneIsOpened() throws Exception {
        logIn("13800000009");
        ViewShopRecordActivity a = start(ViewShopRecordActivity.class);
        // The empty state is the parent layout of base_no_content_img_face. It must be visible
        // before any shop is opened.
        final View empty = (View) a.findViewById(R.id.base_no_content_img_face).getParent();
        AppTestSupport.waitFor(() -> empty.isShown());
        ShopDetailActivity detail = start(ShopDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("SHOP_ID", "1004"));
        waitShown(detail, "人浏览");
        // the pull's refresh, as the layout calls it once its spinner is in place
        a.onRefresh();
        waitShown(a, "8000 元/月");
        // After refreshing, the shops replace the empty state.
        assertFalse(empty.isShown());
    }

    @Test
    public void advisersAndBrandsAreListed() {
        XZZJMoreActivity x = start(XZZJMoreActivity.class);
        waitShown(x, "王顾问");
        waitShown(x, "张顾问");
        BrandMoreActivity b = start(BrandMoreActivity.class);
        waitShown(b, "鲜果时光");
        waitShown(b, "15家");
    }
}
