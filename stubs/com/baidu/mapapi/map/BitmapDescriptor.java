// Stand-in for the Baidu Map SDK (com.baidu.mapapi): a marker's picture, from a drawable resource
// or from a view. The stand-in's map draws no markers, so it is only kept.
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptor {

    final int resourceId;
    final View view;

    BitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }
}
