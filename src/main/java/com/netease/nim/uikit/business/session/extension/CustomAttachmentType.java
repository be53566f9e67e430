/*
 * Integer codes for custom attachment kinds; the values 1, 2, 5, 6, 7 and 8 are distinct, so each
 * code identifies one kind.
 */
package com.netease.nim.uikit.business.session.extension;

public interface CustomAttachmentType {
    // 阅后即焚消息
    public final static int SnapChat = 1;
    // 贴图消息
    public final static int Sticker = 2;
    //阅后即焚文本
    public final static int SnapText = 6;
    // 名片消息
    public final static int BusinessCard = 5;

    //自定义文件消息
    public final static int CustomFile = 7;

    //上级批示
    public final static int SuperiorOpinion = 8;
}
