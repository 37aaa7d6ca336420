/* Stand-in for the Baidu panorama SDK's MKGeneralListener (not served here): told by BMapManager.init
 * whether the key check passed (0 = passed). */
package com.baidu.lbsapi;

public interface MKGeneralListener {

    void onGetPermissionState(int iError);
}
