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
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's platform server: booking a viewing and what follows it.
 * A booking of up to three listings (SeeHouseActivity) is a main-platform order ("orders", kept by
 * OrderEndpoints.save, paid through its getPaySign) of a viewing business ("viewingFees": the fee
 * of one listing, before and after the platform's discount), with one sub-order per listing
 * ("subOrder": the listing as booked, the visitor, the time, its own status). A time asked for
 * after a call (submitAppointment) is an "appointments" record. Each sub-order or appointment is a
 * booking: the booker's feedback on it ("viewFeedbacks", once), the landlord's evaluation of the
 * visitor ("landlordEvaluates", once; a paid listing counts as shown, status 449700120004), the
 * booker's confirming the viewing (449700120005) and evaluating it ("orderEvaluates",
 * 449700120006). The user's coupons ("userCoupons") lower the fee; one held by an unpaid order
 * may be moved to a new booking. Each booking asks its listing's landlord by a to-do
 * ("customerAppointmentSource") whether the visit is all right; a viewing turned down waits for
 * the booker to book another listing in its place (449700120012). A call about a listing leaves
 * the caller a to-do ("informations", "sourceFeedback") that the feedback on the call handles.
 * After a viewing the visitor may buy the risk-control package for the listing: the services of
 * its "prices" (priceType 2), those the user has greyed.
 */
final class ViewingEndpoints {

    static final String TOUR = "449700210016";
    static final String FIND = "449700210044";
    /** The risk-control package a visitor buys after a viewing (ClientHousingFeedbackEvaluateActivity). */
    static final String RISK = "449700210027";
    static final String SHOWN = "449700120004";
    static final String CONFIRMED = "449700120005";
    static final String EVALUATED = "449700120006";
    private static final Set<String> VIEWINGS = new HashSet<>(Arrays.asList(TOUR, FIND));
    /**
     * The risk-control package's services: their business, the deal's step that has one done, the
     * prefix of their prices in the package's price list (PriceByUserCodeBean).
     */
    private static final String[][] SERVICES = {{"449700210021", "riskAssessment", "riskAssessment"},
            {"449700210022", "ownership", "ownership"}, {"449700210023", "tracing", "tracing"},
            {"449700210024", "rentalDisputes", "rental"}, {"449700210025", "leaseInheritance", "lease"},
            {"449700210026", "renewalProcedures", "renewal"}};
    /** The price kind (getPriceByUserCode's type) of the risk-control package. */
    private static final String RISK_PRICES = "2";
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** A booked listing whose landlord turned the visit down, to be changed by the booker. */
    static final String TO_CHANGE = "449700120012";
    /** The to-do asking a listing's landlord about a visit booked, and its two answers. */
    private static final String ASK_LANDLORD = "customerAppointmentSource";
    static final String YES = "449700420001";
    private static final String NO = "449700420002";

    private ViewingEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // the booking form: the fees for the listings and the usable coupons, the order (other businesses to the earlier handler)
        h.put("searchUserCouponByAttribute", ViewingEndpoints::searchUserCouponByAttribute);
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> RISK.equals(r.param("businessType")) ? riskOrder(r, s)
                : VIEWINGS.contains(r.param("businessType")) || order == null ? createOrder(r, s) : order.handle(r, s));
        // the risk-control package's prices (other kinds to the earlier handler) and which of its services the user has
        Handler price = h.get("getPriceByUserCode");
        h.put("getPriceByUserCode", (r, s) -> RISK_PRICES.equals(r.param("type")) || price == null ? riskPrices(r, s)
                : price.handle(r, s));
        h.put("queryRiskManagement", ViewingEndpoints::queryRiskManagement);
        // the viewing orders' list (OrderEndpoints.getOrderList, kind 9) and a booked listing's detail
        OrderEndpoints.LISTS.put("9", VIEWINGS);
        h.put("subOrderDetail", ViewingEndpoints::subOrderDetail);
        // a time asked for after a call; the bookings of the user's and of the landlord's listings
        h.put("submitAppointment", ViewingEndpoints::submitAppointment);
        h.put("bookingSourceList", ViewingEndpoints::bookingSourceList);
        h.put("bookingCustomersList", ViewingEndpoints::bookingCustomersList);
        // feedback after a call or a viewing, the landlord's evaluation of the visitor
        h.put("newsaveCallFeedback", ViewingEndpoints::newsaveCallFeedback);
        h.put("saveCallFeedback", ViewingEndpoints::saveFeedback);
        h.put("saveSourceViewfeedback", ViewingEndpoints::saveFeedback);
        h.put("saveLandlordEvaluate", ViewingEndpoints::saveLandlordEvaluate);
        // the booker's evaluations (EvaluateListActivity, EvaluateSeeHouseActivity)
        h.put("noEvaluatedNum", ViewingEndpoints::noEvaluatedNum);
        h.put("orderEvaluateList", ViewingEndpoints::orderEvaluateList);
        h.put("confirmLookHouse", ViewingEndpoints::confirmLookHouse);
        h.put("updateOrderEvaluate", ViewingEndpoints::updateOrderEvaluate);
        h.put("findOrderEvaluate", ViewingEndpoints::findOrderEvaluate);
        // the popular listings shown after an unsatisfied feedback (HousingEvaluationNoActivity)
        h.put("getHomeMore", ViewingEndpoints::getHomeMore);
        // a booked listing taken off an unpaid order, or changed once its landlord turned the visit down; a complaint
        h.put("deleteSubOrder", ViewingEndpoints::deleteSubOrder);
        h.put("updateOrder", ViewingEndpoints::updateOrder);
        h.put("complain", ViewingEndpoints::complain);
        // a coupon held by an unpaid order, freed for the booking being made
        h.put("replaceOrdersCoupon", ViewingEndpoints::replaceOrdersCoupon);
        // the landlord's answer to a visit booked (the to-do "customerAppointmentSource")
        h.put("lookHouseConfirmation", ViewingEndpoints::lookHouseConfirmation);
        // the listings the user booked to see (MySeeRecordActivity); the landlords of a paid search-and-see order
        h.put("getList", ViewingEndpoints::getList);
        Handler finish = h.get("selectOrderFinish");
        h.put("selectOrderFinish", (r, s) -> FIND.equals(r.param("businessType")) || finish == null ? selectOrderFinish(r, s)
                : finish.handle(r, s));
        // a call about a listing asks the caller for feedback on it (a to-do, "sourceFeedback")
        for (String method : new String[]{"contactCustomerService", "distributionPhone"}) {
            Handler call = h.get(method);
            h.put(method, (r, s) -> askFeedback(r, s, call));
        }
    }

    /**
     * The risk-control package's prices ({"obj": {...}}: each service's price and price before the
     * discount, what a second and a third service add to the dearest one, the whole package's).
     */
    static Reply riskPrices(Request r, Store s) {
        JsonObject obj = new JsonObject();
        for (String[] service : SERVICES) {
            JsonObject p = s.get("prices", "code", service[0]);
            if (p == null) {
                return Reply.fail("暂不支持该业务");
            }
            obj.addProperty(service[2] + "Price", Double.parseDouble(Store.str(p, "price")));
            obj.addProperty(service[2] + "OrigPrice", Double.parseDouble(Store.str(p, "originalPrice")));
        }
        JsonObject all = s.get("prices", "code", RISK);
        if (all == null) {
            return Reply.fail("暂不支持该业务");
        }
        obj.addProperty("twoPrice", Double.parseDouble(Store.str(all, "twoPrice")));
        obj.addProperty("threePrice", Double.parseDouble(Store.str(all, "threePrice")));
        obj.addProperty("allPrice", Double.parseDouble(Store.str(all, "price")));
        obj.addProperty("allOrigPrice", Double.parseDouble(Store.str(all, "originalPrice")));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /**
     * Which of the package's services the user has for the listing (RiskManagementBean: {"list":
     * {riskAssessmentMap, ownershipMap, ...}}): bought in a paid package order, or the step done in
     * the user's deal on it.
     */
    static Reply queryRiskManagement(Request r, Store s) {
        String user = r.userCode();
        String code = r.param("sourceCode");
        List<JsonObject> paid = s.filter("orders", o -> RISK.equals(Store.str(o, "businessType")) && user.equals(Store.str(o, "userCode"))
                && code.equals(Store.str(o, "sourceCode")) && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus")));
        List<JsonObject> deals = s.filter("progresses", p -> user.equals(Store.str(p, "userCode")) && code.equals(Store.str(p, "sourceCode")));
        JsonObject list = new JsonObject();
        for (String[] service : SERVICES) {
            boolean has = deals.stream().anyMatch(p -> !Store.str(p, service[1]).isEmpty());
            for (JsonObject o : paid) {
                for (JsonElement e : o.has("subOrder") ? o.getAsJsonArray("subOrder") : new JsonArray()) {
                    has |= service[0].equals(Store.str(e.getAsJsonObject(), "businessType"));
                }
            }
            list.addProperty(service[1] + "Map", has);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * The unpaid order of the risk-control package for a listing: the services chosen
     * (businessTypes, "|"-separated; each a sub-order at its price before and after the discount)
     * at the total the screen shows (price), for the visitor (userName, phone) (OrderCreateEntity:
     * {"order": {...}}).
     */
    static Reply riskOrder(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        String services = r.param("businessTypes").replaceAll("^\\|+|\\|+$", "");
        double price;
        try {
            price = Double.parseDouble(r.param("price"));
        } catch (NumberFormatException e) {
            price = -1;
        }
        if (services.isEmpty() || price < 0) {
            return Reply.fail("请选择服务");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("price", price);
        fields.addProperty("payPrice", price);
        fields.addProperty("businessTypes", services);
        JsonArray subs = new JsonArray();
        for (String service : services.split("\\|+")) {
            JsonObject p = s.get("prices", "code", service);
            if (p == null || !RISK_PRICES.equals(Store.str(p, "priceType"))) {
                return Reply.fail("请选择服务");
            }
            JsonObject sub = new JsonObject();
            sub.addProperty("businessType", service);
            sub.addProperty("price", Double.parseDouble(Store.str(p, "originalPrice")));
            sub.addProperty("payPrice", Double.parseDouble(Store.str(p, "price")));
            subs.add(sub);
        }
        fields.add("subOrder", subs);
        fields.addProperty("checkUserName", r.param("userName"));
        fields.addProperty("checkUserPhone", r.param("phone"));
        JsonObject data = new JsonObject();
        data.add("order", OrderEndpoints.save(s, r.userCode(), RISK, source, fields));
        return Reply.ok(data);
    }

    /** Makes the call; one that was put through leaves the caller a to-do asking how the listing was. */
    static Reply askFeedback(Request r, Store s, Handler call) {
        int before = s.list("calls").size();
        Reply reply = call.handle(r, s);
        List<JsonObject> calls = s.list("calls");
        JsonObject made = calls.size() > before ? calls.get(calls.size() - 1) : null;
        JsonObject source = made == null ? null : s.get("sources", "sourceCode", Store.str(made, "sourceCode"));
        if (source != null) {
            todo(s, Store.str(made, "userCode"), "sourceFeedback", Store.str(source, "sourceCode"), Store.str(made, "uid"),
                    "房源反馈", "您咨询了" + Store.str(source, "sourceName") + "，对这套房源满意吗？");
        }
        return reply;
    }

    /**
     * One page of the popular listings, the most looked at ("browsings") first, then the newest
     * (RecommendMoreListEntity: {"list": [...]}).
     */
    static Reply getHomeMore(Request r, Store s) {
        Map<String, Integer> views = SearchEndpoints.views(s);
        List<JsonObject> all = s.list("sources");
        all.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        all.sort(Comparator.comparing((JsonObject x) -> -views.getOrDefault(Store.str(x, "sourceCode"), 0)));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(SearchEndpoints.barred(page(r, all))));
        return Reply.ok(data);
    }

    /**
     * The fees for sourceNum listings and the user's unused coupons of the attribute type
     * (IsHaveCoupon: {"map": {price, farmCompanyDiscount, inrentionMoney, inrentionDiscount,
     * list}}): price the guided viewing, inrentionMoney finding the house at once.
     */
    static Reply searchUserCouponByAttribute(Request r, Store s) {
        int n = r.intParam("sourceNum", 0);
        JsonObject map = new JsonObject();
        map.addProperty("price", fee(s, TOUR, "price") * n);
        map.addProperty("farmCompanyDiscount", money((fee(s, TOUR, "originalPrice") - fee(s, TOUR, "price")) * n));
        map.addProperty("inrentionMoney", fee(s, FIND, "price") * n);
        map.addProperty("inrentionDiscount", money((fee(s, FIND, "originalPrice") - fee(s, FIND, "price")) * n));
        map.add("list", Store.array(coupons(s, r.userCode(), r.param("attributeType"))));
        JsonObject data = new JsonObject();
        data.add("map", map);
        return Reply.ok(data);
    }

    /**
     * The unpaid viewing order of the listings ("A|B"), visitor and time sent, at the business's
     * fee for each listing less the coupon (OrderCreateEntity: {"order": {...}, "remainNumber"}); an
     * order with nothing left to pay is paid at once.
     */
    static Reply createOrder(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        String business = r.param("businessType");
        List<JsonObject> sources = new ArrayList<>();
        for (String code : r.param("sourceCode").split("\\|")) {
            JsonObject source = s.get("sources", "sourceCode", code);
            if (!code.isEmpty() && source == null) {
                return Reply.fail("房源不存在");
            }
            if (source != null) {
                sources.add(source);
            }
        }
        if (sources.isEmpty() || sources.size() > 3) {
            return Reply.fail("请选择1至3套房源");
        }
        if (r.param("userName").trim().isEmpty() || !r.param("phone").matches("1\\d{10}")) {
            return Reply.fail("请填写看房人姓名和手机号");
        }
        String start = time(r.param("startDate"));
        String end = time(r.param("endDate"));
        if (start == null || end == null || start.compareTo(now()) < 0 || end.compareTo(start) < 0) {
            return Reply.fail("请选择看房时间");
        }
        double price = fee(s, business, "price") * sources.size();
        JsonObject coupon = null;
        for (JsonObject c : coupons(s, r.userCode(), "")) {
            if (Store.str(c, "couponUserId").equals(r.param("userCouponId"))) {
                coupon = c;
            }
        }
        if (coupon != null && !Store.str(coupon, "orderCode").isEmpty()) {
            // held by another unpaid order of the user's: the app asks whether to move it here (replaceOrdersCoupon)
            JsonObject held = new JsonObject();
            held.addProperty("orderCode", "");
            held.addProperty("businessType", business);
            held.addProperty("payPrice", price);
            held.addProperty("couponIsUsed", true);
            JsonObject data = new JsonObject();
            data.add("order", held);
            return Reply.ok(data);
        }
        double couponPrice = coupon == null ? 0 : Math.min(price, coupon.get("money").getAsDouble());
        JsonObject fields = new JsonObject();
        fields.addProperty("name", Store.str(s.get("viewingFees", "businessType", business), "name"));
        fields.addProperty("price", price);
        fields.addProperty("couponPrice", couponPrice);
        fields.addProperty("payPrice", price - couponPrice);
        fields.addProperty("checkUserName", r.param("userName").trim());
        fields.addProperty("checkUserPhone", r.param("phone"));
        fields.addProperty("startDate", start);
        fields.addProperty("endDate", end);
        fields.addProperty("remarks", r.param("remarks"));
        JsonObject order = OrderEndpoints.save(s, r.userCode(), business, sources.get(0), fields);
        String code = Store.str(order, "orderCode");
        String status = price - couponPrice > 0 ? OrderEndpoints.UNPAID : OrderEndpoints.PAID;
        JsonArray subs = new JsonArray();
        for (JsonObject source : sources) {
            JsonObject sub = new JsonObject();
            sub.addProperty("orderCode", code + "-" + (subs.size() + 1));
            for (String k : new String[]{"sourceCode", "sourceName", "mainPic", "sourceType", "priceUnit", "useYear", "houseArea"}) {
                sub.add(k, source.get(k));
            }
            sub.add("sourcePrice", source.get("price"));
            for (String k : new String[]{"checkUserName", "checkUserPhone", "startDate", "endDate"}) {
                sub.add(k, fields.get(k));
            }
            sub.addProperty("orderStatus", status);
            subs.add(sub);
        }
        JsonObject changes = new JsonObject();
        changes.add("subOrder", subs);
        changes.addProperty("orderStatus", status);
        s.update("orders", "orderCode", code, changes);
        if (coupon != null) {
            JsonObject used = new JsonObject();
            used.addProperty("orderCode", code);
            used.addProperty("used", true);
            s.update("userCoupons", "couponUserId", Store.str(coupon, "couponUserId"), used);
        }
        for (JsonElement sub : subs) {
            askLandlord(s, sub.getAsJsonObject(), r.param("userName").trim());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("orderCode", code);
        answer.addProperty("businessType", business);
        answer.addProperty("payPrice", price - couponPrice);
        answer.addProperty("couponIsUsed", false);
        JsonObject data = new JsonObject();
        data.add("order", answer);
        data.addProperty("remainNumber", 0);
        return Reply.ok(data);
    }

    /**
     * A booked listing (by its sub-order's code, or an order's first) with its order's visitor,
     * time, way and price ({"order": {...}}: OrderDetailEntity, SeeHouseOrderDetailsEntity): the
     * order's own code in orderCode, the listing's in subCode, the landlord's phone.
     */
    static Reply subOrderDetail(Request r, Store s) {
        String code = r.param("orderCode");
        for (JsonObject o : s.filter("orders", o -> VIEWINGS.contains(Store.str(o, "businessType")))) {
            for (JsonElement e : o.getAsJsonArray("subOrder")) {
                JsonObject sub = e.getAsJsonObject();
                if (code.equals(Store.str(sub, "orderCode")) || code.equals(Store.str(o, "orderCode"))) {
                    JsonObject detail = o.deepCopy();
                    detail.remove("subOrder");
                    for (Map.Entry<String, JsonElement> f : sub.entrySet()) {
                        detail.add(f.getKey(), f.getValue());
                    }
                    detail.addProperty("orderCode", Store.str(o, "orderCode"));
                    detail.addProperty("subCode", Store.str(sub, "orderCode"));
                    JsonObject landlord = landlord(s, Store.str(sub, "sourceCode"));
                    detail.addProperty("businessPhone", landlord == null ? "" : Store.str(landlord, "phone"));
                    detail.add("similarDataSource", new JsonArray());
                    JsonObject data = new JsonObject();
                    data.add("order", detail);
                    return Reply.ok(data);
                }
            }
        }
        return Reply.fail("订单不存在");
    }

    /**
     * A time to see the listing, asked for by the user after a call: "orderCode" carries the listing's code, or a
     * deal's order that bought its landlord's number (the deal's buySourceTel), whose listing it is.
     */
    static Reply submitAppointment(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject bought = s.get("orders", "orderCode", r.param("orderCode"));
        String code = bought == null ? r.param("orderCode") : Store.str(bought, "sourceCode");
        JsonObject source = s.get("sources", "sourceCode", code);
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        String start = time(r.param("startDate"));
        if (start == null || start.compareTo(now()) < 0) {
            return Reply.fail("请选择看房时间");
        }
        JsonObject a = new JsonObject();
        a.addProperty("userCode", r.userCode());
        a.addProperty("sourceCode", code);
        a.addProperty("sourceName", Store.str(source, "sourceName"));
        a.addProperty("checkUserName", Store.str(user, "userName"));
        a.addProperty("checkUserPhone", Store.str(user, "phone"));
        a.addProperty("startDate", start);
        a.addProperty("endDate", time(r.param("endDate")) == null ? start : time(r.param("endDate")));
        a.addProperty("createDate", now());
        askLandlord(s, s.add("appointments", "orderCode", "Y", a), Store.str(user, "userName"));
        return success(true);
    }

    /**
     * One page of the user's bookings, newest first, each with its listing and landlord and the
     * user's feedback when given (HousingResourceBookingEntity: {"list": [{orderCode, source,
     * sourceViewfeedback}]}).
     */
    static Reply bookingSourceList(Request r, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject b : page(r, bookings(s, b -> r.userCode().equals(Store.str(b, "userCode"))))) {
            JsonObject source = s.get("sources", "sourceCode", Store.str(b, "sourceCode"));
            JsonObject landlord = landlord(s, Store.str(b, "sourceCode"));
            JsonObject more = s.get("sourceDetails", "sourceCode", Store.str(b, "sourceCode"));
            JsonObject shown = new JsonObject();
            for (String k : new String[]{"sourceCode", "sourceName", "mainPic", "lables", "price"}) {
                shown.add(k, source.get(k));
            }
            SearchEndpoints.labelsJoinedBy(shown, '|'); // the list and its feedback pages split them at "|"
            shown.addProperty("authenticationStatus", more == null ? "" : Store.str(more, "authenticationStatus"));
            shown.addProperty("linkMan", landlord == null ? Store.str(source, "linkMan") : Store.str(landlord, "userName"));
            shown.addProperty("phone", landlord == null ? Store.str(source, "phone") : Store.str(landlord, "phone"));
            JsonObject row = new JsonObject();
            row.addProperty("orderCode", Store.str(b, "orderCode"));
            row.add("source", shown);
            JsonObject feedback = s.get("viewFeedbacks", "relationId", Store.str(b, "orderCode"));
            if (feedback != null) {
                row.add("sourceViewfeedback", feedback);
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * One page of the bookings of the landlord's listings by others, newest first, with the visitor,
     * the time (in milliseconds) and the landlord's evaluation when given (CustomersBookingEntity:
     * {"list": [{orderCode, user, startDate, sourceVerifyVO}]}).
     */
    static Reply bookingCustomersList(Request r, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject b : page(r, bookings(s, b -> ownedBy(s, b, r.userCode())))) {
            JsonObject visitor = new JsonObject();
            visitor.add("userName", b.get("checkUserName"));
            visitor.add("phone", b.get("checkUserPhone"));
            JsonObject row = new JsonObject();
            row.addProperty("orderCode", Store.str(b, "orderCode"));
            row.add("user", visitor);
            row.addProperty("startDate", millis(Store.str(b, "startDate")));
            JsonObject evaluate = s.get("landlordEvaluates", "relationId", Store.str(b, "orderCode"));
            if (evaluate != null) {
                row.add("sourceVerifyVO", evaluate);
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The user's feedback on a call about a listing (whether satisfied, what they want next); its to-do is handled. */
    static Reply newsaveCallFeedback(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject f = r.params.deepCopy();
        f.addProperty("createDate", now());
        s.add("callFeedbacks", "uid", "F", f);
        JsonObject handled = new JsonObject();
        handled.addProperty("isHandle", "1");
        s.update("informations", "relationId", r.param("relationId"), handled);
        return success(true);
    }

    /**
     * The booker's feedback on a booking of theirs (relationId) after the viewing: whether
     * satisfied and why, or what they found there (the house's state "" when none was picked), with
     * the names of the pictures sent and the pictures kept by kind (sourcePics, outSidePics,
     * roundPics, ownerShip); once each.
     */
    static Reply saveFeedback(Request r, Store s) {
        String relation = r.param("relationId");
        if (bookings(s, b -> relation.equals(Store.str(b, "orderCode")) && r.userCode().equals(Store.str(b, "userCode"))).isEmpty()) {
            return Reply.fail("预约不存在");
        }
        if (s.get("viewFeedbacks", "relationId", relation) != null) {
            return Reply.fail("您已反馈过该房源");
        }
        JsonObject f = r.params.deepCopy();
        f.addProperty("construcStatus", r.param("construcStatus"));
        f.addProperty("pics", String.join("|", r.files));
        String[][] kinds = {{"picfiles", "sourcePics"}, {"outSidePicsFiles", "outSidePics"}, {"roundPicsfiles", "roundPics"}, {"ownerDescfiles", "ownerShip"}};
        for (String[] kind : kinds) {
            List<String> kept = new ArrayList<>();
            for (int i = 0; i < r.files.size(); i++) {
                if (kind[0].equals(r.files.get(i))) {
                    kept.add(MeEndpoints.keep(s, kind[1], r.fileData.get(i)));
                }
            }
            f.addProperty(kind[1], String.join("|", kept));
        }
        f.addProperty("createDate", now());
        s.add("viewFeedbacks", "uid", "F", f);
        return success(true);
    }

    /** The landlord's evaluation of the visitor of a booking of their listing; a paid listing counts as shown. */
    static Reply saveLandlordEvaluate(Request r, Store s) {
        String relation = r.param("relationId");
        if (bookings(s, b -> relation.equals(Store.str(b, "orderCode")) && ownedBy(s, b, r.userCode())).isEmpty()) {
            return Reply.fail("预约不存在");
        }
        if (s.get("landlordEvaluates", "relationId", relation) != null) {
            return Reply.fail("您已评价过该客户");
        }
        JsonObject e = new JsonObject();
        for (String k : new String[]{"relationId", "userCode", "landlordEvaluateIsSatisfied", "landlordEvaluateRemarks", "reason"}) {
            e.addProperty(k, r.param(k));
        }
        e.addProperty("createDate", now());
        s.add("landlordEvaluates", "uid", "L", e);
        JsonObject order = orderOf(s, relation);
        String status = order == null ? "" : Store.str(sub(order, relation), "orderStatus");
        if (OrderEndpoints.PAID.equals(status)) {
            setStatus(s, order, relation, SHOWN);
        }
        return success(true);
    }

    /** How many of the user's booked listings wait for an evaluation, and how many have one. */
    static Reply noEvaluatedNum(Request r, Store s) {
        JsonObject result = new JsonObject();
        result.addProperty("noEvaluatedNum", String.valueOf(toEvaluate(s, r.param("userCode"), SHOWN).size()));
        result.addProperty("evaluatedNum", String.valueOf(toEvaluate(s, r.param("userCode"), EVALUATED).size()));
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * One page of the user's shown listings still to evaluate (type SHOWN) or evaluated (type EVALUATED), each
     * with its order's visitor, way and price (OrderEvaluateListEntity: {"orderEvaluateList": [...]}).
     */
    static Reply orderEvaluateList(Request r, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject sub : page(r, toEvaluate(s, r.param("userCode"), r.param("type")))) {
            JsonObject order = orderOf(s, Store.str(sub, "orderCode"));
            JsonObject row = new JsonObject();
            for (String k : new String[]{"orderCode", "orderStatus", "checkUserName", "checkUserPhone"}) {
                row.add(k, sub.get(k));
            }
            row.add("bookDates", sub.get("startDate"));
            for (String k : new String[]{"name", "couponPrice", "payPrice"}) {
                row.add(k, order.get(k));
            }
            JsonObject source = new JsonObject();
            for (String k : new String[]{"sourceCode", "sourceName", "mainPic", "sourceType", "priceUnit", "useYear", "houseArea"}) {
                source.add(k, sub.get(k));
            }
            source.add("price", sub.get("sourcePrice"));
            row.add("sourceListVO", source);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("orderEvaluateList", list);
        return Reply.ok(data);
    }

    /** The booker confirms having seen a paid or shown listing ({"confirmLookHouseResult": "true"}). */
    static Reply confirmLookHouse(Request r, Store s) {
        String code = r.param("orderCode");
        JsonObject order = orderOf(s, code);
        String status = order == null ? "" : Store.str(sub(order, code), "orderStatus");
        if (!OrderEndpoints.PAID.equals(status) && !SHOWN.equals(status)) {
            return Reply.fail("该房源尚未带看");
        }
        setStatus(s, order, code, CONFIRMED);
        JsonObject data = new JsonObject();
        data.addProperty("confirmLookHouseResult", "true");
        return Reply.ok(data);
    }

    /** The booker's stars (1 to 5) and remarks on a shown listing and its agent ({"success": "true"}). */
    static Reply updateOrderEvaluate(Request r, Store s) {
        String code = r.param("orderCode");
        JsonObject order = orderOf(s, code);
        String status = order == null ? "" : Store.str(sub(order, code), "orderStatus");
        if (!SHOWN.equals(status) && !CONFIRMED.equals(status)) {
            return Reply.fail("该房源尚未带看");
        }
        JsonObject e = new JsonObject();
        e.addProperty("orderCode", code);
        e.addProperty("sourceCode", Store.str(sub(order, code), "sourceCode"));
        for (String k : new String[]{"housingStar", "agentProfessionalismStar", "agentAttitudeStar", "agentImageStar"}) {
            int stars = r.intParam(k, 0);
            if (stars < 1 || stars > 5) {
                return Reply.fail("请打分");
            }
            e.addProperty(k, stars);
        }
        e.addProperty("customerToHousingRemarks", r.param("customerToHousingRemarks"));
        e.addProperty("customerToAgentRemarks", r.param("customerToAgentRemarks"));
        e.addProperty("createDate", now());
        s.add("orderEvaluates", "uid", "V", e);
        setStatus(s, order, code, EVALUATED);
        return success(true);
    }

    /** The evaluation of a booked listing ({"orderEvaluate": {bookdates, orderEvaluate}}). */
    static Reply findOrderEvaluate(Request r, Store s) {
        String code = r.param("orderCode");
        JsonObject order = orderOf(s, code);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        JsonObject found = new JsonObject();
        found.add("bookdates", sub(order, code).get("startDate"));
        JsonObject evaluate = s.get("orderEvaluates", "orderCode", code);
        if (evaluate != null) {
            found.add("orderEvaluate", evaluate);
        }
        JsonObject data = new JsonObject();
        data.add("orderEvaluate", found);
        return Reply.ok(data);
    }

    /**
     * Takes a listing off an unpaid viewing order of the user's that books more than one ({"success":
     * "true"}): the order's fee is for the listings left, less its coupon; with nothing left to pay
     * it is paid.
     */
    static Reply deleteSubOrder(Request r, Store s) {
        String code = r.param("orderCode");
        JsonObject order = orderOf(s, code);
        if (order == null || !r.userCode().equals(Store.str(order, "userCode"))) {
            return Reply.fail("订单不存在");
        }
        JsonArray subs = order.getAsJsonArray("subOrder");
        if (!OrderEndpoints.UNPAID.equals(Store.str(order, "orderStatus")) || subs.size() < 2) {
            return Reply.fail("该房源不能删除");
        }
        subs.remove(sub(order, code));
        double price = fee(s, Store.str(order, "businessType"), "price") * subs.size();
        double couponPrice = Math.min(price, order.get("couponPrice").getAsDouble());
        JsonObject changes = new JsonObject();
        changes.add("subOrder", subs);
        changes.addProperty("price", price);
        changes.addProperty("couponPrice", couponPrice);
        changes.addProperty("payPrice", price - couponPrice);
        if (price - couponPrice <= 0) {
            changes.addProperty("orderStatus", OrderEndpoints.PAID);
            for (JsonElement e : subs) {
                e.getAsJsonObject().addProperty("orderStatus", OrderEndpoints.PAID);
            }
        }
        s.update("orders", "orderCode", Store.str(order, "orderCode"), changes);
        return success(true);
    }

    /**
     * Books another listing in place of one whose landlord turned the visit down (449700120012),
     * at the same time ({"updateResult": true}); its landlord is asked in turn.
     */
    static Reply updateOrder(Request r, Store s) {
        String code = r.param("orderCode");
        JsonObject order = orderOf(s, code);
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        if (order == null || !r.userCode().equals(Store.str(order, "userCode")) || source == null) {
            return Reply.fail(order == null || source != null ? "订单不存在" : "房源不存在");
        }
        JsonObject sub = sub(order, code);
        if (!TO_CHANGE.equals(Store.str(sub, "orderStatus"))) {
            return Reply.fail("该房源不能修改");
        }
        for (String k : new String[]{"sourceCode", "sourceName", "mainPic", "sourceType", "priceUnit", "useYear", "houseArea"}) {
            sub.add(k, source.get(k));
        }
        sub.add("sourcePrice", source.get("price"));
        sub.add("orderStatus", order.get("orderStatus"));
        sub.remove("landlordSure");
        JsonObject changes = new JsonObject();
        changes.add("subOrder", order.getAsJsonArray("subOrder"));
        s.update("orders", "orderCode", Store.str(order, "orderCode"), changes);
        askLandlord(s, sub, Store.str(sub, "checkUserName"));
        JsonObject data = new JsonObject();
        data.addProperty("updateResult", true);
        return Reply.ok(data);
    }

    /** The booker's complaint about a booking's viewing (what went wrong, in words), once ({"success": "true"}). */
    static Reply complain(Request r, Store s) {
        String code = r.param("orderCode");
        if (orderOf(s, code) == null) {
            return Reply.fail("订单不存在");
        }
        if (s.get("viewComplaints", "orderCode", code) != null) {
            return Reply.fail("您已投诉过");
        }
        JsonObject c = new JsonObject();
        c.addProperty("orderCode", code);
        c.addProperty("complainOption", r.param("complainOption"));
        c.addProperty("complain", r.param("complain"));
        c.addProperty("createDate", now());
        s.add("viewComplaints", "uid", "C", c);
        return success(true);
    }

    /**
     * Frees the user's coupon (couponUserId) from the unpaid order holding it, whose fee is then
     * whole again, for the booking being made ({"reslut": true}); false for a coupon not the
     * user's or held by a paid order.
     */
    static Reply replaceOrdersCoupon(Request r, Store s) {
        JsonObject coupon = null;
        for (JsonObject c : coupons(s, r.userCode(), "")) {
            if (Store.str(c, "couponUserId").equals(r.param("couponUserId"))) {
                coupon = c;
            }
        }
        JsonObject holder = coupon == null ? null : s.get("orders", "orderCode", Store.str(coupon, "orderCode"));
        if (holder != null) {
            JsonObject changes = new JsonObject();
            changes.addProperty("couponPrice", 0.0);
            changes.addProperty("payPrice", holder.get("price").getAsDouble());
            s.update("orders", "orderCode", Store.str(holder, "orderCode"), changes);
            JsonObject free = new JsonObject();
            free.addProperty("orderCode", "");
            free.addProperty("used", false);
            s.update("userCoupons", "couponUserId", Store.str(coupon, "couponUserId"), free);
        }
        JsonObject data = new JsonObject();
        data.addProperty("reslut", coupon != null);
        return Reply.ok(data);
    }

    /**
     * The landlord's answer (isSure: 449700420001 yes, 449700420002 no) to a visit booked to their
     * listing; a viewing turned down waits for the booker to change the listing (449700120012).
     * The to-do that asked is handled ({"success": "true"}).
     */
    static Reply lookHouseConfirmation(Request r, Store s) {
        String code = r.param("orderCode");
        String sure = r.param("isSure");
        if (bookings(s, b -> code.equals(Store.str(b, "orderCode")) && ownedBy(s, b, r.userCode())).isEmpty()) {
            return Reply.fail("预约不存在");
        }
        if (!YES.equals(sure) && !NO.equals(sure)) {
            return Reply.fail("请选择是否确认");
        }
        JsonObject order = orderOf(s, code);
        if (order == null) {
            JsonObject answer = new JsonObject();
            answer.addProperty("landlordSure", sure);
            s.update("appointments", "orderCode", code, answer);
        } else {
            sub(order, code).addProperty("landlordSure", sure);
            setStatus(s, order, code, NO.equals(sure) ? TO_CHANGE : Store.str(sub(order, code), "orderStatus"));
        }
        JsonObject handled = new JsonObject();
        handled.addProperty("isHandle", "1");
        handled.addProperty("handleDate", now());
        for (JsonObject i : s.filter("informations", i -> code.equals(Store.str(i, "relationId"))
                && ASK_LANDLORD.equals(Store.str(i, "informationType")))) {
            s.update("informations", "uid", Store.str(i, "uid"), handled);
        }
        return success(true);
    }

    /**
     * One page of the listings the user booked to see, the last booked first, each once
     * (NewHomeBean: {"list": [...]}).
     */
    static Reply getList(Request r, Store s) {
        List<String> codes = new ArrayList<>();
        for (JsonObject b : bookings(s, b -> r.userCode().equals(Store.str(b, "userCode")))) {
            if (!codes.contains(Store.str(b, "sourceCode"))) {
                codes.add(Store.str(b, "sourceCode"));
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (String code : codes) {
            JsonObject x = s.get("sources", "sourceCode", code);
            if (x != null) {
                found.add(x);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(SearchEndpoints.rows(page(r, found))));
        return Reply.ok(data);
    }

    /**
     * The landlords of the listings of the user's paid search-and-see order (the one asked for, else
     * the latest) (SeeHousePayBean: {"result": {"landlord": [{sourceCode, linkMan, phone,
     * detailAddress}]}}); none before it is paid.
     */
    static Reply selectOrderFinish(Request r, Store s) {
        List<JsonObject> orders = s.filter("orders", o -> FIND.equals(Store.str(o, "businessType"))
                && r.userCode().equals(Store.str(o, "userCode"))
                && (r.param("orderCode").isEmpty() || r.param("orderCode").equals(Store.str(o, "orderCode"))));
        orders.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createDate")));
        JsonObject order = orders.isEmpty() ? null : orders.get(orders.size() - 1);
        if (order == null) {
            return Reply.fail("订单不存在");
        }
        if (!OrderEndpoints.PAID.equals(Store.str(order, "orderStatus"))) {
            return Reply.fail("订单尚未支付");
        }
        JsonArray landlords = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("subOrder")) {
            JsonObject source = LeaseEndpoints.source(s, Store.str(e.getAsJsonObject(), "sourceCode"));
            if (source != null) {
                JsonObject l = new JsonObject();
                for (String k : new String[]{"sourceCode", "linkMan", "phone", "detailAddress"}) {
                    l.addProperty(k, Store.str(source, k));
                }
                landlords.add(l);
            }
        }
        JsonObject result = new JsonObject();
        result.add("landlord", landlords);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** Asks the landlord of a booking's listing, by a to-do, whether the visit is all right. */
    private static void askLandlord(Store s, JsonObject booking, String visitor) {
        JsonObject landlord = landlord(s, Store.str(booking, "sourceCode"));
        if (landlord == null) {
            return;
        }
        todo(s, Store.str(landlord, "userCode"), ASK_LANDLORD, Store.str(booking, "sourceCode"), Store.str(booking, "orderCode"),
                "预约看房", visitor + "预约" + Store.str(booking, "startDate") + "看" + Store.str(booking, "sourceName") + "，是否接待？");
    }

    /** Leaves the user an unread, unhandled to-do (type 1) of the kind about the listing and the record it names. */
    static void todo(Store s, String userCode, String kind, String sourceCode, String relationId, String title, String content) {
        JsonObject todo = new JsonObject();
        todo.addProperty("userCode", userCode);
        todo.addProperty("type", "1");
        todo.addProperty("informationType", kind);
        todo.addProperty("sourceCode", sourceCode);
        todo.addProperty("relationId", relationId);
        todo.addProperty("title", title);
        todo.addProperty("content", content);
        todo.addProperty("isRead", "449700420002");
        todo.addProperty("isHandle", "0");
        todo.addProperty("createDate", now());
        s.add("informations", "uid", "I", todo);
    }

    /**
     * Every booking that passes the test, newest first: the sub-orders of the live viewing orders
     * (orderCode the sub-order's, with its order's booker) and the appointments.
     */
    private static List<JsonObject> bookings(Store s, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : s.filter("orders", o -> VIEWINGS.contains(Store.str(o, "businessType"))
                && !OrderEndpoints.CANCELLED.equals(Store.str(o, "orderStatus")))) {
            for (JsonElement e : o.getAsJsonArray("subOrder")) {
                JsonObject b = e.getAsJsonObject();
                b.add("userCode", o.get("userCode"));
                b.add("createDate", o.get("createDate"));
                all.add(b);
            }
        }
        all.addAll(s.list("appointments"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : all) {
            if (test.test(b)) {
                out.add(b);
            }
        }
        out.sort(Comparator.comparing((JsonObject b) -> Store.str(b, "createDate")).reversed());
        return out;
    }

    /** The user's latest feedback after viewing the listing (on a booking of theirs), or null. */
    static JsonObject feedback(Store s, String userCode, String sourceCode) {
        for (JsonObject b : bookings(s, b -> userCode.equals(Store.str(b, "userCode"))
                && sourceCode.equals(Store.str(b, "sourceCode")))) {
            JsonObject f = s.get("viewFeedbacks", "relationId", Store.str(b, "orderCode"));
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * The time of the user's latest viewing of the listing, however booked, or "": one shown (paid and its visitor
     * evaluated by the landlord), confirmed or evaluated by the user, or an appointment (no status) the landlord
     * accepted and evaluated the visitor of.
     */
    static String viewed(Store s, String userCode, String sourceCode) {
        List<JsonObject> seen = bookings(s, b -> userCode.equals(Store.str(b, "userCode"))
                && sourceCode.equals(Store.str(b, "sourceCode")) && (Arrays.asList(SHOWN, CONFIRMED, EVALUATED).contains(Store.str(b, "orderStatus"))
                || s.get("landlordEvaluates", "relationId", Store.str(b, "orderCode")) != null
                && (OrderEndpoints.PAID.equals(Store.str(b, "orderStatus")) || !b.has("orderStatus") && YES.equals(Store.str(b, "landlordSure")))));
        return seen.isEmpty() ? "" : Store.str(seen.get(0), "startDate");
    }

    /** The user's latest booking of the listing, or null. */
    static JsonObject latestBooking(Store s, String userCode, String sourceCode) {
        List<JsonObject> found = bookings(s, b -> userCode.equals(Store.str(b, "userCode")) && sourceCode.equals(Store.str(b, "sourceCode")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** The user's booked listings, shown and waiting for an evaluation (type SHOWN) or evaluated (type EVALUATED). */
    private static List<JsonObject> toEvaluate(Store s, String userCode, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bookings(s, b -> userCode.equals(Store.str(b, "userCode")))) {
            String status = Store.str(b, "orderStatus");
            if (EVALUATED.equals(type) ? EVALUATED.equals(status) : SHOWN.equals(status) || CONFIRMED.equals(status)) {
                out.add(b);
            }
        }
        return out;
    }

    private static boolean ownedBy(Store s, JsonObject booking, String userCode) {
        JsonObject landlord = landlord(s, Store.str(booking, "sourceCode"));
        return landlord != null && Store.str(landlord, "userCode").equals(userCode)
                && !userCode.equals(Store.str(booking, "userCode"));
    }

    /** The landlord of the listing, or null. */
    private static JsonObject landlord(Store s, String sourceCode) {
        return s.get("users", "userCode", landlordCode(s, sourceCode));
    }

    /** The code of the listing's landlord: the one its detail names, else the user who published it ("" when neither). */
    static String landlordCode(Store s, String sourceCode) {
        JsonObject more = s.get("sourceDetails", "sourceCode", sourceCode);
        JsonObject published = s.get("stepSources", "sourceCode", sourceCode);
        return more != null ? Store.str(more, "landlordCode") : published == null ? "" : Store.str(published, "createBy");
    }

    /** The viewing order holding the sub-order, or null. */
    private static JsonObject orderOf(Store s, String subCode) {
        for (JsonObject o : s.filter("orders", o -> VIEWINGS.contains(Store.str(o, "businessType")))) {
            if (sub(o, subCode) != null) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject sub(JsonObject order, String subCode) {
        for (JsonElement e : order.getAsJsonArray("subOrder")) {
            if (subCode.equals(Store.str(e.getAsJsonObject(), "orderCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void setStatus(Store s, JsonObject order, String subCode, String status) {
        JsonArray subs = order.getAsJsonArray("subOrder");
        sub(order, subCode).addProperty("orderStatus", status);
        JsonObject changes = new JsonObject();
        changes.add("subOrder", subs);
        s.update("orders", "orderCode", Store.str(order, "orderCode"), changes);
    }

    /**
     * The user's coupons of the attribute type when one is given, with their names and dates, that
     * no order holds or only an unpaid one (IsHaveCoupon.ListBean).
     */
    private static List<JsonObject> coupons(Store s, String userCode, String attributeType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.filter("userCoupons", c -> userCode.equals(Store.str(c, "userCode"))
                && (attributeType.isEmpty() || attributeType.equals(Store.str(c, "attributeType"))))) {
            JsonObject holder = s.get("orders", "orderCode", Store.str(c, "orderCode"));
            JsonObject coupon = s.get("coupons", "uid", Store.str(c, "couponId"));
            if (Store.str(c, "orderCode").isEmpty() || holder != null && OrderEndpoints.UNPAID.equals(Store.str(holder, "orderStatus"))) {
                c.addProperty("name", coupon == null ? "" : Store.str(coupon, "name"));
                c.addProperty("startDate", coupon == null ? "" : Store.str(coupon, "useStartDate"));
                c.addProperty("endDate", coupon == null ? "" : Store.str(coupon, "useEndDate"));
                out.add(c);
            }
        }
        return out;
    }

    /** The business's fee field for one listing, 0 when the business has none. */
    private static double fee(Store s, String business, String field) {
        JsonObject fee = s.get("viewingFees", "businessType", business);
        return fee == null ? 0 : fee.get(field).getAsDouble();
    }

    private static List<JsonObject> page(Request r, List<JsonObject> all) {
        return Store.page(all, r.intParam("pageNo", 1), r.intParam("pageSize", 10));
    }

    /** A time as the forms send it ("2026-01-5 12:00:00") in the stored form, or null. */
    private static String time(String text) {
        try {
            SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d H:m:s");
            in.setLenient(false);
            return new SimpleDateFormat(FORMAT).format(in.parse(text.trim()));
        } catch (ParseException e) {
            return null;
        }
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(FORMAT).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** An amount without a needless ".0" ("30", "12.5"). */
    private static String money(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }

    private static Reply success(boolean value) {
        JsonObject data = new JsonObject();
        data.addProperty("success", String.valueOf(value));
        return Reply.ok(data);
    }

    private static String now() {
        return new SimpleDateFormat(FORMAT).format(new Date());
    }
}
