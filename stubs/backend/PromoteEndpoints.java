package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Part of the stand-in for the app's platform server: promoting a landlord's listings. What can be
 * bought is priced in "prices" by kind (priceType): top placement of a listing "18" (days on top),
 * publish packages "19" (PublishEndpoints), direct-connect packages "20" (count: rent requests the
 * landlord may contact) and push packages "21" (count: rent requests a listing may be pushed to),
 * and the value-added services (priceType "valueAdded", bought under their own code). The hot-spot
 * options of a listing (businessType 449700210031) are in "hotPrices" (group quickPush or
 * directional). Every purchase is a main-platform order (OrderEndpoints.save), unpaid until the
 * pay provider reports it paid, which none does here; only paid ones count. The direct-connect
 * and push packages are bought and spent on rent requests ("sourceFinds") by BegRentEndpoints,
 * their uses kept in "exchanges" (type "3" a contact, "2" a house pushed); mails of the
 * value-added services are kept in "mails". The data of a landlord's listings counts the
 * "browsings" of them by the way they came (type: a view by channel, or a consultation), that of
 * a user's rent requests the "sourceFindData" on them (type: a view by channel, or phoneNum), over
 * a period (yesterday, the last 7 or 30 days) against the period before.
 */
final class PromoteEndpoints {

    static final String HOT = "449700210031";
    static final String QUICK_PUSH = "449700210601";
    static final String TOP = "18";
    static final String DIRECT = "20";
    static final String PUSH = "21";
    static final String VALUE_ADDED = "valueAdded";
    static final String CONTRACT_TEMPLATE = "449700211020";
    static final String RISK_WARNING = "449700211021";
    /** The listing's plans for a directional hot spot (OrienteeringFragment's choices). */
    private static final String[] DIRECTIONAL = {"449700210602", "449700210603", "449700210604", "449700210605"};

    private PromoteEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // what a promotion costs: packages and top placement by kind, hot-spot options
        Handler prices = h.get("getPriceByUserCode");
        h.put("getPriceByUserCode", (r, s) -> getPriceByUserCode(r, s, prices));
        h.put("getPrice", PromoteEndpoints::getPrice);
        // buying one (other business types to the earlier handler)
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> createOrder(r, s, order));
        // the user's packages and their use, the latest promotions bought on the platform
        h.put("userBuyList", PromoteEndpoints::userBuyList);
        h.put("selectDataBrowsing", PromoteEndpoints::selectDataBrowsing);
        // value-added services: which the user has, mailing them
        h.put("valueAddedService", PromoteEndpoints::valueAddedService);
        h.put("sendMail", PromoteEndpoints::sendMail);
        // the data of the user's listings (the service centre) and of the user's rent requests
        h.put("selectAllDataBrowsing", PromoteEndpoints::selectAllDataBrowsing);
        h.put("selectRecentlyDataBrowsing", PromoteEndpoints::selectRecentlyDataBrowsing);
        h.put("selectDataBrowsingList", PromoteEndpoints::selectDataBrowsingList);
        h.put("selectSourceFindData", PromoteEndpoints::selectSourceFindData);
        h.put("selectRecentlySourceFindData", PromoteEndpoints::selectRecentlySourceFindData);
        // the hot-spot options paid in points for one of the user's listings, in "hotPrices" by group release or
        // additional (MyGoHotActivity, type "16"; GoHotEntity: {"obj": {release, additional: [{code, type, price,
        // originalPrice, seeNum, linkNum}], mainPic, protocolLink}}); the points are spent by useIntegral
        Handler priced = h.get("getPriceByUserCode");
        h.put("getPriceByUserCode", (r, s) -> {
            if (!"16".equals(r.param("type"))) {
                return priced.handle(r, s);
            }
            JsonObject listing = listings(s, r.userCode()).stream()
                    .filter(x -> Store.str(x, "sourceCode").equals(r.param("sourceCode"))).findFirst().orElse(null);
            if (listing == null) {
                return Reply.fail("房源不存在");
            }
            JsonObject obj = new JsonObject();
            for (String group : new String[]{"release", "additional"}) {
                JsonArray options = new JsonArray();
                for (JsonObject o : s.filter("hotPrices", o -> group.equals(Store.str(o, "group")))) {
                    o.remove("group");
                    options.add(o);
                }
                obj.add(group, options);
            }
            obj.addProperty("mainPic", Store.str(listing, "mainPic"));
            obj.addProperty("protocolLink", "");
            JsonObject data = new JsonObject();
            data.add("obj", obj);
            return Reply.ok(data);
        });
    }

    /**
     * The prices of the asked kind as the earlier handler lists them; for top placement, with the
     * user's listing the placement is for (ImmediatelyTopBena: {"obj": {priceList, sourceName,
     * mainPic, price, protocolLink}}).
     */
    static Reply getPriceByUserCode(Request r, Store s, Handler other) {
        Reply prices = other == null ? Reply.fail("暂不支持该业务") : other.handle(r, s);
        if (!TOP.equals(r.param("type")) || prices.code != BackendServer.OK) {
            return prices;
        }
        JsonObject listing = listing(s, r);
        if (listing == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject obj = prices.data.getAsJsonObject().getAsJsonObject("obj");
        obj.addProperty("sourceName", Store.str(listing, "sourceName"));
        obj.addProperty("mainPic", Store.str(listing, "mainPic"));
        obj.addProperty("price", listing.has("price") ? listing.get("price").getAsDouble() : 0);
        obj.addProperty("protocolLink", "");
        return prices;
    }

    /** The hot-spot options (HotPriceBean: {"obj": {quickPush: {quickPush: [...]}, directional: {directional: [...]}}}). */
    static Reply getPrice(Request r, Store s) {
        if (!"7".equals(r.param("type"))) {
            return Reply.fail("暂不支持该业务");
        }
        JsonObject obj = new JsonObject();
        for (String group : new String[]{"quickPush", "directional"}) {
            JsonArray options = new JsonArray();
            for (JsonObject o : s.filter("hotPrices", o -> group.equals(Store.str(o, "group")))) {
                o.remove("group");
                options.add(o);
            }
            JsonObject wrap = new JsonObject();
            wrap.add(group, options);
            obj.add(group, wrap);
        }
        obj.addProperty("protocolLink", "");
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /**
     * An unpaid order (MyWantTobeHotCreateOrder: {"order": {...}}) for a top placement of the
     * user's listing or a value-added service, at its price; or for a hot spot of the user's
     * listing, at the price of the option asked for in its group (the quick push, or a directional
     * plan). Refused when the listing is not the user's or the option is not offered. Other
     * business to {@code other}.
     */
    static Reply createOrder(Request r, Store s, Handler other) {
        String type = r.param("businessType");
        JsonObject item = s.get("prices", "code", type);
        String kind = item == null ? "" : Store.str(item, "priceType");
        if (!HOT.equals(type) && !TOP.equals(kind) && !VALUE_ADDED.equals(kind)) {
            return other == null ? Reply.fail("暂不支持该业务") : other.handle(r, s);
        }
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject order = new JsonObject();
        JsonObject listing = new JsonObject();
        double payPrice;
        if (VALUE_ADDED.equals(kind)) {
            listing.addProperty("sourceName", Store.str(item, "type"));
        } else {
            listing = listing(s, r);
            if (listing == null || !r.userCode().equals(Store.str(listing, "createBy"))) {
                return Reply.fail("房源不存在");
            }
        }
        if (HOT.equals(type)) {
            String column = r.param("businessTypes");
            String group = QUICK_PUSH.equals(column) ? "quickPush" : isDirectional(column) ? "directional" : "";
            String price = r.param("price");
            List<JsonObject> offered = s.filter("hotPrices", o -> group.equals(Store.str(o, "group"))
                    && Store.str(o, "discountPrice").equals(price));
            if (offered.isEmpty()) {
                return Reply.fail("所选方案不存在，请重新选择");
            }
            payPrice = Double.parseDouble(price);
            order.addProperty("businessTypes", column);
            order.addProperty("price", Double.parseDouble(Store.str(offered.get(0), "originalPrice")));
            order.addProperty("remarks", ("quickPush".equals(group) ? "速推" : "定向推送") + offered.get(0).get("seeNum").getAsString() + "人");
            order.addProperty("num", offered.get(0).get("days").getAsInt());
        } else {
            payPrice = Double.parseDouble(Store.str(item, "price"));
            order.addProperty("price", payPrice);
            order.addProperty("number", item.has("count") ? item.get("count").getAsInt() : 1);
            order.addProperty("remarks", Store.str(item, "type"));
        }
        order.addProperty("payPrice", payPrice);
        JsonObject data = new JsonObject();
        data.add("order", OrderEndpoints.save(s, r.userCode(), type, listing, order));
        return Reply.ok(data);
    }

    /**
     * A hot spot's order as the hot-spot orders list (OnAHotListActivity) reads it: its listing where
     * no public one was found (sourceListVO: sourceCode, sourceName, mainPic, price) and the option
     * bought (discountDetail, the order's remarks; num, the days it runs, kept on the order when
     * bought). A hot spot keeps no dates it runs: startDate and endDate blank.
     */
    static void hotRow(Store s, JsonObject order) {
        if (!HOT.equals(Store.str(order, "businessType"))) {
            return;
        }
        JsonObject listing = s.get("stepSources", "sourceCode", Store.str(order, "sourceCode"));
        if (!order.has("sourceListVO") && listing != null) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"sourceCode", "sourceName", "mainPic"}) {
                row.addProperty(k, Store.str(listing, k));
            }
            row.addProperty("price", listing.has("price") ? listing.get("price").getAsDouble() : 0);
            order.add("sourceListVO", row);
        }
        order.addProperty("discountDetail", Store.str(order, "remarks"));
        order.addProperty("startDate", "");
        order.addProperty("endDate", "");
    }

    private static boolean isDirectional(String column) {
        for (String plan : DIRECTIONAL) {
            if (plan.equals(column)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The user's packages of a kind: bought (total), used (consumption) and left (available), and
     * one page of what they were used on (UserBuyListBean / UserBuyListBean1: {"result": {total,
     * consumption, available, list}}). Type 1, publish packages: used by the listings in audit or
     * on the shelf; the list holds those on the shelf with who looked at them. Type 2, push
     * packages: the pushes to rent requests. Type 3, direct-connect packages: the requests contacted.
     */
    static Reply userBuyList(Request r, Store s) {
        String user = r.userCode();
        String type = r.param("type");
        List<JsonObject> used;
        String kind;
        if ("1".equals(type)) {
            kind = PublishEndpoints.PACKAGE;
            used = s.filter("stepSources", x -> user.equals(Store.str(x, "createBy"))
                    && (PublishEndpoints.IN_AUDIT.equals(Store.str(x, "auditStatus"))
                    || PublishEndpoints.ON_SHELF.equals(Store.str(x, "auditStatus"))));
        } else if ("2".equals(type) || "3".equals(type)) {
            kind = "2".equals(type) ? PUSH : DIRECT;
            used = s.filter("exchanges", x -> user.equals(Store.str(x, "userCode")) && type.equals(Store.str(x, "type")));
        } else {
            return Reply.fail("暂不支持该业务");
        }
        int total = bought(s, user, kind);
        JsonArray list = new JsonArray();
        List<JsonObject> rows = "1".equals(type)
                ? s.filter("stepSources", x -> user.equals(Store.str(x, "createBy")) && PublishEndpoints.ON_SHELF.equals(Store.str(x, "auditStatus")))
                : used;
        rows.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        for (JsonObject x : Store.page(rows, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            list.add("1".equals(type) ? listed(s, x) : request(s, user, x));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", String.valueOf(total));
        result.addProperty("consumption", String.valueOf(used.size()));
        result.addProperty("available", String.valueOf(Math.max(0, total - used.size())));
        result.add("list", list);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** A listing on the shelf as the publish-package list shows it, with the heads of its viewers. */
    private static JsonObject listed(Store s, JsonObject x) {
        JsonObject row = new JsonObject();
        row.addProperty("sourceCode", Store.str(x, "sourceCode"));
        row.addProperty("name", Store.str(x, "sourceName"));
        row.addProperty("price", x.has("price") ? x.get("price").getAsDouble() : 0);
        row.addProperty("mainPic", Store.str(x, "mainPic"));
        row.addProperty("useYear", Store.str(x, "useYear"));
        JsonArray heads = new JsonArray();
        for (JsonObject b : s.filter("browsings", b -> Store.str(x, "sourceCode").equals(Store.str(b, "sourceCode")))) {
            JsonObject viewer = s.get("users", "userCode", Store.str(b, "userCode"));
            JsonObject head = new JsonObject();
            head.addProperty("headPic", viewer == null ? "" : Store.str(viewer, "headPic"));
            heads.add(head);
        }
        row.addProperty("browsingCount", String.valueOf(heads.size()));
        row.add("sourceBrowsingList", heads);
        return row;
    }

    /**
     * A push or contact as its list shows it: the rent request's poster, the number in full once
     * the user has contacted them (isBuy), else masked, when, and whether the poster has looked at
     * the house pushed to them (isFeedback).
     */
    private static JsonObject request(Store s, String user, JsonObject use) {
        String uid = Store.str(use, "sourceFindUid");
        JsonObject find = s.get("sourceFinds", "uid", uid);
        String posterCode = find == null ? "" : Store.str(find, "userCode");
        JsonObject poster = s.get("users", "userCode", posterCode);
        boolean contacted = !s.filter("exchanges", x -> user.equals(Store.str(x, "userCode")) && "3".equals(Store.str(x, "type"))
                && uid.equals(Store.str(x, "sourceFindUid"))).isEmpty();
        String phone = find == null ? "" : Store.str(find, "phone");
        JsonObject row = new JsonObject();
        row.addProperty("uid", uid);
        row.addProperty("name", poster == null ? "" : Store.str(poster, "userName"));
        row.addProperty("phone", contacted || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
        row.addProperty("mainPic", poster == null ? "" : Store.str(poster, "headPic"));
        row.addProperty("date", String.valueOf(millis(Store.str(use, "createDate"))));
        row.addProperty("isBuy", String.valueOf(contacted));
        row.addProperty("isFeedback", String.valueOf(!s.filter("browsings", b -> posterCode.equals(Store.str(b, "userCode"))
                && Store.str(use, "sourceCode").equals(Store.str(b, "sourceCode"))).isEmpty()));
        return row;
    }

    /**
     * The latest promotions paid for on the platform (top placements, packages, hot spots), newest
     * first, for the screens' news ticker ({"result": [{proposalContent, days}]}: who, masked,
     * bought what (the item's name in "prices", else the order's remarks), how many days ago).
     */
    static Reply selectDataBrowsing(Request r, Store s) {
        List<JsonObject> paid = s.filter("orders", o -> paid(o) && promotion(s, o));
        paid.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createDate")).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject o : Store.page(paid, 1, 10)) {
            JsonObject buyer = s.get("users", "userCode", Store.str(o, "userCode"));
            String name = buyer == null ? "" : Store.str(buyer, "userName");
            JsonObject item = s.get("prices", "code", Store.str(o, "businessType"));
            String bought = item == null ? Store.str(o, "remarks") : Store.str(item, "type");
            JsonObject line = new JsonObject();
            line.addProperty("proposalContent", (name.isEmpty() ? "农户" : name.substring(0, 1)) + "***购买了" + bought);
            line.addProperty("days", TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - millis(Store.str(o, "createDate"))));
            result.add(line);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    private static boolean promotion(Store s, JsonObject order) {
        if (HOT.equals(Store.str(order, "businessType"))) {
            return true;
        }
        JsonObject item = s.get("prices", "code", Store.str(order, "businessType"));
        return item != null && Arrays.asList(TOP, PublishEndpoints.PACKAGE, DIRECT, PUSH).contains(Store.str(item, "priceType"));
    }

    /** Which value-added services the user has paid for (ValueAddedServiceBean: {"result": {contractTemplate, riskWarning}}). */
    static Reply valueAddedService(Request r, Store s) {
        JsonObject result = new JsonObject();
        result.addProperty("contractTemplate", String.valueOf(paid(s, r.userCode(), CONTRACT_TEMPLATE)));
        result.addProperty("riskWarning", String.valueOf(paid(s, r.userCode(), RISK_WARNING)));
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** Mails a value-added service the user has paid for to the address given ({"result": "true"}), kept in "mails". */
    static Reply sendMail(Request r, Store s) {
        String address = r.param("emailAddress").trim();
        if (!paid(s, r.userCode(), r.param("businessType"))) {
            return Reply.fail("请先购买该服务");
        }
        if (!address.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.fail("邮箱格式不正确");
        }
        JsonObject mail = new JsonObject();
        mail.addProperty("userCode", r.userCode());
        mail.addProperty("businessType", r.param("businessType"));
        mail.addProperty("emailAddress", address);
        mail.addProperty("createDate", now());
        s.add("mails", "uid", "M", mail);
        JsonObject data = new JsonObject();
        data.addProperty("result", "true");
        return Reply.ok(data);
    }

    /** The ways a listing is viewed, and a consultation about it comes, as the app reports them (addDataBrowsing). */
    private static final String[] VIEWS = {"helpFarmers", "hotSearch", "farmAdvertising", "farmTop", "naturalPosition",
            "farmRecommend", "popularSearch", "mapRoom"};
    private static final List<String> CONSULTS = Arrays.asList("phoneConsultation", "brokerViewSource", "fieldViewing", "phoneNum",
            "customerToHousingRekark");
    /** The ways a rent request is viewed (addSourceFindData); "phoneNum" is a call. */
    private static final String[] FIND_VIEWS = {"homeSourceFind", "urgentRent", "topSourceFind", "findSource", "naturalPosition"};
    private static final String FARMER_CALL_ME = "449700210039";

    /**
     * The summary of the user's listings over the last 7 days (AllDataBrowsingBean: {"result":
     * {proposalContent; browsing, consultation, viewSource, fieldViewingSource: 较高, 一般 or 较少;
     * keyword: the views' level; sourceNum, sourceCode: the only listing's; isByTop: whether a top
     * placement was paid for}}).
     */
    static Reply selectAllDataBrowsing(Request r, Store s) {
        List<JsonObject> mine = listings(s, r.userCode());
        List<JsonObject> views = browsings(s, mine);
        String[] week = period(7, 0);
        int seen = count(views, week, null);
        int calls = count(views, week, "phoneConsultation") + count(views, week, "phoneNum");
        JsonObject result = new JsonObject();
        result.addProperty("browsing", level(seen, 20, 5));
        result.addProperty("consultation", level(calls, 5, 1));
        result.addProperty("viewSource", level(count(views, week, "brokerViewSource"), 5, 1));
        result.addProperty("fieldViewingSource", level(count(views, week, "fieldViewing"), 5, 1));
        result.addProperty("keyword", level(seen, 20, 5));
        result.addProperty("sourceNum", String.valueOf(mine.size()));
        result.addProperty("sourceCode", mine.size() == 1 ? Store.str(mine.get(0), "sourceCode") : "");
        boolean top = !s.filter("orders", o -> r.userCode().equals(Store.str(o, "userCode")) && paid(o)
                && s.get("prices", "code", Store.str(o, "businessType")) != null
                && TOP.equals(Store.str(s.get("prices", "code", Store.str(o, "businessType")), "priceType"))).isEmpty();
        result.addProperty("isByTop", top ? "449700420001" : "449700420002");
        String advice = mine.isEmpty() ? "您还没有上架的院子，发布院子后可在这里查看它的数据。"
                : "较高".equals(level(seen, 20, 5)) ? "关注度很高，请保持电话畅通、信息及时更新。"
                : "一般".equals(level(seen, 20, 5)) || top ? "可以适当下调年租金，吸引更多租客。" : "上热门可以让更多租客看到您的院子。";
        result.addProperty("proposalContent", "近7日您的院子被浏览" + seen + "次，咨询" + calls + "次。" + advice);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * The views of the user's listings by channel and the consultations about them over a period
     * (type "1" yesterday, "7" or "30" days), each with its difference from the period before
     * (AllDataBrowsingBean: {"result": {totalBrowsingRaise, <channel>Raise, <channel>Difference,
     * phoneConsultationRaise, brokerViewSourceRaise, fieldViewing, phoneNum, customerToHousingRekark
     * and their Difference}}).
     */
    static Reply selectRecentlyDataBrowsing(Request r, Store s) {
        int days = days(r.param("type"));
        if (days == 0) {
            return Reply.fail("请选择时间段");
        }
        List<JsonObject> views = browsings(s, listings(s, r.userCode()));
        String[] now = period(days, 0);
        String[] before = period(days, days);
        JsonObject result = new JsonObject();
        result.addProperty("totalBrowsingRaise", String.valueOf(count(views, now, null)));
        for (String channel : VIEWS) {
            result.addProperty(channel + "Raise", String.valueOf(count(views, now, channel)));
            result.addProperty(channel + "Difference", String.valueOf(count(views, now, channel) - count(views, before, channel)));
        }
        for (String consult : CONSULTS) {
            String name = "fieldViewing".equals(consult) || "phoneNum".equals(consult) || "customerToHousingRekark".equals(consult)
                    ? consult : consult + "Raise";
            result.addProperty(name, String.valueOf(count(views, now, consult)));
            result.addProperty(consult + "Difference", String.valueOf(count(views, now, consult) - count(views, before, consult)));
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * One page of the user's listings with their figures, all told and (Raise) of the last 7 days
     * (CourtyardDataBean: {"result": [{sourceCode, sourceName, mainPic, price, auditDate,
     * totalBrowsing, phoneConsultation, brokerViewSource, fieldViewing, phoneNum, ..., isDeal}]}).
     */
    static Reply selectDataBrowsingList(Request r, Store s) {
        String[] week = period(7, 0);
        String[] ever = {"", "9999"};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : Store.page(listings(s, r.userCode()), r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            List<JsonObject> views = browsings(s, Collections.singletonList(x));
            JsonObject row = new JsonObject();
            row.addProperty("sourceCode", Store.str(x, "sourceCode"));
            row.addProperty("sourceName", Store.str(x, "sourceName"));
            row.addProperty("mainPic", Store.str(x, "mainPic"));
            row.addProperty("price", x.has("price") ? Math.round(x.get("price").getAsDouble()) : 0);
            row.addProperty("auditDate", millis(Store.str(x, Store.str(x, "auditDate").isEmpty() ? "createDate" : "auditDate")));
            row.addProperty("totalBrowsing", count(views, ever, null));
            row.addProperty("totalBrowsingRaise", count(views, week, null));
            for (String kind : VIEWS) {
                row.addProperty(kind, count(views, ever, kind));
                row.addProperty(kind + "Raise", count(views, week, kind));
            }
            for (String kind : CONSULTS) {
                row.addProperty(kind, count(views, ever, kind));
                row.addProperty(kind + "Raise", count(views, week, kind));
            }
            row.addProperty("phoneNum", String.valueOf(count(views, ever, "phoneNum")));
            long deals = s.filter("orders", o -> Store.str(x, "sourceCode").equals(Store.str(o, "sourceCode"))
                    && !r.userCode().equals(Store.str(o, "userCode")) && paid(o)).size();
            row.addProperty("dealNum", deals);
            row.addProperty("isDeal", String.valueOf(deals > 0));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("result", Store.array(rows));
        return Reply.ok(data);
    }

    /**
     * The summary of the user's rent requests over the last 7 days (BegRentBrowsingDataBean:
     * {"result": {proposalContent; browsingKey, phoneKey: 较高, 一般 or 较少; browsingNum, phoneNum;
     * sourceFindNum: requests on the shelf; isBuyNum: those with farmers asked to call (paid)}}).
     */
    static Reply selectSourceFindData(Request r, Store s) {
        List<JsonObject> finds = s.filter("sourceFinds", f -> r.userCode().equals(Store.str(f, "userCode"))
                && BegRentEndpoints.ON_SHELF.equals(Store.str(f, "status")));
        List<JsonObject> events = findEvents(s, r.userCode());
        String[] week = period(7, 0);
        int seen = count(events, week, null);
        int calls = count(events, week, "phoneNum");
        int called = 0;
        for (JsonObject f : finds) {
            called += s.filter("orders", o -> FARMER_CALL_ME.equals(Store.str(o, "businessType")) && paid(o)
                    && Store.str(f, "uid").equals(Store.str(o, "sourceCode"))).isEmpty() ? 0 : 1;
        }
        JsonObject result = new JsonObject();
        result.addProperty("browsingNum", seen);
        result.addProperty("phoneNum", calls);
        result.addProperty("browsingKey", level(seen, 10, 3));
        result.addProperty("phoneKey", level(calls, 3, 1));
        result.addProperty("sourceFindNum", finds.size());
        result.addProperty("isBuyNum", called);
        result.addProperty("days", 7);
        String advice = finds.isEmpty() ? "您还没有在架的求租信息，发布求租后可在这里查看它的数据。"
                : called < finds.size() ? "开通农户联系我，让有院子的农户主动联系您。"
                : "较少".equals(level(seen, 10, 3)) ? "适当提高预算，可以让更多农户看到您的求租。" : "请保持电话畅通，及时回复农户。";
        result.addProperty("proposalContent", "近7日您的求租信息被浏览" + seen + "次，农户来电" + calls + "次。" + advice);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * The views of the user's rent requests by channel and the calls about them over a period
     * (type "1", "7" or "30"), each with its difference from the period before (KernelBean:
     * {"result": {totleBrowsing, <channel>Raise, <channel>Difference, exposureRaise, browsingNum,
     * phoneNum and their Difference}}).
     */
    static Reply selectRecentlySourceFindData(Request r, Store s) {
        int days = days(r.param("type"));
        if (days == 0) {
            return Reply.fail("请选择时间段");
        }
        List<JsonObject> events = findEvents(s, r.userCode());
        String[] now = period(days, 0);
        String[] before = period(days, days);
        int seen = count(events, now, null);
        int seenBefore = count(events, before, null);
        int calls = count(events, now, "phoneNum");
        int callsBefore = count(events, before, "phoneNum");
        JsonObject result = new JsonObject();
        result.addProperty("totleBrowsing", String.valueOf(seen));
        for (String channel : FIND_VIEWS) {
            result.addProperty(channel + "Raise", String.valueOf(count(events, now, channel)));
            result.addProperty(channel + "Difference", String.valueOf(count(events, now, channel) - count(events, before, channel)));
        }
        result.addProperty("exposureRaise", String.valueOf(seen + calls));
        result.addProperty("exposureDifference", String.valueOf(seen + calls - seenBefore - callsBefore));
        result.addProperty("browsingNum", String.valueOf(seen));
        result.addProperty("browsingDifference", String.valueOf(seen - seenBefore));
        result.addProperty("phoneNum", String.valueOf(calls));
        result.addProperty("phoneNumDifference", String.valueOf(calls - callsBefore));
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** The user's listings: those published on the shelf, then the public ones the user is landlord of (ViewingEndpoints.landlordCode). */
    static List<JsonObject> listings(Store s, String user) {
        List<JsonObject> mine = s.filter("stepSources", x -> !user.isEmpty() && user.equals(Store.str(x, "createBy"))
                && PublishEndpoints.ON_SHELF.equals(Store.str(x, "auditStatus")));
        for (JsonObject x : s.filter("sources", x -> !user.isEmpty() && user.equals(ViewingEndpoints.landlordCode(s, Store.str(x, "sourceCode"))))) {
            if (mine.stream().noneMatch(m -> Store.str(m, "sourceCode").equals(Store.str(x, "sourceCode")))) {
                mine.add(x);
            }
        }
        return mine;
    }

    private static List<JsonObject> browsings(Store s, List<JsonObject> listings) {
        List<String> codes = new ArrayList<>();
        for (JsonObject x : listings) {
            codes.add(Store.str(x, "sourceCode"));
        }
        return s.filter("browsings", b -> codes.contains(Store.str(b, "sourceCode")));
    }

    /** What was reported on the user's rent requests. */
    private static List<JsonObject> findEvents(Store s, String user) {
        List<String> uids = new ArrayList<>();
        for (JsonObject f : s.filter("sourceFinds", f -> user.equals(Store.str(f, "userCode")))) {
            uids.add(Store.str(f, "uid"));
        }
        return s.filter("sourceFindData", e -> uids.contains(Store.str(e, "sourceFindUid")));
    }

    /**
     * How many of the records fall in the period (from, to: days "yyyy-MM-dd", to not included) and
     * are of the kind; kind null: the views (all but the consultations and calls).
     */
    private static int count(List<JsonObject> records, String[] period, String kind) {
        int n = 0;
        for (JsonObject b : records) {
            String day = Store.str(b, "createDate");
            String type = Store.str(b, "type");
            if (day.compareTo(period[0]) >= 0 && day.compareTo(period[1]) < 0
                    && (kind == null ? !CONSULTS.contains(type) : kind.equals(type))) {
                n++;
            }
        }
        return n;
    }

    /** The days of a period type: 1 (yesterday), 7 or 30 (up to today); 0 for another. */
    private static int days(String type) {
        return "1".equals(type) ? 1 : "7".equals(type) ? 7 : "30".equals(type) ? 30 : 0;
    }

    /** The period of so many days (yesterday alone for one; else up to today), moved back by {@code back} days. */
    private static String[] period(int days, int back) {
        LocalDate end = LocalDate.now().plusDays(days == 1 ? 0 : 1).minusDays(back);
        return new String[]{end.minusDays(days).toString(), end.toString()};
    }

    private static String level(int n, int high, int fair) {
        return n >= high ? "较高" : n >= fair ? "一般" : "较少";
    }

    /** The user's listing named by sourceCode (their own step source, else a public one), or null. */
    private static JsonObject listing(Store s, Request r) {
        JsonObject x = s.get("stepSources", "sourceCode", r.param("sourceCode"));
        return x != null ? x : s.get("sources", "sourceCode", r.param("sourceCode"));
    }

    /** How many of the kind the user's paid orders bought. */
    private static int bought(Store s, String user, String kind) {
        int n = 0;
        for (JsonObject o : s.filter("orders", o -> user.equals(Store.str(o, "userCode")) && paid(o))) {
            JsonObject item = s.get("prices", "code", Store.str(o, "businessType"));
            if (item != null && kind.equals(Store.str(item, "priceType"))) {
                n += item.has("count") ? item.get("count").getAsInt() : 1;
            }
        }
        return n;
    }

    private static boolean paid(Store s, String user, String businessType) {
        return !s.filter("orders", o -> user.equals(Store.str(o, "userCode")) && businessType.equals(Store.str(o, "businessType"))
                && paid(o)).isEmpty();
    }

    /** Paid: the main platform's code, or the publish packages' (PublishEndpoints). */
    private static boolean paid(JsonObject order) {
        String status = Store.str(order, "orderStatus");
        return OrderEndpoints.PAID.equals(status) || PublishEndpoints.PAID.equals(status);
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
