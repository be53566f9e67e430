// Stand-in for the NetEase IM SDK V2 (not served): failure callback of the in-process IM services.
package com.netease.nimlib.sdk.v2;

public interface V2NIMFailureCallback {
    void onFailure(V2NIMError error);
}
