/*
 * Wraps a player view and its owning activity for a caller. It also declares a player listener
 * whose every override only calls the base PlayerListener.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.app.Activity;

import com.youku.cloud.module.PlayerErrorInfo;
import com.youku.cloud.player.PlayerListener;
import com.youku.cloud.player.YoukuPlayerView;

/**
 * 播放器 代理类
 */

public class YkVideoManager {

    private Activity context;
    YoukuPlayerView ykVideo;
    /**
     * Keeps both references exactly as passed; no listener is attached and nothing is checked
     * here.
     */
    public YkVideoManager(Activity context , YoukuPlayerView _ykVideo) {
        this.context = context;
        this.ykVideo = _ykVideo;
    }


    /**
     * Each callback only defers to super, so behaviour on completion, errors, position changes,
     * password prompts and start is the base class's.
     */
    private class MyPlayerListener extends PlayerListener {

        @Override
        public void onComplete() {
            super.onComplete();

        }

        @Override
        public void onError(int errorCode, PlayerErrorInfo errorInfo) {
            super.onError(errorCode, errorInfo);

        }

        @Override
        public void OnCurrentPositionChanged(int pos) {
            super.OnCurrentPositionChanged(pos);
        }

        @Override
        public void onVideoNeedPassword(int errorCode) {
            super.onVideoNeedPassword(errorCode);

        }

        @Override
        public void onRealVideoStart() {
            super.onRealVideoStart();
        }

    }
}
