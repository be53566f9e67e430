/*
 * Serializable record of a document's current workflow step, as held by HistoryDocInfo: the
 * status, the current and next step with their app and user strings, a title and a title field,
 * and identifiers. Five fields are typed Object rather than String, so their getters hand back
 * whatever value was stored.
 */
package com.normelia.module.complaint.history.entity;

import java.io.Serializable;

public class StepInfo implements Serializable {

    private int Id;
    private int Status;
    /**
     * Unlike the other fields, fileID starts in lower case, and its getter and setter keep that
     * spelling.
     */
    private String fileID;
    private String Step;
    private String NowApp;
    private String NowUser;
    private String NextStep;
    private String NextApp;
    private String NextUser;
    private String Title;
    private String TitleField;
    /**
     * Remark, ActTyp, DBTable, FILEGP and FILENO are Object and nothing here narrows them; a
     * caller that wants text should check with instanceof or use String.valueOf, which turns null
     * into the text null.
     */
    private Object Remark;
    private Object ActTyp;
    private Object DBTable;
    private Object FILEGP;
    private Object FILENO;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Status is a primitive int, so a value that was never set reads as 0 rather than null.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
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

    public void setStep(String step) {
        Step = step;
    }

    public String getNowApp() {
        return NowApp;
    }

    public void setNowApp(String nowApp) {
        NowApp = nowApp;
    }

    public String getNowUser() {
        return NowUser;
    }

    public void setNowUser(String nowUser) {
        NowUser = nowUser;
    }

    public String getNextStep() {
        return NextStep;
    }

    public void setNextStep(String nextStep) {
        NextStep = nextStep;
    }

    public String getNextApp() {
        return NextApp;
    }

    public void setNextApp(String nextApp) {
        NextApp = nextApp;
    }

    public String getNextUser() {
        return NextUser;
    }

    public void setNextUser(String nextUser) {
        NextUser = nextUser;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitleField() {
        return TitleField;
    }

    public void setTitleField(String titleField) {
        TitleField = titleField;
    }

    public Object getRemark() {
        return Remark;
    }

    public void setRemark(Object remark) {
        Remark = remark;
    }

    public Object getActTyp() {
        return ActTyp;
    }

    public void setActTyp(Object actTyp) {
        ActTyp = actTyp;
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
