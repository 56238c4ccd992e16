/*
 * Turns a route result into AMap overlays and keeps handles to them so they can be taken off
 * again. Call the three setters before addToMap, because addToMap is the only method that reads
 * them. addToMap draws either one polyline through allPoints or, for a colourful DrivePath, one
 * polyline per traffic segment, and then adds markers. Every overlay it adds goes into mLines or
 * mMarkers, which removeFromMap empties. zoomToSpan uses the same allPoints list and does not need
 * anything drawn first.
 */
package com.obtatix.zhuangjia.ui.data;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.Path;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.TMC;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.ArrayList;
import java.util.List;

/**
 * A searched route drawn on an AMap: its line, a start and an end marker, and optionally a small
 * marker where each step of the route begins. The line of a driving route can be coloured by
 * traffic (green free, yellow slow, red jammed, dark red badly jammed).
 */
abstract class RouteOverLay {
    private final AMap mAMap;
    private final Path mPath;
    private final LatLng mStart, mEnd;
    private final List<LatLonPoint> mThroughPoints;
    private final int mColor;
    /**
     * mMarkers and mLines hold every overlay this object puts on the map. Each addToMap call
     * appends to them, so calling it twice without removeFromMap in between draws everything
     * twice.
     */
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mLines = new ArrayList<>();
    /**
     * Read only by addToMap, so changing these later does not alter overlays already drawn.
     */
    private boolean mNodeIconVisible = true;
    private boolean mColorfulLine;
    private float mRouteWidth = 18;

    RouteOverLay(Context context, AMap aMap, Path path, LatLonPoint start, LatLonPoint end,
                 List<LatLonPoint> throughPoints, int color) {
        mAMap = aMap;
        mPath = path;
        // Converted once here. A null endpoint stays null, and then it gets no marker and adds no
        // point to allPoints.
        mStart = latLng(start);
        mEnd = latLng(end);
        mThroughPoints = throughPoints;
        mColor = color;
    }

    private static LatLng latLng(LatLonPoint p) {
        return p == null ? null : new LatLng(p.getLatitude(), p.getLongitude());
    }

    public void setNodeIconVisibility(boolean visible) {
        mNodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        mColorfulLine = colorful;
    }

    public void setRouteWidth(float width) {
        mRouteWidth = width;
    }

    /** Each step's line, in order. */
    private List<List<LatLonPoint>> stepLines() {
        // The checks run in this order: a DrivePath, WalkPath or RidePath with a step list gives
        // one entry per step. Any other path, including one of those types whose step list is
        // null, falls through to its single whole polyline. For example, a DrivePath with null
        // steps yields one line from getPolyline(), and a null path yields an empty list. Entries
        // can be null, since step polylines are added unchecked.
        List<List<LatLonPoint>> lines = new ArrayList<>();
        if (mPath instanceof DrivePath && ((DrivePath) mPath).getSteps() != null) {
            for (DriveStep step : ((DrivePath) mPath).getSteps()) {
                lines.add(step.getPolyline());
            }
        } else if (mPath instanceof WalkPath && ((WalkPath) mPath).getSteps() != null) {
            for (WalkStep step : ((WalkPath) mPath).getSteps()) {
                lines.add(step.getPolyline());
            }
        } else if (mPath instanceof RidePath && ((RidePath) mPath).getSteps() != null) {
            for (RideStep step : ((RidePath) mPath).getSteps()) {
                lines.add(step.getPolyline());
            }
        } else if (mPath != null && mPath.getPolyline() != null) {
            lines.add(mPath.getPolyline());
        }
        return lines;
    }

    private List<LatLng> allPoints() {
        // The order is start, then every step's points in step order, then end. For example, a
        // start, steps of 3 and 2 points, and an end give 7 points. Null step lines are skipped.
        List<LatLng> points = new ArrayList<>();
        if (mStart != null) {
            points.add(mStart);
        }
        for (List<LatLonPoint> line : stepLines()) {
            if (line != null) {
                for (LatLonPoint p : line) {
                    points.add(latLng(p));
                }
            }
        }
        if (mEnd != null) {
            points.add(mEnd);
        }
        return points;
    }

    public void addToMap() {
        // Traffic colouring needs both the flag and a DrivePath. Walking, riding or plain paths
        // get the single mColor line even when the flag is set.
        if (mColorfulLine && mPath instanceof DrivePath) {
            addTrafficLines((DrivePath) mPath);
        } else {
            mLines.add(mAMap.addPolyline(new PolylineOptions().addAll(allPoints()).width(mRouteWidth).color(mColor)));
        }
        if (mNodeIconVisible) {
            // Adds one azure marker at the first point of each non-empty step line, so a
            // three-step walk gets three node markers. A path without steps gets one marker at the
            // start of its whole line.
            for (List<LatLonPoint> line : stepLines()) {
                if (line != null && !line.isEmpty()) {
                    mMarkers.add(mAMap.addMarker(new MarkerOptions().position(latLng(line.get(0)))
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
                }
            }
        }
        if (mThroughPoints != null) {
            for (LatLonPoint p : mThroughPoints) {
                mMarkers.add(mAMap.addMarker(new MarkerOptions().position(latLng(p)).title("途经点")));
            }
        }
        if (mStart != null) {
            mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mStart).title("起点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        }
        if (mEnd != null) {
            mMarkers.add(mAMap.addMarker(new MarkerOptions().position(mEnd).title("终点")
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        }
    }

    private void addTrafficLines(DrivePath path) {
        // Without steps nothing is drawn at all, not even a plain line. A step with no TMC list is
        // skipped, which leaves that stretch of the route without a line.
        if (path.getSteps() == null) {
            return;
        }
        for (DriveStep step : path.getSteps()) {
            if (step.getTMCs() == null) {
                continue;
            }
            for (TMC tmc : step.getTMCs()) {
                // Each TMC segment becomes its own polyline. A TMC with no polyline still adds an
                // empty one to mLines.
                List<LatLng> points = new ArrayList<>();
                if (tmc.getPolyline() != null) {
                    for (LatLonPoint p : tmc.getPolyline()) {
                        points.add(latLng(p));
                    }
                }
                mLines.add(mAMap.addPolyline(new PolylineOptions().addAll(points).width(mRouteWidth)
                        .color(trafficColor(tmc.getStatus()))));
            }
        }
    }

    private int trafficColor(String status) {
        // Comparing from the literal side means a null status falls through to mColor, as does any
        // unrecognised value.
        if ("畅通".equals(status)) {
            return Color.parseColor("#4CC32C");
        } else if ("缓行".equals(status)) {
            return Color.parseColor("#F7B500");
        } else if ("拥堵".equals(status)) {
            return Color.parseColor("#FF4945");
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return mColor;
    }

    public void removeFromMap() {
        // Removes the overlays from the map first, then clears the handle lists. A later addToMap
        // then starts from empty, and a second removeFromMap does nothing.
        for (Marker marker : mMarkers) {
            marker.remove();
        }
        for (Polyline line : mLines) {
            line.remove();
        }
        mMarkers.clear();
        mLines.clear();
    }

    /** Moves the camera so the whole route is in view. */
    public void zoomToSpan() {
        List<LatLng> points = allPoints();
        // With no start, end or step points there are no bounds to build, so the camera stays
        // where it is.
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng p : points) {
            bounds.include(p);
        }
        // The 50 is the padding kept between the route's bounding box and the map edges.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }
}
