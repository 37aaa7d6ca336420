/* Stand-in for ShareSDK (not served here): one share target. share() shares nothing: later, on the
 * main thread, it tells the listener the user cancelled. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;
    /** Action code passed to the listener for a share. */
    private static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;

    /** What to share; nothing is sent, so the values are not kept. */
    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setUrl(String url) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setShareType(int shareType) {
        }
    }

    protected Platform() {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        final PlatformActionListener target = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onCancel(Platform.this, ACTION_SHARE);
                }
            }
        });
    }
}
