/* Stand-in for the Youku cloud player's YoukuUIListener (not served here): taps on the player's own
 * back and full-screen buttons. */
package com.youku.cloud.player;

public interface YoukuUIListener {

    void onBackBtnClick();

    void onFullBtnClick();
}
