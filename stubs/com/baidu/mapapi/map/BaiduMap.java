// Stand-in for the Baidu Map SDK (com.baidu.mapapi): the map of a MapView. There are no map tiles
// here, so nothing is drawn; the map keeps its markers, centre and zoom and its listeners.
// getMarkers, performMarkerClick and performMapLongClick are the stand-in's own, so that a test can
// see what reached the map, tap a marker and press long on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng center;
    private float zoom = 12f;
    private OnMarkerClickListener markerClickListener;
    private OnMapLongClickListener mapLongClickListener;

    BaiduMap() {
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public Marker addOverlay(OverlayOptions options) {
        Marker marker = options.create();
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void setMapStatus(MapStatusUpdate update) {
        center = update.target;
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        this.mapLongClickListener = listener;
    }

    /** The stand-in's own: the markers now on the map. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** The stand-in's own: a tap on a marker, as the map would report it. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markers.contains(marker) && markerClickListener.onMarkerClick(marker);
    }

    /** The stand-in's own: a long press on the map at the point, as the map would report it. */
    public void performMapLongClick(LatLng point) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(point);
        }
    }
}
