/*
 * Numeric type codes that each custom attachment passes to its superclass and writes under "type".
 */
package com.normelia.wga.module_im.extention;

public interface CustomAttachmentType {
    /*
     * 名片
     */
    int BusinessCard = 1005;

    /*
     * 自定义文件
     */
    int CustomFile = 1007;

    /*
     * 自定义上级批示消息
     */
    int SuperiorOpinion = 1008;

}
