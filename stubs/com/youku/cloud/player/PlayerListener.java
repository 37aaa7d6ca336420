/* Stand-in for the Youku cloud player's PlayerListener (not served here): playback events of a
 * YoukuPlayerView; every method does nothing unless overridden. */
package com.youku.cloud.player;

import com.youku.cloud.module.PlayerErrorInfo;

public class PlayerListener {

    /** Playback of the video has really begun. */
    public void onRealVideoStart() {
    }

    /** The play position moved, in milliseconds. */
    public void OnCurrentPositionChanged(int currentPosition) {
    }

    /** The video played to its end. */
    public void onComplete() {
    }

    public void onError(int errorCode, PlayerErrorInfo errorInfo) {
    }

    /** The video is protected and needs a password. */
    public void onVideoNeedPassword(int code) {
    }
}
