package com.obtatix.zhuangjia.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the platform API: {@code new APIFactory().create(APIService.class)}.
 * The server's address is one setting, the system property {@value #URL_PROPERTY}
 * (default {@value #DEFAULT_URL}, this machine); APIFactory1 and APIFactory2 use it too.
 */
public class APIFactory {

    public static final String URL_PROPERTY = "zhuangjia.api.url";

    public static final String DEFAULT_URL = "http://127.0.0.1:18090/";

    private static OkHttpClient client;

    /** The configured base URL, always ending in "/". */
    public static String baseUrl() {
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    static <T> T create(String baseUrl, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    public <T> T create(Class<T> service) {
        return create(baseUrl(), service);
    }
}
