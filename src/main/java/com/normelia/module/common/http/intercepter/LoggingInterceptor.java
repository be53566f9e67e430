/*
 * Wraps each OkHttp call with two log lines, one before the request goes out and one after the
 * answer arrives, timed with System.nanoTime.
 */
package com.normelia.module.common.http.intercepter;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Logs each request (method and address) and its answer (code, time taken and, for text, the
 * body) through Logger. The body is read from a copy, so the caller still gets all of it.
 */
public class LoggingInterceptor implements Interceptor {

    private static final long MAX_LOGGED_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Logger.i("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Covers the rest of the chain and the network wait, in whole milliseconds rounded down.
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        String body = "";
        ResponseBody responseBody = response.body();
        MediaType type = responseBody != null ? responseBody.contentType() : null;
        // Matches application/json or text/html, for example; application/problem+json has subtype
        // problem+json and is not logged, nor are images or files.
        if (type != null && ("json".equals(type.subtype()) || "text".equals(type.type()))) {
            // Reads at most 64 KiB, so a longer body is cut short in the log only.
            body = response.peekBody(MAX_LOGGED_BODY).string();
        }
        Logger.i("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)\n" + body);
        return response;
    }
}
