// Stand-in for the Baidu Map SDK (com.baidu.mapapi): geocoding. There is no geocoding service
// here; the only places held with a point are those of the backend stand-in's seed
// (stubs/backend/seed.json): its "countries" (villages: names from province to village, latitude,
// longitude) and the villages, towns and districts of its "areas", the place pickers' (name,
// latitude, longitude, and the places around them by parentCode).
// Answers come on the main thread:
// - an address (geocode: its city and address) is found at the point of the most specific place
//   it names: a village, else a town, else a district; where it names several of that level, the
//   one whose province, city, district and town it names most of. Any other address is not
//   found: RESULT_NOT_FOUND, no location;
// - a point (reverseGeoCode) is answered with that same point as the result's location.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;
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

    /** A place's names, from its own level (village, town, district) up to its province. */
    private static final String[] LEVELS = {"countryName", "townName", "districtName", "cityName", "provinceName"};

    /** The point of the place the city and address name (see the top), or null. */
    private static LatLng locate(String city, String address) {
        String text = (city == null ? "" : city) + (address == null ? "" : address);
        JsonObject best = null;
        int bestScore = -1;
        for (JsonObject place : places()) {
            int own = 0;
            while (own < 2 && Store.str(place, LEVELS[own]).isEmpty()) {
                own++;
            }
            int named = 0;
            for (String level : LEVELS) {
                named += !Store.str(place, level).isEmpty() && text.contains(Store.str(place, level)) ? 1 : 0;
            }
            // The more specific its level, the better; then the more of its names the address holds.
            int score = (LEVELS.length - own) * LEVELS.length + named;
            if (!Store.str(place, LEVELS[own]).isEmpty() && text.contains(Store.str(place, LEVELS[own]))
                    && !Store.str(place, "latitude").isEmpty() && score > bestScore) {
                best = place;
                bestScore = score;
            }
        }
        return best == null ? null : new LatLng(Double.parseDouble(Store.str(best, "latitude")),
                Double.parseDouble(Store.str(best, "longitude")));
    }

    /**
     * The seed's villages, towns and districts, those of "areas" named as "countries" are (a town's
     * countryName, a district's countryName and townName empty); none where the seed can't be read.
     */
    private static List<JsonObject> places() {
        try {
            Store seed = Store.load(BackendServer.SEED);
            List<JsonObject> places = seed.list("countries");
            List<String> types = Arrays.asList("village", "town", "district");
            for (JsonObject place : seed.filter("areas", a -> types.contains(Store.str(a, "type")))) {
                JsonObject around = place;
                for (int level = types.indexOf(Store.str(place, "type")); level < LEVELS.length; level++) {
                    place.addProperty(LEVELS[level], around == null ? "" : Store.str(around, "name"));
                    around = around == null ? null : seed.get("areas", "code", Store.str(around, "parentCode"));
                }
                places.add(place);
            }
            return places;
        } catch (IOException | RuntimeException e) {
            return Collections.emptyList();
        }
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
