/*
 * Robolectric tests that drive the account screens end to end against a backend started once per
 * class: SMS login, the views counter, settings and logout, profile, mobile rebinding, feedback,
 * the tool form and the app update. Asynchronous results are awaited by polling with waitFor, not
 * fixed sleeps, except where the click guard needs wall-clock time. Results are checked in shared
 * preferences, toasts, dialogs, started intents and what the backend stored. Before each test the
 * static click guard is reopened and HttpManager is rebuilt for this test's application.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.click;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.enableClicks;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.logInThroughPopup;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.start;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.stored;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MoreViewTimeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.ViewShopCountDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.SplashActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.ToolActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.FeedBackNewActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.FeedBacksActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MySettingActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.PhoneManagerActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting.AboatActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting.ChangeMobileActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting.DisMobileActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting.FeedBackActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting.SettingActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.setting.UserInfoActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.RecomShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.update.UpdateService;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendStandIn;

/**
 * Robolectric creates a new application for each test, so preferences do not carry over; tests
 * that need a user log in themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @BeforeClass
    public static void backend() {
        // The backend is shared by every test in the class, so each test that sends codes uses a
        // phone number no other test uses.
        AppTestSupport.startBackend();
    }

    private static PrefrenceUtil prefs() {
        return PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * setText also fires the field's TextWatchers, as typing would.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void toastIs(String expected) {
        // Polls because the toast follows an asynchronous response; a plain assert could read an
        // older toast.
        AppTestSupport.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void clickDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Searches the view tree of the most recently shown dialog.
        click(d.getWindow().getDecorView().findViewById(id));
    }

    /** PhoneManagerActivity takes one click a second (ClickUtils, on the wall clock). */
    private static void pauseForClickGuard() {
        try {
            // 1100 ms is just over the one-second guard.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Before
    public void clickGuardOpen() throws Exception {
        // The guard is static; a test that ends before the main looper runs leaves it closed.
        enableClicks();
        // HttpManager is a process-wide singleton: let it take this test's application (its prefs, its token).
        AppTestSupport.freshHttpManager();
    }

    @Test
    public void a1_loginWithSmsCodeOpensRecommendationsAfterFirstLogin() {
        // the push SDK registered this device at app start (UmengHelper keeps its id in this pref)
        prefs().setString("UM_REGIST_ID", "push-id-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoadActivity.class).putExtra("load_tag", "1");
        LoadActivity load = start(LoadActivity.class, intent);
        // Seven digits are refused locally with a toast, so the assert can follow the click
        // without waiting.
        type(load, R.id.et_phone, "1380000");
        click(load.findViewById(R.id.tv_send_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        String mobile = "13800000001";
        type(load, R.id.et_phone, mobile);
        click(load.findViewById(R.id.tv_send_code));
        // Waits until the backend has recorded a code for this number and the PHPSESSID pref is
        // set.
        AppTestSupport.waitFor(() -> BackendStandIn.lastCode(mobile) != null && !prefs().getString("PHPSESSID", "").isEmpty());
        // The send button is disabled once the code has gone out.
        assertFalse(load.findViewById(R.id.tv_send_code).isEnabled());
        String code = BackendStandIn.lastCode(mobile);

        // Three digits are refused locally, before any request.
        type(load, R.id.et_code, "123");
        click(load.findViewById(R.id.tv_load));
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast());
        // A six-digit code sure to differ from the real one, whichever it is, so the server
        // answers with its wrong-code error.
        type(load, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        AppTestSupport.advance(200);
        click(load.findViewById(R.id.tv_load));
        toastIs("验证码错误");

        type(load, R.id.et_code, code);
        AppTestSupport.advance(200);
        click(load.findViewById(R.id.tv_load));
        // Login is awaited through the TOKEN pref; the mobile, user id and result code are then
        // checked.
        AppTestSupport.waitFor(() -> !prefs().getString("TOKEN", "").isEmpty());
        assertEquals(mobile, prefs().getString("MOBILE", ""));
        assertEquals("1001", prefs().getString("USER_ID", ""));
        assertTrue(prefs().getString("TOKEN", "").startsWith("user_id="));
        // Result code 1000 marks success; the popup login below is held to the same code.
        assertEquals(1000, shadowOf(load).getResultCode());
        // the chat token is asked for with the new login
        AppTestSupport.waitFor(() -> "rong-token-1001".equals(prefs().getString("im_token", "")));
        // and this device's push id is registered
        AppTestSupport.waitFor(() -> stored("push_registrations", "um_regist_id", "push-id-1"));

        // first login: the dialog, then the recommended shops (the server's be_show is 1)
        clickDialog(R.id.rb_left);
        // getNextStartedActivity removes the intent from the queue, so it is read once and then
        // used to start the next screen.
        Intent next = shadowOf(load).getNextStartedActivity();
        assertEquals(RecomShopsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(load.isFinishing());
        RecomShopsActivity recom = start(RecomShopsActivity.class, next);
        RecyclerView rv = recom.findViewById(R.id.rv);
        // The recommendations load asynchronously; one item shows the list arrived.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() > 0);
    }

    @Test
    public void a1_loginPopRefusesAnEmptyCodeThenLogsIn() {
        LoadPopActivity pop = start(LoadPopActivity.class);
        type(pop, R.id.et_phone, "13800000002");
        // Login without a code is refused locally, before any code was sent.
        click(pop.findViewById(R.id.tv_load));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        click(pop.findViewById(R.id.tv_send_code));
        AppTestSupport.waitFor(() -> BackendStandIn.lastCode("13800000002") != null);
        type(pop, R.id.et_code, BackendStandIn.lastCode("13800000002"));
        click(pop.findViewById(R.id.tv_load));
        AppTestSupport.waitFor(pop::isFinishing);
        assertEquals(1000, shadowOf(pop).getResultCode());
        assertEquals("13800000002", prefs().getString("MOBILE", ""));
    }

    @Test
    public void a3_moreViewsClaimsTheInstallTaskAndShowsTheLog() throws Exception {
        logInThroughPopup("13800000003");
        MoreViewTimeActivity more = start(MoreViewTimeActivity.class);
        // Waits for the counter to show the starting 10 views.
        AppTestSupport.waitFor(() -> text(more, R.id.tv_left_count).contains("次数: 10 次"));
        assertEquals("下载乐铺APP", text(more, R.id.tv_install));
        click(more.findViewById(R.id.tv_install_btn));
        // Claiming the install task adds 3 to the count, from 10 to 13.
        AppTestSupport.waitFor(() -> text(more, R.id.tv_install_btn).equals("已领取"));
        assertTrue(text(more, R.id.tv_left_count).contains("次数: 13 次"));
        // Posts a shop view straight to the backend with the user's token, so the log gains a shop
        // entry.
        AppTestSupport.useToken(prefs().getString("TOKEN", ""));
        AppTestSupport.post("app/shop/seeshop", "shop_id=1001");

        click(more.findViewById(R.id.tv_right));
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(ViewShopCountDetailActivity.class.getName(), next.getComponent().getClassName());
        ViewShopCountDetailActivity detail = start(ViewShopCountDetailActivity.class, next);
        RecyclerView rv = detail.findViewById(R.id.rv_shop);
        // The user's own log: the day's views, the claimed task and the shop it viewed.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // Lays the list out so its rows exist as views that shows can search.
        AppTestSupport.layout(rv);
        assertTrue(AppTestSupport.shows(rv, "下载乐铺APP") && AppTestSupport.shows(rv, "查看铺源 陆家嘴陆家嘴环路18㎡便利店铺出租"));
        // A task this user did not claim is absent from the log.
        assertFalse(AppTestSupport.shows(rv, "每日分享"));
    }

    @Test
    public void a4_settingsShowTheAccountAndLogOutClearsIt() {
        logInThroughPopup("13800000004");
        MySettingActivity my = start(MySettingActivity.class);
        assertEquals("13800000004", text(my, R.id.tv_need_issue));
        click(my.findViewById(R.id.rl_shop_permision));
        // The permissions row opens the system app-details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(my).getNextStartedActivity().getAction());
        click(my.findViewById(R.id.rl_us));
        Intent about = shadowOf(my).getNextStartedActivity();
        assertEquals(AboatActivity.class.getName(), about.getComponent().getClassName());
        start(AboatActivity.class, about);

        SettingActivity setting = start(SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.tv_load_out).getVisibility());
        assertEquals("13800000004", text(setting, R.id.tv_phone));

        // Exit goes through a confirmation dialog, where rb_right confirms.
        click(my.findViewById(R.id.fr_mine_exit));
        clickDialog(R.id.rb_right);
        // The "x" defaults show the keys now hold empty strings rather than being removed.
        assertEquals("", prefs().getString("TOKEN", "x"));
        assertEquals("", prefs().getString("MOBILE", "x"));
        assertTrue(my.isFinishing());
        // A new settings screen reads the logged-out state and hides the logout entry.
        assertEquals(View.GONE, start(SettingActivity.class).findViewById(R.id.tv_load_out).getVisibility());
    }

    @Test
    public void a5_userInfoRefusesAnEmptyNameAndSavesAName() {
        logInThroughPopup("13800000005");
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info.findViewById(R.id.tv_commit));
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_name, "王老板");
        click(info.findViewById(R.id.tv_sex));
        // The sex choice opens a popup window, found through the application's shadow.
        View sex = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(AppTestSupport.shows(sex, "女"));
        click(sex.findViewById(R.id.tv_woman));
        assertEquals("女", text(info, R.id.tv_sex));
        click(info.findViewById(R.id.tv_commit));
        toastIs("用户信息修改成功");
        // The saved name reaches the prefs once the server confirms.
        assertEquals("王老板", prefs().getString("USER_NAME", ""));
    }

    @Test
    public void a6_unbindThenBindANewMobile() {
        logInThroughPopup("13800000006");
        DisMobileActivity dis = start(DisMobileActivity.class);
        assertEquals("13800000006", text(dis, R.id.tv_mobile));
        click(dis.findViewById(R.id.tv_next));
        assertEquals("请输入当前绑定的手机号", ShadowToast.getTextOfLatestToast());
        type(dis, R.id.et_mobile, "13800000006");
        click(dis.findViewById(R.id.tv_next));
        // The next screen opens only after the backend accepts the current number, so the test
        // waits for the intent.
        AppTestSupport.waitFor(() -> shadowOf(dis).peekNextStartedActivity() != null);
        Intent next = shadowOf(dis).getNextStartedActivity();
        assertEquals(ChangeMobileActivity.class.getName(), next.getComponent().getClassName());

        ChangeMobileActivity change = start(ChangeMobileActivity.class, next);
        type(change, R.id.et_phone, "13900000006");
        click(change.findViewById(R.id.tv_send_code));
        AppTestSupport.waitFor(() -> BackendStandIn.lastCode("13900000006") != null);
        type(change, R.id.et_code, BackendStandIn.lastCode("13900000006"));
        click(change.findViewById(R.id.tv_commit));
        // Success shows only as a toast, so it is polled.
        toastIs("手机号修改成功");
    }

    @Test
    public void a6_phoneManagerRefusesTheSameNumberAndChangesIt() {
        logInThroughPopup("13800000007");
        PhoneManagerActivity pm = start(PhoneManagerActivity.class);
        type(pm, R.id.et_new_phone, "13800000007");
        // Every click in this test follows a pause, since the guard drops a click within a second
        // of the previous one.
        pauseForClickGuard();
        click(pm.findViewById(R.id.tv_send_code));
        // The login number itself is refused locally, without a request.
        assertEquals("新手机号不能与旧手机号相同", ShadowToast.getTextOfLatestToast());

        type(pm, R.id.et_new_phone, "13900000007");
        pauseForClickGuard();
        click(pm.findViewById(R.id.tv_send_code));
        AppTestSupport.waitFor(() -> BackendStandIn.lastCode("13900000007") != null);
        type(pm, R.id.et_code, BackendStandIn.lastCode("13900000007"));
        pauseForClickGuard();
        click(pm.findViewById(R.id.tv_ok));
        // A completed change finishes the screen with RESULT_OK and updates the stored mobile.
        AppTestSupport.waitFor(pm::isFinishing);
        assertEquals("13900000007", prefs().getString("MOBILE", ""));
        assertEquals(Activity.RESULT_OK, shadowOf(pm).getResultCode());
    }

    @Test
    public void a7_feedbackListsQuestionsAndPostsFeedback() {
        FeedBacksActivity list = start(FeedBacksActivity.class);
        ListView faq = list.findViewById(R.id.list_feedback);
        // Both feedback screens wait for three questions from the backend before posting.
        AppTestSupport.waitFor(() -> faq.getAdapter().getCount() == 3);
        click(list.findViewById(R.id.tv_feedback));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        FeedBackActivity fb = start(FeedBackActivity.class, next);
        type(fb, R.id.et_content, "地图页加载慢");
        click(fb.findViewById(R.id.tv_commit));
        AppTestSupport.waitFor(fb::isFinishing);
        // The backend's stored feedback is checked, not just the screen closing.
        assertTrue(stored("feedbacks", "content", "地图页加载慢"));

        FeedBackNewActivity fbNew = start(FeedBackNewActivity.class);
        ListView qa = fbNew.findViewById(R.id.lv_qa);
        AppTestSupport.waitFor(() -> qa.getAdapter().getCount() == 3);
        click(fbNew.findViewById(R.id.tv_commit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(fbNew, R.id.et_des, "希望增加更多城市");
        click(fbNew.findViewById(R.id.tv_commit));
        AppTestSupport.waitFor(fbNew::isFinishing);
        assertTrue(stored("feedbacks", "content", "希望增加更多城市"));
    }

    @Test
    public void a8_toolRequestRefusesAnInvalidPhone() {
        ToolActivity tool = start(ToolActivity.class);
        assertTrue(AppTestSupport.shows(AppTestSupport.root(tool), "招商加盟"));
        click(tool.findViewById(R.id.tv_accred));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View v = pop.getContentView();
        ((EditText) v.findViewById(R.id.et_phone)).setText("12345");
        click(v.findViewById(R.id.tv_commit));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());
        ((EditText) v.findViewById(R.id.et_phone)).setText("13800000008");
        click(v.findViewById(R.id.tv_commit));
        assertFalse(pop.isShowing());
    }

    @Test
    public void s2_updateDownloadsTheApkAndShowsProgress() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        // An installed version of 3.9.0 is below the latest version, 3.9.72, that the dialog
        // reports, so the splash offers the update.
        info.versionName = "3.9.0";
        start(SplashActivity.class);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString().contains("最新版本：3.9.72"));
        assertNotNull("the dialog's words lie on its own panel", ((View) dialog.findViewById(R.id.tv_msg).getParent()).getBackground());
        // rb_right accepts the update and starts UpdateService.
        click(dialog.findViewById(R.id.rb_right));

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), service.getComponent().getClassName());
        String url = service.getStringExtra(UpdateService.EXTRA_URL);
        // The download URL points at the backend's own address.
        assertTrue(url, url.startsWith(BackendStandIn.start()));
        // Robolectric does not run started services, so the service is built and its command is
        // run by hand.
        Robolectric.buildService(UpdateService.class, service).create().startCommand(0, 1);
        TextView progress = dialog.findViewById(R.id.tv_progress);
        // Polls until the dialog's progress text reaches 100%.
        AppTestSupport.waitFor(() -> progress.getText().toString().equals("已下载100%"));
    }

    @Test
    public void s3_splashSkippedAsTheUpdateCheckAnswersShowsNoDialog() {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = "3.9.0";
        SplashActivity splash = AppTestSupport.whileTheBackendIsSlow(() -> start(SplashActivity.class));
        // The check's answer has come back and waits its turn on the main thread behind the tap on 跳过.
        AppTestSupport.untilAnswersWait();
        // Reopens the static click guard so that the direct performClick below is not dropped.
        enableClicks();
        splash.findViewById(R.id.tv_pass).performClick();
        assertTrue(splash.isFinishing());
        // Gives the queued check answer its turn before asserting that no update dialog appeared.
        AppTestSupport.waitFor(() -> true);
        assertFalse(AppTestSupport.dialogShows("最新版本"));
    }
}
