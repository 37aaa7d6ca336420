package com.oblarel.NewCloudApp.jiuwei70114;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei70114.http.HttpManager;

import java.lang.reflect.Field;

import java.time.Duration;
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
}
