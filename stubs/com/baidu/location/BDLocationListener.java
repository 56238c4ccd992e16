// Stand-in for the Baidu Location SDK (com.baidu.location): the callback that receives a fix.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
