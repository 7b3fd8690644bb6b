package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Part of the okhttputils stand-in: a GET, or a POST of a string of the given media type.
 */
public class OkHttpRequestBuilder {
    private final boolean post;
    private String url;
    private String content;
    private MediaType mediaType;

    public OkHttpRequestBuilder(boolean post) {
        this.post = post;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder content(String content) {
        this.content = content;
        return this;
    }

    public OkHttpRequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        Request.Builder request = new Request.Builder().url(url);
        if (post) {
            // A null mediaType is passed on as it is, so the body goes out with no content type,
            // whereas okhttputils falls back to plain text.
            request.post(RequestBody.create(mediaType, content));
        }
        return new RequestCall(request.build());
    }
}
