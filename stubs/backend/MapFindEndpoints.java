package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: finding houses on the map (the listings
 * counted per district or per town, each group placed at the middle of its listings' coordinates;
 * the listings within a distance of a point, nearest first) and the user's house wish (one
 * subscription per user, saved or updated), and the places around a housing estate by kind.
 */
final class MapFindEndpoints {

    private MapFindEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        h.put("querySourceAreaStat", (r, s) -> stat(r, s, "districtCode", "districtName"));
        h.put("querySourceTownStat", (r, s) -> stat(r, s, "townCode", "townName"));
        h.put("queryAreaDistanceSources", MapFindEndpoints::queryAreaDistanceSources);
        h.put("saveOrUpdateSubscribe", MapFindEndpoints::saveOrUpdateSubscribe);
        // the places of a kind around a housing estate, on its map (MapPoiActivity)
        h.put("findCountryAroundRecordBytype", MapFindEndpoints::findCountryAroundRecordBytype);
    }

    /**
     * The listings with coordinates that pass the request's filters, counted per group (district
     * or town) (MapSoruceEntity: {"list": [{code, name, lat, lng, num}]}).
     */
    static Reply stat(Request r, Store s, String codeField, String nameField) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject x : s.filter("sources", x -> SearchEndpoints.matches(r, x) && !Store.str(x, "latitude").isEmpty())) {
            groups.computeIfAbsent(Store.str(x, codeField), k -> new ArrayList<>()).add(x);
        }
        List<JsonObject> list = new ArrayList<>();
        for (List<JsonObject> group : groups.values()) {
            double lat = 0;
            double lng = 0;
            for (JsonObject x : group) {
                lat += Double.parseDouble(Store.str(x, "latitude")) / group.size();
                lng += Double.parseDouble(Store.str(x, "longitude")) / group.size();
            }
            JsonObject e = new JsonObject();
            e.addProperty("code", Store.str(group.get(0), codeField));
            e.addProperty("name", Store.str(group.get(0), nameField));
            e.addProperty("lat", String.format("%.6f", lat));
            e.addProperty("lng", String.format("%.6f", lng));
            e.addProperty("num", String.valueOf(group.size()));
            list.add(e);
        }
        list.sort(Comparator.comparing(e -> Store.str(e, "code")));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(list));
        return Reply.ok(data);
    }

    /**
     * One page of the listings that pass the filters and lie within distance km of the point,
     * nearest first (SearchResultEntity: {"list"}).
     */
    static Reply queryAreaDistanceSources(Request r, Store s) {
        double lat = Double.parseDouble(r.param("latitude"));
        double lng = Double.parseDouble(r.param("longitude"));
        double km = Double.parseDouble(r.param("distance"));
        List<JsonObject> near = s.filter("sources", x -> SearchEndpoints.matches(r, x) && !Store.str(x, "latitude").isEmpty()
                && km(lat, lng, x) <= km);
        near.sort(Comparator.comparingDouble(x -> km(lat, lng, x)));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(SearchEndpoints.barred(Store.page(near, r.intParam("pageNo", 1), r.intParam("pageSize", 10)))));
        return Reply.ok(data);
    }

    /** Great-circle distance in km from the point to the listing. */
    private static double km(double lat, double lng, JsonObject x) {
        double la1 = Math.toRadians(lat);
        double la2 = Math.toRadians(Double.parseDouble(Store.str(x, "latitude")));
        double dLa = la2 - la1;
        double dLo = Math.toRadians(Double.parseDouble(Store.str(x, "longitude")) - lng);
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /**
     * Saves the wish as sent, in place of the one with the sent uid or of the user's own (the
     * caller, or the user with the sent phone) when there is one (DingyueUpdataBean: {"obj":
     * {uid, ...}}).
     */
    static Reply saveOrUpdateSubscribe(Request r, Store s) {
        String user = r.userCode();
        if (user.isEmpty() && !r.param("phone").isEmpty()) {
            JsonObject owner = s.get("users", "phone", r.param("phone"));
            user = owner == null ? "" : Store.str(owner, "userCode");
        }
        JsonObject wish = r.params.deepCopy();
        wish.remove("uid");
        wish.addProperty("userCode", user);
        wish.addProperty("pushMessageFlag", "1");
        JsonObject old = !r.param("uid").isEmpty() ? s.get("subscribes", "uid", r.param("uid"))
                : user.isEmpty() ? null : s.get("subscribes", "userCode", user);
        JsonObject saved = old == null ? s.add("subscribes", "uid", "SB", wish)
                : s.update("subscribes", "uid", Store.str(old, "uid"), wish);
        JsonObject data = new JsonObject();
        data.add("obj", saved);
        return Reply.ok(data);
    }

    /**
     * The places of the kind (deviceType) around the housing estate's village, nearest first, by
     * what they are (EstateRimBean3: {"list": [{type, array: [{name, location}]}]}); the map shows
     * the first group, so an estate without such places answers a message.
     */
    static Reply findCountryAroundRecordBytype(Request r, Store s) {
        String estate = r.param("housingEstate");
        List<JsonObject> flats = s.filter("monthlySources", x -> !estate.isEmpty() && estate.equals(Store.str(x, "estateCode")));
        if (flats.isEmpty()) {
            return Reply.fail("小区不存在");
        }
        List<JsonObject> around = s.filter("countryArounds", x -> Store.str(flats.get(0), "countryCode").equals(Store.str(x, "countryCode"))
                && r.param("deviceType").equals(Store.str(x, "deviceType")));
        if (around.isEmpty()) {
            return Reply.fail("周边暂无此类设施");
        }
        around.sort(Comparator.comparingInt(x -> x.get("distance").getAsInt()));
        Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
        for (JsonObject x : around) {
            kinds.computeIfAbsent(Store.str(x, "typeName"), k -> new ArrayList<>()).add(x);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> kind : kinds.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("type", kind.getKey());
            group.add("array", Store.array(kind.getValue()));
            list.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(list));
        return Reply.ok(data);
    }
}
