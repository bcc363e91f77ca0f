/* Stand-in for the Baidu Location SDK: the listener that receives fixes, written from the app's callers. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
