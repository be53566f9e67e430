/*
 * Runs the base intent parsing, then, when a customization exists, sets the chat background with a
 * fixed warning text as the watermark.
 */
package com.netease.nim.uikit.business.session.fragment;

/**
 * 点对点聊天界面
 * <p/>
 */
public class P2PMessageFragment extends MessageFragment {

    protected void parseIntent() {
        super.parseIntent();
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.openWaterMark, customization.backgroundUri, customization.backgroundColor, "严禁上网传输涉密信息");

        }
    }


}
