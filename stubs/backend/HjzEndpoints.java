package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: the design section's endpoints
 * (ui/huajianzhu). Designs ("hjzModelRooms": uid, names, style, structure, price, sales, the
 * design-element codes in "codes", its size wideFace x depth in metres, the labels users may give
 * it in "evaluateLables") are drawn by designers ("hjzDesigners"), bought in orders ("hjzOrders")
 * and evaluated ("hjzEvaluates"); the home page's hot keys are "hotSearch", the design elements
 * to search by are "hjzDevise" (type, code, name, pic), and a user's searches "hjzSearchHistory".
 */
final class HjzEndpoints {

    private static final String YES = "449700010001";

    private HjzEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // home page (HJZHomepageFragment): hot keys, best sellers, design elements, the feed
        h.put("selectHotSearch", HjzEndpoints::selectHotSearch);
        h.put("hjzselectHotList", HjzEndpoints::hjzselectHotList);
        h.put("hjzselectSearchDevice", HjzEndpoints::hjzselectSearchDevice);
        h.put("hjzsearchMultiSource", HjzEndpoints::hjzsearchMultiSource);
        // evaluations (HjzCommentActivity*, HjzEvaluateActivity, the design's details)
        h.put("hjzfindOrderEvaluate", HjzEndpoints::hjzfindOrderEvaluate);
        h.put("hjzupdateOrderEvaluate", HjzEndpoints::hjzupdateOrderEvaluate);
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
     * search with a key is kept in the user's search history.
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
     * the order it names counts as evaluated. Answers {"success": "true"}.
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
        String uid = r.param("modelUid");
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
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject e : all) {
            for (String label : Store.str(e, "labels").split(",")) {
                if (!label.isEmpty()) {
                    counts.merge(label, 1, Integer::sum);
                }
            }
        }
        JsonArray lable = new JsonArray();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            JsonObject l = new JsonObject();
            l.addProperty("tag", c.getKey());
            l.addProperty("num", c.getValue());
            lable.add(l);
        }
        String tag = r.param("tag");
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
        result.add("evaluateList", Store.array(Store.page(shown, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        JsonObject data = new JsonObject();
        data.add("result", result);
        return Reply.ok(data);
    }

    /** The design as the lists show it: with its designer and whether the user collected it. */
    private static JsonObject room(Store s, JsonObject m, String userCode) {
        m.add("tDesigner", designer(s, m));
        boolean collected = !s.filter("collects", c -> userCode.equals(Store.str(c, "userCode"))
                && Store.str(m, "uid").equals(Store.str(c, "relateCode"))).isEmpty();
        m.addProperty("isCollection", collected ? YES : "449700010002");
        return m;
    }

    private static JsonObject designer(Store s, JsonObject m) {
        JsonObject d = s.get("hjzDesigners", "uid", Store.str(m, "designerUid"));
        return d == null ? new JsonObject() : d;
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
