/*
 * Supplies chat bubble options that give both your own messages and other users' messages the same
 * im_message_none_bg drawable.
 */
package com.normelia.wga.module_im.extention.options;

import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.CommonUIOption;
import com.normelia.wga.module_im.R;

public class NoneBackgroundOptions{
    private static CommonUIOption options;

    public static ChatMessageViewHolderUIOptions getOptions(ChatMessageViewHolderUIOptions uiOptions){

        // One CommonUIOption is built lazily and shared by every call, so changing its fields
        // affects every holder that uses it.
        if (options == null) {
            options = new CommonUIOption();
            options.myMessageBgRes = R.drawable.im_message_none_bg;
            options.otherUserMessageBgRes = R.drawable.im_message_none_bg;
        }

        return ChatMessageViewHolderUIOptions.wrapExitsOptions(uiOptions)
                .commonUIOption(options)
                .build();
    }
}
