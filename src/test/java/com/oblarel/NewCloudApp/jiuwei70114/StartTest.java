package com.oblarel.NewCloudApp.jiuwei70114;

import static com.oblarel.NewCloudApp.jiuwei70114.AppTestSupport.runSplash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
        assertTrue(RuntimeEnvironment.getApplication() instanceof LepuApp);
        Intent next = runSplash();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLauncherOpensTheSplash() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void laterRunReachesMain() {
        PrefrenceUtil.getInstance(RuntimeEnvironment.getApplication()).setBoolean("IS_FRIST", false);
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
