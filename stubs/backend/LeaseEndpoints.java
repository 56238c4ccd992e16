package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stand-in for the app's platform server: the user's to-do items and notices
 * ("informations": type "1" a to-do, "2" a notice; a to-do is pending until handled), signing a
 * lease and its consent forms. A lease is signed after its contract service is bought: a
 * main-platform order (OrderEndpoints) of the two-party (449700210028) or three-party
 * (449700210029) contract at the price of its "prices" record (priceType "3"). Once the order is
 * paid, the filled contract is kept in "contracts" and an e-sign flow in "signFlows"; a consent
 * form's flow is kept the same way with the form's fields. Each flow handles the to-do that asked for
 * it. No e-sign service is here: a flow's signing page is served by this server ({@link #signPage}).
 * A contract drawn up on a listing's detail is kept in "contracts" too (by projectCode, its document
 * under this server's address). A deal ("progresses") is a user's way to a listing, step by step; a
 * step is done when it holds what did it, and the signing step when the lease's flow is signed.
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
        // a lease's orders and their follow-up (AllOrderFragment: MyOrderFragment, OrderAppointDetailsActivity):
        // the user's leases, the parties' identity papers and the house's ownership papers, the
        // signed contract's pages, the payments due and made (paying one part), the house's handover
        h.put("leaseOrderList", LeaseEndpoints::leaseOrderList);
        h.put("sourceOwnership", LeaseEndpoints::sourceOwnership);
        h.put("contractLease", LeaseEndpoints::contractLease);
        h.put("transactionFlow", LeaseEndpoints::transactionFlow);
        h.put("createLeaseOrder", LeaseEndpoints::createLeaseOrder);
        h.put("houseDelivery", LeaseEndpoints::houseDelivery);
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
        JsonObject order = contractOrder(s, r.userCode(), r.param("sourceCode"), null, null);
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
     * The filled lease of a listing whose contract service the user paid for, under the paid order
     * it names ("orderNo"): kept in "contracts", with its e-sign flow (SignAcontractBean:
     * {"result": {"signFlow": {...}}}); the listing's signing to-do is handled.
     */
    static Reply createContractSignFlow(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        String code = r.param("sourceCode");
        if (s.get("sources", "sourceCode", code) == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject order = contractOrder(s, r.userCode(), code, OrderEndpoints.PAID, r.param("orderNo"));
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

    /** Whether the user passed the face check (the user is marked so when a check passes). */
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
        // the land type its publisher chose (useProperty), else the one its seed gives it or its detail
        String land = Store.str(source, source.has("useProperty") ? "useProperty" : "landProperty");
        obj.addProperty("landProperty", land.isEmpty() && more != null ? Store.str(more, "landProperty") : land);
        obj.addProperty("firstPartyUserCode", ViewingEndpoints.landlordCode(s, code));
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
        return contractReply(s, s.add("contracts", "projectCode", "HT", contract));
    }

    /** One contract by its number. */
    static Reply findContractDetail(Request r, Store s) {
        JsonObject contract = s.get("contracts", "projectCode", r.param("projectCode"));
        return contract == null ? Reply.fail("合同不存在") : contractReply(s, contract);
    }

    /**
     * A contract as the app reads it: its dates as times (a lease's own when it has no others), its
     * document (its fields, one a line) kept on this server.
     */
    private static Reply contractReply(Store s, JsonObject contract) {
        StringBuilder doc = new StringBuilder();
        for (String k : contract.keySet()) {
            doc.append(k).append(": ").append(Store.str(contract, k)).append('\n');
        }
        s.putFile(Store.str(contract, "projectCode") + ".doc", doc.toString().getBytes(StandardCharsets.UTF_8));
        contract.addProperty("rentBeginDate", millis(either(contract, "rentBeginDate", "leaseStart"), "yyyy-MM-dd"));
        contract.addProperty("rentEndDate", millis(either(contract, "rentEndDate", "leaseEnd"), "yyyy-MM-dd"));
        contract.addProperty("rentChangeDate", millis(Store.str(contract, "rentChangeDate"), "yyyy-MM-dd"));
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
            row.addProperty("rentEndDate", either(c, "rentEndDate", "leaseEnd").replace('-', '/'));
            row.addProperty("projectCode", Store.str(c, "projectCode"));
            obj.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** The contract's field, else the lease form's field of that meaning. */
    private static String either(JsonObject contract, String field, String leaseField) {
        return Store.str(contract, field).isEmpty() ? Store.str(contract, leaseField) : Store.str(contract, field);
    }

    /** The steps of a deal, in order; a step is done when it holds what did it (an order, a date, a flow). */
    private static final String[] STEPS = {"buySourceTel", "lookHouse", "riskAssessment", "ownership", "tracing",
            "rentalDisputes", "leaseInheritance", "renewalProcedures", "deposit", "signContract", "payRent",
            "propertyDelivery", "paymentCompleted"};

    /** The steps by the names the deal's screens give them (TransactionScheduleAdapter). */
    private static final String[] STEP_NAMES = {"购买房东信息", "看房", "拆迁风险评估", "权属核查", "溯源跟踪", "出租纠纷",
            "租赁继承安全", "翻建手续办理", "订金", "签约", "支付租金", "物业交割", "打款完成"};

    /**
     * The user's latest deal on the listing, when there is one, as the listing's detail shows it:
     * progressDetail (the names of the steps done, finish; of the next, inHandle; of those after it,
     * unHandle) and countryPlanning (the deal's uid, which 查看进度 opens, and its risk assessment's
     * demolitionRisk, leasingProposalA and proposalDetail as the deal holds them, else 未完成).
     */
    static void deal(Store s, String user, JsonObject source) {
        for (JsonObject p : progresses(s, user)) {
            if (Store.str(source, "sourceCode").equals(Store.str(p, "sourceCode"))) {
                JsonObject steps = new JsonObject();
                for (String k : new String[]{"finish", "inHandle", "unHandle"}) {
                    steps.add(k, new JsonArray());
                }
                for (int i = 0; i < STEPS.length; i++) {
                    steps.getAsJsonArray(!Store.str(p, STEPS[i]).isEmpty() ? "finish"
                            : STEPS[i].equals(Store.str(p, "nextStatus")) ? "inHandle" : "unHandle").add(STEP_NAMES[i]);
                }
                JsonObject planning = new JsonObject();
                planning.addProperty("uid", Store.str(p, "uid"));
                for (String k : new String[]{"demolitionRisk", "leasingProposalA", "proposalDetail"}) {
                    planning.addProperty(k, Store.str(p, k).isEmpty() ? "未完成" : Store.str(p, k));
                }
                source.add("progressDetail", steps);
                source.add("countryPlanning", planning);
                return;
            }
        }
    }

    /** The latest e-sign flow of the user's lease of the listing, or null. */
    private static JsonObject leaseFlow(Store s, String user, String code) {
        return latest(s.filter("signFlows", f -> user.equals(Store.str(f, "createBy")) && code.equals(Store.str(f, "sourceCode"))
                && Store.str(f, "templateType").startsWith("44970094001")));
    }

    /**
     * The user's deals ("progresses") with their steps: a paid landlord-number order opens the user's deal on its
     * listing (buySourceTel the order); the user's viewing of the listing, however booked, once viewed
     * (ViewingEndpoints.viewed), does its lookHouse (the viewing's time); the lease is signed once its
     * e-sign flow is (flowStatus 2).
     */
    private static List<JsonObject> progresses(Store s, String user) {
        for (JsonObject o : s.filter("orders", o -> user.equals(Store.str(o, "userCode"))
                && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus")) && OrderEndpoints.LANDLORD_INFO.equals(Store.str(o, "businessType")))) {
            if (s.filter("progresses", p -> user.equals(Store.str(p, "userCode"))
                    && Store.str(o, "sourceCode").equals(Store.str(p, "sourceCode"))).isEmpty()) {
                JsonObject deal = new JsonObject();
                deal.addProperty("userCode", user);
                deal.addProperty("sourceCode", Store.str(o, "sourceCode"));
                deal.addProperty("buySourceTel", Store.str(o, "orderCode"));
                deal.addProperty("createDate", Store.str(o, "payDate").isEmpty() ? Store.str(o, "createDate") : Store.str(o, "payDate"));
                s.add("progresses", "uid", "P", deal);
            }
        }
        List<JsonObject> deals = s.filter("progresses", p -> user.equals(Store.str(p, "userCode")));
        for (JsonObject p : deals) {
            if (Store.str(p, "lookHouse").isEmpty()) {
                p.addProperty("lookHouse", ViewingEndpoints.viewed(s, user, Store.str(p, "sourceCode")));
            }
            JsonObject lease = leaseFlow(s, user, Store.str(p, "sourceCode"));
            if (lease != null && "2".equals(Store.str(lease, "flowStatus"))) {
                p.addProperty("signContract", Store.str(lease, "flowId"));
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

    /**
     * The deals of each kind the progress screen counts and lists: waiting for a review (as the deal's
     * steps offer 立即评价: no evaluation, "sourceVerifies", was given on the deal's number order), a
     * viewing, a risk check, or viewed.
     */
    private static final Map<String, BiPredicate<JsonObject, Store>> WAITING = new LinkedHashMap<>();

    static {
        WAITING.put("unEvaluate", (p, s) -> evaluation(s, p) == null);
        WAITING.put("unAppointmentLook", (p, s) -> Store.str(p, "lookHouse").isEmpty());
        WAITING.put("lookedHouseNum", (p, s) -> !Store.str(p, "lookHouse").isEmpty());
        WAITING.put("unRisk", (p, s) -> Store.str(p, "riskAssessment").isEmpty());
    }

    /** The evaluation ("sourceVerifies", PublishEndpoints.saveSourceVerify) given on the deal's number order, or null. */
    private static JsonObject evaluation(Store s, JsonObject deal) {
        String order = Store.str(deal, "buySourceTel");
        return order.isEmpty() ? null : s.get("sourceVerifies", "relationId", order);
    }

    /** How many deals the user has, and how many of each kind ({@link #WAITING}). */
    static Reply orderProgressTotal(Request r, Store s) {
        List<JsonObject> deals = progresses(s, r.userCode());
        JsonObject counts = new JsonObject();
        counts.addProperty("total", deals.size());
        for (Map.Entry<String, BiPredicate<JsonObject, Store>> kind : WAITING.entrySet()) {
            String key = kind.getKey().endsWith("Num") ? kind.getKey() : kind.getKey() + "Num";
            counts.addProperty(key, deals.stream().filter(p -> kind.getValue().test(p, s)).count());
        }
        JsonObject data = new JsonObject();
        data.add("success", counts);
        return Reply.ok(data);
    }

    /** The user's deals of a kind ("type", {@link #WAITING}), newest first, each with its listing. */
    static Reply handleList(Request r, Store s) {
        BiPredicate<JsonObject, Store> kind = WAITING.get(r.param("type"));
        if (kind == null) {
            return Reply.fail("暂不支持该类型");
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : progresses(s, r.userCode())) {
            JsonObject source = source(s, Store.str(p, "sourceCode"));
            if (kind.test(p, s) && source != null) {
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
     * One deal of the user's ("uid"): its steps, its listing and the listing's landlord (buySourceTelMap, with
     * the deal's evaluation, sv, and its date once given: its next rent time in milliseconds), its viewing
     * (lookHousemap: look_evaluateed once viewed, else by the user's latest booking of the listing: look_unAppointment
     * with none, look_unConfirm before its landlord answers, look_confirmed once he accepts, look_againAppointment once
     * he turns it down; its time in lookDate; with the user's feedback after viewing the listing, sourceViewfeedbackVO,
     * once given), and the lease's flow once there is one
     * (status 已完成 once signed, else 签署中).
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
            JsonObject sv = evaluation(s, deal);
            if (sv != null) {
                sv.addProperty("nextRentTime", String.valueOf(millis(Store.str(sv, "nextRentTime"), "yyyy-MM-dd HH:mm:ss")));
                if (!Store.str(sv, "price").isEmpty()) {
                    sv.addProperty("price", Math.round(Double.parseDouble(Store.str(sv, "price"))));
                }
                landlord.add("sv", sv);
                landlord.addProperty("createDate", millis(Store.str(sv, "createDate"), "yyyy-MM-dd HH:mm:ss"));
            }
            success.add("buySourceTelMap", landlord);
        }
        JsonObject viewing = new JsonObject();
        String viewed = Store.str(deal, "lookHouse");
        JsonObject booking = ViewingEndpoints.latestBooking(s, r.userCode(), Store.str(deal, "sourceCode"));
        String sure = booking == null ? null : Store.str(booking, "landlordSure");
        String day = booking == null ? "" : Store.str(booking, "startDate");
        String[] look = !viewed.isEmpty() ? new String[]{"look_evaluateed", "已看房：" + viewed}
                : sure == null ? new String[]{"look_unAppointment", "尚未看房，请预约看房"}
                : sure.isEmpty() ? new String[]{"look_unConfirm", "已预约" + day + "看房，待房东确认"}
                : ViewingEndpoints.YES.equals(sure) ? new String[]{"look_confirmed", "房东已确认，请于" + day + "看房"}
                : new String[]{"look_againAppointment", "房东暂不方便接待，请重新预约"};
        viewing.addProperty("status", look[0]);
        viewing.addProperty("content", look[1]);
        viewing.addProperty("lookDate", day);
        JsonObject feedback = ViewingEndpoints.feedback(s, r.userCode(), Store.str(deal, "sourceCode"));
        if (feedback != null) {
            viewing.add("sourceViewfeedbackVO", feedback);
        }
        success.add("lookHousemap", viewing);
        JsonObject flow = leaseFlow(s, r.userCode(), Store.str(deal, "sourceCode"));
        if (flow != null) {
            JsonObject signed = new JsonObject();
            signed.addProperty("status", "2".equals(Store.str(flow, "flowStatus")) ? "已完成" : "签署中");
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

    /** The user's latest contract order for the listing, of the given status and number when given. */
    private static JsonObject contractOrder(Store s, String user, String code, String status, String orderCode) {
        List<JsonObject> orders = s.filter("orders", o -> user.equals(Store.str(o, "userCode"))
                && code.equals(Store.str(o, "sourceCode"))
                && (BOTH.equals(Store.str(o, "businessType")) || TRIPARTITE.equals(Store.str(o, "businessType")))
                && (status == null || status.equals(Store.str(o, "orderStatus")))
                && (orderCode == null || orderCode.equals(Store.str(o, "orderCode"))));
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

    /** The forms by template, as the app's screens that fill them (and their comments) name them. */
    private static final Map<String, String> FORMS = new LinkedHashMap<>();

    static {
        String[][] forms = {{"449700940001", "补偿声明"}, {"449700940002", "其他法定继承人同意租赁协议"},
                {"449700940003", "房屋来源证明"}, {"449700940004", "原房东证明"}, {"449700940005", "转租知情同意书"},
                {"449700940006", "共同居住人声明书"}, {"449700940007", "无配偶声明"}, {"449700940009", "装修事务协议书"},
                {"449700940010", "双方合同"}, {"449700940011", "三方合同"}};
        for (String[] f : forms) {
            FORMS.put(f[0], f[1]);
        }
    }

    /**
     * A flow's signing page (GET sign/FLOW), standing in for the e-sign service's: it names the form
     * (a 449700940006 form naming a spouse is the spouse's consent), the listing and the signer (the
     * user who sent it); its 签署 link (sign/FLOW?signed) marks the flow signed (flowStatus 2), as the
     * forms' screens (selectSignFlow) and the deal's steps read it. Null when there is no such flow.
     */
    static byte[] signPage(Store s, URI uri) {
        String id = uri.getPath().substring("/sign/".length());
        JsonObject flow = s.get("signFlows", "flowId", id);
        if (flow == null) {
            return null;
        }
        if ("signed".equals(uri.getQuery())) {
            JsonObject signed = new JsonObject();
            signed.addProperty("flowStatus", "2");
            signed.addProperty("updateDate", System.currentTimeMillis());
            flow = s.update("signFlows", "flowId", id, signed);
        }
        String form = Store.str(flow, "spouse").isEmpty() ? FORMS.getOrDefault(Store.str(flow, "templateType"), "") : "配偶同意出租声明";
        JsonObject source = s.get("sources", "sourceCode", Store.str(flow, "sourceCode"));
        JsonObject signer = s.get("users", "userCode", Store.str(flow, "createBy"));
        String page = "<html><head><meta charset=\"utf-8\"><title>" + form + "</title></head><body><h1>" + form + "</h1><p>房源："
                + (source == null ? "" : Store.str(source, "sourceName")) + " " + Store.str(flow, "sourceCode") + "</p><p>签署人："
                + (signer == null ? "" : Store.str(signer, "userName") + " " + Store.str(signer, "phone")) + "</p>"
                + ("2".equals(Store.str(flow, "flowStatus")) ? "<p>已签署</p>" : "<a href=\"/sign/" + id + "?signed\">签署</a>")
                + "</body></html>";
        return page.getBytes(StandardCharsets.UTF_8);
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

    /**
     * The listing as the to-do screens read it (BacklogBean.SourceDTO): with its address, landlord
     * and certification (its detail's, else its own as the lists label it).
     */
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
        source.addProperty("authenticationStatus",
                SearchEndpoints.status(more != null && more.has("authenticationStatus") ? more : source));
        source.remove("sourceLabelsVO");
        SearchEndpoints.labelsJoinedBy(source, '|'); // its screens split them at "|"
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

    /** The payments of a lease by kind, in the order they are due. */
    private static final String[][] PAYMENT_KINDS = {{"Pledge", "押金"}, {"Contract", "租金"}, {"Repair", "租后维修金"},
            {"DefaultPaym", "违约金"}};

    /** The user's side of a lease ("leaseOrders": leaserCode the landlord, tenantryCode the tenant), or "". */
    private static String identity(JsonObject lease, String user) {
        return user.equals(Store.str(lease, "leaserCode")) ? "leaser" : user.equals(Store.str(lease, "tenantryCode")) ? "tenantry" : "";
    }

    /**
     * One page of the leases the user is a party to, newest first, each with its house's name and
     * picture and the user's side (LeaseOrderListBean: {"list": [{leaseOrderId, sourceCode,
     * sourceName, mainPic, leaseYear, leaser, tenantry, currentProgress, status, customerId,
     * userIdentity, createDate in milliseconds}]}).
     */
    static Reply leaseOrderList(Request r, Store s) {
        String user = r.userCode();
        List<JsonObject> leases = s.filter("leaseOrders", x -> !identity(x, user).isEmpty());
        leases.sort(Comparator.comparing((JsonObject x) -> Store.str(x, "createDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject x : Store.page(leases, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject source = s.get("sources", "sourceCode", Store.str(x, "sourceCode"));
            x.addProperty("sourceName", source == null ? "" : Store.str(source, "sourceName"));
            x.addProperty("mainPic", source == null ? "" : Store.str(source, "mainPic"));
            x.addProperty("userIdentity", identity(x, user));
            x.addProperty("createDate", String.valueOf(millis(Store.str(x, "createDate"), "yyyy-MM-dd HH:mm:ss")));
            list.add(x);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * A lease's papers (AuthenticationDetailBean): the landlord's identity papers given for the
     * house (tenantryAuthentication: the latest "authentications" of type landlord for its
     * sourceCode), the tenant's (leaserAuthentication: the latest of type customer the tenant gave),
     * the house's ownership papers (the lease page's kind, PublishEndpoints.ownership); each left out when there is none.
     */
    static Reply sourceOwnership(Request r, Store s) {
        JsonObject lease = s.get("leaseOrders", "leaseOrderId", r.param("leaseOrderId"));
        if (lease == null || identity(lease, r.userCode()).isEmpty()) {
            return Reply.fail("租约不存在");
        }
        String source = Store.str(lease, "sourceCode");
        JsonObject data = new JsonObject();
        JsonObject landlord = latest(s.filter("authentications", a -> "landlord".equals(Store.str(a, "type"))
                && source.equals(Store.str(a, "sourceCode"))));
        JsonObject tenant = latest(s.filter("authentications", a -> "customer".equals(Store.str(a, "type"))
                && Store.str(lease, "tenantryCode").equals(Store.str(a, "userCode"))));
        if (landlord != null) {
            data.add("tenantryAuthentication", papers(landlord));
        }
        if (tenant != null) {
            data.add("leaserAuthentication", papers(tenant));
        }
        JsonObject ownership = PublishEndpoints.ownership(s, source, "");
        if (ownership != null) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"sourceCode", "ownershipType", "ownershipSrc", "obligeeImg", "rentalNoticeImg", "auditStatus",
                    "auditRemarks"}) {
                o.addProperty(k, Store.str(ownership, k));
            }
            data.add("sourceOwnership", o);
        }
        return Reply.ok(data);
    }

    private static JsonObject latest(List<JsonObject> records) {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    /** Identity papers as the lease's page reads them. */
    private static JsonObject papers(JsonObject auth) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"authCode", "type", "sourceCode", "realName", "idCardNumber", "phone", "phonebak", "idCardFront",
                "idCardBack", "handCardPic"}) {
            p.addProperty("authCode".equals(k) ? "authId" : k, Store.str(auth, k));
        }
        p.addProperty("createDate", millis(Store.str(auth, "createDate"), "yyyy-MM-dd HH:mm:ss"));
        return p;
    }

    /** The signed contract's pages of the customer's lease (AuthenticationDetailBean: {"list": [{customerId, img}]}). */
    static Reply contractLease(Request r, Store s) {
        JsonArray list = new JsonArray();
        for (JsonObject c : s.filter("leaseContracts", c -> r.param("customerId").equals(Store.str(c, "customerId")))) {
            JsonObject page = new JsonObject();
            page.addProperty("customerId", Store.str(c, "customerId"));
            page.addProperty("img", Store.str(c, "img"));
            page.addProperty("createDate", millis(Store.str(c, "createDate"), "yyyy-MM-dd HH:mm:ss"));
            list.add(page);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * The lease's payments by kind (ListDTOX: {"list": [{name, totlePrice, status 已支付 / 未支付 /
     * 未结清, planPaymentdate the first unpaid part's, in milliseconds, list: its parts
     * ("leasePayments": leaseOrderPayId, price, payType and payDate once paid, tradeNo, voucherImg,
     * planPaymentdate), each with the user's side}]}).
     */
    static Reply transactionFlow(Request r, Store s) {
        JsonObject lease = s.get("leaseOrders", "leaseOrderId", r.param("leaseOrderId"));
        if (lease == null || identity(lease, r.userCode()).isEmpty()) {
            return Reply.fail("租约不存在");
        }
        JsonArray list = new JsonArray();
        for (String[] kind : PAYMENT_KINDS) {
            List<JsonObject> parts = s.filter("leasePayments", p -> r.param("leaseOrderId").equals(Store.str(p, "leaseOrderId"))
                    && kind[0].equals(Store.str(p, "type")));
            if (parts.isEmpty()) {
                continue;
            }
            double total = 0;
            int paid = 0;
            String due = "";
            JsonArray shown = new JsonArray();
            for (JsonObject p : parts) {
                total += p.get("price").getAsDouble();
                boolean done = !Store.str(p, "payType").isEmpty();
                paid += done ? 1 : 0;
                if (!done && due.isEmpty()) {
                    due = String.valueOf(millis(Store.str(p, "planPaymentdate"), "yyyy-MM-dd"));
                }
                p.addProperty("userIdentity", identity(lease, r.userCode()));
                p.addProperty("payDate", done ? String.valueOf(millis(Store.str(p, "payDate"), "yyyy-MM-dd HH:mm:ss")) : "");
                p.addProperty("planPaymentdate", String.valueOf(millis(Store.str(p, "planPaymentdate"), "yyyy-MM-dd")));
                shown.add(p);
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("name", kind[1]);
            entry.addProperty("totlePrice", total);
            entry.addProperty("status", paid == parts.size() ? "已支付" : paid == 0 ? "未支付" : "未结清");
            entry.addProperty("planPaymentdate", due);
            entry.add("list", shown);
            list.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * An order to pay one unpaid part of a lease, the tenant's (PayOrderEntity: {"order":
     * {orderCode, payPrice, businessType the part's kind}}); an unpaid order for the part is reused.
     */
    static Reply createLeaseOrder(Request r, Store s) {
        JsonObject part = s.get("leasePayments", "leaseOrderPayId", r.param("leaseOrderPayId"));
        JsonObject lease = part == null ? null : s.get("leaseOrders", "leaseOrderId", Store.str(part, "leaseOrderId"));
        if (lease == null || !"tenantry".equals(identity(lease, r.userCode()))) {
            return Reply.fail("账单不存在");
        }
        if (!Store.str(part, "payType").isEmpty()) {
            return Reply.fail("该笔已支付");
        }
        List<JsonObject> open = s.filter("orders", o -> Store.str(part, "leaseOrderPayId").equals(Store.str(o, "leaseOrderPayId"))
                && OrderEndpoints.UNPAID.equals(Store.str(o, "orderStatus")));
        JsonObject order = open.isEmpty() ? null : open.get(0);
        if (order == null) {
            JsonObject fields = new JsonObject();
            fields.addProperty("leaseOrderPayId", Store.str(part, "leaseOrderPayId"));
            fields.addProperty("price", part.get("price").getAsDouble());
            fields.addProperty("payPrice", part.get("price").getAsDouble());
            order = OrderEndpoints.save(s, r.userCode(), Store.str(part, "type"), s.get("sources", "sourceCode", Store.str(lease, "sourceCode")), fields);
        }
        JsonObject data = new JsonObject();
        data.add("order", order);
        return Reply.ok(data);
    }

    /** The house's handover: its items in four groups, 1 to 4 ("houseDeliveries" by group) (HouseDeliveryListBean: {"list1" ... "list4"}). */
    static Reply houseDelivery(Request r, Store s) {
        JsonObject data = new JsonObject();
        for (int group = 1; group <= 4; group++) {
            String g = String.valueOf(group);
            data.add("list" + g, Store.array(s.filter("houseDeliveries", d -> r.param("sourceCode").equals(Store.str(d, "sourceCode"))
                    && g.equals(Store.str(d, "group")))));
        }
        return Reply.ok(data);
    }
}
