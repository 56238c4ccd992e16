package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: rent requests (求租). A request
 * ("sourceFinds", by uid, userCode its poster) is posted either in one go with the codes of the
 * request form's options ("defineOptions" of kind sourceFind: place, area, rent, years, rooms and
 * the multiple-choice groups) or in two steps (the place, area, yearly rent in 万 and phone; then
 * years, rooms, people, the options of "deviceOptions" and remarks). Its title (content) is made
 * from what it asks. On the shelf (449700030001) it shows in the square of its city; taken off
 * (449700030002) it leaves the square and the poster's list. Shows, views and contacts are
 * counted on it. Placements bought for a request ("helpFarms": displayLocation, uid) fill the
 * square's urgent grid (449700990022) and its ticker (449700990024).
 * Contacting a poster: by points (the user's availableIntegral; costs in "integralPrices", or the
 * payIntegrals sent; spends kept in "integralSpends"), after which the poster's phone is given as
 * the relay number; or, for landlords, by a direct-connect package (priceType "20" in "prices")
 * and houses pushed with a push package ("21"): packages are bought as main-platform orders
 * (OrderEndpoints) and count once paid; their uses are kept in "exchanges". Collections are "sourceFindCollections",
 * the events the app reports "sourceFindData"; the service prices of a type in "servicePrices".
 */
final class BegRentEndpoints {

    static final String ON_SHELF = "449700030001";
    static final String URGENT = "449700990022";
    static final String CONTACT_PACKAGE = "20";
    static final String PUSH_PACKAGE = "21";

    private BegRentEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // posting and editing a request, the poster's requests (ReleaseRent*, Release_rental_*, MyBegRent)
        h.put("selectDefineList", BegRentEndpoints::selectDefineList);
        h.put("publishSourceFind", BegRentEndpoints::publishSourceFind);
        h.put("sourceFindByUid", BegRentEndpoints::sourceFindByUid);
        h.put("sourceFindByUserCode", BegRentEndpoints::sourceFindByUserCode);
        h.put("offShelf", BegRentEndpoints::offShelf);
        // the square, a request's detail and what is done there
        h.put("sourceFindList", BegRentEndpoints::sourceFindList);
        h.put("systemSelectHelpFarmList", BegRentEndpoints::systemSelectHelpFarmList);
        h.put("sourceFindDetail", BegRentEndpoints::sourceFindDetail);
        h.put("sourceFindByUidAndUserCode", BegRentEndpoints::sourceFindByUidAndUserCode);
        h.put("selectSourceFindInfo", BegRentEndpoints::selectSourceFindInfo);
        h.put("addSourceFindData", BegRentEndpoints::addSourceFindData);
        h.put("addContactNum", BegRentEndpoints::addContactNum);
        h.put("addSourceFindCollection", BegRentEndpoints::addSourceFindCollection);
        h.put("deleteSourceFindCollection", BegRentEndpoints::deleteSourceFindCollection);
        // contacting the poster: points, relay number, packages, pushing houses
        h.put("selectIsPaySource", BegRentEndpoints::selectIsPaySource);
        h.put("useIntegral", BegRentEndpoints::useIntegral);
        Handler phone = h.get("distributionPhone");
        h.put("distributionPhone", (r, s) -> distributionPhone(r, s, phone));
        h.put("exchange", BegRentEndpoints::exchange);
        h.put("sourcePushList", BegRentEndpoints::sourcePushList);
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> createOrder(r, s, order));
        Handler price = h.get("getPrice");
        h.put("getPrice", (r, s) -> getPrice(r, s, price));
        // the user's rent-request orders (BegRentOrderList: list kind 15, the farmer-call-me service)
        OrderEndpoints.LISTS.put("15", new HashSet<>(Collections.singletonList("449700210039")));
        // the platform's check of a listing's papers, paid in points (PublishEndpoints.useIntegral)
        Handler points = h.get("useIntegral");
        h.put("useIntegral", (r, s) -> PublishEndpoints.useIntegral(r, s, points));
        // the home tab's boards (ChoicenessListActivity): the listings placed at a board's display
        // location, of the city (NewHomeBean: {"list"}); requests placed there to the earlier handler
        Handler system = h.get("systemSelectHelpFarmList");
        h.put("systemSelectHelpFarmList", (r, s) -> SearchEndpoints.placements(r, s).isEmpty() ? system.handle(r, s)
                : Reply.ok(boardData(r, s)));
    }

    /** The options of the request form by group (ReleaseRentEntity: {"defineList": [{type, defineList}]}). */
    static Reply selectDefineList(Request r, Store s) {
        JsonArray groups = new JsonArray();
        List<String> types = new ArrayList<>();
        List<JsonObject> options = s.filter("defineOptions", x -> r.param("type").equals(Store.str(x, "kind")));
        for (JsonObject o : options) {
            if (!types.contains(Store.str(o, "type"))) {
                types.add(Store.str(o, "type"));
            }
        }
        for (String type : types) {
            JsonArray list = new JsonArray();
            for (JsonObject o : options) {
                if (type.equals(Store.str(o, "type"))) {
                    JsonObject option = new JsonObject();
                    option.addProperty("defineCode", Store.str(o, "defineCode"));
                    option.addProperty("defineName", Store.str(o, "defineName"));
                    list.add(option);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("type", type);
            group.add("defineList", list);
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("defineList", groups);
        return Reply.ok(data);
    }

    /**
     * Posts a request, or changes the poster's own one (uid): step "1" sets the place, area, rent
     * and phone (and clears the request form's codes of them: it sends none), step "2" the rest;
     * without a step the option codes of the request form are kept
     * and the place, area, rent, years and rooms follow from the options picked
     * (ReleaseRentalInformationBean: {"sourceFindVO": {...}}).
     */
    static Reply publishSourceFind(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject user = s.get("users", "userCode", r.userCode());
        JsonObject old = r.param("uid").isEmpty() ? null : s.get("sourceFinds", "uid", r.param("uid"));
        if (!r.param("uid").isEmpty() && (old == null || !r.userCode().equals(Store.str(old, "userCode")))) {
            return Reply.fail("求租信息不存在");
        }
        JsonObject f = old == null ? new JsonObject() : old;
        String step = r.param("step");
        if ("1".equals(step)) {
            for (String k : new String[]{"provinceCode", "provinceName", "cityCode", "cityName", "districtCode", "districtName",
                    "townCode", "townName", "phone", "address", "areaCode", "priceCode"}) {
                f.addProperty(k, r.param(k));
            }
            f.addProperty("area", (int) number(r.param("area")));
            f.addProperty("price", number(r.param("price")));
        } else if ("2".equals(step)) {
            if (old == null) {
                return Reply.fail("求租信息不存在");
            }
            for (String k : new String[]{"leaseYear", "courtyardMatching", "surroundCondition", "purpose", "remarks"}) {
                f.addProperty(k, r.param(k));
            }
            f.addProperty("roomNumber", (int) number(r.param("roomNumber")));
            f.addProperty("checkinNumber", (int) number(r.param("checkinNumber")));
        } else {
            for (String k : new String[]{"address", "areaCode", "priceCode", "yearCode", "roomCode", "courtyardMatching",
                    "surroundCondition", "purpose"}) {
                f.addProperty(k, r.param(k));
            }
            // the district picked, its city and province; no town
            JsonObject at = s.get("areas", "code", r.param("address"));
            for (String level : new String[]{"district", "city", "province"}) {
                f.addProperty(level + "Code", at == null ? "" : Store.str(at, "code"));
                f.addProperty(level + "Name", at == null ? "" : Store.str(at, "name"));
                at = at == null ? null : s.get("areas", "code", Store.str(at, "parentCode"));
            }
            f.addProperty("townCode", "");
            f.addProperty("townName", "");
            f.addProperty("area", (int) optionValue(s, r.param("areaCode")));
            f.addProperty("price", optionValue(s, r.param("priceCode")));
            f.addProperty("leaseYear", plain(optionValue(s, r.param("yearCode"))));
            f.addProperty("roomNumber", (int) optionValue(s, r.param("roomCode")));
            if (Store.str(f, "phone").isEmpty() && user != null) {
                f.addProperty("phone", Store.str(user, "phone"));
            }
        }
        f.addProperty("content", "求租" + place(s, f) + "院子，宅基地" + areaStr(s, f) + "，年租金" + priceStr(s, f));
        long now = System.currentTimeMillis();
        f.addProperty("updateDate", now);
        JsonObject saved;
        if (old == null) {
            f.addProperty("userCode", r.userCode());
            f.addProperty("status", ON_SHELF);
            f.addProperty("company", "年");
            f.addProperty("isBuy", 0);
            for (String k : new String[]{"exposureNum", "browsingNum", "contactNum"}) {
                f.addProperty(k, 0);
            }
            f.addProperty("createDate", now);
            saved = s.add("sourceFinds", "uid", "R", f);
        } else {
            saved = s.update("sourceFinds", "uid", Store.str(old, "uid"), f);
        }
        JsonObject data = new JsonObject();
        data.add("sourceFindVO", vo(s, saved, r.userCode()));
        return Reply.ok(data);
    }

    /** A request by uid, else the user's newest one, else none (FindByEntity / FindByUidBean: {"sourceFind": {...}}). */
    static Reply sourceFindByUid(Request r, Store s) {
        JsonObject f;
        if (!r.param("uid").isEmpty()) {
            f = s.get("sourceFinds", "uid", r.param("uid"));
            if (f == null) {
                return Reply.fail("求租信息不存在");
            }
        } else {
            List<JsonObject> mine = mine(s, r.userCode());
            f = mine.isEmpty() ? null : mine.get(0);
        }
        JsonObject data = new JsonObject();
        data.add("sourceFind", f == null ? new JsonObject() : vo(s, f, r.userCode()));
        return Reply.ok(data);
    }

    /** One page of the user's requests on the shelf, newest first (MyBegRentBean: {"sourceFindList": [...]}). */
    static Reply sourceFindByUserCode(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("sourceFindList", vos(s, Store.page(mine(s, r.userCode()), r.intParam("pageNo", 1), r.intParam("pageSize", 10)),
                r.userCode()));
        return Reply.ok(data);
    }

    /** Sets the status sent on the user's requests named in uid (comma-separated). */
    static Reply offShelf(Request r, Store s) {
        List<String> uids = Arrays.asList(r.param("uid").split(","));
        for (String uid : uids) {
            JsonObject f = s.get("sourceFinds", "uid", uid);
            if (f == null || !r.userCode().equals(Store.str(f, "userCode"))) {
                return Reply.fail("求租信息不存在");
            }
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("status", r.param("status"));
        for (String uid : uids) {
            s.update("sourceFinds", "uid", uid, changes);
        }
        return result("true");
    }

    /**
     * One page of the city's requests on the shelf, filtered by district, town, keyword and
     * yearly rent, ordered by the sort id (2 newest, 3 oldest, 4 cheapest, 5 dearest; else the
     * urgent ones first, then the newest); each shown counts as one exposure
     * (BegRentSquareBean: {"sourceFindList": [...]}).
     */
    static Reply sourceFindList(Request r, Store s) {
        double from = r.param("startPrice").isEmpty() ? 0 : number(r.param("startPrice"));
        double to = r.param("endPrice").isEmpty() ? Double.MAX_VALUE : number(r.param("endPrice"));
        List<JsonObject> found = s.filter("sourceFinds", f -> ON_SHELF.equals(Store.str(f, "status"))
                && matches(r, f, "cityCode") && matches(r, f, "districtCode") && matches(r, f, "townCode")
                && Store.str(f, "content").contains(r.param("searchKey"))
                && (f.get("price").getAsDouble() > from || from == 0) && f.get("price").getAsDouble() <= to);
        Comparator<JsonObject> newest = Comparator.comparing((JsonObject f) -> f.get("createDate").getAsLong()).reversed();
        Comparator<JsonObject> cheapest = Comparator.comparing((JsonObject f) -> f.get("price").getAsDouble());
        String sort = r.param("sort");
        found.sort("3".equals(sort) ? newest.reversed() : "4".equals(sort) ? cheapest : "5".equals(sort) ? cheapest.reversed()
                : "2".equals(sort) ? newest : Comparator.comparing((JsonObject f) -> !urgent(s, f)).thenComparing(newest));
        List<JsonObject> page = Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10));
        for (JsonObject f : page) {
            count(s, f, "exposureNum");
        }
        JsonObject data = new JsonObject();
        data.add("sourceFindList", vos(s, page, r.userCode()));
        return Reply.ok(data);
    }

    /** The requests placed at displayLocation, in placing order (NewBegRentSquareBean: {"helpFarmList": [{..., sourceFindVO}]}). */
    static Reply systemSelectHelpFarmList(Request r, Store s) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject place : s.filter("helpFarms", x -> r.param("displayLocation").equals(Store.str(x, "displayLocation")))) {
            JsonObject f = s.get("sourceFinds", "uid", Store.str(place, "uid"));
            if (f != null && ON_SHELF.equals(Store.str(f, "status"))) {
                JsonObject entry = place.deepCopy();
                entry.addProperty("name", Store.str(f, "content"));
                entry.add("sourceFindVO", vo(s, f, r.userCode()));
                entries.add(entry);
            }
        }
        JsonObject data = new JsonObject();
        data.add("helpFarmList", Store.array(Store.page(entries, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * A request and, as "you may also like", the other requests of its city; a view by anyone but
     * its poster counts (BegRentSquareBean: {"sourceFind": {...}, "LikeList": [...]}).
     */
    static Reply sourceFindDetail(Request r, Store s) {
        JsonObject f = s.get("sourceFinds", "uid", r.param("uid"));
        if (f == null) {
            return Reply.fail("求租信息不存在");
        }
        String viewer = r.userCode();
        String city = Store.str(f, "cityCode");
        if (!viewer.equals(Store.str(f, "userCode"))) {
            f = count(s, f, "browsingNum");
        }
        List<JsonObject> like = s.filter("sourceFinds", x -> ON_SHELF.equals(Store.str(x, "status"))
                && city.equals(Store.str(x, "cityCode")) && !Store.str(x, "uid").equals(r.param("uid"))
                && !viewer.equals(Store.str(x, "userCode")));
        like.sort(Comparator.comparing((JsonObject x) -> x.get("createDate").getAsLong()).reversed());
        JsonObject data = new JsonObject();
        data.add("sourceFind", vo(s, f, viewer));
        data.add("LikeList", vos(s, Store.page(like, 1, r.intParam("pageSize", 10)), viewer));
        return Reply.ok(data);
    }

    /** A request as its intention bill shows it (SourceFindByEntity: {"sourceFind": {...}}). */
    static Reply sourceFindByUidAndUserCode(Request r, Store s) {
        JsonObject f = s.get("sourceFinds", "uid", r.param("uid"));
        if (f == null) {
            return Reply.fail("求租信息不存在");
        }
        JsonObject data = new JsonObject();
        data.add("sourceFind", vo(s, f, r.userCode()));
        return Reply.ok(data);
    }

    /** How placed requests fared: views got and days since placing ({"sourceFindList": [{proposalContent, days}]}). */
    static Reply selectSourceFindInfo(Request r, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject place : s.list("helpFarms")) {
            JsonObject f = s.get("sourceFinds", "uid", Store.str(place, "uid"));
            JsonObject poster = f == null ? null : s.get("users", "userCode", Store.str(f, "userCode"));
            if (poster != null && !Store.str(f, "uid").equals(r.param("uid"))) {
                JsonObject info = new JsonObject();
                info.addProperty("proposalContent", "客户" + Store.str(poster, "userName").charAt(0) + "**投放求租广场，获得"
                        + f.get("browsingNum").getAsInt() + "个农户浏览");
                info.addProperty("days", (System.currentTimeMillis() - place.get("createDate").getAsLong()) / 86400000L);
                list.add(info);
            }
        }
        JsonObject data = new JsonObject();
        data.add("sourceFindList", list);
        return Reply.ok(data);
    }

    /** Keeps an event the app reports on a request (type: naturalPosition, topSourceFind, urgentRent, phoneNum). */
    static Reply addSourceFindData(Request r, Store s) {
        if (s.get("sourceFinds", "uid", r.param("uid")) == null) {
            return Reply.fail("求租信息不存在");
        }
        JsonObject event = new JsonObject();
        event.addProperty("sourceFindUid", r.param("uid"));
        event.addProperty("type", r.param("type"));
        event.addProperty("userCode", r.userCode());
        event.addProperty("createDate", now());
        s.add("sourceFindData", "id", "E", event);
        return result("true");
    }

    /** Counts a contact made with the request's poster. */
    static Reply addContactNum(Request r, Store s) {
        JsonObject f = s.get("sourceFinds", "uid", r.param("uid"));
        if (f == null) {
            return Reply.fail("求租信息不存在");
        }
        count(s, f, "contactNum");
        return result("true");
    }

    /** Collects a request (AddCollectionEntity: {"success", "collectionCount"}). */
    static Reply addSourceFindCollection(Request r, Store s) {
        String uid = r.param("sourceFindUid");
        if (s.get("sourceFinds", "uid", uid) == null) {
            return Reply.fail("求租信息不存在");
        }
        if (!collected(s, r.param("createBy"), uid)) {
            JsonObject c = new JsonObject();
            c.addProperty("sourceFindUid", uid);
            c.addProperty("createBy", r.param("createBy"));
            c.addProperty("createDate", now());
            s.add("sourceFindCollections", "id", "C", c);
        }
        return collection(s, "true", uid);
    }

    static Reply deleteSourceFindCollection(Request r, Store s) {
        String uid = r.param("sourceFindUid");
        List<JsonObject> mine = s.filter("sourceFindCollections", c -> uid.equals(Store.str(c, "sourceFindUid"))
                && r.param("createBy").equals(Store.str(c, "createBy")));
        for (JsonObject c : mine) {
            s.delete("sourceFindCollections", "id", Store.str(c, "id"));
        }
        return collection(s, String.valueOf(!mine.isEmpty()), uid);
    }

    /** Whether the user may see the poster's number without paying ({"isPaySource": "true" / "false"}). */
    static Reply selectIsPaySource(Request r, Store s) {
        JsonObject f = s.get("sourceFinds", "uid", r.param("relationCode"));
        JsonObject data = new JsonObject();
        data.addProperty("isPaySource", String.valueOf(f != null && paid(s, r.param("userCode"), f)));
        return Reply.ok(data);
    }

    /**
     * Points: the cost of the type (for hotSearch, the options of "hotPrices" named in
     * displayLocations; else payIntegrals when sent, else its price in "integralPrices") against
     * the user's points (their availableIntegral and their paid top-ups); with isPay "true" they are spent (result "success",
     * or "fail" when they fall short), once per relationCode: again, code 3007 (UseIntegralBean).
     */
    static Reply useIntegral(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.param("userCode"));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject price = s.get("integralPrices", "type", r.param("type"));
        if (r.param("payIntegrals").isEmpty() && price == null) {
            return Reply.fail("暂不支持该积分业务");
        }
        double cost = "hotSearch".equals(r.param("type")) ? hotPoints(s, r.param("displayLocations"))
                : r.param("payIntegrals").isEmpty() ? price.get("integral").getAsDouble() : number(r.param("payIntegrals"));
        if (cost < 0) {
            return Reply.fail("所选方案不存在，请重新选择");
        }
        double toppedUp = WalletEndpoints.toppedUp(s, Store.str(user, "userCode"));
        double available = (user.has("availableIntegral") ? user.get("availableIntegral").getAsDouble() : 0) + toppedUp;
        boolean enough = available >= cost;
        JsonObject data = new JsonObject();
        data.addProperty("consumeIntegral", plain(cost));
        data.addProperty("isEnough", String.valueOf(enough));
        if ("true".equals(r.param("isPay"))) {
            String relation = r.param("relationCode");
            if (!relation.isEmpty() && !s.filter("integralSpends", x -> Store.str(user, "userCode").equals(Store.str(x, "userCode"))
                    && relation.equals(Store.str(x, "relationCode"))).isEmpty()) {
                data.addProperty("availableIntegral", available);
                return new Reply(3007, "您已支付过，无需重复支付", data);
            }
            if (enough) {
                available -= cost;
                JsonObject changes = new JsonObject();
                changes.addProperty("availableIntegral", available - toppedUp);
                s.update("users", "userCode", Store.str(user, "userCode"), changes);
                JsonObject spend = new JsonObject();
                for (String k : new String[]{"userCode", "type", "relationCode", "displayLocations"}) {
                    spend.addProperty(k, r.param(k));
                }
                spend.addProperty("integral", cost);
                spend.addProperty("createDate", now());
                s.add("integralSpends", "id", "I", spend);
            }
            data.addProperty("result", enough ? "success" : "fail");
        }
        data.addProperty("availableIntegral", available);
        return Reply.ok(data);
    }

    /** The points of the hot-spot options named (codes joined by "|") in "hotPrices"; -1 when one is not offered. */
    private static double hotPoints(Store s, String codes) {
        double sum = 0;
        for (String code : codes.split("\\|")) {
            JsonObject option = s.get("hotPrices", "code", code);
            if (option == null || !option.has("price")) {
                return -1;
            }
            sum += option.get("price").getAsDouble();
        }
        return sum;
    }

    /**
     * The relay number for a request's poster (type "findSource": code is the request, which the
     * user must have paid for; type "phone": code is the number the user was given); other types
     * go to {@code other} (DistributionPhoneBean: {"result": {...}}).
     */
    static Reply distributionPhone(Request r, Store s, Handler other) {
        String type = r.param("type");
        if (!"findSource".equals(type) && !"phone".equals(type)) {
            return other == null ? Reply.fail("暂不支持该业务") : other.handle(r, s);
        }
        JsonObject f = s.get("sourceFinds", "uid", r.param("code"));
        String number = "phone".equals(type) ? r.param("code") : f != null && paid(s, r.userCode(), f) ? Store.str(f, "phone") : "";
        JsonObject result = new JsonObject();
        result.addProperty("success", String.valueOf(!number.isEmpty()));
        if (number.isEmpty()) {
            result.addProperty("msg", "请先支付后再联系求租者");
        } else {
            JsonObject call = new JsonObject();
            call.addProperty("userCode", r.userCode());
            call.addProperty("sourceCode", r.param("code"));
            call.addProperty("number", number);
            call.addProperty("createDate", now());
            s.add("calls", "uid", "T", call);
            result.addProperty("middleNumber", number);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * A landlord's use of a package on a request: type "3" gets the poster's phone (once per
     * request), type "2" pushes the houses in sourceCodes to it; without uses left, code 4001
     * (ExchangeBeaan: {result, phone, code, msg}).
     */
    static Reply exchange(Request r, Store s) {
        JsonObject f = s.get("sourceFinds", "uid", r.param("sourceFindUid"));
        if (f == null) {
            return Reply.fail("求租信息不存在");
        }
        String user = r.param("userCode");
        String type = r.param("type");
        List<String> houses = "2".equals(type) ? Arrays.asList(r.param("sourceCodes").split(",")) : Arrays.asList("");
        JsonObject data = new JsonObject();
        if (!("3".equals(type) && exchanged(s, user, f))) {
            if (uses(s, user, "3".equals(type) ? CONTACT_PACKAGE : PUSH_PACKAGE) < houses.size()) {
                data.addProperty("result", "false");
                data.addProperty("code", "4001");
                data.addProperty("msg", "3".equals(type) ? "直连包次数不足，请购买直连包" : "推送包次数不足，请购买推送包");
                return Reply.ok(data);
            }
            for (String house : houses) {
                JsonObject use = new JsonObject();
                use.addProperty("userCode", user);
                use.addProperty("type", type);
                use.addProperty("sourceFindUid", Store.str(f, "uid"));
                use.addProperty("sourceCode", house);
                use.addProperty("createDate", now());
                s.add("exchanges", "id", "X", use);
            }
        }
        data.addProperty("result", "true");
        if ("3".equals(type)) {
            data.addProperty("phone", Store.str(f, "phone"));
        }
        return Reply.ok(data);
    }

    /**
     * The push uses left and the user's houses that may be pushed: those whose detail names them as
     * landlord and those they published (SourcePushListBean: {"sourcePush": {available, sourceList}}).
     */
    static Reply sourcePushList(Request r, Store s) {
        List<JsonObject> mine = PromoteEndpoints.listings(s, r.param("userCode"));
        JsonArray houses = new JsonArray();
        for (JsonObject x : mine) {
            JsonObject house = new JsonObject();
            for (String k : new String[]{"sourceCode", "mainPic", "price"}) {
                house.add(k, x.get(k));
            }
            houses.add(house);
        }
        JsonObject push = new JsonObject();
        push.addProperty("available", uses(s, r.param("userCode"), PUSH_PACKAGE));
        push.add("sourceList", houses);
        JsonObject data = new JsonObject();
        data.add("sourcePush", push);
        return Reply.ok(data);
    }

    /** An unpaid order for a direct-connect or push package (MyWantTobeHotCreateOrder: {"order": {...}}); others to {@code other}. */
    static Reply createOrder(Request r, Store s, Handler other) {
        JsonObject bag = s.get("prices", "code", r.param("businessType"));
        String kind = bag == null ? "" : Store.str(bag, "priceType");
        if (!CONTACT_PACKAGE.equals(kind) && !PUSH_PACKAGE.equals(kind)) {
            return other == null ? Reply.fail("暂不支持该业务") : other.handle(r, s);
        }
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject item = new JsonObject();
        item.addProperty("sourceName", Store.str(bag, "type"));
        JsonObject fields = new JsonObject();
        fields.addProperty("number", bag.get("count").getAsInt());
        fields.addProperty("price", number(Store.str(bag, "price")));
        fields.addProperty("payPrice", number(Store.str(bag, "price")));
        JsonObject data = new JsonObject();
        data.add("order", OrderEndpoints.save(s, r.userCode(), Store.str(bag, "code"), item, fields));
        return Reply.ok(data);
    }

    /** The service prices of a type kept in "servicePrices" (MyWantToBeHotBean: {"obj": {...}}); other types to {@code other}. */
    static Reply getPrice(Request r, Store s, Handler other) {
        JsonObject prices = s.get("servicePrices", "priceType", r.param("type"));
        if (prices == null) {
            return other == null ? Reply.fail("暂无价格") : other.handle(r, s);
        }
        prices.remove("priceType");
        JsonObject data = new JsonObject();
        data.add("obj", prices);
        return Reply.ok(data);
    }

    /** A farmer-call-me order's row in the user's orders (BegRentOrderListBean: the request it is for as "sourceFindVO"). */
    static void orderRow(Store s, JsonObject order, String viewer) {
        JsonObject f = s.get("sourceFinds", "uid", Store.str(order, "sourceCode"));
        if (f != null && "449700210039".equals(Store.str(order, "businessType"))) {
            order.add("sourceFindVO", vo(s, f, viewer));
        }
    }

    /** A request as the beans read it: what it asks in words and lists, and what the viewer may see of it. */
    private static JsonObject vo(Store s, JsonObject f, String viewer) {
        JsonObject v = f.deepCopy();
        JsonObject poster = s.get("users", "userCode", Store.str(f, "userCode"));
        v.addProperty("userName", poster == null ? "" : Store.str(poster, "userName"));
        v.addProperty("sourceFindUrl", poster == null ? "" : Store.str(poster, "headPic"));
        v.addProperty("addressStr", place(s, f));
        v.addProperty("areaStr", areaStr(s, f));
        v.addProperty("priceStr", priceStr(s, f));
        v.addProperty("yearStr", Store.str(f, "yearCode").isEmpty() ? unit(Store.str(f, "leaseYear"), "年") : optionName(s, Store.str(f, "yearCode")));
        v.addProperty("roomStr", Store.str(f, "roomCode").isEmpty() ? unit(Store.str(f, "roomNumber"), "间") : optionName(s, Store.str(f, "roomCode")));
        v.add("purposeList", options(s, Store.str(f, "purpose")));
        v.add("courtyardMatchingList", options(s, Store.str(f, "courtyardMatching")));
        v.add("surroundConditionList", options(s, Store.str(f, "surroundCondition")));
        boolean call = viewer.equals(Store.str(f, "userCode")) || exchanged(s, viewer, f);
        v.addProperty("call", String.valueOf(call));
        v.addProperty("isPaySourceFind", paid(s, viewer, f) ? "true" : "否");
        String phone = Store.str(f, "phone");
        v.addProperty("phone", call || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
        v.addProperty("isCollect", String.valueOf(collected(s, viewer, Store.str(f, "uid"))));
        v.addProperty("isActivity", String.valueOf(urgent(s, f)));
        v.addProperty("shareUrl", "{base}sourceFind?uid=" + Store.str(f, "uid"));
        v.addProperty("remarks", Store.str(f, "remarks"));
        JsonObject intention = new JsonObject();
        if (f.has("area") && f.get("area").getAsInt() > 0) {
            intention.addProperty("district", place(s, f));
            intention.addProperty("price", priceStr(s, f));
            intention.addProperty("area", areaStr(s, f));
        }
        v.add("intentionMap", intention);
        return v;
    }

    private static JsonArray vos(Store s, List<JsonObject> fs, String viewer) {
        JsonArray a = new JsonArray();
        for (JsonObject f : fs) {
            a.add(vo(s, f, viewer));
        }
        return a;
    }

    /** The user's requests on the shelf, newest first. */
    private static List<JsonObject> mine(Store s, String user) {
        List<JsonObject> mine = s.filter("sourceFinds", f -> !user.isEmpty() && user.equals(Store.str(f, "userCode"))
                && ON_SHELF.equals(Store.str(f, "status")));
        mine.sort(Comparator.comparing((JsonObject f) -> f.get("createDate").getAsLong()).reversed());
        return mine;
    }

    private static String place(Store s, JsonObject f) {
        return Store.str(f, "address").isEmpty() ? Store.str(f, "districtName") + Store.str(f, "townName")
                : optionName(s, Store.str(f, "address"));
    }

    private static String areaStr(Store s, JsonObject f) {
        return Store.str(f, "areaCode").isEmpty() ? unit(Store.str(f, "area"), "㎡") : optionName(s, Store.str(f, "areaCode"));
    }

    private static String priceStr(Store s, JsonObject f) {
        return Store.str(f, "priceCode").isEmpty() ? unit(plain(number(Store.str(f, "price"))), "万") : optionName(s, Store.str(f, "priceCode"));
    }

    /** The value with its unit; "" for none. */
    private static String unit(String value, String unit) {
        return value.isEmpty() || "0".equals(value) ? "" : value + unit;
    }

    /** The name of an option of the request form, or of a place by its code. */
    private static String optionName(Store s, String code) {
        JsonObject o = s.get("defineOptions", "defineCode", code);
        JsonObject area = o == null ? s.get("areas", "code", code) : null;
        return o != null ? Store.str(o, "defineName") : area != null ? Store.str(area, "name") : "";
    }

    private static double optionValue(Store s, String code) {
        JsonObject o = s.get("defineOptions", "defineCode", code);
        return o == null ? 0 : number(Store.str(o, "value"));
    }

    /** The options named by codes ("|" or "," between them), from the request form's or the devices' (deviceCode, deviceName, type, pic). */
    static JsonArray options(Store s, String codes) {
        JsonArray list = new JsonArray();
        for (String code : codes.split("[|,]")) {
            JsonObject define = s.get("defineOptions", "defineCode", code);
            JsonObject device = define == null ? s.get("deviceOptions", "code", code) : null;
            if (define != null || device != null) {
                JsonObject o = new JsonObject();
                o.addProperty("deviceCode", code);
                o.addProperty("deviceName", define != null ? Store.str(define, "defineName") : Store.str(device, "name"));
                o.addProperty("type", Store.str(define != null ? define : device, "type"));
                o.addProperty("pic", "");
                list.add(o);
            }
        }
        return list;
    }

    private static boolean matches(Request r, JsonObject f, String field) {
        return r.param(field).isEmpty() || r.param(field).equals(Store.str(f, field));
    }

    private static boolean urgent(Store s, JsonObject f) {
        return !s.filter("helpFarms", x -> URGENT.equals(Store.str(x, "displayLocation"))
                && Store.str(f, "uid").equals(Store.str(x, "uid"))).isEmpty();
    }

    /** Whether the user posted the request or has paid points for its number. */
    private static boolean paid(Store s, String user, JsonObject f) {
        return user.equals(Store.str(f, "userCode")) || !s.filter("integralSpends", x -> user.equals(Store.str(x, "userCode"))
                && Store.str(f, "uid").equals(Store.str(x, "relationCode"))).isEmpty();
    }

    private static boolean exchanged(Store s, String user, JsonObject f) {
        return !s.filter("exchanges", x -> user.equals(Store.str(x, "userCode")) && "3".equals(Store.str(x, "type"))
                && Store.str(f, "uid").equals(Store.str(x, "sourceFindUid"))).isEmpty();
    }

    private static boolean collected(Store s, String user, String uid) {
        return !s.filter("sourceFindCollections", c -> user.equals(Store.str(c, "createBy"))
                && uid.equals(Store.str(c, "sourceFindUid"))).isEmpty();
    }

    /** Uses left of the user's paid packages of a price type (exchange type 3 for direct-connect, 2 for push). */
    private static int uses(Store s, String user, String priceType) {
        int bought = 0;
        for (JsonObject o : s.filter("orders", o -> user.equals(Store.str(o, "userCode"))
                && (OrderEndpoints.PAID.equals(Store.str(o, "orderStatus")) || PublishEndpoints.PAID.equals(Store.str(o, "orderStatus"))))) {
            JsonObject bag = s.get("prices", "code", Store.str(o, "businessType"));
            if (bag != null && priceType.equals(Store.str(bag, "priceType"))) {
                bought += bag.get("count").getAsInt();
            }
        }
        String type = CONTACT_PACKAGE.equals(priceType) ? "3" : "2";
        return bought - s.filter("exchanges", x -> user.equals(Store.str(x, "userCode")) && type.equals(Store.str(x, "type"))).size();
    }

    private static JsonObject count(Store s, JsonObject f, String field) {
        JsonObject changes = new JsonObject();
        changes.addProperty(field, f.get(field).getAsInt() + 1);
        return s.update("sourceFinds", "uid", Store.str(f, "uid"), changes);
    }

    private static Reply collection(Store s, String success, String uid) {
        JsonObject data = new JsonObject();
        data.addProperty("success", success);
        data.addProperty("collectionCount", s.filter("sourceFindCollections", c -> uid.equals(Store.str(c, "sourceFindUid"))).size());
        return Reply.ok(data);
    }

    private static Reply result(String value) {
        JsonObject data = new JsonObject();
        data.addProperty("result", value);
        return Reply.ok(data);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number as text without a needless ".0" (2.0 → "2", 2.5 → "2.5"). */
    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The listings placed at the board's display location, of the city (NewHomeBean: {"list"}). */
    private static JsonObject boardData(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("list", Store.array(SearchEndpoints.rows(SearchEndpoints.placed(r, s))));
        return data;
    }
}
