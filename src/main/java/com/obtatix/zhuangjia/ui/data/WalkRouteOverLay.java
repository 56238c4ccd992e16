/*
 * Draws a walking route with RouteOverLay's behaviour unchanged, fixing only the line colour.
 */
package com.obtatix.zhuangjia.ui.data;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.Path;

import java.util.List;

/** A walking route drawn on an AMap (see RouteOverLay). */
public class WalkRouteOverLay extends RouteOverLay {

    public WalkRouteOverLay(Context context, AMap aMap, Path path, LatLonPoint start, LatLonPoint end,
              List<LatLonPoint> throughPoints) {
        // #4CC32C is also the colour trafficColor gives 畅通 segments.
        super(context, aMap, path, start, end, throughPoints, Color.parseColor("#4CC32C"));
    }
}
