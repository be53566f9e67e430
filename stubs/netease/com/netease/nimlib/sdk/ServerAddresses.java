// Stand-in for the NetEase IM SDK (not served): the addresses of a private IM deployment (kept; the in-process server needs none).
package com.netease.nimlib.sdk;

public class ServerAddresses {
    /** The address the SDK asks for the link servers. */
    public String lbs;
    /** The link server used when the address service gives none. */
    public String defaultLink;
}
