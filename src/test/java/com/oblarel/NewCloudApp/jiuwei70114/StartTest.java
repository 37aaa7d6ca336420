/*
 * Checks the app's start path under Robolectric: the launcher entry, the splash's choice between
 * the guide and the main screen, and the guide itself. The choice depends on the IS_FRIST
 * preference. A fresh application goes to GuideActivity, and false sends the splash to
 * MainActivity. The guide test also lays out its dots, moves the pager to its last page and
 * presses that page's button, which must open MainActivity and set IS_FRIST to false. HttpManager
 * is reset before each test, and the backend is started once for the class.
 */
package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.runSplash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.lp.library.utils.PrefrenceUtil;
import com.oblarel.NewCloudApp.jiuwei70114.ui.LepuApp;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.GuideActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.login.SplashActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    @Before
    public void freshHttpManager() {
        AppTestSupport.freshHttpManager();
    }

    @Test
    public void firstRunReachesTheGuide() {
        // The manifest's application class must be in use, since the splash and preferences depend
        // on it.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LepuApp);
        Intent next = runSplash();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        // the guide: a dot for each of its five pages, each whole in the window; the last page's button opens the home screen
        GuideActivity guide = AppTestSupport.start(GuideActivity.class, next);
        // Laid out first, so that widths and visible rectangles are real rather than zero.
        ViewGroup dots = AppTestSupport.layout((ViewGroup) guide.findViewById(R.id.layout_dots));
        assertEquals(5, dots.getChildCount());
        Rect shown = new Rect();
        for (int i = 0; i < 5; i++) {
            assertTrue(dots.getChildAt(i).getGlobalVisibleRect(shown));
            // A visible rect as wide as the dot means no part of it is clipped by the window.
            assertEquals(dots.getChildAt(i).getWidth(), shown.width());
        }
        ViewPager pager = guide.findViewById(R.id.view_pager);
        pager.setCurrentItem(4, false); // swiped to the last page
        // The pager holds only some pages as children. The one whose tv_ok is visible is the last
        // page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View ok = pager.getChildAt(i).findViewById(R.id.tv_ok);
            if (ok.getVisibility() == View.VISIBLE) AppTestSupport.click(ok);
        }
        AppTestSupport.next(guide, MainActivity.class);
        // The default is true, so the check passes only when the guide has stored false.
        assertFalse(PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).getBoolean("IS_FRIST", true));
    }

    @Test
    public void theLauncherOpensTheSplash() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void laterRunReachesMain() {
        // With the flag already false, the splash skips the guide.
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setBoolean("IS_FRIST", false);
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
