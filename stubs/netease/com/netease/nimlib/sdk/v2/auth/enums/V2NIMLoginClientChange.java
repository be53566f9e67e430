// Stand-in for the NetEase IM SDK V2 (not served): kind of change of the other clients of an account (the in-process server has one client, so none occurs).
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginClientChange {
}
