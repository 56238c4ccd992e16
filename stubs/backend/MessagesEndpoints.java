package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: the user's notices (type "2" of the
 * "informations" that LeaseEndpoints lists with the to-dos), the user's collected and browsed
 * houses (the "collections" and "browsings" that DetailEndpoints writes; the monthly-rent
 * section's rentals the user opened, "monthlyBrowsings"; its rentals and landlords collected,
 * "collections" of collectionType "source" (sourceCode) and "landlord" (relateCode)), who looked at
 * the user's listings, and feedback ("feedbacks").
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
        // a house (or village) taken out of the user's collections
        h.put("cancelColl", MessagesEndpoints::cancelColl);
        // the monthly-rent section's collections, its rentals and landlords (collected through
        // DetailEndpoints' addCollect with relateCode)
        h.put("selectUserCollectionList", MessagesEndpoints::selectUserCollectionList);
        // who looked at a listing of the user's
        h.put("sourceBrowsingList", MessagesEndpoints::sourceBrowsingList);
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
                found.add(rental(s, user, x));
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", Store.array(found));
        return Reply.ok(data);
    }

    /** A rental as the section's lists show it: its head picture, its price plain, whether the user collected it. */
    private static JsonObject rental(Store s, String user, JsonObject x) {
        String code = Store.str(x, "sourceCode");
        x.addProperty("headPic", Store.str(x, "mainPic"));
        x.addProperty("price", new BigDecimal(Store.str(x, "price")).stripTrailingZeros().toPlainString());
        x.addProperty("isCollection", s.filter("collections", c -> user.equals(Store.str(c, "userCode"))
                && code.equals(Store.str(c, "sourceCode"))).isEmpty() ? "449700010002" : "449700010001");
        return x;
    }

    /** Takes a house (sourceCode) or a followed village out of the user's collections ({"success": "true"}). */
    static Reply cancelColl(Request r, Store s) {
        String code = r.param("sourceCode");
        boolean gone = false;
        for (JsonObject c : s.filter("collections", c -> r.userCode().equals(Store.str(c, "userCode")) && code.equals(Store.str(c, "sourceCode")))) {
            gone |= s.delete("collections", "uid", Store.str(c, "uid"));
        }
        for (JsonObject c : s.filter("lableCollections", c -> r.userCode().equals(Store.str(c, "userCode")) && code.equals(Store.str(c, "lableId")))) {
            gone |= s.delete("lableCollections", "uid", Store.str(c, "uid"));
        }
        if (!gone) {
            return Reply.fail("您未收藏该房源");
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * One page of the monthly-rent section's rentals ("source") or landlords ("landlord") the user
     * collected, the last first (SelectUserCollectionListBean / LandlordCollectBean:
     * {"userCollectionList": [{sourceListVO}] or [{uid, collectionType, relateCode, createDate,
     * userVO: {userCode, userName, headPic, phone, papersType, sourceNum, sourceListVOList}}]}).
     */
    static Reply selectUserCollectionList(Request r, Store s) {
        String user = r.userCode();
        String type = r.param("collectionType");
        if (!"source".equals(type) && !"landlord".equals(type)) {
            return Reply.fail("收藏类型有误");
        }
        List<JsonObject> mine = s.filter("collections", c -> !user.isEmpty() && user.equals(Store.str(c, "userCode"))
                && type.equals(Store.str(c, "collectionType")));
        Collections.reverse(mine);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : mine) {
            JsonObject row = new JsonObject();
            if ("source".equals(type)) {
                JsonObject x = s.get("monthlySources", "sourceCode", Store.str(c, "sourceCode"));
                if (x == null) {
                    continue;
                }
                row.add("sourceListVO", rental(s, user, x));
            } else {
                JsonObject landlord = s.get("users", "userCode", Store.str(c, "relateCode"));
                if (landlord == null) {
                    continue;
                }
                List<JsonObject> rentals = s.filter("monthlySources", x -> Store.str(c, "relateCode").equals(Store.str(x, "landlordCode")));
                JsonObject vo = new JsonObject();
                for (String k : new String[]{"userCode", "userName", "headPic", "phone"}) {
                    vo.addProperty(k, Store.str(landlord, k));
                }
                vo.addProperty("papersType", Store.str(landlord, "papersType").isEmpty() ? "449700020001" : Store.str(landlord, "papersType"));
                vo.addProperty("sourceNum", rentals.size());
                vo.add("sourceListVOList", Store.array(rentals));
                for (String k : new String[]{"uid", "collectionType", "relateCode", "userCode"}) {
                    row.addProperty(k, Store.str(c, k));
                }
                row.addProperty("createDate", millis(Store.str(c, "createDate")));
                row.add("userVO", vo);
            }
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("userCollectionList", Store.array(Store.page(rows, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * Who looked at a listing of the user's, the latest first, once each (SourceBrowsingListBean:
     * {"sourceBrowsingList": [{userCode, headPic, content, phone, isBuy, uid}]}): how often and when
     * last; their phone in full once the user contacted them (isBuy), else masked; uid their rent
     * request on the shelf, when they posted one.
     */
    static Reply sourceBrowsingList(Request r, Store s) {
        String user = r.userCode();
        String code = r.param("sourceCode");
        JsonObject listing = s.get("stepSources", "sourceCode", code);
        boolean mine = listing != null ? user.equals(Store.str(listing, "createBy"))
                : s.get("sources", "sourceCode", code) != null && user.equals(Store.str(s.get("sources", "sourceCode", code), "userCode"));
        if (user.isEmpty() || !mine) {
            return Reply.fail("房源不存在");
        }
        Map<String, List<JsonObject>> byViewer = new LinkedHashMap<>();
        List<JsonObject> views = s.filter("browsings", b -> code.equals(Store.str(b, "sourceCode"))
                && !Store.str(b, "userCode").isEmpty() && !user.equals(Store.str(b, "userCode")));
        views.sort(Comparator.comparing((JsonObject b) -> Store.str(b, "createDate")).reversed());
        for (JsonObject b : views) {
            byViewer.computeIfAbsent(Store.str(b, "userCode"), k -> new ArrayList<>()).add(b);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byViewer.entrySet()) {
            JsonObject viewer = s.get("users", "userCode", e.getKey());
            if (viewer == null) {
                continue;
            }
            List<JsonObject> finds = s.filter("sourceFinds", f -> e.getKey().equals(Store.str(f, "userCode"))
                    && BegRentEndpoints.ON_SHELF.equals(Store.str(f, "status")));
            String uid = finds.isEmpty() ? "" : Store.str(finds.get(finds.size() - 1), "uid");
            boolean contacted = !uid.isEmpty() && !s.filter("exchanges", x -> user.equals(Store.str(x, "userCode"))
                    && "3".equals(Store.str(x, "type")) && uid.equals(Store.str(x, "sourceFindUid"))).isEmpty();
            String phone = Store.str(viewer, "phone");
            String last = Store.str(e.getValue().get(0), "createDate");
            JsonObject row = new JsonObject();
            row.addProperty("userCode", e.getKey());
            row.addProperty("headPic", Store.str(viewer, "headPic"));
            row.addProperty("content", Store.str(viewer, "userName") + " 看过" + e.getValue().size() + "次"
                    + (last.length() >= 10 ? "，最近" + last.substring(0, 10) : ""));
            row.addProperty("phone", contacted || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
            row.addProperty("isBuy", String.valueOf(contacted));
            row.addProperty("uid", uid);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("sourceBrowsingList", Store.array(Store.page(rows, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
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
