/*
 * Runs the login call end to end against the local BackendServer, with the parameters encoded by
 * AppHelper. It checks that a wrong password is refused with the server's message. It checks that
 * a right password yields code 1001 with data readable only after AESUtils decryption.
 */
package com.obtatix.zhuangjia.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.HashMap;

/**
 * The API envelope over HTTP: APIService sends the AES-encrypted parameters, the server's answer
 * data decrypts, and the server's login refuses a wrong password with its own message.
 */
public class LoginEnvelopeTest {

    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        // Set before the server starts, so the server and the client both see the same base-URL
        // setting.
        System.setProperty(APIFactory.URL_PROPERTY, "http://127.0.0.1:0/");
        server = BackendServer.start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
        // Cleared so later tests in the same JVM do not inherit this server's URL.
        System.clearProperty(APIFactory.URL_PROPERTY);
    }

    /**
     * Sends the same account and device token each time; toBlocking().single() waits for the one
     * answer the Observable emits.
     */
    private static RBResponse login(String password) {
        HashMap<String, String> param = new HashMap<>();
        param.put("account", "13800138000");
        param.put("password", password);
        return new APIFactory().create(APIService.class)
                .login(AppHelper.enCodeParamForRetrofit(param), "device-1", "1.0", "test", "")
                .toBlocking().single();
    }

    @Test
    public void loginChecksThePasswordAndAnswersEncrypted() {
        RBResponse refused = login("wrong-pass1");
        assertFalse(refused.code == 1001);
        assertEquals("密码错误", refused.msg);

        RBResponse accepted = login("abc12345");
        assertEquals(1001, accepted.code);
        // The plain user code must not appear in the raw data, which shows the payload travels
        // encrypted.
        assertFalse(accepted.data.contains("U0001"));
        JsonObject user = new JsonParser().parse(AESUtils.desAESCode(accepted.data)).getAsJsonObject()
                .getAsJsonObject("user");
        assertEquals("U0001", user.get("userCode").getAsString());
        // The decrypted user must not carry the password back to the client.
        assertFalse(user.has("password"));
        // Index 1 is the accepted login, because the refused one was received first; the device
        // argument travels as the deviceToken field.
        assertTrue(server.received.get(1).fields.get("deviceToken").equals("device-1"));
    }
}
