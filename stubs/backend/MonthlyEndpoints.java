package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's platform server: the monthly-rent section (MonthlyRentActivity
 * and the screens it opens) and hotel stays. A rental ("monthlySources": a country yard 449700040001
 * or a flat in a building 449700040003, its price a month and deposit, rooms, equipment, landlord)
 * is booked for a run of months with the user's occupants ("occupants"); a hotel (a "sources"
 * record) has rooms ("hotelRooms": how many of the kind, the weekday and weekend price of a night)
 * booked by the night, and guests' "comments". The places around a rental are those of its village
 * ("countryArounds"); its reviews are "monthlyEvaluates". Orders of both are kept in "orders" (a
 * rental's status 449700180001 unpaid, 07 cancelled, 03 waiting for the landlord, 04 the stay to
 * come, 08 the deposit being refunded; a hotel stay's the main platform's codes, OrderEndpoints);
 * a rental is paid as the main platform's orders are (OrderEndpoints.getPaySign), from its own unpaid code.
 * A rental's checkinNumber is how many guests it lodges.
 */
final class MonthlyEndpoints {

    static final String MONTHLY_ORDER = "449700210001";
    static final String HOTEL_ROOM_ORDER = "449700210007";
    static final String HOTEL_ORDER = "449700210003";
    static final String UNPAID = "449700180001";
    static final String CANCELLED = "449700180007";
    /** A coupon's type that takes a share off (its money tenths of the price); the others take their money off. */
    private static final String DISCOUNT = "449700490001";
    static final String WAITING_LANDLORD = "449700180003";
    static final String TO_STAY = "449700180004";
    static final String REFUNDING_DEPOSIT = "449700180008";
    /** How many days after a stay its landlord has to refund the deposit. */
    private static final int DEPOSIT_DAYS = 7;
    /** The kind of the options ("defineOptions") that name a rental's facilities. */
    private static final String FACILITIES = "44970011";
    /** How far from a place searched by (a station, a scenic spot) a rental may lie, in metres. */
    private static final double NEAR = 5000;

    private MonthlyEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // the monthly home tab (MonthLyRentHomeFragment): the city's hot spots, the rentals free for the stay
        // (searchMultiSource and findCountryAroundRecord are the main platform's calls too: the section's
        // calls are told apart by the requestType field, which only the section's form of them sends)
        h.put("selectHotSpots", MonthlyEndpoints::selectHotSpots);
        h.put("searchMultiSource", section(h.get("searchMultiSource"), MonthlyEndpoints::searchMultiSource));
        // the search's facility filter (SearchActivity1 sends no type; the design section's calls send theirs)
        Handler devices = h.get("selectDeviceDefine");
        h.put("selectDeviceDefine", (r, s) -> r.param("type").isEmpty() ? facilityOptions(s) : devices.handle(r, s));
        // a rental's detail and the places around it or its housing estate
        h.put("sourceDetail", MonthlyEndpoints::sourceDetail);
        h.put("findCountryAroundRecord", section(h.get("findCountryAroundRecord"), MonthlyEndpoints::findCountryAroundRecord));
        h.put("findCountryAroundRecordCity", MonthlyEndpoints::findCountryAroundRecordCity);
        // the order form (OrderFillInActivity): the stay's price, the user's occupants
        h.put("findSourcePrice", MonthlyEndpoints::findSourcePrice);
        h.put("findStepSourceDetail", MonthlyEndpoints::findStepSourceDetail);
        h.put("nUserOccupantsList", MonthlyEndpoints::nUserOccupantsList);
        h.put("nUserOccupantsDetail", MonthlyEndpoints::nUserOccupantsDetail);
        h.put("saveNUserOccupants", MonthlyEndpoints::saveNUserOccupants);
        h.put("deleteNUserOccupants", MonthlyEndpoints::deleteNUserOccupants);
        // a hotel's rooms for the stay and a room's detail (HotelSourceDetailActivity)
        h.put("getHotelRoom", MonthlyEndpoints::getHotelRoom);
        h.put("getRoomDetial", MonthlyEndpoints::getRoomDetial);
        h.putIfAbsent("getComment", MonthlyEndpoints::getComment); // the first of them on the hotel's page
        // orders of a rental or a hotel stay (other business types go to the earlier handler), paying them
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> createOrder(r, s, order));
        h.put("getPaySign", (r, s) -> OrderEndpoints.getPaySign(r, s, UNPAID));
        // a rental's order (OrderDetailsActivity; other orders to the earlier handler)
        Handler detail = h.get("orderDetail");
        h.put("orderDetail", (r, s) -> {
            JsonObject asked = s.get("orders", "orderCode", r.param("orderCode"));
            return detail == null || asked != null && MONTHLY_ORDER.equals(Store.str(asked, "businessType")) ? orderDetail(r, s) : detail.handle(r, s);
        });
        // a rental's reviews (EvaluateActivity1; other listings' to the earlier handler)
        Handler reviews = h.get("selectEvaluateList");
        h.put("selectEvaluateList", (r, s) -> reviews == null || s.get("monthlySources", "sourceCode", r.param("sourceCode")) != null
                ? selectEvaluateList(r, s) : reviews.handle(r, s));
        // the landlord confirms a rental's order; the tenant reminds the landlord of the deposit
        h.put("landlordSure", MonthlyEndpoints::landlordSure);
        h.put("remindLandlord", MonthlyEndpoints::remindLandlord);
        // the hotel stays in All orders (list kind 1: OrderDetailHolidayActivity)
        OrderEndpoints.LISTS.put("1", new java.util.HashSet<>(java.util.Arrays.asList(HOTEL_ROOM_ORDER, HOTEL_ORDER)));
    }

    /** Answers the section's form of a call with {@code mine}, the main platform's with {@code main}. */
    private static Handler section(Handler main, Handler mine) {
        return (r, s) -> r.fields.containsKey("requestType") || main == null ? mine.handle(r, s) : main.handle(r, s);
    }

    /** The facilities a rental may have (NewDeviceAllEntity1: {"defineList": [{type: 44970011, array: [...]}]}). */
    static Reply facilityOptions(Store s) {
        JsonObject group = new JsonObject();
        group.addProperty("type", FACILITIES);
        group.add("array", Store.array(s.filter("defineOptions", d -> FACILITIES.equals(Store.str(d, "type")))));
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject data = new JsonObject();
        data.add("defineList", groups);
        return Reply.ok(data);
    }

    /** The city's hot spots (HotBean1: {"selectHotSearch": [{code, name}]}). */
    static Reply selectHotSpots(Request r, Store s) {
        String city = r.param("cityName");
        JsonObject data = new JsonObject();
        data.add("selectHotSearch", Store.array(s.filter("monthlyHotSpots", x -> city.equals(Store.str(x, "cityName")))));
        return Reply.ok(data);
    }

    /**
     * One page of the city's rentals (every city's when none is sent) of the type asked for (a yard
     * or a flat; any when none is), newest first, that match the search key (name, features,
     * district or town, or near the city's place of that name: a place tag), lie near the place the
     * position filter picked (its searchCode sent under its type, a station's under "", or a line's
     * stations by subName), cost beginPrice to endPrice a month, have roomNumber rooms or more and
     * lodge checkinNumber guests or more, have every facility of the codes in features, and are not
     * booked for any day of the stay (HomeBean2: {"list": [{type: "source", source: {...}}]}). The
     * ranking (type mustLive) lists them the best rated first; sort 2 the cheapest first, sort 3 the
     * dearest first; the home feed's (type 首页) first page ends with the entry to it. The search's
     * (type 列表) first page starts with where they lie (liveWhere: their towns, each with its share of
     * them), when they lie in two towns or more.
     */
    static Reply searchMultiSource(Request r, Store s) {
        String city = r.param("cityName");
        boolean ranking = "mustLive".equals(r.param("type"));
        String key = r.param("searchKey");
        String type = r.param("sourceType");
        LocalDate start = day(r.param("startTime"));
        LocalDate end = day(r.param("endTime"));
        List<JsonObject> places = SearchEndpoints.places(s, city);
        List<JsonObject> named = places.stream().filter(p -> key.equals(Store.str(p, "name"))).collect(Collectors.toList());
        Set<String> codes = new HashSet<>();
        for (String[] t : SearchEndpoints.PLACE_LISTS) {
            codes.add(r.param(t[0]));
        }
        codes.remove("");
        String line = r.param("subName");
        List<JsonObject> picked = places.stream().filter(p -> codes.contains(Store.str(p, "searchCode"))
                || !line.isEmpty() && line.equals(Store.str(p, "subName"))).collect(Collectors.toList());
        Set<String> facilities = new HashSet<>();
        for (String code : r.param("features").split(",")) {
            JsonObject f = code.isEmpty() ? null : s.get("defineOptions", "defineCode", code);
            facilities.add(f == null ? code : Store.str(f, "defineName"));
        }
        facilities.remove("");
        List<JsonObject> found = s.filter("monthlySources", x -> (city.isEmpty() || city.equals(Store.str(x, "cityName")))
                && (type.isEmpty() || type.equals(Store.str(x, "sourceType")))
                && x.get("price").getAsDouble() >= r.intParam("beginPrice", 0)
                && x.get("price").getAsDouble() <= r.intParam("endPrice", Integer.MAX_VALUE)
                && x.get("roomNum").getAsInt() >= r.intParam("roomNumber", 0)
                && (x.has("checkinNumber") ? x.get("checkinNumber").getAsInt() : 0) >= r.intParam("checkinNumber", 0)
                && facilities(x).containsAll(facilities)
                && (key.isEmpty() || (Store.str(x, "sourceName") + Store.str(x, "features") + Store.str(x, "districtName")
                + Store.str(x, "townName")).contains(key) || near(x, named))
                && (codes.isEmpty() && line.isEmpty() || near(x, picked))
                && (start == null || end == null || booked(s, Store.str(x, "sourceCode"), start, end) == null));
        found.sort(ranking ? Comparator.comparingDouble((JsonObject x) -> x.get("allScore").getAsDouble()).reversed()
                : Comparator.comparingLong((JsonObject x) -> x.get("createDate").getAsLong()).reversed());
        Comparator<JsonObject> price = Comparator.comparingDouble(x -> x.get("price").getAsDouble());
        if ("2".equals(r.param("sort"))) {
            found.sort(price);
        } else if ("3".equals(r.param("sort"))) {
            found.sort(price.reversed());
        }
        JsonArray list = new JsonArray();
        if ("列表".equals(r.param("type")) && r.intParam("pageNo", 1) == 1) {
            SearchEndpoints.addTiles(list, "liveWhere", SearchEndpoints.shares(found, "townName"), 2);
        }
        for (JsonObject x : Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 20))) {
            x.addProperty("isCollection", collected(s, r.userCode(), Store.str(x, "sourceCode")));
            JsonObject item = new JsonObject();
            item.addProperty("type", "source");
            item.add("source", x);
            list.add(item);
        }
        if ("首页".equals(r.param("type")) && r.intParam("pageNo", 1) == 1) {
            JsonObject entry = new JsonObject();
            entry.addProperty("modCode", "mustLive");
            entry.addProperty("modName", "必住榜");
            JsonObject item = new JsonObject();
            item.addProperty("type", "mustLive");
            item.add("mustLive", entry);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The names of a rental's facilities (its core devices, home and kitchen equipment). */
    private static Set<String> facilities(JsonObject x) {
        Set<String> names = new HashSet<>();
        for (String k : new String[]{"coreDeviceList", "homeEquipList", "kitchenEquipList"}) {
            if (x.has(k)) {
                for (JsonElement e : x.getAsJsonArray(k)) {
                    names.add(Store.str(e.getAsJsonObject(), "name"));
                }
            }
        }
        return names;
    }

    /**
     * Whether the rental lies in the district that is one of the places, or within NEAR metres of
     * one's location ("lng,lat").
     */
    private static boolean near(JsonObject x, List<JsonObject> places) {
        for (JsonObject p : places) {
            String[] at = Store.str(p, "location").split(",");
            if ("district".equals(Store.str(p, "type")) ? Store.str(p, "name").equals(Store.str(x, "districtName"))
                    : at.length == 2 && !Store.str(x, "latitude").isEmpty() && metres(Double.parseDouble(at[1]),
                    Double.parseDouble(at[0]), x.get("latitude").getAsDouble(), x.get("longitude").getAsDouble()) <= NEAR) {
                return true;
            }
        }
        return false;
    }

    /** Great-circle distance in metres between two points. */
    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /**
     * A rental's detail (SourceDetailsBean / SourceDetailsBean1: {"list": {...}}) with its landlord
     * and the landlord's other rentals, the other rentals of its city, its reviews.
     */
    static Reply sourceDetail(Request r, Store s) {
        JsonObject source = s.get("monthlySources", "sourceCode", r.param("sourceCode"));
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        String code = Store.str(source, "sourceCode");
        source.addProperty("price", money(source.get("price").getAsDouble()));
        source.addProperty("isCollection", collected(s, r.userCode(), code));
        if (!source.has("sourceRoomList")) {
            source.add("sourceRoomList", new JsonArray());
        }
        JsonArray similar = new JsonArray();
        for (JsonObject x : s.filter("monthlySources", x -> Store.str(source, "cityName").equals(Store.str(x, "cityName"))
                && !code.equals(Store.str(x, "sourceCode")))) {
            similar.add(x);
        }
        source.add("similarSources", similar);
        JsonObject landlord = s.get("users", "userCode", Store.str(source, "landlordCode"));
        if (landlord != null) {
            landlord.remove("password");
            landlord.addProperty("papersType", "449700020001");
            List<JsonObject> theirs = s.filter("monthlySources", x -> Store.str(landlord, "userCode").equals(Store.str(x, "landlordCode")));
            landlord.addProperty("sourceNum", String.valueOf(theirs.size()));
            theirs.removeIf(x -> code.equals(Store.str(x, "sourceCode")));
            if (!theirs.isEmpty()) {
                JsonArray other = new JsonArray();
                for (JsonObject x : theirs) {
                    x.addProperty("price", money(x.get("price").getAsDouble()));
                    other.add(x);
                }
                landlord.add("sourceListVOList", other);
            }
            source.add("landlord", landlord);
        }
        List<JsonObject> around = around(s, Store.str(source, "countryCode"));
        if (!around.isEmpty()) {
            source.add("countryAroundRecord", around.get(0));
        }
        String estate = Store.str(source, "estateCode");
        if (!estate.isEmpty()) {
            source.addProperty("estateSourceNum", s.filter("monthlySources", x -> estate.equals(Store.str(x, "estateCode"))).size());
            if (!around.isEmpty()) {
                source.add("estateAroundRecord", around.get(0));
            }
        }
        source.add("sourceEvaluate", evaluateSummary(s, code));
        JsonObject data = new JsonObject();
        data.add("list", source);
        return Reply.ok(data);
    }

    /**
     * One page of a rental's reviews, newest first, with a label when one is asked for ("tag"),
     * each with its average score, after the reviews' summary (EvaluateBean: {"result": {score,
     * lable, allEvaluateNum, evaluateList}}).
     */
    static Reply selectEvaluateList(Request r, Store s) {
        String code = r.param("sourceCode");
        String tag = r.param("tag");
        List<JsonObject> shown = s.filter("monthlyEvaluates", x -> code.equals(Store.str(x, "sourceCode"))
                && (tag.isEmpty() || ("," + Store.str(x, "customerToHousingLabels") + ",").contains("," + tag + ",")));
        shown.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        for (JsonObject x : shown) {
            double sum = 0;
            for (String k : new String[]{"location", "environment", "corollary", "sanitary"}) {
                sum += x.get(k).getAsDouble();
            }
            x.addProperty("avgWillingness", String.format("%.1f", sum / 4));
        }
        JsonObject result = evaluateSummary(s, code);
        result.remove("evaluate");
        result.add("evaluateList", Store.array(Store.page(shown, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** The reviews of a rental: their count, average scores to one decimal (0.0 with none), how often each label was given, the latest one. */
    private static JsonObject evaluateSummary(Store s, String code) {
        List<JsonObject> reviews = s.filter("monthlyEvaluates", x -> code.equals(Store.str(x, "sourceCode")));
        JsonObject summary = new JsonObject();
        summary.addProperty("allEvaluateNum", reviews.size());
        Map<String, Integer> tags = new LinkedHashMap<>();
        for (JsonObject x : reviews) {
            for (String tag : Store.str(x, "customerToHousingLabels").split(",")) {
                if (!tag.isEmpty()) {
                    tags.merge(tag, 1, Integer::sum);
                }
            }
        }
        JsonArray labels = new JsonArray();
        for (Map.Entry<String, Integer> tag : tags.entrySet()) {
            JsonObject l = new JsonObject();
            l.addProperty("tag", tag.getKey());
            l.addProperty("num", tag.getValue());
            labels.add(l);
        }
        JsonObject score = new JsonObject();
        double all = 0;
        for (String k : new String[]{"location", "environment", "corollary", "sanitary"}) {
            double sum = 0;
            for (JsonObject x : reviews) {
                sum += x.get(k).getAsDouble();
            }
            double mean = reviews.isEmpty() ? 0 : sum / reviews.size();
            score.addProperty(k, String.format("%.1f", mean));
            all += mean / 4;
        }
        score.addProperty("allScore", String.format("%.1f", all));
        summary.add("score", score);
        if (!reviews.isEmpty()) {
            reviews.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
            summary.add("evaluate", reviews.get(0));
        }
        summary.add("lable", labels);
        return summary;
    }

    /**
     * The places around a rental's village (CountryAroundRecordEntity2: {"list": {traffic: [...],
     * scenicSpotList: [...]}}), nearest first.
     */
    static Reply findCountryAroundRecord(Request r, Store s) {
        JsonObject source = s.get("monthlySources", "sourceCode", r.param("sourceCode"));
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        List<JsonObject> around = around(s, Store.str(source, "countryCode"));
        JsonArray traffic = new JsonArray();
        JsonArray spots = new JsonArray();
        for (JsonObject x : around) {
            ("traffic".equals(Store.str(x, "deviceType")) ? traffic : spots).add(x);
        }
        JsonObject list = new JsonObject();
        list.add("traffic", traffic);
        list.add("scenicSpotList", spots);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * The places around a housing estate, by kind (CountryAroundRecordEntity1: {"list": [{type,
     * array: [{name, address, distance}]}]}), nearest first.
     */
    static Reply findCountryAroundRecordCity(Request r, Store s) {
        String estate = r.param("housingEstate");
        List<JsonObject> flats = s.filter("monthlySources", x -> !estate.isEmpty() && estate.equals(Store.str(x, "estateCode")));
        if (flats.isEmpty()) {
            return Reply.fail("小区不存在");
        }
        Map<String, JsonArray> kinds = new LinkedHashMap<>();
        for (JsonObject x : around(s, Store.str(flats.get(0), "countryCode"))) {
            kinds.computeIfAbsent(Store.str(x, "deviceType"), k -> new JsonArray()).add(x);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> kind : kinds.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("type", kind.getKey());
            group.add("array", kind.getValue());
            list.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The places around a village, nearest first, each with its distance as shown ("content"). */
    private static List<JsonObject> around(Store s, String countryCode) {
        List<JsonObject> around = s.filter("countryArounds", x -> countryCode.equals(Store.str(x, "countryCode")));
        around.sort(Comparator.comparingInt(x -> x.get("distance").getAsInt()));
        for (JsonObject x : around) {
            int metres = x.get("distance").getAsInt();
            x.addProperty("content", metres >= 1000 ? String.format("%.1fkm", metres / 1000.0) : metres + "m");
        }
        return around;
    }

    /**
     * The price of a stay of checkinDay months from startDate (FindSourcePriceBean: {"obj":
     * {price: the rent, deposit, allPrice: both}}).
     */
    static Reply findSourcePrice(Request r, Store s) {
        JsonObject source = s.get("monthlySources", "sourceCode", r.param("sourceCode"));
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        int months = r.intParam("checkinDay", 0);
        if (months < 1) {
            return Reply.fail("请选择入住月数");
        }
        double rent = source.get("price").getAsDouble() * months;
        double deposit = source.get("deposit").getAsDouble();
        JsonObject obj = new JsonObject();
        obj.addProperty("price", money(rent));
        obj.addProperty("deposit", deposit);
        obj.addProperty("allPrice", money(rent + deposit));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** A rental as the order form shows it (FindStepSourceDetailBean: {"source": {...}}). */
    static Reply findStepSourceDetail(Request r, Store s) {
        JsonObject source = s.get("monthlySources", "sourceCode", r.param("sourceCode"));
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject data = new JsonObject();
        data.add("source", source);
        return Reply.ok(data);
    }

    /** The user's occupants (CommonInformationBean: {"nUserOccupantsList": [...]}), in the order added. */
    static Reply nUserOccupantsList(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("nUserOccupantsList", Store.array(s.filter("occupants", x -> r.userCode().equals(Store.str(x, "userCode")))));
        return Reply.ok(data);
    }

    /** One occupant (UserOccupantsBean: {"nUserOccupants": {...}}). */
    static Reply nUserOccupantsDetail(Request r, Store s) {
        JsonObject occupant = s.get("occupants", "uid", r.param("uid"));
        if (occupant == null) {
            return Reply.fail("入住人不存在");
        }
        JsonObject data = new JsonObject();
        data.add("nUserOccupants", occupant);
        return Reply.ok(data);
    }

    /**
     * Saves an occupant of the user's: one with the same ID card number is changed, else one is
     * added. No real-name check can be made here, so authResult stays "false" (unverified).
     */
    static Reply saveNUserOccupants(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        for (String k : new String[]{"userName", "idCardNumber", "phone"}) {
            if (r.param(k).isEmpty()) {
                return Reply.fail("请填写完整的入住人信息");
            }
        }
        JsonObject occupant = new JsonObject();
        for (String k : new String[]{"userName", "idCardNumber", "phone", "lastName", "firstName", "sex", "birthdate"}) {
            occupant.addProperty(k, r.param(k));
        }
        occupant.addProperty("userCode", r.userCode());
        List<JsonObject> same = s.filter("occupants", x -> r.userCode().equals(Store.str(x, "userCode"))
                && r.param("idCardNumber").equals(Store.str(x, "idCardNumber")));
        JsonObject saved;
        if (same.isEmpty()) {
            occupant.addProperty("authResult", "false");
            occupant.addProperty("isDelete", "0");
            saved = s.add("occupants", "uid", "C", occupant);
        } else {
            saved = s.update("occupants", "uid", Store.str(same.get(0), "uid"), occupant);
        }
        JsonObject data = new JsonObject();
        data.add("nUserOccupants", saved);
        return Reply.ok(data);
    }

    static Reply deleteNUserOccupants(Request r, Store s) {
        JsonObject occupant = s.get("occupants", "uid", r.param("uid"));
        if (occupant == null || !Store.str(occupant, "userCode").equals(r.userCode())) {
            return Reply.fail("入住人不存在");
        }
        s.delete("occupants", "uid", r.param("uid"));
        return Reply.ok(new JsonObject());
    }

    /**
     * A hotel's rooms for the nights from startDate to endDate (HotelRoomsEntity: {"list": [{...,
     * roomNum: rooms free on every night, dailyRoomState: [{roomTime, roomPrice, isAvailable}]}]}):
     * Friday and Saturday nights cost the weekend price; a night is available while a room of the
     * kind is not booked.
     */
    static Reply getHotelRoom(Request r, Store s) {
        LocalDate start = day(r.param("startDate"));
        LocalDate end = day(r.param("endDate"));
        if (start == null || end == null || !end.isAfter(start)) {
            return Reply.fail("请选择入住和离店日期");
        }
        JsonArray list = new JsonArray();
        for (JsonObject room : s.filter("hotelRooms", x -> r.param("sourceCode").equals(Store.str(x, "sourceCode")))) {
            JsonArray daily = new JsonArray();
            int free = room.get("roomNum").getAsInt();
            for (LocalDate night = start; night.isBefore(end); night = night.plusDays(1)) {
                int left = room.get("roomNum").getAsInt() - roomsBooked(s, Store.str(room, "roomCode"), night);
                free = Math.min(free, left);
                JsonObject state = new JsonObject();
                state.addProperty("roomTime", night.toString());
                state.addProperty("roomPrice", nightPrice(room, night));
                state.addProperty("isAvailable", String.valueOf(left > 0));
                daily.add(state);
            }
            room.addProperty("roomNum", Math.max(free, 0));
            room.add("dailyRoomState", daily);
            list.add(room);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** One room kind (HotelRoomDetialEntity: {"room": {...}}). */
    static Reply getRoomDetial(Request r, Store s) {
        List<JsonObject> rooms = s.filter("hotelRooms", x -> r.param("sourceCode").equals(Store.str(x, "sourceCode"))
                && r.param("roomCode").equals(Store.str(x, "roomCode")));
        if (rooms.isEmpty()) {
            return Reply.fail("房间不存在");
        }
        JsonObject data = new JsonObject();
        data.add("room", rooms.get(0));
        return Reply.ok(data);
    }

    /** One page of the guests' comments on a stay, of one room kind when roomCode is sent, newest first (CommentEntity). */
    static Reply getComment(Request r, Store s) {
        String room = r.param("roomCode");
        List<JsonObject> comments = s.filter("comments", x -> r.param("sourceCode").equals(Store.str(x, "sourceCode"))
                && (room.isEmpty() || room.equals(Store.str(x, "roomCode"))));
        comments.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(comments, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * Creates an order (OrderCreateEntity: {"order": {orderCode, businessType, payPrice}}), its
     * price worked out here: a rental for checkinDay months (the rent and the deposit), refused
     * when the rental is booked on a day of the stay; hotel rooms for their nights, num of them,
     * refused when not enough are free on a night; a whole hotel stay at its price a night, num of
     * them (one unless sent). A coupon of the user's (couponUserId) takes its share or its money off
     * (money off only from its useCondition up) and is used by the order.
     */
    static Reply createOrder(Request r, Store s, Handler other) {
        String type = r.param("businessType");
        if (!MONTHLY_ORDER.equals(type) && !HOTEL_ROOM_ORDER.equals(type) && !HOTEL_ORDER.equals(type)) {
            return other == null ? Reply.fail("暂不支持该业务") : other.handle(r, s);
        }
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        LocalDate start = day(r.param("startDate"));
        LocalDate end = day(r.param("endDate"));
        if (start == null || end == null || !end.isAfter(start)) {
            return Reply.fail("离店日期须晚于入住日期");
        }
        JsonObject order = new JsonObject();
        double payPrice;
        if (MONTHLY_ORDER.equals(type)) {
            JsonObject source = s.get("monthlySources", "sourceCode", r.param("sourceCode"));
            if (source == null) {
                return Reply.fail("房源不存在");
            }
            JsonElement occupants = r.params.get("orderOccupantsList");
            int months = r.intParam("checkinDay", 0);
            if (occupants == null || !occupants.isJsonArray() || occupants.getAsJsonArray().size() == 0) {
                return Reply.fail("请添加入住人信息");
            }
            if (months < 1) {
                return Reply.fail("请选择入住月数");
            }
            if (booked(s, r.param("sourceCode"), start, end) != null) {
                return Reply.fail("该房源在所选日期已被预订");
            }
            double rent = source.get("price").getAsDouble() * months;
            payPrice = rent + source.get("deposit").getAsDouble();
            order.addProperty("sourceName", Store.str(source, "sourceName"));
            order.addProperty("checkinDay", months);
            order.addProperty("price", rent);
            order.addProperty("deposit", source.get("deposit").getAsDouble());
            order.add("orderOccupantsList", occupants);
            order.addProperty("occupantsNum", occupants.getAsJsonArray().size());
        } else {
            JsonObject hotel = s.get("sources", "sourceCode", r.param("sourceCode"));
            if (hotel == null) {
                return Reply.fail("房源不存在");
            }
            order.addProperty("sourceName", Store.str(hotel, "sourceName"));
            if (HOTEL_ROOM_ORDER.equals(type)) {
                List<JsonObject> rooms = s.filter("hotelRooms", x -> r.param("roomCode").equals(Store.str(x, "roomCode")));
                int num = r.intParam("num", 1);
                if (rooms.isEmpty() || num < 1) {
                    return Reply.fail("房间不存在");
                }
                JsonObject room = rooms.get(0);
                payPrice = 0;
                for (LocalDate night = start; night.isBefore(end); night = night.plusDays(1)) {
                    if (room.get("roomNum").getAsInt() - roomsBooked(s, Store.str(room, "roomCode"), night) < num) {
                        return Reply.fail("库存不足!");
                    }
                    payPrice += nightPrice(room, night) * num;
                }
                order.addProperty("roomCode", Store.str(room, "roomCode"));
                order.addProperty("roomName", Store.str(room, "roomName"));
                order.addProperty("num", num);
            } else {
                int num = r.intParam("num", 1);
                payPrice = hotel.get("price").getAsDouble() * (end.toEpochDay() - start.toEpochDay()) * num;
                order.addProperty("num", num);
            }
            order.addProperty("userName", r.param("userName"));
        }
        JsonObject coupon = null;
        if (!r.param("couponUserId").isEmpty()) {
            JsonObject mine = s.get("userCoupons", "uid", r.param("couponUserId"));
            coupon = mine == null ? null : s.get("coupons", "uid", Store.str(mine, "couponId"));
            if (coupon == null || !Store.str(mine, "userCode").equals(r.userCode()) || mine.get("used").getAsBoolean()) {
                return Reply.fail("优惠券不可用");
            }
            double money = Double.parseDouble(Store.str(coupon, "money"));
            double before = payPrice;
            if (DISCOUNT.equals(Store.str(coupon, "type"))) {
                payPrice = payPrice * money / 10;
            } else if (payPrice < (coupon.has("useCondition") ? coupon.get("useCondition").getAsDouble() : 0)) {
                return Reply.fail("不符合满减条件!");
            } else {
                payPrice = Math.max(0, payPrice - money);
            }
            order.addProperty("couponUserId", r.param("couponUserId"));
            order.addProperty("couponPrice", before - payPrice);
        }
        order.addProperty("userCode", r.userCode());
        order.addProperty("businessType", type);
        order.addProperty("sourceCode", r.param("sourceCode"));
        order.addProperty("startDate", start.toString());
        order.addProperty("endDate", end.toString());
        order.addProperty("phone", r.param("phone"));
        order.addProperty("payPrice", payPrice);
        // a hotel stay is the main platform's order (its codes: All orders' list, detail, cancel, pay)
        order.addProperty("orderStatus", MONTHLY_ORDER.equals(type) ? UNPAID : OrderEndpoints.UNPAID);
        order.addProperty("createDate", now());
        JsonObject saved = s.add("orders", "orderCode", "O", order);
        if (coupon != null) {
            JsonObject used = new JsonObject();
            used.addProperty("used", true);
            used.addProperty("orderCode", Store.str(saved, "orderCode"));
            s.update("userCoupons", "uid", r.param("couponUserId"), used);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderCode", Store.str(saved, "orderCode"));
        answer.addProperty("businessType", type);
        answer.addProperty("payPrice", payPrice);
        answer.addProperty("couponIsUsed", false);
        JsonObject data = new JsonObject();
        data.add("order", answer);
        return Reply.ok(data);
    }

    /**
     * One of the user's rental orders with its landlord (LandLordOrderDetailsBean: {"result":
     * {"orderDetail": {..., startDate and endDate in milliseconds, userCode the landlord's}, "subscriber": {name}}}).
     */
    static Reply orderDetail(Request r, Store s) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (order == null || !Store.str(order, "userCode").equals(r.userCode())) {
            return Reply.fail("订单不存在");
        }
        JsonObject o = order.deepCopy();
        JsonObject source = s.get("monthlySources", "sourceCode", Store.str(order, "sourceCode"));
        JsonObject landlord = source == null ? null : s.get("users", "userCode", Store.str(source, "landlordCode"));
        o.addProperty("mainPic", source == null ? "" : Store.str(source, "mainPic"));
        o.addProperty("landlordHeadPic", landlord == null ? "" : Store.str(landlord, "headPic"));
        // the landlord the screen calls (it sends the detail's userCode as the landlordUserCode)
        o.addProperty("userCode", landlord == null ? "" : Store.str(landlord, "userCode"));
        for (String k : new String[]{"startDate", "endDate"}) {
            LocalDate day = day(Store.str(order, k));
            o.addProperty(k, day == null ? 0 : day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("name", landlord == null ? "" : Store.str(landlord, "userName"));
        JsonObject result = new JsonObject();
        result.add("orderDetail", o);
        result.add("subscriber", subscriber);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** The rental's landlord confirms its order that waits for it (449700180003): the stay is to come (449700180004). */
    static Reply landlordSure(Request r, Store s) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        JsonObject source = order == null ? null : s.get("monthlySources", "sourceCode", Store.str(order, "sourceCode"));
        if (source == null || !Store.str(source, "landlordCode").equals(r.userCode())) {
            return Reply.fail("订单不存在");
        }
        if (!WAITING_LANDLORD.equals(Store.str(order, "orderStatus"))) {
            return Reply.fail("该订单无需确认");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("orderStatus", TO_STAY);
        s.update("orders", "orderCode", Store.str(order, "orderCode"), changes);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * The tenant of an order whose deposit is being refunded (449700180008) reminds the rental's
     * landlord: a to-do of the landlord's ("informations").
     */
    static Reply remindLandlord(Request r, Store s) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (order == null || !Store.str(order, "userCode").equals(r.userCode())) {
            return Reply.fail("订单不存在");
        }
        if (!REFUNDING_DEPOSIT.equals(Store.str(order, "orderStatus"))) {
            return Reply.fail("该订单不在退押金中");
        }
        JsonObject source = s.get("monthlySources", "sourceCode", Store.str(order, "sourceCode"));
        ViewingEndpoints.todo(s, source == null ? "" : Store.str(source, "landlordCode"), "remindLandlord", Store.str(order, "sourceCode"),
                Store.str(order, "orderCode"), "退押金提醒", "租客提醒您尽快退还" + Store.str(order, "sourceName") + "的押金");
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * An order whose deposit is being refunded (449700180008) as the order list shows it: what to
     * mind (attention: the deposit, the order's or else its rental's, and the day its landlord
     * refunds it by, {@link #DEPOSIT_DAYS} after the stay) and the days left till then (timeRemaining).
     */
    static void depositDue(Store s, JsonObject order) {
        LocalDate end = day(Store.str(order, "endDate"));
        JsonObject source = s.get("monthlySources", "sourceCode", Store.str(order, "sourceCode"));
        if (!REFUNDING_DEPOSIT.equals(Store.str(order, "orderStatus")) || end == null || source == null) {
            return;
        }
        LocalDate due = end.plusDays(DEPOSIT_DAYS);
        long left = ChronoUnit.DAYS.between(LocalDate.now(), due);
        double deposit = (order.has("deposit") ? order : source).get("deposit").getAsDouble();
        order.addProperty("attention", "押金" + money(deposit) + "元，房东应于" + due + "前退还");
        order.addProperty("timeRemaining", left >= 0 ? "剩余" + left + "天" : "已超期" + -left + "天");
    }

    /** The live monthly order of the rental that shares a day with the stay [start, end), or null. */
    private static JsonObject booked(Store s, String sourceCode, LocalDate start, LocalDate end) {
        for (JsonObject o : s.filter("orders", o -> MONTHLY_ORDER.equals(Store.str(o, "businessType"))
                && sourceCode.equals(Store.str(o, "sourceCode")) && !CANCELLED.equals(Store.str(o, "orderStatus")))) {
            LocalDate from = day(Store.str(o, "startDate"));
            LocalDate to = day(Store.str(o, "endDate"));
            if (from != null && to != null && from.isBefore(end) && start.isBefore(to)) {
                return o;
            }
        }
        return null;
    }

    /** How many rooms of the kind live orders hold on the night. */
    private static int roomsBooked(Store s, String roomCode, LocalDate night) {
        int n = 0;
        for (JsonObject o : s.filter("orders", o -> roomCode.equals(Store.str(o, "roomCode"))
                && !OrderEndpoints.CANCELLED.equals(Store.str(o, "orderStatus")))) {
            LocalDate from = day(Store.str(o, "startDate"));
            LocalDate to = day(Store.str(o, "endDate"));
            if (from != null && to != null && !night.isBefore(from) && night.isBefore(to)) {
                n += o.get("num").getAsInt();
            }
        }
        return n;
    }

    private static double nightPrice(JsonObject room, LocalDate night) {
        int dow = night.getDayOfWeek().getValue();
        return (dow == 5 || dow == 6 ? room.get("weekendPrice") : room.get("roomPrice")).getAsDouble();
    }

    private static String collected(Store s, String userCode, String code) {
        return s.filter("collections", c -> userCode.equals(Store.str(c, "userCode")) && code.equals(Store.str(c, "sourceCode")))
                .isEmpty() ? "449700010002" : "449700010001";
    }

    /** "yyyy-MM-dd" as a day; null when it is none. */
    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** An amount without a needless ".0" ("2800", "2800.5"). */
    private static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
