/* Stand-in for ShareSDK (not served here): one share target. share() shares nothing: it keeps
 * the parameters (see getLastShareParams) and later, on the main thread, tells the listener the
 * user cancelled. Test hook: setCompleteSharesForTest(true) makes share() report onComplete
 * instead, until it is set back to false. */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_WEBPAGE = 4;
    /** Action code passed to the listener for a share. */
    public static final int ACTION_SHARE = 9;

    private static boolean completeSharesForTest;

    private final String name;
    private PlatformActionListener listener;
    private ShareParams lastShareParams;

    public static class ShareParams {
        private String title;
        private String titleUrl;
        private String url;
        private String text;
        private String imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }
    }

    protected Platform(String name) {
        this.name = name;
    }

    /** Test hook: true makes every later share() end in onComplete instead of onCancel. */
    public static void setCompleteSharesForTest(boolean complete) {
        completeSharesForTest = complete;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public ShareParams getLastShareParams() {
        return lastShareParams;
    }

    public void share(ShareParams params) {
        lastShareParams = params;
        final PlatformActionListener target = listener;
        final boolean complete = completeSharesForTest;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (target == null) {
                    return;
                }
                if (complete) {
                    target.onComplete(Platform.this, ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    target.onCancel(Platform.this, ACTION_SHARE);
                }
            }
        });
    }
}
