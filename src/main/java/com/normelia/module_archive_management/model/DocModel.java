/*
 * Holds one document with its original and archived attachments as plain properties; nothing is
 * derived or checked. Standard serialization writes both lists along with it, so every AttachInfo
 * in attaches and every AttachBean in archiveAttach must be serializable too. Each boolean has two
 * setters that write the same field.
 */
package com.normelia.module_archive_management.model;

import com.normelia.module.work.entity.AttachInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A document to archive (GetDocManagePagedList, GetDocUsablePagedList, GetDocDetail, an archive's docList): its fields, attachments, archiving office and years, hidden/archived state; isChecked is the pick of the choose screen. Passed on as a Serializable argument.
 */
public class DocModel implements Serializable {

    private String id;
    private String title;
    /**
     * docType and showType are boxed Integers, so either may be null when the source omits it, and
     * unboxing null to an int throws.
     */
    private Integer docType;
    private String fromDept;
    private String num;
    private String recieveNum;
    private String draftUserName;
    private String createTime;
    private Integer showType;
    /**
     * Primitive, so a document whose source gives no hidden flag reads false from isHidden().
     */
    private boolean isHidden;
    /**
     * office and officeName are separate Strings; setting one never changes the other.
     */
    private String office;
    private String officeName;
    private String yearNum;
    /**
     * The two lists have different element types: attaches holds AttachInfo from the work module,
     * and archiveAttach holds AttachBean from this package. Both are stored as given, not copied.
     */
    private List<AttachInfo> attaches;
    private List<AttachBean> archiveAttach;
    /**
     * Starts false on each new instance, so a freshly loaded document is unpicked until setChecked
     * or setIsChecked runs.
     */
    private boolean isChecked;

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

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public String getFromDept() {
        return fromDept;
    }

    public void setFromDept(String fromDept) {
        this.fromDept = fromDept;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getRecieveNum() {
        return recieveNum;
    }

    public void setRecieveNum(String recieveNum) {
        this.recieveNum = recieveNum;
    }

    public String getDraftUserName() {
        return draftUserName;
    }

    public void setDraftUserName(String draftUserName) {
        this.draftUserName = draftUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getShowType() {
        return showType;
    }

    public void setShowType(Integer showType) {
        this.showType = showType;
    }

    public boolean isHidden() {
        return isHidden;
    }

    /**
     * This setter and setHidden below both write isHidden, so either name yields the same state.
     */
    public void setIsHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getYearNum() {
        return yearNum;
    }

    public void setYearNum(String yearNum) {
        this.yearNum = yearNum;
    }

    public List<AttachInfo> getAttaches() {
        return attaches;
    }

    public void setAttaches(List<AttachInfo> attaches) {
        this.attaches = attaches;
    }

    public List<AttachBean> getArchiveAttach() {
        return archiveAttach;
    }

    public void setArchiveAttach(List<AttachBean> archiveAttach) {
        this.archiveAttach = archiveAttach;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * This is the same pairing as for isHidden: this setter and setChecked below both write
     * isChecked.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
