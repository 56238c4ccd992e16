package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Part of the stand-in for the app's platform server: the "me" endpoints (the Me tab, profile,
 * settings, account security, identity checks). Users are the "users" records; the check codes
 * a phone is sent are kept in "checkCodes" (no SMS goes out here: the code is only stored), the
 * identity checks in "faceAuths" and "authentications", the agent records in "masters". Uploaded
 * pictures are kept as files (Store.putFile), each at its own address under {base}files/. The
 * platform's pages ("h5Pages": type, title, content) are served as files too; the user's credit
 * records are "creditRecords" (creditContent, score, createDate, expireDate); a subscription to a
 * village's houses is kept in "countrySubscribes", one per user and village.
 */
final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        h.put("updateUserInfo", MeEndpoints::updateUserInfo);
        h.put("upload", MeEndpoints::upload);
        h.put("exit", MeEndpoints::exit);
        h.put("cancel", MeEndpoints::cancel);
        h.put("getCheckCode", MeEndpoints::getCheckCode);
        h.put("updatePhone", MeEndpoints::updatePhone);
        h.put("queryMaster", MeEndpoints::queryMaster);
        h.put("userFaceAuth", MeEndpoints::userFaceAuth);
        h.put("saveFile", MeEndpoints::saveFile);
        h.put("authenticationSave", MeEndpoints::authenticationSave);
        // the platform's pages (agreements, the security centre), the user's credit records
        h.put("getH5Link", MeEndpoints::getH5Link);
        h.put("findUserCreditRecordByType", MeEndpoints::findUserCreditRecordByType);
        // subscriptions: the user's wish (MapFindEndpoints keeps it in "subscribes"), a village's
        h.put("querySubscribe", MeEndpoints::querySubscribe);
        h.put("saveOrUpdateCountrySubscribe", MeEndpoints::saveOrUpdateCountrySubscribe);
        // the houses that meet the user's wish, new ones and, once shown, all of them seen
        h.put("querySubscribeInformation", MeEndpoints::querySubscribeInformation);
    }

    /**
     * Sets the profile fields that are sent and not empty ("pic" is the head picture; a new
     * password too). The phone changes only through updatePhone. Answers {"user": {...}}.
     */
    static Reply updateUserInfo(Request r, Store s) {
        if (r.userCode().isEmpty()) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        JsonObject changes = new JsonObject();
        for (String k : r.params.keySet()) {
            String v = r.param(k);
            if (!v.isEmpty() && !k.equals("userCode") && !k.equals("phone")) {
                changes.addProperty(k.equals("pic") ? "headPic" : k, v);
            }
        }
        JsonObject user = s.update("users", "userCode", r.userCode(), changes);
        return user == null ? Reply.fail("用户不存在") : Reply.ok(userData(user));
    }

    /**
     * The user's new head picture (the "avatar" part): its address becomes headPic, answered with
     * the user and at the top (a design change's photo is read there); a nickName sent with it
     * (registering) becomes the userName.
     */
    static Reply upload(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return Reply.fail("用户不存在");
        }
        int avatar = r.files.indexOf("avatar");
        if (avatar < 0) {
            return Reply.fail("请选择图片");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("headPic", keep(s, "avatar_" + r.userCode(), r.fileData.get(avatar)));
        if (!r.param("nickName").isEmpty()) {
            changes.addProperty("userName", r.param("nickName"));
        }
        JsonObject data = userData(s.update("users", "userCode", r.userCode(), changes));
        data.addProperty("headPic", Store.str(changes, "headPic"));
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /** Logging out: known users only ({"success": "true"}). */
    static Reply exit(Request r, Store s) {
        if (s.get("users", "userCode", r.userCode()) == null) {
            return Reply.fail("用户不存在");
        }
        return success("true");
    }

    /**
     * Sends a phone a new six-digit check code ({"success": "true"}), kept in "checkCodes". Type 1
     * (registering or moving to a new number) wants a number not yet registered and type 2
     * (a forgotten password) a registered one; otherwise {"success": "false"} and no code.
     */
    static Reply getCheckCode(Request r, Store s) {
        String phone = r.param("phone");
        boolean registered = s.get("users", "phone", phone) != null;
        String type = r.param("type");
        if (("1".equals(type) && registered) || ("2".equals(type) && !registered)) {
            return success("false");
        }
        JsonObject code = new JsonObject();
        code.addProperty("phone", phone);
        code.addProperty("type", type);
        code.addProperty("code", String.format("%06d", ThreadLocalRandom.current().nextInt(1000000)));
        code.addProperty("createDate", now());
        s.add("checkCodes", "codeId", "C", code);
        return success("true");
    }

    /** Moves the user to newPhone when verfiyCode is the last code that number was sent. */
    static Reply updatePhone(Request r, Store s) {
        String phone = r.param("newPhone");
        if (s.get("users", "userCode", r.userCode()) == null) {
            return Reply.fail("用户不存在");
        }
        if (s.get("users", "phone", phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!useCode(s, phone, r.param("verfiyCode"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("phone", phone);
        s.update("users", "userCode", r.userCode(), changes);
        return success("true");
    }

    /** Whether code is the last one sent to the phone; a good code is used up. */
    static boolean useCode(Store s, String phone, String code) {
        List<JsonObject> codes = s.filter("checkCodes", c -> phone.equals(Store.str(c, "phone")));
        if (code.isEmpty() || codes.isEmpty() || !Store.str(codes.get(codes.size() - 1), "code").equals(code)) {
            return false;
        }
        return s.delete("checkCodes", "codeId", Store.str(codes.get(codes.size() - 1), "codeId"));
    }

    /** Closes the user's account: the user is removed ({"success": "true"}). */
    static Reply cancel(Request r, Store s) {
        return s.delete("users", "userCode", r.userCode()) ? success("true") : Reply.fail("用户不存在");
    }

    /**
     * The user's agent record (MasterEntity: {"master": {...}}); a user who never applied gets an
     * empty one (no auditStatus), as CrowdPersonalInfoActivity reads it.
     */
    static Reply queryMaster(Request r, Store s) {
        JsonObject master = s.get("masters", "userCode", r.userCode());
        JsonObject data = new JsonObject();
        data.add("master", master != null ? master : new JsonObject());
        return Reply.ok(data);
    }

    /**
     * A face check of the user against the ID card (ResultEntity: {"success"}). The platform asks
     * the face-check service, which cannot be had here: a check holding a name, a face image and a
     * resident ID number of the right form passes (the user is then marked so), any other is
     * refused; each is kept.
     */
    static Reply userFaceAuth(Request r, Store s) {
        String passed = String.valueOf(!r.param("realName").trim().isEmpty() && !r.param("image").isEmpty()
                && residentId(r.param("idCardNumber")));
        JsonObject check = new JsonObject();
        check.addProperty("userCode", r.userCode());
        check.addProperty("realName", r.param("realName"));
        check.addProperty("idCardNumber", r.param("idCardNumber"));
        check.addProperty("sourceCode", r.param("sourceCode"));
        check.addProperty("success", passed);
        check.addProperty("createDate", now());
        s.add("faceAuths", "authCode", "F", check);
        if ("true".equals(passed)) {
            JsonObject marked = new JsonObject();
            marked.addProperty("faceAuth", "true");
            s.update("users", "userCode", r.userCode(), marked);
        }
        return success(passed);
    }

    /**
     * Whether the number is a resident ID number: 17 digits, the 7th to 14th a birth date that
     * was (yyyyMMdd), then the check character of the mod-11 sum (weights 2^(17-i) mod 11).
     */
    private static boolean residentId(String id) {
        if (!id.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        SimpleDateFormat birth = new SimpleDateFormat("yyyyMMdd");
        birth.setLenient(false);
        try {
            if (birth.parse(id.substring(6, 14)).after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /**
     * Stores uploaded pictures (UpFileBean: the type sent back, and each file's address followed
     * by "|" in imgServerUrl).
     */
    static Reply saveFile(Request r, Store s) {
        if (r.files.isEmpty()) {
            return Reply.fail("请选择图片");
        }
        StringBuilder urls = new StringBuilder();
        for (int i = 0; i < r.files.size(); i++) {
            urls.append(keep(s, r.param("type") + "_" + r.files.get(i), r.fileData.get(i))).append('|');
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", r.param("type"));
        data.addProperty("success", "true");
        data.addProperty("imgServerUrl", urls.toString());
        return Reply.ok(data);
    }

    /** Keeps a landlord's or customer's identity papers for review ({"success": "true"}). */
    static Reply authenticationSave(Request r, Store s) {
        JsonObject auth = r.params.deepCopy();
        auth.addProperty("auditStatus", "pending");
        auth.addProperty("createDate", now());
        s.add("authentications", "authCode", "A", auth);
        return success("true");
    }

    /**
     * The address of one of the platform's pages by type (agreementone, agreementtwo, ...,
     * security; {"link"}), served by the stand-in as a file made from the page's record.
     */
    static Reply getH5Link(Request r, Store s) {
        JsonObject page = s.get("h5Pages", "type", r.param("type"));
        if (page == null) {
            return Reply.fail("页面不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("link", pageLink(s, page));
        return Reply.ok(data);
    }

    /** Keeps the page's file (its title and content as HTML); its address. */
    static String pageLink(Store s, JsonObject page) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + Store.str(page, "title") + "</title></head><body><h1>"
                + Store.str(page, "title") + "</h1>" + Store.str(page, "content") + "</body></html>";
        String name = "h5_" + Store.str(page, "type") + ".html";
        s.putFile(name, html.getBytes(StandardCharsets.UTF_8));
        return "{base}files/" + name;
    }

    /**
     * One page of the user's credit records, newest first (CreditHostoryEntity: {"obj":
     * [{creditContent, score, createDate}]}): type 1 those in force (not past expireDate), 2 the
     * negative ones (a score below 0), 3 all of them.
     */
    static Reply findUserCreditRecordByType(Request r, Store s) {
        String type = r.param("type");
        if (!type.matches("[123]")) {
            return Reply.fail("记录类型有误");
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JsonObject> mine = s.filter("creditRecords", c -> r.userCode().equals(Store.str(c, "userCode"))
                && ("3".equals(type) || "1".equals(type) && Store.str(c, "expireDate").compareTo(today) >= 0
                || "2".equals(type) && Double.parseDouble(Store.str(c, "score")) < 0));
        mine.sort(Comparator.comparing((JsonObject c) -> Store.str(c, "createDate")).reversed());
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(Store.page(mine, r.intParam("pageNo", 1), r.intParam("pageSize", 10))));
        return Reply.ok(data);
    }

    /**
     * The user's subscription (DingyueBean: {"user": {...}}, none when there is none): the one to
     * the village sent as countryCode, else the user's wish for houses, else the latest to a village.
     */
    static Reply querySubscribe(Request r, Store s) {
        String user = r.userCode();
        String country = r.param("countryCode");
        List<JsonObject> found = s.filter("countrySubscribes", x -> user.equals(Store.str(x, "userCode"))
                && (country.isEmpty() || country.equals(Store.str(x, "countryCode"))));
        JsonObject wish = country.isEmpty() && !user.isEmpty() ? s.get("subscribes", "userCode", user) : null;
        JsonObject data = new JsonObject();
        if (wish != null || !found.isEmpty()) {
            data.add("user", wish != null ? wish : found.get(found.size() - 1));
        }
        return Reply.ok(data);
    }

    /**
     * Keeps the user's subscription to a village's houses: its budget (beginPrice to endPrice, in
     * yuan a year), lease years and remarks; a second one to the same village, or one sent with its
     * uid, changes the first ({"obj": {...}}).
     */
    static Reply saveOrUpdateCountrySubscribe(Request r, Store s) {
        JsonObject user = s.get("users", "userCode", r.userCode());
        if (user == null) {
            return new Reply(BackendServer.NOT_LOGGED_IN, "请先登录", new JsonObject());
        }
        if (s.get("countries", "countryCode", r.param("countryCode")) == null) {
            return Reply.fail("村落不存在");
        }
        if (!r.param("beginPrice").matches("\\d+") || !r.param("endPrice").matches("\\d+")) {
            return Reply.fail("请选择预算");
        }
        if (!r.param("leaseYear").matches("\\d+") || r.intParam("leaseYear", 0) <= 0) {
            return Reply.fail("请选择租赁年限");
        }
        JsonObject old = r.param("uid").isEmpty()
                ? last(s.filter("countrySubscribes", x -> r.userCode().equals(Store.str(x, "userCode"))
                        && r.param("countryCode").equals(Store.str(x, "countryCode"))))
                : s.get("countrySubscribes", "uid", r.param("uid"));
        if (old != null && !r.userCode().equals(Store.str(old, "userCode"))) {
            return Reply.fail("订阅不存在");
        }
        JsonObject sub = new JsonObject();
        for (String k : new String[]{"userCode", "phone", "remarks", "sourceType", "provinceCode", "provinceName", "cityCode",
                "cityName", "districtCode", "districtName", "townCode", "townName", "countryCode", "countryName"}) {
            sub.addProperty(k, r.param(k));
        }
        sub.addProperty("userName", Store.str(user, "userName"));
        sub.addProperty("beginPrice", r.intParam("beginPrice", 0));
        sub.addProperty("endPrice", r.intParam("endPrice", 0));
        sub.addProperty("leaseYear", r.param("leaseYear"));
        sub.addProperty("pushMessageFlag", "1");
        sub.addProperty("updateDate", now());
        JsonObject data = new JsonObject();
        data.add("obj", old == null ? s.add("countrySubscribes", "uid", "CS", sub)
                : s.update("countrySubscribes", "uid", Store.str(old, "uid"), sub));
        return Reply.ok(data);
    }

    private static JsonObject last(List<JsonObject> records) {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    private static Reply success(String value) {
        JsonObject data = new JsonObject();
        data.addProperty("success", value);
        return Reply.ok(data);
    }

    private static JsonObject userData(JsonObject user) {
        user.remove("password");
        JsonObject data = new JsonObject();
        data.add("user", user);
        return data;
    }

    /** Stores an uploaded file under a new name; its address. */
    static String keep(Store s, String prefix, byte[] data) {
        String name = prefix + "_" + System.nanoTime() + ".png";
        s.putFile(name, data);
        return "{base}files/" + name;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * One page of the houses that meet the user's wish (its province, city, district, source type
     * and price range), newest first, and how many (ForYouRecommendListNewMsgBean: {"obj": {list,
     * num}}): with viewStatus 449700810001 those not shown to the user yet; with 449700810002
     * (asked once they were shown) all of them, each now kept as seen in the wish's "viewedSources".
     * No wish, no houses.
     */
    static Reply querySubscribeInformation(Request r, Store s) {
        JsonObject wish = r.userCode().isEmpty() ? null : s.get("subscribes", "userCode", r.userCode());
        List<JsonObject> found = new ArrayList<>();
        if (wish != null) {
            JsonObject filters = new JsonObject();
            for (String k : new String[]{"provinceCode", "cityCode", "districtCode", "beginPrice", "endPrice"}) {
                filters.addProperty(k, Store.str(wish, k));
            }
            filters.addProperty("sourceTypes", Store.str(wish, "sourceType"));
            found = SearchEndpoints.found(new Request(r.method, r.fields, filters, r.files, r.fileData), s, false);
            List<String> seen = Arrays.asList(Store.str(wish, "viewedSources").split(","));
            if ("449700810001".equals(r.param("viewStatus"))) {
                found.removeIf(x -> seen.contains(Store.str(x, "sourceCode")));
            } else if ("449700810002".equals(r.param("viewStatus"))) {
                JsonObject changes = new JsonObject();
                changes.addProperty("viewedSources", String.join(",",
                        found.stream().map(x -> Store.str(x, "sourceCode")).toArray(String[]::new)));
                s.update("subscribes", "uid", Store.str(wish, "uid"), changes);
            }
        }
        JsonObject obj = new JsonObject();
        obj.add("list", Store.array(SearchEndpoints.barred(Store.page(found, r.intParam("pageNo", 1), r.intParam("pageSize", 10)))));
        obj.addProperty("num", found.size());
        JsonObject data = new JsonObject();
        data.add("obj", obj);
        return Reply.ok(data);
    }
}
