package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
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
 * value-added services are kept in "mails".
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
     * The latest promotions paid for on the platform, newest first, for the screens' news ticker
     * ({"result": [{proposalContent, days}]}: who, masked, bought what, how many days ago).
     */
    static Reply selectDataBrowsing(Request r, Store s) {
        List<JsonObject> paid = s.filter("orders", o -> paid(o) && promotion(s, o));
        paid.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createDate")).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject o : Store.page(paid, 1, 10)) {
            JsonObject buyer = s.get("users", "userCode", Store.str(o, "userCode"));
            String name = buyer == null ? "" : Store.str(buyer, "userName");
            JsonObject line = new JsonObject();
            line.addProperty("proposalContent", (name.isEmpty() ? "农户" : name.substring(0, 1)) + "***购买了" + Store.str(o, "remarks"));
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
        return item != null && !VALUE_ADDED.equals(Store.str(item, "priceType"));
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
