/*
 * Robolectric tests drive the shop detail screen and the screens it opens, such as surveyed data,
 * calling, collecting, bargaining, reporting, sharing, instalments, panorama, banner, steward and
 * rolled-out shops, against a backend started once for the class. Each test starts activities
 * through AppTestSupport, taps views, and polls with until() for results that arrive
 * asynchronously. Intents an activity starts are taken in order from the Robolectric shadow queue,
 * so each test first clears leftovers from earlier tests. The click throttle and the token
 * preference are static state kept between tests, and the helpers reset or set them before the
 * taps that depend on them.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.click;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.dialogShows;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.next;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.start;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.stored;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.text;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.imagepager.ImagePagerActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.message.SystemMessageActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.VipPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.DealDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.FQPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.GuanjiaActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.JiuCuoActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.JiuCuoNewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MoreDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopMoreDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.WatchRecordActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.MineFrmNew;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.JjiaDialog;
import com.oblarel.NewCloudApp.jiuwei70114.widget.badgeview.BadgeView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import stub.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {
    @BeforeClass
    public static void backend() {
        // Runs once for the whole class, before any @Before method, so every test below talks to
        // the same backend whose data outlasts a single test.
        AppTestSupport.startBackend();
    }

    /**
     * ButterKnife's click listeners ignore clicks until a posted runnable re-enables them; a test that
     * ends before the main looper runs it would leave the next test's clicks ignored.
     */
    @Before
    public void enableClicks() throws Exception {
        AppTestSupport.enableClicks();
        // Resetting the HTTP manager before pause() and the queue drain means each test starts
        // with no requests or screens carried over from the previous test.
        AppTestSupport.freshHttpManager();
        pause();
        // getNextStartedActivity removes one queued intent per call and returns null once the
        // queue is empty, so the empty loop body drains it; without this, a later peek or follow
        // could pick up an intent from an earlier test.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started by earlier tests
        }
    }

    /** The user waits a moment: the call buttons ignore a tap within a second of the last one. */
    private static void pause() throws Exception {
        // The throttle time lives in a static field, so a reflective set with a null receiver
        // resets it for the whole process; the boxed 0L is unboxed into the long field.
        Field last = Class.forName("com.oblarel.NewCloudApp.jiuwei70114.utils.ClickUtils").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    private static void logIn(String token) {
        // Writes only the TOKEN preference and nothing else, unlike AppTestSupport.logIn which the
        // tests call with phone numbers.
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("TOKEN", token);
    }


    /** Opens a shop's detail as the lists do (extra SHOP_ID) and waits until it is shown. */
    private static ShopDetailActivity openShop(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("SHOP_ID", id);
        final ShopDetailActivity detail = start(ShopDetailActivity.class, intent);
        // A non-empty shop id on screen means the detail request has returned and been bound;
        // callers can then read or tap the rest of the screen safely.
        until(() -> ((TextView) detail.findViewById(R.id.tv_shopid)).getText().length() > 0);
        return detail;
    }

    /** Opens a shop's surveyed data (MoreDetailActivity) from its detail. */
    private static MoreDetailActivity openMore(String id) {
        ShopDetailActivity detail = openShop(id);
        // The surveyed-data screen is reached only by tapping on the detail, so it receives the
        // intent the detail itself builds.
        click(detail, R.id.tv_detail_wt);
        return follow(detail, MoreDetailActivity.class);
    }

    private static boolean hidden(MoreDetailActivity more) {
        // While the data is locked, the hot-hours field shows the can_see prompt string in place
        // of a value; any other text counts as unlocked.
        return text(more, R.id.tv_user_hot).equals(more.getString(R.string.can_see));
    }

    /** The account tab shows the logged-in user's views left today and unread messages. */
    private static void assertAccount(String views, int unread) {
        // The fragment is hosted fresh on each call, so it loads the account of whatever token is
        // current at that moment.
        View mine = AppTestSupport.host(new MineFrmNew());
        until(() -> AppTestSupport.shows(mine, "今日剩余看铺次数: " + views + " 次"));
        // The badge count is read only after the views line has appeared, so the account data has
        // already loaded when the unread number is compared.
        assertEquals(unread, ((BadgeView) mine.findViewById(R.id.mbadge)).getNum());
    }

    /** The screen the activity started last, started with its Intent as Android would. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // next() takes the intent that from started for type, and start() launches that same
        // intent, so any extras the source screen put on it reach the new screen.
        return start(type, next(from, type));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field inherited from a
        // superclass would throw NoSuchFieldException here.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void d1_detailShowsBannerFacilitiesAndViewCount() {
        final ShopDetailActivity detail = openShop("1001");
        assertEquals("便利店", text(detail, R.id.tv_title));
        // Shop 1001's banner has two images, so the indicator starts on page 1 of 2.
        assertEquals("1/2", text(detail, R.id.tv_indicator));
        ViewGroup facilities = AppTestSupport.layout((ViewGroup) detail.findViewById(R.id.gv_facility));
        // The grid always lists 10 facility types; the check state on each row tells whether the
        // shop has that facility.
        assertEquals(10, ((android.widget.GridView) facilities).getAdapter().getCount());
        // shop 1001 has an open flame (naked light 是) but no natural gas among its equipment
        assertTrue(((Checkable) AppTestSupport.row(facilities, "明火").findViewById(R.id.tv_type)).isChecked());
        assertFalse(((Checkable) AppTestSupport.row(facilities, "天然气").findViewById(R.id.tv_type)).isChecked());
        until(() -> text(detail, R.id.tv_collectnum).matches("\\d+人浏览.*"));
        // Strips the suffix to get the bare number, e.g. "37人浏览..." becomes "37"; the second
        // opening then has to show more than 37.
        int views = Integer.parseInt(text(detail, R.id.tv_collectnum).replaceAll("人浏览.*", ""));
        ShopDetailActivity again = openShop("1001");
        // the first screen may show the detail's count before its own view is counted: the count only has to grow
        until(() -> text(again, R.id.tv_collectnum).matches("\\d+人浏览.*")
                && Integer.parseInt(text(again, R.id.tv_collectnum).replaceAll("人浏览.*", "")) > views);
    }

    @Test
    public void d1_unknownShopShowsTheRetryPanel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("SHOP_ID", "9999");
        final ShopDetailActivity detail = start(ShopDetailActivity.class, intent);
        // Shop 9999 is not in the backend, so the screen never fills in a shop id and openShop's
        // wait would never end; the test starts the activity directly instead.
        until(() -> detail.findViewById(R.id.ll_no_content).getVisibility() == View.VISIBLE);
        assertEquals("商铺不存在或已下架", text(detail, R.id.tv_msg));
        // Only the no-content panel may show; the other error panel stays GONE, which separates a
        // missing shop from a failed request.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_error).getVisibility());
    }

    @Test
    public void d2_callDialsTheShopsNumber() throws Exception {
        AppTestSupport.logIn("13800000320");
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the tap so the call path can start a dial intent rather
        // than stop at the permission check.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        final ShopDetailActivity detail = openShop("1003");
        click(detail, R.id.iv_call);
        until(() -> {
            // Peek leaves the intent queued, so the assertion below can still take it with
            // getNextStartedActivity and read its tel: data.
            Intent call = shadowOf(detail).peekNextStartedActivity();
            return call != null && Intent.ACTION_CALL.equals(call.getAction());
        });
        assertEquals("tel:17000001003", shadowOf(detail).getNextStartedActivity().getData().toString());
    }

    /**
     * Past the 10 views a day of level 0 a number is refused with the VIP upsell, and the surveyed data offers
     * a membership instead of a deduction; once its order is paid the data shows.
     */
    @Test
    public void d2_d3_noViewsLeftRefusesUntilAPaidMembership() throws Exception {
        AppTestSupport.logIn("13800000310");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Three successful calls use three of the ten daily views; the calls happen one at a time
        // because each wait consumes that call's intent.
        for (String id : Arrays.asList("1001", "1003", "1004")) {
            final ShopDetailActivity detail = openShop(id);
            // Without the reset, every tap after the first would fall within a second of the
            // previous one and be ignored.
            pause();
            click(detail, R.id.iv_call);
            // Consuming the intent here keeps the next shop's wait from being satisfied by this
            // call's intent.
            until(() -> shadowOf(detail).getNextStartedActivity() != null);
        }
        // the other 7 views of the day go on surveyed data
        for (int shop = 1010; shop < 1017; shop++) AppTestSupport.post("order/consume/" + shop, "");
        // With 3 calls plus 7 consumes, 10 views are spent, so this call is over the limit and
        // must start VipPopActivity rather than dial.
        final ShopDetailActivity fourth = openShop("1002");
        pause();
        click(fourth, R.id.iv_call);
        until(() -> {
            Intent next = shadowOf(fourth).getNextStartedActivity();
            return next != null && next.getComponent() != null && VipPopActivity.class.getName().equals(next.getComponent().getClassName());
        });

        final MoreDetailActivity more = openMore("1006");
        until(() -> hidden(more));
        click(more, R.id.tv_user_hot);
        // With no views left there is no deduction dialog at all; the only offer is the membership
        // popup checked next.
        assertNull(field(more, "deductionDialog"));
        PopupWindow vip = (PopupWindow) field(more, "vipPopup");
        assertTrue(vip.isShowing() && AppTestSupport.shows(vip.getContentView(), "铜牌开店会员"));
        // The membership option is chosen before commit so that the order created is for the
        // membership named in the popup.
        click(vip.getContentView().findViewById(R.id.rb_tong));
        click(vip.getContentView().findViewById(R.id.tv_commit));
        until(() -> shadowOf(more).peekNextStartedActivity() != null);
        Intent order = shadowOf(more).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The order id travels as an extra to OrderActivity and is then checked in the backend's
        // orders table.
        String id = order.getStringExtra("ORDER_ID");
        assertTrue(AppTestSupport.stored("orders", "order_id", id, "product_name", "铜牌开店会员"));
        assertTrue(BackendStandIn.markPaid(id, "微信支付"));
        // Relaunching with the same intent makes the screen load again after payment; the paid
        // membership now shows the hot hours.
        final MoreDetailActivity paid = start(MoreDetailActivity.class, more.getIntent());
        until(() -> text(paid, R.id.tv_user_hot).equals("11:00-14:00"));
    }

    @Test
    public void d2_aShopWithoutNumberShowsTheCallPopup() throws Exception {
        AppTestSupport.logIn("13800000321");
        final ShopDetailActivity detail = openShop("1005");
        click(detail, R.id.iv_call);
        until(() -> {
            // field() declares a checked Exception that the lambda cannot throw, so it is wrapped
            // in an AssertionError, which fails the test.
            try {
                PopupWindow pop = (PopupWindow) field(detail, "mCallPopup");
                // Shop 1005 has no number, so the tap opens a popup in place of a dial intent; the
                // popup is read from the activity's private field.
                return pop != null && pop.isShowing() && AppTestSupport.shows(pop.getContentView(), "该商铺暂无可拨打的号码");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void d3_loggedOutUserSeesNoSurveyedData() {
        // An empty token replaces any login left over from an earlier test.
        logIn("");
        final MoreDetailActivity more = openMore("1002");
        until(() -> hidden(more));
    }

    /** A deduction unlocks the surveyed data for that user only; each user's account shows its own views and unread messages. */
    @Test
    public void d3_deductionUnlocksForThatUserOnly() throws Exception {
        AppTestSupport.logIn("13800000311");
        // One message row is opened before the account check below; that check then expects 5
        // unread for this user and 6 for the next user, who opens none.
        SystemMessageActivity messages = start(SystemMessageActivity.class);
        ViewGroup rows = messages.findViewById(R.id.rv);
        until(() -> AppTestSupport.shows(rows, "您的会员即将到期"));
        click(AppTestSupport.row(rows, "您的会员即将到期"));
        final MoreDetailActivity more = openMore("1001");
        until(() -> hidden(more));
        click(more, R.id.tv_user_hot);
        PopupWindow deduction = (PopupWindow) field(more, "deductionDialog");
        // The dialog shows 10 views left before the deduction; the account check below expects 9
        // once one is spent.
        assertTrue(AppTestSupport.shows(deduction.getContentView(), "剩余10次"));
        click(deduction.getContentView().findViewById(R.id.rb_ok));
        // The unlock is shown in the same screen after the deduction, with no relaunch needed.
        until(() -> text(more, R.id.tv_user_hot).equals("11:00-14:00"));
        assertAccount("9", 5);

        // Logging in as a second user on the same shop must still show the locked prompt, so the
        // unlock is kept per user rather than per shop.
        AppTestSupport.logIn("13800000312");
        final MoreDetailActivity other = openMore("1001");
        until(() -> hidden(other));
        assertAccount("10", 6);
    }

    @Test
    public void d3_everyListedShopShowsItsSurveyedData() {
        // This test does not log in, so it runs with whatever token the preference already holds.
        ShopDetailActivity detail = openShop("1013");
        click(detail, R.id.tv_detail_wt);
        final MoreDetailActivity more = follow(detail, MoreDetailActivity.class);
        until(() -> AppTestSupport.shows(more.getWindow().getDecorView(), "漕河泾"));
        // each value shows beside its field's name
        assertTrue(AppTestSupport.shows((View) more.findViewById(R.id.tv_area_area).getParent(), "所在商圈"));
        assertTrue(AppTestSupport.shows(more.getWindow().getDecorView(), "首付28500元"));
    }

    @Test
    public void d4_allInfoSectionsShowTheShopsInfo() {
        ShopDetailActivity detail = openShop("1001");
        click(detail, R.id.tv_more_detail);
        ShopMoreDetailActivity more = follow(detail, ShopMoreDetailActivity.class);
        // There is no until() here: the clock is moved on by 100 and the text is then checked
        // once.
        AppTestSupport.advance(100);
        assertTrue(AppTestSupport.shows(more.getWindow().getDecorView(), "营业中"));
    }

    @Test
    public void d5_collectAndUncollect() throws Exception {
        AppTestSupport.logIn("13800000313");
        final ShopDetailActivity detail = openShop("1004");
        click(detail, R.id.tv_collect);
        // The label turns to "已收藏" only after the backend confirms; the second tap must switch it
        // back to "收藏".
        until(() -> text(detail, R.id.tv_collect).equals("已收藏"));
        click(detail, R.id.tv_collect);
        until(() -> text(detail, R.id.tv_collect).equals("收藏"));
    }

    @Test
    public void d6_bargainOfferIsSent() {
        logIn("token-d6");
        ShopDetailActivity detail = openShop("1003");
        click(detail, R.id.ll_kanjia);
        // The bargain dialog is read right after the tap, so it has to be shown as part of the
        // click itself.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_money)).setText("8");
        click(dialog.findViewById(R.id.tv_commit));
        until(() -> dialogShows("稍后客服人员会与您联系"));
    }

    @Test
    public void d6_transferFeeOfferStartsAtHalfTheFee() {
        logIn("token-d6b");
        ShopDetailActivity detail = openShop("1003");
        click(detail, R.id.tv_zhuanrang);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof JjiaDialog);
        // The offer field is filled in when the dialog opens, and commit sends it unchanged, which
        // is why the stored bargain has "6.0".
        assertEquals("6.0万", ((TextView) dialog.findViewById(R.id.tv_sbnum)).getText().toString());
        click(dialog.findViewById(R.id.tv_commit));
        until(() -> dialogShows("稍后客服人员会与您联系"));
        // The bargain row stores the shop id in the mobile column and the offered amount in the
        // name column.
        assertTrue(stored("bargains", "mobile", "1003", "name", "6.0"));
    }

    @Test
    public void d7_reportWithAReasonIsThanked() {
        ShopDetailActivity detail = openShop("1004");
        click(detail, R.id.ll_report);
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        JiuCuoNewActivity report = follow(detail, JiuCuoNewActivity.class);
        // The first tag's text is what gets stored as the feedback content, which is checked below
        // together with the shop id.
        click(((ViewGroup) report.findViewById(R.id.fl_tag)).getChildAt(0));
        click(report, R.id.tv_bt_submit);
        until(() -> dialogShows("感谢您的纠错"));
        assertTrue(stored("feedbacks", "content", "店铺已转出", "from", "1004"));
    }

    @Test
    public void d7_olderReportScreenRefusesNoReasonThenSends() {
        ShopDetailActivity detail = openShop("1005");
        click(detail, R.id.ll_report);
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent extras = shadowOf(detail).getNextStartedActivity();
        // putExtras copies the extras from the intent the detail built into a new intent aimed at
        // the older report screen, so both screens receive the same shop data.
        JiuCuoActivity report = start(JiuCuoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JiuCuoActivity.class).putExtras(extras));
        click(report, R.id.tv_bt_submit);
        assertTrue(dialogShows("您没有选择纠错原因"));
        // the floating dialog's words are laid out at a readable width, not a few pixels
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_jiucuo_text);
        // The assertion message carries the measured width, so a failure shows the actual pixel
        // count; the width has to be over half the root's width.
        assertTrue(tip.getWidth() + " px", tip.getWidth() > AppTestSupport.root(report).getWidth() / 2);
        click(((ViewGroup) report.findViewById(R.id.ll_jiucuo_content)).getChildAt(0));
        click(report, R.id.tv_bt_submit);
        // The older screen stores the reason's position ("1") instead of its text, and the success
        // dialog must show as well.
        until(() -> stored("feedbacks", "content", "1", "from", "1005") && dialogShows("提交成功"));
    }

    @Test
    public void d7_reportWithoutReasonIsRefused() {
        ShopDetailActivity detail = openShop("1001");
        click(detail, R.id.ll_report);
        until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        JiuCuoNewActivity report = follow(detail, JiuCuoNewActivity.class);
        click(report, R.id.tv_bt_submit);
        assertTrue(dialogShows("您没有选择纠错的原因"));
        // Refusing the report leaves the screen with its three reason tags, ready to choose one.
        assertEquals(3, ((ViewGroup) report.findViewById(R.id.fl_tag)).getChildCount());
    }

    @Test
    public void d8_shareOffersTheSixPlatformsAndCloses() throws Exception {
        ShopDetailActivity detail = openShop("1001");
        click(detail, R.id.img_bottom_share);
        PopupWindow share = (PopupWindow) field(detail, "sharedPopup");
        assertTrue(share.isShowing());
        android.support.v7.widget.RecyclerView list = share.getContentView().findViewById(R.id.rv_shared);
        // Six sharing channels are offered; the second must end within the list's width, so items
        // are not as wide as the whole list.
        assertEquals(6, list.getAdapter().getItemCount());
        // each channel takes its own width, so the second shows beside the first
        View second = AppTestSupport.row(AppTestSupport.layout(list), "朋友圈");
        assertTrue(second != null && second.getRight() <= list.getWidth());
        click(share.getContentView().findViewById(R.id.img_pop_close));
        assertFalse(share.isShowing());
        // Closing the popup must also put the window alpha back to 1, which the popup dims while
        // it is open.
        assertEquals(1f, detail.getWindow().getAttributes().alpha, 0f);

        // the last channel is scrolled to and shares to its platform (the stand-in's platform reports a cancel)
        click(detail, R.id.img_bottom_share);
        cn.sharesdk.framework.Platform zone = cn.sharesdk.framework.ShareSDK.getPlatform(cn.sharesdk.tencent.qzone.QZone.NAME);
        // Clearing the listener first means the identity check below only passes if tapping the
        // channel set the popup itself as the platform's listener.
        zone.setPlatformActionListener(null);
        click(AppTestSupport.rowOf(list, "QQ空间"));
        // The listener is a private field of the SDK's Platform, so it is read by reflection.
        Field listener = cn.sharesdk.framework.Platform.class.getDeclaredField("listener");
        listener.setAccessible(true);
        assertTrue(listener.get(zone) == share);
        assertFalse(share.isShowing());
        // The platform reports a cancel, which the popup turns into the "分享取消" toast.
        until(() -> "分享取消".equals(AppTestSupport.toast()));
    }

    @Test
    public void d9_instalmentOfferShowsTheDailyCost() {
        ShopDetailActivity detail = openShop("1001");
        click(detail, R.id.tv_tryfenqi);
        FQPopActivity fq = follow(detail, FQPopActivity.class);
        // the offer's panel slides in a moment after the screen opens
        until(() -> AppTestSupport.shows(fq.getWindow().getDecorView(), "每天仅需45元"));
    }

    /** 全景 on the banner shows for a shop with a panorama (1017) and opens it; a shop without one (1001) has none. */
    @Test
    public void d10_panoramaButtonOnlyWhereThereIsOne() {
        logIn("token-d10");
        // Shop 1001 has no panorama, so the button stays GONE; opening shop 1017 then tests the
        // button being present and working.
        assertEquals(View.GONE, openShop("1001").findViewById(R.id.img_bottom_scale).getVisibility());
        ShopDetailActivity detail = openShop("1017");
        click(detail, R.id.img_bottom_scale);
        Intent panorama = next(detail, com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.MapFullActivity.class);
        // The panorama bean is passed as a Serializable extra, and its id must be the one for shop
        // 1017.
        assertEquals("p1017", ((com.oblarel.NewCloudApp.jiuwei70114.bean.PanoramaBean) panorama.getSerializableExtra("SHOP_PANORAMA")).getPanid());
    }

    @Test
    public void d10_bannerImageOpensFullScreen() {
        ShopDetailActivity detail = openShop("1001");
        // The banner is laid out first so that the global visible rectangles used by clickable()
        // are real.
        View page = clickable(AppTestSupport.layout((ViewGroup) detail.findViewById(R.id.vp_banner)));
        assertNotNull(page);
        click(page);
        ImagePagerActivity pager = follow(detail, ImagePagerActivity.class);
        // Two banner images give a count of "2"; the image caption "门头" must also show.
        assertEquals("2", text(pager, R.id.tv_count));
        assertTrue(AppTestSupport.shows(pager.getWindow().getDecorView(), "门头"));
    }

    /** The first view with a click listener that the window shows (the banner's current page). */
    private static View clickable(View v) {
        // A view needs both a listener and a non-empty on-screen rectangle; ViewPager pages off
        // screen fail the rectangle check, so the page being shown is the one found.
        if (v.hasOnClickListeners() && v.getGlobalVisibleRect(new android.graphics.Rect())) return v;
        if (v instanceof ViewGroup) {
            // Depth first in child order: the first match wins, and null goes back up when no
            // child has a match.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        // Null here reaches the caller's assertNotNull, which fails when no banner page can be
        // tapped.
        return null;
    }

    @Test
    public void d11_stewardProfileShowsTheStaff() {
        ShopDetailActivity detail = openShop("1004");
        click(detail, R.id.iv_icon);
        final GuanjiaActivity guanjia = follow(detail, GuanjiaActivity.class);
        // The steward's profile text arrives asynchronously, so it is polled for before the shop
        // list is checked.
        until(() -> AppTestSupport.shows(guanjia.getWindow().getDecorView(), "三年社区商铺经验"));
        // The steward's hot shop (top 1, not newly listed) shows its badge.
        assertTrue(AppTestSupport.shows(AppTestSupport.layout((ListView) guanjia.findViewById(R.id.lv_shops)), "热门"));
    }

    @Test
    public void d12_rolledOutShopAndWatchRecords() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealDetailActivity.class).putExtra("SHOP_ID", "1002");
        // A rolled-out shop opens in DealDetailActivity, not the detail screen, and takes the same
        // SHOP_ID extra.
        final DealDetailActivity deal = start(DealDetailActivity.class, intent);
        until(() -> AppTestSupport.shows(deal.getWindow().getDecorView(), "5万"));
        final WatchRecordActivity records = start(WatchRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WatchRecordActivity.class));
        // Without SHOP_ID the records screen lists general records; with SHOP_ID 5001 it must show
        // that shop's own records instead.
        until(() -> AppTestSupport.shows(records.getWindow().getDecorView(), "李先生"));
        // Opened for a shop, the screen shows that shop's records.
        final WatchRecordActivity shopRecords = start(WatchRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WatchRecordActivity.class).putExtra("SHOP_ID", "5001"));
        until(() -> AppTestSupport.shows(shopRecords.getWindow().getDecorView(), "郑先生"));
    }

    @Test
    public void d12_rolledOutShopShowsItsUsageArea() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealDetailActivity.class).putExtra("SHOP_ID", "1002");
        final DealDetailActivity deal = start(DealDetailActivity.class, intent);
        // Waiting for the price means the deal has loaded, so the area label read right after
        // shows the backend value.
        until(() -> AppTestSupport.shows(deal.getWindow().getDecorView(), "5万"));
        assertEquals("45㎡", text(deal, R.id.tv_area));
    }
}
