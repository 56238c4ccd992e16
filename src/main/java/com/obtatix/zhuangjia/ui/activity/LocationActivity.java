/*
 * Centres an AMap view at zoom 15 on the coordinate from the intent and drops a marker there. Each
 * lifecycle callback is forwarded to the MapView, as the map SDK requires.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * Shows one place on the map: latitude in the "value" extra, longitude in "value1" (both text,
 * as the detail screens pass them), marked and centred.
 */
public class LocationActivity extends SwipeRefreshBaseActivity {

    private MapView mapView;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("位置");
        mapView = (MapView) findViewById(R.id.map_view);
        // The MapView must receive onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        // Both extras must be present and numeric; a null or unparseable string makes parseDouble
        // throw, and the screen does not open.
        LatLng place = new LatLng(Double.parseDouble(getIntent().getStringExtra("value")),
                Double.parseDouble(getIntent().getStringExtra("value1")));
        AMap aMap = mapView.getMap();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
        aMap.addMarker(new MarkerOptions().position(place));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }
}
