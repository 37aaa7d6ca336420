/*
 * These Robolectric tests drive the app's shop-wanted (demand) and shop-transfer screens from the
 * first form to the published list row. The backend they all talk to is started once per class. A
 * typical test logs a user in, starts an activity with an Intent, taps views through
 * clickPastGuard and uses waitFor for asynchronous results. It then takes the Intent the screen
 * started and opens the next activity with it, asserting on toasts, dialogs, pop-ups, list rows
 * and replies fetched with postReply. State reaches screens through PrefrenceUtil (token, drafts,
 * cached maps) and the backend's stored records, and most tests log in with a mobile number of
 * their own so lists hold that user's records. The helpers pick and choose turn wheel pop-ups with
 * synthetic touch events, and rowAfterSuccess follows a form's success dialog into the user's
 * list.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.clickPastGuard;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.layout;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.logIn;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.next;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.postReply;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.root;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.rowOf;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.row;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.start;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.toast;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.useToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.AreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussOneBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.BussTwoBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.DistrictBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.MoneyBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.PropertyTypeBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.tagbean.ShopAreaBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.BuyActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.BuyCodeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.BuyPhoneActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.BuyRecActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.BuyShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.MyIssueShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.SellActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.ShopIssueExtraActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.ShopNeedExtraActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.ShopNeedSucessActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.ShopIssueSucessActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.SellCodeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.SellPhoneActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.SellRecActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.SellTelActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.SellShopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.ShopNeedActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellExtendActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.bean.SellShopBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.MyIssueShopEditActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.MyIssueShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuy1999Activity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedBuyFristActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellCommentActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellLicenseActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellFristActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.NeedSellPhotoActivity;
import com.oblarel.NewCloudApp.jiuwei70114.bean.ListBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BuyDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BuyExtendActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BuyShopPayActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.BuyShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.NeedShopEditActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.NeedShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.BuySharePopup;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.ShopSellAreaPop;

import com.suke.widget.SwitchButton;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import stub.backend.BackendStandIn;

/** Demands and publishing, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DemandsTest {
    /**
     * Runs once before any test in the class. Every request the app and postReply make in these
     * tests goes to the backend it starts, and records one test writes there stay for later tests.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void fresh() {
        // The app's requests carry this test's user (lists are the user's own).
        AppTestSupport.freshHttpManager();
    }

    // ---------------------------------------------------------------- helpers


    private static PopupWindow popup() {
        // Robolectric's shadow application records each PopupWindow shown, and this returns the
        // latest one. It is only meaningful right after the tap that opened the wanted pop-up, and
        // it can be null before any pop-up has been shown, which
        // p6_shopTypeOkWithNothingTickedKeepsThePickerOpen checks for.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * A finger turning the pop-up's wheel a row at a time (pulled up slowly, held, let go; the screen draws on
     * as it settles) until the text is in its middle.
     */
    private static void pick(int wheelId, String text) {
        // The wheel is looked up inside the latest pop-up's content view, so pick must be called
        // after the tap that opened that pop-up.
        View content = popup().getContentView();
        com.oblarel.NewCloudApp.jiuwei70114.widget.WheelView wheel = content.findViewById(wheelId);
        // A wheel that is hidden, detached or has zero height would make the drag coordinates
        // below meaningless, so the test fails here first.
        assertTrue(wheel.isShown() && wheel.isAttachedToWindow() && wheel.getHeight() > 0);
        // The drag runs along the wheel's horizontal centre, from its vertical middle up by 40dp
        // converted to pixels. For example, at density 2.0 the finger moves 80 px upward, a wheel
        // 300 px high gives from = 150 and to = 70.
        float x = wheel.getWidth() / 2f, from = wheel.getHeight() / 2f, to = from - 40 * wheel.getResources().getDisplayMetrics().density;
        // Ends as soon as the selected text matches. Otherwise it is bounded by the wheel's item
        // count, so a text the wheel never reaches ends the loop and fails at the final
        // assertEquals instead of spinning forever.
        for (int i = 0; i < wheel.getListSize() && !text.equals(wheel.getSelectedText()); i++) {
            // All four events share one downTime t, so the wheel sees a single gesture. The event
            // times 300, 600 and 700 ms later make a slow pull, a hold at the same point, then a
            // release.
            long t = android.os.SystemClock.uptimeMillis();
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 300, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 600, android.view.MotionEvent.ACTION_MOVE, x, to, 0));
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, x, to, 0));
            // The whole root view is drawn, not just the wheel, so everything in the pop-up's
            // window gets a drawing pass.
            View screen = wheel.getRootView();
            // Each of the three frames advances the clock 150 ms and renders the root into a new
            // screen-sized ARGB_8888 bitmap, 450 ms per drag in all. The bitmap is thrown away;
            // only the drawing pass matters.
            for (int frame = 0; frame < 3; frame++) {
                AppTestSupport.advance(150);
                screen.draw(new android.graphics.Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        // Reached after a match or after the item count of drags, and it shows both texts if the
        // wheel stopped elsewhere.
        assertEquals(text, wheel.getSelectedText());
    }

    /** Taps the form's field, turns its pop-up's wheel to the text and taps 确定. */
    private static void choose(View field, String text) {
        // Opens the field's pop-up. pick then looks for the wv_config wheel, so choose fits only
        // pop-ups built around that wheel id.
        clickPastGuard(field);
        pick(R.id.wv_config, text);
        // tv_ok is looked up in the pop-up that is latest after the pick, which confirms the
        // choice into the field.
        clickPastGuard(popup().getContentView().findViewById(R.id.tv_ok));
    }

    /** 我知道了 in the form's success dialog opens the user's list of that type: its row that shows the text, once loaded. */
    private static View rowAfterSuccess(Activity form, Class<? extends Activity> listType, String text) {
        // The latest dialog must be the form's success dialog; if another dialog was shown after
        // it, rb_quit is looked up in the wrong window.
        clickPastGuard(ShadowDialog.getLatestDialog().findViewById(R.id.rb_quit));
        // next(form, listType) gives the Intent the form started for that list type. list_buys is
        // the RecyclerView id used by both list screens passed in here, BuyShopsActivity and
        // SellShopsActivity.
        RecyclerView list = start(listType, next(form, listType)).findViewById(R.id.list_buys);
        // Rows arrive from the backend after the activity starts, so the lookup is repeated until
        // a row showing the text exists. It is then looked up once more because the lambda cannot
        // hand its result out.
        AppTestSupport.waitFor(() -> rowOf(list, text) != null);
        return rowOf(list, text);
    }

    // ---------------------------------------------------------------- find-shop and transfer pages

    @Test
    public void p1_findShopPageShowsStoriesAndLogsInBeforeTheDemandForm() {
        // Started with an empty Intent, so the page runs without extras and without a prior login
        // in this test.
        NeedBuyFristActivity a = start(NeedBuyFristActivity.class, new Intent());
        // The stories load asynchronously, so the test waits for one of their titles before
        // tapping anything.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(a), "王老板37天找到社区生鲜店"));

        // With the phone field empty the tap only toasts, and no login dialog opens.
        clickPastGuard(a.findViewById(R.id.tv_load_1));
        assertEquals("请输入手机号", toast());

        String mobile = "13800000101";
        ((EditText) a.findViewById(R.id.et_phone_1)).setText(mobile);
        clickPastGuard(a.findViewById(R.id.tv_load_1));
        // With a number typed, the same button opens a dialog that echoes the number. It is
        // captured once and reused for the steps below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.shows(dialog.getWindow().getDecorView(), mobile));
        // Confirming before any code is typed is refused with a toast, so the dialog stays.
        clickPastGuard(dialog.findViewById(R.id.rb_right));
        assertEquals("验证码为空", toast());

        // Sending the code disables tv_send_code; waiting for that shows the request has gone out
        // before the backend is asked for the code.
        clickPastGuard(dialog.findViewById(R.id.tv_send_code));
        AppTestSupport.waitFor(() -> !dialog.findViewById(R.id.tv_send_code).isEnabled());
        ((EditText) dialog.findViewById(R.id.et_code)).setText(BackendStandIn.lastCode(mobile));
        // The code typed just above is the one BackendStandIn.lastCode reports for this mobile
        // number.
        clickPastGuard(dialog.findViewById(R.id.rb_right));
        AppTestSupport.waitFor(() -> "登录成功".equals(toast()));
        // A successful login stores the number in preferences under "MOBILE".
        assertEquals(mobile, PrefrenceUtil.getInstance(a).getString("MOBILE", ""));

        // The page closes only some time after the login. Each poll advances the clock 500 ms so
        // that delayed work can run before isFinishing is checked again.
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(500);
            return a.isFinishing();
        });
        // After closing, the page has started the demand form NeedBuyActivity.
        assertEquals(NeedBuyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void p1_transferPageShowsCountsSharesAndCalls_and1999RefusesAnEmptyPhone() {
        // Opened with no extras and no login.
        NeedSellFristActivity a = start(NeedSellFristActivity.class, new Intent());
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(a), "转铺28天成功的火锅店"));
        // Besides the loaded story, the page shows the count 1024.
        assertTrue(AppTestSupport.shows(root(a), "1024"));

        // img_clear on this page opens the share pop-up, and the test checks both its type and
        // that it is showing.
        clickPastGuard(a.findViewById(R.id.img_clear));
        assertTrue(popup() instanceof BuySharePopup && popup().isShowing());
        // The call button starts ACTION_DIAL with a fixed service number; ACTION_DIAL opens the
        // dialer and needs no CALL_PHONE permission.
        clickPastGuard(a.findViewById(R.id.ll_call));
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        // The 1999 page refuses an empty phone field the same way as the find-shop page, with the
        // same toast.
        NeedBuy1999Activity b = start(NeedBuy1999Activity.class, new Intent());
        clickPastGuard(b.findViewById(R.id.tv_load_2));
        assertEquals("请输入手机号", toast());
    }

    // ---------------------------------------------------------------- demand form

    private static DistrictBean district(String id, String name) throws Exception {
        // The DistrictBean is built from JSON holding only id and name, the two keys these tests
        // set.
        return new DistrictBean(new JSONObject().put("id", id).put("name", name));
    }

    @Test
    public void p2_demandIsSubmittableOnlyWithAllFivePickersAndItsDraftIsOfferedBack() throws Exception {
        // Each test logs in with its own number, so the list checked later holds only this user's
        // demands.
        logIn("13800000102");
        NeedBuyActivity a = start(NeedBuyActivity.class, new Intent());
        // Waits for the adviser card, which shows the page's data has loaded.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(a), "选址顾问 小周"));
        View commit = a.findViewById(R.id.tv_commit);
        // The submit button starts disabled and stays so until all five pickers have a value.
        assertFalse(commit.isEnabled());

        // The picker callbacks are called directly on the activity instead of through their
        // pop-ups: area with one district, money, shop area and business. That makes four of the
        // five.
        a.selectArea(new AreaBean("2", "徐汇", "area", "districts"), Collections.singletonList(district("22", "漕河泾")));
        a.selectMoney(new MoneyBean("3", "1-2万元"));
        a.selectArea(new ShopAreaBean("5", "51-100㎡"));
        a.selectBussi(new BussOneBean(new JSONObject().put("id", "1").put("name", "餐饮")),
                new BussTwoBean(new JSONObject().put("id", "0").put("name", "不限")));
        // Four of five is not enough: the property type is still missing.
        assertFalse(commit.isEnabled());
        // The property type is picked in its pop-up: a tag, then OK.
        clickPastGuard(a.findViewById(R.id.et_property));
        // fl_cost holds one view per property-type tag; the third child (index 2) is the tag used
        // here.
        ViewGroup types = popup().getContentView().findViewById(R.id.fl_cost);
        // The label is checked before the tap, so a change in tag order fails here instead of
        // selecting a different type.
        assertTrue(AppTestSupport.shows(types.getChildAt(2), "社区"));
        clickPastGuard(types.getChildAt(2));
        clickPastGuard(popup().getContentView().findViewById(R.id.tv_ok));
        // OK copies the ticked tag's name into et_property. With it, all five pickers are set and
        // submit becomes enabled.
        assertEquals("社区", ((TextView) a.findViewById(R.id.et_property)).getText().toString());
        assertTrue(commit.isEnabled());

        // The draft is offered back on the next visit.
        NeedBuyActivity again = start(NeedBuyActivity.class, new Intent());
        // A second NeedBuyActivity, opened before anything is submitted, offers the unsent draft
        // in a dialog that appears after loading. The test waits for its question text.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续发布信息？"));
        // rb_right accepts the draft. The district, business and enabled submit button checked
        // next come back from it.
        clickPastGuard(ShadowDialog.getLatestDialog().findViewById(R.id.rb_right));
        assertEquals("漕河泾", ((TextView) again.findViewById(R.id.et_district)).getText().toString());
        assertEquals("餐饮", ((TextView) again.findViewById(R.id.et_business)).getText().toString());
        assertTrue(again.findViewById(R.id.tv_commit).isEnabled());

        // The draft is submitted from the second instance, the one that restored it.
        clickPastGuard(again.findViewById(R.id.tv_commit));
        // The success dialog's text is awaited first; the activity finishes only after a delay,
        // which the following loop advances the clock through.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "需求发布成功"));
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(500);
            return again.isFinishing();
        });
        Intent next = shadowOf(again).getNextStartedActivity();
        // On finishing, the form has started the user's demand list.
        assertEquals(NeedShopsActivity.class.getName(), next.getComponent().getClassName());

        // The list now holds the new demand by the names of what it was given; its editors show them.
        NeedShopsActivity list = start(NeedShopsActivity.class, next);
        // The list is started with the very Intent the form started.
        RecyclerView rv = list.findViewById(R.id.rv);
        // layout(rv) runs in every poll because a RecyclerView creates row views only during a
        // layout pass after its adapter changes.
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "徐汇/漕河泾") != null;
        });
        // The row for the new demand shows the area range that was picked, "51-100㎡".
        assertTrue(AppTestSupport.shows(rowOf(rv, "徐汇/漕河泾"), "51-100㎡"));
        // Titled from what was chosen; another user's demands are not listed.
        assertTrue(AppTestSupport.shows(rowOf(rv, "徐汇/漕河泾"), "求租 徐汇/漕河泾 餐饮 51-100㎡"));
        // "求租 福田区 餐饮" belongs to another user's demand, and this user's list must not show it.
        assertNull(rowOf(rv, "求租 福田区 餐饮"));
        // Tapping the row's edit button starts an editor Intent, which is reused twice below.
        clickPastGuard(rowOf(rv, "徐汇/漕河泾").findViewById(R.id.tv_edit));
        Intent edit = shadowOf(list).getNextStartedActivity();
        NeedBuyActivity editor = start(NeedBuyActivity.class, edit);
        // The editor fills its fields after loading, so the test waits for the property type
        // before checking the money range.
        AppTestSupport.waitFor(() -> "社区".equals(((TextView) editor.findViewById(R.id.et_property)).getText().toString()));
        assertEquals("1-2万元", ((TextView) editor.findViewById(R.id.et_money)).getText().toString());
        // The same extras are copied into a new Intent for the older editor, which must also load
        // the demand and show its districts.
        NeedShopEditActivity older = start(NeedShopEditActivity.class, new Intent().putExtras(edit));
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(older), "徐汇/漕河泾"));
    }

    @Test
    public void p2_aDraftThatRefusesTransferIsOfferedBackRefusingIt() throws Exception {
        // A separate number keeps this draft apart from the drafts of other tests.
        logIn("13800000122");
        NeedBuyActivity a = start(NeedBuyActivity.class, new Intent());
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(a), "选址顾问 小周"));
        a.selectMoney(new MoneyBean("3", "1-2万元"));
        // The transfer switch starts on; one tap turns it off, and the next line asserts that.
        clickPastGuard(a.findViewById(R.id.sb_trans));
        assertFalse(((SwitchButton) a.findViewById(R.id.sb_trans)).isChecked());
        // The area is picked after the switch change, so the draft holds a state in which the
        // switch is already off.
        a.selectArea(new ShopAreaBean("5", "51-100㎡"));

        // A fresh instance offers the draft, and accepting it must restore both the area and the
        // off switch.
        NeedBuyActivity again = start(NeedBuyActivity.class, new Intent());
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续发布信息？"));
        clickPastGuard(ShadowDialog.getLatestDialog().findViewById(R.id.rb_right));
        assertEquals("51-100㎡", ((TextView) again.findViewById(R.id.et_area)).getText().toString());
        assertFalse(((SwitchButton) again.findViewById(R.id.sb_trans)).isChecked());
    }

    @Test
    public void p2_editingADemandShowsItsSavedChoicesAndUpdatesIt() throws Exception {
        // The owner of demand 7002 edits it.
        logIn("13800000105");
        // editId names the saved demand to load; signup 1 marks it as signed, which decides the
        // dialog checked after submitting.
        Intent intent = new Intent().putExtra("editId", "7002").putExtra("signup", 1);
        NeedBuyActivity a = start(NeedBuyActivity.class, intent);
        // In edit mode the submit button's label changes at once, before the demand's data
        // arrives.
        assertEquals("更新我的选址需求", ((TextView) a.findViewById(R.id.tv_commit)).getText().toString());
        // The district is filled only once the saved demand has loaded; business and the enabled
        // button are checked after that.
        AppTestSupport.waitFor(() -> "南山区".equals(((TextView) a.findViewById(R.id.et_district)).getText().toString()));
        assertEquals("零售/便利店", ((TextView) a.findViewById(R.id.et_business)).getText().toString());
        assertTrue(a.findViewById(R.id.tv_commit).isEnabled());

        // Only the money range is changed, to the entry with id "5".
        a.selectMoney(new MoneyBean("5", "1.5-2万元/月"));
        clickPastGuard(a.findViewById(R.id.tv_commit));
        // A signed demand (signup 1) is handed to its adviser: the dialog says so.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的需求已签约"));
        // The demand is read back from the backend. Its money_area must be the new MoneyBean id
        // "5", and the full reply is shown if it is not.
        String info = postReply("app/publish/getdemandinfo", "id=7002");
        assertTrue(info, info.contains("\"money_area\":\"5\""));
    }

    // ---------------------------------------------------------------- shop for transfer

    /** A small PNG image file, as a gallery would hand it over. */
    private static File image(String name) throws Exception {
        // The file goes in the app's cache dir under the given name, so a later call with the same
        // name overwrites it.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A 40x30 ARGB_8888 bitmap, enough for the upload to carry real PNG bytes. PNG is
        // lossless, so the quality value 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // try-with-resources closes the stream, so the whole file is written before its Uri is
        // handed to an activity.
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void p3_basicInfoCanBeSavedWhenTheAddressIsTypedLast() throws Exception {
        // Runs the app's start before logging in; the business-area pop-up lists places under the
        // city that start caches.
        AppTestSupport.runSplash();
        logIn("13800000121");
        NeedSellActivity a = start(NeedSellActivity.class, new Intent());
        // rl_next_1 opens the basic-information section as a separate activity, started from the
        // Intent the main screen started.
        clickPastGuard(a.findViewById(R.id.rl_next_1));
        NeedSellDetailActivity detail = start(NeedSellDetailActivity.class, shadowOf(a).getNextStartedActivity());
        clickPastGuard(detail.findViewById(R.id.et_commercial));
        // The pop-up is shown asynchronously, so the test waits until the latest one is a
        // ShopSellAreaPop.
        AppTestSupport.waitFor(() -> popup() instanceof ShopSellAreaPop);
        // The district ListView is laid out first so its first row exists as a child view to tap.
        clickPastGuard(layout((ListView) popup().getContentView().findViewById(R.id.list_district)).getChildAt(0));
        ((EditText) detail.findViewById(R.id.et_area)).setText("60");
        ((EditText) detail.findViewById(R.id.et_money)).setText("12000");
        ((EditText) detail.findViewById(R.id.et_cost)).setText("8");
        // With the business area, area, rent and cost filled but no address, commit stays
        // disabled.
        assertFalse(detail.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) detail.findViewById(R.id.et_district)).setText("深圳市福田区华强北路88号");
        // Typing the address as the last field must re-check the form and enable commit.
        assertTrue(detail.findViewById(R.id.tv_commit).isEnabled());
    }

    @Test
    public void p3_shopForTransferIsFilledInSectionsWithUploadedPhotosAndPublished() throws Exception {
        AppTestSupport.runSplash();
        logIn("13800000106");
        // Write access to external storage is granted up front, so the photo-picking path below
        // runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The controller is kept, unlike with start, so the main screen can be paused and resumed
        // later, after the sections are filled in.
        ActivityController<NeedSellActivity> screen = Robolectric.buildActivity(NeedSellActivity.class, new Intent()).setup();
        NeedSellActivity a = screen.get();
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(a), "选址顾问 小周"));
        // Publishing is disabled while the required sections are empty.
        assertFalse(a.findViewById(R.id.tv_commit).isEnabled());

        // Section 1: the basic information; an address under 5 characters is refused.
        clickPastGuard(a.findViewById(R.id.rl_next_1));
        // Each section is its own activity, opened from the main screen's last started Intent.
        NeedSellDetailActivity detail = start(NeedSellDetailActivity.class, shadowOf(a).getNextStartedActivity());
        // The business area is picked in its pop-up and shown under the city the app's start cached.
        clickPastGuard(detail.findViewById(R.id.et_commercial));
        AppTestSupport.waitFor(() -> popup() instanceof ShopSellAreaPop);
        clickPastGuard(layout((ListView) popup().getContentView().findViewById(R.id.list_district)).getChildAt(0));
        // The chosen business area is shown as city, district and area joined by spaces.
        assertEquals("上海 浦东 陆家嘴", ((TextView) detail.findViewById(R.id.et_commercial)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_district)).setText("华强北");
        ((EditText) detail.findViewById(R.id.et_area)).setText("60");
        ((EditText) detail.findViewById(R.id.et_money)).setText("12000");
        ((EditText) detail.findViewById(R.id.et_cost)).setText("8");
        // "华强北" has three characters, under the five the form requires, so commit only toasts.
        clickPastGuard(detail.findViewById(R.id.tv_commit));
        assertEquals("请输入5个字以上详细地址", toast());
        // The refused commit leaves the section open.
        assertFalse(detail.isFinishing());
        ((EditText) detail.findViewById(R.id.et_district)).setText("深圳市福田区华强北路88号");
        // A longer address passes the check, and the section closes.
        clickPastGuard(detail.findViewById(R.id.tv_commit));
        assertTrue(detail.isFinishing());

        // Section 2: a photo picked from the gallery for the front slot is uploaded to the stand-in.
        clickPastGuard(a.findViewById(R.id.rl_next_2));
        // The photo section is opened from the main screen, like the basic-information section.
        NeedSellPhotoActivity photos = start(NeedSellPhotoActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView slots = photos.findViewById(R.id.rv_photo);
        // The photo slots exist as child views only after a layout pass; child 0 is the front
        // slot.
        layout(slots);
        clickPastGuard(slots.getChildAt(0));
        // The slot opens a dialog with an album choice, and tapping it starts an ACTION_PICK
        // Intent.
        clickPastGuard(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        Intent pick = shadowOf(photos).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // receiveResult hands the Uri of a freshly written PNG back to the section as the
        // gallery's result.
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("front.png"))));
        // Commit is enabled only after the upload finishes, so the test waits for that instead of
        // tapping at once.
        AppTestSupport.waitFor(() -> photos.findViewById(R.id.tv_commit).isEnabled());
        clickPastGuard(photos.findViewById(R.id.tv_commit));
        // The section saves the uploaded photo's URL under "imgurl[1]" in the preferences map
        // "NEED_SELL_K_2". The value is kept in front and compared again in the editor step.
        String front = PrefrenceUtil.getInstance(photos).getMap("NEED_SELL_K_2").get("imgurl[1]");
        // The saved value is a URL under the backend's upload path, not the local file path.
        assertTrue(front.startsWith("http://127.0.0.1/upload/"));

        // Section 3: the owner's comment; section 4 (licences) opens with the adviser's card and is optional.
        clickPastGuard(a.findViewById(R.id.rl_next_3));
        NeedSellCommentActivity comment = start(NeedSellCommentActivity.class, shadowOf(a).getNextStartedActivity());
        ((EditText) comment.findViewById(R.id.et_name)).setText("周先生");
        ((EditText) comment.findViewById(R.id.et_comment)).setText("地铁口旁，客流大");
        // tv_example only shows a dialog with an example description; the entered text is kept.
        clickPastGuard(comment.findViewById(R.id.tv_example));
        assertTrue(AppTestSupport.dialogShows("店铺描述示例"));
        clickPastGuard(comment.findViewById(R.id.tv_commit));
        // Commit with a name and comment closes the comment section.
        assertTrue(comment.isFinishing());
        clickPastGuard(a.findViewById(R.id.rl_next_4));
        NeedSellLicenseActivity license = start(NeedSellLicenseActivity.class, shadowOf(a).getNextStartedActivity());
        // The licence section is opened only to check it shows the adviser card. Nothing is
        // entered there, and publishing still proceeds.
        assertTrue(AppTestSupport.shows(root(license), "选址顾问 小周"));

        // Both required sections are done: publish, then the shop is in my published shops.
        screen.pause().resume();
        // The sections were filled in other activities, so the main screen is taken through
        // onPause and onResume before its publish button is checked.
        assertTrue(a.findViewById(R.id.tv_commit).isEnabled());
        clickPastGuard(a.findViewById(R.id.tv_commit));
        // Publishing shows a success dialog first and finishes after a delay, which the next loop
        // advances the clock through.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "商铺发布成功"));
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(500);
            return a.isFinishing();
        });
        Intent next = shadowOf(a).getNextStartedActivity();
        // After publishing, the user's published-shop list is started.
        assertEquals(MyIssueShopsActivity.class.getName(), next.getComponent().getClassName());
        MyIssueShopsActivity list = start(MyIssueShopsActivity.class, next);
        RecyclerView rv = list.findViewById(R.id.rv);
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "深圳市福田区华强北路88号") != null;
        });
        // The row shows the rent typed as 12000 in a two-space "月租  …元/月" format.
        assertTrue(AppTestSupport.shows(rowOf(rv, "深圳市福田区华强北路88号"), "月租  12000元/月"));
        // A shop of another user is not listed.
        assertNull(rowOf(rv, "宝安区西乡"));
        // status=1 asks the backend for the list the test compares. The stored record must carry
        // the contact name and the comment from section 3.
        String saved = postReply("app/publish/shoplist", "status=1");
        assertTrue(saved, saved.contains("\"contact\":\"周先生\"") && saved.contains("地铁口旁，客流大"));

        // The shop opens in its editors with its photo, and saves.
        clickPastGuard(rowOf(rv, "深圳市福田区华强北路88号").findViewById(R.id.tv_edit));
        // The edit Intent's extras are copied into an Intent with no component. It can then be
        // reused for two different editor activities.
        Intent editIntent = new Intent().putExtras(shadowOf(list).getNextStartedActivity());
        // Opening the main screen in edit mode loads the shop back into the same preferences map
        // the sections use.
        start(NeedSellActivity.class, new Intent(editIntent));
        // Waits until the loaded front photo URL equals the one the upload saved earlier.
        AppTestSupport.waitFor(() -> front.equals(PrefrenceUtil.getInstance(a).getMap("NEED_SELL_K_2").get("imgurl[1]")));
        MyIssueShopEditActivity edit = start(MyIssueShopEditActivity.class, editIntent);
        // The older editor loads the shop too; tv_rigth saves it, and the backend's answer shows
        // as a toast.
        AppTestSupport.waitFor(() -> "深圳市福田区华强北路88号".equals(((TextView) edit.findViewById(R.id.et_address)).getText().toString()));
        clickPastGuard(edit.findViewById(R.id.tv_rigth));
        AppTestSupport.waitFor(() -> "修改成功".equals(toast()));
    }

    @Test
    public void p4_shopEditorShowsTheShopRefusesAnEmptyAddressAndSaves_andTheOlderListShowsShops() throws Exception {
        logIn("13800000107");
        // shop_id 8103 is an existing shop of this user, loaded into the editor.
        MyIssueShopEditActivity edit = start(MyIssueShopEditActivity.class, new Intent().putExtra("shop_id", "8103"));
        EditText address = edit.findViewById(R.id.et_address);
        // The editor fills its fields only after loading, so the test waits for the address before
        // reading the rent.
        AppTestSupport.waitFor(() -> "深圳市宝安区西乡街道".equals(address.getText().toString()));
        assertEquals("6000", ((TextView) edit.findViewById(R.id.et_shop_cost)).getText().toString());

        // An empty address is refused with a toast, and nothing is saved.
        address.setText("");
        clickPastGuard(edit.findViewById(R.id.tv_rigth));
        assertEquals("请输入详细地址", toast());
        address.setText("深圳市宝安区西乡街道88号");
        ((EditText) edit.findViewById(R.id.et_shop_cost)).setText("6500");
        clickPastGuard(edit.findViewById(R.id.tv_rigth));
        // The toast confirms the save. The backend record is then read to show both edited fields
        // were stored.
        AppTestSupport.waitFor(() -> "修改成功".equals(toast()));
        String info = postReply("app/publish/getshopinfo", "shop_id=8103");
        assertTrue(info, info.contains("深圳市宝安区西乡街道88号") && info.contains("\"money\":\"6500\""));

        // The older list of the same user then shows the new rent.
        MyIssueShopActivity older = start(MyIssueShopActivity.class, new Intent());
        RecyclerView rv = older.findViewById(R.id.rv);
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "月租  6500元/月") != null;
        });
    }

    // ---------------------------------------------------------------- my demands

    @Test
    public void p5_myDemandsDeleteWithAReasonAndOpenTheEditor() throws Exception {
        // This is the same number that owns demand 7002 in
        // p2_editingADemandShowsItsSavedChoicesAndUpdatesIt.
        logIn("13800000105");
        NeedShopsActivity a = start(NeedShopsActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        AppTestSupport.waitFor(() -> {
            layout(rv);
            // Both rows must be present before either is tapped.
            return rowOf(rv, "求租 宝安区 教育培训") != null && rowOf(rv, "求租 福田区 餐饮") != null;
        });

        // The edit button of this row opens NeedBuyActivity with editId "7001".
        clickPastGuard(rowOf(rv, "求租 福田区 餐饮").findViewById(R.id.tv_edit));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(NeedBuyActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("7001", edit.getStringExtra("editId"));

        // Delete does not remove the row at once: it first shows a pop-up of reasons.
        clickPastGuard(rowOf(rv, "求租 宝安区 教育培训").findViewById(R.id.tv_del));
        PopupWindow reasons = popup();
        assertTrue(AppTestSupport.shows(reasons.getContentView(), "您为什么要删除您的选址需求呢？"));
        ListView lv = reasons.getContentView().findViewById(R.id.lv_list);
        layout(lv);
        // Picking the second reason (index 1) is enough to delete the demand, with no confirmation
        // dialog.
        clickPastGuard(lv.getChildAt(1));
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "求租 宝安区 教育培训") == null;
        });
        String left = postReply("app/publish/getdemandinfo", "id=7003");
        assertTrue(left, left.contains("10005"));

        // The status filter shows once the states arrive: 已完成 lists the finished demand alone.
        clickPastGuard(a.findViewById(R.id.img_clear));
        clickPastGuard(popup().getContentView().findViewById(R.id.tv_des_2));
        // After filtering, the 福田区 demand is gone and only the finished one with 南山区 remains.
        AppTestSupport.waitFor(() -> rowOf(rv, "求租 福田区 餐饮") == null && rowOf(rv, "南山区") != null);
    }

    @Test
    public void p5_demandEditorAndDetailShowTheSavedDemand() throws Exception {
        // A different user from the one in p5_myDemandsDeleteWithAReasonAndOpenTheEditor opens
        // demand 7001 here.
        logIn("13800000108");
        NeedShopEditActivity edit = start(NeedShopEditActivity.class, new Intent().putExtra("editId", "7001"));
        // The editor shows the demand's districts joined with a comma and its remark.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(edit), "福田区,南山区"));
        assertTrue(AppTestSupport.shows(root(edit), "最好靠近地铁口"));
        clickPastGuard(edit.findViewById(R.id.tv_rigth));
        AppTestSupport.waitFor(edit::isFinishing);
        // tv_rigth closes the editor with result code 112.
        assertEquals(112, shadowOf(edit).getResultCode());

        // The bean carries only customer_id; the detail page loads the rest by that id.
        ListBean demand = new ListBean(new JSONObject().put("customer_id", "7001"));
        BuyDetailActivity detail = start(BuyDetailActivity.class, new Intent().putExtra("BUY_SHOP_BEAN", demand));
        // The page header shows the id as "需求编号:7001" once the data has loaded.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(detail), "需求编号:7001"));
        assertTrue(AppTestSupport.shows(root(detail), "10000-20000"));
        assertTrue(AppTestSupport.shows(root(detail), "经营业态 : 餐饮/中餐"));
        assertTrue(AppTestSupport.shows(root(detail), "考虑区域 : 福田区,南山区"));
        assertTrue(AppTestSupport.shows(root(detail), "要求 : 上下水,排烟管道"));
        assertTrue(AppTestSupport.shows(root(detail), "最好靠近地铁口"));
    }

    // ---------------------------------------------------------------- my shops

    @Test
    public void p4_myShopsRefreshTakeDownPutUpAndDeleteChangeTheLists() throws Exception {
        // A separate user whose shops are already held by the backend.
        logIn("13800000104");
        MyIssueShopsActivity a = start(MyIssueShopsActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv);
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "福田区车公庙临街旺铺转让") != null;
        });
        // The shop checked here is in the taken-down state, so the default tab leaves it out.
        assertNull(rowOf(rv, "南山区科技园奶茶店转让"));
        assertTrue(AppTestSupport.shows(rowOf(rv, "福田区车公庙临街旺铺转让"), "月租  15000元/月"));

        // Refresh answers with a dialog, not a toast.
        clickPastGuard(rowOf(rv, "福田区车公庙临街旺铺转让").findViewById(R.id.tv_refresh));
        AppTestSupport.waitFor(() -> AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "刷新成功"));

        // Take down with a reason: it leaves the "for rent" tab.
        clickPastGuard(rowOf(rv, "福田区车公庙临街旺铺转让").findViewById(R.id.tv_down));
        // Take-down first shows a reasons pop-up; the first reason is picked, and rb_left in the
        // dialog that follows confirms.
        ListView lv = popup().getContentView().findViewById(R.id.lv_list);
        layout(lv);
        clickPastGuard(lv.getChildAt(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.shows(confirm.getWindow().getDecorView(), "您真的要狠心下架吗"));
        clickPastGuard(confirm.findViewById(R.id.rb_left));
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "福田区车公庙临街旺铺转让") == null;
        });

        // The taken-down tab shows both; put one up and delete the other.
        clickPastGuard(a.findViewById(R.id.rb_xj));
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "福田区车公庙临街旺铺转让") != null && rowOf(rv, "南山区科技园奶茶店转让") != null;
        });
        // Putting a shop up removes it from this tab without a confirmation dialog.
        clickPastGuard(rowOf(rv, "南山区科技园奶茶店转让").findViewById(R.id.tv_up));
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "南山区科技园奶茶店转让") == null;
        });
        // Delete asks in a dialog, and rb_left confirms.
        clickPastGuard(rowOf(rv, "福田区车公庙临街旺铺转让").findViewById(R.id.tv_del));
        clickPastGuard(ShadowDialog.getLatestDialog().findViewById(R.id.rb_left));
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "福田区车公庙临街旺铺转让") == null;
        });
        // Back on the rb_zr tab, the shop put up is listed and the deleted one is not.
        clickPastGuard(a.findViewById(R.id.rb_zr));
        AppTestSupport.waitFor(() -> {
            layout(rv);
            return rowOf(rv, "南山区科技园奶茶店转让") != null;
        });
        assertNull(rowOf(rv, "福田区车公庙临街旺铺转让"));
    }

    // ---------------------------------------------------------------- older flows and service pages

    @Test
    public void p6_olderFindShopFlowFromPhoneToCodeToFormToRecommendations() throws Exception {
        // This flow starts logged out and logs in through the code screen below.
        String mobile = "13800000109";
        BuyPhoneActivity phone = start(BuyPhoneActivity.class, new Intent());
        clickPastGuard(phone.findViewById(R.id.tv_mobile));
        // Errors show in the inline tv_msg text, not as toasts.
        assertEquals("请输入手机号", AppTestSupport.text(phone, R.id.tv_msg));
        ((EditText) phone.findViewById(R.id.et_mobile)).setText("1380000");
        clickPastGuard(phone.findViewById(R.id.tv_mobile));
        assertEquals("请输入正确的手机号", AppTestSupport.text(phone, R.id.tv_msg));
        ((EditText) phone.findViewById(R.id.et_mobile)).setText(mobile);
        clickPastGuard(phone.findViewById(R.id.tv_mobile));
        AppTestSupport.waitFor(phone::isFinishing);
        Intent toCode = shadowOf(phone).getNextStartedActivity();
        assertEquals(BuyCodeActivity.class.getName(), toCode.getComponent().getClassName());
        // The phone screen passes the number to the code screen in the "MOBILE" extra.
        assertEquals(mobile, toCode.getStringExtra("MOBILE"));

        BuyCodeActivity code = start(BuyCodeActivity.class, toCode);
        clickPastGuard(code.findViewById(R.id.tv_send_code));
        // The backend holds a code for the number once the send request has arrived.
        AppTestSupport.waitFor(() -> BackendStandIn.lastCode(mobile) != null);
        ((EditText) code.findViewById(R.id.et_code)).setText(BackendStandIn.lastCode(mobile));
        clickPastGuard(code.findViewById(R.id.tv_mobile));
        AppTestSupport.waitFor(code::isFinishing);
        // The code screen stores the token under "TOKEN". useToken makes the following postReply
        // calls act as this user.
        String token = PrefrenceUtil.getInstance(code).getString("TOKEN", "");
        useToken(token);
        assertTrue(token.startsWith("user_id="));
        Intent toForm = shadowOf(code).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), toForm.getComponent().getClassName());

        BuyActivity form = start(BuyActivity.class, toForm);
        // An empty form is refused on the rent range first; the area check comes after.
        clickPastGuard(form.findViewById(R.id.btn_commit));
        assertEquals("请输入租金范围", toast());
        ((EditText) form.findViewById(R.id.et_small_pay)).setText("8500");
        ((EditText) form.findViewById(R.id.et_big_pay)).setText("12500");
        ((EditText) form.findViewById(R.id.et_small_area)).setText("55");
        ((EditText) form.findViewById(R.id.et_big_area)).setText("85");
        clickPastGuard(form.findViewById(R.id.btn_commit));
        assertEquals("请您选择所在区域", toast());
        // District "0" with the name 不限 is passed for the area.
        form.selectArea(new AreaBean("1", "浦东", "area", "districts"), Collections.singletonList(district("0", "不限")));
        clickPastGuard(form.findViewById(R.id.btn_commit));
        AppTestSupport.waitFor(form::isFinishing);
        Intent toRec = shadowOf(form).getNextStartedActivity();
        assertEquals(BuyRecActivity.class.getName(), toRec.getComponent().getClassName());
        // The one shop of 浦东 within that area and rent.
        java.util.List<?> recs = (java.util.List<?>) toRec.getSerializableExtra("REC_SHOP_BEEN");
        // Exactly one shop matches the area and rent range, the one with id 1005.
        assertEquals(1, recs.size());
        assertEquals("1005", ((com.oblarel.NewCloudApp.jiuwei70114.bean.FineShopsBean) recs.get(0)).getId());

        BuyRecActivity rec = start(BuyRecActivity.class, toRec);
        ListView shops = rec.findViewById(R.id.list_buy_rec);
        // The recommendation screen lists the same single shop.
        assertEquals(1, shops.getAdapter().getCount());
        // The posted demand is in the user's older demand list.
        String mine = postReply("publish/demandlist", "page=1");
        assertTrue(mine, mine.contains("8500-12500元/月") && mine.contains("求铺 55-85㎡"));
        // BuyActivity sends no shop type ("0"): none is named.
        assertTrue(mine, mine.contains("\"property_type_name\":\"\""));

        // No shop within a rent of 1000-2000: the app's answer to 101 opens the pay screen.
        BuyActivity none = start(BuyActivity.class, toForm);
        ((EditText) none.findViewById(R.id.et_small_pay)).setText("1000");
        ((EditText) none.findViewById(R.id.et_big_pay)).setText("2000");
        ((EditText) none.findViewById(R.id.et_small_area)).setText("55");
        ((EditText) none.findViewById(R.id.et_big_area)).setText("85");
        none.selectArea(new AreaBean("1", "浦东", "area", "districts"), Collections.singletonList(district("0", "不限")));
        clickPastGuard(none.findViewById(R.id.btn_commit));
        AppTestSupport.waitFor(none::isFinishing);
        // With no match, the form goes to BuyShopPayActivity instead of the recommendations.
        assertEquals(BuyShopPayActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps 送出 until the photo's upload has ended, so the shop is sent once (a second send would find it
     * registered, or open SellTelActivity twice); the form then closes.
     */
    private static void sendOnceThePhotoIsUp(SellActivity form) {
        // Each poll clears the toast record first, so toast() reports only this tap's message. It
        // then taps and advances 200 ms. Polling stops once the tap no longer asks for a photo,
        // meaning the upload is done and the form was sent.
        AppTestSupport.waitFor(() -> {
            ShadowToast.reset();
            clickPastGuard(form.findViewById(R.id.tv_load));
            AppTestSupport.advance(200);
            return !"至少上传一张店铺照片".equals(toast());
        });
        // Sending closes the form, which the caller then reads the next Intent from.
        AppTestSupport.waitFor(form::isFinishing);
    }

    @Test
    public void p6_olderTransferFlowFromPhoneToFormWithPhotoToCodeToMatchingDemands() throws Exception {
        // Another user's demand for 静安/南京西路, sent as keys; then the flow starts logged out.
        logIn("13800000119");
        // type 70 and description 95 come back later as the 求铺 70-95㎡ row, whose districts are
        // checked against 静安/南京西路.
        postReply("assist/discover", "title=3-31&type=70&description=95");
        // Clearing the token makes the phone screen run as a logged-out user.
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("TOKEN", "");
        String mobile = "13800000110";
        SellPhoneActivity phone = start(SellPhoneActivity.class, new Intent());
        ((EditText) phone.findViewById(R.id.et_mobile)).setText(mobile);
        clickPastGuard(phone.findViewById(R.id.tv_mobile));
        AppTestSupport.waitFor(phone::isFinishing);
        Intent toForm = shadowOf(phone).getNextStartedActivity();
        assertEquals(SellActivity.class.getName(), toForm.getComponent().getClassName());

        SellActivity form = start(SellActivity.class, toForm);
        clickPastGuard(form.findViewById(R.id.tv_load));
        // Without a photo the form refuses to send.
        assertEquals("至少上传一张店铺照片", toast());
        // The centre photo slot opens a pop-up whose album entry starts ACTION_PICK.
        clickPastGuard(form.findViewById(R.id.img_center));
        clickPastGuard(popup().getContentView().findViewById(R.id.tv_album));
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("center.png"))));
        ((EditText) form.findViewById(R.id.et_shop_area)).setText("90");
        ((EditText) form.findViewById(R.id.et_address)).setText("深圳市福田区南京西路");
        sendOnceThePhotoIsUp(form);
        Intent toCode = shadowOf(form).getNextStartedActivity();
        assertEquals(SellCodeActivity.class.getName(), toCode.getComponent().getClassName());
        // The code screen gets the number the phone screen was given.
        assertEquals(mobile, toCode.getStringExtra("MOBILE"));

        SellCodeActivity code = start(SellCodeActivity.class, toCode);
        clickPastGuard(code.findViewById(R.id.tv_send_code));
        AppTestSupport.waitFor(() -> BackendStandIn.lastCode(mobile) != null);
        ((EditText) code.findViewById(R.id.et_code)).setText(BackendStandIn.lastCode(mobile));
        // A correct code sends the user on to the matching demands.
        clickPastGuard(code.findViewById(R.id.tv_commit));
        AppTestSupport.waitFor(code::isFinishing);
        Intent toRec = shadowOf(code).getNextStartedActivity();
        assertEquals(SellRecActivity.class.getName(), toRec.getComponent().getClassName());
        SellRecActivity rec = start(SellRecActivity.class, toRec);
        ListView demands = rec.findViewById(R.id.list_sell_rec);
        // The ListView is laid out so its rows exist for the text search.
        layout(demands);
        // The demands wanting 福田区 at 90㎡, not others.
        assertTrue(AppTestSupport.shows(demands, "求租 福田区 餐饮"));
        // A 南山区 demand must not be offered for a 福田区 shop.
        assertFalse(AppTestSupport.shows(demands, "求租 南山区 零售"));
        // row finds the list row showing the 70-95 range posted at the start.
        assertEquals("静安/南京西路", ((TextView) row(demands, "求铺 70-95㎡").findViewById(R.id.tv_districts)).getText().toString());
        // The shop sent before the login is the user's now.
        useToken(PrefrenceUtil.getInstance(code).getString("TOKEN", ""));
        // After the code login, the shop sent while logged out belongs to this user.
        assertTrue(postReply("publish/shoplist", "page=1").contains("深圳市福田区南京西路"));

        // The same shop sent again (logged in now) is already registered: 101 opens SellTelActivity.
        SellActivity again = start(SellActivity.class, new Intent().putExtra("MOBILE", mobile));
        clickPastGuard(again.findViewById(R.id.img_center));
        clickPastGuard(popup().getContentView().findViewById(R.id.tv_album));
        // The pick Intent is read and answered in one step.
        shadowOf(again).receiveResult(shadowOf(again).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("center.png"))));
        ((EditText) again.findViewById(R.id.et_shop_area)).setText("90");
        ((EditText) again.findViewById(R.id.et_address)).setText("深圳市福田区南京西路");
        sendOnceThePhotoIsUp(again);
        // A second send of the same shop starts SellTelActivity, which is opened from that Intent.
        SellTelActivity tel = start(SellTelActivity.class, next(again, SellTelActivity.class));
        // tv_look opens the user's shop list from the tel screen.
        clickPastGuard(tel.findViewById(R.id.tv_look));
        // The user's shops: its area as sent, and 面议 (the form sends no rent).
        SellShopsActivity mine = start(SellShopsActivity.class, next(tel, SellShopsActivity.class));
        RecyclerView list = mine.findViewById(R.id.list_buys);
        AppTestSupport.waitFor(() -> rowOf(list, "深圳市福田区南京西路") != null);
        // The form sends no rent, so the row shows 面议.
        assertEquals("面议", ((TextView) rowOf(list, "深圳市福田区南京西路").findViewById(R.id.tv_money)).getText().toString());
        // The area sent as 90 shows as "90㎡".
        assertEquals("90㎡", ((TextView) rowOf(list, "深圳市福田区南京西路").findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void p6_olderShopIssueUploadsTheDraftsPhotosAndPublishes() throws Exception {
        logIn("13800000111");
        // Instead of filling the earlier screen, the draft the extra step reads is written
        // straight into preferences.
        PrefrenceUtil pf = PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication());
        java.util.Map<String, String> draft = new java.util.HashMap<>();
        draft.put("address", "深圳市龙岗区布吉街道三联路");
        draft.put("lonlat", "114.12,22.60");
        draft.put("shop_area", "55");
        pf.setMap("SHOP_ISSUE_KEY", draft);
        // One photo path is saved, under the key "zm".
        pf.setMap("SHOP_PHOTO_PATH", Collections.singletonMap("zm", image("zm.png").getPath()));

        ShopIssueExtraActivity a = start(ShopIssueExtraActivity.class, new Intent());
        EditText money = a.findViewById(R.id.et_shop_cost);
        // 1000001 is one past the limit. The button is still enabled, so the range is checked only
        // on tap.
        money.setText("1000001");
        ((EditText) a.findViewById(R.id.et_trans)).setText("3");
        assertTrue(a.findViewById(R.id.issud_sub_bt).isEnabled());
        clickPastGuard(a.findViewById(R.id.issud_sub_bt));
        // The toast names the allowed range, 0 to 1000000.
        assertEquals("月租金范围只在0-1000000内", toast());

        money.setText("9000");
        clickPastGuard(a.findViewById(R.id.issud_sub_bt));
        // peekNextStartedActivity leaves the Intent in the queue, and polling stops once the
        // success screen has been started.
        AppTestSupport.waitFor(() -> {
            Intent next = shadowOf(a).peekNextStartedActivity();
            return next != null && ShopIssueSucessActivity.class.getName().equals(next.getComponent().getClassName());
        });
        String shop = postReply("app/publish/shoplist", "status=1");
        assertTrue(shop, shop.contains("深圳市龙岗区布吉街道三联路") && shop.contains("9000"));
        // One photo was saved, so the shop has imgurl[1] and no imgurl[2].
        assertTrue(shop, shop.contains("imgurl[1]") && !shop.contains("imgurl[2]"));
    }

    @Test
    public void p6_olderNeedExtraPublishesTheSavedDemandAndOpensTheSuccessScreen() throws Exception {
        logIn("13800000112");
        PrefrenceUtil pf = PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication());
        java.util.Map<String, String> keys = new java.util.HashMap<>();
        keys.put("districts", "2-5");
        keys.put("shop_area", "2");
        keys.put("money_area", "3");
        keys.put("equipment", "14");
        keys.put("business", "2-21");
        java.util.Map<String, String> values = new java.util.HashMap<>();
        values.put("business", "零售/便利店");
        // The key map and the name map are stored under separate preference keys; the extra step
        // reads both.
        pf.setMap("SHOP_NEED_KEY", keys);
        pf.setMap("SHOP_NEED_VALUE", values);

        ShopNeedExtraActivity a = start(ShopNeedExtraActivity.class, new Intent());
        // Submit stays disabled until a property type is chosen.
        assertFalse(a.findViewById(R.id.tv_shopissue_sub).isEnabled());
        // The type picker's callback is called directly with one type.
        a.onComTypeSel(Collections.singletonList(new PropertyTypeBean("2", "社区底商")));
        assertTrue(a.findViewById(R.id.tv_shopissue_sub).isEnabled());
        clickPastGuard(a.findViewById(R.id.tv_shopissue_sub));
        AppTestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent done = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopNeedSucessActivity.class.getName(), done.getComponent().getClassName());
        // The success screen gets the new demand's id in the "id" extra, and that id is used to
        // read the demand back.
        String id = done.getStringExtra("id");
        String saved = postReply("app/publish/getdemandinfo", "id=" + id);
        // district_id "5" is the part after the dash in the saved districts value "2-5".
        assertTrue(saved, saved.contains("\"district_id\":\"5\"") && saved.contains("\"cost_reason\":\"1\""));
        // Starting the success screen with the same Intent checks that it opens.
        start(ShopNeedSucessActivity.class, done);
    }

    /** OK with no shop type ticked only warns: the type picker stays open for the choice. */
    @Test
    public void p6_shopTypeOkWithNothingTickedKeepsThePickerOpen() {
        ShopNeedExtraActivity a = start(ShopNeedExtraActivity.class, new Intent());
        // The tap is repeated until a pop-up is showing, since the type list may not be ready on
        // the first tap.
        AppTestSupport.waitFor(() -> {
            clickPastGuard(a.findViewById(R.id.tv_need_shoptype_text));
            return popup() != null && popup().isShowing();
        });
        clickPastGuard(popup().getContentView().findViewById(R.id.tv_ok));
        assertEquals("请选择您的商铺类型", toast());
        // After the warning the picker is still open.
        assertTrue(popup().isShowing());
    }

    @Test
    public void p6_olderDemandListDeletesARowAndOpensPayAndExtend() throws Exception {
        // Another user posts a demand first; its row 25-35 must not appear in this user's list.
        logIn("13800000117");
        postReply("assist/discover", "title=3-32&type=25&description=35");
        logIn("13800000113");
        // This user's demand posted here shows up as 求铺 60-70㎡, with districts 浦东/张江.
        postReply("assist/discover", "title=1-12&type=60&description=70");
        BuyShopsActivity a = start(BuyShopsActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.list_buys);
        AppTestSupport.waitFor(() -> {
            layout(list);
            // "求铺 20-40㎡ 零售" is a demand the backend already holds for this user, not one posted
            // here.
            return rowOf(list, "求铺 20-40㎡ 零售") != null;
        });
        // Only the user's own demands, their districts by name.
        assertEquals("浦东/张江", ((TextView) rowOf(list, "求铺 60-70㎡").findViewById(R.id.tv_districts)).getText().toString());
        assertNull(rowOf(list, "求铺 25-35㎡"));
        clickPastGuard(rowOf(list, "求铺 20-40㎡ 零售").findViewById(R.id.tv_pay));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyShopPayActivity.class.getName(), pay.getComponent().getClassName());
        // Pay passes the demand's id, 6002, in "SHOP_ID".
        assertEquals("6002", pay.getStringExtra("SHOP_ID"));
        clickPastGuard(rowOf(list, "求铺 20-40㎡ 零售").findViewById(R.id.tv_extend));
        Intent extend = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyExtendActivity.class.getName(), extend.getComponent().getClassName());

        clickPastGuard(rowOf(list, "求铺 20-40㎡ 零售").findViewById(R.id.tv_del));
        // Delete here confirms with rb_right, unlike the rb_left used in the my-shops test.
        clickPastGuard(ShadowDialog.getLatestDialog().findViewById(R.id.rb_right));
        AppTestSupport.waitFor(() -> {
            layout(list);
            return rowOf(list, "求铺 20-40㎡ 零售") == null;
        });
        // The older list endpoint no longer returns the deleted demand.
        String left = postReply("publish/demandlist", "page=1");
        assertFalse(left, left.contains("求铺 20-40㎡ 零售"));
    }

    @Test
    public void p6_olderShopListOpensAShopsExtensionPage() throws Exception {
        logIn("13800000118");
        // Another user's shop, which must not appear in the list below.
        postReply("assist/entrust", "title=3-31&type=上海市静安区南京西路1号&cash_unit=60");
        logIn("13800000114");
        // cash_unit 42 shows up as the title's prefix, "42-徐汇/徐家汇".
        postReply("assist/entrust", "title=2-21&type=上海市徐汇区虹桥路1号&cash_unit=42");
        SellShopsActivity a = start(SellShopsActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.list_buys);
        AppTestSupport.waitFor(() -> {
            layout(list);
            // The 罗湖区 shop is one the backend already holds for this user.
            return rowOf(list, "深圳市罗湖区东门中路") != null;
        });
        // Only the user's own shops, their districts by name.
        assertEquals("42-徐汇/徐家汇", ((TextView) rowOf(list, "上海市徐汇区虹桥路1号").findViewById(R.id.tv_title)).getText().toString());
        assertNull(rowOf(list, "上海市静安区南京西路1号"));
        clickPastGuard(rowOf(list, "深圳市罗湖区东门中路").findViewById(R.id.tv_extend));
        Intent extend = shadowOf(a).getNextStartedActivity();
        assertEquals(SellExtendActivity.class.getName(), extend.getComponent().getClassName());
        // Extend opens SellExtendActivity with the shop's bean, whose shop_id is 5001.
        assertEquals("5001", ((SellShopBean) extend.getSerializableExtra("SELL_SHOP_BEAN")).getShop_id());
    }

    @Test
    public void p6_olderFindShopFormRefusesMissingChoicesAndPublishes() throws Exception {
        logIn("13800000115");
        BuyShopActivity a = start(BuyShopActivity.class, new Intent());
        // The district pop-up lists districts; row finds the row by text after layout, and tv_ok
        // confirms.
        clickPastGuard(a.findViewById(R.id.et_district));
        ListView districts = popup().getContentView().findViewById(R.id.list_district);
        clickPastGuard(row(layout(districts), "张江"));
        clickPastGuard(popup().getContentView().findViewById(R.id.tv_ok));
        ((EditText) a.findViewById(R.id.et_small_area)).setText("30");
        ((EditText) a.findViewById(R.id.et_big_area)).setText("55");
        ((EditText) a.findViewById(R.id.et_small_pay)).setText("4000");
        ((EditText) a.findViewById(R.id.et_big_pay)).setText("6500");
        // With the district, area and rent filled but no shop type, submit is refused.
        clickPastGuard(a.findViewById(R.id.btn_commit));
        assertEquals("请您选择店铺类型", toast());
        choose(a.findViewById(R.id.et_shop_type), "社区底商");
        choose(a.findViewById(R.id.et_business_type), "咖啡茶饮");
        clickPastGuard(a.findViewById(R.id.btn_commit));
        // The success text is read from the app's resources instead of written out.
        String success = a.getString(R.string.demand_success);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), success));
        // The row shows what was sent.
        View row = rowAfterSuccess(a, BuyShopsActivity.class, "求铺 30-55㎡");
        assertEquals("社区底商", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("浦东/张江", ((TextView) row.findViewById(R.id.tv_districts)).getText().toString());
        assertEquals("4000-6500元/月", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void p6_olderNeedFormAsksForAFacilityThenSavesTheDraftAndOpensTheExtraStep() throws Exception {
        // No login: the facility tags come from the app's config request.
        ShopNeedActivity a = start(ShopNeedActivity.class, new Intent());
        ViewGroup tags = a.findViewById(R.id.fl_equipment);
        // The facility tags come from the stand-in's config.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(tags, "上下水"));
        clickPastGuard(a.findViewById(R.id.tv_shopissue_sub));
        assertEquals("至少选择一个配套", toast());
        // No activity is started while no facility is picked.
        assertNull(shadowOf(a).getNextStartedActivity());

        a.selectArea(new AreaBean("1", "浦东", "area", "districts"), Collections.singletonList(district("11", "陆家嘴")));
        a.selectMoney(new MoneyBean("3", "1-2万元"));
        a.selectArea(new ShopAreaBean("5", "51-100㎡"));
        // Area, money and shop area are set, but the facility is still missing, so submit stays
        // disabled.
        assertFalse(a.findViewById(R.id.tv_shopissue_sub).isEnabled());
        clickPastGuard(row(tags, "上下水"));
        assertTrue(a.findViewById(R.id.tv_shopissue_sub).isEnabled());
        // Only the district's name is shown, not the area with it.
        assertEquals("陆家嘴", ((TextView) a.findViewById(R.id.tv_need_address_text)).getText().toString());

        clickPastGuard(a.findViewById(R.id.tv_shopissue_sub));
        // Submitting starts ShopNeedExtraActivity and saves the draft keys in "SHOP_NEED_KEY".
        Intent extra = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopNeedExtraActivity.class.getName(), extra.getComponent().getClassName());
        java.util.Map<String, String> draft = PrefrenceUtil.getInstance(a).getMap("SHOP_NEED_KEY");
        // The districts value joins the area id and the district id with a dash: "1" and "11" give
        // "1-11".
        assertEquals("1-11", draft.get("districts"));
        assertEquals("5", draft.get("equipment"));
        // The extra step's success (110) closes the form with 115.
        shadowOf(a).receiveResult(extra, 110, null);
        assertTrue(a.isFinishing());
        assertEquals(115, shadowOf(a).getResultCode());
    }

    @Test
    public void p6_olderSellFormRefusesMissingFieldsAndPublishesWithAPhoto() throws Exception {
        logIn("13800000116");
        SellShopActivity a = start(SellShopActivity.class, new Intent());
        clickPastGuard(a.findViewById(R.id.tv_load));
        // An empty form is refused on the area first.
        assertEquals("请您选择所在区域", toast());

        // Each choice is turned to in its pop-up, then 确定.
        clickPastGuard(a.findViewById(R.id.tv_district));
        // The area wheel is turned before the district wheel, and one tv_ok confirms both.
        pick(R.id.wv_area, "静安");
        pick(R.id.wv_district, "大宁");
        clickPastGuard(popup().getContentView().findViewById(R.id.tv_ok));
        ((EditText) a.findViewById(R.id.et_address)).setText("上海市静安区共和新路88号");
        ((EditText) a.findViewById(R.id.et_shop_name)).setText("大宁花店");
        ((EditText) a.findViewById(R.id.et_shop_area)).setText("22");
        ((EditText) a.findViewById(R.id.et_pay)).setText("7200");
        // tv_trans_flag sets the transfer flag, which the row later shows as 无 in tv_rent.
        clickPastGuard(a.findViewById(R.id.tv_trans_flag));
        choose(a.findViewById(R.id.tv_shop_type), "社区底商");
        choose(a.findViewById(R.id.tv_bussiness_type), "零售");
        // The form waits until tv_lonlat has text before sending.
        AppTestSupport.waitFor(() -> ((TextView) a.findViewById(R.id.tv_lonlat)).length() > 0);
        clickPastGuard(a.findViewById(R.id.tv_load));
        // Every field is set, but without a photo sending is refused.
        assertEquals("至少上传一张店铺照片", toast());

        clickPastGuard(a.findViewById(R.id.img_center));
        clickPastGuard(popup().getContentView().findViewById(R.id.tv_album));
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("sellshop.png"))));
        // A second photo, for the left slot, picked before the first upload has come back.
        AppTestSupport.enableClicks();
        a.findViewById(R.id.img_left).performClick();
        AppTestSupport.enableClicks();
        popup().getContentView().findViewById(R.id.tv_album).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(image("sellshop-left.png"))));
        String success = a.getString(R.string.demand_success);
        // Tapped again while it still asks for a photo, until the upload has come back and the form is sent.
        AppTestSupport.waitFor(() -> {
            ShadowToast.reset();
            clickPastGuard(a.findViewById(R.id.tv_load));
            AppTestSupport.advance(200);
            return toast() == null;
        });
        AppTestSupport.waitFor(() -> AppTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), success));
        // The row shows what was sent (可空转: no fee).
        View row = rowAfterSuccess(a, SellShopsActivity.class, "上海市静安区共和新路88号");
        // The title joins the area with the area and district names: 22 and 静安/大宁.
        assertEquals("22-静安/大宁", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("7200元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("22㎡", ((TextView) row.findViewById(R.id.tv_area)).getText().toString());
        // The transfer flag set earlier shows as 无 in the row.
        assertEquals("无", ((TextView) row.findViewById(R.id.tv_rent)).getText().toString());

        // Opened again with the published shop, the form shows what was stored for it.
        String id = null;
        // The backend's old_shops collection is scanned for the shop whose "cash" field holds the
        // shop name. String.valueOf gives the JSON text with its quotes, hence the quoted
        // comparison, and id stays null if no record matches.
        for (com.google.gson.JsonElement e : BackendStandIn.collection("old_shops")) {
            if (String.valueOf(e.getAsJsonObject().get("cash")).equals("\"大宁花店\"")) id = e.getAsJsonObject().get("shop_id").getAsString();
        }
        // Each photo is stored in its own slot: centre, then left.
        for (com.google.gson.JsonElement e : BackendStandIn.collection("old_shops")) {
            // Only the record just found is checked.
            if (!e.getAsJsonObject().get("shop_id").getAsString().equals(id)) continue;
            com.google.gson.JsonObject photos = e.getAsJsonObject().getAsJsonObject("photos");
            // Slot "1" holds the centre photo and slot "2" the left one, and both are URLs under
            // the upload path.
            assertTrue(photos.toString(), photos.getAsJsonObject("1").get("source_url").getAsString().startsWith("http://127.0.0.1/upload/"));
            assertTrue(photos.toString(), photos.getAsJsonObject("2").get("source_url").getAsString().startsWith("http://127.0.0.1/upload/"));
        }
        SellShopBean published = new SellShopBean(new JSONObject().put("shop_id", id));
        // Opening the form with the shop's bean puts it in edit mode; it loads the stored name,
        // address and area.
        SellShopActivity edit = start(SellShopActivity.class, new Intent().putExtra("SELL_SHOP_BEAN", published));
        AppTestSupport.waitFor(() -> ((TextView) edit.findViewById(R.id.et_shop_name)).getText().toString().equals("大宁花店"));
        assertEquals("上海市静安区共和新路88号", ((TextView) edit.findViewById(R.id.et_address)).getText().toString());
        assertEquals("22", ((TextView) edit.findViewById(R.id.et_shop_area)).getText().toString());
    }

    @Test
    public void p6_demandServicePageShowsItsAdviserAndRecords_orSaysThereAreNone() throws Exception {
        // The demand's customer_id and the adviser's commerce_id are passed in a bean.
        ListBean demand = new ListBean(new JSONObject().put("customer_id", "6001").put("commerce_id", "21"));
        BuyExtendActivity a = start(BuyExtendActivity.class, new Intent().putExtra("BUY_SHOP_BEAN", demand));
        ListView records = a.findViewById(R.id.lv_record);
        // The page loads two service records for this demand.
        AppTestSupport.waitFor(() -> records.getAdapter().getCount() == 2);
        assertTrue(AppTestSupport.shows(root(a), "周明"));
        assertTrue(AppTestSupport.shows(root(a), "工号:A1021"));
        assertTrue(AppTestSupport.shows(root(a), "微信:zhouming_lp"));
        // The ListView is laid out before its rows are searched for text.
        layout(records);
        assertTrue(AppTestSupport.shows(records, "福田区 60㎡ 餐饮"));

        // Demand 7003 has no records: a toast says so and the list is hidden.
        ListBean none = new ListBean(new JSONObject().put("customer_id", "7003").put("commerce_id", "21"));
        BuyExtendActivity b = start(BuyExtendActivity.class, new Intent().putExtra("BUY_SHOP_BEAN", none));
        AppTestSupport.waitFor(() -> "暂无服务记录".equals(toast()));
        assertEquals(View.GONE, b.findViewById(R.id.lv_record).getVisibility());
    }

    @Test
    public void p6_shopServicePageShowsItsCountsAndRecords_butNothingForAnUnknownSteward() throws Exception {
        // The shop is passed with the steward's guanjia_id.
        SellShopBean shop = new SellShopBean(new JSONObject().put("shop_id", "5001").put("guanjia_id", "21"));
        SellExtendActivity a = start(SellExtendActivity.class, new Intent().putExtra("SELL_SHOP_BEAN", shop));
        // The views, saves and intents counts arrive as 215, 17 and 5.
        AppTestSupport.waitFor(() -> "215".equals(((TextView) a.findViewById(R.id.tv_watch)).getText().toString()));
        assertEquals("17", ((TextView) a.findViewById(R.id.tv_collect)).getText().toString());
        assertEquals("5", ((TextView) a.findViewById(R.id.tv_intent)).getText().toString());
        assertTrue(AppTestSupport.shows(root(a), "周明"));
        ListView records = a.findViewById(R.id.lv_record);
        layout(records);
        // A record naming the visitor is shown in the list.
        assertTrue(AppTestSupport.shows(records, "郑先生"));

        // With the unknown steward 99 the record list is hidden and the counts stay empty.
        SellShopBean unknown = new SellShopBean(new JSONObject().put("shop_id", "5001").put("guanjia_id", "99"));
        SellExtendActivity b = start(SellExtendActivity.class, new Intent().putExtra("SELL_SHOP_BEAN", unknown));
        AppTestSupport.waitFor(() -> b.findViewById(R.id.lv_record).getVisibility() == View.GONE);
        assertEquals("", ((TextView) b.findViewById(R.id.tv_watch)).getText().toString());
    }

    @Test
    public void p6_payInfoPageCallsTheServiceNumberOnlyWhenOneIsKnown() {
        BuyShopPayActivity a = start(BuyShopPayActivity.class, new Intent().putExtra("SHOP_ID", "6001"));
        // With no SERVICE_TEL stored, the tap starts no activity.
        clickPastGuard(a.findViewById(R.id.tv_phone));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Once SERVICE_TEL is stored in preferences, the same tap dials it.
        PrefrenceUtil.getInstance(a).setString("SERVICE_TEL", "4000000000");
        clickPastGuard(a.findViewById(R.id.tv_phone));
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }
}
