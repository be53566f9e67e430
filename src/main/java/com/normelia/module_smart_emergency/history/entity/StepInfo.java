/*
 * Describes a workflow step of a document: the current step, app and user, the next step, app and
 * user, a title and a title field, plus a status and an id. Remark, ActTyp, DBTable, FILEGP and
 * FILENO are typed Object, so they take whatever value is set and carry no fixed type. Callers
 * must check the runtime type of those five before casting.
 */
package com.normelia.module_smart_emergency.history.entity;

import java.io.Serializable;

public class StepInfo implements Serializable
{
    /**
     * Spelled in lower camel case, unlike the upper-camel fields around it, so anything matching
     * fields by name sees it as fileID.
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
     * Object instead of String, so getRemark may return a String, a number or null; check the type
     * before casting.
     */
    private Object Remark;
    /**
     * A primitive int, so an unset Id reads as 0 and can't be told apart from a real 0; the same
     * holds for Status.
     */
    private int Id;
    private int Status;
    private Object ActTyp;
    /**
     * Object here, while FileBoxInfo and FlowLog hold DBTable as a String, so moving the value
     * between them needs a conversion.
     */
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
