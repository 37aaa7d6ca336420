/* Stand-in for the Baidu location SDK's BDLocation (not served here): one location fix, as built by
 * the stand-in LocationClient (always a network fix with a position). Until a position is set it
 * carries Double.MIN_VALUE (4.9E-324) as latitude and longitude, as a failed fix would. */
package com.baidu.location;

public class BDLocation {

    /** Fix from satellites. */
    public static final int TypeGpsLocation = 61;
    /** No usable basis for a fix (no satellites, cells or Wi-Fi). */
    public static final int TypeCriteriaException = 62;
    /** The network failed while locating. */
    public static final int TypeNetWorkException = 63;
    /** Fix from the network. */
    public static final int TypeNetWorkLocation = 161;
    /** The location server failed. */
    public static final int TypeServerError = 167;

    private int locType = TypeNetWorkLocation;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private float direction = -1f;
    private Address address = new Address(null, null, null, null, null, null, null);

    public BDLocation() {
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    /** Heading in degrees clockwise from north, or -1 when unknown. */
    public float getDirection() {
        return direction;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address == null ? new Address(null, null, null, null, null, null, null) : address;
    }

    public String getCity() {
        return address.city;
    }
}
