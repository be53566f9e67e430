/*
 * Data holder for one mail as listed or viewed; it extends UserHeader and is Serializable. It
 * carries identity, subject, creator, receiver and copy lists, attachments, and inbox state such
 * as starred, read and list type, each behind a plain getter and setter. The only accessor that
 * transforms its value is getSendDate, which passes the stored date through
 * CommUtils.friendlyTime, while getOriginalSendDate returns the stored string unchanged.
 */
package com.normelia.module.mail.entity;

import com.normelia.module.common.entity.AttachInfo;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.entity.UserHeader;
import com.normelia.module.common.utils.CommUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 邮件实体
 */
public class Mail extends UserHeader implements Serializable {

    private int mailId;
    private String mailGuid;
    private String subject;
    private int createUserID;// 创建人ID
    private String createUserName;// 创建人姓名
    private String sendDate;
    /**
     * Stored as given and not kept in step with the size of userInfoList.
     */
    private int receivercount;
    private int sizes;
    private String content;
    private boolean isSelect;// 邮件批量操作时，查询时，添加字段标识选择状态
    private List<SysUser> userInfoList;// 收件人集合
    private List<SysUser> chaosongList;// 抄送人集合
    /**
     * A list, even though the creator is also identified by createUserID and createUserName; no
     * code here links the three.
     */
    private List<SysUser> createuserinfo;
    private List<AttachInfo> attachList;

    /**
     * Defaults to false and changes only through setChaoSong, independently of whether
     * chaosongList holds any users.
     */
    private boolean isChaoSong = false;

    public boolean isChaoSong() {
        return isChaoSong;
    }

    public void setChaoSong(boolean chaoSong) {
        isChaoSong = chaoSong;
    }

    // 收件箱
    private int receiverId;
    private String receiverNames;
    private String firstReceiverName;// 第一收件人用户名
    private String bodycontent;
    private boolean isStarred;// 是否已标星
    /**
     * An int flag rather than a boolean, and not derived from attachList, so the two must be set
     * together by the caller.
     */
    private int haveAttach;// 是否有附件 1表示有

    /**
     * isRead and readStatus are separate fields, and no code here keeps them consistent: a mail
     * can report isRead true while readStatus is still -1 unless the caller updates both.
     */
    private boolean isRead;//是否已读
    private int readStatus;//-1表示未读，大于0表示已读

    //列表类型，0表示智能邮件序列，1发件箱，2收件箱；3是草稿箱；4是抄送邮件；5是删除邮件; 6是写信
    private int listtype;

    /**
     * Typed Object, so whatever value is assigned is kept as is; callers must check or cast its
     * runtime type before use.
     */
    private Object chaosongUserIdList;// 抄送人用户Id字符串，去掉首尾的;
    private Object chaosongUserNameList;

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverNames() {
        return receiverNames;
    }

    public void setReceiverNames(String receiverNames) {
        this.receiverNames = receiverNames;
    }

    public String getFirstReceiverName() {
        return firstReceiverName;
    }

    public void setFirstReceiverName(String firstReceiverName) {
        this.firstReceiverName = firstReceiverName;
    }

    public String getBodycontent() {
        return bodycontent;
    }

    public void setBodycontent(String bodycontent) {
        this.bodycontent = bodycontent;
    }

    public boolean isStarred() {
        return isStarred;
    }

    public void setStarred(boolean starred) {
        isStarred = starred;
    }

    public int getHaveAttach() {
        return haveAttach;
    }

    public void setHaveAttach(int haveAttach) {
        this.haveAttach = haveAttach;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public int getListtype() {
        return listtype;
    }

    public void setListtype(int listtype) {
        this.listtype = listtype;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getMailId() {
        return mailId;
    }

    public void setMailId(int mailId) {
        this.mailId = mailId;
    }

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

    public int getCreateUserID() {
        return createUserID;
    }

    public void setCreateUserID(int createUserID) {
        this.createUserID = createUserID;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Returns the stored date after it passes through CommUtils.friendlyTime, so the result is not
     * the value given to setSendDate; code that needs the raw stored string must call
     * getOriginalSendDate.
     */
    public String getSendDate() {
        return CommUtils.friendlyTime(sendDate);
    }

    public String getOriginalSendDate() {
        return sendDate;
    }

    /**
     * Stores the raw string; a value set here is read back unchanged only through
     * getOriginalSendDate.
     */
    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public int getReceivercount() {
        return receivercount;
    }

    public void setReceivercount(int receivercount) {
        this.receivercount = receivercount;
    }

    public int getSizes() {
        return sizes;
    }

    public void setSizes(int sizes) {
        this.sizes = sizes;
    }

    public Object getChaosongUserIdList() {
        return chaosongUserIdList;
    }

    public void setChaosongUserIdList(Object chaosongUserIdList) {
        this.chaosongUserIdList = chaosongUserIdList;
    }

    public Object getChaosongUserNameList() {
        return chaosongUserNameList;
    }

    public void setChaosongUserNameList(Object chaosongUserNameList) {
        this.chaosongUserNameList = chaosongUserNameList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<SysUser> getUserInfoList() {
        return userInfoList;
    }

    public void setUserInfoList(List<SysUser> userInfoList) {
        this.userInfoList = userInfoList;
    }

    public List<SysUser> getCreateuserinfo() {
        return createuserinfo;
    }

    public void setCreateuserinfo(List<SysUser> createuserinfo) {
        this.createuserinfo = createuserinfo;
    }

    public List<AttachInfo> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachInfo> attachList) {
        this.attachList = attachList;
    }

    public List<SysUser> getChaosongList() {
        return chaosongList;
    }

    public void setChaosongList(List<SysUser> chaosongList) {
        this.chaosongList = chaosongList;
    }
}
