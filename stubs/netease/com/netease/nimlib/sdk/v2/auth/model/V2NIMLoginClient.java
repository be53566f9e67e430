// Stand-in for the NetEase IM SDK V2 (not served): another client logged in with the same account.
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMLoginClient {
}
