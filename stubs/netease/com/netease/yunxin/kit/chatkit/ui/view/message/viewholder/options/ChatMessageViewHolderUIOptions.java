// Stand-in for the yunxin chatkit-ui 10.x (not served): the UI options of a message view holder.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class ChatMessageViewHolderUIOptions {
    private CommonUIOption commonUIOption;
    private MessageStatusUIOption messageStatusUIOption;

    public CommonUIOption getCommonUIOption() {
        return commonUIOption;
    }

    public MessageStatusUIOption getMessageStatusUIOption() {
        return messageStatusUIOption;
    }

    /** A builder that starts from the given options (a fresh one for null). */
    public static Builder wrapExitsOptions(ChatMessageViewHolderUIOptions options) {
        Builder builder = new Builder();
        if (options != null) {
            builder.options.commonUIOption = options.commonUIOption;
            builder.options.messageStatusUIOption = options.messageStatusUIOption;
        }
        return builder;
    }

    public static class Builder {
        private final ChatMessageViewHolderUIOptions options = new ChatMessageViewHolderUIOptions();

        public Builder commonUIOption(CommonUIOption option) {
            options.commonUIOption = option;
            return this;
        }

        public Builder messageStatusUIOption(MessageStatusUIOption option) {
            options.messageStatusUIOption = option;
            return this;
        }

        public ChatMessageViewHolderUIOptions build() {
            return options;
        }
    }
}
