package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: signing in by check code, registering,
 * resetting a password and binding a phone to a third-party account. The codes a phone was sent
 * are the "checkCodes" records that getCheckCode (MeEndpoints) keeps; a code is good when it is
 * the last one sent to that phone, and it is used up by the call it passes. Third-party accounts
 * bound to a user are kept in "thirdLogins".
 */
final class LoginEndpoints {

    private LoginEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        h.put("loginNoPass", LoginEndpoints::loginNoPass);
        h.put("register", LoginEndpoints::register);
        h.put("findPwd", LoginEndpoints::findPwd);
        h.put("bindPhone", LoginEndpoints::bindPhone);
    }

    /** Signs a registered phone in with the code it was sent ({"user": {...}}). */
    static Reply loginNoPass(Request r, Store s) {
        String phone = r.param("account");
        JsonObject user = s.get("users", "phone", phone);
        if (user == null) {
            return Reply.fail("该账号未注册");
        }
        if (!useCode(s, phone, r.param("verfiyCode"))) {
            return Reply.fail("验证码错误");
        }
        return Reply.ok(userData(user));
    }

    /** A new user with the phone, its code, a password and the chosen labels, and an invite code ({"user": {...}}). */
    static Reply register(Request r, Store s) {
        String phone = r.param("account");
        if (s.get("users", "phone", phone) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (!useCode(s, phone, r.param("verfiyCode"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", r.param("password"));
        user.addProperty("lables", r.param("lables"));
        user.addProperty("userName", "");
        user.addProperty("role", "");
        user.addProperty("headPic", "");
        return Reply.ok(userData(newUser(s, user)));
    }

    /** Sets a registered phone's new password when its code is right ({"success": "true"}). */
    static Reply findPwd(Request r, Store s) {
        String phone = r.param("phone").isEmpty() ? r.param("loginName") : r.param("phone");
        if (s.get("users", "phone", phone) == null) {
            return Reply.fail("该账号不存在");
        }
        if (!useCode(s, phone, r.param("verfiyCode"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("password", r.param("password"));
        s.update("users", "phone", phone, changes);
        JsonObject data = new JsonObject();
        data.addProperty("success", "true");
        return Reply.ok(data);
    }

    /**
     * Binds a third-party account (account, type, nickname, headimgurl) to the phone that the code
     * was sent to; a phone not yet registered becomes a new user ({"user": {...}}).
     */
    static Reply bindPhone(Request r, Store s) {
        String phone = r.param("phone");
        if (!useCode(s, phone, r.param("verfiyCode"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject user = s.get("users", "phone", phone);
        if (user == null) {
            JsonObject fresh = new JsonObject();
            fresh.addProperty("phone", phone);
            fresh.addProperty("userName", r.param("nickname"));
            fresh.addProperty("headPic", r.param("headimgurl"));
            fresh.addProperty("role", "");
            user = newUser(s, fresh);
        }
        JsonObject link = new JsonObject();
        link.addProperty("account", r.param("account"));
        link.addProperty("type", r.param("type"));
        link.addProperty("userCode", Store.str(user, "userCode"));
        s.delete("thirdLogins", "account", r.param("account"));
        s.add("thirdLogins", "account", "T", link);
        return Reply.ok(userData(user));
    }

    /**
     * Keeps a new user with the invite code the platform gives each user (the user's recommending a
     * customer and inviting friends send it): "ZJ" and the digits of its userCode, as the seed's.
     */
    private static JsonObject newUser(Store s, JsonObject fields) {
        String code = Store.str(s.add("users", "userCode", "U", fields), "userCode");
        JsonObject invite = new JsonObject();
        invite.addProperty("inviteCode", "ZJ" + code.substring(1));
        return s.update("users", "userCode", code, invite);
    }

    /** True when the code is the last one sent to the phone; that code is then used up. */
    private static boolean useCode(Store s, String phone, String code) {
        List<JsonObject> codes = s.filter("checkCodes", c -> phone.equals(Store.str(c, "phone")));
        if (code.isEmpty() || codes.isEmpty()) {
            return false;
        }
        JsonObject last = codes.get(codes.size() - 1);
        if (!Store.str(last, "code").equals(code)) {
            return false;
        }
        s.delete("checkCodes", "codeId", Store.str(last, "codeId"));
        return true;
    }

    private static JsonObject userData(JsonObject user) {
        user.remove("password");
        JsonObject data = new JsonObject();
        data.add("user", user);
        return data;
    }
}
