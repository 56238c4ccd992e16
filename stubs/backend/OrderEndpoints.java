package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the stand-in for the app's platform server: the main platform's orders and paying them.
 * An order ("orders", by orderCode) is a user's (userCode) for a listing (sourceCode) in a business
 * (businessType), with its amount to pay (payPrice) and a status of the main platform's codes
 * (4497001200xx: 01 unpaid, 02 paid, 04 refundable, 07 cancelled, 09 refund asked for; the
 * monthly section's orders keep their own codes and their own pay handler). Here are made the
 * orders of a listing's deals (a trial month, a cut price, an online booking: the prices its label
 * block names) and of a landlord's number where the listing charges for it or a free look pays
 * for it; other jobs' createOrder handlers may store theirs with {@link #save}. Asking to pay
 * an unpaid order notes a "payments" record with what is handed to the pay app; the order stays
 * unpaid until the pay provider reports to the platform, which none does here. The order lists of
 * the "我的订单" screens read the user's orders by list kind ({@link #LISTS}), business and status.
 */
final class OrderEndpoints {

    static final String UNPAID = "449700120001";
    static final String PAID = "449700120002";
    static final String REFUNDABLE = "449700120004";
    static final String CANCELLED = "449700120007";
    static final String REFUNDING = "449700120009";
    static final String CONFIRMED = "449700120005";
    static final String EVALUATED = "449700120006";
    /** A listing's landlord's information, bought where the listing charges for it (isPaySource "否"), and its price kind. */
    static final String LANDLORD_INFO = "449700210020";
    private static final String LANDLORD_PRICE = "4";

    /** The deals' businesses by the price kind that getPriceByUserCode is asked for: trial month, cut price, booking. */
    private static final Map<String, String> DEALS = new HashMap<>();
    /** The businesses of each list kind ("type") of getOrderList; other jobs add theirs. */
    static final Map<String, Set<String>> LISTS = new HashMap<>();

    static {
        DEALS.put("8", "449700210045");
        DEALS.put("9", "449700210046");
        DEALS.put("10", "449700210047");
        LISTS.put("10", set("449700210020"));
        LISTS.put("8", set("449700210009"));
        LISTS.put("11", set("449700210027"));
        LISTS.put("12", set(LeaseEndpoints.BOTH, LeaseEndpoints.TRIPARTITE));
        LISTS.put("13", set(DesignEndpoints.DESIGN_ORDER));
        LISTS.put("16", set("449700210045", "449700210046", "449700210047"));
        LISTS.put("5", set(CrowdEndpoints.REPORT));
        LISTS.put("6", set(KnowledgeEndpoints.SIGN_UP));
        LISTS.put("7", set(CrowdEndpoints.SUPPORT));
        LISTS.put("14", set(PromoteEndpoints.HOT));
    }

    private OrderEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // a deal's prices (ToPayForActivity), the price of a landlord's information; other kinds to the earlier handler
        Handler price = h.get("getPriceByUserCode");
        h.put("getPriceByUserCode", (r, s) -> DEALS.containsKey(r.param("type")) && !r.param("sourceCode").isEmpty()
                ? getDealPrice(r, s) : LANDLORD_PRICE.equals(r.param("type")) || r.param("type").isEmpty() ? getLandlordPrice(r, s)
                : price.handle(r, s));
        // a deal's order, a landlord's information bought; other businesses to the earlier handler
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> DEALS.containsValue(r.param("businessType")) || order == null ? createOrder(r, s)
                : LANDLORD_INFO.equals(r.param("businessType")) ? landlordOrder(r, s) : order.handle(r, s));
        // paying a main-platform order (the monthly section's orders to the earlier handler)
        Handler sign = h.get("getPaySign");
        h.put("getPaySign", (r, s) -> sign == null || mine(s.get("orders", "orderCode", r.param("orderCode")))
                ? getPaySign(r, s) : sign.handle(r, s));
        // an order's detail (the monthly section's orders to the earlier handler)
        Handler detail = h.get("orderDetail");
        h.put("orderDetail", (r, s) -> detail == null || mine(s.get("orders", "orderCode", r.param("orderCode")))
                ? orderDetail(r, s) : detail.handle(r, s));
        // the order lists, cancelling, asking for a refund
        h.put("getOrderList", OrderEndpoints::getOrderList);
        h.put("userBuyOrderList", OrderEndpoints::userBuyOrderList);
        h.put("cancelOrder", OrderEndpoints::cancelOrder);
        h.put("applyForRefund", OrderEndpoints::applyForRefund);
        // deleting a finished order, a month farm order's months, the user's review after an order
        h.put("deleteOrder", OrderEndpoints::deleteOrder);
        h.put("getMonthFarmDates", OrderEndpoints::getMonthFarmDates);
        h.put("evaluate", OrderEndpoints::evaluate);
        // the cash orders of All orders' lease screen (AllOrderFragment: MyOrderFragment1)
        h.put("cashOrderList", OrderEndpoints::cashOrderList);
    }

    /**
     * A deal's prices for the listing, from its label block ({"obj": {...}}): trial month (8:
     * tryPrice the month's fee, depositPrice, payPrice both), cut price (9: reductionPrice the price
     * before, payPrice the price after), booking (10: price the commission before, payPrice after).
     */
    static Reply getDealPrice(Request r, Store s) {
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject obj = dealPrice(r.param("type"), source);
        if (obj.get("payPrice").getAsDouble() <= 0) {
            return Reply.fail("该房源暂无此项服务");
        }
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    private static JsonObject dealPrice(String type, JsonObject source) {
        JsonObject labels = source.get("sourceLabelsVO") instanceof JsonObject ? source.getAsJsonObject("sourceLabelsVO") : new JsonObject();
        JsonObject obj = new JsonObject();
        if ("8".equals(type)) {
            double fee = amount(labels, "trialFee");
            double deposit = amount(labels, "trialDeposit");
            obj.addProperty("tryPrice", fee);
            obj.addProperty("depositPrice", deposit);
            obj.addProperty("payPrice", fee > 0 ? fee + deposit : 0);
        } else if ("9".equals(type)) {
            obj.addProperty("reductionPrice", amount(labels, "reductionPrice"));
            obj.addProperty("payPrice", amount(labels, "eventuallyPrice"));
        } else {
            obj.addProperty("price", amount(labels, "commissionBefore"));
            obj.addProperty("payPrice", amount(labels, "commissionAfter"));
        }
        return obj;
    }

    /**
     * The unpaid order of a listing's deal at the deal's price (MyWantTobeHotCreateOrder /
     * OrderCreateEntity: {"order": {...}}), with the signing phone, a second phone, the remarks
     * and, for a trial month, its days; refused when the listing has no such deal.
     */
    static Reply createOrder(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        String business = r.param("businessType");
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        String kind = null;
        for (Map.Entry<String, String> deal : DEALS.entrySet()) {
            if (deal.getValue().equals(business)) {
                kind = deal.getKey();
            }
        }
        if (source == null || kind == null) {
            return Reply.fail(source == null ? "房源不存在" : "暂不支持该业务");
        }
        double payPrice = dealPrice(kind, source).get("payPrice").getAsDouble();
        if (payPrice <= 0) {
            return Reply.fail("该房源暂无此项服务");
        }
        if (r.param("phone").isEmpty()) {
            return Reply.fail("请输入手机号");
        }
        if ("8".equals(kind) && (r.param("startDate").isEmpty() || r.param("endDate").isEmpty())) {
            return Reply.fail("请选择试住时间");
        }
        JsonObject user = s.get("users", "userCode", r.userCode());
        JsonObject order = new JsonObject();
        order.addProperty("price", source.get("price").getAsDouble());
        order.addProperty("payPrice", payPrice);
        order.addProperty("checkUserName", user == null ? "" : Store.str(user, "userName"));
        for (String k : new String[]{"phoneBak", "remarks", "startDate", "endDate"}) {
            order.addProperty(k, r.param(k));
        }
        order.addProperty("checkUserPhone", r.param("phone"));
        JsonObject data = new JsonObject();
        data.add("order", save(s, r.userCode(), business, source, order));
        return Reply.ok(data);
    }

    /**
     * The price of a landlord's information ({"obj": {price, originalPrice, orderNum}}, orderNum the number of this
     * purchase: one more than the user's paid ones): asked of a listing (type 4), only of one that charges for it;
     * asked with no type (BuyHousingInformationActivity's 前往支付 once the free looks are used) or for an order, of any.
     */
    static Reply getLandlordPrice(Request r, Store s) {
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        JsonObject info = s.get("prices", "code", LANDLORD_INFO);
        boolean asked = LANDLORD_PRICE.equals(r.param("type"));
        if (asked && source == null || info == null) {
            return Reply.fail(info == null ? "暂不支持该业务" : "房源不存在");
        }
        if (asked && !"否".equals(paySource(s, source))) {
            return Reply.fail("该房源无需付费");
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("price", Double.parseDouble(Store.str(info, "price")));
        obj.addProperty("originalPrice", Double.parseDouble(Store.str(info, "originalPrice")));
        obj.addProperty("orderNum", s.filter("orders", o -> r.userCode().equals(Store.str(o, "userCode"))
                && PAID.equals(Store.str(o, "orderStatus")) && LANDLORD_INFO.equals(Store.str(o, "businessType"))
                && o.get("payPrice").getAsDouble() > 0).size() + 1);
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /**
     * The order of the landlord's information of a listing (MyWantTobeHotCreateOrder): asked at price 0
     * (BuyHousingInformationActivity's free look), paid by one of the user's free looks, kept paid at 0 and
     * so counted as used (refused when none is left); else the unpaid order at its price.
     */
    static Reply landlordOrder(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        boolean look = r.param("price").matches("0+(\\.0+)?");
        JsonObject looks = WalletEndpoints.findFreeViewsByUserCode(r, s).data.getAsJsonObject().getAsJsonObject("obj");
        if (look && looks.get("totleNum").getAsInt() <= looks.get("useNum").getAsInt()) {
            return Reply.fail("您的免费查看次数已用完");
        }
        Reply price = getLandlordPrice(r, s);
        if (!look && price.code != BackendServer.OK) {
            return price;
        }
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        double pay = look ? 0 : price.data.getAsJsonObject().getAsJsonObject("obj").get("price").getAsDouble();
        JsonObject fields = new JsonObject();
        fields.addProperty("price", pay);
        fields.addProperty("payPrice", pay);
        fields.addProperty("checkUserName", r.param("userName").isEmpty() ? Store.str(user, "userName") : r.param("userName"));
        fields.addProperty("checkUserPhone", Store.str(user, "phone"));
        fields.addProperty("verifyStatus", "");
        JsonObject order = save(s, r.userCode(), LANDLORD_INFO, source, fields);
        if (look) {
            JsonObject paid = new JsonObject();
            paid.addProperty("orderStatus", PAID);
            paid.addProperty("payDate", Store.str(order, "createDate"));
            order = s.update("orders", "orderCode", Store.str(order, "orderCode"), paid);
        }
        JsonObject data = new JsonObject();
        data.add("order", order);
        return Reply.ok(data);
    }

    /** Whether the listing's landlord's number is given away ("是") or charged for ("否"): its detail's word, else its own. */
    static String paySource(Store s, JsonObject source) {
        JsonObject more = s.get("sourceDetails", "sourceCode", Store.str(source, "sourceCode"));
        return more != null && more.has("isPaySource") ? Store.str(more, "isPaySource") : Store.str(source, "isPaySource");
    }

    /**
     * Stores an unpaid order of the user's for the listing in the business, with the given fields
     * (payPrice among them); returns it as kept (with its orderCode).
     */
    static JsonObject save(Store s, String userCode, String businessType, JsonObject source, JsonObject fields) {
        JsonObject order = fields.deepCopy();
        order.addProperty("userCode", userCode);
        order.addProperty("businessType", businessType);
        order.addProperty("sourceCode", Store.str(source, "sourceCode"));
        order.addProperty("sourceName", Store.str(source, "sourceName"));
        order.addProperty("sourceType", Store.str(source, "sourceType"));
        order.addProperty("orderStatus", UNPAID);
        order.addProperty("couponIsUsed", false);
        order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return s.add("orders", "orderCode", "O", order);
    }

    /** Whether the order is the main platform's (its status one of the 4497001200xx codes). */
    private static boolean mine(JsonObject order) {
        return order != null && Store.str(order, "orderStatus").startsWith("44970012");
    }

    /**
     * What the pay app needs to pay an unpaid order of the user's, for the amount the app shows:
     * WeChat (449700200001, 449700200031: WeiChatEntity {"payObj": {result, message, obj:
     * {partnerId, prepayId, nonceStr, timeStamp, sign}}}) or Alipay (449700200002:
     * AlipayParamEntity {"payObj": {..., obj: {the order's fields, sign}}}; 449700200033:
     * AlipayBean {"payObj": {..., obj: "the signed order text"}}). The request is noted in
     * "payments".
     */
    static Reply getPaySign(Request r, Store s) {
        return getPaySign(r, s, UNPAID);
    }

    /** The same for an order whose status is the unpaid code given (the monthly section's, a publish package's). */
    static Reply getPaySign(Request r, Store s, String unpaid) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (order == null || !Store.str(order, "userCode").equals(r.userCode())) {
            return Reply.fail("订单不存在");
        }
        if (!unpaid.equals(Store.str(order, "orderStatus"))) {
            return Reply.fail("该订单不能支付");
        }
        String amount = new DecimalFormat("0.00").format(order.get("payPrice").getAsDouble());
        if (!amount.equals(r.param("payPrice"))) {
            return Reply.fail("支付金额有误");
        }
        String payType = r.param("payType");
        String code = Store.str(order, "orderCode");
        JsonObject payObj = new JsonObject();
        payObj.addProperty("result", "true");
        payObj.addProperty("message", "");
        String handed;
        if ("微信支付".equals(channel(payType))) {
            JsonObject pay = new JsonObject();
            pay.addProperty("partnerId", "1900000109");
            pay.addProperty("prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", md5("partnerId=" + Store.str(pay, "partnerId") + "&prepayId=" + Store.str(pay, "prepayId")
                    + "&nonceStr=" + Store.str(pay, "nonceStr") + "&timeStamp=" + Store.str(pay, "timeStamp")));
            payObj.add("obj", pay);
            handed = Store.str(pay, "prepayId");
        } else if ("支付宝".equals(channel(payType))) {
            JsonObject pay = new JsonObject();
            pay.addProperty("out_trade_no", code);
            pay.addProperty("subject", Store.str(order, "sourceName"));
            pay.addProperty("total_amount", amount);
            String text = "out_trade_no=" + code + "&subject=" + Store.str(order, "sourceName") + "&total_amount=" + amount;
            pay.addProperty("sign", md5(text));
            pay.addProperty("sign_type", "MD5");
            if ("449700200002".equals(payType)) {
                payObj.add("obj", pay);
            } else {
                payObj.addProperty("obj", text + "&sign=" + Store.str(pay, "sign") + "&sign_type=MD5");
            }
            handed = Store.str(pay, "sign");
        } else {
            return Reply.fail("暂不支持该支付方式");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("orderCode", code);
        payment.addProperty("payType", payType);
        payment.addProperty("payPrice", order.get("payPrice").getAsDouble());
        payment.addProperty("handed", handed);
        payment.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("payments", "uid", "P", payment);
        JsonObject data = new JsonObject();
        data.add("payObj", payObj);
        return Reply.ok(data);
    }

    /** The name of the pay channel of a code getPaySign takes (WeChat's, Alipay's), else the code as it is. */
    static String channel(String payType) {
        return "449700200001".equals(payType) || "449700200031".equals(payType) ? "微信支付"
                : "449700200002".equals(payType) || "449700200033".equals(payType) ? "支付宝" : payType;
    }

    /**
     * One page of the user's orders of a list kind (type), business and status, those sent, newest
     * first ({"list": [...]}: OrderEntity, OrderTryToLiveInBean, FitmentOrderBean, ...): each with
     * its listing as the list rows read it (sourceListVO: an event's own record, else the order's)
     * or the design whose drawings it orders (modelRoom, createDate the order's), an event's start
     * and place, a report's mailing address (detailAddress), a project's figures (days left, what
     * its paid supports add up to), a deposit's refund (MonthlyEndpoints.depositDue), a hot spot's
     * listing and option (PromoteEndpoints.hotRow), and createDate
     * in milliseconds; its name, where it has none of its own (a viewing's way), its listing's.
     */
    static Reply getOrderList(Request r, Store s) {
        String user = r.param("userCode").isEmpty() ? r.userCode() : r.param("userCode");
        String type = r.param("type");
        if (!type.isEmpty() && !LISTS.containsKey(type)) {
            return Reply.fail("暂不支持该订单类型");
        }
        Set<String> businesses = type.isEmpty() ? null : LISTS.get(type);
        String business = r.param("businessType");
        String status = r.param("orderStatus");
        List<JsonObject> orders = s.filter("orders", o -> user.equals(Store.str(o, "userCode"))
                && (businesses == null || businesses.contains(Store.str(o, "businessType")))
                && (business.isEmpty() || business.equals(Store.str(o, "businessType")))
                && (status.isEmpty() || status.equals(Store.str(o, "orderStatus"))));
        List<JsonObject> page = Store.page(newestFirst(orders), r.intParam("pageNo", 1), r.intParam("pageSize", 10));
        for (JsonObject o : page) {
            JsonObject source = s.get("sources", "sourceCode", Store.str(o, "sourceCode"));
            if (source != null) {
                // labels "|"-joined where the rows and the pages they open split there (farm rent, landlord info, contracts); 试住's at ","
                boolean barred = Arrays.asList("8", "10", "12").stream().anyMatch(k -> LISTS.get(k).contains(Store.str(o, "businessType")));
                List<JsonObject> row = Collections.singletonList(source);
                o.add("sourceListVO", (barred ? SearchEndpoints.barred(row) : SearchEndpoints.rows(row)).get(0));
            }
            BegRentEndpoints.orderRow(s, o, user);
            JsonObject event = s.get("events", "sourceCode", Store.str(o, "sourceCode"));
            if (event != null) {
                o.addProperty("startDate", Store.str(event, "startTime"));
                o.addProperty("businessAddress", Store.str(event, "detailAddress"));
            }
            JsonObject crowd = s.get("crowds", "sourceCode", Store.str(o, "sourceCode"));
            if (crowd != null) {
                JsonObject c = CrowdEndpoints.summary(s, crowd);
                for (String k : new String[]{"mainPic", "annualBenefit", "targetFund", "totalFund"}) {
                    o.addProperty(k, Store.str(c, k));
                }
                o.addProperty("days", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(Store.str(crowd, "endDate")))));
            }
            MonthlyEndpoints.depositDue(s, o);
            PromoteEndpoints.hotRow(s, o);
            if (!o.has("sourceListVO")) {
                o.add("sourceListVO", event != null ? event : o.deepCopy());
            }
            if (CrowdEndpoints.REPORT.equals(Store.str(o, "businessType"))) {
                for (String k : new String[]{"mainPic", "scoreLevel", "vrShow"}) {
                    o.addProperty(k, Store.str(o.getAsJsonObject("sourceListVO"), k));
                }
                o.addProperty("detailAddress", Store.str(o, "mailAddress"));
            }
            if (Store.str(o, "name").isEmpty()) {
                o.addProperty("name", Store.str(o, "sourceName"));
            }
            JsonObject design = s.get("decoDesigns", "modelCode", Store.str(o, "modelCode"));
            if (design != null) {
                design.addProperty("createDate", millis(o));
                o.add("modelRoom", design);
            }
            o.addProperty("createDate", millis(o));
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        return Reply.ok(data);
    }

    /**
     * An order of the user's with its listing's picture and figures, its orderer's name and phone,
     * the name of the coupon it holds, an event's place and phone (OrderDetailEntity: {"order": {...,
     * name, mainPic, useYear, sourcePrice, checkUserName, checkUserPhone, orderDiscountInfo,
     * businessAddress, businessPhone}}).
     */
    static Reply orderDetail(Request r, Store s) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (order == null || (!r.userCode().isEmpty() && !r.userCode().equals(Store.str(order, "userCode")))) {
            return Reply.fail("订单不存在");
        }
        JsonObject o = order.deepCopy();
        o.addProperty("name", Store.str(order, "sourceName"));
        JsonObject source = s.get("sources", "sourceCode", Store.str(order, "sourceCode"));
        if (source != null) {
            for (String k : new String[]{"mainPic", "useYear", "houseArea", "priceUnit", "authenticationStatus"}) {
                o.addProperty(k, Store.str(source, k));
            }
            o.addProperty("sourcePrice", source.get("price").getAsDouble());
        }
        // the orderer as kept by a hotel stay or a report (userName, phone), as the details read them
        if (!order.has("checkUserName")) {
            o.addProperty("checkUserName", Store.str(order, "userName"));
        }
        if (!order.has("checkUserPhone")) {
            o.addProperty("checkUserPhone", Store.str(order, "phone"));
        }
        JsonObject held = s.get("userCoupons", "orderCode", Store.str(order, "orderCode"));
        JsonObject coupon = held == null ? null : s.get("coupons", "uid", Store.str(held, "couponId"));
        if (coupon != null) {
            o.addProperty("orderDiscountInfo", Store.str(coupon, "name"));
        }
        JsonObject event = s.get("events", "sourceCode", Store.str(order, "sourceCode"));
        if (event != null) {
            o.addProperty("businessAddress", Store.str(event, "detailAddress"));
            o.addProperty("businessPhone", Store.str(event, "customServicePhone"));
        }
        JsonObject data = new JsonObject();
        data.add("order", o);
        return Reply.ok(data);
    }

    /**
     * One page of all the user's main-platform orders, newest first (OrderListEntity: {"list":
     * [{orderCode, name, payPrice, orderStatus, orderStatusStr, createDate in milliseconds}]}).
     */
    static Reply userBuyOrderList(Request r, Store s) {
        String user = r.param("userCode").isEmpty() ? r.userCode() : r.param("userCode");
        List<JsonObject> orders = s.filter("orders", o -> user.equals(Store.str(o, "userCode")) && mine(o));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject o : Store.page(newestFirst(orders), r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject row = new JsonObject();
            row.addProperty("orderCode", Store.str(o, "orderCode"));
            row.addProperty("name", Store.str(o, "sourceName"));
            row.addProperty("payPrice", o.get("payPrice").getAsDouble());
            row.addProperty("orderStatus", Store.str(o, "orderStatus"));
            row.addProperty("orderStatusStr", statusText(Store.str(o, "orderStatus")));
            row.addProperty("createDate", String.valueOf(millis(o)));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Reply.ok(data);
    }

    /**
     * Cancels an unpaid order of the user's, the main platform's or the monthly section's (a rental
     * or a hotel stay, with its own codes) ({"cancelResult": true}); any other is refused. A coupon
     * the order held is free again.
     */
    static Reply cancelOrder(Request r, Store s) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (order == null || (!r.userCode().isEmpty() && !r.userCode().equals(Store.str(order, "userCode")))) {
            return Reply.fail("订单不存在");
        }
        String status = Store.str(order, "orderStatus");
        if (!UNPAID.equals(status) && !MonthlyEndpoints.UNPAID.equals(status)) {
            return Reply.fail("该订单不能取消");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("orderStatus", UNPAID.equals(status) ? CANCELLED : MonthlyEndpoints.CANCELLED);
        s.update("orders", "orderCode", Store.str(order, "orderCode"), changes);
        JsonObject free = new JsonObject();
        free.addProperty("used", false);
        free.addProperty("orderCode", "");
        for (JsonObject c : s.filter("userCoupons", c -> Store.str(order, "orderCode").equals(Store.str(c, "orderCode")))) {
            s.update("userCoupons", "uid", Store.str(c, "uid"), free);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cancelResult", true);
        return Reply.ok(data);
    }

    /**
     * Asks for the refund of a paid or refundable order ({"applyForRefundResult": true}; the order
     * waits for the refund, 449700120009); for an order in any other state the answer is false.
     */
    static Reply applyForRefund(Request r, Store s) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (order == null || (!r.userCode().isEmpty() && !r.userCode().equals(Store.str(order, "userCode")))) {
            return Reply.fail("订单不存在");
        }
        String status = Store.str(order, "orderStatus");
        boolean refund = PAID.equals(status) || REFUNDABLE.equals(status);
        if (refund) {
            JsonObject changes = new JsonObject();
            changes.addProperty("orderStatus", REFUNDING);
            changes.addProperty("refundDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.update("orders", "orderCode", Store.str(order, "orderCode"), changes);
        }
        JsonObject data = new JsonObject();
        data.addProperty("applyForRefundResult", refund);
        return Reply.ok(data);
    }

    /** Deletes an order of the user's that is not waiting to be paid ({"success": "true"}). */
    static Reply deleteOrder(Request r, Store s) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (order == null || !r.userCode().equals(Store.str(order, "userCode"))) {
            return Reply.fail("订单不存在");
        }
        String status = Store.str(order, "orderStatus");
        if (UNPAID.equals(status) || MonthlyEndpoints.UNPAID.equals(status)) {
            return Reply.fail("待支付的订单不能删除");
        }
        s.delete("orders", "orderCode", Store.str(order, "orderCode"));
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * The months of an order of the user's for a farm rented by the month ({"monthDates":
     * ["yyyy-MM", ...]}): those it was ordered for, else each month from its start to its end.
     */
    static Reply getMonthFarmDates(Request r, Store s) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (order == null || !r.userCode().equals(Store.str(order, "userCode"))) {
            return Reply.fail("订单不存在");
        }
        com.google.gson.JsonArray months = new com.google.gson.JsonArray();
        if (!Store.str(order, "monthDates").isEmpty()) {
            for (String month : Store.str(order, "monthDates").split(",")) {
                months.add(month.trim());
            }
        } else {
            try {
                LocalDate end = LocalDate.parse(Store.str(order, "endDate").substring(0, 10));
                for (LocalDate m = LocalDate.parse(Store.str(order, "startDate").substring(0, 10)).withDayOfMonth(1);
                        m.isBefore(end); m = m.plusMonths(1)) {
                    months.add(m.toString().substring(0, 7));
                }
            } catch (RuntimeException e) {
                return Reply.fail("订单无入住时间");
            }
        }
        JsonObject data = new JsonObject();
        data.add("monthDates", months);
        return Reply.ok(data);
    }

    /**
     * The user's review (level 1 to 5, content) of the listing of an order of theirs that was
     * confirmed (449700120005): kept among the listing's reviews, the order evaluated.
     */
    static Reply evaluate(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (user == null || order == null || !r.userCode().equals(Store.str(order, "userCode"))) {
            return Reply.fail("订单不存在");
        }
        if (!CONFIRMED.equals(Store.str(order, "orderStatus"))) {
            return Reply.fail("该订单不能评价");
        }
        int level = r.intParam("level", 0);
        if (level < 1 || level > 5 || r.param("content").trim().isEmpty()) {
            return Reply.fail(level < 1 || level > 5 ? "请打分" : "请输入评价");
        }
        JsonObject e = new JsonObject();
        e.addProperty("sourceCode", Store.str(order, "sourceCode"));
        e.addProperty("orderCode", Store.str(order, "orderCode"));
        e.addProperty("userCode", r.userCode());
        e.addProperty("userName", Store.str(user, "userName"));
        e.addProperty("headPic", Store.str(user, "headPic"));
        for (String a : new String[]{"Pretty", "HouseStyle", "Utility", "Style"}) {
            e.addProperty("customerToHousing" + a, level);
        }
        e.addProperty("avgWillingness", level);
        e.addProperty("customerToHousingRemarks", r.param("content").trim());
        e.addProperty("customerToHousingLabels", "");
        e.addProperty("customerToHousingPic", "");
        e.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("sourceEvaluates", "uid", "E", e);
        JsonObject changes = new JsonObject();
        changes.addProperty("orderStatus", EVALUATED);
        s.update("orders", "orderCode", Store.str(order, "orderCode"), changes);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> orders) {
        orders.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createDate")).reversed());
        return orders;
    }

    private static String statusText(String status) {
        switch (status) {
            case UNPAID: return "待支付";
            case PAID: return "已支付";
            case REFUNDABLE: return "可退款";
            case CANCELLED: return "已取消";
            case REFUNDING: return "退款中";
            case CONFIRMED: return "待评价";
            case EVALUATED: return "已评价";
            default: return "";
        }
    }

    /** The order's creation time ("yyyy-MM-dd HH:mm:ss") in milliseconds. */
    private static long millis(JsonObject order) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.str(order, "createDate")).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static double amount(JsonObject labels, String field) {
        try {
            return Double.parseDouble(Store.str(labels, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Set<String> set(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One page of the user's main-platform orders of things bought by the count, newest first
     * (MyOrder1Entity: {"list": [{orderCode, businessType, businessTypeStr what was bought,
     * number, payPrice, orderStatus, payType (the channel's name) and payDate of a paid one's
     * payment, createDate in milliseconds}]}).
     */
    static Reply cashOrderList(Request r, Store s) {
        String user = r.param("userCode").isEmpty() ? r.userCode() : r.param("userCode");
        List<JsonObject> orders = s.filter("orders", o -> user.equals(Store.str(o, "userCode")) && mine(o) && o.has("number"));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject o : Store.page(newestFirst(orders), r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"orderCode", "businessType", "orderStatus"}) {
                row.addProperty(k, Store.str(o, k));
            }
            row.addProperty("businessTypeStr", Store.str(o, "remarks").isEmpty() ? Store.str(o, "sourceName") : Store.str(o, "remarks"));
            row.addProperty("number", o.get("number").getAsInt());
            row.addProperty("payPrice", o.get("payPrice").getAsDouble());
            List<JsonObject> paid = s.filter("payments", p -> Store.str(o, "orderCode").equals(Store.str(p, "orderCode")));
            if (!UNPAID.equals(Store.str(o, "orderStatus")) && !paid.isEmpty()) {
                JsonObject payment = paid.get(paid.size() - 1);
                row.addProperty("payType", channel(Store.str(payment, "payType")));
                row.addProperty("payDate", String.valueOf(millis(payment)));
            }
            row.addProperty("createDate", String.valueOf(millis(o)));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Reply.ok(data);
    }
}
