package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Part of the okhttputils stand-in: turns the answer into T in the background, then reports on the
 * main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public void inProgress(float progress, long total) {
    }

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
