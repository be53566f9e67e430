// Stand-in for the NetEase IM SDK V2 (not served): login options (the in-process server needs none).
package com.netease.nimlib.sdk.v2.auth.option;

public class V2NIMLoginOption {
}
