/*
 * Supplies chat bubble options with separate right and left drawables for your own messages and
 * other users' messages, with read status hidden.
 */
package com.normelia.wga.module_im.extention.options;

import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.CommonUIOption;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption;
import com.normelia.wga.module_im.R;

public class SuperiorOpinionOptions{
    private static CommonUIOption options;

    private static MessageStatusUIOption messageStatusUIOption;

    public static ChatMessageViewHolderUIOptions getOptions(ChatMessageViewHolderUIOptions uiOptions){
        // Both option objects are created on the first call and then shared, so later calls reuse
        // them and edits to their fields reach every caller.
        if (options == null) {
            options = new CommonUIOption();
            options.myMessageBgRes = R.drawable.im_message_superior_opinion_right_bg;
            options.otherUserMessageBgRes = R.drawable.im_message_superior_opinion_left_bg;
        }
        if (messageStatusUIOption == null) {
            messageStatusUIOption = new MessageStatusUIOption();
            messageStatusUIOption.showReadStatus = false;
        }
        // The result starts from the options passed in and replaces only the common and
        // message-status parts.
        return ChatMessageViewHolderUIOptions.wrapExitsOptions(uiOptions)
                .commonUIOption(options)
                .messageStatusUIOption(messageStatusUIOption)
                .build();
    }
}
