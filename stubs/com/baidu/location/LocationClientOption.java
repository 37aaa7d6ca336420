/* Stand-in for the Baidu location SDK's LocationClientOption (not served here): the settings of a
 * LocationClient. Only the coordinate type, scan span and address flag change what the stand-in
 * reports; the rest are kept as given. */
package com.baidu.location;

public class LocationClientOption {

    /** Priority: satellites first. */
    public static final int GpsFirst = 1;
    /** Priority: network first. */
    public static final int NetWorkFirst = 2;

    String coorType = "gcj02";
    int scanSpan;
    boolean openGps;
    boolean needDeviceDirect;
    boolean isNeedAddress;
    String addrType;
    int priority;
    boolean cacheDisabled;

    public LocationClientOption() {
    }

    LocationClientOption(LocationClientOption other) {
        this.coorType = other.coorType;
        this.scanSpan = other.scanSpan;
        this.openGps = other.openGps;
        this.needDeviceDirect = other.needDeviceDirect;
        this.isNeedAddress = other.isNeedAddress;
        this.addrType = other.addrType;
        this.priority = other.priority;
        this.cacheDisabled = other.cacheDisabled;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Milliseconds between fixes; below 1000 a single fix is made per start()/requestLocation(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** "all" asks for the address as well, like setIsNeedAddress(true). */
    public void setAddrType(String addrType) {
        this.addrType = addrType;
        if ("all".equals(addrType)) {
            this.isNeedAddress = true;
        }
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void disableCache(boolean disable) {
        this.cacheDisabled = disable;
    }
}
