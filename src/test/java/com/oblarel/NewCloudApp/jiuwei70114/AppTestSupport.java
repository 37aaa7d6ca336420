package com.oblarel.NewCloudApp.jiuwei70114;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import stub.backend.BackendStandIn;

/** Starts the backend stand-in for the tests and waits for the app's asynchronous work. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static void startBackend() {
        BackendStandIn.start();
    }

    /** Runs the main looper until the condition holds (network answers arrive from OkHttp's threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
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

    /** HttpManager is a process-wide singleton: let it take the current test's application (its prefs, its token). */
    public static void freshHttpManager() {
        try {
            Field f = HttpManager.class.getDeclaredField("mHttpManager");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the app's timers (Handler.postDelayed) run. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String token = "";

    /** Posts a form to the stand-in with the token of the last logIn, as the app's requests carry it; returns the data. */
    public static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("shoplease.api.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Cookie", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JsonParser().parse(s.useDelimiter("\\A").next()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** Logs a user in at the stand-in as the login screen would, and stores its token as the app does. */
    public static void logIn(String mobile) throws Exception {
        token = "";
        post("usercenter/captcha", "mobile=" + mobile);
        JsonObject user = post("usercenter/login", "mobile=" + mobile + "&code=" + BackendStandIn.lastCode(mobile));
        token = "user_id=" + user.get("cookie_user_id").getAsString();
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setString("TOKEN", token);
    }
}
