// Stand-in for the NetEase IM SDK (not served): result codes of V1 calls.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    short RES_SUCCESS = 200;
    short RES_ETIMEOUT = 408;
    short RES_EXCEPTION = 1000;
}
