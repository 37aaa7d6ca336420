/* Stand-in for the Baidu map SDK's UiSettings (not served here): only the scroll flag is kept, and
 * the stand-in MapView honours it when it is dragged; the other settings draw nothing here. */
package com.baidu.mapapi.map;

public class UiSettings {

    private volatile boolean scrollGesturesEnabled = true;

    UiSettings() {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }
}
