// Stand-in for the yunxin chatkit-ui 10.x (not served): which status marks a message shows.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class MessageStatusUIOption {
    public Boolean showReadStatus;
}
