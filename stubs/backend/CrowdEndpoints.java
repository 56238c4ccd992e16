package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the stand-in for the app's platform server: crowdfunding projects. A project ("crowds",
 * by sourceCode, type 449700280011) has its reward tiers ("crowdRepays", by sourceCrowdCode) and
 * runs until its endDate; only audited ones (auditStatus 449700270003) are listed. Supporting a
 * project orders one of its tiers (businessType 449700210010, at the tier's price, kept in
 * "orders" like the platform's other orders); what a project has raised and how many support it
 * count its paid support orders. A tier of another type (not 449700450001) is supported free, once
 * per user ("crowdSupports"). A farm master's new project waits for the platform's audit, which
 * lists it and gives it its run; until then its master may change it.
 * Investment appraisal: a farm listing with a reportPrice (in "sourceDetails") or a passed village with one
 * ("countries") has a report for sale, bought as an order (businessType 449700210019, at the
 * report's price); a report's sales count its paid orders. A farm is valued from the listings of
 * its rental kind (sourceType) in its district (else its city): their mean price per built square
 * metre times its built area; each valuation is kept in "evaluations".
 */
final class CrowdEndpoints {

    static final String SUPPORT = "449700210010";
    static final String AUDITED = "449700270003";
    static final String REPORT = "449700210019";
    /** A reward tier bought at its price; a tier of another type is supported free. */
    static final String PAID_TIER = "449700450001";

    private CrowdEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // the project list (CrowdListActivity), a project's detail (CrowdDetialActivity), supporting it (RaisePayActivity)
        h.put("getCrowdList", CrowdEndpoints::getCrowdList);
        // launching a project (ReleaseCrowdActivity), changing it while in audit (its 编辑 form, from the project's manage icon)
        h.put("addCrowdSource", CrowdEndpoints::addCrowdSource);
        h.put("updateCrowdSource", CrowdEndpoints::updateCrowdSource);
        // a free tier supported (CrowdFundingAdapter), the projects the user supported (MySuportActivity)
        h.put("supportCrowdFunding", CrowdEndpoints::supportCrowdFunding);
        h.put("searchSupportCrowdFunds", CrowdEndpoints::searchSupportCrowdFunds);
        Handler detail = h.get("getFarmDetail");
        h.put("getFarmDetail", (r, s) -> s.get("crowds", "sourceCode", r.param("sourceCode")) != null ? getCrowdDetail(r, s)
                : s.get("crowds", "sourceCode", r.param("code")) != null ? getCrowdFunding(r, s) : detail.handle(r, s));
        // a searched project (NewAllSearchActivity) opens its page (RaiseDetialActivity) and its tiers (CrowdFundingDetailActivity)
        Handler listings = h.get("searchListings");
        h.put("searchListings", (r, s) -> withCrowds(r, s, listings.handle(r, s)));
        h.put("getCrowdFund", CrowdEndpoints::getCrowdFund);
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> SUPPORT.equals(r.param("businessType")) ? support(r, s)
                : REPORT.equals(r.param("businessType")) ? buyReport(r, s) : order.handle(r, s));
        // the reports (InvestmentAppraisalActivity, InvestmentAppraisalListActivity), the free reports left (InvestmentAppraisalPayHelper)
        h.put("queryIndexReports", CrowdEndpoints::queryIndexReports);
        h.put("queryFarmReports", CrowdEndpoints::queryFarmReports);
        h.put("queryCountryReports", CrowdEndpoints::queryCountryReports);
        h.put("queryFreeSourceReport", CrowdEndpoints::queryFreeSourceReport);
        // the reports the user ordered (InvestmentAppraisalBuyActivity; type 5), a report's free preview and the whole report (OnlinePreview*)
        h.put("list", CrowdEndpoints::list);
        h.put("viewSourceReport", (r, s) -> reportFile(r, s, false));
        h.put("createSourceReport", (r, s) -> reportFile(r, s, true));
        // valuing a farm (FarmAssessActivity): the valuations asked so far, a valuation
        h.put("queryEvaluateNum", CrowdEndpoints::queryEvaluateNum);
        h.put("evaluateSources", CrowdEndpoints::evaluateSources);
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
        String owner = r.param("userCode");
        List<JsonObject> found = s.filter("crowds", c -> (status.isEmpty() || status.equals(Store.str(c, "auditStatus")))
                && (owner.isEmpty() || owner.equals(Store.str(c, "userCode")))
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
        crowd.addProperty("returnType", "");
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

    private static boolean paidTier(JsonObject tier) {
        return Store.str(tier, "type").isEmpty() || PAID_TIER.equals(Store.str(tier, "type"));
    }

    /**
     * Supports a free tier of an audited, running project, once per user; kept in "crowdSupports"
     * ({"success": "true"}).
     */
    static Reply supportCrowdFunding(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject tier = s.get("crowdRepays", "sourceCrowdCode", r.param("code"));
        JsonObject crowd = tier == null ? null : s.get("crowds", "sourceCode", Store.str(tier, "sourceCode"));
        if (crowd == null || paidTier(tier)) {
            return Reply.fail("该回报不存在");
        }
        if (!running(crowd)) {
            return Reply.fail("该众筹不能支持");
        }
        String code = Store.str(tier, "sourceCrowdCode");
        if (!s.filter("crowdSupports", x -> code.equals(Store.str(x, "crowdCode")) && r.userCode().equals(Store.str(x, "userCode"))).isEmpty()) {
            return Reply.fail("您已支持过该回报");
        }
        JsonObject support = new JsonObject();
        support.addProperty("userCode", r.userCode());
        support.addProperty("sourceCode", Store.str(crowd, "sourceCode"));
        support.addProperty("crowdCode", code);
        support.addProperty("payPrice", 0.0);
        support.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("crowdSupports", "uid", "CS", support);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * A page of the user's supports, paid orders and free supports, the latest first, each with its
     * project's figures (MyCrowdSupportEntity: {"list": [{sourceCode, sourcName, mainPic, lables,
     * themeName, sourceDesc, targetFund, totalFund, crowdNum, endDate and createDate in milliseconds,
     * payPrice}]}).
     */
    static Reply searchSupportCrowdFunds(Request r, Store s) {
        List<JsonObject> mine = s.filter("orders", o -> SUPPORT.equals(Store.str(o, "businessType"))
                && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus")) && r.userCode().equals(Store.str(o, "userCode")));
        mine.addAll(s.filter("crowdSupports", x -> r.userCode().equals(Store.str(x, "userCode"))));
        mine.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject crowd = s.get("crowds", "sourceCode", Store.str(o, "sourceCode"));
            if (crowd == null) {
                continue;
            }
            JsonObject c = summary(s, crowd);
            JsonObject row = new JsonObject();
            for (String k : new String[]{"sourceCode", "mainPic", "lables", "themeName", "sourceDesc", "crowdNum"}) {
                row.add(k, c.get(k));
            }
            row.addProperty("sourcName", Store.str(c, "sourceName"));
            row.addProperty("targetFund", Math.round(c.get("targetFund").getAsDouble()));
            row.addProperty("totalFund", Math.round(c.get("totalFund").getAsDouble()));
            row.addProperty("endDate", c.has("endTime") ? c.get("endTime").getAsLong() : 0);
            row.addProperty("payPrice", Store.str(o, "payPrice"));
            try {
                row.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.str(o, "createDate")).getTime());
            } catch (java.text.ParseException e) {
                row.addProperty("createDate", 0);
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * Changes a project of the user's that is not yet audited (ReleaseCrowdBean in "data": sourceCode, the
     * fields sent, imageSrcs the pictures kept, list its tiers; new pictures in the imageFiles parts,
     * a new proof in certificatefiles): the fields sent replace the project's, a new proof its proof,
     * the tiers sent its tiers ({"obj": "true"}).
     */
    static Reply updateCrowdSource(Request r, Store s) {
        JsonObject crowd = s.get("crowds", "sourceCode", r.param("sourceCode"));
        if (crowd == null || !Store.str(crowd, "userCode").equals(r.userCode())) {
            return Reply.fail("众筹项目不存在");
        }
        if (AUDITED.equals(Store.str(crowd, "auditStatus"))) {
            return Reply.fail("审核通过的项目不能修改");
        }
        JsonArray tiers = r.params.has("list") ? r.params.getAsJsonArray("list") : new JsonArray();
        if (r.param("sourceName").isEmpty() || tiers.size() == 0) {
            return Reply.fail("项目信息不完整");
        }
        List<String> pictures = new ArrayList<>();
        for (String kept : r.param("imageSrcs").split("\\|")) {
            if (kept.contains("/files/")) {
                pictures.add("{base}files/" + kept.substring(kept.lastIndexOf("/files/") + 7));
            }
        }
        JsonObject changes = new JsonObject();
        for (int i = 0; i < r.files.size(); i++) {
            String name = r.files.get(i) + "_" + System.nanoTime() + ".png";
            s.putFile(name, r.fileData.get(i));
            if ("certificatefiles".equals(r.files.get(i))) {
                changes.addProperty("certificate", "{base}files/" + name);
            } else {
                pictures.add("{base}files/" + name);
            }
        }
        for (String k : new String[]{"sourceName", "themeName", "lables", "sourceDesc", "useFund"}) {
            if (r.params.has(k)) {
                changes.addProperty(k, r.param(k));
            }
        }
        changes.addProperty("briefIntroduce", r.param("sourceDesc"));
        changes.addProperty("targetFund", r.intParam("targetFund", 0));
        double least = Double.MAX_VALUE;
        for (int i = 0; i < tiers.size(); i++) {
            least = Math.min(least, tiers.get(i).getAsJsonObject().get("price").getAsDouble());
        }
        changes.addProperty("investmentAmount", least);
        changes.addProperty("mainPic", pictures.isEmpty() ? "" : pictures.get(0));
        changes.addProperty("sourcePics", String.join("|", pictures));
        String code = Store.str(crowd, "sourceCode");
        s.update("crowds", "sourceCode", code, changes);
        for (JsonObject old : s.filter("crowdRepays", x -> code.equals(Store.str(x, "sourceCode")))) {
            s.delete("crowdRepays", "sourceCrowdCode", Store.str(old, "sourceCrowdCode"));
        }
        for (int i = 0; i < tiers.size(); i++) {
            JsonObject tier = new JsonObject();
            tier.addProperty("sourceCode", code);
            tier.addProperty("price", tiers.get(i).getAsJsonObject().get("price").getAsDouble());
            tier.addProperty("describe", Store.str(tiers.get(i).getAsJsonObject(), "describe"));
            s.add("crowdRepays", "sourceCrowdCode", "CR", tier);
        }
        JsonObject data = new JsonObject();
        data.addProperty("obj", "true");
        return Reply.ok(data);
    }

    /**
     * The reports of the asked area whose name has the asked text: the best sold first, then the
     * farms' and the villages' (InvestmentAppraisalBean: {"obj": {remmandSourceReports, farmReports,
     * countryReports}}, rows {sourceCode, name, mainPic, detailAddress, districtName, scoreLevel,
     * sourceType, price, num}).
     */
    static Reply queryIndexReports(Request r, Store s) {
        List<JsonObject> farms = farmReports(r, s);
        List<JsonObject> villages = villageReports(r, s);
        List<JsonObject> all = new ArrayList<>(farms);
        all.addAll(villages);
        all.sort(Comparator.comparingInt((JsonObject x) -> x.get("num").getAsInt()).reversed());
        int size = r.intParam("pageSize", 4);
        JsonObject obj = new JsonObject();
        obj.add("remmandSourceReports", Store.array(Store.page(all, 1, size)));
        obj.add("farmReports", Store.array(Store.page(farms, r.intParam("pageNo", 1), size)));
        obj.add("countryReports", Store.array(Store.page(villages, r.intParam("pageNo", 1), size)));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** A page of the farms' reports of the asked area and name (InvestmentAppraisalListBean: {"obj": {"farmReports"}}). */
    static Reply queryFarmReports(Request r, Store s) {
        return reports("farmReports", farmReports(r, s), r);
    }

    /** A page of the villages' reports of the asked area and name (InvestmentAppraisalList2Bean: {"obj": {"countryReports"}}). */
    static Reply queryCountryReports(Request r, Store s) {
        return reports("countryReports", villageReports(r, s), r);
    }

    private static Reply reports(String name, List<JsonObject> found, Request r) {
        JsonObject obj = new JsonObject();
        obj.add(name, Store.array(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    private static List<JsonObject> farmReports(Request r, Store s) {
        List<JsonObject> farms = new ArrayList<>();
        for (JsonObject d : s.filter("sourceDetails", d -> d.has("reportPrice"))) {
            JsonObject x = s.get("sources", "sourceCode", Store.str(d, "sourceCode"));
            if (x != null) {
                farms.add(report(s, x, Store.str(x, "sourceCode"), Store.str(x, "sourceName") + "投资分析报告", d));
            }
        }
        farms.removeIf(x -> !inArea(r, x));
        return farms;
    }

    private static List<JsonObject> villageReports(Request r, Store s) {
        List<JsonObject> villages = new ArrayList<>();
        for (JsonObject c : s.filter("countries", c -> c.has("reportPrice") && AUDITED.equals(Store.str(c, "auditStatus")))) {
            villages.add(report(s, c, Store.str(c, "countryCode"), Store.str(c, "countryName") + "投资价值报告", c));
        }
        villages.removeIf(x -> !inArea(r, x));
        return villages;
    }

    /** A report row of a farm or village record, its price from priced (0 where none is set), its sales from the paid orders. */
    static JsonObject report(Store s, JsonObject x, String code, String name, JsonObject priced) {
        JsonObject row = new JsonObject();
        row.addProperty("sourceCode", code);
        row.addProperty("name", name);
        for (String k : new String[]{"mainPic", "districtName", "scoreLevel", "sourceType", "provinceCode", "cityCode", "districtCode"}) {
            row.addProperty(k, Store.str(x, k));
        }
        row.addProperty("detailAddress", Store.str(x, x.has("fullName") ? "fullName" : "detailAddress"));
        row.addProperty("price", priced.has("reportPrice") ? priced.get("reportPrice").getAsDouble() : 0);
        row.addProperty("num", s.filter("orders", o -> REPORT.equals(Store.str(o, "businessType"))
                && code.equals(Store.str(o, "sourceCode")) && OrderEndpoints.PAID.equals(Store.str(o, "orderStatus"))).size());
        return row;
    }

    private static boolean inArea(Request r, JsonObject x) {
        for (String k : new String[]{"provinceCode", "cityCode", "districtCode"}) {
            if (!r.param(k).isEmpty() && !r.param(k).equals(Store.str(x, k))) {
                return false;
            }
        }
        return Store.str(x, "name").contains(r.param("name"));
    }

    /** The report row of a farm's or a village's report (as report()), or null when it has none. */
    private static JsonObject reportOf(Store s, String code) {
        JsonObject priced = s.get("sourceDetails", "sourceCode", code);
        JsonObject x = s.get("sources", "sourceCode", code);
        if (priced != null && x != null && priced.has("reportPrice")) {
            return report(s, x, code, Store.str(x, "sourceName") + "投资分析报告", priced);
        }
        JsonObject village = s.get("countries", "countryCode", code);
        return village == null || !village.has("reportPrice") ? null
                : report(s, village, code, Store.str(village, "countryName") + "投资价值报告", village);
    }

    /**
     * A page of the reports the user ordered, newest first, with each order's code, price and
     * status (InvestmentAppraisalBuyBean: {"list": [...]}); type 5 is the only list the app asks.
     */
    static Reply list(Request r, Store s) {
        if (!"5".equals(r.param("type"))) {
            return Reply.fail("不支持的列表");
        }
        List<JsonObject> mine = s.filter("orders", o -> REPORT.equals(Store.str(o, "businessType"))
                && r.userCode().equals(Store.str(o, "userCode")));
        mine.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject row = reportOf(s, Store.str(o, "sourceCode"));
            if (row != null) {
                row.addProperty("orderCode", Store.str(o, "orderCode"));
                row.addProperty("price", o.get("payPrice").getAsDouble());
                row.addProperty("orderStatus", Store.str(o, "orderStatus"));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * A report as a document the server keeps ({"obj": its address}): the free preview tells the
     * place and its grade; the whole report adds the figures: a farm's price and areas against the
     * mean price per built square metre of its district's listings of its kind, a village's houses as
     * its page counts them (PublishEndpoints.villageSources).
     */
    static Reply reportFile(Request r, Store s, boolean whole) {
        String code = r.param("sourceCode");
        JsonObject row = reportOf(s, code);
        if (row == null) {
            return Reply.fail("报告不存在");
        }
        StringBuilder doc = new StringBuilder(Store.str(row, "name")).append('\n')
                .append("位置: ").append(Store.str(row, "detailAddress")).append(' ').append(Store.str(row, "districtName")).append('\n')
                .append(Store.str(row, "scoreLevel")).append('\n');
        JsonObject farm = s.get("sources", "sourceCode", code);
        if (whole && farm != null) {
            List<JsonObject> near = s.filter("sources", x -> Store.str(farm, "sourceType").equals(Store.str(x, "sourceType"))
                    && Store.str(farm, "districtCode").equals(Store.str(x, "districtCode")) && x.has("houseArea") && x.get("houseArea").getAsDouble() > 0);
            double perMetre = 0;
            for (JsonObject x : near) {
                perMetre += x.get("price").getAsDouble() / x.get("houseArea").getAsDouble() / near.size();
            }
            doc.append("价格: ").append(Store.str(farm, "price")).append("元/").append(Store.str(farm, "priceUnit")).append('\n')
                    .append("占地: ").append(Store.str(farm, "wholeArea")).append("㎡ 建筑: ").append(Store.str(farm, "houseArea")).append("㎡\n")
                    .append("同区同类房源: ").append(near.size()).append("套, 均价").append(Math.round(perMetre)).append("元/㎡\n");
        } else if (whole) {
            List<JsonObject> listed = PublishEndpoints.villageSources(s, code);
            doc.append("村内房源: ").append(listed.size()).append("套\n");
        }
        String name = "report_" + code + (whole ? "" : "_preview") + ".doc";
        s.putFile(name, doc.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject data = new JsonObject();
        data.addProperty("obj", "{base}files/" + name);
        return Reply.ok(data);
    }

    /** The free reports the user has left ({"remainNumber"}; -1 for a user with no free reports). */
    static Reply queryFreeSourceReport(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        JsonObject data = new JsonObject();
        data.addProperty("remainNumber", user == null || !user.has("freeReports") ? -1 : freeLeft(s, user));
        return Reply.ok(data);
    }

    private static int freeLeft(Store s, JsonObject user) {
        return user.get("freeReports").getAsInt() - s.filter("orders", o -> REPORT.equals(Store.str(o, "businessType"))
                && Store.str(user, "userCode").equals(Store.str(o, "userCode")) && o.get("payPrice").getAsDouble() == 0).size();
    }

    /**
     * Orders a report sent by post (OrderDetailEntity: {"order": {...}}) at the report's price, or
     * free (and so paid at once) while the user has free reports left.
     */
    static Reply buyReport(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        String code = r.param("sourceCode");
        JsonObject priced = s.get("sourceDetails", "sourceCode", code);
        JsonObject x = s.get("sources", "sourceCode", code);
        String name = x == null ? "" : Store.str(x, "sourceName") + "投资分析报告";
        if (priced == null || x == null) {
            priced = s.get("countries", "countryCode", code);
            x = priced;
            name = x == null ? "" : Store.str(x, "countryName") + "投资价值报告";
        }
        if (priced == null || !priced.has("reportPrice")) {
            return Reply.fail("报告不存在");
        }
        if (r.param("userName").isEmpty() || r.param("phone").isEmpty() || r.param("mailAddress").isEmpty()) {
            return Reply.fail("请填写收件信息");
        }
        JsonObject user = s.get("users", "userCode", r.userCode());
        boolean free = user != null && user.has("freeReports") && freeLeft(s, user) > 0;
        double price = priced.get("reportPrice").getAsDouble();
        JsonObject fields = new JsonObject();
        fields.addProperty("price", price);
        fields.addProperty("payPrice", free ? 0 : price);
        for (String k : new String[]{"userName", "phone", "mailAddress"}) {
            fields.addProperty(k, r.param(k));
        }
        JsonObject source = new JsonObject();
        source.addProperty("sourceCode", code);
        source.addProperty("sourceName", name);
        source.addProperty("sourceType", Store.str(x, "sourceType"));
        JsonObject order = OrderEndpoints.save(s, r.userCode(), REPORT, source, fields);
        if (free) {
            JsonObject paid = new JsonObject();
            paid.addProperty("orderStatus", OrderEndpoints.PAID);
            order = s.update("orders", "orderCode", Store.str(order, "orderCode"), paid);
        }
        JsonObject data = new JsonObject();
        data.add("order", order);
        return Reply.ok(data);
    }

    /** How many valuations were asked ({"sourceEvaluation": {"evaluationNum"}}). */
    static Reply queryEvaluateNum(Request r, Store s) {
        JsonObject count = new JsonObject();
        count.addProperty("evaluationNum", String.valueOf(s.list("evaluations").size()));
        JsonObject data = new JsonObject();
        data.add("sourceEvaluation", count);
        return Reply.ok(data);
    }

    /**
     * Values the farm at the asked place, kind and built area from the listings of the kind in its district
     * (else its city) with a built area, a rent's from rents alone (VideoEndpoints.rent: no sale nor transfer),
     * each by the year (AssessEntity: {"list": {the asked place and areas, price, nearSources}}).
     */
    static Reply evaluateSources(Request r, Store s) {
        int houseArea = area(r, "houseArea");
        int wholeArea = area(r, "wholeArea");
        if (houseArea <= 0 || wholeArea <= 0) {
            return Reply.fail("请填写面积");
        }
        String kind = r.param("sourceType");
        Predicate<JsonObject> like = x -> kind.equals(Store.str(x, "sourceType")) && (VideoEndpoints.rent(x) || !VideoEndpoints.RENT.contains(kind))
                && x.has("houseArea") && x.get("houseArea").getAsDouble() > 0;
        List<JsonObject> near = s.filter("sources", x -> like.test(x) && r.param("districtCode").equals(Store.str(x, "districtCode")));
        if (near.isEmpty()) {
            near = s.filter("sources", x -> like.test(x) && r.param("cityCode").equals(Store.str(x, "cityCode")));
        }
        if (near.isEmpty()) {
            return Reply.fail("附近暂无可参考的房源");
        }
        double perMetre = 0;
        for (JsonObject x : near) {
            perMetre += VideoEndpoints.yearly(x) / x.get("houseArea").getAsDouble();
        }
        JsonObject list = new JsonObject();
        for (String k : new String[]{"provinceCode", "provinceName", "cityCode", "cityName", "districtCode", "districtName",
                "townCode", "townName", "countryCode", "countryName", "longitude", "latitude", "sourceType"}) {
            list.addProperty(k, r.param(k));
        }
        list.addProperty("houseArea", houseArea);
        list.addProperty("wholeArea", wholeArea);
        list.addProperty("price", Math.round(perMetre / near.size() * houseArea));
        JsonObject kept = list.deepCopy();
        kept.addProperty("userCode", r.userCode());
        s.add("evaluations", "evaluationCode", "E", kept);
        for (JsonObject x : near) {
            x.addProperty("authenticationStatus", SearchEndpoints.status(x));
        }
        list.add("nearSources", Store.array(SearchEndpoints.barred(near)));
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** An area in square metres, rounded (0 when not a number). */
    private static int area(Request r, String name) {
        try {
            return (int) Math.round(Double.parseDouble(r.param(name)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A project with what its paid supports add up to and its end as a time in milliseconds. */
    static JsonObject summary(Store s, JsonObject crowd) {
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

    /** An audited, running project of the store as a searched listing of the crowd type. */
    private static boolean running(JsonObject c) {
        return AUDITED.equals(Store.str(c, "auditStatus")) && !Store.str(c, "endDate").isEmpty()
                && !LocalDate.parse(Store.str(c, "endDate")).isBefore(LocalDate.now());
    }

    /**
     * A key-word search's first page also lists the running projects that pass the search's filters
     * (SearchEndpoints.matches; a project lies in the district it names, its price is its least
     * investment), in the search's order with the listings.
     */
    static Reply withCrowds(Request r, Store s, Reply found) {
        String key = r.param("searchKey");
        if (found.code != BackendServer.OK || key.isEmpty() || "null".equals(key) || r.intParam("pageNo", 1) != 1
                || !r.param("requestLocation").isEmpty()) {
            return found;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.filter("crowds", CrowdEndpoints::running)) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"sourceCode", "sourceName", "mainPic", "districtName", "lables", "createDate"}) {
                row.addProperty(k, Store.str(c, k));
            }
            for (JsonObject district : s.filter("areas", a -> "district".equals(Store.str(a, "type"))
                    && Store.str(c, "districtName").equals(Store.str(a, "name")))) {
                row.addProperty("districtCode", Store.str(district, "code"));
                row.addProperty("cityCode", Store.str(district, "parentCode"));
            }
            row.addProperty("sourceType", "449700280011");
            row.add("wholeArea", c.get("wholeArea"));
            row.addProperty("price", c.get("investmentAmount").getAsDouble());
            row.addProperty("sign", 0);
            if (SearchEndpoints.matches(r, row)) {
                rows.add(row);
            }
        }
        List<JsonObject> listed = new ArrayList<>();
        for (JsonElement e : found.data.getAsJsonObject().getAsJsonArray("list")) {
            listed.add(e.getAsJsonObject());
        }
        listed.addAll(SearchEndpoints.rows(rows));
        Comparator<JsonObject> sort = SearchEndpoints.sort(r, s, true);
        if (sort != null) {
            listed.sort(sort);
        }
        found.data.getAsJsonObject().add("list", Store.array(listed));
        return found;
    }

    /**
     * A project's page ({"object": {name, briefIntro, phone (its master's), url}}): the page, made
     * from the project's record and what it raised, is kept as a file the server serves.
     */
    static Reply getCrowdFund(Request r, Store s) {
        JsonObject crowd = s.get("crowds", "sourceCode", r.param("code"));
        if (crowd == null) {
            return Reply.fail("众筹项目不存在");
        }
        JsonObject c = summary(s, crowd);
        String page = "<html><body><h1>" + Store.str(c, "sourceName") + "</h1><p>" + Store.str(c, "briefIntroduce")
                + "</p><p>已筹" + Store.str(c, "totalFund") + "元 / 目标" + Store.str(c, "targetFund") + "元, "
                + Store.str(c, "crowdNum") + "人支持</p></body></html>";
        String name = "crowd_" + Store.str(c, "sourceCode") + ".html";
        s.putFile(name, page.getBytes(StandardCharsets.UTF_8));
        JsonObject master = s.get("users", "userCode", Store.str(c, "userCode"));
        JsonObject object = new JsonObject();
        object.addProperty("name", Store.str(c, "sourceName"));
        object.addProperty("briefIntro", Store.str(c, "briefIntroduce"));
        object.addProperty("phone", master == null ? "" : Store.str(master, "phone"));
        object.addProperty("url", "{base}files/" + name);
        JsonObject data = new JsonObject();
        data.add("object", object);
        return Reply.ok(data);
    }

    /**
     * A project's figures and reward tiers, each with its paid supports (CrowdFundingEntity:
     * {"source": {name, phone, totalFund, targetFund, crowdNum, warning, daysLeft, sourceCrowdDetails:
     * [{code, sourceCode, name, content, remark, type (449700450001: paid at its price, else supported free), price,
     * crowdNum (its paid supports, or its free ones), targetNumString}]}}).
     */
    static Reply getCrowdFunding(Request r, Store s) {
        JsonObject c = summary(s, s.get("crowds", "sourceCode", r.param("code")));
        String code = Store.str(c, "sourceCode");
        JsonArray tiers = new JsonArray();
        for (JsonObject t : s.filter("crowdRepays", t -> code.equals(Store.str(t, "sourceCode")))) {
            JsonObject tier = new JsonObject();
            tier.addProperty("code", Store.str(t, "sourceCrowdCode"));
            tier.addProperty("sourceCode", code);
            tier.addProperty("name", Store.str(t, "describe"));
            tier.addProperty("content", "");
            tier.addProperty("remark", "");
            boolean paid = paidTier(t);
            tier.addProperty("type", paid ? PAID_TIER : Store.str(t, "type"));
            tier.addProperty("price", t.get("price").getAsDouble());
            tier.addProperty("crowdNum", paid ? paidSupports(s, code).stream()
                    .filter(o -> Store.str(t, "sourceCrowdCode").equals(Store.str(o, "crowdCode"))).count()
                    : s.filter("crowdSupports", x -> Store.str(t, "sourceCrowdCode").equals(Store.str(x, "crowdCode"))).size());
            tier.addProperty("targetNumString", "不限");
            tiers.add(tier);
        }
        JsonObject master = s.get("users", "userCode", Store.str(c, "userCode"));
        JsonObject source = new JsonObject();
        source.addProperty("name", Store.str(c, "sourceName"));
        source.addProperty("phone", master == null ? "" : Store.str(master, "phone"));
        source.addProperty("totalFund", Store.str(c, "totalFund"));
        source.addProperty("targetFund", Store.str(c, "targetFund"));
        source.addProperty("crowdNum", Store.str(c, "crowdNum"));
        source.addProperty("warning", Store.str(c, "warning"));
        source.addProperty("daysLeft", Store.str(c, "endDate").isEmpty() ? 0
                : Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(Store.str(c, "endDate")))));
        source.add("sourceCrowdDetails", tiers);
        JsonObject data = new JsonObject();
        data.add("source", source);
        return Reply.ok(data);
    }

    /**
     * A project's detail (CrowdDetialEntity: {"source": {..., lables, "crowdVO": {..., tiers,
     * supporters, isReturn (1 with tiers), relatedData (the proof)}}}).
     */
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
        vo.addProperty("isReturn", vo.getAsJsonArray("list").size() > 0 ? 1 : 0);
        vo.addProperty("relatedData", Store.str(crowd, "certificate"));
        JsonObject source = new JsonObject();
        for (String k : new String[]{"sourceCode", "sourceName", "mainPic", "sourcePics", "auditStatus", "districtName", "lables"}) {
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
        if (!running(crowd)) {
            return Reply.fail("该众筹不能支持");
        }
        if (!paidTier(tier)) {
            return Reply.fail("该回报无需支付");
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
