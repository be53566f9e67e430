/*
 * Counts the bytes of a wrapped request body as OkHttp writes it and hands each running total to
 * the listener on the main thread.
 */
package com.normelia.module.common.http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Wraps a request body and reports to the listener how many of its bytes have been written. The
 * reports arrive on the main thread, as the callers update their views with them.
 */
public class ProgressRequestBody extends RequestBody {

    private final RequestBody requestBody;
    private final UploadProgressListener listener;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(RequestBody requestBody, UploadProgressListener listener) {
        this.requestBody = requestBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Is -1 when the wrapped body does not know its length, and is passed on to the listener
        // as total.
        long total = contentLength();
        // A new counting sink for each call, so written restarts at 0 if OkHttp writes the body
        // again.
        Sink counting = new ForwardingSink(sink) {
            private long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null) {
                    // Copied because written keeps growing before the posted task runs; a
                    // 10000-byte body written as 8192 then 1808 bytes posts (8192, 10000) and then
                    // (10000, 10000).
                    final long sent = written;
                    mainThread.post(() -> listener.onProgress(sent, total));
                }
            }
        };
        BufferedSink bufferedSink = Okio.buffer(counting);
        requestBody.writeTo(bufferedSink);
        // Without this flush, bytes still held in the buffer would not reach the sink and the last
        // progress report would be missing.
        bufferedSink.flush();
    }
}
