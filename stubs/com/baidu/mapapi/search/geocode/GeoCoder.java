// Stand-in for the Baidu Map SDK (com.baidu.mapapi): geocoding. There is no geocoding service
// here; the only places held with a point are the villages of the backend stand-in's seed
// (stubs/backend/seed.json): its "countries" (names from province to village, latitude, longitude)
// and the villages of its "areas", the place pickers' (name, latitude, longitude, and the places
// around them by parentCode).
// Answers come on the main thread:
// - an address (geocode: its city and address) that names a village is found at that village's
//   point; where it names several, at the one whose province, city, district and town it names
//   most of. Any other address is not found: RESULT_NOT_FOUND, no location;
// - a point (reverseGeoCode) is answered with that same point as the result's location.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import backend.Store;

public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        final OnGetGeoCoderResultListener l = listener;
        if (l == null || option == null) {
            return false;
        }
        final GeoCodeResult result = new GeoCodeResult(option.address, locate(option.city, option.address));
        if (result.getLocation() == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener l = listener;
        if (l == null || option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location);
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** The point of the village the city and address name (see the top), or null. */
    private static LatLng locate(String city, String address) {
        String text = (city == null ? "" : city) + (address == null ? "" : address);
        JsonObject best = null;
        int bestNamed = -1;
        for (JsonObject village : villages()) {
            int named = 0;
            for (String level : new String[]{"provinceName", "cityName", "districtName", "townName"}) {
                named += !Store.str(village, level).isEmpty() && text.contains(Store.str(village, level)) ? 1 : 0;
            }
            if (!Store.str(village, "countryName").isEmpty() && text.contains(Store.str(village, "countryName"))
                    && !Store.str(village, "latitude").isEmpty() && named > bestNamed) {
                best = village;
                bestNamed = named;
            }
        }
        return best == null ? null : new LatLng(Double.parseDouble(Store.str(best, "latitude")),
                Double.parseDouble(Store.str(best, "longitude")));
    }

    /** The seed's villages, those of "areas" named as "countries" are; none where the seed can't be read. */
    private static List<JsonObject> villages() {
        try {
            Store seed = Store.load(BackendServer.SEED);
            List<JsonObject> villages = seed.list("countries");
            for (JsonObject village : seed.filter("areas", a -> "village".equals(Store.str(a, "type")))) {
                village.addProperty("countryName", Store.str(village, "name"));
                JsonObject around = village;
                for (String level : new String[]{"townName", "districtName", "cityName", "provinceName"}) {
                    around = around == null ? null : seed.get("areas", "code", Store.str(around, "parentCode"));
                    village.addProperty(level, around == null ? "" : Store.str(around, "name"));
                }
                villages.add(village);
            }
            return villages;
        } catch (IOException | RuntimeException e) {
            return Collections.emptyList();
        }
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
