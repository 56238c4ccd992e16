package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Part of the stand-in for the app's platform server: the "me" endpoints (the Me tab, profile,
 * settings, account security, identity checks). Users are the "users" records; the check codes
 * a phone is sent are kept in "checkCodes" (no SMS goes out here: the code is only stored), the
 * identity checks in "faceAuths" and "authentications", the agent records in "masters". Uploaded
 * pictures are kept as files (Store.putFile), each at its own address under {base}files/.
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
     * The user's new head picture (the "avatar" part): its address becomes headPic; a nickName
     * sent with it (registering) becomes the userName.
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
        return Reply.ok(userData(s.update("users", "userCode", r.userCode(), changes)));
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
     * the face-check service, which cannot be had here: every check is kept and refused.
     */
    static Reply userFaceAuth(Request r, Store s) {
        JsonObject check = new JsonObject();
        check.addProperty("userCode", r.userCode());
        check.addProperty("realName", r.param("realName"));
        check.addProperty("idCardNumber", r.param("idCardNumber"));
        check.addProperty("sourceCode", r.param("sourceCode"));
        check.addProperty("success", "false");
        check.addProperty("createDate", now());
        s.add("faceAuths", "authCode", "F", check);
        return success("false");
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
}
