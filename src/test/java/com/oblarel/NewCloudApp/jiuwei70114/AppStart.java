/*
 * Drives the app's first screens under Robolectric with native drawing, after
 * AppTestSupport.startBackend, which is called before any screen is built. followSplash builds the
 * splash, steps the main looper in 500 ms slices until the splash starts another activity, builds
 * that activity from the intent and passes each screen to show. show prints the visible texts
 * depth-first and renders the decor view into a numbered PNG. The shot counter is shared by every
 * show call, so picture names sort in the order the screens appeared.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the backend stand-in, then the app from its Application and
 * launcher; prints the texts each screen shows and saves a picture of it in target/screens. The first run
 * goes from the splash to the guide; its last page's button is pressed; a second start of the launcher then
 * reaches the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private int shot;

    @Test
    public void start() throws IOException {
        AppTestSupport.startBackend();
        Activity next = followSplash();
        View ok = next.findViewById(R.id.tv_ok);
        // Only the guide takes this branch; any other next screen ends the run after one splash
        // pass.
        if (ok != null && next.getClass().getSimpleName().equals("GuideActivity")) {
            android.support.v4.view.ViewPager pager = next.findViewById(R.id.view_pager);
            // The last page holds the button. The 500 ms advance lets the pager settle, and all of
            // its child pages are searched for the one whose tv_ok is visible.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            AppTestSupport.advance(500);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View button = pager.getChildAt(i).findViewById(R.id.tv_ok);
                if (button.getVisibility() == View.VISIBLE) button.performClick();
            }
            // The started intent is only recorded, not launched, so the second followSplash shows
            // where the launcher leads once the guide has been passed.
            Intent main = shadowOf(next).getNextStartedActivity();
            System.out.println("guide's button opens " + main.getComponent().getShortClassName());
            System.out.println("== second start of the launcher");
            followSplash();
        }
    }

    private Activity followSplash() throws IOException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(splash);
        // A one-element array lets the lambda hand the intent out, because captured locals must be
        // effectively final.
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(500);
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        Activity activity = Robolectric.buildActivity(classOf(next[0]), next[0]).setup().get();
        // The new screen's timers get 1000 ms to run before it is printed and drawn.
        AppTestSupport.advance(1000);
        show(activity);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // An intent naming no loadable class fails the test with IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + activity.getClass().getSimpleName());
        printTexts(root);
        // EXACTLY specs force a 480x800 layout whatever the emulated display is, so the layout
        // matches the bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Pre-increment numbers the pictures from 1, e.g. 1-SplashActivity.png, then
        // 2-GuideActivity.png. A rerun overwrites files with the same name.
        File file = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getPath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
