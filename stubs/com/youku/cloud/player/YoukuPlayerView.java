/* Stand-in for the Youku cloud player's YoukuPlayerView (not served here): a plain FrameLayout that
 * plays nothing but reports playback to the PlayerListener on the main Looper as a player would:
 * playYoukuVideo posts onRealVideoStart, then OnCurrentPositionChanged every second and onComplete
 * when the position reaches the duration (system property stub.video.durationMs, default 30000). An
 * empty video id posts onError instead. onPause() holds the position reports, onResume() carries on,
 * onDestroy() ends playback. Test hooks: isPlaying, getVideoId, getCurrentPosition, simulateComplete,
 * simulateError, performBackClick, performFullClick. */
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
    public static final int ERROR_INVALID_VID = 1001;

    private static final int TICK_MS = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private PlayerListener playerListener;
    private YoukuUIListener uiListener;
    private VideoDefinition preferDefinition = VideoDefinition.VIDEO_HD;
    private boolean useOrientation = true;
    private boolean skipHead;
    private boolean fullScreen;
    private boolean systemUiShown = true;

    private String videoId;
    private boolean playing;
    private boolean paused;
    private boolean destroyed;
    private int position;
    private int duration;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing || paused || destroyed) {
                return;
            }
            position = Math.min(duration, position + TICK_MS);
            PlayerListener l = playerListener;
            if (l != null) {
                l.OnCurrentPositionChanged(position);
            }
            if (position >= duration) {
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
        this.activity = activity;
    }

    public void setPreferVideoDefinition(VideoDefinition definition) {
        this.preferDefinition = definition;
    }

    public void setPlayerListener(PlayerListener listener) {
        this.playerListener = listener;
    }

    public void setUIListener(YoukuUIListener listener) {
        this.uiListener = listener;
    }

    public void setUseOrientation(boolean useOrientation) {
        this.useOrientation = useOrientation;
    }

    public void setSkipHead(boolean skipHead) {
        this.skipHead = skipHead;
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
        duration = readDuration();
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

    private static int readDuration() {
        try {
            int d = Integer.parseInt(System.getProperty("stub.video.durationMs", "30000").trim());
            return d > 0 ? d : 30000;
        } catch (NumberFormatException e) {
            return 30000;
        }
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
        systemUiShown = true;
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

    /** Test hook: true from playYoukuVideo until completion, error or onDestroy. */
    public boolean isPlaying() {
        return playing && !paused;
    }

    /** Test hook: the video id last asked for. */
    public String getVideoId() {
        return videoId;
    }

    /** Test hook: the play position in milliseconds. */
    public int getCurrentPosition() {
        return position;
    }

    /** Test hook: the video reaches its end now. */
    public void simulateComplete() {
        if (playing) {
            position = duration;
            finishPlayback();
        }
    }

    /** Test hook: playback fails now with the given code and message. */
    public void simulateError(int code, String message) {
        playing = false;
        mainHandler.removeCallbacks(tick);
        PlayerListener l = playerListener;
        if (l != null) {
            l.onError(code, new PlayerErrorInfo(code, message));
        }
    }

    /** Test hook: a tap on the player's back button. */
    public void performBackClick() {
        if (uiListener != null) {
            uiListener.onBackBtnClick();
        }
    }

    /** Test hook: a tap on the player's full-screen button. */
    public void performFullClick() {
        if (uiListener != null) {
            uiListener.onFullBtnClick();
        }
    }
}
