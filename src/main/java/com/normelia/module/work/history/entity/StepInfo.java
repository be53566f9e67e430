/*
 * Describes the step a work-history document currently sits at: its Id and Status, the current and
 * next step names, app codes and users, the title and the name of the field that holds it. All
 * sixteen fields pass straight through their accessors with no defaulting, so any string that was
 * not supplied reads as null.
 */
package com.normelia.module.work.history.entity;

import java.io.Serializable;

/**
 * description:当前步骤信息
 */
public class StepInfo implements Serializable {
    private int Id;
    /**
     * Status is a bare int with no range check or named constants here; an absent value reads as
     * 0.
     */
    private int Status;
    private String fileID;
    private String Step;
    /**
     * NowApp and NextApp are strings here, while DNFFModel carries nowApp as an int, so moving a
     * value between the two needs an explicit conversion.
     */
    private String NowApp;
    private String NowUser;
    private String NextStep;
    private String NextApp;
    private String NextUser;
    private String Title;
    private String TitleField;
    /**
     * Remark, ActTyp, DBTable, FILEGP and FILENO are typed Object, so they keep whatever the
     * deserializer produced, and callers must check the runtime type before casting.
     */
    private Object Remark;
    private Object ActTyp;
    private Object DBTable;
    private Object FILEGP;
    private Object FILENO;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getFileID() {
        return fileID;
    }

    public void setFileID(String fileID) {
        this.fileID = fileID;
    }

    public String getStep() {
        return Step;
    }

    public void setStep(String Step) {
        this.Step = Step;
    }

    public String getNowApp() {
        return NowApp;
    }

    public void setNowApp(String NowApp) {
        this.NowApp = NowApp;
    }

    public String getNowUser() {
        return NowUser;
    }

    public void setNowUser(String NowUser) {
        this.NowUser = NowUser;
    }

    public String getNextStep() {
        return NextStep;
    }

    public void setNextStep(String NextStep) {
        this.NextStep = NextStep;
    }

    public String getNextApp() {
        return NextApp;
    }

    public void setNextApp(String NextApp) {
        this.NextApp = NextApp;
    }

    public String getNextUser() {
        return NextUser;
    }

    public void setNextUser(String NextUser) {
        this.NextUser = NextUser;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getTitleField() {
        return TitleField;
    }

    public void setTitleField(String TitleField) {
        this.TitleField = TitleField;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object Remark) {
        this.Remark = Remark;
    }

    public Object getActTyp() {
        return ActTyp;
    }

    public void setActTyp(Object ActTyp) {
        this.ActTyp = ActTyp;
    }

    public Object getDBTable() {
        return DBTable;
    }

    public void setDBTable(Object DBTable) {
        this.DBTable = DBTable;
    }

    public Object getFILEGP() {
        return FILEGP;
    }

    public void setFILEGP(Object FILEGP) {
        this.FILEGP = FILEGP;
    }

    public Object getFILENO() {
        return FILENO;
    }

    public void setFILENO(Object FILENO) {
        this.FILENO = FILENO;
    }
}
