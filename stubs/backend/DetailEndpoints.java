package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: a house's detail and what hangs off it.
 * The detail of a listing is its "sources" record joined with its "sourceDetails" record
 * (pictures, introduction, village, landlord, rooms, devices, the tagsNew that picks its detail
 * screen), with whether the user collected it, the other listings of its city, its landlord and
 * its reviews. The user's collections ("collections"), views ("browsings"), shares
 * ("shareRecords") and calls ("calls") are kept; reviews and the agents' remarks after a viewing
 * are "sourceEvaluates", the guest book "guestBook", error reports "sourceErrors", appeals
 * "appeals" (against a listing, a monthly rental or a design of the design section). A call gets
 * the landlord's own phone as its relay number (no relay service here). What else a user collects
 * (a landlord, a designer, a design, a village, a monthly rental) is a "collections" record that
 * names it by relateCode and collectionType.
 */
final class DetailEndpoints {

    /** The kinds of what relateCode names (collectionType), each with the records it is one of and their key. */
    private static final String[][] KINDS = {{"source", "sources", "sourceCode"}, {"source", "monthlySources", "sourceCode"},
            {"landlord", "users", "userCode"}, {"designer", "hjzDesigners", "uid"}, {"superiorDesign", "hjzModelRooms", "uid"},
            {"country", "countries", "countryCode"}};

    private DetailEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // the detail screens (HouseDetailBean, HouseDetailBean1/2: {"source": {...}}; SourceWrapper)
        h.put("selectSourceDetail", DetailEndpoints::selectSourceDetail);
        h.put("getFarmDetail", DetailEndpoints::getFarmDetail);
        h.put("selectSourceCustomized", DetailEndpoints::selectSourceCustomized);
        h.put("findAllCountryAroundRecord", DetailEndpoints::findAllCountryAroundRecord);
        h.put("findCountryAroundRecord", DetailEndpoints::findAllCountryAroundRecord);
        h.put("addDataBrowsing", DetailEndpoints::addDataBrowsing);
        h.put("selectQuestionList", DetailEndpoints::selectQuestionList);
        h.put("isAttestation", DetailEndpoints::isAttestation);
        h.put("cancelLimitSee", DetailEndpoints::cancelLimitSee);
        // collect, call, share
        h.put("addCollect", DetailEndpoints::addCollect);
        h.put("deleteCollect", DetailEndpoints::deleteCollect);
        h.put("isCollect", DetailEndpoints::isCollect);
        h.put("contactCustomerService", DetailEndpoints::contactCustomerService);
        h.put("distributionPhone", DetailEndpoints::distributionPhone);
        h.put("callTheLandlord", DetailEndpoints::callTheLandlord);
        h.put("addShareRecord", DetailEndpoints::addShareRecord);
        // a landlord's page: the landlord and their listings (LandLordHomepageActivity1), or their monthly rentals
        // (LandLordHomepageActivity)
        h.put("sourceLandlord", DetailEndpoints::sourceLandlord);
        h.put("userLandlordHomepage", DetailEndpoints::userLandlordHomepage);
        // reviews, guest book, error reports, appeals
        h.put("selectOrderEvaluates", DetailEndpoints::selectOrderEvaluates);
        h.put("addSourceEvaluate", DetailEndpoints::addSourceEvaluate);
        h.put("queryGuestBook", DetailEndpoints::queryGuestBook);
        h.put("addReply", DetailEndpoints::addReply);
        h.put("saveOrUpdateSourceError", DetailEndpoints::saveOrUpdateSourceError);
        h.put("saveUserAppeal", DetailEndpoints::saveUserAppeal);
        // a housing estate ("estates"): its detail, its listings, the estates nearest it (AHousingEstateActivity)
        h.put("findEstateDetail", DetailEndpoints::findEstateDetail);
        h.put("findEstateSourceList", DetailEndpoints::findEstateSourceList);
        h.put("findNearEstateList", DetailEndpoints::findNearEstateList);
    }

    /** The estate with its number of listings and whether the user collected it (AHousingEstateBean: {"estate": {...}}). */
    static Reply findEstateDetail(Request r, Store s) {
        JsonObject estate = s.get("estates", "estateCode", r.param("estateCode"));
        if (estate == null) {
            return Reply.fail("小区不存在");
        }
        estate.addProperty("sourceNum", estateSources(s, Store.str(estate, "estateCode")).size());
        estate.addProperty("isCollection", collected(s, r.userCode(), Store.str(estate, "estateCode")) ? "449700010001" : "449700010002");
        JsonObject data = new JsonObject();
        data.add("estate", estate);
        return Reply.ok(data);
    }

    /** A page of the estate's listings (EstateRimBean1: {"list": [{sourceCode, sourceType, sourceName, mainPic, features, ...}]}). */
    static Reply findEstateSourceList(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(estateSources(s, r.param("estateCode")), r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * The other estates, nearest first, with their number of listings, their listings' average
     * price and their distance in metres (EstateRimBean2: {"list": [...]}).
     */
    static Reply findNearEstateList(Request r, Store s) {
        JsonObject estate = s.get("estates", "estateCode", r.param("estateCode"));
        if (estate == null) {
            return Reply.fail("小区不存在");
        }
        List<JsonObject> near = s.filter("estates", e -> !Store.str(e, "estateCode").equals(Store.str(estate, "estateCode")));
        for (JsonObject e : near) {
            List<JsonObject> sources = estateSources(s, Store.str(e, "estateCode"));
            e.addProperty("sourceNum", sources.size());
            e.addProperty("avgPrice", sources.stream().mapToDouble(x -> x.get("price").getAsDouble()).average().orElse(0));
            e.addProperty("distance", Math.round(metres(Store.str(estate, "location"), Store.str(e, "location"))));
        }
        near.sort(Comparator.comparing((JsonObject e) -> e.get("distance").getAsLong()));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(near));
        return Reply.ok(data);
    }

    private static List<JsonObject> estateSources(Store s, String estateCode) {
        return s.filter("monthlySources", x -> !estateCode.isEmpty() && estateCode.equals(Store.str(x, "estateCode")));
    }

    /** The distance between two "longitude,latitude" points, in metres. */
    private static double metres(String from, String to) {
        String[] a = from.split(",");
        String[] b = to.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(a[1]));
        double lat2 = Math.toRadians(Double.parseDouble(b[1]));
        double dLng = Math.toRadians(Double.parseDouble(b[0]) - Double.parseDouble(a[0]));
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The listing's detail ({"source": {...}}), as the detail screens parse it. */
    static Reply selectSourceDetail(Request r, Store s) {
        JsonObject source = detail(s, r.param("sourceCode"), r.userCode());
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        devices(s, source);
        // its own and its similar houses' labels ","-joined, as its screens split them (a house published in the app keeps them "|"-joined)
        SearchEndpoints.labelsJoinedBy(source, ',');
        source.add("similarDataSource", similar(s, source, r.userCode()));
        source.getAsJsonArray("similarDataSource").forEach(x -> SearchEndpoints.labelsJoinedBy(x.getAsJsonObject(), ','));
        JsonObject landlord = s.get("users", "userCode", Store.str(source, "landlordCode"));
        if (landlord != null) {
            landlord.remove("password");
            JsonArray theirs = new JsonArray();
            for (JsonObject own : landlordSources(s, Store.str(landlord, "userCode"))) {
                JsonObject listed = summary(s, own, r.userCode());
                // the landlord's listings carry their date as a time in milliseconds
                listed.addProperty("createDate", millis(Store.str(own, "createDate")));
                theirs.add(listed);
            }
            landlord.addProperty("sourceNum", theirs.size());
            landlord.add("sourceListVOList", theirs);
            source.add("landlord", landlord);
        }
        source.add("sourceEvaluate", evaluateSummary(s, Store.str(source, "sourceCode")));
        JsonObject data = new JsonObject();
        data.add("source", source);
        return Reply.ok(data);
    }

    /**
     * The listing's detail as the farm pages parse it (SourceWrapper: {"source": SourceDetailVO}):
     * with its collection count, the reviews and agents' remarks, the other listings of its city,
     * the appraisal report on sale for it, its landlord and the user's deal on it (LeaseEndpoints.deal);
     * a 自营 listing's look is counted (seen).
     */
    static Reply getFarmDetail(Request r, Store s) {
        String code = r.param("sourceCode");
        JsonObject source = detail(s, code, r.userCode());
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        if ("自营".equals(Store.str(source, "authenticationStatus"))) {
            seen(s, r.userCode(), code);
        }
        LeaseEndpoints.deal(s, r.userCode(), source);
        // its uses (useCondition) by their dictionary names, as the pages print them (the draft keeps the codes)
        List<String> uses = new ArrayList<>();
        for (String use : Store.str(source, "useCondition").split("\\|")) {
            JsonObject entry = s.get("deviceOptions", "code", use);
            uses.add(entry == null ? use : Store.str(entry, "name"));
        }
        source.addProperty("useCondition", String.join("|", uses));
        SearchEndpoints.labelsJoinedBy(source, '|'); // the pages and the 看房 form split them at "|"
        devices(s, source);
        source.addProperty("collectionNum", s.filter("collections", c -> code.equals(Store.str(c, "sourceCode"))).size());
        List<JsonObject> evaluates = s.filter("sourceEvaluates", e -> code.equals(Store.str(e, "sourceCode")));
        evaluates.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "createDate")).reversed());
        for (JsonObject e : evaluates) {
            if (e.has("avgWillingness")) {
                e.addProperty("housingStar", String.valueOf(e.get("avgWillingness").getAsDouble()));
            }
        }
        source.add("orderEvaluates", Store.array(evaluates));
        source.add("similarSources", similar(s, source, r.userCode()));
        // their labels "|"-joined on these copies, as OtherHouseAdapter and HotelSourceDetailActivity's slider split them
        source.getAsJsonArray("similarSources").forEach(x -> SearchEndpoints.labelsJoinedBy(x.getAsJsonObject(), '|'));
        source.add("similarDataSource", source.get("similarSources")); // as SourceDetailActivity's bean reads them
        // the yard appreciations ("buildings") that show this listing, by their first picture
        JsonArray builds = new JsonArray();
        for (JsonObject b : s.filter("buildings", x -> x.has("sourceCodes") && x.getAsJsonArray("sourceCodes").contains(new com.google.gson.JsonPrimitive(code)))) {
            JsonObject build = new JsonObject();
            build.addProperty("code", Store.str(b, "code"));
            build.addProperty("name", Store.str(b, "name"));
            build.addProperty("mainPic", Store.str(b, "mainPic").split("\\|")[0]);
            builds.add(build);
        }
        source.add("buildVOList", builds);
        source.add("sourceReportVO", CrowdEndpoints.report(s, source, code, Store.str(source, "sourceName") + "评估报告", source));
        // the landlord: named; the number once the user holds a paid order for it (449700420001, else 449700420002),
        // or where the listing charges nothing for it
        List<JsonObject> bought = s.filter("orders", o -> OrderEndpoints.LANDLORD_INFO.equals(Store.str(o, "businessType"))
                && code.equals(Store.str(o, "sourceCode")) && r.userCode().equals(Store.str(o, "userCode"))
                && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus")));
        JsonObject link = LeaseEndpoints.source(s, code);
        source.addProperty("isBuySourceTel", bought.isEmpty() ? "449700420002" : "449700420001");
        source.addProperty("buySourceTelOrderCode", bought.isEmpty() ? "" : Store.str(bought.get(0), "orderCode"));
        source.addProperty("linkMan", Store.str(link, "linkMan"));
        source.addProperty("linkPhone", bought.isEmpty() && "否".equals(OrderEndpoints.paySource(s, source))
                ? null : Store.str(link, "phone"));
        JsonObject data = new JsonObject();
        data.add("source", source);
        return Reply.ok(data);
    }

    /** Names the listing's facilities (deviceCodes) by their dictionary entries, where it lists none of its own. */
    private static void devices(Store s, JsonObject source) {
        JsonArray devices = BegRentEndpoints.options(s, Store.str(source, "deviceCodes"));
        if (!source.has("devices") && devices.size() > 0) {
            source.add("devices", devices);
        }
    }

    /**
     * Counts a look at a 自营 listing when its detail is served, as its screen (DetailSourceZYActivity)
     * posts no browsing record: unless the user posted one for it in the last ten seconds (the screen
     * that opened the detail counted that look).
     */
    private static void seen(Store s, String user, String code) {
        long since = System.currentTimeMillis() - 10000;
        if (s.filter("browsings", b -> user.equals(Store.str(b, "userCode")) && code.equals(Store.str(b, "sourceCode"))
                && !b.has("served") && millis(Store.str(b, "createDate")) >= since).isEmpty()) {
            JsonObject view = view(code, "naturalPosition", user);
            view.addProperty("served", true);
            s.add("browsings", "uid", "B", view);
        }
    }

    /** One room type of a customized listing ({"sourceCustomized": {...}}). */
    static Reply selectSourceCustomized(Request r, Store s) {
        JsonObject source = detail(s, r.param("sourceCode"), r.userCode());
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        String room = r.param("roomCode");
        JsonObject found = null;
        for (JsonElement e : rooms(source)) {
            if (found == null || room.equals(Store.str(e.getAsJsonObject(), "roomCode"))) {
                found = e.getAsJsonObject();
            }
        }
        if (found == null) {
            return Reply.fail("暂无户型");
        }
        found.addProperty("sourceName", Store.str(source, "sourceName"));
        JsonObject data = new JsonObject();
        data.add("sourceCustomized", found);
        return Reply.ok(data);
    }

    /** The places around the listing's village, of one kind when "deviceType" is sent ({"list": [...]}). */
    static Reply findAllCountryAroundRecord(Request r, Store s) {
        String country = r.param("countryCode");
        String type = r.param("deviceType");
        List<JsonObject> around = s.filter("countryArounds", x -> country.equals(Store.str(x, "countryCode"))
                && (type.isEmpty() || type.equals(Store.str(x, "deviceType"))));
        around.sort(Comparator.comparingInt(x -> x.get("distance").getAsInt()));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(around));
        return Reply.ok(data);
    }

    /** Notes that the user (or a guest) looked at the listing, and how ("type"). */
    static Reply addDataBrowsing(Request r, Store s) {
        s.add("browsings", "uid", "B", view(r.param("sourceCode"), r.param("type"), r.userCode()));
        return success("true");
    }

    /** A look at the listing by the user (or a guest), and how ("type"), as "browsings" keeps it. */
    private static JsonObject view(String code, String type, String user) {
        JsonObject view = new JsonObject();
        view.addProperty("sourceCode", code);
        view.addProperty("type", type);
        view.addProperty("userCode", user);
        view.addProperty("createDate", now());
        return view;
    }

    /**
     * One page of the questions asked about the listing, newest first (AskListEntity: {"list":
     * [...]}; no list when none was asked, as the detail pages read its first entry when present).
     */
    static Reply selectQuestionList(Request r, Store s) {
        String code = r.param("sourceCode");
        List<JsonObject> asked = s.filter("questions", q -> code.equals(Store.str(q, "sourceCode")));
        asked.sort(Comparator.comparing((JsonObject q) -> Store.str(q, "createDate")).reversed());
        JsonObject data = new JsonObject();
        if (!asked.isEmpty()) {
            data.add("list", Store.array(Store.page(asked, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        }
        return Reply.ok(data);
    }

    /** Whether the user may browse freely ({"success": "false"} for a user whose browsing is limited). */
    static Reply isAttestation(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        return success(String.valueOf(user == null || !"true".equals(Store.str(user, "browseLimited"))));
    }

    /** Lifts the user's browsing limit. */
    static Reply cancelLimitSee(Request r, Store s) {
        JsonObject lifted = new JsonObject();
        lifted.addProperty("browseLimited", "false");
        return success(String.valueOf(s.update("users", "userCode", r.userCode(), lifted) != null));
    }

    static Reply addCollect(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (!r.param("relateCode").isEmpty()) {
            return collectRelated(r, s, true);
        }
        String code = r.param("sourceCode");
        if (s.get("sources", "sourceCode", code) == null) {
            return Reply.fail("房源不存在");
        }
        if (!collected(s, r.userCode(), code)) {
            JsonObject c = new JsonObject();
            c.addProperty("userCode", r.userCode());
            c.addProperty("sourceCode", code);
            c.addProperty("sourceType", r.param("sourceType"));
            c.addProperty("createDate", now());
            s.add("collections", "uid", "C", c);
            follow(s, code, 1);
        }
        return done();
    }

    static Reply deleteCollect(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (!r.param("relateCode").isEmpty()) {
            return collectRelated(r, s, false);
        }
        for (JsonObject c : s.filter("collections", x -> r.userCode().equals(Store.str(x, "userCode"))
                && r.param("sourceCode").equals(Store.str(x, "sourceCode")))) {
            s.delete("collections", "uid", Store.str(c, "uid"));
            follow(s, r.param("sourceCode"), -1);
        }
        return done();
    }

    /**
     * Collects (or takes back) what relateCode names, of the kind collectionType: a listing or
     * monthly rental ("source", kept with its sourceCode as the house lists read it), a landlord, a
     * designer, a design of the design section ("superiorDesign") or a village (answered as done()).
     */
    private static Reply collectRelated(Request r, Store s, boolean add) {
        String code = r.param("relateCode");
        String type = r.param("collectionType");
        boolean known = false;
        for (String[] kind : KINDS) {
            known |= kind[0].equals(type) && s.get(kind[1], kind[2], code) != null;
        }
        if (add && !known) {
            return Reply.fail("收藏的内容不存在");
        }
        List<JsonObject> mine = related(s, r.userCode(), type, code);
        if (add && mine.isEmpty()) {
            JsonObject c = new JsonObject();
            c.addProperty("userCode", r.userCode());
            c.addProperty("relateCode", code);
            c.addProperty("collectionType", type);
            if (type.equals("source")) {
                c.addProperty("sourceCode", code);
                follow(s, code, 1);
            }
            c.addProperty("createDate", now());
            s.add("collections", "uid", "C", c);
        }
        for (JsonObject c : add ? new ArrayList<JsonObject>() : mine) {
            s.delete("collections", "uid", Store.str(c, "uid"));
            follow(s, Store.str(c, "sourceCode"), -1);
        }
        return done();
    }

    /**
     * A collect or take-back done, in both shapes the callers read: AddCollectionEntity's
     * {"success": "true"} and AddCollectionEntity1's {"result": {"isCollection": true}}.
     */
    private static Reply done() {
        JsonObject result = new JsonObject();
        result.addProperty("isCollection", true);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        data.add("result", result);
        return Reply.ok(data);
    }

    /** Adds n to the followers of the listing with the code (its label block's attentionNum, as its rows and its page read it). */
    private static void follow(Store s, String code, int n) {
        JsonObject x = s.get("sources", "sourceCode", code);
        if (x != null) {
            JsonObject labels = x.get("sourceLabelsVO") instanceof JsonObject ? x.getAsJsonObject("sourceLabelsVO") : new JsonObject();
            labels.addProperty("attentionNum", (labels.has("attentionNum") ? labels.get("attentionNum").getAsInt() : 0) + n);
            JsonObject change = new JsonObject();
            change.add("sourceLabelsVO", labels);
            s.update("sources", "sourceCode", code, change);
        }
    }

    /** The user's collections of the kind that name the code. */
    private static List<JsonObject> related(Store s, String userCode, String type, String code) {
        return s.filter("collections", c -> !userCode.isEmpty() && userCode.equals(Store.str(c, "userCode"))
                && type.equals(Store.str(c, "collectionType")) && code.equals(Store.str(c, "relateCode")));
    }

    static Reply isCollect(Request r, Store s) {
        return success(String.valueOf(collected(s, r.userCode(), r.param("sourceCode"))));
    }

    /**
     * The platform's service line for the listing (DistributionPhoneBean: {"result": {...}}): the one its
     * record names, else the one the listings' records that name one carry.
     */
    static Reply contactCustomerService(Request r, Store s) {
        JsonObject source = detail(s, r.param("sourceCode"), r.userCode());
        return call(s, r, r.param("sourceCode"), source == null ? "" : servicePhone(s, source));
    }

    /** The service line the record names, else the one the listings' records that name one carry (the platform's). */
    static String servicePhone(Store s, JsonObject record) {
        JsonObject named = record != null && record.has("customServicePhone") ? record
                : s.filter("sourceDetails", d -> d.has("customServicePhone")).stream().findFirst().orElse(new JsonObject());
        return Store.str(named, "customServicePhone");
    }

    /**
     * The landlord's number for the listing ("code", or "sourceCode": its landlord's, else the one it was
     * published with), or of the landlord named (answerUserCode, from a landlord's page; landlordUserCode, from a
     * monthly rental's order). A deal's call (type
     * leaseSource) names the order that bought the landlord's number instead (the deal's buySourceTel): its
     * listing is the order's.
     */
    static Reply distributionPhone(Request r, Store s) {
        JsonObject answering = s.get("users", "userCode", r.param(r.params.has("answerUserCode") ? "answerUserCode" : "landlordUserCode"));
        if (answering != null) {
            return call(s, r, "", Store.str(answering, "phone"));
        }
        String code = r.param("code").isEmpty() ? r.param("sourceCode") : r.param("code");
        JsonObject bought = s.get("orders", "orderCode", code);
        if (bought != null && "leaseSource".equals(r.param("type"))) {
            code = Store.str(bought, "sourceCode");
        }
        JsonObject source = LeaseEndpoints.source(s, code);
        return call(s, r, code, source == null ? "" : Store.str(source, "phone"));
    }

    /** Notes that the user called the landlord about a paid contact (its "orderCode"). */
    static Reply callTheLandlord(Request r, Store s) {
        JsonObject call = new JsonObject();
        call.addProperty("userCode", r.userCode());
        call.addProperty("orderCode", r.param("orderCode"));
        call.addProperty("createDate", now());
        s.add("calls", "uid", "T", call);
        return success("true");
    }

    private static Reply call(Store s, Request r, String code, String number) {
        JsonObject result = new JsonObject();
        if (number.isEmpty()) {
            result.addProperty("success", "false");
            result.addProperty("msg", "暂无联系电话");
        } else {
            JsonObject call = new JsonObject();
            call.addProperty("userCode", r.userCode());
            call.addProperty("sourceCode", code);
            call.addProperty("number", number);
            call.addProperty("createDate", now());
            s.add("calls", "uid", "T", call);
            result.addProperty("success", "true");
            result.addProperty("middleNumber", number);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    static Reply addShareRecord(Request r, Store s) {
        JsonObject share = new JsonObject();
        share.addProperty("code", r.param("code"));
        share.addProperty("type", r.param("type"));
        share.addProperty("userCode", r.userCode());
        share.addProperty("createDate", now());
        s.add("shareRecords", "uid", "S", share);
        return success("true");
    }

    /** The agents' remarks after viewings of the listing, newest first (AllCommentsBean: {"result": [...]}). */
    static Reply selectOrderEvaluates(Request r, Store s) {
        String code = r.param("sourceCode");
        List<JsonObject> remarks = s.filter("sourceEvaluates", e -> code.equals(Store.str(e, "sourceCode"))
                && !Store.str(e, "agentToHousingRemarks").isEmpty());
        remarks.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "createDate")).reversed());
        JsonObject data = new JsonObject();
        data.add("result", Store.array(Store.page(remarks, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * The reviews of a listing (NzEvaluateBean: {"result": {score, allEvaluateNum, lable,
     * evaluateList}}): the average of each aspect and overall, how often each label was given,
     * and one page of the reviews, newest first, only those with the label "tag" when one is sent.
     */
    static Reply sourceEvaluateList(Request r, Store s) {
        List<JsonObject> all = reviews(s, r.param("sourceCode"));
        JsonObject result = evaluateSummary(s, r.param("sourceCode"));
        String tag = r.param("tag");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject e : all) {
            if (tag.isEmpty() || ("," + Store.str(e, "customerToHousingLabels") + ",").contains("," + tag + ",")) {
                shown.add(e);
            }
        }
        result.remove("evaluate");
        result.add("evaluateList", Store.array(Store.page(shown, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** A user's review: four stars (pretty, houseStyle, utility, style) and a text. */
    static Reply addSourceEvaluate(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (s.get("sources", "sourceCode", r.param("sourceCode")) == null) {
            return Reply.fail("房源不存在");
        }
        String[] aspects = {"pretty", "houseStyle", "utility", "style"};
        JsonObject e = new JsonObject();
        e.addProperty("sourceCode", r.param("sourceCode"));
        e.addProperty("userCode", r.userCode());
        e.addProperty("userName", Store.str(user, "userName"));
        e.addProperty("headPic", Store.str(user, "headPic"));
        double sum = 0;
        for (String a : aspects) {
            int stars = r.intParam(a, 0);
            if (stars < 1 || stars > 5) {
                return Reply.fail("请打分");
            }
            e.addProperty("customerToHousing" + Character.toUpperCase(a.charAt(0)) + a.substring(1), stars);
            sum += stars;
        }
        e.addProperty("avgWillingness", sum / aspects.length);
        e.addProperty("customerToHousingRemarks", r.param("customerToHousingRemarks"));
        e.addProperty("customerToHousingLabels", r.param("customerToHousingLabels"));
        e.addProperty("customerToHousingPic", "");
        e.addProperty("createDate", now());
        s.add("sourceEvaluates", "uid", "E", e);
        return success("true");
    }

    /**
     * One page of the listing's guest book (GuestBookEntity: {"list": [...]}): the messages, newest
     * first, each followed by its replies (reId is "0" for a message, else the message replied to).
     */
    static Reply queryGuestBook(Request r, Store s) {
        String code = r.param("sourceCode");
        List<JsonObject> all = s.filter("guestBook", x -> code.equals(Store.str(x, "sourceCode")));
        List<JsonObject> messages = new ArrayList<>();
        for (JsonObject m : all) {
            if ("0".equals(Store.str(m, "reId"))) {
                messages.add(m);
            }
        }
        messages.sort(Comparator.comparing((JsonObject m) -> Store.str(m, "createDate")).reversed());
        List<JsonObject> thread = new ArrayList<>();
        for (JsonObject m : messages) {
            thread.add(m);
            for (JsonObject reply : all) {
                if (Store.str(m, "uid").equals(Store.str(reply, "reId"))) {
                    thread.add(reply);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(thread, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /** A message in the listing's guest book, or, with the "uid" of a message, a reply to it. */
    static Reply addReply(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (r.param("content").trim().isEmpty()) {
            return Reply.fail("内容不能为空");
        }
        JsonObject m = new JsonObject();
        m.addProperty("sourceCode", r.param("sourceCode"));
        m.addProperty("content", r.param("content"));
        m.addProperty("name", r.param("name"));
        m.addProperty("headPic", r.param("headPic"));
        m.addProperty("userCode", r.userCode());
        String to = r.param("uid");
        if (to.isEmpty()) {
            m.addProperty("reId", "0");
            m.addProperty("createDate", now());
        } else {
            JsonObject message = s.get("guestBook", "uid", to);
            if (message == null) {
                return Reply.fail("留言不存在");
            }
            m.addProperty("reId", to);
            m.addProperty("reUserName", Store.str(message, "name"));
            m.addProperty("reDate", now());
        }
        s.add("guestBook", "uid", "G", m);
        return success("true");
    }

    /** A user's report that the listing's data is wrong, with the names of the photos sent. */
    static Reply saveOrUpdateSourceError(Request r, Store s) {
        if (s.get("sources", "sourceCode", r.param("sourceCode")) == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject report = new JsonObject();
        report.addProperty("sourceCode", r.param("sourceCode"));
        report.addProperty("userCode", r.param("userCode"));
        report.addProperty("reason", r.param("reason"));
        report.addProperty("pics", String.join("|", r.files));
        report.addProperty("createDate", now());
        s.add("sourceErrors", "uid", "R", report);
        return success("true");
    }

    /** A user's appeal against a listing or monthly rental, or a design of the design section (modelUid). */
    static Reply saveUserAppeal(Request r, Store s) {
        String model = r.param("modelUid");
        if (!model.isEmpty() && s.get("hjzModelRooms", "uid", model) == null) {
            return Reply.fail("方案不存在");
        }
        if (model.isEmpty() && s.get("sources", "sourceCode", r.param("sourceCode")) == null
                && s.get("monthlySources", "sourceCode", r.param("sourceCode")) == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject appeal = new JsonObject();
        for (String k : new String[]{"sourceCode", "modelUid", "userCode", "content", "phone", "appealType", "pic"}) {
            appeal.addProperty(k, r.param(k));
        }
        appeal.addProperty("createDate", now());
        s.add("appeals", "uid", "P", appeal);
        return success("true");
    }

    /**
     * A landlord (the userCode sent) and one page of their listings, as the landlord page lists them
     * for the viewer (LandLordHomepageBean1: {"UserVO": {the user, sourceNum, sourceListDataVO}}).
     */
    static Reply sourceLandlord(Request r, Store s) {
        JsonObject landlord = s.get("users", "userCode", r.param("userCode"));
        if (landlord == null) {
            return Reply.fail("房东不存在");
        }
        String viewer = r.fields.getOrDefault("userCode", "");
        List<JsonObject> theirs = landlordSources(s, r.param("userCode"));
        JsonArray rows = new JsonArray();
        for (JsonObject x : Store.page(theirs, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            rows.add(summary(s, x, viewer));
        }
        landlord.remove("password");
        landlord.addProperty("sourceNum", theirs.size());
        landlord.add("sourceListDataVO", rows);
        JsonObject data = new JsonObject();
        data.add("UserVO", landlord);
        return Reply.ok(data);
    }

    /**
     * A landlord of the monthly-rent section (landlordUserCode) with their rentals and whether the
     * user collected the landlord (LandLordHomepageBean: {"landlord": {the user, papersType,
     * isCollection, sourceNum, sourceListVOList}}).
     */
    static Reply userLandlordHomepage(Request r, Store s) {
        String code = r.param("landlordUserCode");
        JsonObject landlord = s.get("users", "userCode", code);
        if (landlord == null) {
            return Reply.fail("房东不存在");
        }
        JsonArray rentals = new JsonArray();
        for (JsonObject x : s.filter("monthlySources", x -> code.equals(Store.str(x, "landlordCode")))) {
            x.addProperty("isCollection", collected(s, r.userCode(), Store.str(x, "sourceCode")) ? "449700010001" : "449700010002");
            rentals.add(x);
        }
        landlord.remove("password");
        landlord.addProperty("isCollection", related(s, r.userCode(), "landlord", code).isEmpty() ? "449700010002" : "449700010001");
        landlord.addProperty("sourceNum", rentals.size());
        landlord.add("sourceListVOList", rentals);
        JsonObject data = new JsonObject();
        data.add("landlord", landlord);
        return Reply.ok(data);
    }

    /** The listings the user lets: those whose detail names them as landlord, and those they published. */
    private static List<JsonObject> landlordSources(Store s, String userCode) {
        List<String> codes = new ArrayList<>();
        for (JsonObject d : s.filter("sourceDetails", d -> userCode.equals(Store.str(d, "landlordCode")))) {
            codes.add(Store.str(d, "sourceCode"));
        }
        return s.filter("sources", x -> codes.contains(Store.str(x, "sourceCode")) || userCode.equals(Store.str(x, "createBy")));
    }

    /** The listing's record joined with its detail record and the user's collection, or null. */
    private static JsonObject detail(Store s, String code, String userCode) {
        JsonObject source = s.get("sources", "sourceCode", code);
        if (source == null) {
            return null;
        }
        JsonObject more = s.get("sourceDetails", "sourceCode", code);
        if (more != null) {
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                if (e.getValue().isJsonObject() && source.has(e.getKey()) && source.get(e.getKey()).isJsonObject()) {
                    for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                        source.getAsJsonObject(e.getKey()).add(f.getKey(), f.getValue());
                    }
                } else {
                    source.add(e.getKey(), e.getValue());
                }
            }
        }
        source.add("sourceLabelsVO", SearchEndpoints.labels(source));
        source.addProperty("isCollect", String.valueOf(collected(s, userCode, code)));
        source.addProperty("evaluateNum", reviews(s, code).size());
        return source;
    }

    /** The other listings of the listing's city. */
    private static JsonArray similar(Store s, JsonObject source, String userCode) {
        JsonArray similar = new JsonArray();
        for (JsonObject other : s.filter("sources", x -> Store.str(source, "cityCode").equals(Store.str(x, "cityCode"))
                && !Store.str(source, "sourceCode").equals(Store.str(x, "sourceCode")))) {
            similar.add(summary(s, other, userCode));
        }
        return similar;
    }

    /** A listing as the lists inside a detail show it: with its label block, as the list rows, its unit ("" when none: 年) and its first room type's style, floors and house style. */
    private static JsonObject summary(Store s, JsonObject source, String userCode) {
        JsonObject more = s.get("sourceDetails", "sourceCode", Store.str(source, "sourceCode"));
        source.addProperty("tagsNew", more == null ? "" : Store.str(more, "tagsNew"));
        JsonArray rooms = more == null ? new JsonArray() : rooms(more);
        for (String k : new String[]{"architecturalStyle", "floor", "houseStyle"}) {
            source.addProperty(k, rooms.size() == 0 ? "" : Store.str(rooms.get(0).getAsJsonObject(), k));
        }
        source.add("sourceLabelsVO", SearchEndpoints.labels(source));
        source.addProperty("priceUnit", Store.str(source, "priceUnit"));
        source.add("showPrice", source.get("price"));
        source.addProperty("isCollect", String.valueOf(collected(s, userCode, Store.str(source, "sourceCode"))));
        return source;
    }

    private static JsonArray rooms(JsonObject source) {
        return source.has("tSourceCustomizedVOList") ? source.getAsJsonArray("tSourceCustomizedVOList") : new JsonArray();
    }

    private static boolean collected(Store s, String userCode, String code) {
        return !userCode.isEmpty() && !s.filter("collections", c -> userCode.equals(Store.str(c, "userCode"))
                && code.equals(Store.str(c, "sourceCode"))).isEmpty();
    }

    /** The listing's user reviews, newest first. */
    private static List<JsonObject> reviews(Store s, String code) {
        List<JsonObject> all = s.filter("sourceEvaluates", e -> code.equals(Store.str(e, "sourceCode"))
                && !Store.str(e, "customerToHousingRemarks").isEmpty());
        all.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "createDate")).reversed());
        return all;
    }

    /** Each label of the reviews' field with how many reviews carry it ({tag, num}). */
    static JsonArray tagCounts(List<JsonObject> reviews, String field) {
        JsonArray tags = new JsonArray();
        for (Map.Entry<String, Integer> c : Store.labelCounts(reviews, field).entrySet()) {
            JsonObject l = new JsonObject();
            l.addProperty("tag", c.getKey());
            l.addProperty("num", c.getValue());
            tags.add(l);
        }
        return tags;
    }

    /** The reviews' numbers: count, average stars per aspect, label counts and the newest review. */
    private static JsonObject evaluateSummary(Store s, String code) {
        List<JsonObject> all = reviews(s, code);
        JsonObject score = new JsonObject();
        String[] aspects = {"pretty", "houseStyle", "utility", "style"};
        double total = 0;
        for (String a : aspects) {
            double sum = 0;
            for (JsonObject e : all) {
                sum += e.get("customerToHousing" + Character.toUpperCase(a.charAt(0)) + a.substring(1)).getAsDouble();
            }
            double avg = all.isEmpty() ? 0 : sum / all.size();
            score.addProperty(a, String.format("%.1f", avg));
            total += avg;
        }
        score.addProperty("allScore", String.format("%.1f", total / aspects.length));
        JsonArray lable = tagCounts(all, "customerToHousingLabels");
        JsonObject result = new JsonObject();
        result.addProperty("allEvaluateNum", all.size());
        result.add("score", score);
        result.add("lable", lable);
        if (!all.isEmpty()) {
            result.add("evaluate", all.get(0));
        }
        return result;
    }

    private static Reply success(String value) {
        JsonObject data = new JsonObject();
        data.addProperty("success", value);
        return Reply.ok(data);
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
