/* Stand-in for the Baidu location SDK's LocationClientOption (not served here): the settings of a
 * LocationClient. Only the scan span and the address flag change what the stand-in reports, so only
 * they are kept. */
package com.baidu.location;

public class LocationClientOption {

    /** Priority: satellites first. */
    public static final int GpsFirst = 1;
    /** Priority: network first. */
    public static final int NetWorkFirst = 2;

    int scanSpan;
    boolean isNeedAddress;

    public LocationClientOption() {
    }

    LocationClientOption(LocationClientOption other) {
        this.scanSpan = other.scanSpan;
        this.isNeedAddress = other.isNeedAddress;
    }

    public void setCoorType(String coorType) {
    }

    /** Milliseconds between fixes; below 1000 a single fix is made per start()/requestLocation(). */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** "all" asks for the address as well, like setIsNeedAddress(true). */
    public void setAddrType(String addrType) {
        if ("all".equals(addrType)) {
            this.isNeedAddress = true;
        }
    }

    public void setPriority(int priority) {
    }

    public void disableCache(boolean disable) {
    }
}
