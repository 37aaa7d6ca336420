/*
 * Robolectric tests that drive the VIP, order, payment, spending-record, level and membership
 * screens against BackendStandIn, an in-process backend started once for the whole class. Each
 * test either logs in with its own phone number or clears the TOKEN preference. It then creates
 * orders through direct posts or UI clicks, optionally settles them with BackendStandIn.markPaid,
 * and checks both what the screens show and what order(id) reads back from the backend. No WeChat
 * or Alipay client exists under Robolectric, so payments made through the UI never complete and
 * those orders keep status "0".
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.clickPastGuard;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.dialogShows;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.enableClicks;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.host;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.layout;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.logIn;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.next;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.row;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.start;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.text;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.toast;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipBean;
import com.oblarel.NewCloudApp.jiuwei70114.bean.VipMyInfoBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.PayActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.VipInfoActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.ProtocolActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.VipPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.ConsumeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MyPiPeiActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderDetailActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.OrderListActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.VipActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.VipLevelActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.ConsumeRecordFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.MineFrmNew;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.LocalDate;

import stub.backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class VipTest {
    /**
     * Toast expected when the WeChat payment is tried with no WeChat app present. The check uses
     * equals, so the text must match exactly, including the embedded newline.
     */
    private static final String WECHAT_MISSING = "请下载最新版微信\n尝试再次支付";

    /**
     * Runs once per class, and fresh() does not reset backend data. Orders from earlier tests stay
     * stored, so each test logs in with a distinct number.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void fresh() throws Exception {
        AppTestSupport.freshHttpManager();
        enableClicks();
        // The static lastClickTime is looked up by its name and zeroed, so a click time left by a
        // previous test cannot affect this test's first click. If that field is renamed, every
        // test fails here with NoSuchFieldException.
        Field last = Class.forName("com.oblarel.NewCloudApp.jiuwei70114.utils.ClickFilter").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.set(null, 0L);
    }

    // ---------------------------------------------------------------- helpers

    /** Orders a VIP plan at the stand-in as VipPopActivity does; returns the new order's id. */
    private static String newVipOrder(String plan) throws Exception {
        // Posts the same form body the pop-up sends, with bkid left empty. Plan "1" yields the
        // gold order at 199 and plan "4" the silver one at 99, as the tests below confirm. A reply
        // without order_id throws a NullPointerException.
        return AppTestSupport.post("order/newvip", "vip_id=" + plan + "&bkid=").get("order_id").getAsString();
    }

    /** The order as the stand-in now holds it. */
    private static JsonObject order(String id) {
        // Scans the stored orders one by one. Callers chain .get on the result, so an unknown id
        // ends in a NullPointerException rather than a failed assertion.
        for (JsonElement e : BackendStandIn.collection("orders")) {
            if (e.getAsJsonObject().get("order_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static PayActivity payScreen(String orderId, String price) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("order_id", orderId).putExtra("price", price);
        return start(PayActivity.class, intent);
    }

    // ---------------------------------------------------------------- VIP upgrade and payment

    @Test
    public void v1_upgradeOrdersVipAndWeChatPaymentFails() throws Exception {
        logIn("13800000301");
        // An empty VipMyInfoBean plus isNoCount=true is all the pop-up gets from its caller. The
        // member count and perks it shows come from the backend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipPopActivity.class)
                .putExtra("bean", new VipMyInfoBean()).putExtra("isNoCount", true);
        VipPopActivity pop = start(VipPopActivity.class, intent);
        // The member count arrives asynchronously, so the test waits for it before reading the
        // perk text.
        until(() -> text(pop, R.id.tv_vip_people_num).contains("12864"));
        assertTrue(text(pop, R.id.tv_tq_1).contains("30次"));

        clickPastGuard(pop.findViewById(R.id.tv_pay_2));
        // Placing the order is asynchronous. The PayActivity launch happens only after the backend
        // replies, so the test waits for it.
        until(() -> shadowOf(pop).peekNextStartedActivity() != null);
        Intent next = next(pop, PayActivity.class);
        String id = next.getStringExtra("order_id");
        assertEquals("黄金VIP会员", order(id).get("product_name").getAsString());

        PayActivity pay = start(PayActivity.class, next);
        assertTrue(text(pay, R.id.tv_money).contains("199.0"));
        clickPastGuard(pay.findViewById(R.id.tv_pay));
        // Without WeChat, PayActivity only shows this toast. The test then checks that the screen
        // stays open and the order stays unpaid.
        until(() -> WECHAT_MISSING.equals(toast()));
        assertFalse(pay.isFinishing());
        assertEquals("0", order(id).get("status").getAsString());
    }

    @Test
    public void v1_alipayPaymentFailsAndSaysSo() throws Exception {
        logIn("13800000302");
        String id = newVipOrder("1");
        PayActivity pay = payScreen(id, "19900");
        clickPastGuard(pay.findViewById(R.id.ll_zfb));
        // Tapping the Alipay row leaves its icon enabled, which the test takes as that method
        // being selected before paying.
        assertTrue(pay.findViewById(R.id.iv_zfb).isEnabled());
        clickPastGuard(pay.findViewById(R.id.tv_pay));
        until(() -> "支付失败".equals(toast()));
        assertFalse(pay.isFinishing());
        assertEquals("0", order(id).get("status").getAsString());
    }

    // ---------------------------------------------------------------- orders

    @Test
    public void v2_orderListTabsPayUnpaidAndOpenDetail() throws Exception {
        logIn("13800000303");
        String gold = newVipOrder("1");
        String silver = newVipOrder("4");
        assertTrue(BackendStandIn.markPaid(gold, "微信支付"));
        // A second markPaid on an already paid order returns false, so paying twice is refused.
        assertFalse(BackendStandIn.markPaid(gold, "微信支付"));
        OrderListActivity list = start(OrderListActivity.class);
        ViewGroup rv = list.findViewById(R.id.rv);
        // The default tab lists both paid and unpaid orders.
        until(() -> row(layout(rv), "黄金VIP会员") != null && row(layout(rv), "白银VIP会员") != null);

        clickPastGuard(list.findViewById(R.id.rb_unpay));
        // After switching to the unpaid tab, the paid gold order must disappear and the silver one
        // remain.
        until(() -> row(layout(rv), "黄金VIP会员") == null && row(layout(rv), "白银VIP会员") != null);
        View unpaid = row(layout(rv), "白银VIP会员");
        assertTrue(AppTestSupport.shows(unpaid, "待支付"));
        clickPastGuard(unpaid.findViewById(R.id.tv_pay));
        // The row's pay button hands PayActivity the lowercase "order_id" extra. The detail screen
        // below uses "ORDER_ID" instead.
        Intent pay = next(list, PayActivity.class);
        assertEquals(silver, pay.getStringExtra("order_id"));
        // The silver plan costs 99, shown with one decimal as "99.0".
        assertEquals("您需要支付99.0元", text(start(PayActivity.class, pay), R.id.tv_money));

        clickPastGuard(list.findViewById(R.id.rb_complement));
        // The completed tab shows the reverse: only the paid gold order.
        until(() -> row(layout(rv), "白银VIP会员") == null && row(layout(rv), "黄金VIP会员") != null);
        clickPastGuard(row(layout(rv), "黄金VIP会员"));
        Intent detail = next(list, OrderDetailActivity.class);
        assertEquals(gold, detail.getStringExtra("ORDER_ID"));

        OrderDetailActivity d = start(OrderDetailActivity.class, detail);
        until(() -> text(d, R.id.tv_name).equals("黄金VIP会员"));
        assertEquals("199.00元", text(d, R.id.tv_price));
        assertEquals("微信支付", text(d, R.id.tv_pay_type));
        // The expiry shown equals today's date plus one year, in ISO form.
        assertEquals(LocalDate.now().plusYears(1).toString(), text(d, R.id.tv_time));
    }

    @Test
    public void v2_orderScreenShowsOrderAndPaysThroughWeChat() throws Exception {
        logIn("13800000304");
        // A demand contract is created first (price 1000, type 1), and the order is then built
        // from that contract's id.
        String contract = AppTestSupport.post("demand/zhaopu", "price=1000&type=1&name=张先生").get("contract_id").getAsString();
        String id = AppTestSupport.post("order/zhaopu", "contract_id=" + contract).get("order_id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("ORDER_ID", id);
        OrderActivity order = start(OrderActivity.class, intent);
        until(() -> text(order, R.id.tv_name).equals("找铺会员 三个月"));
        assertEquals("1000.00元", text(order, R.id.tv_price));
        assertEquals("张先生", text(order, R.id.tv_consignee));
        // The time row is hidden for this kind of order.
        assertEquals(View.GONE, order.findViewById(R.id.rl_time).getVisibility());

        clickPastGuard(order.findViewById(R.id.tv_commit));
        assertTrue(dialogShows("跳转微信支付..."));
        AppTestSupport.advance(1000);
        // WeChat is not there to take the PayReq: the order stays on screen, unpaid.
        assertFalse(order.isFinishing());
        assertEquals("0", order(id).get("status").getAsString());
    }

    // ---------------------------------------------------------------- spending records

    @Test
    public void v3_paidOrdersListedAsSpending() throws Exception {
        logIn("13800000306");
        // Only the gold order is paid. The silver order stays unpaid so the test can check that
        // unpaid orders are left out of spending.
        BackendStandIn.markPaid(newVipOrder("1"), "支付宝");
        newVipOrder("4");
        ConsumeActivity consume = start(ConsumeActivity.class);
        ViewGroup list = consume.findViewById(R.id.list_record);
        until(() -> row(layout(list), "黄金VIP会员") != null);
        // The "金额" (amount) label must also appear in the activity's record list.
        assertNotNull(row(layout(list), "金额"));
        assertNull(row(layout(list), "白银VIP会员"));

        View frm = host(new ConsumeRecordFrm());
        ViewGroup rv = frm.findViewById(R.id.rv_record);
        until(() -> row(layout(rv), "黄金VIP会员") != null);
        // The fragment's rows also carry the payment method given to markPaid.
        assertNotNull(row(layout(rv), "支付宝"));
    }

    @Test
    public void v3_spendingRecordsRefusedWithoutLogin() {
        // Clearing TOKEN logs the user out for the screens under test.
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("TOKEN", "");
        View frm = host(new ConsumeRecordFrm());
        TextView msg = frm.findViewById(R.id.tv_msg);
        // The message is filled asynchronously, so the test waits for any text before comparing
        // it.
        until(() -> msg.getText().length() > 0);
        assertEquals("您还没有任何消费记录！", msg.getText().toString());
        assertEquals(View.VISIBLE, frm.findViewById(R.id.ll_no_content).getVisibility());
    }

    // ---------------------------------------------------------------- VIP level

    @Test
    public void v4_paidVipRaisesTheLevelAndTheAccountShowsIt() throws Exception {
        logIn("13800000307");
        // The controller is kept so the test can pause and resume later. That makes the screen
        // load the member state again after the purchase.
        ActivityController<VipLevelActivity> controller = Robolectric.buildActivity(VipLevelActivity.class).setup();
        VipLevelActivity level = controller.get();
        until(() -> text(level, R.id.tv_mine_vip_name).equals("普通会员"));
        // The pay button is hidden while the user holds only the plain membership.
        assertEquals(View.INVISIBLE, level.findViewById(R.id.tv_mine_vip_pay).getVisibility());
        ListView levels = level.findViewById(R.id.lv);
        // The level table holds three rows, and one of them shows the silver price ￥99.
        assertEquals(3, levels.getAdapter().getCount());
        assertNotNull(row(layout(levels), "￥99"));

        // Buying and settling silver raises the level.
        assertTrue(BackendStandIn.markPaid(newVipOrder("4"), "微信支付"));
        // The screen picks up the new level only through this pause and resume, not by itself.
        controller.pause().resume();
        String expire = LocalDate.now().plusYears(1).toString();
        until(() -> text(level, R.id.tv_mine_vip_name).equals("白银VIP"));
        assertEquals(expire + "到期", text(level, R.id.tv_mine_vip_time));
        // Upgrades cost the difference in yuan, and no price is negative.
        assertNotNull(row(layout(levels), "￥100"));
        // With silver held at 99, ￥100 is gold's 199 minus 99, and ￥300 is the diamond price minus
        // the same 99.
        assertNotNull(row(layout(levels), "￥300"));
        // No row may show a minus sign.
        assertNull(row(layout(levels), "-"));
        assertEquals(View.VISIBLE, level.findViewById(R.id.tv_mine_vip_pay).getVisibility());
        // The upgrade to 钻石 is ordered at the difference shown.
        clickPastGuard(row(layout(levels), "￥300").findViewById(R.id.tv_vip_pay));
        // The upgrade order is created asynchronously, so the test waits until an order for this
        // owner with that product name is stored.
        until(() -> AppTestSupport.stored("orders", "owner", "13800000307", "product_name", "钻石VIP会员"));
        // The stored order is charged the difference, 300.00, not the full diamond price.
        assertTrue(AppTestSupport.stored("orders", "owner", "13800000307", "product_name", "钻石VIP会员", "total_fee", "300.00"));

        // The mine fragment shows the expiry date on its own and hides the description line while
        // a membership is active.
        View mine = host(new MineFrmNew());
        TextView time = mine.findViewById(R.id.tv_vip_time);
        until(() -> expire.equals(time.getText().toString()));
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_vip_des).getVisibility());
    }

    @Test
    public void v4_levelScreenWithoutLoginDropsItsLoading() {
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("TOKEN", "");
        start(VipLevelActivity.class);
        // Lets queued work run once, so the failed load can dismiss its loading dialog before the
        // check.
        AppTestSupport.waitFor(() -> true);
        assertFalse(dialogShows("加载中..."));
    }

    // ---------------------------------------------------------------- memberships

    @Test
    public void v5_membershipNeedsAChoiceThenOrdersIt() throws Exception {
        logIn("13800000308");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipActivity.class).putExtra("SHOP_ID", "1001").putExtra("BUY_VIP_TYPE", "1");
        VipActivity vip = start(VipActivity.class, intent);
        // A tip is visible when the screen opens.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_tip).getVisibility());

        clickPastGuard(vip.findViewById(R.id.tv_commit));
        // Committing with no service chosen only shows a toast. The next assertion checks that no
        // activity was started.
        assertEquals("请选择服务", toast());
        assertNull(shadowOf(vip).getNextStartedActivity());

        ListView table = vip.findViewById(R.id.gv_vip);
        // Row 2's yearly option is chosen. The stored order below shows it as "找铺会员 一年" at
        // 15000.00.
        clickPastGuard(layout(table).getChildAt(2).findViewById(R.id.tv_year_pay));
        clickPastGuard(vip.findViewById(R.id.tv_commit));
        // After a successful order the screen finishes itself, having started OrderActivity with
        // the new ORDER_ID.
        until(vip::isFinishing);
        JsonObject order = order(next(vip, OrderActivity.class).getStringExtra("ORDER_ID"));
        assertEquals("找铺会员 一年", order.get("product_name").getAsString());
        assertEquals("15000.00", order.get("total_fee").getAsString());
    }

    @Test
    public void v5_membershipOrderRefusedWithoutLogin() {
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("TOKEN", "");
        VipActivity vip = start(VipActivity.class);
        ListView table = vip.findViewById(R.id.gv_vip);
        // The same selection as above, but with no token the commit is refused and the screen
        // stays open.
        clickPastGuard(layout(table).getChildAt(2).findViewById(R.id.tv_year_pay));
        clickPastGuard(vip.findViewById(R.id.tv_commit));
        until(() -> "请先登录".equals(toast()));
        assertFalse(vip.isFinishing());
    }

    @Test
    public void v5_protocolOpensTheMemberAgreement() {
        VipActivity vip = start(VipActivity.class);
        clickPastGuard(vip.findViewById(R.id.tv_desc));
        Intent next = next(vip, ProtocolActivity.class);
        // The link passed to the agreement screen goes in the URL_WEB extra.
        assertEquals("https://m.shop.example/app/item?type=member", next.getStringExtra("URL_WEB"));
        ProtocolActivity protocol = start(ProtocolActivity.class, next);
        assertTrue(AppTestSupport.shows(protocol.getWindow().getDecorView(), "会员服务协议"));
    }

    @Test
    public void v5_vipInfoFormOrdersTheChosenMembership() throws Exception {
        logIn("13800000309");
        VipBean bean = new VipBean("0-100", 1000, 2000, 4000, "1", "2", 5);
        bean.setType("1");
        // The price is taken from getMouthpay, so the order comes out as the three-month plan
        // named below.
        bean.setPrice(bean.getMouthpay());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipInfoActivity.class)
                .putExtra("SHOP_ID", "1001").putExtra("VIP_BEAN", bean);
        VipInfoActivity info = start(VipInfoActivity.class, intent);
        ((EditText) info.findViewById(R.id.et_name)).setText("张先生");
        ((EditText) info.findViewById(R.id.et_desc)).setText("想在地铁口找一家小吃店铺");
        // The counter subtracts the description's length from the limit: 12 characters typed
        // leaves 288, so the limit is 300.
        assertEquals("还可输入288字", text(info, R.id.tv_number));
        clickPastGuard(info.findViewById(R.id.tv_commit));
        until(info::isFinishing);
        JsonObject order = order(next(info, OrderActivity.class).getStringExtra("ORDER_ID"));
        assertEquals("找铺会员 三个月", order.get("product_name").getAsString());
        assertEquals("张先生", order.get("buyer").getAsString());

        // Paid, it makes the user a signed customer: the matches screen offers the adviser.
        assertTrue(BackendStandIn.markPaid(order.get("order_id").getAsString(), "微信支付"));
        View mine = host(new MineFrmNew());
        // Loading the mine fragment after payment stores IS_SIGNED=1 in preferences. The test
        // waits for that before opening the matches screen.
        until(() -> PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).getInt("IS_SIGNED", 0) == 1);
        clickPastGuard(mine.findViewById(R.id.rl_pipei));
        // The fragment's context is the hosting activity, and that activity is what started
        // MyPiPeiActivity.
        MyPiPeiActivity matches = start(MyPiPeiActivity.class, next((android.app.Activity) mine.getContext(), MyPiPeiActivity.class));
        // For a signed customer, the matches screen shows the contact block.
        assertEquals(View.VISIBLE, matches.findViewById(R.id.ll_contack).getVisibility());
    }
}
