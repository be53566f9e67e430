// Stand-in for the NetEase IM SDK (not served): vendor push keys (kept; the in-process client uses no vendor push).
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String xmAppId;
    public String xmAppKey;
    public String xmCertificateName;
    public String oppoAppId;
    public String oppoAppKey;
    public String oppoAppSercet;
    public String oppoCertificateName;
    public String hwAppId;
    public String hwCertificateName;
    public String honorCertificateName;
    public String vivoCertificateName;
}
