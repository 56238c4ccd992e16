package com.obtatix.zhuangjia.network;

/**
 * The platform factory ({@code new APIFactory2().create(APIService.class)}); it talks to the
 * server named by APIFactory's one base-URL setting.
 */
public class APIFactory2 {

    public <T> T create(Class<T> service) {
        return APIFactory.create(APIFactory.baseUrl(), service);
    }
}
