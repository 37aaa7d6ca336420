/* Stand-in for the Baidu location SDK's BDAbstractLocationListener (not served here): the class form
 * of BDLocationListener, registered the same way. */
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {

    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
