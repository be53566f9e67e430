/*
 * Holds one archiving application with its documents as plain properties; nothing is checked or
 * derived. It goes through standard serialization together with its DocModel list, and each
 * boolean has two setters that write the same field.
 */
package com.normelia.module_archive_management.model;

import java.io.Serializable;
import java.util.List;

/**
 * An archiving application (GetTodoList, GetArchivesDetail): title, manager, date, state (0 in approval, 1 approved, 2 returned), its documents and what the current user may do; passed to the edit screen as a Serializable extra.
 */
public class ArchiveModel implements Serializable {

    private String id;
    private String title;
    private String manager;
    private String applyDate;
    /**
     * Boxed: a missing state is null, which matches none of 0, 1 or 2 and throws if unboxed to an
     * int.
     */
    private Integer state;
    private String nowStepId;
    /**
     * Primitive flags default to false, so when the source leaves them out, isCanApprove() and
     * isCanEdit() both return false.
     */
    private boolean isCanApprove;
    private boolean isCanEdit;
    private List<DocModel> docList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public boolean isCanApprove() {
        return isCanApprove;
    }

    /**
     * This setter and setCanApprove are interchangeable; either name sets the flag that
     * isCanApprove() returns.
     */
    public void setIsCanApprove(boolean isCanApprove) {
        this.isCanApprove = isCanApprove;
    }

    public void setCanApprove(boolean isCanApprove) {
        this.isCanApprove = isCanApprove;
    }

    public boolean isCanEdit() {
        return isCanEdit;
    }

    public void setIsCanEdit(boolean isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setCanEdit(boolean isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public List<DocModel> getDocList() {
        return docList;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setDocList(List<DocModel> docList) {
        this.docList = docList;
    }
}
