/* Stand-in for the Baidu map SDK's Marker (not served here): a point overlay keeping its position,
 * icon and extra Bundle. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {

    private LatLng position;
    private BitmapDescriptor icon;
    private final MarkerOptions.MarkerAnimateType animateType;

    Marker(MarkerOptions options) {
        super(options.getExtraInfo());
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.animateType = options.getAnimateType();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public MarkerOptions.MarkerAnimateType getAnimateType() {
        return animateType;
    }
}
