package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stand-in for the app's platform server: a user's wallet, points, coupons and rent.
 * The wallet ("wallets", by userCode) keeps the balance that can be drawn (availableBalance); the
 * user's earnings ("profits": userCode, type of the 4497001500xx codes, amount, remark,
 * createDate) add up to the total shown beside it; each change of the balance is logged
 * ("walletLogs": changeType, changeMoney, createDate). A withdrawal goes to one of the user's bank
 * cards ("banks": uid, userCode, bankName, bankNo) and lowers the balance by its amount; one over
 * the balance is refused. Points (the user's availableIntegral, and those of their paid top-up orders) are gained
 * ("integralGains", and the paid top-ups as kind topUp) and spent ("integralSpends") by kind ("integralTypes": defineCode, defineName, tags revenue or
 * consume). The platform's coupons ("coupons": uid, name, money, createNum, useStartDate,
 * useEndDate) are taken one each ("userCoupons": couponId, userCode, used). A landlord's rent and
 * deposit orders are kept among the orders ({@link OrderEndpoints#save}), the landlord's as
 * landlordCode, the tenant's (by the phone given) as userCode; so are the orders for points
 * (a package's price and number of points). An unpaid order of the user's may be paid from the
 * balance. A user's commissions ("commissions": tradeNo, commission, isClick "0" while they may be
 * drawn, dividendStatus, sublist) are drawn to the WeChat account bound to the user (wxNickName).
 * The tasks that earn free looks at a landlord's phone are claimed in "freeViews" (userCode, type).
 */
final class WalletEndpoints {

    static final String WITHDRAWAL = "449700150003";
    static final String RENT = "449700211031";
    static final String DEPOSIT = "449700211032";
    static final String TOP_UP = "449700210048";
    static final String PAYMENT = "449700150002";
    /** Looking at a landlord's phone: one that costs nothing uses a free look. */
    static final String LANDLORD_PHONE = "449700210020";

    private WalletEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        h.put("findUserWallet", WalletEndpoints::findUserWallet);
        h.put("queryUserWallet", WalletEndpoints::queryUserWallet);
        h.put("queryBanks", WalletEndpoints::queryBanks);
        h.put("applyWithDraw", WalletEndpoints::applyWithDraw);
        h.put("queryUserWalletLogs", WalletEndpoints::queryUserWalletLogs);
        h.put("findUserMonthProfit", WalletEndpoints::findUserMonthProfit);
        h.put("findUserMonthProfitByType", WalletEndpoints::findUserMonthProfitByType);
        h.put("withdrawalList", WalletEndpoints::withdrawalList);
        h.put("selectDefine", WalletEndpoints::selectDefine);
        h.put("userIntegralList", WalletEndpoints::userIntegralList);
        h.put("integralTask", WalletEndpoints::integralTask);
        h.put("queryCouponList", WalletEndpoints::queryCouponList);
        h.put("getCoupon", WalletEndpoints::getCoupon);
        h.put("getCouponcount", WalletEndpoints::getCouponcount);
        h.put("getMyCoupon", WalletEndpoints::getMyCoupon);
        h.put("getSourceCoupon", WalletEndpoints::getSourceCoupon);
        h.put("hjzselectDefine", WalletEndpoints::hjzselectDefine);
        h.put("source2SourceList", WalletEndpoints::source2SourceList);
        h.put("rentOrder", WalletEndpoints::rentOrder);
        h.put("rentOrderList", WalletEndpoints::rentOrderList);
        h.put("rentOrderDetail", WalletEndpoints::rentOrderDetail);
        h.put("selectAvailableIntegral", WalletEndpoints::selectAvailableIntegral);
        // the commissions: the phone's code checked before binding WeChat, binding it, drawing them
        h.put("checkVerfiyCode", WalletEndpoints::checkVerfiyCode);
        h.put("saveWXAccount", WalletEndpoints::saveWXAccount);
        h.put("withdrawal", WalletEndpoints::withdrawal);
        // paying an order from the balance
        h.put("getWalletPay", WalletEndpoints::getWalletPay);
        // the new user's tasks that earn free looks at a landlord's phone
        h.put("findFreeViewsByUserCode", WalletEndpoints::findFreeViewsByUserCode);
        h.put("addFreeViews", WalletEndpoints::addFreeViews);
        // paying a rent order (the tenant's): as any unpaid order
        h.put("getFzPaySign", OrderEndpoints::getPaySign);
        // a landlord's rent or deposit order, a points top-up; other businesses to the earlier handler
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> RENT.equals(r.param("businessType")) || DEPOSIT.equals(r.param("businessType"))
                ? createRentOrder(r, s) : TOP_UP.equals(r.param("businessType")) ? createTopUpOrder(r, s) : order.handle(r, s));
        // membership (VipActivity): whether the user is a first-time member, a membership's order; other businesses to the
        // earlier handler
        h.put("whetherFirst", WalletEndpoints::whetherFirst);
        Handler other = h.get("createOrder");
        h.put("createOrder", (r, s) -> isMembership(s, r.param("businessType")) ? createMembershipOrder(r, s) : other.handle(r, s));
        // the wallet's bills (BillActivity)
        h.put("queryWalletChangeLog", WalletEndpoints::queryWalletChangeLog);
        // the options under a parentCode (PlatformAuthenticationActivity's ownership types and the other forms that send one)
        Handler define = h.get("selectDefine");
        h.put("selectDefine", (r, s) -> r.param("parentCode").isEmpty() ? define.handle(r, s) : hjzselectDefine(r, s));
        // the points orders of All orders' lease screen (AllOrderFragment: MyOrderFragment2)
        h.put("selectOrderIntegralList", WalletEndpoints::selectOrderIntegralList);
    }

    /** The options of a kind ("defineOptions" of type parentCode) (SelectDefineBean: {"defineList": [...]}). */
    static Reply hjzselectDefine(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("defineList", Store.array(s.filter("defineOptions", d -> r.param("parentCode").equals(Store.str(d, "type")))));
        return Reply.ok(data);
    }

    /**
     * The user's own listings, to collect their rent, or (type payRent) the listings of the rent
     * orders the user pays (SourceListEntity: {"sourceList": [{sourceCode, sourceName}]}).
     */
    static Reply source2SourceList(Request r, Store s) {
        List<JsonObject> rows = new ArrayList<>();
        String user = r.userCode();
        Set<String> paysFor = new HashSet<>();
        for (JsonObject o : s.filter("orders", o -> (RENT.equals(Store.str(o, "businessType")) || DEPOSIT.equals(Store.str(o, "businessType")))
                && user.equals(Store.str(o, "userCode")))) {
            paysFor.add(Store.str(o, "sourceCode"));
        }
        boolean paying = "payRent".equals(r.param("type"));
        for (JsonObject source : s.filter("sources", x -> !user.isEmpty()
                && (paying ? paysFor.contains(Store.str(x, "sourceCode")) : user.equals(ViewingEndpoints.landlordCode(s, Store.str(x, "sourceCode")))))) {
            JsonObject row = new JsonObject();
            row.addProperty("sourceCode", Store.str(source, "sourceCode"));
            row.addProperty("sourceName", Store.str(source, "sourceName"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("sourceList", Store.array(rows));
        return Reply.ok(data);
    }

    /**
     * The user's latest rent order to collect (else to pay), to fill the form again ({phone,
     * sourceCode, allowPayType, number, businessType, startDate, yearPrice}; empty without one).
     */
    static Reply rentOrder(Request r, Store s) {
        List<JsonObject> mine = s.filter("orders", o -> r.userCode().equals(Store.str(o, "landlordCode")));
        if (mine.isEmpty()) {
            mine = s.filter("orders", o -> !r.userCode().isEmpty() && r.userCode().equals(Store.str(o, "userCode"))
                    && (RENT.equals(Store.str(o, "businessType")) || DEPOSIT.equals(Store.str(o, "businessType"))));
        }
        JsonObject data = new JsonObject();
        if (!mine.isEmpty()) {
            JsonObject last = mine.get(mine.size() - 1);
            for (String k : new String[]{"sourceCode", "allowPayType", "number", "businessType", "startDate", "yearPrice"}) {
                data.addProperty(k, Store.str(last, k));
            }
            data.addProperty("phone", Store.str(last, "checkUserPhone"));
        }
        return Reply.ok(data);
    }

    /**
     * A landlord's unpaid order for the tenant of the phone, on one of the landlord's listings, or
     * (no phone sent) a tenant's own for the listing's landlord: a year's rent paid in parts over the
     * years let (allowPayPype: an option of 44970135 whose value is the parts a year; one part to
     * pay) or a deposit (the amount to pay).
     */
    static Reply createRentOrder(Request r, Store s) {
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        boolean paying = r.param("phone").isEmpty();
        if (source == null || !paying && !r.userCode().equals(ViewingEndpoints.landlordCode(s, r.param("sourceCode")))) {
            return Reply.fail(paying ? "房源不存在" : "请选择您自己的房源");
        }
        double price;
        try {
            price = Double.parseDouble(r.param("yearPrice"));
        } catch (NumberFormatException e) {
            return Reply.fail("金额有误");
        }
        JsonObject part = s.get("defineOptions", "defineCode", r.param("allowPayPype"));
        boolean rent = RENT.equals(r.param("businessType"));
        if (price <= 0 || (rent && part == null)) {
            return Reply.fail(price <= 0 ? "金额有误" : "请选择付款方式");
        }
        JsonObject tenant = paying ? s.get("users", "userCode", r.userCode()) : s.get("users", "phone", r.param("phone"));
        JsonObject order = new JsonObject();
        order.addProperty("price", price);
        order.addProperty("payPrice", rent ? price / part.get("value").getAsDouble() : price);
        order.addProperty("allowPayType", rent ? Store.str(part, "defineCode") : "");
        order.addProperty("allowPayTypeName", rent ? Store.str(part, "defineName") : "押金");
        order.addProperty("number", r.param("number"));
        order.addProperty("startDate", r.param("startDate"));
        order.addProperty("yearPrice", r.param("yearPrice"));
        order.addProperty("checkUserPhone", tenant == null ? r.param("phone") : Store.str(tenant, "phone"));
        order.addProperty("landlordCode", paying ? ViewingEndpoints.landlordCode(s, r.param("sourceCode")) : r.userCode());
        order.addProperty("remarks", "租期" + r.param("number") + "年，" + r.param("startDate") + "起");
        JsonObject data = new JsonObject();
        String payer = tenant == null ? "" : Store.str(tenant, "userCode");
        data.add("order", OrderEndpoints.save(s, payer, r.param("businessType"), source, order));
        return Reply.ok(data);
    }

    /**
     * One page of the rent orders the user collects (type 1) or pays (type 2), of a status or all,
     * newest first (RentOrderListEntity: {"list": [{orderCode, orderStatus, businessType, name,
     * number, payPrice, allowPayType: its name, remarks, pics, createDate, isWithdrawal: 0, none of it
     * drawn yet}]}).
     */
    static Reply rentOrderList(Request r, Store s) {
        String who = "1".equals(r.param("type")) ? "landlordCode" : "userCode";
        String status = r.param("orderStatus");
        List<JsonObject> orders = s.filter("orders", o -> (RENT.equals(Store.str(o, "businessType"))
                || DEPOSIT.equals(Store.str(o, "businessType")))
                && !r.userCode().isEmpty() && r.userCode().equals(Store.str(o, who))
                && (status.isEmpty() || status.equals(Store.str(o, "orderStatus"))));
        orders.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createDate")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : Store.page(orders, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            rows.add(rentRow(s, o));
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Reply.ok(data);
    }

    /** A rent order as its list and detail show it. */
    private static JsonObject rentRow(Store s, JsonObject o) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"orderCode", "orderStatus", "businessType", "remarks"}) {
            row.addProperty(k, Store.str(o, k));
        }
        row.addProperty("createDate", millis(Store.str(o, "createDate")));
        row.addProperty("payDate", millis(Store.str(o, "payDate")));
        row.addProperty("name", Store.str(o, "sourceName"));
        row.addProperty("number", o.get("number").getAsInt());
        row.addProperty("payPrice", o.get("payPrice").getAsDouble());
        row.addProperty("allowPayType", Store.str(o, "allowPayTypeName"));
        row.addProperty("isWithdrawal", 0);
        JsonObject source = s.get("sources", "sourceCode", Store.str(o, "sourceCode"));
        row.addProperty("pics", source == null ? "" : Store.str(source, "mainPic"));
        return row;
    }

    /**
     * One of the user's rent orders, to collect or to pay, with its steps (RentOrderDetailsBean:
     * {"detail": {...as a list row}, "list": [{type, name, phone, content, createDate}]}): asked for
     * by the landlord, and paid by the tenant once it is.
     */
    static Reply rentOrderDetail(Request r, Store s) {
        JsonObject o = s.get("orders", "orderCode", r.param("orderCode"));
        String user = r.userCode();
        if (o == null || user.isEmpty() || !user.equals(Store.str(o, "userCode")) && !user.equals(Store.str(o, "landlordCode"))) {
            return Reply.fail("订单不存在");
        }
        List<JsonObject> steps = new ArrayList<>();
        steps.add(step(s, "房东", Store.str(o, "landlordCode"), "发起收租", Store.str(o, "createDate")));
        if (OrderEndpoints.PAID.equals(Store.str(o, "orderStatus"))) {
            steps.add(step(s, "租客", Store.str(o, "userCode"), "已支付" + o.get("payPrice").getAsDouble() + "元", Store.str(o, "payDate")));
        }
        JsonObject data = new JsonObject();
        data.add("detail", rentRow(s, o));
        data.add("list", Store.array(steps));
        return Reply.ok(data);
    }

    private static JsonObject step(Store s, String type, String userCode, String content, String date) {
        JsonObject u = s.get("users", "userCode", userCode);
        JsonObject step = new JsonObject();
        step.addProperty("type", type);
        step.addProperty("name", u == null ? "" : Store.str(u, "userName"));
        step.addProperty("phone", u == null ? "" : Store.str(u, "phone"));
        step.addProperty("content", content);
        step.addProperty("createDate", millis(date));
        return step;
    }

    /** A date as the rent screens read it: a time in milliseconds ("" for none). */
    private static String millis(String date) {
        try {
            return date.isEmpty() ? "" : String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    /** The user's paid top-up orders as points gained (type topUp, the order's number, the day it was paid). */
    private static List<JsonObject> topUps(Store s, String userCode) {
        List<JsonObject> gains = new ArrayList<>();
        for (JsonObject o : s.filter("orders", o -> TOP_UP.equals(Store.str(o, "businessType")) && userCode.equals(Store.str(o, "userCode"))
                && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus")))) {
            JsonObject gain = new JsonObject();
            gain.addProperty("userCode", userCode);
            gain.addProperty("type", "topUp");
            gain.addProperty("integral", o.get("number").getAsDouble());
            gain.addProperty("createDate", Store.str(o, Store.str(o, "payDate").isEmpty() ? "createDate" : "payDate"));
            gains.add(gain);
        }
        return gains;
    }

    /** The points the user's paid top-up orders brought, beside those kept on the user (availableIntegral). */
    static double toppedUp(Store s, String userCode) {
        return topUps(s, userCode).stream().mapToDouble(g -> g.get("integral").getAsDouble()).sum();
    }

    /** The user's points ({"result": availableIntegral and the paid top-ups}). */
    static Reply selectAvailableIntegral(Request r, Store s) {
        JsonObject u = s.get("users", "userCode", r.param("userCode"));
        JsonObject data = new JsonObject();
        data.addProperty("result", plain((u == null || !u.has("availableIntegral") ? 0 : u.get("availableIntegral").getAsDouble())
                + toppedUp(s, r.param("userCode"))));
        return Reply.ok(data);
    }

    /**
     * An unpaid order for a number of points at a price (MyWantTobeHotCreateOrder: {"order": {...}});
     * the points are the user's once the order is paid (the pay provider's report, which none makes here).
     */
    static Reply createTopUpOrder(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        double price;
        int number;
        try {
            price = Double.parseDouble(r.param("price"));
            number = Integer.parseInt(r.param("number"));
        } catch (NumberFormatException e) {
            return Reply.fail("请选择充值金额");
        }
        if (price <= 0 || number <= 0) {
            return Reply.fail("请选择充值金额");
        }
        JsonObject item = new JsonObject();
        item.addProperty("sourceCode", r.param("sourceCode"));
        item.addProperty("sourceName", number + "积分");
        JsonObject fields = new JsonObject();
        fields.addProperty("price", price);
        fields.addProperty("payPrice", price);
        fields.addProperty("number", number);
        JsonObject data = new JsonObject();
        data.add("order", OrderEndpoints.save(s, r.userCode(), TOP_UP, item, fields));
        return Reply.ok(data);
    }

    /**
     * One page of the platform's coupons (AllCouponEntity: {"list": [{uid, name, money, createNum,
     * sendNum: how many are taken, couponUserId: the user's own one's, useStartDate, useEndDate}]}).
     */
    static Reply queryCouponList(Request r, Store s) {
        List<JsonObject> page = Store.page(s.list("coupons"), r.intParam("pageNo", 1), r.intParam("pageSize", 10));
        for (JsonObject c : page) {
            String id = Store.str(c, "uid");
            c.addProperty("sendNum", s.filter("userCoupons", u -> id.equals(Store.str(u, "couponId"))).size());
            List<JsonObject> mine = s.filter("userCoupons", u -> id.equals(Store.str(u, "couponId"))
                    && r.userCode().equals(Store.str(u, "userCode")));
            c.addProperty("couponUserId", mine.isEmpty() ? "" : Store.str(mine.get(0), "uid"));
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(page));
        return Reply.ok(data);
    }

    /**
     * Takes one of a coupon for the user (ResultEntity: {success, msg}): one each, while any are
     * left; kept with what the orders that take a coupon read of it (couponUserId, attributeType the
     * coupon's attribute, money, orderCode of the order holding it).
     */
    static Reply getCoupon(Request r, Store s) {
        JsonObject coupon = s.get("coupons", "uid", r.param("couponId"));
        if (coupon == null) {
            return Reply.fail("优惠券不存在");
        }
        String id = Store.str(coupon, "uid");
        List<JsonObject> taken = s.filter("userCoupons", u -> id.equals(Store.str(u, "couponId")));
        String msg = null;
        if (taken.stream().anyMatch(u -> r.userCode().equals(Store.str(u, "userCode")))) {
            msg = "您已领取过该优惠券";
        } else if (taken.size() >= coupon.get("createNum").getAsInt()) {
            msg = "优惠券已领完";
        }
        if (msg == null) {
            JsonObject mine = new JsonObject();
            mine.addProperty("couponId", id);
            mine.addProperty("userCode", r.userCode());
            mine.addProperty("used", false);
            mine.addProperty("attributeType", Store.str(coupon, "attribute"));
            mine.addProperty("money", Double.parseDouble(Store.str(coupon, "money")));
            mine.addProperty("orderCode", "");
            String uid = Store.str(s.add("userCoupons", "uid", "C", mine), "uid");
            JsonObject named = new JsonObject();
            named.addProperty("couponUserId", uid);
            s.update("userCoupons", "uid", uid, named);
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", String.valueOf(msg == null));
        data.addProperty("msg", msg == null ? "领取成功，" + Store.str(coupon, "name") + "已放入您的账户" : msg);
        return Reply.ok(data);
    }

    /** How many of the user's coupons are unused, used, past their end ({"soaResult": {noUsed, isUsed, isOverdue}}). */
    static Reply getCouponcount(Request r, Store s) {
        JsonObject counts = new JsonObject();
        for (String use : new String[]{"noUsed", "isUsed", "isOverdue"}) {
            counts.addProperty(use, myCoupons(s, r.userCode(), use).size());
        }
        JsonObject data = new JsonObject();
        data.add("soaResult", counts);
        return Reply.ok(data);
    }

    /**
     * One page of the user's coupons of a use (useType) (MyCoupon: {"list": [{couponUserId, name,
     * money, startDate, endDate, attribute}]}).
     */
    static Reply getMyCoupon(Request r, Store s) {
        JsonObject data = new JsonObject();
        List<JsonObject> mine = myCoupons(s, r.userCode(), r.param("useType"));
        data.add("list", Store.array(Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * The user's unused coupons that are in date, to take off an order (SourceCouponEntity: {"list":
     * [{couponUserId, name, money, type, useCondition, startDate, endDate}]}).
     */
    static Reply getSourceCoupon(Request r, Store s) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject c : myCoupons(s, r.userCode(), "noUsed")) {
            if (Store.str(c, "useStartDate").compareTo(today) <= 0) {
                usable.add(c);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(usable));
        return Reply.ok(data);
    }

    /** The user's coupons that are noUsed, isUsed or isOverdue (unused and past useEndDate). */
    private static List<JsonObject> myCoupons(Store s, String userCode, String use) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.filter("userCoupons", u -> userCode.equals(Store.str(u, "userCode")))) {
            JsonObject c = s.get("coupons", "uid", Store.str(u, "couponId"));
            boolean used = u.get("used").getAsBoolean();
            boolean over = !used && Store.str(c, "useEndDate").compareTo(today) < 0;
            if (use.equals(used ? "isUsed" : over ? "isOverdue" : "noUsed")) {
                JsonObject row = c.deepCopy();
                row.addProperty("couponUserId", Store.str(u, "uid"));
                row.addProperty("startDate", Store.str(c, "useStartDate"));
                row.addProperty("endDate", Store.str(c, "useEndDate"));
                out.add(row);
            }
        }
        return out;
    }

    /** The kinds of points gained and spent ({"defineList": {"revenue": [...], "consume": [...]}}). */
    static Reply selectDefine(Request r, Store s) {
        JsonObject list = new JsonObject();
        for (String tags : new String[]{"revenue", "consume"}) {
            list.add(tags, Store.array(s.filter("integralTypes", t -> tags.equals(Store.str(t, "tags")))));
        }
        JsonObject data = new JsonObject();
        data.add("defineList", list);
        return Reply.ok(data);
    }

    /**
     * The user's points of a month ("yyyy-MM"), of one kind (operatingType, a defineCode) or all
     * (UserIntegralListBean: availableIntegral; the month's revenueCount and consumeCount; list:
     * the days, newest first, each {date2, alist: [{operatingIntegral, tags, operatingType, remarks,
     * afterBalance, operateDate}]}). Points gained are kept in "integralGains" (beside the paid
     * top-ups), spent in "integralSpends" (type, integral, createDate); the balance after each is
     * worked back from the user's points.
     */
    static Reply userIntegralList(Request r, Store s) {
        String user = r.userCode();
        JsonObject u = s.get("users", "userCode", user);
        double available = (u == null || !u.has("availableIntegral") ? 0 : u.get("availableIntegral").getAsDouble()) + toppedUp(s, user);
        double balance = available;
        List<JsonObject> entries = new ArrayList<>();
        for (String tags : new String[]{"revenue", "consume"}) {
            String kept = "revenue".equals(tags) ? "integralGains" : "integralSpends";
            List<JsonObject> records = s.filter(kept, e -> user.equals(Store.str(e, "userCode")));
            records.addAll("revenue".equals(tags) ? topUps(s, user) : new ArrayList<>());
            for (JsonObject e : records) {
                e.addProperty("tags", tags);
                entries.add(e);
            }
        }
        entries.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "createDate")).reversed());
        String month = r.param("date");
        String kind = r.param("operatingType");
        double revenue = 0;
        double consume = 0;
        Map<String, List<JsonObject>> days = new LinkedHashMap<>();
        for (JsonObject e : entries) {
            double points = e.get("integral").getAsDouble();
            boolean gain = "revenue".equals(Store.str(e, "tags"));
            double after = balance;
            balance -= gain ? points : -points;
            if (!Store.str(e, "createDate").startsWith(month)) {
                continue;
            }
            if (gain) {
                revenue += points;
            } else {
                consume += points;
            }
            if (!kind.isEmpty() && !kind.equals(Store.str(e, "type"))) {
                continue;
            }
            JsonObject type = s.get("integralTypes", "defineCode", Store.str(e, "type"));
            String name = type == null ? Store.str(e, "type") : Store.str(type, "defineName");
            JsonObject row = new JsonObject();
            row.addProperty("userCode", user);
            row.addProperty("tags", Store.str(e, "tags"));
            row.addProperty("operatingIntegral", plain(points));
            row.addProperty("operatingType", name);
            row.addProperty("remarks", Store.str(e, "remarks").isEmpty() ? name : Store.str(e, "remarks"));
            row.addProperty("afterBalance", plain(after));
            days.computeIfAbsent(Store.str(e, "createDate").substring(0, 10), d -> new ArrayList<>()).add(row);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> day : days.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("date2", day.getKey());
            d.add("alist", Store.array(day.getValue()));
            list.add(d);
        }
        JsonObject data = new JsonObject();
        data.addProperty("availableIntegral", plain(available));
        data.addProperty("revenueCount", plain(revenue));
        data.addProperty("consumeCount", plain(consume));
        data.add("list", Store.array(list));
        return Reply.ok(data);
    }

    /**
     * Which of the points tasks the user has done (IntegralTaskBean: {"result": {register,
     * authentication, publishFindSource, inviteFriends, publishSource, transactionRebate}}): an
     * account, an identity check passed or papers sent, a rent request posted, a friend registered
     * with the user's invite code, a house published, an order paid.
     */
    static Reply integralTask(Request r, Store s) {
        String user = r.userCode();
        JsonObject u = s.get("users", "userCode", user);
        String invite = u == null ? "" : Store.str(u, "inviteCode");
        JsonObject result = new JsonObject();
        result.addProperty("register", u != null);
        result.addProperty("authentication", u != null && "true".equals(Store.str(u, "faceAuth"))
                || !s.filter("authentications", a -> user.equals(Store.str(a, "userCode"))).isEmpty());
        result.addProperty("publishFindSource", !s.filter("sourceFinds", f -> user.equals(Store.str(f, "userCode"))).isEmpty());
        result.addProperty("inviteFriends", !invite.isEmpty()
                && !s.filter("users", f -> invite.equals(Store.str(f, "registerInviteCode"))).isEmpty());
        result.addProperty("publishSource", !user.isEmpty()
                && !s.filter("sources", f -> user.equals(Store.str(f, "userCode"))).isEmpty());
        result.addProperty("transactionRebate", !s.filter("orders", o -> user.equals(Store.str(o, "userCode"))
                && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus"))).isEmpty());
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** The balance and the total earned (MyWalletEntity: {"obj": {availableBalance, totalAmount}}). */
    static Reply findUserWallet(Request r, Store s) {
        double total = 0;
        for (JsonObject p : s.filter("profits", p -> r.userCode().equals(Store.str(p, "userCode")))) {
            total += p.get("amount").getAsDouble();
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("availableBalance", money(balance(s, r.userCode())));
        obj.addProperty("totalAmount", money(total));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** The balance alone ({"obj": "the balance"}). */
    static Reply queryUserWallet(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.addProperty("obj", money(balance(s, r.userCode())));
        return Reply.ok(data);
    }

    /** The user's bank cards (BankEntity: {"obj": [{uid, bankName, bankNo}]}). */
    static Reply queryBanks(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(s.filter("banks", b -> r.userCode().equals(Store.str(b, "userCode")))));
        return Reply.ok(data);
    }

    /**
     * Draws the amount to one of the user's cards ({"obj": "true"}): the balance falls by it and the
     * change is logged. An amount of nothing, over the balance, or to another's card: "false".
     */
    static Reply applyWithDraw(Request r, Store s) {
        String user = r.userCode();
        JsonObject bank = s.get("banks", "uid", r.param("bankId"));
        double amount;
        try {
            amount = Double.parseDouble(r.param("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        double balance = balance(s, user);
        boolean done = bank != null && user.equals(Store.str(bank, "userCode")) && amount > 0 && amount <= balance;
        if (done) {
            JsonObject changes = new JsonObject();
            changes.addProperty("availableBalance", balance - amount);
            s.update("wallets", "userCode", user, changes);
            log(s, user, WITHDRAWAL, -amount, Store.str(bank, "uid"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("obj", String.valueOf(done));
        return Reply.ok(data);
    }

    /** One page of the changes of the user's balance, newest first (TransactionEntity: {"obj": [...]}). */
    static Reply queryUserWalletLogs(Request r, Store s) {
        List<JsonObject> logs = s.filter("walletLogs", l -> r.userCode().equals(Store.str(l, "userCode")));
        logs.sort(Comparator.comparing((JsonObject l) -> Store.str(l, "createDate")).reversed());
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(Store.page(logs, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * One page of the user's commissions to draw, with the WeChat and Alipay accounts they go to
     * (WithdrawDepositBean: {"list": {wxNickName, zdbAccount, list: [{tradeNo, orderCode,
     * commission, isClick, dividendStatus, createDate, sublist}]}}; "commissions" by userCode, the
     * accounts on the user).
     */
    static Reply withdrawalList(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        List<JsonObject> mine = s.filter("commissions", c -> r.userCode().equals(Store.str(c, "userCode")));
        JsonObject list = new JsonObject();
        list.addProperty("wxNickName", user == null ? "" : Store.str(user, "wxNickName"));
        list.addProperty("zdbAccount", user == null ? "" : Store.str(user, "zdbAccount"));
        list.add("list", Store.array(Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The user's earnings of a month ("yyyy-MM"), summed by type (IncomeEntity: {"obj": [{type, amount}]}). */
    static Reply findUserMonthProfit(Request r, Store s) {
        String month = r.param("profitMonth");
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject p : s.filter("profits", p -> r.userCode().equals(Store.str(p, "userCode"))
                && Store.str(p, "createDate").startsWith(month))) {
            sums.merge(Store.str(p, "type"), p.get("amount").getAsDouble(), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("type", e.getKey());
            row.addProperty("amount", e.getValue());
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(rows));
        return Reply.ok(data);
    }

    /**
     * One page of the user's earnings of a month and type, newest first (IncomeListEntity: {"obj":
     * [{remark, amount, createDate}]}).
     */
    static Reply findUserMonthProfitByType(Request r, Store s) {
        List<JsonObject> mine = s.filter("profits", p -> r.userCode().equals(Store.str(p, "userCode"))
                && r.param("type").equals(Store.str(p, "type")) && Store.str(p, "createDate").startsWith(r.param("profitMonth")));
        mine.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "createDate")).reversed());
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /** Whether the code is the last one sent to the phone of the user's own ({"success": "true" or "false"}). */
    static Reply checkVerfiyCode(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        boolean good = user != null && Store.str(user, "phone").equals(r.param("phone"))
                && MeEndpoints.useCode(s, r.param("phone"), r.param("verfiyCode"));
        JsonObject data = new JsonObject();
        data.addProperty("success", String.valueOf(good));
        return Reply.ok(data);
    }

    /**
     * Binds the WeChat account that WeChat's sign-in code names. The platform asks WeChat for it,
     * which cannot be had here: like every sign-in stand-in, it is refused.
     */
    static Reply saveWXAccount(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return Reply.fail("用户不存在");
        }
        return Reply.fail("微信授权失败");
    }

    /**
     * Draws one of the user's commissions (tradeNo) or, none named, all that may be drawn, to the
     * WeChat account bound to the user: each is then in hand (isClick "1") ({"success", "result":
     * {success, msg}}). Without a bound account, or nothing to draw, refused.
     */
    static Reply withdrawal(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        String trade = r.param("tradeNo");
        List<JsonObject> mine = s.filter("commissions", c -> r.userCode().equals(Store.str(c, "userCode"))
                && (trade.isEmpty() || trade.equals(Store.str(c, "tradeNo"))));
        if (!trade.isEmpty() && mine.isEmpty()) {
            return Reply.fail("佣金记录不存在");
        }
        if (Store.str(user, "wxNickName").isEmpty()) {
            return Reply.fail("请先绑定微信");
        }
        double sum = 0;
        int drawn = 0;
        for (JsonObject c : mine) {
            if ("0".equals(Store.str(c, "isClick")) && !"1".equals(Store.str(c, "dividendStatus"))) {
                JsonObject change = new JsonObject();
                change.addProperty("isClick", "1");
                change.addProperty("paymentMethod", "weChat");
                change.addProperty("withdrawalDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                s.update("commissions", "tradeNo", Store.str(c, "tradeNo"), change);
                sum += c.get("commission").getAsDouble();
                drawn++;
            }
        }
        if (drawn == 0) {
            return Reply.fail("暂无可提现的佣金");
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", "true");
        result.addProperty("msg", "已申请提现" + drawn + "笔佣金，共" + money(sum) + "元，将转入微信账户" + Store.str(user, "wxNickName"));
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * Pays an unpaid order of the user's from the balance, for the amount the app shows
     * (WalletPayResultEntity: {"payObj": {result, message}}): the balance falls by it, the change is
     * logged and the order is paid. A balance short of it pays nothing.
     */
    static Reply getWalletPay(Request r, Store s) {
        JsonObject order = s.get("orders", "orderCode", r.param("orderCode"));
        if (order == null || !r.userCode().equals(Store.str(order, "userCode"))) {
            return Reply.fail("订单不存在");
        }
        if (!OrderEndpoints.UNPAID.equals(Store.str(order, "orderStatus"))) {
            return Reply.fail("该订单不能支付");
        }
        double price = order.get("payPrice").getAsDouble();
        double asked;
        try {
            asked = Double.parseDouble(r.param("payPrice"));
        } catch (NumberFormatException e) {
            asked = -1;
        }
        if (Math.abs(asked - price) > 0.005) {
            return Reply.fail("支付金额有误");
        }
        double balance = balance(s, r.userCode());
        JsonObject payObj = new JsonObject();
        payObj.addProperty("result", String.valueOf(balance >= price));
        payObj.addProperty("message", balance >= price ? "支付成功" : "账户余额不足");
        if (balance >= price) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("availableBalance", balance - price);
            s.update("wallets", "userCode", r.userCode(), wallet);
            log(s, r.userCode(), PAYMENT, -price, Store.str(order, "orderCode"));
            JsonObject paid = new JsonObject();
            paid.addProperty("orderStatus", OrderEndpoints.PAID);
            paid.addProperty("payType", "449700200003");
            paid.addProperty("payDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.update("orders", "orderCode", Store.str(order, "orderCode"), paid);
        }
        JsonObject data = new JsonObject();
        data.add("payObj", payObj);
        return Reply.ok(data);
    }

    /**
     * The new user's tasks, each done ("1") or open ("0"), and the free looks they earned, one a
     * task, and used ({"obj": {register, shareWechatMoments, shareCrowd, inviteRegister,
     * uploadHousing, totleNum, useNum, url: the invitation page}}): the first three once claimed,
     * inviting once a friend registered with the user's code, uploading once a house is published.
     */
    static Reply findFreeViewsByUserCode(Request r, Store s) {
        String user = r.userCode();
        JsonObject u = s.get("users", "userCode", user);
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        String invite = Store.str(u, "inviteCode");
        JsonObject obj = new JsonObject();
        int done = 0;
        for (String task : new String[]{"register", "shareWechatMoments", "shareCrowd", "inviteRegister", "uploadHousing"}) {
            boolean did = "inviteRegister".equals(task)
                    ? !invite.isEmpty() && !s.filter("users", f -> invite.equals(Store.str(f, "registerInviteCode"))).isEmpty()
                    : "uploadHousing".equals(task)
                    ? !s.filter("sources", x -> user.equals(Store.str(x, "userCode"))).isEmpty()
                    || !s.filter("stepSources", x -> user.equals(Store.str(x, "createBy"))).isEmpty()
                    : claimed(s, user, task);
            obj.addProperty(task, did ? "1" : "0");
            done += did ? 1 : 0;
        }
        obj.addProperty("totleNum", done);
        obj.addProperty("useNum", s.filter("orders", o -> user.equals(Store.str(o, "userCode"))
                && LANDLORD_PHONE.equals(Store.str(o, "businessType")) && o.has("payPrice") && o.get("payPrice").getAsDouble() == 0).size());
        JsonObject page = s.get("h5Pages", "type", "invite");
        obj.addProperty("url", page == null ? "" : MeEndpoints.pageLink(s, page));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** Claims a task done (register, shareWechatMoments or shareCrowd), once ({"obj": {type, createDate}}). */
    static Reply addFreeViews(Request r, Store s) {
        String type = r.param("type");
        if (s.get("users", "userCode", r.userCode()) == null) {
            return Reply.fail("用户不存在");
        }
        if (!type.matches("register|shareWechatMoments|shareCrowd")) {
            return Reply.fail("任务不存在");
        }
        if (claimed(s, r.userCode(), type)) {
            return Reply.fail("该任务已完成");
        }
        JsonObject task = new JsonObject();
        task.addProperty("userCode", r.userCode());
        task.addProperty("type", type);
        task.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject data = new JsonObject();
        data.add("obj", s.add("freeViews", "uid", "FV", task));
        return Reply.ok(data);
    }

    private static boolean claimed(Store s, String user, String type) {
        return !s.filter("freeViews", f -> user.equals(Store.str(f, "userCode")) && type.equals(Store.str(f, "type"))).isEmpty();
    }

    static double balance(Store s, String userCode) {
        JsonObject wallet = s.get("wallets", "userCode", userCode);
        return wallet == null || !wallet.has("availableBalance") ? 0 : wallet.get("availableBalance").getAsDouble();
    }

    /** Notes a change of the user's balance. */
    static void log(Store s, String userCode, String changeType, double change, String remark) {
        JsonObject l = new JsonObject();
        l.addProperty("userCode", userCode);
        l.addProperty("changeType", changeType);
        l.addProperty("changeMoney", money(change));
        l.addProperty("remark", remark);
        l.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("walletLogs", "uid", "L", l);
    }

    /** A number of points as the app shows it: 20, 12.5. */
    private static String plain(double points) {
        return points == Math.rint(points) ? String.valueOf((long) points) : String.valueOf(points);
    }

    static String money(double amount) {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /** A membership the platform sells: its price and name are kept among the prices ("prices": priceType vip, code). */
    private static boolean isMembership(Store s, String businessType) {
        JsonObject item = s.get("prices", "code", businessType);
        return item != null && "vip".equals(Store.str(item, "priceType"));
    }

    /** Whether the user has never paid for a membership (ResultObjEntity: {"obj": "true" or "false"}). */
    static Reply whetherFirst(Request r, Store s) {
        boolean paid = !s.filter("orders", o -> r.userCode().equals(Store.str(o, "userCode"))
                && isMembership(s, Store.str(o, "businessType")) && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus"))).isEmpty();
        JsonObject data = new JsonObject();
        data.addProperty("obj", String.valueOf(!r.userCode().isEmpty() && !paid));
        return Reply.ok(data);
    }

    /** The user's unpaid order for the membership at its price (OrderCreateEntity: {"order": {...}}). */
    static Reply createMembershipOrder(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject item = s.get("prices", "code", r.param("businessType"));
        JsonObject membership = new JsonObject();
        membership.addProperty("sourceName", Store.str(item, "type"));
        JsonObject fields = new JsonObject();
        fields.addProperty("price", Double.parseDouble(Store.str(item, "price")));
        fields.addProperty("payPrice", Double.parseDouble(Store.str(item, "price")));
        fields.addProperty("checkUserName", r.param("userName"));
        fields.addProperty("checkUserPhone", r.param("phone"));
        JsonObject data = new JsonObject();
        data.add("order", OrderEndpoints.save(s, r.userCode(), Store.str(item, "code"), membership, fields));
        return Reply.ok(data);
    }

    /** The kinds of a change of the balance by their codes (4497001500xx), as the transaction records name them. */
    private static final String[] CHANGE_KINDS = {"充值", "消费", "提现", "积分互换兑入", "积分互换兑出", "收入", "众筹转出"};

    /**
     * One page of the user's bills, the changes of the balance newest first (BillEntity: {"walletChangeLogs": [{remark:
     * the kind, amount, createDate}]}).
     */
    static Reply queryWalletChangeLog(Request r, Store s) {
        List<JsonObject> logs = s.filter("walletLogs", l -> r.param("userCode").equals(Store.str(l, "userCode")));
        logs.sort(Comparator.comparing((JsonObject l) -> Store.str(l, "createDate")).reversed());
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject l : Store.page(logs, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            String type = Store.str(l, "changeType");
            int kind = type.startsWith("4497001500") ? Integer.parseInt(type.substring(10)) - 1 : -1;
            JsonObject bill = new JsonObject();
            bill.addProperty("remark", kind >= 0 && kind < CHANGE_KINDS.length ? CHANGE_KINDS[kind] : "");
            bill.addProperty("amount", Double.parseDouble(Store.str(l, "changeMoney")));
            bill.addProperty("createDate", Store.str(l, "createDate"));
            bills.add(bill);
        }
        JsonObject data = new JsonObject();
        data.add("walletChangeLogs", Store.array(bills));
        return Reply.ok(data);
    }

    /**
     * One page of what the user paid with points ("integralSpends"), newest first
     * (OrderIntegralListEntity: {"list": [{orderCode, type: the kind's code in the order list
     * ("orderType" of "integralTypes", where it has one; a phone bought 449701050032/33, shown as a
     * call), typeStr and name the kind's name, integrals, relationCode, createDate in milliseconds}]}).
     */
    static Reply selectOrderIntegralList(Request r, Store s) {
        String user = r.param("userCode").isEmpty() ? r.userCode() : r.param("userCode");
        List<JsonObject> spends = s.filter("integralSpends", e -> user.equals(Store.str(e, "userCode")));
        spends.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "createDate")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : Store.page(spends, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject type = s.get("integralTypes", "defineCode", Store.str(e, "type"));
            String name = type == null ? Store.str(e, "type") : Store.str(type, "defineName");
            JsonObject row = new JsonObject();
            row.addProperty("orderCode", Store.str(e, "id"));
            row.addProperty("type", type == null || !type.has("orderType") ? Store.str(e, "type") : Store.str(type, "orderType"));
            row.addProperty("typeStr", name);
            row.addProperty("name", name);
            row.addProperty("integrals", e.get("integral").getAsDouble());
            row.addProperty("relationCode", Store.str(e, "relationCode"));
            row.addProperty("createDate", millis(Store.str(e, "createDate")));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(rows));
        return Reply.ok(data);
    }
}
