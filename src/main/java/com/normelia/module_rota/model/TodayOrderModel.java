/*
 * Carries the state of one booking entry: nullable flags that decide which actions and buttons
 * apply, the users involved, a count and two meal ids. It only stores values, and nothing here
 * keeps the flags consistent with each other.
 */
package com.normelia.module_rota.model;

import java.util.List;

public class TodayOrderModel
{

//    是否可操作
    private Boolean isCanDo;
//    是否显示确认按钮
    private Boolean isShowComfirm;
//是否显示撤销按钮
    private Boolean isShowUndo;
//是否显示取消约定按钮
    private Boolean isShowCancelBook;
//    -是否显示取消自己的约定按钮
    private Boolean isShowCancelSelf;

    /**
     * These names come as a list, while the booked users below are each a single String of ids and
     * a single String of names; no code here splits or relates them.
     */
    private List<String> userNames;
//约定次数
    private Integer count;
//    判断是否是自己的约定
    private Boolean isSelf;
    private Integer mealId;
    private String toBookUserIds;
    private String toBookUserNames;
    /**
     * A second meal id kept beside mealId; the class does not compare or link the two.
     */
    private Integer otherMealId;

    public Boolean getIsCanDo() {
        return isCanDo;
    }

    public void setIsCanDo(Boolean isCanDo) {
        this.isCanDo = isCanDo;
    }

    public List<String> getUserNames() {
        return userNames;
    }

    public void setUserNames(List<String> userNames) {
        this.userNames = userNames;
    }

    public Integer getCount()
    {
        return count;
    }

    public void setCount(Integer count)
    {
        this.count = count;
    }

    public Boolean getIsSelf()
    {
        return isSelf;
    }

    public void setIsSelf(Boolean isSelf)
    {
        this.isSelf = isSelf;
    }

    public Integer getMealId()
    {
        return mealId;
    }

    public void setMealId(Integer mealId)
    {
        this.mealId = mealId;
    }

    public String getToBookUserIds()
    {
        return toBookUserIds;
    }

    public void setToBookUserIds(String toBookUserIds)
    {
        this.toBookUserIds = toBookUserIds;
    }

    public String getToBookUserNames()
    {
        return toBookUserNames;
    }

    public void setToBookUserNames(String toBookUserNames)
    {
        this.toBookUserNames = toBookUserNames;
    }

    public Boolean getIsShowComfirm() {
        return isShowComfirm;
    }

    public void setIsShowComfirm(Boolean isShowComfirm) {
        this.isShowComfirm = isShowComfirm;
    }

    public Boolean getIsShowUndo() {
        return isShowUndo;
    }

    public void setIsShowUndo(Boolean isShowUndo) {
        this.isShowUndo = isShowUndo;
    }

    public Boolean getIsShowCancelBook() {
        return isShowCancelBook;
    }

    public void setIsShowCancelBook(Boolean isShowCancelBook) {
        this.isShowCancelBook = isShowCancelBook;
    }

    public Boolean getIsShowCancelSelf() {
        return isShowCancelSelf;
    }

    public void setIsShowCancelSelf(Boolean isShowCancelSelf) {
        this.isShowCancelSelf = isShowCancelSelf;
    }

    public Integer getOtherMealId() {
        return otherMealId;
    }

    public void setOtherMealId(Integer otherMealId) {
        this.otherMealId = otherMealId;
    }
}
