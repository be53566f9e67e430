/*
 * Mutable holder for a mail's subject, content, creator id, receivers, copied users and
 * attachments, together with status and attachment flags. Receivers and copied users are kept as
 * parallel strings of ids, GUIDs and names, and attachments appear both as AttachInfo objects and
 * as an id list. Every accessor stores or returns its value unchanged, with no validation or
 * derivation between fields.
 */
package com.normelia.module.mail.entity;

import com.normelia.module.common.entity.AttachInfo;

import java.util.List;

public class ParamMail {
    private String mailGuid;
    private String subject;
    /**
     * Receiver ids, GUIDs and names are three separate strings; nothing here checks that they list
     * the same users in the same order, so callers must build them together.
     */
    private String receiverIds;
    private String receiverGuids;
    private String receiversName;
    private int createUserID;
    private int sizes;
    /**
     * Starts at 1 rather than 0, so an instance whose setStatus is never called still carries 1.
     */
    private int status = 1 ;
    private int haveAttach;
    private String content;

    /**
     * Public as well as reachable through getAttachInfos and setAttachInfos, so it can be replaced
     * directly without going through the setter.
     */
    public List<AttachInfo> attachInfos;

    public List<AttachInfo> getAttachInfos() {
        return attachInfos;
    }

    public void setAttachInfos(List<AttachInfo> attachInfos) {
        this.attachInfos = attachInfos;
    }

    /**
     * Kept apart from attachInfos and haveAttach; setting any one of them updates neither of the
     * others.
     */
    private List<Integer> attachIdList;
    /**
     * Copied-user GUIDs, names and ids follow the same separate-string pattern as the receiver
     * fields, with no cross-check between them.
     */
    private String chaoSongUserGuids;
    private String chaoSongUserNames;
    private String chaoSongUserIds;

    public String getMailGuid() {
        return mailGuid;
    }

    public void setMailGuid(String mailGuid) {
        this.mailGuid = mailGuid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getReceiverIds() {
        return receiverIds;
    }

    public void setReceiverIds(String receiverIds) {
        this.receiverIds = receiverIds;
    }

    public String getReceiverGuids() {
        return receiverGuids;
    }

    public void setReceiverGuids(String receiverGuids) {
        this.receiverGuids = receiverGuids;
    }

    public String getReceiversName() {
        return receiversName;
    }

    public void setReceiversName(String receiversName) {
        this.receiversName = receiversName;
    }

    public int getCreateUserID() {
        return createUserID;
    }

    public void setCreateUserID(int createUserID) {
        this.createUserID = createUserID;
    }

    public int getSizes() {
        return sizes;
    }

    public void setSizes(int sizes) {
        this.sizes = sizes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getHaveAttach() {
        return haveAttach;
    }

    public void setHaveAttach(int haveAttach) {
        this.haveAttach = haveAttach;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<Integer> getAttachIdList() {
        return attachIdList;
    }

    public void setAttachIdList(List<Integer> attachIdList) {
        this.attachIdList = attachIdList;
    }

    public String getChaoSongUserGuids() {
        return chaoSongUserGuids;
    }

    public void setChaoSongUserGuids(String chaoSongUserGuids) {
        this.chaoSongUserGuids = chaoSongUserGuids;
    }

    public String getChaoSongUserNames() {
        return chaoSongUserNames;
    }

    public void setChaoSongUserNames(String chaoSongUserNames) {
        this.chaoSongUserNames = chaoSongUserNames;
    }

    public String getChaoSongUserIds() {
        return chaoSongUserIds;
    }

    public void setChaoSongUserIds(String chaoSongUserIds) {
        this.chaoSongUserIds = chaoSongUserIds;
    }
}
