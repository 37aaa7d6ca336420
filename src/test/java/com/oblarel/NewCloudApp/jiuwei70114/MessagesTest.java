/*
 * Drives the app's message, adviser, recommendation, match, favourites, video, web-page, report,
 * chat and push screens under Robolectric. Each test starts activities, acts on their views, then
 * checks the next started intent, a toast, a dialog, or a record the backend kept. A backend is
 * started once for the class. Before every test a fresh HTTP manager is made and a TOKEN is
 * stored. Private helpers find rows by adapter position, search view trees for text or a view
 * type, slide rows open, and tap rating stars at computed coordinates. Many steps advance the
 * clock between clicks because the app's click listeners drop a second tap in the same frame.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.click;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.next;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.root;
import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.push.JPushReceiver;
import com.oblarel.NewCloudApp.jiuwei70114.push.PushBean;
import com.oblarel.NewCloudApp.jiuwei70114.ui.BundleContants;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.message.ActiveMessageActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.message.SystemMessageActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MsgActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MyPiPeiActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.MyIssueShopsActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.ConversationListActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.ConversationActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.YYReasonPop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.pop.YYTimePop;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.NoLikeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.PushSettingActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.RecommActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.RecommListActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.BuyAdviserActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.BuyBackActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.BuyCalendarActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopTGReportActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.RecommendPresenter;
import com.oblarel.NewCloudApp.jiuwei70114.widget.slidedelview.SlideDelFrameLayout;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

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

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * Every test runs in one Robolectric environment, so the preference store and static fields such
 * as FakeCalendar.titles persist for as long as that environment does.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Runs once before all tests, so every test talks to the same backend and sees the data
     * earlier tests wrote to it.
     */
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void loggedIn() {
        // A new HTTP manager per test lets a test start from the stored token and login set here,
        // not from whatever user an earlier test logged in with.
        AppTestSupport.freshHttpManager();
        // The app counts a stored TOKEN as logged in (LoadUtils.isLoad).
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("TOKEN", "c1001");
    }

    // ---- helpers ----


    private static View row(RecyclerView rv, int position) {
        // laid out here, tall enough for every row, rather than waiting for a frame of the window
        AppTestSupport.waitFor(() -> AppTestSupport.layout(rv).findViewHolderForAdapterPosition(position) != null);
        // The wait above ends only once a holder exists for this position, so this second lookup
        // returns a bound row; the position must lie inside the adapter's item count.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Intents started from the application context, not from an activity, land here; push
     * receivers and push handlers start their screens this way.
     */
    private static Intent nextFromApp() {
        // Each call takes one intent off the application's queue, so calling twice returns the
        // next one, and null once the queue is empty.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads the message line of the newest dialog; the dialog is expected to have a tv_msg view.
     */
    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // With no dialog it returns an empty string, so an assertEquals against it fails with both
        // texts shown instead of throwing a NullPointerException.
        return d == null ? "" : ((TextView) d.findViewById(R.id.tv_msg)).getText().toString();
    }



    // ---- message types ----

    /** Slides a row open as a leftward swipe does (a drawn frame ends the slide) and gives its 删除. */
    private static View swipeOpen(View row) {
        ((SlideDelFrameLayout) row).slide();
        // Half a second lets the slide animation run its course on the paused clock.
        AppTestSupport.advance(500);
        // computeScroll applies the scroller's final position, which a drawn frame would otherwise
        // do, so the delete button ends up inside the row's bounds.
        row.computeScroll();
        // The button is returned so the caller taps it only after the row is open.
        return ((SlideDelFrameLayout) row).getDelBt();
    }

    /**
     * The message-type list opens each type's own screen, and a swiped row can be removed from it.
     */
    @Test
    public void messageTypesOpenTheirListAndOneCanBeDeleted() {
        MsgActivity msg = start(MsgActivity.class);
        RecyclerView rv = msg.findViewById(R.id.rv_uppay);
        // The list fills from the backend, so rows are read only after the first type's title
        // appears.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(msg), "系统消息"));
        // The tap goes to the slide view, the row's visible front, and not to the frame itself.
        click(((SlideDelFrameLayout) row(rv, 0)).getSlideView());
        // next(msg) returns the intent the activity just started.
        assertEquals(SystemMessageActivity.class.getName(), next(msg).getComponent().getClassName());

        // Scrolling first makes the RecyclerView bind a holder for position 3, which may lie below
        // the laid-out area.
        rv.scrollToPosition(3);
        assertTrue(AppTestSupport.shows(row(rv, 3), "活动消息"));
        click(swipeOpen(row(rv, 3)));
        // The expected count of 4 after one deletion means the list started with five rows.
        AppTestSupport.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            rv.scrollToPosition(i);
            // None of the rows that remain may still show the deleted type, which proves the row
            // is gone and not only hidden behind the scroll.
            assertFalse(AppTestSupport.shows(row(rv, i), "活动消息"));
        }
    }


    /**
     * Each message screen lists only its own type: the system screen never shows the activity
     * message, and the activity screen never shows the system one.
     */
    @Test
    public void systemAndActivityMessagesShowTheirOwnType() {
        SystemMessageActivity sys = start(SystemMessageActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(sys), "您的会员即将到期"));
        assertFalse(AppTestSupport.shows(root(sys), "五一看铺节"));
        // A message with an address opens through the push dispatcher: open_type 5 is the in-app web page.
        RecyclerView rv = sys.findViewById(R.id.rv);
        // Row 1 is the system message that carries an address. Its tap goes through the push
        // dispatcher, not straight to a detail screen.
        click(row(rv, 1));
        Intent web = next(sys);
        // The web screen reads its address from the URL_WEB extra.
        assertEquals("http://127.0.0.1/m/news/1", web.getStringExtra("URL_WEB"));

        ActiveMessageActivity act = start(ActiveMessageActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(act), "五一看铺节"));
        assertFalse(AppTestSupport.shows(root(act), "您的会员即将到期"));
    }

    /**
     * One screen serves two lists, picked by the ISTUIJISN flag: true lists recommendation
     * notices, false lists promotion reports.
     */
    @Test
    public void recommendListOpensMatchesAndReportListOpensTheReport() {
        Bundle b = new Bundle();
        // True selects the recommendation notices, whose rows open the match screen.
        b.putBoolean(BundleContants.ISTUIJISN, true);
        RecommListActivity rec = start(RecommListActivity.class, b);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(rec), "为您推荐了新商铺"));
        click(row(rec.findViewById(R.id.rv), 0));
        assertEquals(MyPiPeiActivity.class.getName(), next(rec).getComponent().getClassName());

        // The same bundle is reused with the flag flipped, so the second start gets the report
        // list.
        b.putBoolean(BundleContants.ISTUIJISN, false);
        RecommListActivity tg = start(RecommListActivity.class, b);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(tg), "本周推广报告"));
        click(row(tg.findViewById(R.id.rv), 0));
        Intent report = next(tg);
        assertEquals(ShopTGReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets a relative path with the shop id, not a full address.
        assertEquals("shop/shopreport?id=1001", report.getStringExtra("url"));
    }

    // ---- adviser messages ----

    /** The phone's calendar: events kept by title. */
    public static class FakeCalendar extends ContentProvider {
        /**
         * Static so that the provider instance the framework creates and the test's assertions
         * read one list. Nothing in the code shown ever clears it.
         */
        static final List<String> titles = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] p, String sel, String[] args, String order) {
            // Only the _id column is filled. Queries on the calendars path always get one
            // calendar, with id 1, for the app to add events to.
            MatrixCursor c = new MatrixCursor(new String[]{"_id"});
            if (uri.getPath().contains("calendars")) c.addRow(new Object[]{1L});
            else for (int i = 0; i < titles.size(); i++) if (args != null && titles.get(i).equals(args[0])) c.addRow(new Object[]{(long) i});
            // With titles ["A"] and args ["A"] the cursor holds one row, _id 0. That row is what
            // makes the second add report the event as already added.
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only inserts on an events path are recorded; any other insert leaves the list as it
            // is.
            if (uri.getPath().contains("events")) titles.add(values.getAsString(CalendarContract.Events.TITLE));
            // The new id is the list size after the insert, so the first event gets id 1 and the
            // second gets id 2.
            return ContentUris.withAppendedId(uri, titles.size());
        }

        /**
         * Type, delete and update are inert: no event is ever removed or changed, and cancelling a
         * schedule does not touch this list.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The adviser's schedule can be added to the calendar once, a repeat add is refused, and the
     * schedule can be given up.
     */
    @Test
    public void adviserCalendarIsAddedOnceAndCanBeCancelled() {
        // Registering under CalendarContract.AUTHORITY routes the app's calendar content URIs to
        // FakeCalendar, and only this test registers it.
        Robolectric.setupContentProvider(FakeCalendar.class, CalendarContract.AUTHORITY);
        BuyAdviserActivity adviser = start(BuyAdviserActivity.class);
        RecyclerView rv = adviser.findViewById(R.id.rv);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(adviser), "三里屯路8号"));
        // Row 0 is the adviser schedule for the first address. Its tap hands the match id on as
        // pipei_id.
        click(row(rv, 0));
        Intent open = next(adviser);
        assertEquals("88", open.getStringExtra("pipei_id"));

        // The calendar screen is built from the intent the list started, so it gets exactly the
        // extras the list put there.
        BuyCalendarActivity cal = Robolectric.buildActivity(BuyCalendarActivity.class, open).setup().get();
        // The add button is pressed only once the schedule has loaded and shows its id.
        AppTestSupport.waitFor(() -> "1001".equals(((TextView) cal.findViewById(R.id.tv_id)).getText().toString()));
        click(cal.findViewById(R.id.tv_add));
        assertEquals("添加成功", dialogText());
        // Ten milliseconds move past the click listener's one-tap-per-frame guard so the next tap
        // counts.
        AppTestSupport.advance(10);
        click(cal.findViewById(R.id.tv_add));
        assertEquals("该日程已添加", dialogText());
        // Two presses of add must leave one event, which proves the duplicate check goes through
        // FakeCalendar's title query.
        assertEquals(1, FakeCalendar.titles.size());
        AppTestSupport.advance(10);
        click(cal.findViewById(R.id.tv_cancle));
        assertEquals("放弃看铺日程?", dialogText());
        AppTestSupport.advance(10);
        // rb_right on the confirmation dialog confirms giving up the schedule, and the screen then
        // finishes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rb_right));
        AppTestSupport.waitFor(cal::isFinishing);
    }

    /**
     * Feedback cannot be sent until a reason is picked and then until every one of the five rating
     * bars has a value.
     */
    @Test
    public void feedbackNeedsEveryItemRated() {
        BuyAdviserActivity adviser = start(BuyAdviserActivity.class);
        RecyclerView rv = adviser.findViewById(R.id.rv);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(adviser), "三里屯路8号"));
        // Row 1 of the adviser list opens the feedback screen for the same address.
        click(row(rv, 1));
        BuyBackActivity back = Robolectric.buildActivity(BuyBackActivity.class, next(adviser)).setup().get();
        assertTrue(AppTestSupport.shows(root(back), "三里屯路8号"));
        click(back.findViewById(R.id.btn_commit));
        // The first submit fails before any reason is chosen.
        assertEquals("请选择没看的原因", ShadowToast.getTextOfLatestToast());
        click(back.findViewById(R.id.rb_see));
        // The ratings are collapsed until the choice is made, so the clock must run before the
        // bars can be laid out and tapped.
        AppTestSupport.advance(1000); // the choice folds away and the ratings open
        click(back.findViewById(R.id.btn_commit));
        assertEquals("请完成所有项目打分", ShadowToast.getTextOfLatestToast());
        // a star is one step: three stars read 好 and are sent as 3
        tapStar(back.findViewById(R.id.rb_1), 3);
        assertEquals("好", ((TextView) back.findViewById(R.id.tv_des_1)).getText().toString());
        // The other four bars each get four stars, so all five have a value before the final
        // submit.
        for (int id : new int[]{R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_5}) tapStar(back.findViewById(id), 4);
        click(back.findViewById(R.id.btn_commit));
        AppTestSupport.waitFor(back::isFinishing);
        // The stored feedback record must hold the first rating as 3 and later ratings as 4, which
        // ties the star count to the value sent.
        assertTrue(AppTestSupport.stored("schedule_feedback", "contact_name", "3", "content", "4", "other_contact", "4"));
        // The list hears of the feedback and drops that row.
        AppTestSupport.waitFor(() -> !AppTestSupport.shows(root(adviser), "三里屯路8号"));
        // The other address stays, so only the answered schedule is dropped.
        assertTrue(AppTestSupport.shows(root(adviser), "望京西路12号"));
    }




    /** Taps a rating bar's star as a finger does; the bar must be shown in the window. */
    private static void tapStar(android.widget.RatingBar bar, int star) {
        // Asks the enclosing scroller to bring the whole bar on screen, since a bar below the fold
        // would not lay out to a usable width.
        bar.requestRectangleOnScreen(new android.graphics.Rect(0, 0, bar.getWidth(), bar.getHeight()), true);
        AppTestSupport.layout(bar);
        // Precondition for the tap: the bar must be shown and have a width, otherwise x below
        // would fall outside any star.
        assertTrue(bar.isShown() && bar.getWidth() > 0);
        // x is the middle of the wanted star inside the padded track. With width 300, no padding
        // and 5 stars, star 3 gives 2.5 × 300 / 5 = 150.
        float x = bar.getPaddingLeft() + (star - 0.5f) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / bar.getNumStars();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // DOWN then UP at the same point, at half the bar's height, is what the bar reads as a
            // finger tap.
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
    }

    // ---- recommended shops ----

    private static View page(android.support.v4.view.ViewPager vp, String text) {
        // Looks only at the pager's current children, so it finds only pages the adapter has
        // already created.
        for (int i = 0; i < vp.getChildCount(); i++) if (AppTestSupport.shows(vp.getChildAt(i), text)) return vp.getChildAt(i);
        // A missing page fails the test with the text it looked for.
        throw new AssertionError("no page shows " + text);
    }

    /**
     * Each recommended shop is liked or refused with a reason, and once both have an answer with
     * at least one liked, the favourites open.
     */
    @Test
    public void recommendedShopsAreLikedOrRefusedWithAReason() {
        MsgActivity msg = start(MsgActivity.class);
        // The recommendations are read for the message screen, which opens the rating pages.
        new RecommendPresenter(msg, msg).gerRecommends("1");
        Intent[] open = new Intent[1];
        // The one-element array carries the intent out of the lambda. The loop drains started
        // intents until one opens the recommendation screen.
        AppTestSupport.waitFor(() -> (open[0] = next(msg)) != null && open[0].getComponent().getClassName().equals(RecommActivity.class.getName()));
        RecommActivity rec = Robolectric.buildActivity(RecommActivity.class, open[0]).setup().get();
        android.support.v4.view.ViewPager vp = rec.findViewById(R.id.vp);
        // The count before any answer lets the final check ignore choices left by earlier tests.
        int before = stub.backend.BackendStandIn.collection("recommend_choices").size();

        click(page(vp, "望京西路12号").findViewById(R.id.bt_recomm_ok));
        // A like moves the pager on to the second card.
        AppTestSupport.waitFor(() -> vp.getCurrentItem() == 1);
        AppTestSupport.advance(500);
        // As in swipeOpen, the clock is run before computeScroll so the slide reaches its end.
        vp.computeScroll(); // the frame a screen draws ends the pager's slide to the next card
        click(page(vp, "三里屯路8号").findViewById(R.id.bt_recomm_no));
        Intent why = next(rec);
        assertEquals(NoLikeActivity.class.getName(), why.getComponent().getClassName());

        NoLikeActivity no = Robolectric.buildActivity(NoLikeActivity.class, why).setup().get();
        // Commit stays disabled until at least one reason tag is picked.
        assertFalse(no.findViewById(R.id.tv_commit).isEnabled());
        ViewGroup tags = no.findViewById(R.id.fl_facility);
        click(AppTestSupport.row(tags, "租金太高"));
        assertTrue(no.findViewById(R.id.tv_commit).isEnabled());
        click(no.findViewById(R.id.tv_commit));
        // The reason screen returns result code 105, and the chosen tag comes back as the value
        // "2" under user_feedback.
        assertEquals(105, shadowOf(no).getResultCode());
        assertEquals("2", shadowOf(no).getResultIntent().getStringExtra("user_feedback"));

        // The refusal's result goes back to the recommendation screen the way onActivityResult
        // would deliver it.
        shadowOf(rec).receiveResult(why, 105, shadowOf(no).getResultIntent());
        // Both answered and one liked: the favourites open.
        Intent[] fav = new Intent[1];
        AppTestSupport.waitFor(() -> (fav[0] = next(rec)) != null);
        assertEquals(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity.class.getName(), fav[0].getComponent().getClassName());
        // Exactly two choices are added, one like and one refusal.
        assertEquals(before + 2, stub.backend.BackendStandIn.collection("recommend_choices").size());
    }



    // ---- shop matches ----

    @Test
    public void matchesMoveBetweenTabsAndTheAdviserOpensAChat() {
        // is_signed set to 1 opens the match screen on a tab that lists one match but not the
        // match waiting for feedback.
        Bundle b = new Bundle();
        b.putInt("is_signed", 1);
        MyPiPeiActivity pp = start(MyPiPeiActivity.class, b);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(pp), "望京西路临街餐饮"));
        assertFalse(AppTestSupport.shows(root(pp), "中关村小吃店"));
        // "预约看铺" books the time picked in its pop-up; "无意向" keeps the reason's words.
        click(row(pp.findViewById(R.id.rv), 0).findViewById(R.id.tv_yykp));
        // The latest popup window must be the time picker, and it must be showing.
        PopupWindow time = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(time instanceof YYTimePop && time.isShowing());
        AppTestSupport.advance(10);
        click(time.getContentView().findViewById(R.id.tv_ok));
        // Booking a time takes the match off this tab.
        AppTestSupport.waitFor(() -> !AppTestSupport.shows(root(pp), "望京西路临街餐饮"));
        AppTestSupport.advance(10);
        click(row(pp.findViewById(R.id.rv), 0).findViewById(R.id.tv_wyx));
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(reasons instanceof YYReasonPop && reasons.isShowing());
        // Child 0 of the reason layout is the first reason. Its words later appear on the all tab
        // after 无意向：.
        click(((ViewGroup) reasons.getContentView().findViewById(R.id.ftl)).getChildAt(0));
        AppTestSupport.advance(10);
        click(reasons.getContentView().findViewById(R.id.tv_ok));
        AppTestSupport.waitFor(() -> !AppTestSupport.shows(root(pp), "徐家汇临街小吃店"));
        AppTestSupport.advance(10);
        click(pp.findViewById(R.id.rb_all));
        RecyclerView all = pp.findViewById(R.id.rv);
        // The all tab shows both answered matches: one with its booked time, one with the reason
        // picked.
        AppTestSupport.waitFor(() -> AppTestSupport.rowOf(all, "预约时间：20") != null && AppTestSupport.rowOf(all, "无意向：面积不合适") != null);
        AppTestSupport.advance(10);
        click(pp.findViewById(R.id.rb_fk));
        // The feedback tab lists the other match and not the one already booked.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(pp), "中关村小吃店") && !AppTestSupport.shows(root(pp), "望京西路临街餐饮"));
        // "有意向" on a match waiting for feedback moves it to the intention tab.
        click(row(pp.findViewById(R.id.rv), 0).findViewById(R.id.tv_yykp));
        AppTestSupport.waitFor(() -> !AppTestSupport.shows(root(pp), "中关村小吃店"));
        AppTestSupport.advance(10);
        click(pp.findViewById(R.id.rb_yx));
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(pp), "中关村小吃店"));

        AppTestSupport.advance(10);
        click(pp.findViewById(R.id.ll_contack));
        Intent[] chat = new Intent[1];
        AppTestSupport.waitFor(() -> (chat[0] = next(pp)) != null);
        // The adviser chat opens with targetId 9 in the intent's data.
        assertEquals("9", chat[0].getData().getQueryParameter("targetId"));
    }

    // ---- favourites ----

    @Test
    public void favouriteTabsShowTheirOwnListsAndACallOpensItsRecords() throws Exception {
        // A shop collected from its detail is listed with its row, for that user only.
        AppTestSupport.logIn("13800000172");
        // The shop detail is opened with SHOP_ID 1001 while the first user is logged in.
        com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity shopDetail = start(
                com.oblarel.NewCloudApp.jiuwei70114.ui.activity.shop.ShopDetailActivity.class, new Intent().putExtra("SHOP_ID", "1001"));
        AppTestSupport.waitFor(() -> ((TextView) shopDetail.findViewById(R.id.tv_shopid)).length() > 0);
        // clickPastGuard is used here instead of click because the collect button has a guard that
        // a plain tap does not pass.
        AppTestSupport.clickPastGuard(shopDetail.findViewById(R.id.tv_collect));
        AppTestSupport.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Activity mine = start(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity.class);
        // The first user's favourites show the shop just collected and not the other user's
        // collected shop.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(mine), "18㎡-浦东"));
        assertFalse(AppTestSupport.shows(root(mine), "收藏的望京临街铺"));

        AppTestSupport.logIn("13800000170");
        com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity fav =
                start(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(fav), "收藏的望京临街铺"));
        assertFalse(AppTestSupport.shows(root(fav), "18㎡-浦东"));
        View shop = null;
        // The favourites screen can hold several RecyclerViews. This keeps the first row of the
        // last one that is shown and has items.
        for (RecyclerView rv : recyclers(root(fav))) if (rv.isShown() && rv.getAdapter().getItemCount() > 0) shop = row(rv, 0);
        // The delete button is tapped without sliding the row open first.
        click(((SlideDelFrameLayout) shop).getDelBt()); // un-collect: the row goes and stays gone
        AppTestSupport.waitFor(() -> !AppTestSupport.shows(root(fav), "收藏的望京临街铺"));
        // A newly started screen reloads the list, so its absence shows the removal reached the
        // backend.
        Activity again = start(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.SellCollectActivity.class);
        AppTestSupport.advance(500);
        assertFalse(AppTestSupport.shows(root(again), "收藏的望京临街铺"));
        // The need tab lists the wanted-shop notice and not the shop favourite.
        click(fav.findViewById(R.id.rb_need_collect));
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(fav), "求租海淀餐饮铺") && !AppTestSupport.shows(root(fav), "收藏的望京临街铺"));
        AppTestSupport.advance(10);
        // The call tab lists shops the user has called.
        click(fav.findViewById(R.id.rb_call_collect));
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(fav), "通话过的望京铺") && !AppTestSupport.shows(root(fav), "求租海淀餐饮铺"));

        View call = null;
        for (RecyclerView rv : recyclers(root(fav))) if (rv.isShown() && rv.getAdapter().getItemCount() > 0) call = row(rv, 0);
        // Tapping the row's front opens the call records for shop 1001.
        click(((SlideDelFrameLayout) call).getSlideView());
        Intent detail = next(fav);
        assertEquals("1001", detail.getStringExtra("SHOP_ID"));
        Activity calls = Robolectric.buildActivity(
                com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.CallCollectDetailActivity.class, detail).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(calls), "2018-05-03 16:30"));
        assertTrue(AppTestSupport.shows(root(calls), "1001"));
        // Its call button dials the shop's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        AppTestSupport.clickPastGuard(calls.findViewById(R.id.ll_call));
        AppTestSupport.waitFor(() -> shadowOf(calls).peekNextStartedActivity() != null);
        // The dial intent carries the shop's number as a tel: URI.
        assertEquals("tel:17000001001", next(calls).getDataString());
    }

    /**
     * Depth-first, in child order. A RecyclerView is returned without looking inside it, so
     * recyclers nested in its rows are not listed.
     */
    private static List<RecyclerView> recyclers(View v) {
        List<RecyclerView> out = new ArrayList<>();
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(recyclers(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    // ---- shop-story videos ----

    private static boolean clickText(View view, String text) {
        // Matches exact text on any TextView, and buttons and radio buttons are TextViews too, so
        // tabs and buttons can be clicked by their label.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            click(view);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Stops at the first match in depth-first order. Returns false when no view in the
                // tree has that text.
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * A type tab filters the video list. A comment needs non-empty text and a login. A like is
     * stored and shows again when the video reopens.
     */
    @Test
    public void videoTabsFilterAndACommentNeedsLoginAndText() throws Exception {
        com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VideosActivity list =
                start(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VideosActivity.class);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(list), "便利店的第一年"));
        // Picking a category tab must drop the convenience-store video from the list.
        assertTrue(clickText(list.findViewById(R.id.rg_types), "餐饮"));
        AppTestSupport.waitFor(() -> !AppTestSupport.shows(root(list), "便利店的第一年"));
        click(row(list.findViewById(R.id.rv_complement), 0));
        Intent open = next(list);

        com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VideoDetailActivity detail =
                Robolectric.buildActivity(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VideoDetailActivity.class, open).setup().get();
        // Not on Wi-Fi: the player asks first.
        View ask = null;
        // Looks through the shown dialogs for the mobile-data warning and keeps the last one that
        // mentions 3G/4G.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && AppTestSupport.shows(d.getWindow().getDecorView(), "3G/4G")) ask = d.getWindow().getDecorView();
        assertNotNull(ask);
        assertTrue(clickText(ask, "继续播放"));
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // Comments begin at position 3, after the three header kinds listed.
        AppTestSupport.waitFor(() -> comments.getAdapter().getItemCount() >= 4); // head, related videos, title, comments
        comments.scrollToPosition(3);
        assertTrue(AppTestSupport.shows(row(comments, 3), "很有启发"));

        TextView input = detail.findViewById(R.id.et_comment);
        click(detail.findViewById(R.id.tv_search)); // empty: nothing sent
        // The toast may be null when nothing was ever shown, so either null or any text but
        // success passes.
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().equals("评论成功"));
        // An empty TOKEN counts as logged out, so the next send must go to the login screen.
        PrefrenceUtil.getInstance(detail).setString("TOKEN", "");
        input.setText("位置很好");
        AppTestSupport.advance(10);
        click(detail.findViewById(R.id.tv_search));
        assertEquals(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity.class.getName(), next(detail).getComponent().getClassName());
        AppTestSupport.logIn("13800000171");
        AppTestSupport.advance(10);
        click(detail.findViewById(R.id.tv_search));
        AppTestSupport.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful post clears the input field.
        assertEquals("", input.getText().toString());

        // a user's like comes back when the video opens again
        comments.scrollToPosition(0);
        click(row(comments, 0).findViewById(R.id.tv_ding));
        // The like must be stored against video 71.
        AppTestSupport.waitFor(() -> AppTestSupport.stored("video_likes", "id", "71"));
        // A second detail screen built from the same intent must show the stored like on its head
        // row.
        com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VideoDetailActivity again =
                Robolectric.buildActivity(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VideoDetailActivity.class, open).setup().get();
        RecyclerView head = again.findViewById(R.id.rv_comment);
        AppTestSupport.waitFor(() -> head.getAdapter().getItemCount() >= 4 && AppTestSupport.shows(row(head, 0), "已赞"));
    }

    /**
     * A story video opened from a serialized bean shows its title at once and its comments after
     * loading; posting behaves as on the other video screen.
     */
    @Test
    public void storyVideoDetailShowsCommentsAndACommentNeedsLoginAndText() throws Exception {
        Bundle b = new Bundle(); // as the home page's story row passes it
        // MediaStoryBean is built from JSON with video_id 71, so comments load and are filed under
        // that id.
        b.putSerializable("VEDIO_BEAN", new com.oblarel.NewCloudApp.jiuwei70114.bean.MediaStoryBean(new org.json.JSONObject(
                "{\"video_id\":\"71\",\"video_name\":\"火锅店老板的开店故事\",\"video_url\":\"http://127.0.0.1/video/71.mp4\",\"content\":\"从选址到开业\"}")));
        com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VedioDetailActivity detail =
                start(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.vedio.VedioDetailActivity.class, b);
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        // The title comes from the bean, so it shows before the comments arrive from the backend.
        assertTrue(AppTestSupport.shows(row(comments, 0), "火锅店老板的开店故事"));
        AppTestSupport.waitFor(() -> comments.getAdapter().getItemCount() >= 4); // head, related videos, title, comments
        comments.scrollToPosition(3);
        assertTrue(AppTestSupport.shows(row(comments, 3), "很有启发"));

        TextView input = detail.findViewById(R.id.et_comment);
        click(detail.findViewById(R.id.tv_search)); // empty: nothing sent
        AppTestSupport.advance(10);
        assertTrue(ShadowToast.getTextOfLatestToast() == null || !ShadowToast.getTextOfLatestToast().equals("评论成功"));
        PrefrenceUtil.getInstance(detail).setString("TOKEN", "");
        input.setText("开店前先看客流");
        click(detail.findViewById(R.id.tv_search));
        assertEquals(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadActivity.class.getName(), next(detail).getComponent().getClassName());
        AppTestSupport.logIn("13800000173");
        AppTestSupport.advance(10); // the click listener takes one click per frame
        // The count before sending is taken so the check after it can prove exactly one row was
        // added.
        int shown = comments.getAdapter().getItemCount();
        click(detail.findViewById(R.id.tv_search));
        AppTestSupport.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", input.getText().toString());
        assertEquals(shown + 1, comments.getAdapter().getItemCount()); // the posted comment joins the list
        // filed under the video, with its text and the commenting user
        assertTrue(AppTestSupport.stored("video_comments", "info_id", "71", "content", "开店前先看客流", "mobile", "13800000173"));
    }

    // ---- web pages and their JS bridge ----

    @Test
    public void webPageBridgeOpensPaymentAndDemandScreens() throws Exception {
        // URL_WEB and WEB_TITLE are the extras the web screen reads for its address and title.
        Bundle b = new Bundle();
        b.putString("URL_WEB", "http://127.0.0.1/m/activity/51");
        b.putString("WEB_TITLE", "五一看铺节");
        com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity web =
                start(com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseWebViewActivity.class, b);
        android.webkit.WebView view = web.findViewById(R.id.web);
        assertEquals("http://127.0.0.1/m/activity/51", shadowOf(view).getLastLoadedUrl());
        // The page's bridge object is looked up under the name "android", the name the page's
        // script uses.
        com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseJSInterface bridge =
                (com.oblarel.NewCloudApp.jiuwei70114.ui.base.BaseJSInterface) shadowOf(view).getJavascriptInterface("android");

        // A login request with an empty mobile is refused with a toast.
        bridge.postMessage("{\"act\":\"login\",\"mobile\":\"\"}");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The page's script calls from the WebView's own thread: the login dialog still shows.
        Thread script = new Thread(() -> bridge.postMessage("{\"act\":\"login\",\"mobile\":\"13800000031\"}"));
        script.start();
        script.join();
        AppTestSupport.waitFor(() -> true);
        assertTrue(AppTestSupport.dialogShows("13800000031"));
        // The dialog is dismissed so the next dialog check does not see it.
        ShadowDialog.getLatestDialog().dismiss();
        // sld_pay opens the payment screen with the order id and keeps the web page open.
        bridge.postMessage("{\"act\":\"sld_pay\",\"order_id\":\"V2001\",\"order_price\":\"1999\"}");
        Intent pay = next(web);
        assertEquals(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.demand.PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("V2001", pay.getStringExtra("order_id"));
        assertFalse(web.isFinishing());
        // zhaopu opens the demand screen and finishes the web page.
        bridge.postMessage("{\"act\":\"zhaopu\"}");
        assertTrue(next(web).getComponent().getClassName().endsWith("NeedBuyActivity"));
        assertTrue(web.isFinishing());
    }

    // ---- promotion report ----

    @Test
    public void promotionReportShowsCountsAndRecords() {
        // The report screen is given a relative path that carries the shop id.
        Bundle b = new Bundle();
        b.putString("url", "shop/shopreport?id=1001");
        ShopTGReportActivity rep = start(ShopTGReportActivity.class, b);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(rep), "本铺管家：张管家"));
        // Counts are shown as 共：N人 text.
        assertEquals("共：2人", ((TextView) rep.findViewById(R.id.tv_num_tjkh)).getText().toString());
        assertEquals("共：120人", ((TextView) rep.findViewById(R.id.tv_num_see)).getText().toString());
        click(rep.findViewById(R.id.ll_tjkh));
        // Tapping the customer row loads that list.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(rep.findViewById(R.id.lv_tjkh), "赵先生"));

        com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MsgTgActivity tg =
                start(com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.MsgTgActivity.class, b);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(tg), "2018-05-01 至 2018-05-07"));
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(tg), "收藏的李先生"));
        assertTrue(AppTestSupport.shows(root(tg), "加急转铺"));
        click(tg.findViewById(R.id.tv_zhuanpu));
        // The urgent-transfer button opens a web page whose address comes in URL_WEB.
        assertEquals("http://127.0.0.1/m/zhuanpu", next(tg).getStringExtra("URL_WEB"));
        // Another shop id must give that shop's own manager and view count, not a cached report.
        b.putString("url", "shop/shopreport?id=1002"); // another shop's report has its own figures
        ShopTGReportActivity other = start(ShopTGReportActivity.class, b);
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(other), "本铺管家：李管家"));
        assertEquals("共：260人", ((TextView) other.findViewById(R.id.tv_num_see)).getText().toString());
    }

    // ---- chat with an adviser ----

    private static <V extends View> V first(View v, Class<V> type) {
        // Depth-first in child order, including v itself. Returns null when no view in the tree
        // has the type.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = first(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * A chat opened from a deep link shows the shop card, sends text, raises a notification for
     * the reply, and appears in the conversation list.
     */
    @Test
    public void chatSendsTheShopCardAndTextAndAReplyRaisesANotification() {
        Application app = RuntimeEnvironment.getApplication();
        // im_token is the chat login token the app reads from preferences.
        PrefrenceUtil.getInstance(app).setString("im_token", "im-c1001");
        // MainActivity registers this listener for incoming messages.
        io.rong.imkit.RongIM.setOnReceiveMessageListener(new com.oblarel.NewCloudApp.jiuwei70114.rongyunim.MyReceiveMessageListener(app));
        // The deep link's path and query give the private chat's targetId and an encoded title.
        // Encoding keeps the title text intact in the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://" + app.getPackageName()
                + "/conversation/private?targetId=9&title=" + Uri.encode("选址顾问王小明")));
        // These extras are what make the shop card appear in the chat.
        intent.putExtra("shop_id", "1001");
        intent.putExtra("shop_title", "望京临街餐饮旺铺");
        intent.putExtra("shop_dec", "临街一层");
        intent.putExtra("url", "http://127.0.0.1/shop/1001");
        Activity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        assertTrue(AppTestSupport.shows(root(chat), "选址顾问王小明"));
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(chat), "望京临街餐饮旺铺"));

        first(root(chat), android.widget.EditText.class).setText("请问还在转让吗");
        assertTrue(clickText(root(chat), "发送"));
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The message must show in the chat and the notification manager must hold a notification,
        // which the reply handled by the listener raises.
        AppTestSupport.waitFor(() -> AppTestSupport.shows(root(chat), "请问还在转让吗") && shadowOf(nm).size() > 0);

        // The conversation list shows it; a tap opens it again.
        ConversationListActivity list = start(ConversationListActivity.class);
        // The first child of the conversation list holds the message just sent.
        click(AppTestSupport.row((ViewGroup) ((ViewGroup) root(list).findViewById(R.id.conversationlist)).getChildAt(0), "请问还在转让吗"));
        Intent open = next(list);
        // The intent may be implicit, so it is resolved through the package manager to check it
        // reaches ConversationActivity.
        assertEquals(ConversationActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        assertEquals("9", open.getData().getQueryParameter("targetId"));
    }

    // ---- push settings ----

    @Test
    public void pushSwitchesKeepTheirState() {
        PushSettingActivity set = start(PushSettingActivity.class);
        CheckBox tj = set.findViewById(R.id.cb_set_tj);
        // The recommendation switch starts checked.
        assertTrue(tj.isChecked());
        click(set.findViewById(R.id.rl_set_tj));
        // Without this the second row's tap would be dropped.
        AppTestSupport.advance(10); // the rows' click listeners ignore a second tap in the same frame
        click(set.findViewById(R.id.rl_set_tg));
        assertFalse(tj.isChecked());

        // A new screen reads the stored switch states: the two switches tapped are off, the two
        // left alone stay on.
        PushSettingActivity again = start(PushSettingActivity.class);
        assertFalse(((CheckBox) again.findViewById(R.id.cb_set_tj)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_set_xz)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_set_action)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.cb_set_tg)).isChecked());
        // The status line must not be empty.
        assertFalse(((TextView) again.findViewById(R.id.tv_pushset_1_status)).getText().toString().isEmpty());
    }

    // ---- push opens its screen ----

    @Test
    public void openedJPushGoesThroughMainToTheScreenItsUrlNames() {
        // The whole push path runs: the receiver starts MainActivity, which then starts the screen
        // the push's address names.
        Application app = RuntimeEnvironment.getApplication();
        // The receiver as the manifest would declare it for the JPush actions.
        android.content.IntentFilter f = new android.content.IntentFilter(JPushInterface.ACTION_NOTIFICATION_OPENED);
        f.addAction(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        app.registerReceiver(new JPushReceiver(), f);
        // open_type 7 with a schedule address must end at the calendar screen with match id 88.
        JPushInterface.openNotification(app, "看铺日程", "您有新的看铺日程",
                "{\"open_type\":\"7\",\"open_url\":\"http://127.0.0.1/shop/yuyuedetail?id=88\"}");
        AppTestSupport.advance(100);
        // The receiver starts MainActivity from the application context, so the intent is read
        // from there.
        Intent main = nextFromApp();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Main starts other screens of its own as it comes up, so started intents are drained
        // until the calendar screen appears. The loop ends on null, which fails the check below.
        AppTestSupport.advance(300);
        Intent cal = next(home);
        while (cal != null && !BuyCalendarActivity.class.getName().equals(cal.getComponent().getClassName())) cal = next(home);
        assertNotNull(cal);
        // The id 88 in the push address arrives as pipei_id.
        assertEquals("88", cal.getStringExtra("pipei_id"));
    }

    /**
     * Umeng pushes with a custom address open the report or the taken-down shops list.
     */
    @Test
    public void tappedUmengPushesOpenTheReportAndTheTakenDownShops() throws Exception {
        // UmengHelper keeps the first Application it saw in a static field; start it afresh for this app.
        java.lang.reflect.Field f = com.oblarel.NewCloudApp.jiuwei70114.utils.UmengHelper.class.getDeclaredField("mUmengHelper");
        f.setAccessible(true);
        f.set(null, null);
        com.oblarel.NewCloudApp.jiuwei70114.utils.UmengHelper.getInstance().init();
        UMessage msg = new UMessage(new org.json.JSONObject(
                "{\"body\":{\"after_open\":\"go_custom\",\"custom\":\"http://127.0.0.1/shop/shopreport?id=1001\"}}"));
        // clickNotification runs the app's handler for a tapped push; go_custom makes it read the
        // custom field as the address to open.
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).clickNotification(msg);
        AppTestSupport.advance(100);
        Intent report = nextFromApp();
        assertEquals(ShopTGReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets the full address in the url extra.
        assertEquals("http://127.0.0.1/shop/shopreport?id=1001", report.getStringExtra("url"));

        PushAgent.getInstance(RuntimeEnvironment.getApplication()).clickNotification(new UMessage(new org.json.JSONObject(
                "{\"body\":{\"after_open\":\"go_custom\",\"custom\":\"http://127.0.0.1/user/publishshop/down\"}}")));
        AppTestSupport.advance(100);
        Intent shops = nextFromApp();
        assertEquals(MyIssueShopsActivity.class.getName(), shops.getComponent().getClassName());
        // The taken-down list is chosen by xiajia set to 1. The default of 0 in getIntExtra means
        // a missing extra also fails the check.
        assertEquals(1, shops.getIntExtra("xiajia", 0));
    }
}
