// Stand-in for the NetEase IM SDK (not served): the addresses of a private IM deployment (the in-process server needs none).
package com.netease.nimlib.sdk;

public class ServerAddresses {
    /** The deployment's LBS address. */
    public String lbs;
    /** The default link address used when the LBS gives none. */
    public String defaultLink;
}
