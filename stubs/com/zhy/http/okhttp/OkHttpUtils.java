package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the okhttputils library, which no registry serves: the GET download and the string
 * POST that the app makes, on OkHttp, with the callbacks delivered on the main thread.
 */
public class OkHttpUtils {
    private static OkHttpClient client = new OkHttpClient();

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getClient() {
        return client;
    }

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder(false);
    }

    public static OkHttpRequestBuilder postString() {
        return new OkHttpRequestBuilder(true);
    }
}
