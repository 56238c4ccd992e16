package com.obtatix.zhuangjia.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/** Pays an order the server has signed through the Alipay app. */
public class AlipayAPI {

    /**
     * Builds the order text from the signed order the server sent (each field as name="value",
     * joined by "&", the URL-encoded sign and its sign_type last) and hands it to the Alipay app.
     * Blocks until the payment ends, so it runs off the main thread; returns the Alipay answer
     * (see PayResult).
     */
    public static String pay(Activity activity, Object signedOrder) {
        return new PayTask(activity).pay(orderInfo(signedOrder), true);
    }

    static String orderInfo(Object signedOrder) {
        JsonObject fields = signedOrder == null ? new JsonObject() : new Gson().toJsonTree(signedOrder).getAsJsonObject();
        StringBuilder info = new StringBuilder();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            String name = field.getKey();
            if (!"sign".equals(name) && !"sign_type".equals(name) && !field.getValue().isJsonNull()) {
                append(info, name, field.getValue().getAsString());
            }
        }
        if (fields.has("sign") && !fields.get("sign").isJsonNull()) {
            try {
                append(info, "sign", URLEncoder.encode(fields.get("sign").getAsString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        if (fields.has("sign_type") && !fields.get("sign_type").isJsonNull()) {
            append(info, "sign_type", fields.get("sign_type").getAsString());
        }
        return info.toString();
    }

    private static void append(StringBuilder info, String name, String value) {
        if (info.length() > 0) {
            info.append('&');
        }
        info.append(name).append("=\"").append(value).append('"');
    }
}
