/*
 * Adds a default Accept header to each outgoing request before passing it down the OkHttp chain.
 */
package com.normelia.module.common.http.intercepter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every request carries: the client takes JSON answers. A header the request
 * already has is kept.
 */
public class HttpHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // builder.header would overwrite an existing Accept value, hence the check first.
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/json");
        }
        return chain.proceed(builder.build());
    }
}
