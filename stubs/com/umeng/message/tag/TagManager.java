/* Stand-in for the Umeng push SDK's TagManager (not served here): keeps the device's tags locally and
 * reports each change to its callback on the main Looper. */
package com.umeng.message.tag;

import android.os.Handler;
import android.os.Looper;

import com.umeng.message.common.inter.ITagManager;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {

    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    private final Set<String> tags = new LinkedHashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TagManager() {
    }

    public void addTags(final TCallBack callBack, String... newTags) {
        final int count;
        synchronized (tags) {
            if (newTags != null) {
                for (String t : newTags) {
                    if (t != null && !t.isEmpty()) {
                        tags.add(t);
                    }
                }
            }
            count = tags.size();
        }
        if (callBack != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onMessage(true, new ITagManager.Result("ok", null, count));
                }
            });
        }
    }
}
