// Stand-in for the NetEase IM SDK (not served): the addresses of a private IM deployment (the in-process server needs none).
package com.netease.nimlib.sdk;

public class ServerAddresses {
}
