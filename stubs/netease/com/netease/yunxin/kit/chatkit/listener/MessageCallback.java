// Stand-in for the yunxin chatkit 10.x (not served): a hook that may replace a message's send options before each send.
package com.netease.yunxin.kit.chatkit.listener;

public interface MessageCallback {
    MessageSendParams beforeSend(MessageSendParams params);
}
