package backend;

import backend.BackendServer.Handler;
import backend.BackendServer.Reply;
import backend.BackendServer.Request;

import com.google.gson.JsonObject;
import com.obtatix.zhuangjia.utils.AESUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's platform server: the door-lock endpoints (ui/activity/door).
 * A lock ("locks": chipSn, the house's sourceCode, its AES key and wallet) opens with e-keys
 * ("lockKeys": chipSn, userCode, the key's number on the lock, name, type, password and time
 * window); the opens the app reports are kept in "lockOpenLogs".
 */
final class DoorEndpoints {

    private DoorEndpoints() {
    }

    static void register(Map<String, Handler> h) {
        h.put("findLockKeys", DoorEndpoints::findLockKeys);
        h.put("findByPhone", DoorEndpoints::findByPhone);
        h.put("createEkey", DoorEndpoints::createEkey);
        h.put("saveLockOpenLog", DoorEndpoints::saveLockOpenLog);
    }

    /**
     * One page of keys (DoorListEntity: {"obj": [...]}): all keys of the house's locks when
     * sourceCode is sent, else the user's own keys; each with its lock's fields and house name,
     * the password encrypted.
     */
    static Reply findLockKeys(Request r, Store s) {
        String source = r.param("sourceCode");
        List<JsonObject> keys = s.filter("lockKeys", k -> source.isEmpty()
                ? r.userCode().equals(Store.str(k, "userCode"))
                : source.equals(Store.str(lockOf(s, k), "sourceCode")));
        List<JsonObject> page = Store.page(keys, r.intParam("pageNo", 1), r.intParam("pageSize", 10));
        for (JsonObject k : page) {
            JsonObject lock = lockOf(s, k);
            JsonObject house = s.get("sources", "sourceCode", Store.str(lock, "sourceCode"));
            k.addProperty("sourceCode", Store.str(lock, "sourceCode"));
            k.addProperty("sourceName", house == null ? "" : Store.str(house, "sourceName"));
            k.addProperty("aesKey", Store.str(lock, "aesKey"));
            k.addProperty("walletId", Store.str(lock, "walletId"));
            k.addProperty("blePwd", AESUtils.encAESCode(Store.str(k, "blePwd")));
        }
        JsonObject data = new JsonObject();
        data.add("obj", Store.array(page));
        return Reply.ok(data);
    }

    private static JsonObject lockOf(Store s, JsonObject key) {
        JsonObject lock = s.get("locks", "chipSn", Store.str(key, "chipSn"));
        return lock == null ? new JsonObject() : lock;
    }

    /** The registered user with the phone number ({"user": {...}}), or {} when there is none. */
    static Reply findByPhone(Request r, Store s) {
        JsonObject user = s.get("users", "phone", r.param("phone"));
        JsonObject data = new JsonObject();
        if (user != null) {
            user.remove("password");
            data.add("user", user);
        }
        return Reply.ok(data);
    }

    /**
     * Sends a key of the lock to the user (ResultObjEntity: {"obj": "true"}): it gets the lock's
     * next key number and the given name, type, password and time window.
     */
    static Reply createEkey(Request r, Store s) {
        String chipSn = r.param("chipSn");
        if (s.get("locks", "chipSn", chipSn) == null) {
            return Reply.fail("门锁不存在");
        }
        if (s.get("users", "userCode", r.param("userCode")) == null) {
            return Reply.fail("用户不存在");
        }
        int sn = 0;
        for (JsonObject k : s.filter("lockKeys", k -> chipSn.equals(Store.str(k, "chipSn")))) {
            sn = Math.max(sn, k.get("lockEkeySn").getAsInt());
        }
        JsonObject key = new JsonObject();
        key.addProperty("chipSn", chipSn);
        key.addProperty("userCode", r.param("userCode"));
        key.addProperty("lockEkeySn", sn + 1);
        key.addProperty("name", r.param("name"));
        key.addProperty("ekeyType", r.param("ekeyType"));
        key.addProperty("blePwd", r.param("blePwd"));
        key.addProperty("createDate", r.param("beginDate"));
        key.addProperty("endDate", r.param("endDate"));
        s.add("lockKeys", "keyCode", "K", key);
        JsonObject data = new JsonObject();
        data.addProperty("obj", "true");
        return Reply.ok(data);
    }

    /** Keeps one open of the lock by the user, with its type and the time it came in. */
    static Reply saveLockOpenLog(Request r, Store s) {
        JsonObject log = new JsonObject();
        log.addProperty("userCode", r.userCode());
        log.addProperty("chipSn", r.param("chipSn"));
        log.addProperty("type", r.param("type"));
        log.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return Reply.ok(s.add("lockOpenLogs", "logCode", "L", log));
    }
}
