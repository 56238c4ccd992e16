package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: crowdfunding projects. A project ("crowds",
 * by sourceCode, type 449700280011) has its reward tiers ("crowdRepays", by sourceCrowdCode) and
 * runs until its endDate; only audited ones (auditStatus 449700270003) are listed. Supporting a
 * project orders one of its tiers (businessType 449700210010, at the tier's price, kept in
 * "orders" like the platform's other orders); what a project has raised and how many support it
 * count its paid support orders.
 */
final class CrowdEndpoints {

    static final String SUPPORT = "449700210010";
    static final String AUDITED = "449700270003";

    private CrowdEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // the project list (CrowdListActivity), a project's detail (CrowdDetialActivity), supporting it (RaisePayActivity)
        h.put("getCrowdList", CrowdEndpoints::getCrowdList);
        // launching a project (ReleaseCrowdActivity)
        h.put("addCrowdSource", CrowdEndpoints::addCrowdSource);
        Handler detail = h.get("getFarmDetail");
        h.put("getFarmDetail", (r, s) -> s.get("crowds", "sourceCode", r.param("sourceCode")) != null
                ? getCrowdDetail(r, s) : detail.handle(r, s));
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> SUPPORT.equals(r.param("businessType")) ? support(r, s) : order.handle(r, s));
    }

    /**
     * The projects of the asked audit status, theme, labels and key words, newest first or by
     * their least investment (sort 4 rising, 5 falling), a page of them (CrowdListEntity: {"list": [...]}).
     */
    static Reply getCrowdList(Request r, Store s) {
        String status = r.param("auditStatus");
        String theme = r.param("themeName");
        String key = r.param("searchKey");
        String labels = r.param("lables");
        List<JsonObject> found = s.filter("crowds", c -> (status.isEmpty() || status.equals(Store.str(c, "auditStatus")))
                && (theme.isEmpty() || theme.equals(Store.str(c, "themeName")))
                && (key.isEmpty() || Store.str(c, "sourceName").contains(key) || Store.str(c, "briefIntroduce").contains(key))
                && (labels.isEmpty() || Store.str(c, "lables").contains(labels)));
        Comparator<JsonObject> order;
        if ("4".equals(r.param("sort"))) {
            order = Comparator.comparingDouble(c -> c.get("investmentAmount").getAsDouble());
        } else if ("5".equals(r.param("sort"))) {
            order = Comparator.comparingDouble((JsonObject c) -> c.get("investmentAmount").getAsDouble()).reversed();
        } else {
            order = Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")).reversed();
        }
        found.sort(order);
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            list.add(summary(s, c));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * A farm master's new project (ReleaseCrowdBean in "data"; its pictures in the imageFiles parts,
     * the proof in certificatefiles), kept for the platform's audit (449700270002) with its reward
     * tiers; the audit gives it its run (endDate). Answers {"sourceCode"}.
     */
    static Reply addCrowdSource(Request r, Store s) {
        JsonObject master = s.get("masters", "userCode", r.userCode());
        if (master == null || !AUDITED.equals(Store.str(master, "auditStatus"))) {
            return Reply.fail("请先通过庄主认证");
        }
        JsonArray tiers = r.params.has("list") ? r.params.getAsJsonArray("list") : new JsonArray();
        if (r.param("sourceName").isEmpty() || tiers.size() == 0) {
            return Reply.fail("项目信息不完整");
        }
        List<String> pictures = new ArrayList<>();
        String proof = "";
        for (int i = 0; i < r.files.size(); i++) {
            String name = r.files.get(i) + "_" + System.nanoTime() + ".png";
            s.putFile(name, r.fileData.get(i));
            if ("certificatefiles".equals(r.files.get(i))) {
                proof = "{base}files/" + name;
            } else {
                pictures.add("{base}files/" + name);
            }
        }
        JsonObject crowd = new JsonObject();
        for (String k : new String[]{"sourceName", "themeName", "lables", "sourceDesc", "useFund", "userCode"}) {
            crowd.addProperty(k, r.param(k));
        }
        crowd.addProperty("briefIntroduce", r.param("sourceDesc"));
        crowd.addProperty("targetFund", r.intParam("targetFund", 0));
        double least = Double.MAX_VALUE;
        for (int i = 0; i < tiers.size(); i++) {
            least = Math.min(least, tiers.get(i).getAsJsonObject().get("price").getAsDouble());
        }
        crowd.addProperty("investmentAmount", least);
        crowd.addProperty("annualBenefit", "");
        crowd.addProperty("returnType", "回报");
        crowd.addProperty("mainPic", pictures.isEmpty() ? "" : pictures.get(0));
        crowd.addProperty("sourcePics", String.join("|", pictures));
        crowd.addProperty("certificate", proof);
        crowd.addProperty("auditStatus", "449700270002");
        crowd.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject saved = s.add("crowds", "sourceCode", "C", crowd);
        for (int i = 0; i < tiers.size(); i++) {
            JsonObject tier = new JsonObject();
            tier.addProperty("sourceCode", Store.str(saved, "sourceCode"));
            tier.addProperty("price", tiers.get(i).getAsJsonObject().get("price").getAsDouble());
            tier.addProperty("describe", Store.str(tiers.get(i).getAsJsonObject(), "describe"));
            s.add("crowdRepays", "sourceCrowdCode", "CR", tier);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sourceCode", Store.str(saved, "sourceCode"));
        return Reply.ok(data);
    }

    /** A project with what its paid supports add up to and its end as a time in milliseconds. */
    private static JsonObject summary(Store s, JsonObject crowd) {
        JsonObject c = crowd.deepCopy();
        double total = 0;
        List<JsonObject> paid = paidSupports(s, Store.str(crowd, "sourceCode"));
        for (JsonObject o : paid) {
            total += o.get("payPrice").getAsDouble();
        }
        c.addProperty("totalFund", total);
        c.addProperty("crowdNum", paid.size());
        if (!Store.str(crowd, "endDate").isEmpty()) {
            c.addProperty("endTime", LocalDate.parse(Store.str(crowd, "endDate")).plusDays(1)
                    .atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        }
        return c;
    }

    private static List<JsonObject> paidSupports(Store s, String code) {
        return s.filter("orders", o -> SUPPORT.equals(Store.str(o, "businessType"))
                && code.equals(Store.str(o, "sourceCode")) && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus")));
    }

    /** A project's detail (CrowdDetialEntity: {"source": {..., "crowdVO": {..., tiers, supporters}}}). */
    static Reply getCrowdDetail(Request r, Store s) {
        JsonObject crowd = s.get("crowds", "sourceCode", r.param("sourceCode"));
        JsonObject vo = summary(s, crowd);
        String code = Store.str(crowd, "sourceCode");
        vo.add("list", Store.array(s.filter("crowdRepays", t -> code.equals(Store.str(t, "sourceCode")))));
        JsonArray supporters = new JsonArray();
        for (JsonObject o : paidSupports(s, code)) {
            JsonObject user = s.get("users", "userCode", Store.str(o, "userCode"));
            JsonObject row = new JsonObject();
            row.addProperty("userName", user == null ? "" : Store.str(user, "userName"));
            row.addProperty("payPrice", Store.str(o, "payPrice"));
            row.addProperty("remarks", Store.str(o, "remarks"));
            supporters.add(row);
        }
        vo.add("sourceOrders", supporters);
        JsonObject source = new JsonObject();
        for (String k : new String[]{"sourceCode", "sourceName", "mainPic", "sourcePics", "auditStatus", "districtName"}) {
            source.addProperty(k, Store.str(crowd, k));
        }
        source.addProperty("sourceType", "449700280011");
        source.add("crowdVO", vo);
        JsonObject data = new JsonObject();
        data.add("source", source);
        return Reply.ok(data);
    }

    /**
     * Orders a reward tier of an audited, running project at the tier's price (OrderCreateEntity:
     * {"order": {orderCode, payPrice, ...}}); the pay step follows as for the other orders.
     */
    static Reply support(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject crowd = s.get("crowds", "sourceCode", r.param("sourceCode"));
        JsonObject tier = s.get("crowdRepays", "sourceCrowdCode", r.param("crowdCode"));
        if (crowd == null || tier == null || !Store.str(tier, "sourceCode").equals(Store.str(crowd, "sourceCode"))) {
            return Reply.fail("众筹项目不存在");
        }
        if (!AUDITED.equals(Store.str(crowd, "auditStatus")) || Store.str(crowd, "endDate").isEmpty()
                || LocalDate.parse(Store.str(crowd, "endDate")).isBefore(LocalDate.now())) {
            return Reply.fail("该众筹不能支持");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("price", tier.get("price").getAsDouble());
        fields.addProperty("payPrice", tier.get("price").getAsDouble());
        for (String k : new String[]{"crowdCode", "remarks", "wxAcccount", "phone"}) {
            fields.addProperty(k, r.param(k));
        }
        JsonObject source = new JsonObject();
        source.addProperty("sourceCode", Store.str(crowd, "sourceCode"));
        source.addProperty("sourceName", Store.str(crowd, "sourceName"));
        source.addProperty("sourceType", "449700280011");
        JsonObject data = new JsonObject();
        data.add("order", OrderEndpoints.save(s, r.userCode(), SUPPORT, source, fields));
        return Reply.ok(data);
    }
}
