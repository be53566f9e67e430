// Stand-in for the NetEase IM SDK V2 (not served): antispam options of a team (not used by the in-process server).
package com.netease.nimlib.sdk.v2.team.params;

public class V2NIMAntispamConfig {
}
