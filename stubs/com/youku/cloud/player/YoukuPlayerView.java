/* Stand-in for the Youku cloud player's YoukuPlayerView (not served here): a plain FrameLayout that
 * plays nothing but reports playback to the PlayerListener on the main Looper as a player would:
 * playYoukuVideo posts onRealVideoStart, then OnCurrentPositionChanged every second and onComplete
 * when the position reaches the 30-second duration. An empty video id posts onError instead. onPause()
 * holds the position reports, onResume() carries on, onDestroy() ends playback. It has no buttons of
 * its own, so the UI listener is never called. */
package com.youku.cloud.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.youku.cloud.module.PlayerErrorInfo;

public class YoukuPlayerView extends FrameLayout {

    /** Error code reported for an empty video id. */
    private static final int ERROR_INVALID_VID = 1001;

    private static final int TICK_MS = 1000;
    private static final int DURATION_MS = 30000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlayerListener playerListener;
    private boolean fullScreen;

    private String videoId;
    private boolean playing;
    private boolean paused;
    private boolean destroyed;
    private int position;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing || paused || destroyed) {
                return;
            }
            position = Math.min(DURATION_MS, position + TICK_MS);
            PlayerListener l = playerListener;
            if (l != null) {
                l.OnCurrentPositionChanged(position);
            }
            if (position >= DURATION_MS) {
                finishPlayback();
            } else {
                mainHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    public YoukuPlayerView(Context context) {
        super(context);
    }

    public YoukuPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YoukuPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachActivity(Activity activity) {
    }

    public void setPreferVideoDefinition(VideoDefinition definition) {
    }

    public void setPlayerListener(PlayerListener listener) {
        this.playerListener = listener;
    }

    public void setUIListener(YoukuUIListener listener) {
    }

    public void setUseOrientation(boolean useOrientation) {
    }

    public void setSkipHead(boolean skipHead) {
    }

    /** Starts playing the video from the beginning. */
    public void playYoukuVideo(final String vid) {
        mainHandler.removeCallbacks(tick);
        videoId = vid;
        position = 0;
        paused = false;
        if (destroyed) {
            return;
        }
        if (TextUtils.isEmpty(vid)) {
            playing = false;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    PlayerListener l = playerListener;
                    if (l != null && !destroyed) {
                        l.onError(ERROR_INVALID_VID, new PlayerErrorInfo(ERROR_INVALID_VID, "invalid video id"));
                    }
                }
            });
            return;
        }
        playing = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                PlayerListener l = playerListener;
                if (l != null && playing && !destroyed && vid.equals(videoId)) {
                    l.onRealVideoStart();
                }
            }
        });
        mainHandler.postDelayed(tick, TICK_MS);
    }

    private void finishPlayback() {
        playing = false;
        mainHandler.removeCallbacks(tick);
        PlayerListener l = playerListener;
        if (l != null) {
            l.onComplete();
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void goFullScreen() {
        fullScreen = true;
    }

    public void goSmallScreen() {
        fullScreen = false;
    }

    public void showSystemUI() {
    }

    public void onResume() {
        if (paused && playing && !destroyed) {
            paused = false;
            mainHandler.removeCallbacks(tick);
            mainHandler.postDelayed(tick, TICK_MS);
        }
        paused = false;
    }

    public void onPause() {
        paused = true;
        mainHandler.removeCallbacks(tick);
    }

    public void onDestroy() {
        destroyed = true;
        playing = false;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
