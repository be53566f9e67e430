// Stand-in for the yunxin localconversationkit-ui 10.x (not served): the app's customisations of the conversation list.
package com.netease.yunxin.kit.conversationkit.local.ui;

public class LocalConversationUIConfig {
    public boolean showTitleBar = true;
    public ItemClickListener itemClickListener;
    public ILocalConversationFactory conversationFactory;
}
