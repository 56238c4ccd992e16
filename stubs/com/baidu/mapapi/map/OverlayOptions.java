// Stand-in for the Baidu Map SDK (com.baidu.mapapi): what is to be put on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Marker create();
}
