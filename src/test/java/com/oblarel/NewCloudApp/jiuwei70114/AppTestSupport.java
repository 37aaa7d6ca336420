package com.oblarel.NewCloudApp.jiuwei70114;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.http.OkHttpManager;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.LoadPopActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.SplashActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.mine.ConsumeActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.presenter.MsgSinglePresenter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import stub.backend.BackendStandIn;

/** Starts the backend stand-in for the tests, waits for the app's asynchronous work, and the steps the tests share. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static void startBackend() {
        BackendStandIn.start();
    }

    /**
     * Runs the main looper until the app's calls in flight are answered and the condition holds (network answers
     * arrive from OkHttp's threads): the screen has loaded.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            boolean answered = answered();
            shadowOf(Looper.getMainLooper()).idle();
            if (answered && condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the app's network answers and timers until the condition holds. */
    public static void until(BooleanSupplier condition) {
        waitFor(() -> {
            advance(100);
            return condition.getAsBoolean();
        });
    }

    /** Whether the view, or a visible view inside it, shows a text containing the given one. */
    public static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * HttpManager is a process-wide singleton (MsgSinglePresenter keeps a copy): let it take the current test's
     * application (its prefs, its token), made at once so that an earlier test's late answer can't make it
     * with that test's application. The EventBus starts empty too: screens of earlier tests stay registered
     * on it, and one that finishes on an event (OrderActivity on 5) would cancel this test's requests.
     * For the same reason what earlier tests left running stops here: their calls still on the old client
     * end and their answers are dropped, not run in this test (a late answer could finish a screen of the
     * earlier test, or toast with its context), and RxJava's pending timers go (JiuCuoActivity finishes 2 s
     * after its dialog, which could fall in a later test).
     */
    public static void freshHttpManager() {
        try {
            Field f = HttpManager.class.getDeclaredField("mHttpManager");
            f.setAccessible(true);
            HttpManager old = (HttpManager) f.get(null);
            if (old != null) {
                old.cancleAll();
                for (long end = System.currentTimeMillis() + 10000; !answered() && System.currentTimeMillis() < end; ) {
                    Thread.sleep(5);
                }
                Method answers = AsyncTask.class.getDeclaredMethod("getMainHandler");
                answers.setAccessible(true);
                ((Handler) answers.invoke(null)).removeCallbacksAndMessages(null);
            }
            rx.schedulers.Schedulers.shutdown();
            rx.schedulers.Schedulers.start();
            f.set(null, null);
            HttpManager.getInstance(RuntimeEnvironment.getApplication());
            f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
            f = MsgSinglePresenter.class.getDeclaredField("mHttpHelper");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Whether the app's calls are answered: OkHttp has none running and AsyncTask, which hands each answer to the
     * main looper, is idle (the answers may still wait in the looper).
     */
    private static boolean answered() {
        OkHttpClient client = ((OkHttpManager) HttpManager.getInstance(RuntimeEnvironment.getApplication()).getHttpHelper()).getOkHttpClient();
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return client.dispatcher().runningCallsCount() == 0 && tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty();
    }

    /** Runs the steps while the stand-in answers nothing (a slow network): its answers come once they are done. */
    public static <T> T whileTheBackendIsSlow(java.util.function.Supplier<T> steps) {
        try {
            Field f = BackendStandIn.class.getDeclaredField("running");
            f.setAccessible(true);
            synchronized (f.get(null)) {
                return steps.get();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app's calls are answered, leaving their answers waiting on the main looper. */
    public static void untilAnswersWait() {
        for (long end = System.currentTimeMillis() + 10000; !answered(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's timers (Handler.postDelayed) run. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String token = "";

    /** Posts a form to the stand-in with the token of the last logIn, as the app's requests carry it; returns the data. */
    public static JsonObject post(String path, String form) throws Exception {
        return new JsonParser().parse(postReply(path, form)).getAsJsonObject().getAsJsonObject("data");
    }

    /** Posts a form to the stand-in as post does; returns the whole reply. */
    public static String postReply(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("shoplease.api.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Cookie", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    /** Lets post carry this token, of a user the test logged in through the app's screens. */
    public static void useToken(String loggedIn) {
        token = loggedIn;
    }

    /** Logs a user in at the stand-in as the login screen would, and stores its token as the app does. */
    public static void logIn(String mobile) throws Exception {
        token = "";
        post("usercenter/captcha", "mobile=" + mobile);
        JsonObject user = post("usercenter/login", "mobile=" + mobile + "&code=" + BackendStandIn.lastCode(mobile));
        token = "user_id=" + user.get("cookie_user_id").getAsString();
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("TOKEN", token);
    }

    /** Logs a user in through the login pop-up with the code the stand-in sent. */
    public static void logInThroughPopup(String mobile) {
        LoadPopActivity pop = start(LoadPopActivity.class);
        ((EditText) pop.findViewById(R.id.et_phone)).setText(mobile);
        click(pop.findViewById(R.id.tv_send_code));
        waitFor(() -> BackendStandIn.lastCode(mobile) != null);
        ((EditText) pop.findViewById(R.id.et_code)).setText(BackendStandIn.lastCode(mobile));
        click(pop.findViewById(R.id.tv_load));
        waitFor(pop::isFinishing);
    }

    /** Whether the stand-in's collection holds an item with these field values (pairs of name, value). */
    public static boolean stored(String collection, String... fields) {
        JsonArray items = BackendStandIn.collection(collection);
        if (items == null) return false;
        for (JsonElement e : items) {
            boolean all = true;
            for (int i = 0; i < fields.length; i += 2) {
                JsonElement v = e.getAsJsonObject().get(fields[i]);
                all &= v != null && fields[i + 1].equals(v.getAsString());
            }
            if (all) return true;
        }
        return false;
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) intent.putExtras(extras);
        return start(type, intent);
    }

    /** The app's start: the splash (version and city config) runs its timer and opens the next screen. */
    public static Intent runSplash() {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        final Intent[] next = new Intent[1];
        waitFor(() -> {
            advance(500);
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** The screen the activity started next, or null. */
    public static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The screen the activity started next, which must be of that type. */
    public static Intent next(Activity from, Class<?> type) {
        Intent next = next(from);
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Shows a fragment in a host screen, as a tab container would. */
    public static View host(Fragment fragment) {
        FragmentActivity a = start(ConsumeActivity.class);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Lets the view's window lay it out (lists create their rows in the room the screen gives them); a view in no
     * window is laid out at the phone's width and as tall as its content.
     */
    public static <V extends View> V layout(V v) {
        shadowOf(Looper.getMainLooper()).idle();
        if (v.isAttachedToWindow()) return v;
        int width = v.getResources().getDisplayMetrics().widthPixels;
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, width, v.getMeasuredHeight());
        return v;
    }

    /** The row of a list that shows the text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Whether the view shows a word (or a hint), an image, or holds a view that does. */
    private static boolean showsSomething(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0) return true;
            for (Drawable d : t.getCompoundDrawables()) if (d != null) return true;
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v instanceof Checkable || !(v instanceof ViewGroup) && v.getBackground() != null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The list's row that shows the text, scrolled to from the top (or the left) as a person scrolls; null when none shows it. */
    public static View rowOf(RecyclerView list, String text) {
        list.scrollToPosition(0);
        layout(list);
        while (row(list, text) == null && list.getHeight() > 0 && (list.canScrollVertically(1) || list.canScrollHorizontally(1))) {
            list.scrollBy(list.getWidth() / 2, list.getHeight() / 2);
        }
        return row(list, text);
    }

    /** Whether a shown dialog shows the text. */
    public static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) return true;
        }
        return false;
    }

    /**
     * Opens butterknife's click guard: DebouncingOnClickListener ignores clicks until a runnable it posts has
     * run, which never happens for views outside a window (a popup's row) or across tests.
     */
    public static void enableClicks() {
        try {
            Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view as a person does in the phone window: it must be shown, with a size, in its window (a scrolling
     * parent first scrolls it in) and show a word or an image; then the main looper runs what the tap posted.
     */
    public static void click(View v) {
        waitFor(() -> true); // the screen has loaded: the app's calls are answered
        // an id the code sets (VideosActivity numbers its type tabs by index) names no resource
        String name = v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not in a window", v.isAttachedToWindow());
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            assertEquals(name + " is hidden", View.VISIBLE, p.getVisibility());
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " lies outside the window", at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        assertTrue(name + " shows no word or image", showsSomething(v));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A click as a user makes it, one at a time: butterknife's click guard is opened first, then as click. */
    public static void clickPastGuard(View v) {
        enableClicks();
        click(v);
    }
}
