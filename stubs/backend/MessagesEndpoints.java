package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: the user's notices (type "2" of the
 * "informations" that LeaseEndpoints lists with the to-dos), the user's collected and browsed
 * houses (the "collections" and "browsings" that DetailEndpoints writes; the monthly-rent
 * section's rentals the user opened, "monthlyBrowsings") and feedback ("feedbacks").
 */
final class MessagesEndpoints {

    /** isRead of a message the user has read; any other value is unread. */
    static final String READ = "449700420001";
    private static final String SYSTEM = "2";

    private MessagesEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        // notices read in the messages tab and on the messages screen (to-dos: LeaseEndpoints)
        h.put("informationIsRead", MessagesEndpoints::informationIsRead);
        h.put("queryMessages", MessagesEndpoints::queryMessages);
        h.put("getCollectList", MessagesEndpoints::getCollectList);
        h.put("queryBrowseSources", MessagesEndpoints::queryBrowseSources);
        // the monthly-rent section's history: a rental's detail opened by a user is noted
        Handler detail = h.get("sourceDetail");
        h.put("sourceDetail", (r, s) -> seen(r, s, detail.handle(r, s)));
        h.put("feedback", MessagesEndpoints::feedback);
    }

    /** Marks a notice ("uid") read. */
    static Reply informationIsRead(Request r, Store s) {
        JsonObject read = new JsonObject();
        read.addProperty("isRead", READ);
        if (s.update("informations", "uid", r.param("uid"), read) == null) {
            return Reply.fail("消息不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("result", true);
        return Reply.ok(data);
    }

    /** One page of the user's system messages, newest first (MessageEntity: {"list": [{title, content, createDate}]}). */
    static Reply queryMessages(Request r, Store s) {
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(mine(s, r.userCode(), SYSTEM), r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /** One page of the houses the user collected, the last collected first (NewHomeBean: {"list": [...]}). */
    static Reply getCollectList(Request r, Store s) {
        String user = r.userCode();
        if (user.isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        List<String> codes = new ArrayList<>();
        for (JsonObject c : s.filter("collections", c -> user.equals(Store.str(c, "userCode")))) {
            codes.add(Store.str(c, "sourceCode"));
        }
        return houses(s, user, codes, r);
    }

    /**
     * The houses the user looked at, the last looked at first, each once (NewHomeBean: {"list":
     * [...]}); the monthly-rent section's form of the call (it sends requestType) gets its rentals.
     */
    static Reply queryBrowseSources(Request r, Store s) {
        String user = r.userCode();
        if (r.fields.containsKey("requestType")) {
            return rentalsSeen(s, user);
        }
        List<String> codes = new ArrayList<>();
        for (JsonObject b : s.filter("browsings", b -> user.equals(Store.str(b, "userCode")))) {
            codes.remove(Store.str(b, "sourceCode"));
            codes.add(Store.str(b, "sourceCode"));
        }
        return houses(s, user, codes, r);
    }

    /** Notes that the user opened the rental's detail, once it was found. */
    private static Reply seen(Request r, Store s, Reply detail) {
        if (detail.code == BackendServer.OK && !r.userCode().isEmpty()) {
            JsonObject view = new JsonObject();
            view.addProperty("userCode", r.userCode());
            view.addProperty("sourceCode", r.param("sourceCode"));
            view.addProperty("createDate", now());
            s.add("monthlyBrowsings", "uid", "MB", view);
        }
        return detail;
    }

    /** The rentals the user opened in the monthly-rent section, the last first, each once (BrowsingHistoryBean: {"list": [...]}). */
    private static Reply rentalsSeen(Store s, String user) {
        List<String> codes = new ArrayList<>();
        for (JsonObject b : s.filter("monthlyBrowsings", b -> user.equals(Store.str(b, "userCode")))) {
            codes.remove(Store.str(b, "sourceCode"));
            codes.add(0, Store.str(b, "sourceCode"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (String code : codes) {
            JsonObject x = s.get("monthlySources", "sourceCode", code);
            if (x != null) {
                x.addProperty("headPic", Store.str(x, "mainPic"));
                x.addProperty("price", new BigDecimal(Store.str(x, "price")).stripTrailingZeros().toPlainString());
                x.addProperty("isCollection", s.filter("collections", c -> user.equals(Store.str(c, "userCode"))
                        && code.equals(Store.str(c, "sourceCode"))).isEmpty() ? "449700010002" : "449700010001");
                found.add(x);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(found));
        return Reply.ok(data);
    }

    /** Keeps the user's feedback. */
    static Reply feedback(Request r, Store s) {
        JsonObject f = new JsonObject();
        for (String k : new String[]{"userCode", "phone", "content"}) {
            f.addProperty(k, r.param(k));
        }
        f.addProperty("createDate", now());
        JsonObject data = new JsonObject();
        data.add("feedback", s.add("feedbacks", "uid", "F", f));
        return Reply.ok(data);
    }

    /** One page of the houses with these codes, the last code first, as the lists read them. */
    private static Reply houses(Store s, String user, List<String> codes, Request r) {
        Collections.reverse(codes);
        List<JsonObject> found = new ArrayList<>();
        for (String code : codes) {
            JsonObject x = s.get("sources", "sourceCode", code);
            if (x != null) {
                x.addProperty("isCollect", String.valueOf(!s.filter("collections", c -> user.equals(Store.str(c, "userCode"))
                        && code.equals(Store.str(c, "sourceCode"))).isEmpty()));
                found.add(x);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(SearchEndpoints.rows(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)))));
        return Reply.ok(data);
    }

    /** The user's messages of a type, newest first. */
    private static List<JsonObject> mine(Store s, String user, String type) {
        List<JsonObject> mine = s.filter("informations", m -> user.equals(Store.str(m, "userCode")) && type.equals(Store.str(m, "type")));
        mine.sort((a, b) -> Store.str(b, "createDate").compareTo(Store.str(a, "createDate")));
        return mine;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
