// Stand-in for the Baidu Map SDK (com.baidu.mapapi): where an address lies (null when not found).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final String address;
    private final LatLng location;

    GeoCodeResult(String address, LatLng location) {
        this.address = address;
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    @Override
    public String toString() {
        return "GeoCodeResult: " + error + ", address " + address + ", location " + location;
    }
}
