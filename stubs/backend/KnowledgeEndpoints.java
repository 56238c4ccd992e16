package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: questions and their answers ("questions",
 * each with its "askAnswerList"; the asker's code in userCode, the name shown in createBy),
 * knowledge articles ("news", by category type; each view counts in clickNum) with their likes
 * ("newsLikes") and comments ("newsComments"), and the yard appreciations ("buildings", by style
 * type; their pictures "a|b|c"), and the farm events ("events", each a listing of the event type
 * 449700280006 with its start and end; signing up is a main-platform order of business 449700210008
 * for a number of people, kept by OrderEndpoints.save and paid through its getPaySign).
 */
final class KnowledgeEndpoints {

    static final String EVENT = "449700280006";
    static final String SIGN_UP = "449700210008";
    private static final String HOT = "2";
    private static final String MINE = "1";

    private KnowledgeEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // the questions of all listings or of a label (a listing's own to the earlier handler), asking, a question's answers
        Handler listing = h.get("selectQuestionList");
        h.put("selectQuestionList", (r, s) -> r.param("sourceCode").isEmpty() || !r.param("lables").isEmpty() || listing == null
                ? selectQuestionList(r, s) : listing.handle(r, s));
        h.put("saveQuestion", KnowledgeEndpoints::saveQuestion);
        h.put("questionDetail", KnowledgeEndpoints::questionDetail);
        // the articles, one article, its likes and comments
        h.put("searchNews", KnowledgeEndpoints::searchNews);
        h.put("findNewsDetail", KnowledgeEndpoints::findNewsDetail);
        h.put("existLike", KnowledgeEndpoints::existLike);
        h.put("addLike", KnowledgeEndpoints::addLike);
        h.put("deleteLike", KnowledgeEndpoints::deleteLike);
        h.put("listComment", KnowledgeEndpoints::listComment);
        h.put("addComment", KnowledgeEndpoints::addComment);
        // the yard appreciations and one of them
        h.put("searchBuildings", KnowledgeEndpoints::searchBuildings);
        h.put("findBuildingDetail", KnowledgeEndpoints::findBuildingDetail);
        // the farm events of a city, an event's detail, signing up (other kinds to the earlier handlers)
        Handler sources = h.get("searchMultiSource");
        h.put("searchMultiSource", (r, s) -> EVENT.equals(r.param("sourceTypes")) ? events(r, s) : sources.handle(r, s));
        Handler detail = h.get("getFarmDetail");
        h.put("getFarmDetail", (r, s) -> s.get("events", "sourceCode", r.param("sourceCode")) != null
                ? event(r, s) : detail.handle(r, s));
        Handler order = h.get("createOrder");
        h.put("createOrder", (r, s) -> SIGN_UP.equals(r.param("businessType")) ? signUp(r, s) : order.handle(r, s));
        // the discovery topics of a kind (FindActivity's tabs)
        h.put("getDiscovery", KnowledgeEndpoints::getDiscovery);
    }

    /** One page of the city's farm events, the latest to start first (HomeAreaEntity: {"list": [...]}). */
    static Reply events(Request r, Store s) {
        List<JsonObject> found = s.filter("events", e -> r.param("cityCode").isEmpty() || r.param("cityCode").equals(Store.str(e, "cityCode")));
        found.sort(Comparator.comparing((JsonObject e) -> Store.str(e, "startTime")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /** A farm event ({"source": {...}}: ActionDetialEntity). */
    static Reply event(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("source", s.get("events", "sourceCode", r.param("sourceCode")));
        return Reply.ok(data);
    }

    /**
     * The user's unpaid sign-up for an event still open, for "num" people at the event's price each,
     * under the name and phone given (OrderCreateEntity: {"order": {...}}).
     */
    static Reply signUp(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject event = s.get("events", "sourceCode", r.param("sourceCode"));
        if (event == null) {
            return Reply.fail("活动不存在");
        }
        if (Store.str(event, "endTime").compareTo(now()) < 0) {
            return Reply.fail("活动已过期");
        }
        int num = Math.max(1, r.intParam("num", 1));
        JsonObject fields = new JsonObject();
        fields.addProperty("price", event.get("price").getAsDouble());
        fields.addProperty("num", num);
        fields.addProperty("payPrice", event.get("price").getAsDouble() * num);
        fields.addProperty("checkUserName", r.param("userName"));
        fields.addProperty("checkUserPhone", r.param("phone"));
        JsonObject data = new JsonObject();
        data.add("order", OrderEndpoints.save(s, r.userCode(), SIGN_UP, event, fields));
        return Reply.ok(data);
    }

    /**
     * One page of the questions whose text holds "content", of the listing and with the label
     * ("lables") when sent: the user's own ("sorts" 1 with "createBy" the user's code), the most
     * answered (2) or the newest (AskListEntity: {"list": [...]}).
     */
    static Reply selectQuestionList(Request r, Store s) {
        String word = r.param("content").trim();
        String sorts = r.param("sorts");
        String label = r.param("lables");
        List<JsonObject> found = s.filter("questions", q -> Store.str(q, "content").contains(word)
                && (!MINE.equals(sorts) || !r.params.has("createBy") || r.param("createBy").equals(Store.str(q, "userCode")))
                && (r.param("sourceCode").isEmpty() || r.param("sourceCode").equals(Store.str(q, "sourceCode")))
                && (label.isEmpty() || Arrays.asList(Store.str(q, "lables").split("\\|")).contains(label)));
        found.sort(Comparator.comparing((JsonObject q) -> Store.str(q, "createDate")).reversed());
        if (HOT.equals(sorts)) {
            found.sort(Comparator.comparing((JsonObject q) -> -q.getAsJsonArray("askAnswerList").size()));
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /** A new question, about a listing when one is named (it takes the listing's labels). */
    static Reply saveQuestion(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.param("createBy"));
        if (user == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject source = s.get("sources", "sourceCode", r.param("sourceCode"));
        if (!r.param("sourceCode").isEmpty() && source == null) {
            return Reply.fail("房源不存在");
        }
        JsonObject q = new JsonObject();
        q.addProperty("content", r.param("content").trim());
        q.addProperty("userCode", Store.str(user, "userCode"));
        q.addProperty("createBy", Store.str(user, "userName"));
        q.addProperty("sourceCode", r.param("sourceCode"));
        q.addProperty("lables", source == null ? "" : Store.str(source, "lables").replace(",", "|"));
        q.addProperty("createDate", now());
        q.add("askAnswerList", new JsonArray());
        s.add("questions", "questionCode", "Q", q);
        return success(true);
    }

    /** A question with its answers ({"ask": {...}}). */
    static Reply questionDetail(Request r, Store s) {
        JsonObject q = s.get("questions", "questionCode", r.param("questionCode"));
        if (q == null) {
            return Reply.fail("问题不存在");
        }
        JsonObject data = new JsonObject();
        data.add("ask", q);
        return Reply.ok(data);
    }

    /**
     * One page of the articles of the category whose name holds "name", newest first
     * (KnowledgeEntity: {"list": [{code, name, mainPic, updateDate, createBy, clickNum}]}).
     */
    static Reply searchNews(Request r, Store s) {
        List<JsonObject> found = s.filter("news", n -> (r.param("type").isEmpty() || r.param("type").equals(Store.str(n, "type")))
                && Store.str(n, "name").contains(r.param("name").trim()));
        found.sort(Comparator.comparing((JsonObject n) -> Store.str(n, "updateDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject n : Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            n.remove("content");
            list.add(n);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * An article, counted as viewed once more, with the other articles of its category
     * and the listings it names (KnowledgeDetialEntity: {"obj": {..., relatedNews, sourceNews}}).
     */
    static Reply findNewsDetail(Request r, Store s) {
        JsonObject n = s.get("news", "code", r.param("code"));
        if (n == null) {
            return Reply.fail("文章不存在");
        }
        JsonObject viewed = new JsonObject();
        viewed.addProperty("clickNum", n.get("clickNum").getAsLong() + 1);
        JsonObject shown = s.update("news", "code", r.param("code"), viewed);
        JsonArray related = new JsonArray();
        for (JsonObject other : s.filter("news", o -> Store.str(o, "type").equals(Store.str(shown, "type"))
                && !Store.str(o, "code").equals(r.param("code")))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"code", "name", "mainPic", "createDate"}) {
                row.add(k, other.get(k));
            }
            related.add(row);
        }
        shown.add("relatedNews", related);
        JsonArray farms = new JsonArray();
        for (JsonElement code : shown.has("sourceCodes") ? shown.getAsJsonArray("sourceCodes") : new JsonArray()) {
            JsonObject source = s.get("sources", "sourceCode", code.getAsString());
            if (source != null) {
                farms.add(source);
            }
        }
        shown.add("sourceNews", farms);
        JsonObject data = new JsonObject();
        data.add("obj", shown);
        return Reply.ok(data);
    }

    /** Whether the user likes the article ({"success": "true"} when so). */
    static Reply existLike(Request r, Store s) {
        return success(like(r, s) != null);
    }

    static Reply addLike(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (like(r, s) == null) {
            JsonObject like = new JsonObject();
            like.addProperty("sourceCode", r.param("sourceCode"));
            like.addProperty("userCode", r.userCode());
            s.add("newsLikes", "uid", "L", like);
        }
        return success(true);
    }

    static Reply deleteLike(Request r, Store s) {
        JsonObject like = like(r, s);
        return success(like != null && s.delete("newsLikes", "uid", Store.str(like, "uid")));
    }

    private static JsonObject like(Request r, Store s) {
        List<JsonObject> found = s.filter("newsLikes", l -> r.param("sourceCode").equals(Store.str(l, "sourceCode"))
                && r.userCode().equals(Store.str(l, "userCode")));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * One page of the comments on the article, newest first, with their number (KnowCommentEntity:
     * {"obj": {countNum, list: [{headPic, userName, createDate, content}]}}).
     */
    static Reply listComment(Request r, Store s) {
        List<JsonObject> found = s.filter("newsComments", c -> r.param("sourceCode").equals(Store.str(c, "sourceCode")));
        found.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")).reversed());
        JsonObject obj = new JsonObject();
        obj.addProperty("countNum", String.valueOf(found.size()));
        obj.add("list", Store.array(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }

    /** The user's comment on the article, under the user's name and picture. */
    static Reply addComment(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (s.get("news", "code", r.param("sourceCode")) == null && s.get("buildings", "code", r.param("sourceCode")) == null) {
            return Reply.fail("文章不存在");
        }
        JsonObject c = new JsonObject();
        c.addProperty("sourceCode", r.param("sourceCode"));
        c.addProperty("type", r.param("type"));
        c.addProperty("userCode", r.userCode());
        c.addProperty("userName", Store.str(user, "userName"));
        c.add("headPic", user.get("headPic"));
        c.addProperty("content", r.param("content").trim());
        c.addProperty("createDate", now());
        s.add("newsComments", "uid", "C", c);
        return success(true);
    }

    /**
     * One page of the yard appreciations of the style ("type"; all when empty) whose name holds
     * "name", newest first (BuildingsEntity: {"list": [{code, name, sourceName, type, mainPic,
     * updateDate}]}).
     */
    static Reply searchBuildings(Request r, Store s) {
        List<JsonObject> found = s.filter("buildings", b -> (r.param("type").isEmpty() || r.param("type").equals(Store.str(b, "type")))
                && Store.str(b, "name").contains(r.param("name").trim()));
        found.sort(Comparator.comparing((JsonObject b) -> Store.str(b, "updateDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject b : Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))) {
            b.remove("content");
            list.add(b);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * A yard appreciation with the listings it shows, or a designer's work with the designer's
     * name and the listings the designer recommends (DetailYardEnjoyEntity: {"obj": {..., sourceNews}}).
     */
    static Reply findBuildingDetail(Request r, Store s) {
        JsonObject b = s.get("buildings", "code", r.param("code"));
        JsonObject work = s.get("designWorks", "code", r.param("code"));
        if (b == null && work != null) {
            JsonObject designer = s.get("hjzDesigners", "uid", Store.str(work, "designerUid"));
            b = work;
            b.addProperty("sourceName", designer == null ? "" : Store.str(designer, "designerName"));
            JsonArray codes = new JsonArray();
            for (String code : (designer == null ? "" : Store.str(designer, "sourceCodes")).split(",")) {
                codes.add(code);
            }
            b.add("sourceCodes", codes);
        }
        if (b == null) {
            return Reply.fail("内容不存在");
        }
        JsonArray shown = new JsonArray();
        for (JsonElement code : b.getAsJsonArray("sourceCodes")) {
            JsonObject source = s.get("sources", "sourceCode", code.getAsString());
            if (source != null) {
                shown.add(source);
            }
        }
        b.add("sourceNews", shown);
        JsonObject data = new JsonObject();
        data.add("obj", b);
        return Reply.ok(data);
    }

    private static Reply success(boolean value) {
        JsonObject data = new JsonObject();
        data.addProperty("success", String.valueOf(value));
        return Reply.ok(data);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page of the discovery topics of the type, the newest first (DiscoveryEntity: {"list": [...]}). */
    static Reply getDiscovery(Request r, Store s) {
        List<JsonObject> found = s.filter("discoveries", d -> r.param("type").equals(Store.str(d, "type")));
        found.sort(Comparator.comparing((JsonObject d) -> Store.str(d, "createDate")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }
}
