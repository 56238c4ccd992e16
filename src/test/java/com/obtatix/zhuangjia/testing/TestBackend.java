package com.obtatix.zhuangjia.testing;

import backend.BackendServer;

import com.google.gson.JsonObject;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.io.IOException;
import java.util.HashMap;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * For tests that run the app's screens: starts the backend stand-in on a free port (the base-URL
 * setting points at it), makes the app's background Rx work run at once on the calling thread (a
 * screen's request is answered before the call returns; the answer reaches the screen through the
 * main looper, as in the app, when the test idles it), and logs a seed user in the way LoginActivity
 * does (the server's login answer saved through SPUitl, then the synchronized user).
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static BackendServer start() {
        // SPUitl keeps the preferences it first opened in a static field: each test's own app's.
        SPUitl.sp = null;
        System.setProperty(APIFactory.URL_PROPERTY, "http://127.0.0.1:0/");
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnComputationScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(s -> Schedulers.immediate());
        try {
            return BackendServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** How many calls of the method the server has received. */
    public static long calls(BackendServer server, String method) {
        return server.received.stream().filter(q -> q.method.equals(method)).count();
    }

    /** The pay platform reports the order (a record of the collection, by orderCode) paid: it takes the paid status given. */
    public static void reportPaid(BackendServer server, String collection, String orderCode, String status) {
        JsonObject paid = new JsonObject();
        paid.addProperty("orderStatus", status);
        server.store().update(collection, "orderCode", orderCode, paid);
    }

    /** Adds houses to the city for rent like 密云水库边农家院, so its lists run past one page. */
    public static void moreHouses(BackendServer server, int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject house = server.store().get("sources", "sourceCode", "A1002");
            house.remove("sourceCode");
            house.addProperty("sourceName", "密云水库边农家院" + i + "号");
            server.store().add("sources", "sourceCode", "A", house);
        }
    }

    /** The user's house on the shelf, as publishing leaves it: their listing (createBy them) and its public copy. */
    public static void published(BackendServer server, String userCode, JsonObject house) {
        house.addProperty("createBy", userCode);
        house.addProperty("auditStatus", "449700270003");
        server.store().add("sources", "sourceCode", "S", server.store().add("stepSources", "sourceCode", "S", house));
    }

    /** Logs in with a phone and password the stand-in knows; returns the server's answer. */
    public static RBResponse login(String phone, String password) {
        HashMap<String, String> param = new HashMap<>();
        param.put("account", phone);
        param.put("password", password);
        RBResponse answer = new APIFactory().create(APIService.class)
                .login(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .toBlocking().single();
        if (answer.code == 1001) {
            SPUitl.saveUser(answer.data);
            App.userCode = SPUitl.getLocalUser().getUser().getUserCode();
            HashMap<String, String> sync = new HashMap<>();
            sync.put("phone", phone);
            sync.put("userCode", App.userCode);
            RBResponse synced = new APIFactory().create(APIService.class)
                    .userSynchronize(AppHelper.enCodeParamForRetrofit(sync), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                            App.requestType, App.userCode)
                    .toBlocking().single();
            if (synced.code == 1001) {
                SPUitl.saveNewUser(synced.data);
            }
        }
        return answer;
    }
}
