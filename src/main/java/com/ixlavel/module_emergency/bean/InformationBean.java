/*
 * Carries one emergency item from a list to the detail screen. Because it travels as a
 * Serializable extra, every field must stay serializable (all are String here). With no declared
 * serialVersionUID, adding, removing or renaming fields changes the computed serial form.
 */
package com.ixlavel.module_emergency.bean;

import java.io.Serializable;

/**
 * An emergency information item (waitReceive, everSend): title, report time and department, issue, text, receiving departments and the receipt status "received/total"; passed to the detail screen as a Serializable extra.
 */
public class InformationBean implements Serializable {

    /**
     * The item's key, held as text rather than a number.
     */
    private String guid;
    private String title;
    private String reportTime;
    private String reportDepartmentName;
    private String issue;
    private String article;
    /**
     * One string for all receiving departments, not a list; nothing here splits it.
     */
    private String recvDepartmentName;
    /**
     * Text such as "3/5" (3 received out of 5). It is not split into numbers here, so any count
     * must be parsed by the reader.
     */
    private String recvStatus;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public String getReportDepartmentName() {
        return reportDepartmentName;
    }

    public void setReportDepartmentName(String reportDepartmentName) {
        this.reportDepartmentName = reportDepartmentName;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public String getRecvDepartmentName() {
        return recvDepartmentName;
    }

    public void setRecvDepartmentName(String recvDepartmentName) {
        this.recvDepartmentName = recvDepartmentName;
    }

    public String getRecvStatus() {
        return recvStatus;
    }

    public void setRecvStatus(String recvStatus) {
        this.recvStatus = recvStatus;
    }
}
