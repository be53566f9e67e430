// Stand-in for the yunxin chatkit-ui 10.x (not served): message bubble backgrounds of a view holder.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class CommonUIOption {
    public Integer myMessageBgRes;
    public Integer otherUserMessageBgRes;
}
