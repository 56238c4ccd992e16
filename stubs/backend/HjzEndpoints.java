package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Part of the stand-in for the app's platform server: the design section's endpoints
 * (ui/huajianzhu). Designs ("hjzModelRooms": uid, names, style, structure, price, sales, the
 * design-element codes in "codes", its size wideFace x depth in metres, the labels users may give
 * it in "evaluateLables") are drawn by designers ("hjzDesigners"), bought in orders ("hjzOrders")
 * and evaluated ("hjzEvaluates"); the home page's hot keys are "hotSearch", the design elements
 * to search by are "hjzDevise" (type, code, name, pic), and a user's searches "hjzSearchHistory".
 * A design's three plans of drawings (desginPlans, constructionPlans, fullSetPlans: price,
 * reduction, the points they return) and its drawing sheets ("drawings") are in its record; looks
 * at them are counted in "hjzTrials". A user's points are "hjzPoints" (an evaluation of a paid order
 * adds those the order returns) less those their paid orders took off, how they came and went
 * "hjzPointsRecords" and those paid orders, and what they may pay "hjzExchangeRules"; the changes (visas) to a user's
 * designs, with what happened to each, are "hjzModifies". A design is customized from the
 * catalogue "hjzDevices" (floors, constructions, their technologies, a technology's spec groups
 * and their options, each level's type the code of the level above); what a user chose is kept
 * in "hjzDeviceChoices" (code, name, parentCode, subCode, subName: one per code). A design's drawings
 * are changed (44972004) or the design customized (44970005) at the prices of "hjzPrices"; from the
 * choices a quotation (报价单) is ordered. A change's plan ("hjzModifySchemes": uid, modifyUid, fees,
 * downtime, status) is agreed to or refused by the owner. The designs a user opened are noted in
 * "hjzBrowsings", the designs and designers collected are the user's "collections" (relateCode,
 * collectionType), drawings mailed are kept in "hjzEmails".
 */
final class HjzEndpoints {

    private static final String YES = "449700010001";
    private static final String UNPAID = "449700180001";
    private static final String PAID = "449700180002";
    /** The order list's tab (已完成) of the orders paid and not yet evaluated. */
    private static final String TO_EVALUATE = "449700180004";
    /** The kind of drawings of a design's full set (全套图): its 方案图 (001) and 施工图 (002) together. */
    private static final String FULL_SET = "003";
    /** A design's plan of drawings by the business type that buys it. */
    private static final Map<String, String> PLANS = new LinkedHashMap<>();

    /** The quotation (报价单) of a customized design. */
    static final String QUOTATION = "449700250017";
    private static final String WALLET = "449700200003";
    /** The business a kind of price ("hjzPrices" type) is ordered and listed in: changing drawings, customizing. */
    private static final Map<String, String> PRICE_BUSINESS = new LinkedHashMap<>();
    /** A plan of drawings in words. */
    private static final Map<String, String> PLAN_NAMES = new LinkedHashMap<>();

    /** The statuses of a change (a visa) to a design, in their order. */
    private static final Map<String, String> MODIFY_STATUSES = new LinkedHashMap<>();

    static {
        MODIFY_STATUSES.put("449700190001", "待我授权");
        MODIFY_STATUSES.put("449700190002", "方案处理中");
        MODIFY_STATUSES.put("449700190003", "待我确认");
        MODIFY_STATUSES.put("449700190004", "我已驳回");
        MODIFY_STATUSES.put("449700190005", "待现场经理确认");
        MODIFY_STATUSES.put("449700190006", "现场经理驳回");
        MODIFY_STATUSES.put("449700190007", "变更流程结束");
        PLANS.put("449700230001", "desginPlans");
        PLANS.put("449700230002", "constructionPlans");
        PLANS.put("449700230003", "fullSetPlans");
        PRICE_BUSINESS.put("44972004", "44970024");
        PRICE_BUSINESS.put("44970005", "44970025");
        PLAN_NAMES.put("449700230001", "设计图");
        PLAN_NAMES.put("449700230002", "施工图");
        PLAN_NAMES.put("449700230003", "全套图");
    }

    private HjzEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // home page (HJZHomepageFragment): hot keys, best sellers, design elements, the feed
        h.put("selectHotSearch", HjzEndpoints::selectHotSearch);
        h.put("hjzselectHotList", HjzEndpoints::hjzselectHotList);
        h.put("hjzselectSearchDevice", HjzEndpoints::hjzselectSearchDevice);
        h.put("hjzsearchMultiSource", HjzEndpoints::hjzsearchMultiSource);
        h.put("deleteCityOrSearchHistory", HjzEndpoints::deleteCityOrSearchHistory);
        // evaluations (HjzCommentActivity*, HjzEvaluateActivity, the design's details)
        h.put("hjzfindOrderEvaluate", HjzEndpoints::hjzfindOrderEvaluate);
        h.put("hjzupdateOrderEvaluate", HjzEndpoints::hjzupdateOrderEvaluate);
        // a design's detail, its designer, its drawings; buying them and paying (HjzDesignStickyActivity,
        // HjzFreeAndProvedActivity, HJzBuyDrawingOrderActivity, HjzPayHelper)
        h.put("hjzsourceDetail", HjzEndpoints::hjzsourceDetail);
        h.put("hjzdetail", HjzEndpoints::hjzdetail);
        h.put("hjzdesignTrial", HjzEndpoints::hjzdesignTrial);
        h.put("hjzselectMaterialByOrder", HjzEndpoints::hjzselectMaterialByOrder);
        h.put("hjzuserPointsExchange", HjzEndpoints::hjzuserPointsExchange);
        h.put("hjzcreateOrder", HjzEndpoints::hjzcreateOrder);
        h.put("hjzgetPaySign", HjzEndpoints::hjzgetPaySign);
        // the user's orders (HjzCustomizeListActivity)
        h.put("hjzgetOrderList", HjzEndpoints::hjzgetOrderList);
        h.put("hjzselectOrderNum", HjzEndpoints::hjzselectOrderNum);
        // the changes (visas) to the user's designs: by status, a change, authorizing or refusing it (HjzMychangeActivity,
        // HjzMychangeDetilsActivity, HjzAuthorizationActivity)
        h.put("hjzmodifyStatusNum", HjzEndpoints::hjzmodifyStatusNum);
        h.put("hjzmodifyList", HjzEndpoints::hjzmodifyList);
        h.put("hjzselecModifyDetail", HjzEndpoints::hjzselecModifyDetail);
        h.put("hjzselectDetailAuthorize", HjzEndpoints::hjzselecModifyDetail);
        h.put("hjzupdateModify", HjzEndpoints::hjzupdateModify);
        // the user's points (HJZMonthLyRentMyFragment, HjzMyVirtualCurrencyActivity)
        h.put("hjzuserPointsRecord", HjzEndpoints::hjzuserPointsRecord);
        // customizing a design: floor, constructions, technologies and their specs, chosen and kept
        // (HjzDesignStickyActivity)
        h.put("selectDeviceDefine", HjzEndpoints::selectDeviceDefine);
        h.put("selectDeviceCraft", HjzEndpoints::selectDeviceDefine);
        h.put("selectDeviceSpecs", HjzEndpoints::selectDeviceSpecs);
        h.put("checkShow", HjzEndpoints::checkShow);
        h.put("craftSave", HjzEndpoints::craftSave);
        h.put("craftCancel", HjzEndpoints::craftCancel);
        h.put("specsSave", HjzEndpoints::specsSave);
        h.put("checkDetail", HjzEndpoints::checkDetail);
        // the feed's ranking (HJZRankingsActivity), the prices of changing and customizing a design's drawings
        // (HjzAmendDrawingActivity, HjzCustomizeActivity), an order's detail and its drawings mailed
        // (HjzCustomizeDetilsActivity1..3), paying from the wallet (HjzPayHelper)
        h.put("hjzsearchListByType", HjzEndpoints::hjzsearchListByType);
        h.put("hjzselectPrice", HjzEndpoints::hjzselectPrice);
        h.put("hjzorderDetail", HjzEndpoints::hjzorderDetail);
        h.put("orderDetail", (r, s) -> s.get("hjzOrders", "orderCode", r.param("orderCode")) != null ? hjzorderDetail(r, s)
                : OrderEndpoints.orderDetail(r, s));
        h.put("hjzsendEmail", HjzEndpoints::hjzsendEmail);
        h.put("hjzgetWalletPay", HjzEndpoints::hjzgetWalletPay);
        // the designs and designers collected, the designs looked at (HJZCollectFragment's tabs)
        h.put("hjzmyDesignerCollection", HjzEndpoints::hjzmyDesignerCollection);
        h.put("roomqueryBrowseSources", HjzEndpoints::roomqueryBrowseSources);
        // a change's plan, agreed to or refused (HjzChangeListDetilsActivity1, HjzYesAndNoActivity)
        h.put("hjzselectDetail", HjzEndpoints::hjzselectDetail);
        h.put("hjzupdate", HjzEndpoints::hjzupdate);
        // the same method lists a house's reviews when no design is named (DetailEndpoints)
        h.put("selectEvaluateList", (r, s) -> r.param("modelUid").isEmpty() ? DetailEndpoints.sourceEvaluateList(r, s)
                : selectEvaluateList(r, s));
    }

    /** The hot keys (HjzHomeBean1: {"result": [{solrKey, solrCode, ...}]}), in their order. */
    static Reply selectHotSearch(Request r, Store s) {
        List<JsonObject> keys = s.filter("hotSearch", k -> !"0".equals(Store.str(k, "isEnable")));
        keys.sort(Comparator.comparingInt(k -> k.get("sort").getAsInt()));
        JsonObject data = new JsonObject();
        data.add("result", Store.array(keys));
        return Reply.ok(data);
    }

    /**
     * A ranking of designs ({"list": [{modelUid, modelName, houseStyle, payPrice, mainPic,
     * designer}]}): type 44970023 by sales, 44970024 by score, 44970025 the newest.
     */
    static Reply hjzselectHotList(Request r, Store s) {
        List<JsonObject> rooms = s.list("hjzModelRooms");
        String type = r.param("type");
        String field = "44970024".equals(type) ? "allScore" : "44970025".equals(type) ? "createDate" : "sales";
        rooms.sort(Comparator.comparingDouble((JsonObject m) -> number(Store.str(m, field))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject m : Store.page(rooms, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject row = new JsonObject();
            row.addProperty("modelUid", Store.str(m, "uid"));
            row.addProperty("modelName", Store.str(m, "modelName"));
            row.addProperty("houseStyle", Store.str(m, "houseStyle"));
            row.addProperty("payPrice", Store.str(m, "handPrice"));
            row.addProperty("mainPic", Store.str(m, "mainPic"));
            row.addProperty("designer", Store.str(designer(s, m), "designerName"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * The design elements to search by, grouped by type, and the user's searches, the latest first
     * (HjzSelectSearchDeviceBean: {"searchDevice": [{type: "devise", devise: [{type, de}]},
     * {type: "historySearch", historySearch: [{history}]}]}).
     */
    static Reply hjzselectSearchDevice(Request r, Store s) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject d : s.list("hjzDevise")) {
            String type = Store.str(d, "type");
            d.remove("type");
            groups.computeIfAbsent(type, t -> new JsonArray()).add(d);
        }
        JsonArray devise = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("type", g.getKey());
            group.add("de", g.getValue());
            devise.add(group);
        }
        JsonArray history = new JsonArray();
        List<JsonObject> searches = s.filter("hjzSearchHistory", h -> r.userCode().equals(Store.str(h, "userCode")));
        for (int i = searches.size() - 1; i >= 0; i--) {
            JsonObject h = new JsonObject();
            h.addProperty("history", Store.str(searches.get(i), "history"));
            history.add(h);
        }
        JsonArray searchDevice = new JsonArray();
        JsonObject deviseGroup = new JsonObject();
        deviseGroup.addProperty("type", "devise");
        deviseGroup.add("devise", devise);
        searchDevice.add(deviseGroup);
        JsonObject historyGroup = new JsonObject();
        historyGroup.addProperty("type", "historySearch");
        historyGroup.add("historySearch", history);
        searchDevice.add(historyGroup);
        JsonObject data = new JsonObject();
        data.add("searchDevice", searchDevice);
        return Reply.ok(data);
    }

    /**
     * One page of designs ({"list": [{type: "modelRoom", modelRoom: {...}}]}) that match the search
     * key (a text in their names, style, structure or features, or one of their codes) and the
     * filters: source type, window, roof and door element, a plot of longMi x wideMi metres they
     * fit on, a feature (hotSpecial), a bedroom count, an area range ("60,90"). A user's list
     * search with a key is kept in the user's search history. The home feed's first page starts with
     * the entry to its ranking (type "mustLive"); the list search's with the tiles that narrow it,
     * from the designs found: their areas in three ranges (sourceArea), their features each with
     * its share of them (hotSpecial), their bedroom counts (bedroom), each row where there are
     * as many as it shows.
     */
    static Reply hjzsearchMultiSource(Request r, Store s) {
        String key = r.param("searchKey");
        List<JsonObject> rooms = s.filter("hjzModelRooms", m -> matches(m, key)
                && has(m, "sourceType", r.param("sourceType"))
                && hasCode(m, r.param("windowType")) && hasCode(m, r.param("roofType")) && hasCode(m, r.param("doorType"))
                && fits(m, r.param("longMi"), r.param("wideMi"))
                && (r.param("hotSpecial").isEmpty() || Store.str(m, "special").contains(r.param("hotSpecial")))
                && has(m, "bedRoom", r.param("bedroom"))
                && inArea(m, r.param("sourceArea")));
        if ("列表".equals(r.param("type")) && !key.isEmpty() && !r.userCode().isEmpty()) {
            JsonObject h = new JsonObject();
            h.addProperty("userCode", r.userCode());
            h.addProperty("history", key);
            s.add("hjzSearchHistory", "uid", "H", h);
        }
        JsonArray list = new JsonArray();
        if ("列表".equals(r.param("type")) && r.intParam("pageNo", 1) == 1) {
            tiles(list, rooms);
        }
        if ("首页".equals(r.param("type")) && r.intParam("pageNo", 1) == 1) {
            JsonObject ranking = new JsonObject();
            ranking.addProperty("modCode", "hotDesigner");
            JsonObject row = new JsonObject();
            row.addProperty("type", "mustLive");
            row.add("mustLive", ranking);
            list.add(row);
        }
        for (JsonObject m : Store.page(rooms, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject row = new JsonObject();
            row.addProperty("type", "modelRoom");
            row.add("modelRoom", room(s, m, r.userCode()));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** Clears the user's design searches (type "search"; {"success": "true"}). */
    static Reply deleteCityOrSearchHistory(Request r, Store s) {
        if (!"search".equals(r.param("type"))) {
            return Reply.fail("暂不支持该类型");
        }
        for (JsonObject h : s.filter("hjzSearchHistory", x -> r.userCode().equals(Store.str(x, "userCode")))) {
            s.delete("hjzSearchHistory", "uid", Store.str(h, "uid"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * What an evaluation of a design is about (HjzCommentBean: {"result": {lable, tModelRoom,
     * orderEvaluate}}): the labels one may give it, the design, and the user's order when one is
     * named, with the order's rewards for an evaluation in words and in pictures.
     */
    static Reply hjzfindOrderEvaluate(Request r, Store s) {
        JsonObject m = s.get("hjzModelRooms", "uid", r.param("uid"));
        if (m == null) {
            return Reply.fail("方案不存在");
        }
        JsonObject result = new JsonObject();
        result.addProperty("lable", Store.str(m, "evaluateLables"));
        result.add("tModelRoom", room(s, m, r.userCode()));
        JsonObject order = s.get("hjzOrders", "orderCode", r.param("orderCode"));
        if (order != null) {
            JsonObject oe = new JsonObject();
            for (String f : new String[]{"orderCode", "modelUid", "payPrice", "businessTypes", "wordsEvaluation", "picEvaluation"}) {
                oe.addProperty(f, Store.str(order, f));
            }
            for (String f : new String[]{"modelName", "houseStyle", "mainPic"}) {
                oe.addProperty(f, Store.str(m, f));
            }
            oe.addProperty("designer", Store.str(designer(s, m), "designerName"));
            result.add("orderEvaluate", oe);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * Keeps the user's evaluation of a design (five stars of 1 to 5, a text, labels, pictures);
     * the order it names counts as evaluated, and the first evaluation of a paid order of the
     * user's brings them the points it returns (wordsEvaluation, its plan's returnPoints), noted
     * among how their points came. Answers {"success": "true"}.
     */
    static Reply hjzupdateOrderEvaluate(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject m = s.get("hjzModelRooms", "uid", r.param("modelUid"));
        if (m == null) {
            return Reply.fail("方案不存在");
        }
        String[] stars = {"houseStyleSillingness", "practicalWillingness", "styleWillingness", "prettyWillingness", "designerWillingness"};
        JsonObject e = new JsonObject();
        double sum = 0;
        for (String f : stars) {
            int star = r.intParam(f, 0);
            if (star < 1 || star > 5) {
                return Reply.fail("请为每一项打分");
            }
            e.addProperty(f, String.valueOf(star));
            sum += star;
        }
        if (r.param("remarks").trim().isEmpty()) {
            return Reply.fail("请填写点评内容");
        }
        e.addProperty("avgWillingness", (float) (sum / stars.length));
        e.addProperty("modelUid", Store.str(m, "uid"));
        e.addProperty("orderCode", r.param("orderCode"));
        e.addProperty("userCode", r.userCode());
        e.addProperty("userName", Store.str(user, "userName"));
        e.addProperty("headPic", Store.str(user, "headPic"));
        e.addProperty("remarks", r.param("remarks"));
        e.addProperty("labels", r.param("labels"));
        e.addProperty("pic", r.param("pic"));
        e.addProperty("video", "");
        e.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("hjzEvaluates", "uid", "E", e);
        JsonObject order = s.get("hjzOrders", "orderCode", r.param("orderCode"));
        double reward = order == null ? 0 : number(Store.str(order, "wordsEvaluation"));
        if (reward > 0 && r.userCode().equals(Store.str(order, "userCode")) && toEvaluate(order)) {
            JsonObject points = new JsonObject();
            points.addProperty("userCode", r.userCode());
            points.addProperty("availablePoints", kept(s, r.userCode()) + reward);
            if (s.update("hjzPoints", "userCode", r.userCode(), points) == null) {
                s.add("hjzPoints", "userCode", "U", points);
            }
            JsonObject record = new JsonObject();
            record.addProperty("userCode", r.userCode());
            record.addProperty("title", "点评方案得花粉");
            record.addProperty("operateContent", "点评");
            record.addProperty("operateType", "奖励");
            record.addProperty("operatePoints", new DecimalFormat("0").format(reward));
            record.addProperty("createDate", System.currentTimeMillis());
            s.add("hjzPointsRecords", "userCode", "U", record);
        }
        if (!r.param("orderCode").isEmpty()) {
            JsonObject evaluated = new JsonObject();
            evaluated.addProperty("isEvaluate", YES);
            s.update("hjzOrders", "orderCode", r.param("orderCode"), evaluated);
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * A design's evaluations (HjzEvaluateBean: {"result": {score, allEvaluateNum, lable: [{tag,
     * num}], evaluateList}}): the average stars of each aspect and overall, how often each label
     * was given, and one page of the evaluations, the newest first, only those with the label
     * "tag" when one is sent.
     */
    static Reply selectEvaluateList(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("result", evaluation(s, r.param("modelUid"), r.param("tag"), r.intParam("pageNo", 1), r.intParam("pageSize", 10)));
        return Reply.ok(data);
    }

    private static JsonObject evaluation(Store s, String uid, String tag, int pageNo, int pageSize) {
        List<JsonObject> all = s.filter("hjzEvaluates", e -> uid.equals(Store.str(e, "modelUid")));
        all.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "createDate")).reversed());
        JsonObject score = new JsonObject();
        String[][] aspects = {{"houseStyle", "houseStyleSillingness"}, {"practical", "practicalWillingness"},
                {"style", "styleWillingness"}, {"pretty", "prettyWillingness"}};
        double total = 0;
        for (String[] a : aspects) {
            double avg = average(all, a[1]);
            score.addProperty(a[0], String.format("%.1f", avg));
            total += avg;
        }
        score.addProperty("allScore", String.format("%.1f", total / aspects.length));
        JsonArray lable = DetailEndpoints.tagCounts(all, "labels");
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject e : all) {
            if (tag.isEmpty() || ("," + Store.str(e, "labels") + ",").contains("," + tag + ",")) {
                shown.add(e);
            }
        }
        JsonObject result = new JsonObject();
        result.add("score", score);
        result.addProperty("allEvaluateNum", all.size());
        result.add("lable", lable);
        result.add("evaluateList", Store.array(Store.page(shown, pageNo, pageSize)));
        return result;
    }

    /**
     * A design's detail (HjzSourceDetailsBean: {"tModelRoom": {..., its three plans of drawings,
     * modelRoomEvaluate: its evaluation with the latest one, similarModelRoom: the other designs of
     * its source type, tDesigner: its designer with their other designs}}). A user's look is noted.
     */
    static Reply hjzsourceDetail(Request r, Store s) {
        JsonObject m = s.get("hjzModelRooms", "uid", r.param("uid"));
        if (m == null) {
            return Reply.fail("方案不存在");
        }
        if (!r.userCode().isEmpty()) {
            JsonObject look = new JsonObject();
            look.addProperty("userCode", r.userCode());
            look.addProperty("modelUid", Store.str(m, "uid"));
            s.add("hjzBrowsings", "uid", "B", look);
        }
        JsonObject t = room(s, m, r.userCode());
        t.addProperty("salesNum", Store.str(m, "sales"));
        t.add("appearanceMap", new JsonArray());
        JsonObject evaluation = evaluation(s, Store.str(m, "uid"), "", 1, 1);
        JsonArray latest = evaluation.remove("evaluateList").getAsJsonArray();
        if (latest.size() > 0) {
            evaluation.add("evaluate", latest.get(0));
        }
        t.add("modelRoomEvaluate", evaluation);
        JsonArray similar = new JsonArray();
        for (JsonObject x : s.filter("hjzModelRooms", x -> has(x, "sourceType", Store.str(m, "sourceType"))
                && !Store.str(x, "uid").equals(Store.str(m, "uid")))) {
            similar.add(room(s, x, r.userCode()));
        }
        t.add("similarModelRoom", similar);
        t.getAsJsonObject("tDesigner").add("tModelRoomList", Store.array(s.filter("hjzModelRooms",
                x -> has(x, "designerUid", Store.str(m, "designerUid")) && !Store.str(x, "uid").equals(Store.str(m, "uid")))));
        JsonObject data = new JsonObject();
        data.add("tModelRoom", t);
        return Reply.ok(data);
    }

    /**
     * A designer with their designs and whether the user collected them (HjzLandLordHomepageBean:
     * {"detail": {..., isCollection, tModelRoomList}}).
     */
    static Reply hjzdetail(Request r, Store s) {
        JsonObject d = s.get("hjzDesigners", "uid", r.param("uid"));
        if (d == null) {
            return Reply.fail("设计师不存在");
        }
        d.addProperty("isCollection", s.filter("collections", c -> r.userCode().equals(Store.str(c, "userCode"))
                && "designer".equals(Store.str(c, "collectionType"))
                && Store.str(d, "uid").equals(Store.str(c, "relateCode"))).isEmpty() ? "449700010002" : YES);
        JsonArray rooms = new JsonArray();
        for (JsonObject m : s.filter("hjzModelRooms", m -> Store.str(d, "uid").equals(Store.str(m, "designerUid")))) {
            rooms.add(room(s, m, r.userCode()));
        }
        d.add("tModelRoomList", rooms);
        JsonObject data = new JsonObject();
        data.add("detail", shown(d));
        return Reply.ok(data);
    }

    /**
     * A design's drawings of one kind to look at for free, the full set (003) being those of every
     * kind (HjzPictureEntity: {"tModelRoom": {picList: [{type, name, pics, num}], seeNum, totleNum}});
     * each look is counted in "hjzTrials".
     */
    static Reply hjzdesignTrial(Request r, Store s) {
        JsonObject m = s.get("hjzModelRooms", "uid", r.param("uid"));
        if (m == null) {
            return Reply.fail("方案不存在");
        }
        JsonObject look = new JsonObject();
        look.addProperty("modelUid", Store.str(m, "uid"));
        look.addProperty("userCode", r.userCode());
        s.add("hjzTrials", "uid", "T", look);
        JsonArray pics = new JsonArray();
        int total = 0;
        for (JsonElement e : m.has("drawings") ? m.getAsJsonArray("drawings") : new JsonArray()) {
            if (FULL_SET.equals(r.param("type")) || r.param("type").equals(Store.str(e.getAsJsonObject(), "type"))) {
                pics.add(e);
                total += e.getAsJsonObject().get("num").getAsInt();
            }
        }
        JsonObject t = new JsonObject();
        t.add("picList", pics);
        t.addProperty("seeNum", String.valueOf(s.filter("hjzTrials", x -> Store.str(m, "uid").equals(Store.str(x, "modelUid"))).size()));
        t.addProperty("totleNum", String.valueOf(total));
        JsonObject data = new JsonObject();
        data.add("tModelRoom", t);
        return Reply.ok(data);
    }

    /** The design an order is for (HjzFindStepSourceDetailBean: {"result": [{type: "tModelRoom", tModelRoom}]}). */
    static Reply hjzselectMaterialByOrder(Request r, Store s) {
        JsonObject m = s.get("hjzModelRooms", "uid", r.param("uid"));
        if (m == null) {
            return Reply.fail("方案不存在");
        }
        JsonObject one = new JsonObject();
        one.addProperty("type", "tModelRoom");
        one.add("tModelRoom", room(s, m, r.userCode()));
        JsonArray result = new JsonArray();
        result.add(one);
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * The user's points (花粉) left after their paid and unpaid orders, as hjzcreateOrder checks them, and
     * the rules they may pay part of a price with: those the points cover and that stay below the price
     * (HjzUserPointsRecordBean: {"userPointsRecord": {availablePoints, exchangeRules: [{content, points, price}]}}).
     */
    static Reply hjzuserPointsExchange(Request r, Store s) {
        double points = points(s, r.userCode(), UNPAID);
        double price = number(r.param("price"));
        JsonObject record = new JsonObject();
        record.addProperty("availablePoints", points);
        record.add("exchangeRules", Store.array(s.filter("hjzExchangeRules",
                x -> number(Store.str(x, "points")) <= points && number(Store.str(x, "price")) < price)));
        JsonObject data = new JsonObject();
        data.add("userPointsRecord", record);
        return Reply.ok(data);
    }

    /**
     * Orders a design's drawings of one plan (businessTypes 449700230001 design, 449700230002
     * construction, 449700230003 the full set), or changes to them or their customizing (the codes
     * of "hjzPrices", "|" between them), at the price less its reduction and the points rule used:
     * an unpaid order in "hjzOrders" (HjzOrderCreateEntity: {"order": {orderCode, payPrice,
     * businessType}}). A sent amount that is not that price is refused, and so is a points rule beyond
     * the 花粉 the user's paid and unpaid orders have not taken.
     */
    static Reply hjzcreateOrder(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject m = s.get("hjzModelRooms", "uid", r.param("modelUid"));
        if (m == null) {
            return Reply.fail("方案不存在");
        }
        String plan = PLANS.get(r.param("businessTypes"));
        JsonObject p = plan != null && m.has(plan) ? m.getAsJsonObject(plan) : options(s, r.param("businessTypes"));
        if (p == null) {
            return Reply.fail("请选择图纸");
        }
        String business = plan != null ? "44970023" : Store.str(p, "business");
        double deduction = number(r.param("deductionPrice"));
        double points = points(s, r.userCode(), UNPAID);
        if (deduction > 0 && s.filter("hjzExchangeRules", x -> number(Store.str(x, "price")) == deduction
                && number(Store.str(x, "points")) <= points).isEmpty()) {
            return Reply.fail("花粉不足");
        }
        double pay = number(Store.str(p, "price")) - number(Store.str(p, "reduction")) - deduction;
        if (Math.abs(pay - number(r.param("payPrice"))) > 0.005) {
            return Reply.fail("支付金额有误");
        }
        JsonObject order = new JsonObject();
        order.addProperty("userCode", r.userCode());
        order.addProperty("modelUid", Store.str(m, "uid"));
        order.addProperty("businessType", business);
        order.addProperty("businessTypes", r.param("businessTypes"));
        order.addProperty("price", number(Store.str(p, "price")));
        order.addProperty("reduction", number(Store.str(p, "reduction")));
        order.addProperty("deductionPrice", deduction);
        order.addProperty("payPrice", pay);
        order.addProperty("payType", r.param("payType"));
        order.addProperty("orderStatus", UNPAID);
        order.addProperty("isEvaluate", "449700010002");
        order.addProperty("wordsEvaluation", Store.str(p, "returnPoints"));
        order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject saved = s.add("hjzOrders", "orderCode", "HJZ", order);
        JsonObject data = new JsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("orderCode", Store.str(saved, "orderCode"));
        o.addProperty("payPrice", pay);
        o.addProperty("businessType", business);
        data.add("order", o);
        return Reply.ok(data);
    }

    /**
     * What the pay app needs to pay an unpaid design order of the user's for the amount shown:
     * WeChat (449700200031: WeiChatEntity {"payObj": {result, obj: {partnerId, prepayId,
     * nonceStr, timeStamp, sign}}}) or Alipay (449700200033: {"payObj": {result, obj: "the signed
     * order text"}}), or the wallet (449700200003: WalletPayEntity {"payObj": {obj: the signature}});
     * the request is noted in "payments".
     */
    static Reply hjzgetPaySign(Request r, Store s) {
        JsonObject order = s.get("hjzOrders", "orderCode", r.param("orderCode"));
        if (order == null || !Store.str(order, "userCode").equals(r.userCode())) {
            return Reply.fail("订单不存在");
        }
        if (!UNPAID.equals(Store.str(order, "orderStatus"))) {
            return Reply.fail("该订单不能支付");
        }
        String amount = new DecimalFormat("0.00").format(order.get("payPrice").getAsDouble());
        if (Math.abs(number(r.param("payPrice")) - order.get("payPrice").getAsDouble()) > 0.005) {
            return Reply.fail("支付金额有误");
        }
        String code = Store.str(order, "orderCode");
        JsonObject payObj = new JsonObject();
        payObj.addProperty("result", "true");
        payObj.addProperty("message", "");
        String handed;
        if ("449700200031".equals(r.param("payType"))) {
            JsonObject pay = new JsonObject();
            pay.addProperty("partnerId", "1900000109");
            pay.addProperty("prepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", OrderEndpoints.md5("partnerId=" + Store.str(pay, "partnerId") + "&prepayId="
                    + Store.str(pay, "prepayId") + "&nonceStr=" + Store.str(pay, "nonceStr") + "&timeStamp=" + Store.str(pay, "timeStamp")));
            payObj.add("obj", pay);
            handed = Store.str(pay, "prepayId");
        } else if ("449700200033".equals(r.param("payType"))) {
            String text = "out_trade_no=" + code + "&subject=" + Store.str(s.get("hjzModelRooms", "uid", Store.str(order, "modelUid")), "modelName")
                    + "&total_amount=" + amount;
            handed = OrderEndpoints.md5(text);
            payObj.addProperty("obj", text + "&sign=" + handed + "&sign_type=MD5");
        } else if (WALLET.equals(r.param("payType"))) {
            handed = OrderEndpoints.md5("wallet&out_trade_no=" + code + "&total_amount=" + amount + "&user=" + r.userCode());
            payObj.addProperty("obj", handed);
        } else {
            return Reply.fail("暂不支持该支付方式");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("orderCode", code);
        payment.addProperty("payType", r.param("payType"));
        payment.addProperty("payPrice", order.get("payPrice").getAsDouble());
        payment.addProperty("handed", handed);
        s.add("payments", "uid", "P", payment);
        JsonObject data = new JsonObject();
        data.add("payObj", payObj);
        return Reply.ok(data);
    }

    /**
     * One page of the user's orders of a business (44970023 drawings, 44970024 changes, 44970025
     * customizing, 449700250017 quotations), the newest first: all, of one status, or (449700180004)
     * those paid and not yet evaluated (HjzCustomizeListBean: {"list": [{..., what it buys in words,
     * createDate in milliseconds, price, orderModelVO: the design and its designer}]}).
     */
    static Reply hjzgetOrderList(Request r, Store s) {
        String status = r.param("orderStatus");
        List<JsonObject> mine = s.filter("hjzOrders", o -> r.userCode().equals(Store.str(o, "userCode"))
                && has(o, "businessType", r.param("businessType"))
                && (status.isEmpty() || status.equals(Store.str(o, "orderStatus")) || TO_EVALUATE.equals(status) && toEvaluate(o)));
        mine.sort(Comparator.comparing((JsonObject o) -> Store.str(o, "createDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject o : Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject m = s.get("hjzModelRooms", "uid", Store.str(o, "modelUid"));
            JsonObject d = m == null ? new JsonObject() : designer(s, m);
            JsonObject vo = new JsonObject();
            vo.addProperty("designerLevel", Store.str(d, "level"));
            vo.addProperty("designerName", Store.str(d, "designerName"));
            vo.addProperty("designerUid", Store.str(d, "uid"));
            for (String[] f : new String[][]{{"houseType", "houseStyle"}, {"modelType", "modelType"}, {"modelName", "modelName"},
                    {"mainPic", "mainPic"}, {"wideFace", "wideFace"}, {"depth", "depth"}, {"structure", "structure"}}) {
                vo.addProperty(f[0], m == null ? "" : Store.str(m, f[1]));
            }
            o.add("orderModelVO", vo);
            o.addProperty("uid", Store.str(o, "orderCode"));
            o.addProperty("businessTypes", typesName(s, o));
            o.addProperty("price", number(Store.str(o, "payPrice")));
            o.addProperty("availablePoints", Store.str(o, "wordsEvaluation"));
            o.addProperty("createDate", millis(Store.str(o, "createDate")));
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** How many of the user's orders of a business wait to be paid and to be evaluated (HjzNumberBean: {"result"}). */
    static Reply hjzselectOrderNum(Request r, Store s) {
        List<JsonObject> mine = s.filter("hjzOrders", o -> r.userCode().equals(Store.str(o, "userCode"))
                && has(o, "businessType", r.param("businessType")));
        JsonObject result = new JsonObject();
        result.addProperty("waitPayNum", mine.stream().filter(o -> UNPAID.equals(Store.str(o, "orderStatus"))).count());
        result.addProperty("evaluatedNum", mine.stream().filter(HjzEndpoints::toEvaluate).count());
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * The user's points, what those left after their unpaid orders (as hjzuserPointsExchange offers them)
     * are worth at most in an order, and one page of how they came and went, the newest first
     * (HjzMyVirtualCurrencyBean: {"userPointsRecord": {availablePoints, replacePrice, nUserPointsRecordList}}).
     */
    static Reply hjzuserPointsRecord(Request r, Store s) {
        double points = points(s, r.userCode());
        double left = points(s, r.userCode(), UNPAID);
        double worth = 0;
        for (JsonObject rule : s.filter("hjzExchangeRules", x -> number(Store.str(x, "points")) <= left)) {
            worth = Math.max(worth, number(Store.str(rule, "price")));
        }
        List<JsonObject> records = s.filter("hjzPointsRecords", x -> r.userCode().equals(Store.str(x, "userCode")));
        records.addAll(spent(s, r.userCode()));
        records.sort(Comparator.comparingLong((JsonObject x) -> x.get("createDate").getAsLong()).reversed());
        JsonObject record = new JsonObject();
        record.addProperty("availablePoints", new DecimalFormat("0").format(points));
        record.addProperty("replacePrice", new DecimalFormat("0").format(worth));
        record.add("nUserPointsRecordList", Store.array(Store.page(records, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        JsonObject data = new JsonObject();
        data.add("userPointsRecord", record);
        return Reply.ok(data);
    }

    /** The statuses of a change with how many of the user's changes have each (HjzChangeTitleBean: {"modifyStatusNum"}). */
    static Reply hjzmodifyStatusNum(Request r, Store s) {
        List<JsonObject> mine = s.filter("hjzModifies", x -> r.userCode().equals(Store.str(x, "userCode")));
        JsonArray statuses = new JsonArray();
        for (Map.Entry<String, String> st : MODIFY_STATUSES.entrySet()) {
            JsonObject one = new JsonObject();
            one.addProperty("code", st.getKey());
            one.addProperty("name", st.getValue());
            one.addProperty("num", String.valueOf(mine.stream().filter(x -> st.getKey().equals(Store.str(x, "modifyStatus"))).count()));
            statuses.add(one);
        }
        JsonObject data = new JsonObject();
        data.add("modifyStatusNum", statuses);
        return Reply.ok(data);
    }

    /** The user's changes of a status (all when none is sent), the newest first (HjzMychangeDTO: {"list"}). */
    static Reply hjzmodifyList(Request r, Store s) {
        List<JsonObject> mine = s.filter("hjzModifies", x -> r.userCode().equals(Store.str(x, "userCode"))
                && has(x, "modifyStatus", r.param("modifyStatus")));
        mine.sort(Comparator.comparingLong((JsonObject x) -> x.get("createDate").getAsLong()).reversed());
        for (JsonObject x : mine) {
            x.remove("activityList");
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /** One of the user's changes with what happened to it (HjzMychangeDetilsDTO: {"duties": {..., activityList}}). */
    static Reply hjzselecModifyDetail(Request r, Store s) {
        JsonObject change = s.get("hjzModifies", "uid", r.param("uid"));
        if (change == null || !r.userCode().equals(Store.str(change, "userCode"))) {
            return Reply.fail("变更不存在");
        }
        JsonObject data = new JsonObject();
        data.add("duties", change);
        return Reply.ok(data);
    }

    /**
     * The owner authorizes a change waiting for it (it goes on to be worked out) or refuses it;
     * either is noted in the change's activities ({"success": "true"}).
     */
    static Reply hjzupdateModify(Request r, Store s) {
        JsonObject change = s.get("hjzModifies", "uid", r.param("uid"));
        if (change == null || !r.userCode().equals(Store.str(change, "userCode"))) {
            return Reply.fail("变更不存在");
        }
        boolean authorize = "authorize".equals(r.param("type"));
        if (!authorize && !"refuse".equals(r.param("type"))) {
            return Reply.fail("请选择授权或驳回");
        }
        if (!"449700190001".equals(Store.str(change, "modifyStatus"))) {
            return Reply.fail("该变更不在待授权状态");
        }
        JsonObject user = s.get("users", "userCode", r.userCode());
        JsonObject step = new JsonObject();
        step.addProperty("content", authorize ? "业主已授权变更" : "业主已驳回变更");
        step.addProperty("createBy", user == null ? "" : Store.str(user, "userName"));
        step.addProperty("createDate", System.currentTimeMillis());
        step.addProperty("operateType", "449000010014");
        step.addProperty("relationId", Store.str(change, "uid"));
        JsonArray steps = change.getAsJsonArray("activityList");
        steps.add(step);
        JsonObject changes = new JsonObject();
        changes.addProperty("modifyStatus", authorize ? "449700190002" : "449700190004");
        changes.add("activityList", steps);
        s.update("hjzModifies", "uid", Store.str(change, "uid"), changes);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * The options of one level of the design's customizing catalogue ("hjzDevices", whose type is
     * the code of the level above): the floors (44972006026), the constructions (44972005) that
     * suit the floor sent, or a construction's technologies (DeviceListRntity /
     * HjzSelectDeviceDefineBean: {"deviceList"}). A technology tells how many of the users who chose
     * in its construction took it (choiceNum, in per cent).
     */
    static Reply selectDeviceDefine(Request r, Store s) {
        String floor = r.param("floorCode");
        List<JsonObject> options = s.filter("hjzDevices", d -> r.param("type").equals(Store.str(d, "type"))
                && (floor.isEmpty() || Store.str(d, "floors").isEmpty() || Store.str(d, "floors").contains(floor)));
        List<JsonObject> chosen = s.filter("hjzDeviceChoices", c -> r.param("type").equals(Store.str(c, "code")));
        for (JsonObject d : options) {
            long took = chosen.stream().filter(c -> Store.str(d, "code").equals(Store.str(c, "subCode"))).count();
            d.addProperty("choiceNum", chosen.isEmpty() ? "0" : String.valueOf(Math.round(100.0 * took / chosen.size())));
            d.remove("floors");
        }
        JsonObject data = new JsonObject();
        data.add("deviceList", Store.array(options));
        return Reply.ok(data);
    }

    /**
     * A technology's spec groups, each with its options and what an option adds to the price
     * (HjzDeviceListBean: {"deviceList": [{code, name, type, subDevice: [{code, name,
     * secondLevelName}]}]}).
     */
    static Reply selectDeviceSpecs(Request r, Store s) {
        List<JsonObject> groups = s.filter("hjzDevices", d -> r.param("type").equals(Store.str(d, "type")));
        for (JsonObject g : groups) {
            List<JsonObject> options = s.filter("hjzDevices", d -> Store.str(g, "code").equals(Store.str(d, "type")));
            for (JsonObject o : options) {
                double extra = number(Store.str(o, "price"));
                o.addProperty("secondLevelName", extra > 0 ? "+" + new DecimalFormat("0").format(extra) + "元/m²" : "");
            }
            g.add("subDevice", Store.array(options));
        }
        JsonObject data = new JsonObject();
        data.add("deviceList", Store.array(groups));
        return Reply.ok(data);
    }

    /**
     * The user's saved choices under a code (HjzMaterialDeviceBean: {materialDevice, remarks,
     * selectedNum, selectedPrice}): the floor, the technologies chosen in the constructions
     * (44972005, each with what its specs make of its price and its remarks, the price per m² of
     * them all), or the specs of one technology (its price and remarks; a measure has an empty
     * subCode).
     */
    static Reply checkShow(Request r, Store s) {
        String parent = r.param("parentCode");
        List<JsonObject> saved = s.filter("hjzDeviceChoices", c -> r.userCode().equals(Store.str(c, "userCode"))
                && parent.equals(Store.str(c, "parentCode")));
        double total = 0;
        for (JsonObject c : saved) {
            double price = craftPrice(s, r.userCode(), Store.str(c, "subCode"));
            c.addProperty("price", new DecimalFormat("0").format(price));
            c.addProperty("remarks", craftRemarks(s, r.userCode(), Store.str(c, "subCode")));
            c.addProperty("subCode", Store.str(c, "subCode"));
            total += price;
        }
        boolean craft = s.get("hjzDevices", "code", parent) != null && !Store.str(s.get("hjzDevices", "code", parent), "price").isEmpty();
        JsonObject data = new JsonObject();
        data.add("materialDevice", Store.array(saved));
        data.addProperty("remarks", craft ? craftRemarks(s, r.userCode(), parent) : "");
        data.addProperty("selectedNum", String.valueOf(saved.size()));
        data.addProperty("selectedPrice", new DecimalFormat("0").format(craft ? craftPrice(s, r.userCode(), parent) : total));
        return Reply.ok(data);
    }

    /**
     * Keeps one choice of the user's (the floor, or a construction's technology): it takes the
     * place of the one saved under the same code ({"success": "true"}).
     */
    static Reply craftSave(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject option = s.get("hjzDevices", "code", r.param("subCode"));
        if (option == null || !Store.str(option, "type").equals(r.param("code"))) {
            return Reply.fail("该配置不存在");
        }
        JsonObject c = new JsonObject();
        for (String f : new String[]{"modelCode", "code", "name", "parentCode", "subCode", "subName"}) {
            c.addProperty(f, r.param(f));
        }
        choose(s, r.userCode(), c);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /** Takes back the technology the user chose in a construction ({"success": "true"}). */
    static Reply craftCancel(Request r, Store s) {
        for (JsonObject c : s.filter("hjzDeviceChoices", x -> r.userCode().equals(Store.str(x, "userCode"))
                && r.param("code").equals(Store.str(x, "code")))) {
            s.delete("hjzDeviceChoices", "uid", Store.str(c, "uid"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * Keeps a technology's specs sent in "list" (an option per group, or a measure such as the
     * depth), each in the place of the one saved under its code; groups left unchosen are skipped
     * ({"success": "true"}).
     */
    static Reply specsSave(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonArray list = r.params.has("list") && r.params.get("list").isJsonArray() ? r.params.getAsJsonArray("list") : new JsonArray();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (!Store.str(c, "code").isEmpty()) {
                c.addProperty("modelCode", r.param("modelCode"));
                choose(s, r.userCode(), c);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * What the user chose for the design (modelCode), for the order (HjzCheckDetailBean:
     * {"materialDevice": [{name, status, subName, subMaterialDevice: [{name, subName}]}]}): the
     * floor, then each construction's technology with its specs.
     */
    static Reply checkDetail(Request r, Store s) {
        JsonArray groups = new JsonArray();
        for (String parent : new String[]{"44972006026", "44972005"}) {
            for (JsonObject c : s.filter("hjzDeviceChoices", x -> r.userCode().equals(Store.str(x, "userCode"))
                    && parent.equals(Store.str(x, "parentCode")) && r.param("modelCode").equals(Store.str(x, "modelCode")))) {
                JsonObject device = s.get("hjzDevices", "code", Store.str(c, "subCode"));
                JsonArray specs = new JsonArray();
                for (JsonObject spec : specs(s, r.userCode(), Store.str(c, "subCode"))) {
                    JsonObject one = new JsonObject();
                    one.addProperty("name", Store.str(spec, "name"));
                    one.addProperty("subName", Store.str(spec, "subName"));
                    specs.add(one);
                }
                JsonObject g = new JsonObject();
                g.addProperty("name", Store.str(c, "name"));
                g.addProperty("status", device == null ? "" : Store.str(device, "status"));
                g.addProperty("subName", Store.str(c, "subName"));
                g.add("subMaterialDevice", specs);
                groups.add(g);
            }
        }
        JsonObject data = new JsonObject();
        data.add("materialDevice", groups);
        return Reply.ok(data);
    }

    /**
     * A ranking of the feed ("hotDesigner": the designs of the designers who sold the most first,
     * then by their own sales; HjzSearchBean: {"list": [{type: "modelRoom", modelRoom}]}).
     */
    static Reply hjzsearchListByType(Request r, Store s) {
        if (!"hotDesigner".equals(r.param("type"))) {
            return Reply.fail("暂无该榜单");
        }
        Map<String, Double> sold = designerSales(s);
        List<JsonObject> rooms = s.list("hjzModelRooms");
        rooms.sort(Comparator.comparingDouble((JsonObject m) -> sold.getOrDefault(Store.str(m, "designerUid"), 0.0))
                .thenComparingDouble(m -> number(Store.str(m, "sales"))).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject m : Store.page(rooms, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject row = new JsonObject();
            row.addProperty("type", "modelRoom");
            row.add("modelRoom", room(s, m, r.userCode()));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** The prices of one kind of work on a design, in their order (HjzAmendEntity: {"result": [{code, name, price}]}). */
    static Reply hjzselectPrice(Request r, Store s) {
        List<JsonObject> prices = s.filter("hjzPrices", x -> r.param("type").equals(Store.str(x, "type")));
        if (prices.isEmpty()) {
            return Reply.fail("暂无价格");
        }
        JsonArray result = new JsonArray();
        for (JsonObject x : prices) {
            JsonObject one = new JsonObject();
            for (String f : new String[]{"code", "name", "price"}) {
                one.addProperty(f, Store.str(x, f));
            }
            result.add(one);
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /**
     * The changes or the customizing chosen ("|" between the codes of "hjzPrices", all of one kind):
     * their prices and the points they return added up, and the business they are ordered in; null
     * when a code is not known.
     */
    private static JsonObject options(Store s, String codes) {
        JsonObject p = null;
        double price = 0;
        double points = 0;
        for (String code : codes.split("\\|")) {
            JsonObject x = s.get("hjzPrices", "code", code);
            String business = x == null ? null : PRICE_BUSINESS.get(Store.str(x, "type"));
            if (business == null || p != null && !business.equals(Store.str(p, "business"))) {
                return null;
            }
            if (p == null) {
                p = new JsonObject();
                p.addProperty("business", business);
            }
            price += number(Store.str(x, "price"));
            points += number(Store.str(x, "returnPoints"));
        }
        p.addProperty("price", price);
        p.addProperty("reduction", 0);
        p.addProperty("returnPoints", new DecimalFormat("0").format(points));
        return p;
    }

    /** What an order buys, in words: a plan of drawings, or the changes ("改图纸-改尺寸 改结构") or the customizing chosen. */
    private static String typesName(Store s, JsonObject o) {
        String codes = Store.str(o, "businessTypes");
        if (PLAN_NAMES.containsKey(codes)) {
            return PLAN_NAMES.get(codes);
        }
        List<String> names = new ArrayList<>();
        for (String code : codes.split("\\|")) {
            JsonObject x = s.get("hjzPrices", "code", code);
            if (x != null) {
                names.add(Store.str(x, "name"));
            }
        }
        return ("44970024".equals(Store.str(o, "businessType")) ? "改图纸-" : "") + String.join(" ", names);
    }

    /**
     * Orders the quotation (报价单, businessType 449700250017) of a design as the user customized it:
     * the price per m² of the technologies chosen with their specs, times the total area chosen (else
     * the design's area); its remarks name the floor and the technologies. An unpaid order in
     * "hjzOrders" (HjzOederBean: {"order": {orderCode, orderStatus, price}}).
     */
    static Reply quotation(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject m = s.get("hjzModelRooms", "uid", r.param("modelUid"));
        if (m == null) {
            return Reply.fail("方案不存在");
        }
        String user = r.userCode();
        String model = Store.str(m, "modelCode");
        List<JsonObject> chosen = s.filter("hjzDeviceChoices", c -> user.equals(Store.str(c, "userCode")) && model.equals(Store.str(c, "modelCode")));
        List<JsonObject> crafts = chosen.stream().filter(c -> "44972005".equals(Store.str(c, "parentCode"))).collect(Collectors.toList());
        if (crafts.isEmpty()) {
            return Reply.fail("请先选择定制的工艺");
        }
        double perMetre = 0;
        for (JsonObject c : crafts) {
            perMetre += craftPrice(s, user, Store.str(c, "subCode"));
        }
        double area = number(Store.str(m, "area"));
        List<String> names = new ArrayList<>();
        for (JsonObject c : chosen) {
            if ("总面积".equals(Store.str(c, "name"))) {
                area = number(Store.str(c, "subName"));
            }
            if ("44972006026".equals(Store.str(c, "parentCode"))) {
                names.add(Store.str(c, "subName"));
            }
        }
        for (JsonObject c : crafts) {
            names.add(Store.str(c, "subName"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("userCode", user);
        order.addProperty("modelUid", Store.str(m, "uid"));
        order.addProperty("businessType", QUOTATION);
        order.addProperty("price", perMetre * area);
        order.addProperty("payPrice", perMetre * area);
        order.addProperty("remarks", String.join(" · ", names));
        order.addProperty("orderStatus", UNPAID);
        order.addProperty("isEvaluate", "449700010002");
        order.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonObject saved = s.add("hjzOrders", "orderCode", "HJZ", order);
        JsonObject o = new JsonObject();
        o.addProperty("orderCode", Store.str(saved, "orderCode"));
        o.addProperty("orderStatus", UNPAID);
        o.addProperty("price", perMetre * area);
        JsonObject data = new JsonObject();
        data.add("order", o);
        return Reply.ok(data);
    }

    /**
     * One of the user's design orders (HjzOrderDetailsEntity: {"result": {..., what it buys in words,
     * createDate and payDate in milliseconds, orderModelVO: the design with the other designs of its
     * kind, designer, userMap: who ordered}}); a change's order gives its first change as its
     * businessType, by which HjzCustomizeDetilsActivity2 names it.
     */
    static Reply hjzorderDetail(Request r, Store s) {
        JsonObject o = s.get("hjzOrders", "orderCode", r.param("orderCode"));
        if (o == null || !r.userCode().equals(Store.str(o, "userCode"))) {
            return Reply.fail("订单不存在");
        }
        JsonObject m = s.get("hjzModelRooms", "uid", Store.str(o, "modelUid"));
        JsonObject d = m == null ? new JsonObject() : designer(s, m);
        JsonObject vo = new JsonObject();
        for (String[] f : new String[][]{{"houseType", "houseStyle"}, {"modelType", "modelType"}, {"modelName", "modelName"},
                {"mainPic", "mainPic"}, {"structure", "structure"}}) {
            vo.addProperty(f[0], m == null ? "" : Store.str(m, f[1]));
        }
        vo.addProperty("designerName", Store.str(d, "designerName"));
        vo.addProperty("designerLevel", Store.str(d, "level"));
        JsonArray similar = new JsonArray();
        for (JsonObject x : s.filter("hjzModelRooms", x -> m != null && has(x, "sourceType", Store.str(m, "sourceType"))
                && !Store.str(x, "uid").equals(Store.str(m, "uid")))) {
            similar.add(room(s, x, r.userCode()));
        }
        vo.add("similarModelRoom", similar);
        JsonObject user = s.get("users", "userCode", r.userCode());
        JsonObject userMap = new JsonObject();
        userMap.addProperty("userName", Store.str(user, "userName"));
        userMap.addProperty("phone", Store.str(user, "phone"));
        o.add("orderModelVO", vo);
        o.add("designer", d);
        o.add("userMap", userMap);
        String first = Store.str(o, "businessTypes").split("\\|")[0];
        o.addProperty("businessTypes", typesName(s, o));
        if ("44970024".equals(Store.str(o, "businessType"))) {
            o.addProperty("businessType", first);
        }
        for (String f : new String[]{"price", "payPrice", "reduction", "deductionPrice"}) {
            o.addProperty(f, number(Store.str(o, f)));
        }
        o.addProperty("createDate", millis(Store.str(o, "createDate")));
        if (o.has("payDate")) {
            o.addProperty("payDate", millis(Store.str(o, "payDate")));
        }
        JsonObject data = new JsonObject();
        data.add("result", o);
        return Reply.ok(data);
    }

    /** Mails the drawings of a paid order of the user's to the address given; the mail is kept in "hjzEmails" ({"success": "true"}). */
    static Reply hjzsendEmail(Request r, Store s) {
        JsonObject o = s.get("hjzOrders", "orderCode", r.param("orderCode"));
        if (o == null || !r.userCode().equals(Store.str(o, "userCode"))) {
            return Reply.fail("订单不存在");
        }
        if (!PAID.equals(Store.str(o, "orderStatus"))) {
            return Reply.fail("订单未支付");
        }
        if (r.param("email").trim().isEmpty()) {
            return Reply.fail("请先输入邮箱！");
        }
        JsonObject m = s.get("hjzModelRooms", "uid", Store.str(o, "modelUid"));
        JsonObject mail = new JsonObject();
        mail.addProperty("orderCode", Store.str(o, "orderCode"));
        mail.addProperty("userCode", r.userCode());
        mail.addProperty("email", r.param("email").trim());
        mail.addProperty("drawings", (m == null ? "" : Store.str(m, "modelName") + " ") + typesName(s, o));
        mail.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.add("hjzEmails", "uid", "EM", mail);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * Pays an unpaid design order of the user's from the wallet, with the signature its wallet pay
     * was given (hjzgetPaySign, 449700200003), for the order's amount and only from the balance the
     * store holds; the balance falls by it and the change is logged (WalletPayResultEntity:
     * {"payObj": {result, message}}).
     */
    static Reply hjzgetWalletPay(Request r, Store s) {
        JsonObject o = s.get("hjzOrders", "orderCode", r.param("orderCode"));
        if (o == null || !r.userCode().equals(Store.str(o, "userCode"))) {
            return Reply.fail("订单不存在");
        }
        if (!UNPAID.equals(Store.str(o, "orderStatus"))) {
            return Reply.fail("该订单不能支付");
        }
        String code = Store.str(o, "orderCode");
        double price = number(Store.str(o, "payPrice"));
        boolean signed = !s.filter("payments", x -> code.equals(Store.str(x, "orderCode")) && WALLET.equals(Store.str(x, "payType"))
                && r.param("sign").equals(Store.str(x, "handed"))).isEmpty();
        double balance = WalletEndpoints.balance(s, r.userCode());
        String message = !signed ? "支付签名无效" : Math.abs(number(r.param("payPrice")) - price) > 0.005 ? "支付金额有误"
                : balance < price ? "余额不足" : "";
        if (message.isEmpty()) {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("availableBalance", balance - price);
            s.update("wallets", "userCode", r.userCode(), wallet);
            WalletEndpoints.log(s, r.userCode(), "449700150002", -price, code);
            JsonObject paid = new JsonObject();
            paid.addProperty("orderStatus", PAID);
            paid.addProperty("payType", "钱包支付");
            paid.addProperty("payDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            s.update("hjzOrders", "orderCode", code, paid);
        }
        JsonObject payObj = new JsonObject();
        payObj.addProperty("result", String.valueOf(message.isEmpty()));
        payObj.addProperty("message", message);
        JsonObject data = new JsonObject();
        data.add("payObj", payObj);
        return Reply.ok(data);
    }

    /**
     * One page of what the user collected of a kind, the latest first: designs ("superiorDesign",
     * "classicCase": HjzSelectUserCollectionListBean {"userCollectionList": [{tModelRoom}]}) or
     * designers ("designer": HJzLandlordCollectBean {"userCollectionList": [{uid, relateCode,
     * collectionType, createDate, tDesigner: the designer with their designs}]}).
     */
    static Reply hjzmyDesignerCollection(Request r, Store s) {
        String type = r.param("collectionType");
        List<JsonObject> mine = s.filter("collections", c -> r.userCode().equals(Store.str(c, "userCode"))
                && type.equals(Store.str(c, "collectionType")));
        Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (JsonObject c : Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            JsonObject row = new JsonObject();
            if ("designer".equals(type)) {
                JsonObject d = s.get("hjzDesigners", "uid", Store.str(c, "relateCode"));
                if (d == null) {
                    continue;
                }
                d.add("tModelRoomList", Store.array(s.filter("hjzModelRooms", m -> has(m, "designerUid", Store.str(d, "uid")))));
                d.addProperty("isCollection", YES);
                row = c;
                row.addProperty("createDate", millis(Store.str(c, "createDate")));
                row.add("tDesigner", shown(d));
            } else {
                JsonObject m = s.get("hjzModelRooms", "uid", Store.str(c, "relateCode"));
                if (m == null) {
                    continue;
                }
                row.add("tModelRoom", room(s, m, r.userCode()));
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("userCollectionList", list);
        return Reply.ok(data);
    }

    /** The designs the user opened, the latest first, each once (HjzBrowsingHistoryBean: {"list": [...]}). */
    static Reply roomqueryBrowseSources(Request r, Store s) {
        List<String> uids = new ArrayList<>();
        for (JsonObject b : s.filter("hjzBrowsings", b -> r.userCode().equals(Store.str(b, "userCode")))) {
            uids.remove(Store.str(b, "modelUid"));
            uids.add(0, Store.str(b, "modelUid"));
        }
        List<JsonObject> rooms = new ArrayList<>();
        for (String uid : uids) {
            JsonObject m = s.get("hjzModelRooms", "uid", uid);
            if (m != null) {
                rooms.add(room(s, m, r.userCode()));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(rooms, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * A plan worked out for one of the user's changes (HJzChangeListDetilsDTO: {"duties": {uid,
     * status, totleDowntime, palnDetailList, totleAmount: what its items add to or take from the
     * fees, createDate, modifyCode, gProjectModify: the
     * change, activityList: what happened to the change}}).
     */
    static Reply hjzselectDetail(Request r, Store s) {
        JsonObject plan = s.get("hjzModifySchemes", "uid", r.param("uid"));
        JsonObject change = plan == null ? null : s.get("hjzModifies", "uid", Store.str(plan, "modifyUid"));
        if (change == null || !r.userCode().equals(Store.str(change, "userCode"))) {
            return Reply.fail("变更方案不存在");
        }
        double fees = 0;
        for (JsonElement e : plan.has("palnDetailList") ? plan.getAsJsonArray("palnDetailList") : new JsonArray()) {
            String kind = Store.str(e.getAsJsonObject(), "amountType");
            fees += ("增加费用".equals(kind) ? 1 : "减少费用".equals(kind) ? -1 : 0) * number(Store.str(e.getAsJsonObject(), "amount"));
        }
        plan.addProperty("totleAmount", new DecimalFormat("0").format(fees));
        plan.addProperty("modifyCode", Store.str(change, "modifyCode"));
        plan.add("activityList", change.remove("activityList"));
        plan.add("gProjectModify", change);
        JsonObject data = new JsonObject();
        data.add("duties", plan);
        return Reply.ok(data);
    }

    /**
     * The owner agrees to a plan sent to them (the change goes on to the site manager) or refuses it
     * (the change is refused), with a remark and a picture, noted in the change's activities
     * ({"success": "true"}).
     */
    static Reply hjzupdate(Request r, Store s) {
        JsonObject plan = s.get("hjzModifySchemes", "uid", r.param("uid"));
        JsonObject change = plan == null ? null : s.get("hjzModifies", "uid", Store.str(plan, "modifyUid"));
        if (change == null || !r.userCode().equals(Store.str(change, "userCode"))) {
            return Reply.fail("变更方案不存在");
        }
        boolean agree = "agree".equals(r.param("type"));
        if (!agree && !"reject".equals(r.param("type"))) {
            return Reply.fail("请选择同意或驳回");
        }
        if (!"449700190002".equals(Store.str(plan, "status"))) {
            return Reply.fail("该方案已处理");
        }
        JsonObject status = new JsonObject();
        status.addProperty("status", agree ? "449700200004" : "449700200003");
        s.update("hjzModifySchemes", "uid", Store.str(plan, "uid"), status);
        JsonObject user = s.get("users", "userCode", r.userCode());
        JsonObject step = new JsonObject();
        step.addProperty("content", agree ? "业主已同意变更方案" : "业主已驳回变更方案");
        step.addProperty("createBy", user == null ? "" : Store.str(user, "userName"));
        step.addProperty("createDate", System.currentTimeMillis());
        step.addProperty("operateType", "449000010014");
        step.addProperty("relationId", Store.str(change, "uid"));
        step.addProperty("remarks", r.param("remarks"));
        step.addProperty("imgUrl", r.param("imgUrl"));
        JsonArray steps = change.getAsJsonArray("activityList");
        steps.add(step);
        JsonObject changes = new JsonObject();
        changes.addProperty("modifyStatus", agree ? "449700190005" : "449700190004");
        changes.add("activityList", steps);
        s.update("hjzModifies", "uid", Store.str(change, "uid"), changes);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    private static void choose(Store s, String userCode, JsonObject choice) {
        for (JsonObject old : s.filter("hjzDeviceChoices", x -> userCode.equals(Store.str(x, "userCode"))
                && Store.str(choice, "code").equals(Store.str(x, "code")))) {
            s.delete("hjzDeviceChoices", "uid", Store.str(old, "uid"));
        }
        choice.addProperty("userCode", userCode);
        choice.remove("uid");
        s.add("hjzDeviceChoices", "uid", "DC", choice);
    }

    /** The specs the user saved for a technology (its options and measures). */
    private static List<JsonObject> specs(Store s, String userCode, String craft) {
        return s.filter("hjzDeviceChoices", x -> userCode.equals(Store.str(x, "userCode")) && craft.equals(Store.str(x, "parentCode")));
    }

    /** A technology's price per m² with what the options the user chose for it add. */
    private static double craftPrice(Store s, String userCode, String craft) {
        JsonObject device = s.get("hjzDevices", "code", craft);
        double price = device == null ? 0 : number(Store.str(device, "price"));
        for (JsonObject spec : specs(s, userCode, craft)) {
            JsonObject option = s.get("hjzDevices", "code", Store.str(spec, "subCode"));
            price += option == null ? 0 : number(Store.str(option, "price"));
        }
        return price;
    }

    /** The specs the user saved for a technology as one line ("结构：框架，进深：12"). */
    private static String craftRemarks(Store s, String userCode, String craft) {
        StringBuilder text = new StringBuilder();
        for (JsonObject spec : specs(s, userCode, craft)) {
            text.append(text.length() == 0 ? "" : "，").append(Store.str(spec, "name")).append("：").append(Store.str(spec, "subName"));
        }
        return text.toString();
    }

    private static boolean toEvaluate(JsonObject order) {
        return PAID.equals(Store.str(order, "orderStatus")) && !YES.equals(Store.str(order, "isEvaluate"));
    }

    /** The user's points: those kept, less those the user's paid orders (and those of the statuses named) took off their price (spent). */
    private static double points(Store s, String userCode, String... alsoTaken) {
        return kept(s, userCode) + spent(s, userCode, alsoTaken).stream().mapToDouble(x -> number(Store.str(x, "operatePoints"))).sum();
    }

    private static double kept(Store s, String userCode) {
        JsonObject p = s.get("hjzPoints", "userCode", userCode);
        return p == null ? 0 : number(Store.str(p, "availablePoints"));
    }

    /** The points the user's paid orders (and those of the statuses named) took off their price (the rule of their deductionPrice), as records of how points went. */
    private static List<JsonObject> spent(Store s, String userCode, String... alsoTaken) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject o : s.filter("hjzOrders", o -> userCode.equals(Store.str(o, "userCode"))
                && (PAID.equals(Store.str(o, "orderStatus")) || Arrays.asList(alsoTaken).contains(Store.str(o, "orderStatus")))
                && number(Store.str(o, "deductionPrice")) > 0)) {
            for (JsonObject rule : s.filter("hjzExchangeRules", x -> number(Store.str(x, "price")) == number(Store.str(o, "deductionPrice")))) {
                JsonObject record = new JsonObject();
                record.addProperty("userCode", userCode);
                record.addProperty("title", Store.str(rule, "content"));
                record.addProperty("operateContent", "下单");
                record.addProperty("operateType", "抵扣");
                record.addProperty("operatePoints", "-" + Store.str(rule, "points"));
                record.addProperty("createDate", millis(Store.str(o, Store.str(o, "payDate").isEmpty() ? "createDate" : "payDate")));
                records.add(record);
            }
        }
        return records;
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The design as the lists show it: with its designer and whether the user collected it. */
    private static JsonObject room(Store s, JsonObject m, String userCode) {
        m.add("tDesigner", designer(s, m));
        boolean collected = !s.filter("collections", c -> userCode.equals(Store.str(c, "userCode"))
                && Store.str(m, "uid").equals(Store.str(c, "relateCode"))).isEmpty();
        m.addProperty("isCollection", collected ? YES : "449700010002");
        return m;
    }

    /** The design's designer with their designs, what those sold, and their place among the designers by it. */
    private static JsonObject designer(Store s, JsonObject m) {
        JsonObject d = s.get("hjzDesigners", "uid", Store.str(m, "designerUid"));
        if (d == null) {
            return new JsonObject();
        }
        Map<String, Double> sold = designerSales(s);
        double mine = sold.getOrDefault(Store.str(d, "uid"), 0.0);
        d.addProperty("modelRoomNum", s.filter("hjzModelRooms", x -> has(x, "designerUid", Store.str(d, "uid"))).size());
        d.addProperty("totalDealNum", Math.round(mine));
        d.addProperty("rank", 1 + sold.values().stream().filter(v -> v > mine).count());
        return shown(d);
    }

    /** The designer as the screens print them: their authentication ("1" in the store) as a word. */
    private static JsonObject shown(JsonObject d) {
        d.addProperty("authenticationStatus", "1".equals(Store.str(d, "authenticationStatus")) ? "已认证" : "未认证");
        return d;
    }

    /** The designs' sales added up by designer. */
    private static Map<String, Double> designerSales(Store s) {
        Map<String, Double> sold = new LinkedHashMap<>();
        for (JsonObject d : s.list("hjzDesigners")) {
            sold.put(Store.str(d, "uid"), 0.0);
        }
        for (JsonObject m : s.list("hjzModelRooms")) {
            sold.merge(Store.str(m, "designerUid"), number(Store.str(m, "sales")), Double::sum);
        }
        return sold;
    }

    private static boolean matches(JsonObject m, String key) {
        if (key.isEmpty()) {
            return true;
        }
        for (String f : new String[]{"modelName", "houseStyle", "buildingStyle", "structure", "special"}) {
            if (Store.str(m, f).contains(key)) {
                return true;
            }
        }
        return hasCode(m, key);
    }

    /** The values of the designs' field, each once, the smallest first. */
    private static List<String> values(List<JsonObject> rooms, String field) {
        List<String> values = new ArrayList<>();
        for (JsonObject m : rooms) {
            if (!Store.str(m, field).isEmpty() && !values.contains(Store.str(m, field))) {
                values.add(Store.str(m, field));
            }
        }
        values.sort(Comparator.comparingDouble(HjzEndpoints::number));
        return values;
    }

    /**
     * Adds the rows of tiles that narrow a search to the designs found: their areas in three
     * ranges of about as many areas each, their features each with its share of them, their
     * bedroom counts.
     */
    private static void tiles(JsonArray list, List<JsonObject> rooms) {
        List<String> areas = values(rooms, "area");
        List<JsonObject> ranges = new ArrayList<>();
        for (int i = 0; areas.size() >= 3 && i < 3; i++) {
            String from = areas.get(i * areas.size() / 3);
            String to = areas.get((i + 1) * areas.size() / 3 - 1);
            JsonObject range = new JsonObject();
            range.addProperty("name", from.equals(to) ? from + "m²" : from + "-" + to + "m²");
            range.addProperty("area", from);
            range.addProperty("areaEnd", to);
            ranges.add(range);
        }
        List<JsonObject> bedrooms = new ArrayList<>();
        for (String n : values(rooms, "bedRoom")) {
            JsonObject count = new JsonObject();
            count.addProperty("name", n + "卧室");
            count.addProperty("value", n);
            bedrooms.add(count);
        }
        SearchEndpoints.addTiles(list, "sourceArea", ranges, 3);
        SearchEndpoints.addTiles(list, "hotSpecial", SearchEndpoints.shares(rooms, "special"), 2);
        SearchEndpoints.addTiles(list, "bedroom", bedrooms, 3);
    }

    private static boolean hasCode(JsonObject m, String code) {
        return code.isEmpty() || ("," + Store.str(m, "codes") + ",").contains("," + code + ",");
    }

    private static boolean has(JsonObject m, String field, String value) {
        return value.isEmpty() || value.equals(Store.str(m, field));
    }

    /** Whether the design fits on a plot of that length and width (either may be left out). */
    private static boolean fits(JsonObject m, String longMi, String wideMi) {
        return (longMi.isEmpty() || number(Store.str(m, "depth")) <= number(longMi))
                && (wideMi.isEmpty() || number(Store.str(m, "wideFace")) <= number(wideMi));
    }

    private static boolean inArea(JsonObject m, String range) {
        String[] ends = range.split(",");
        if (ends.length != 2) {
            return true;
        }
        double area = number(Store.str(m, "area"));
        return area >= number(ends[0]) && (ends[1].trim().isEmpty() || area <= number(ends[1]));
    }

    private static double average(List<JsonObject> evaluates, String field) {
        double sum = 0;
        for (JsonObject e : evaluates) {
            sum += number(Store.str(e, field));
        }
        return evaluates.isEmpty() ? 0 : sum / evaluates.size();
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
