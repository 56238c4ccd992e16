package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: its endpoints, one handler per APIService
 * method name, each computing its answer from the request and the records in Store. A job that
 * calls more of the API adds its methods to register(), grouped like the ones below; the answer's
 * data is shaped after the javabean the caller parses it into.
 */
final class Endpoints {

    private Endpoints() {
    }

    static void register(Map<String, Handler> h) {
        // start: splash, login, the user (UserEntity / NewUserBean / UserInfoEntity1: {"user": {...}})
        h.put("queryWelcome", Endpoints::queryWelcome);
        h.put("login", Endpoints::login);
        h.put("userSynchronize", Endpoints::userSynchronize);
        h.put("getUserInfo", Endpoints::getUserInfo);
        h.put("updateUser", Endpoints::updateUser);
        // signing in by code, registering, a new password, binding a phone (LoginEndpoints)
        LoginEndpoints.register(h);
        // home tab (NewHomePageFragment1): keyword chips, district tabs, the listing grid
        h.put("selectScenicSpot", Endpoints::selectScenicSpot);
        h.put("selectDistrict", Endpoints::selectDistrict);
        h.put("searchListings", Endpoints::searchListings);
        // the home page's city picker, the Me tab's recommendations (HomeEndpoints)
        HomeEndpoints.register(h);
        // door locks: keys, sending a key, opens (DoorEndpoints)
        DoorEndpoints.register(h);
        // screens A to F: agent check (ActivitiesAFEndpoints)
        ActivitiesAFEndpoints.register(h);
        // the design section (HjzEndpoints)
        HjzEndpoints.register(h);
        // the Me tab: profile, settings, account security, identity checks (MeEndpoints)
        MeEndpoints.register(h);
        // a house's detail, collect, call, share, reviews, guest book, error reports, appeals (DetailEndpoints)
        DetailEndpoints.register(h);
        // house search and filtered house lists: history, hot words, suggestions (SearchEndpoints)
        SearchEndpoints.register(h);
        // the monthly-rent section and hotel stays; wraps the calls above that both platforms name alike (MonthlyEndpoints)
        MonthlyEndpoints.register(h);
        // houses on the map: counts per district and town, houses near a point; the house wish (MapFindEndpoints)
        MapFindEndpoints.register(h);
        // publishing a house, the publish packages, the user's listings and drafts (PublishEndpoints)
        PublishEndpoints.register(h);
        // promoting a listing: packages, top placement, hot spots, value-added services; Alipay (PromoteEndpoints)
        PromoteEndpoints.register(h);
        // rent requests: posting, the square, a request's detail, contacting its poster (BegRentEndpoints)
        BegRentEndpoints.register(h);
        // agents and farm masters: applying, organizations, recommendations, a company's agents (AgentEndpoints)
        AgentEndpoints.register(h);
        // the main platform's orders: a deal's order, paying it, the order lists, cancel, refund; wraps the calls above (OrderEndpoints)
        OrderEndpoints.register(h);
        // a user's wallet (balance, cards, withdrawals, earnings), points and tasks, coupons, rent to collect and pay (WalletEndpoints)
        WalletEndpoints.register(h);
        // booking a viewing, the bookings of a user's and of a landlord's listings, feedback and evaluations after it, the
        // feedback a call asks for; wraps createOrder, contactCustomerService and distributionPhone (ViewingEndpoints)
        ViewingEndpoints.register(h);
        // short videos and their comments; villages: list, detail, following, publishing and scoring (VideoEndpoints)
        VideoEndpoints.register(h);
        // the messages tab, the user's collected and browsed houses, feedback (MessagesEndpoints)
        MessagesEndpoints.register(h);
        // to-dos and notices; the contract service, signing a lease and its consent forms (LeaseEndpoints)
        LeaseEndpoints.register(h);
        // crowdfunding: the projects, a project's detail, supporting one; wraps getFarmDetail and createOrder (CrowdEndpoints)
        CrowdEndpoints.register(h);
        // home decoration designs and their designers; a customized or hard-cover house's rooms booked for a term;
        // wraps createOrder and selectSourceDetail (DesignEndpoints)
        DesignEndpoints.register(h);
        // questions and answers, knowledge articles with likes and comments, yard appreciations, farm events and signing up;
        // wraps selectQuestionList, searchMultiSource, getFarmDetail and createOrder (KnowledgeEndpoints)
        KnowledgeEndpoints.register(h);
    }

    /** Splash: the open-screen settings, with the number of listings on the platform (Splash). */
    static Reply queryWelcome(Request r, Store s) {
        List<JsonObject> welcome = s.list("welcome");
        JsonObject conts = welcome.isEmpty() ? new JsonObject() : welcome.get(0);
        conts.addProperty("sourceNums", String.valueOf(s.list("sources").size()));
        JsonObject data = new JsonObject();
        data.add("specialPosConts", conts);
        return Reply.ok(data);
    }

    /** Password login by phone number. */
    static Reply login(Request r, Store s) {
        JsonObject user = s.get("users", "phone", r.param("account"));
        if (user == null) {
            return Reply.fail("该账号未注册");
        }
        if (!Store.str(user, "password").equals(r.param("password"))) {
            return Reply.fail("密码错误");
        }
        return Reply.ok(userData(user));
    }

    /** Stores the user's profile as sent (a user not yet known is added). */
    static Reply userSynchronize(Request r, Store s) {
        JsonObject changes = profile(r);
        JsonObject user = s.update("users", "userCode", r.param("userCode"), changes);
        if (user == null) {
            user = s.add("users", "userCode", "U", changes);
        }
        return Reply.ok(userData(user));
    }

    /**
     * The user, with sex ("" when not given) and the hobbies (codes joined by "|"), education and
     * job as the profile reads them (UserInfoEntity1: hobbiesList, educationMap, jobMap [{name}],
     * the names of the options "defineOptions").
     */
    static Reply getUserInfo(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        user.addProperty("sex", Store.str(user, "sex"));
        user.add("hobbiesList", named(s, Store.str(user, "hobbies")));
        user.add("educationMap", named(s, Store.str(user, "education")));
        user.add("jobMap", named(s, Store.str(user, "job")));
        return Reply.ok(userData(user));
    }

    /** The options "defineOptions" of the codes (joined by "|") by their names ([{name}]). */
    private static JsonArray named(Store s, String codes) {
        JsonArray names = new JsonArray();
        for (String code : codes.split("\\|")) {
            JsonObject option = code.isEmpty() ? null : s.get("defineOptions", "defineCode", code);
            if (option != null) {
                JsonObject named = new JsonObject();
                named.addProperty("name", Store.str(option, "defineName"));
                names.add(named);
            }
        }
        return names;
    }

    /** Changes the user's fields that are sent (e.g. role). */
    static Reply updateUser(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject user = s.update("users", "userCode", r.userCode(), profile(r));
        return user == null ? Reply.fail("用户不存在") : Reply.ok(userData(user));
    }

    /** The sent user fields that a profile change may set (not the code, password or device). */
    private static JsonObject profile(Request r) {
        JsonObject changes = r.params.deepCopy();
        for (String k : new String[]{"password", "phoneType"}) {
            changes.remove(k);
        }
        for (String k : new ArrayList<>(changes.keySet())) {
            if (Store.str(changes, k).isEmpty()) {
                changes.remove(k);
            }
        }
        return changes;
    }

    private static JsonObject userData(JsonObject user) {
        user.remove("password");
        JsonObject data = new JsonObject();
        data.add("user", user);
        return data;
    }

    /** Scenic spots of the city (ResultDTO1: {"result": [...]}). */
    static Reply selectScenicSpot(Request r, Store s) {
        String city = r.param("cityCode");
        JsonObject data = new JsonObject();
        data.add("result", Store.array(s.filter("scenicSpots", x -> city.equals(Store.str(x, "cityCode")))));
        return Reply.ok(data);
    }

    /** One page of the areas under parentCode (SelectDistrictBean: {"list": [{code, name}]}). */
    static Reply selectDistrict(Request r, Store s) {
        String parent = r.param("parentCode");
        String type = r.param("type");
        List<JsonObject> areas = s.filter("areas", x -> parent.equals(Store.str(x, "parentCode"))
                && (type.isEmpty() || type.equals(Store.str(x, "type"))));
        JsonObject data = new JsonObject();
        data.add("list", Store.array(Store.page(areas, r.intParam("pageNo", 1), r.intParam("pageSize", 30))));
        return Reply.ok(data);
    }

    /**
     * One page of the city's listings, newest first, filtered by district, source types and the
     * search screen's keyword and ranges when they are given and ordered by its sort code
     * (SearchEndpoints); a keyword goes into the user's search history (NewHomeBean: {"list":
     * [...], "allNum", "todayNum"}); the home grid's first page (requestLocation given) starts
     * with its banner row. A keyword search that names no source types (the search screen, whose
     * rows open no 精品独栋) leaves the 精品独栋 types out; their own tabs and boards ask for them.
     */
    static Reply searchListings(Request r, Store s) {
        SearchEndpoints.keepHistory(r, s);
        List<JsonObject> found = SearchEndpoints.found(r, s, true);
        if (!r.params.has("sourceTypes") && r.params.has("searchKey")) {
            found.removeIf(x -> "449700280012".equals(Store.str(x, "sourceType")) || "449700280013".equals(Store.str(x, "sourceType")));
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject data = new JsonObject();
        data.addProperty("allNum", String.valueOf(found.size()));
        data.addProperty("todayNum", String.valueOf(found.stream().filter(x -> Store.str(x, "createDate").startsWith(today)).count()));
        List<JsonObject> rows = SearchEndpoints.rows(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)));
        if (r.intParam("pageNo", 1) == 1 && !r.param("requestLocation").isEmpty()) {
            rows.add(0, HomeEndpoints.banner(r));
        }
        data.add("list", Store.array(rows));
        return Reply.ok(data);
    }
}
