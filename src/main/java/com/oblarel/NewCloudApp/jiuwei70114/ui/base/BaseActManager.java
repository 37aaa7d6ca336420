package com.oblarel.NewCloudApp.jiuwei70114.ui.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the app's open activities, filled by BaseActivity.onCreate. Activities are held weakly,
 * so a destroyed activity does not leak; addActivity drops the ones that are gone.
 */
public class BaseActManager {

    private static BaseActManager instance;

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private BaseActManager() {
    }

    public static synchronized BaseActManager getInstance() {
        if (instance == null) {
            instance = new BaseActManager();
        }
        return instance;
    }

    /**
     * Pushes the activity, dropping entries whose activity is gone or already finishing.
     */
    public synchronized void addActivity(Activity activity) {
        if (activity == null) return;
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a == activity || a.isFinishing()) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }

    /**
     * Finishes every activity still on the stack, newest first, and empties it.
     */
    public synchronized void clear() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
        activities.clear();
    }
}
