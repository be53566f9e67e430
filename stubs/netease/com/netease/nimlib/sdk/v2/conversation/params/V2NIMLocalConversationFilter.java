// Stand-in for the NetEase IM SDK V2 (not served): which conversations an unread count covers.
package com.netease.nimlib.sdk.v2.conversation.params;

public class V2NIMLocalConversationFilter {
}
