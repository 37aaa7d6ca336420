package com.oblarel.NewCloudApp.jiuwei70114;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblarel.NewCloudApp.jiuwei70114.ui.activity.MainActivity;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.AssignmentFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.DemandFrm;
import com.oblarel.NewCloudApp.jiuwei70114.ui.fragment.MineFrmNew;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @BeforeClass
    public static void backend() {
        AppTestSupport.startBackend();
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean visible(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    @Test
    public void homeShowsTheBackendsShopsAndEachTabOpens() {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final View root = main.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> {
            AppTestSupport.advance(200);
            return shows(root, "元/月");
        });

        main.findViewById(R.id.rb_assignment).performClick();
        AppTestSupport.advance(300);
        assertTrue(visible(main, AssignmentFrm.class));
        main.findViewById(R.id.rb_demand).performClick();
        AppTestSupport.advance(300);
        assertTrue(visible(main, DemandFrm.class));
        main.findViewById(R.id.rb_mine).performClick();
        AppTestSupport.advance(300);
        assertTrue(visible(main, MineFrmNew.class));
    }
}
