package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's platform server: the user's to-do items and notices
 * ("informations": type "1" a to-do, "2" a notice; a to-do is pending until handled), signing a
 * lease and its consent forms. A lease is signed after its contract service is bought: a
 * main-platform order (OrderEndpoints) of the two-party (449700210028) or three-party
 * (449700210029) contract at the price of its "prices" record (priceType "3"). Once the order is
 * paid, the filled contract is kept in "contracts" and an e-sign flow in "signFlows" (its signing
 * page under this server's address; no e-sign service here); a consent form's flow is kept the same
 * way with the form's fields. Each flow handles the to-do that asked for it. A contract drawn up on
 * a listing's detail is kept in "contracts" too (by projectCode, its document under this server's
 * address). A deal ("progresses") is a user's way to a listing, step by step; a step is done when it
 * holds what did it, and the signing step when the lease's flow exists.
 */
final class LeaseEndpoints {

    static final String BOTH = "449700210028";
    static final String TRIPARTITE = "449700210029";
    private static final String CONTRACT_PRICES = "3";
    private static final String READ = "449700420001";

    private LeaseEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // to-do items and notices (BacklogBean: {"num": {"result": {agencyNum, noticeNum}}, "list": [...]})
        h.putIfAbsent("getInformationList", LeaseEndpoints::getInformationList);
        h.putIfAbsent("informationIsHandle", LeaseEndpoints::informationIsHandle);
        // the contract service's prices and order; other kinds and businesses to the earlier handlers
        Handler price = h.get("getPriceByUserCode");
        h.put("getPriceByUserCode", (r, s) -> CONTRACT_PRICES.equals(r.param("type")) || price == null
                ? getContractPrice(r, s) : price.handle(r, s));
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> BOTH.equals(r.param("businessType")) || TRIPARTITE.equals(r.param("businessType"))
                || order == null ? createOrder(r, s) : order.handle(r, s));
        // signing: the contract order's state, the lease's flow, the consent forms' flows, the face check
        h.put("queryContractOrder", LeaseEndpoints::queryContractOrder);
        h.put("createContractSignFlow", LeaseEndpoints::createContractSignFlow);
        h.put("createSignFlow", LeaseEndpoints::createSignFlow);
        h.put("selectSignFlow", LeaseEndpoints::selectSignFlow);
        h.put("isUserFaceAuth", LeaseEndpoints::isUserFaceAuth);
        // a contract drawn up from a listing's detail, the user's contracts (ContractMessageEntity,
        // ContractDetialEntity, ContractListEntity: {"obj": ...})
        h.put("findContractInfo", LeaseEndpoints::findContractInfo);
        h.put("createContract", LeaseEndpoints::createContract);
        h.put("findContractDetail", LeaseEndpoints::findContractDetail);
        h.put("findContractList", LeaseEndpoints::findContractList);
        // a deal's progress (OrderProgressTotalBean, TransactionScheduleEntity, ScheduleDetailsEntity: {"success": ...})
        h.put("orderProgressTotal", LeaseEndpoints::orderProgressTotal);
        h.put("searchList", LeaseEndpoints::searchList);
        h.put("orderProgressDetail", LeaseEndpoints::orderProgressDetail);
        // the deals that wait for a review, a viewing or a risk check, or were viewed (AwaitEvaluateEntity: {"success": [...]})
        h.put("handleList", LeaseEndpoints::handleList);
    }

    /**
     * One page of the user's pending to-dos ("type" 1) or notices (2), newest first, each with its
     * listing, and the numbers of pending to-dos and unread notices.
     */
    static Reply getInformationList(Request r, Store s) {
        String user = r.userCode();
        String type = r.param("type");
        List<JsonObject> found = s.filter("informations", i -> user.equals(Store.str(i, "userCode"))
                && type.equals(Store.str(i, "type")) && !"1".equals(Store.str(i, "isHandle")));
        found.sort(Comparator.comparing((JsonObject i) -> Store.str(i, "createDate")).reversed());
        List<JsonObject> page = Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10));
        for (JsonObject i : page) {
            JsonObject source = source(s, Store.str(i, "sourceCode"));
            if (source != null) {
                i.add("source", source);
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("agencyNum", s.filter("informations", i -> user.equals(Store.str(i, "userCode"))
                && "1".equals(Store.str(i, "type")) && !"1".equals(Store.str(i, "isHandle"))).size());
        counts.addProperty("noticeNum", s.filter("informations", i -> user.equals(Store.str(i, "userCode"))
                && "2".equals(Store.str(i, "type")) && !READ.equals(Store.str(i, "isRead"))).size());
        JsonObject num = new JsonObject();
        num.addProperty("success", true);
        num.add("result", counts);
        JsonObject data = new JsonObject();
        data.add("num", num);
        data.add("list", Store.array(page));
        return Reply.ok(data);
    }

    /** Marks the item ("uid") read. */
    static Reply informationIsHandle(Request r, Store s) {
        JsonObject read = new JsonObject();
        read.addProperty("isRead", READ);
        return success(s.update("informations", "uid", r.param("uid"), read) != null);
    }

    /** The two contracts' prices and their prices before the discount ({"obj": {...}}). */
    static Reply getContractPrice(Request r, Store s) {
        JsonObject both = s.get("prices", "code", BOTH);
        JsonObject tripartite = s.get("prices", "code", TRIPARTITE);
        if (both == null || tripartite == null) {
            return Reply.fail("暂不支持该业务");
        }
        JsonObject obj = new JsonObject();
        obj.addProperty("bothPrice", Double.parseDouble(Store.str(both, "price")));
        obj.addProperty("bothOrigiPrice", Double.parseDouble(Store.str(both, "originalPrice")));
        obj.addProperty("tripartitePrice", Double.parseDouble(Store.str(tripartite, "price")));
        obj.addProperty("tripartiteOrigiPrice", Double.parseDouble(Store.str(tripartite, "originalPrice")));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** An unpaid order of the contract service for the listing, at the contract's price (OrderCreateEntity: {"order": {...}}). */
    static Reply createOrder(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        JsonObject contract = s.get("prices", "code", r.param("businessType"));
        if (source == null || contract == null) {
            return Reply.fail(source == null ? "房源不存在" : "暂不支持该业务");
        }
        double price = Double.parseDouble(Store.str(contract, "price"));
        JsonObject fields = new JsonObject();
        fields.addProperty("price", price);
        fields.addProperty("payPrice", price);
        fields.addProperty("checkUserName", Store.str(user, "userName"));
        fields.addProperty("businessPhone", Store.str(user, "phone"));
        JsonObject data = new JsonObject();
        data.add("order", OrderEndpoints.save(s, r.userCode(), Store.str(contract, "code"), source, fields));
        return Reply.ok(data);
    }

    /**
     * The user's latest contract order for the listing (ContractOrderEntity: {"map": {orderCode,
     * orderStatus, businessType, payPrice, signFlow: its signing page once the lease is sent to
     * sign}}); no map when there is none.
     */
    static Reply queryContractOrder(Request r, Store s) {
        JsonObject order = contractOrder(s, r.userCode(), r.param("sourceCode"), null);
        JsonObject data = new JsonObject();
        if (order != null) {
            JsonObject map = new JsonObject();
            for (String k : new String[]{"orderCode", "orderStatus", "businessType"}) {
                map.addProperty(k, Store.str(order, k));
            }
            map.addProperty("payPrice", order.get("payPrice").getAsString());
            JsonObject flow = s.get("signFlows", "flowId", Store.str(order, "flowId"));
            if (flow != null) {
                map.addProperty("signFlow", Store.str(flow, "sginUrl"));
            }
            data.add("map", map);
        }
        return Reply.ok(data);
    }

    /**
     * The filled lease of a listing whose contract service the user paid for: kept in "contracts",
     * with its e-sign flow (SignAcontractBean: {"result": {"signFlow": {...}}}); the listing's
     * signing to-do is handled.
     */
    static Reply createContractSignFlow(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        String code = r.param("sourceCode");
        if (s.get("sources", "sourceCode", code) == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject order = contractOrder(s, r.userCode(), code, OrderEndpoints.PAID);
        if (order == null) {
            return Reply.fail("请先支付签约服务费");
        }
        JsonObject contract = r.params.deepCopy();
        // the form's date pickers add ":00" to some dates ("2036-12-15:00"): each is kept as the day it names
        for (String k : new String[]{"leaseStart", "leaseEnd", "rentFree", "paymentDateDetails", "deliverTime"}) {
            Matcher day = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(Store.str(contract, k));
            if (day.find()) {
                contract.addProperty(k, LocalDate.of(Integer.parseInt(day.group(1)), Integer.parseInt(day.group(2)),
                        Integer.parseInt(day.group(3))).toString());
            }
        }
        contract.addProperty("userCode", r.userCode());
        contract.addProperty("orderNo", Store.str(order, "orderCode"));
        contract.addProperty("createDate", now());
        s.add("contracts", "projectCode", "HT", contract);
        JsonObject flow = flow(s, r, Store.str(order, "orderCode"), new JsonObject());
        JsonObject signing = new JsonObject();
        signing.addProperty("flowId", Store.str(flow, "flowId"));
        s.update("orders", "orderCode", Store.str(order, "orderCode"), signing);
        handle(s, r.userCode(), code, i -> "signContract".equals(Store.str(i, "informationType")));
        return flowReply(flow);
    }

    /**
     * A consent form of the listing ("templateType") with its fields, as an e-sign flow
     * (SignFlowBean: {"result": {"signFlow": {...}}}); the listing's to-do asking for that form is
     * handled.
     */
    static Reply createSignFlow(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        String code = r.param("sourceCode");
        if (s.get("sources", "sourceCode", code) == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject fields = r.params.deepCopy();
        for (String k : new String[]{"userCode", "sourceCode", "templateType"}) {
            fields.remove(k);
        }
        JsonObject flow = flow(s, r, "", fields);
        handle(s, r.userCode(), code, i -> r.param("templateType").equals(Store.str(i, "templateType")));
        return flowReply(flow);
    }

    /** The latest flow of the listing's form ("templateType") that the user ("createBy") started. */
    static Reply selectSignFlow(Request r, Store s) {
        String by = r.param("createBy").isEmpty() ? r.userCode() : r.param("createBy");
        List<JsonObject> flows = s.filter("signFlows", f -> by.equals(Store.str(f, "createBy"))
                && r.param("sourceCode").equals(Store.str(f, "sourceCode"))
                && r.param("templateType").equals(Store.str(f, "templateType")));
        if (flows.isEmpty()) {
            return Reply.fail("暂无签署记录");
        }
        return flowReply(flows.get(flows.size() - 1));
    }

    /** Whether the user passed the face check (no face check runs here: only a user marked so has). */
    static Reply isUserFaceAuth(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        return success(user != null && "true".equals(Store.str(user, "faceAuth")));
    }

    /**
     * What a contract for the listing starts from: its name, areas, yearly rent, land, the user as
     * tenant, its landlord and the agent who serves it.
     */
    static Reply findContractInfo(Request r, Store s) {
        String code = r.param("sourceCode");
        JsonObject source = s.get("sources", "sourceCode", code);
        if (source == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject more = s.get("sourceDetails", "sourceCode", code);
        JsonObject obj = new JsonObject();
        obj.addProperty("sourceCode", code);
        obj.addProperty("sourceName", Store.str(source, "sourceName"));
        obj.add("wholeArea", source.get("wholeArea"));
        obj.add("houseArea", source.get("houseArea"));
        double price = source.get("price").getAsDouble();
        obj.addProperty("rentYearMoney", "月".equals(Store.str(source, "priceUnit")) ? price * 12 : price);
        obj.addProperty("landProperty", more == null ? "" : Store.str(more, "landProperty"));
        obj.addProperty("firstPartyUserCode", more == null ? "" : Store.str(more, "landlordCode"));
        obj.addProperty("rentUserCode", r.userCode());
        String agent = "";
        for (JsonObject a : s.list("agents")) {
            if (a.has("sourceCodes") && a.getAsJsonArray("sourceCodes").contains(new JsonPrimitive(code))) {
                agent = Store.str(a, "masterCode");
            }
        }
        obj.addProperty("agentUserCode", agent);
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** Keeps the contract as filled in, under a new contract number, with its document on this server. */
    static Reply createContract(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (s.get("sources", "sourceCode", r.param("sourceCode")) == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject contract = r.params.deepCopy();
        contract.addProperty("userCode", r.userCode());
        contract.addProperty("createDate", now());
        return contractReply(s.add("contracts", "projectCode", "HT", contract));
    }

    /** One contract by its number. */
    static Reply findContractDetail(Request r, Store s) {
        JsonObject contract = s.get("contracts", "projectCode", r.param("projectCode"));
        return contract == null ? Reply.fail("合同不存在") : contractReply(contract);
    }

    /** A contract as the app reads it: its dates as times, its document on this server. */
    private static Reply contractReply(JsonObject contract) {
        for (String k : new String[]{"rentBeginDate", "rentEndDate", "rentChangeDate"}) {
            contract.addProperty(k, millis(Store.str(contract, k), "yyyy-MM-dd"));
        }
        contract.addProperty("contractUrl", "{base}files/" + Store.str(contract, "projectCode") + ".doc");
        JsonObject data = new JsonObject();
        data.add("obj", contract);
        return Reply.ok(data);
    }

    /** The user's contracts, newest first: name, end date, number. */
    static Reply findContractList(Request r, Store s) {
        List<JsonObject> mine = s.filter("contracts", c -> r.userCode().equals(Store.str(c, "userCode")));
        mine.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")).reversed());
        JsonArray obj = new JsonArray();
        for (JsonObject c : mine) {
            JsonObject row = new JsonObject();
            String name = Store.str(c, "sourceName");
            if (name.isEmpty()) {
                JsonObject source = s.get("sources", "sourceCode", Store.str(c, "sourceCode"));
                name = source == null ? "" : Store.str(source, "sourceName");
            }
            row.addProperty("sourceName", name);
            String end = Store.str(c, "rentEndDate").isEmpty() ? Store.str(c, "leaseEnd") : Store.str(c, "rentEndDate");
            row.addProperty("rentEndDate", end.replace('-', '/'));
            row.addProperty("projectCode", Store.str(c, "projectCode"));
            obj.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** The steps of a deal, in order; a step is done when it holds what did it (an order, a date, a flow). */
    private static final String[] STEPS = {"buySourceTel", "lookHouse", "riskAssessment", "ownership", "tracing",
            "rentalDisputes", "leaseInheritance", "renewalProcedures", "deposit", "signContract", "payRent",
            "propertyDelivery", "paymentCompleted"};

    /** The user's deals ("progresses") with their steps; the lease is signed once its e-sign flow exists. */
    private static List<JsonObject> progresses(Store s, String user) {
        List<JsonObject> deals = s.filter("progresses", p -> user.equals(Store.str(p, "userCode")));
        for (JsonObject p : deals) {
            for (JsonObject f : s.filter("signFlows", f -> user.equals(Store.str(f, "createBy"))
                    && Store.str(p, "sourceCode").equals(Store.str(f, "sourceCode"))
                    && Store.str(f, "templateType").startsWith("44970094001"))) {
                p.addProperty("signContract", Store.str(f, "flowId"));
            }
            String status = "";
            String next = "";
            for (String step : STEPS) {
                if (!Store.str(p, step).isEmpty()) {
                    status = step;
                } else if (next.isEmpty()) {
                    next = step;
                }
                if (!p.has(step)) {
                    p.addProperty(step, "");
                }
            }
            p.addProperty("progressStatus", status);
            p.addProperty("nextStatus", next);
        }
        deals.sort(Comparator.comparing((JsonObject p) -> Store.str(p, "createDate")).reversed());
        return deals;
    }

    /** The deals of each kind the progress screen counts and lists: waiting for a review, a viewing, a risk check, or viewed. */
    private static final Map<String, Predicate<JsonObject>> WAITING = new LinkedHashMap<>();

    static {
        WAITING.put("unEvaluate", p -> Store.str(p, "buySourceTel").isEmpty());
        WAITING.put("unAppointmentLook", p -> Store.str(p, "lookHouse").isEmpty());
        WAITING.put("lookedHouseNum", p -> !Store.str(p, "lookHouse").isEmpty());
        WAITING.put("unRisk", p -> Store.str(p, "riskAssessment").isEmpty());
    }

    /** How many deals the user has, and how many of each kind ({@link #WAITING}). */
    static Reply orderProgressTotal(Request r, Store s) {
        List<JsonObject> deals = progresses(s, r.userCode());
        JsonObject counts = new JsonObject();
        counts.addProperty("total", deals.size());
        for (Map.Entry<String, Predicate<JsonObject>> kind : WAITING.entrySet()) {
            String key = kind.getKey().endsWith("Num") ? kind.getKey() : kind.getKey() + "Num";
            counts.addProperty(key, deals.stream().filter(kind.getValue()).count());
        }
        JsonObject data = new JsonObject();
        data.add("success", counts);
        return Reply.ok(data);
    }

    /** The user's deals of a kind ("type", {@link #WAITING}), newest first, each with its listing. */
    static Reply handleList(Request r, Store s) {
        Predicate<JsonObject> kind = WAITING.get(r.param("type"));
        if (kind == null) {
            return Reply.fail("暂不支持该类型");
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : progresses(s, r.userCode())) {
            JsonObject source = source(s, Store.str(p, "sourceCode"));
            if (kind.test(p) && source != null) {
                JsonObject row = new JsonObject();
                row.addProperty("orderProgressUid", Store.str(p, "uid"));
                row.add("sourceListVO", source);
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("success", list);
        return Reply.ok(data);
    }

    /** One page of the user's deals, newest first, each with its listing and its landlord. */
    static Reply searchList(Request r, Store s) {
        JsonArray page = new JsonArray();
        for (JsonObject p : Store.page(progresses(s, r.userCode()), r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject source = source(s, Store.str(p, "sourceCode"));
            if (source == null) {
                continue;
            }
            JsonObject link = new JsonObject();
            link.addProperty("linkMan", Store.str(source, "linkMan"));
            link.addProperty("linkPhone", Store.str(source, "phone"));
            link.addProperty("latitude", Store.str(source, "latitude"));
            link.addProperty("longitude", Store.str(source, "longitude"));
            p.add("linkDetail", link);
            p.add("sourceListVO", source);
            page.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("success", page);
        return Reply.ok(data);
    }

    /**
     * One deal of the user's ("uid"): its steps, its listing and the listing's landlord (buySourceTelMap), and the
     * signed lease's flow once there is one.
     */
    static Reply orderProgressDetail(Request r, Store s) {
        JsonObject deal = null;
        for (JsonObject p : progresses(s, r.userCode())) {
            if (r.param("uid").equals(Store.str(p, "uid"))) {
                deal = p;
            }
        }
        if (deal == null) {
            return Reply.fail("订单不存在");
        }
        JsonObject success = new JsonObject();
        success.add("orderProgress", deal);
        JsonObject source = source(s, Store.str(deal, "sourceCode"));
        success.add("sourceListVO", source);
        if (source != null) {
            JsonObject landlord = new JsonObject();
            for (String k : new String[]{"detailAddress", "latitude", "longitude"}) {
                landlord.addProperty(k, Store.str(source, k));
            }
            landlord.addProperty("linkMan", Store.str(source, "linkMan"));
            landlord.addProperty("linkPhone", Store.str(source, "phone"));
            success.add("buySourceTelMap", landlord);
        }
        JsonObject flow = s.get("signFlows", "flowId", Store.str(deal, "signContract"));
        if (flow != null) {
            JsonObject signed = new JsonObject();
            signed.addProperty("status", Store.str(flow, "flowStatus"));
            signed.addProperty("sginUrl", Store.str(flow, "sginUrl"));
            signed.add("payDate", flow.get("createDate"));
            success.add("signContractMap", signed);
        }
        JsonObject data = new JsonObject();
        data.add("success", success);
        return Reply.ok(data);
    }

    private static long millis(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The user's latest contract order for the listing, of the given status when one is given. */
    private static JsonObject contractOrder(Store s, String user, String code, String status) {
        List<JsonObject> orders = s.filter("orders", o -> user.equals(Store.str(o, "userCode"))
                && code.equals(Store.str(o, "sourceCode"))
                && (BOTH.equals(Store.str(o, "businessType")) || TRIPARTITE.equals(Store.str(o, "businessType")))
                && (status == null || status.equals(Store.str(o, "orderStatus"))));
        return orders.isEmpty() ? null : orders.get(orders.size() - 1);
    }

    /** A new flow, being signed, with its signing page on this server. */
    private static JsonObject flow(Store s, Request r, String orderNo, JsonObject fields) {
        JsonObject flow = fields;
        long time = System.currentTimeMillis();
        flow.addProperty("sourceCode", r.param("sourceCode"));
        flow.addProperty("templateType", r.param("templateType"));
        flow.addProperty("orderNo", orderNo);
        flow.addProperty("createBy", r.userCode());
        flow.addProperty("updateBy", r.userCode());
        flow.addProperty("flowStatus", "1");
        flow.addProperty("createDate", time);
        flow.addProperty("updateDate", time);
        flow = s.add("signFlows", "flowId", "F", flow);
        JsonObject page = new JsonObject();
        page.addProperty("uid", Store.str(flow, "flowId"));
        page.addProperty("sginUrl", "{base}sign/" + Store.str(flow, "flowId"));
        return s.update("signFlows", "flowId", Store.str(flow, "flowId"), page);
    }

    private static Reply flowReply(JsonObject flow) {
        JsonObject result = new JsonObject();
        result.add("signFlow", flow);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    private static void handle(Store s, String user, String code, Predicate<JsonObject> which) {
        for (JsonObject i : s.filter("informations", i -> user.equals(Store.str(i, "userCode"))
                && code.equals(Store.str(i, "sourceCode")) && "1".equals(Store.str(i, "type")) && which.test(i))) {
            JsonObject handled = new JsonObject();
            handled.addProperty("isHandle", "1");
            handled.addProperty("handleDate", now());
            s.update("informations", "uid", Store.str(i, "uid"), handled);
        }
    }

    /** The listing as the to-do screens read it (BacklogBean.SourceDTO): with its address and landlord. */
    static JsonObject source(Store s, String code) {
        JsonObject source = s.get("sources", "sourceCode", code);
        if (source == null) {
            return null;
        }
        JsonObject more = s.get("sourceDetails", "sourceCode", code);
        String village = more == null ? "" : Store.str(more, "countryName");
        source.addProperty("countryName", village);
        source.addProperty("detailAddress", Store.str(source, "districtName") + Store.str(source, "townName") + village);
        JsonObject landlord = more == null ? null : s.get("users", "userCode", Store.str(more, "landlordCode"));
        if (landlord != null) {
            source.addProperty("linkMan", Store.str(landlord, "userName"));
            source.addProperty("phone", Store.str(landlord, "phone"));
        }
        if (more != null && more.has("authenticationStatus")) {
            source.add("authenticationStatus", more.get("authenticationStatus"));
        }
        source.remove("sourceLabelsVO");
        return source;
    }

    private static Reply success(boolean value) {
        JsonObject data = new JsonObject();
        data.addProperty("success", String.valueOf(value));
        return Reply.ok(data);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
