// Stand-in for the NetEase IM SDK (not served): a pending V1 call that can be given up.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    /** Gives up the call; true when it was still pending. */
    boolean abort();
}
