/*
 * Holds one resume entry as strings and flags, and can nest further ResumeModel entries through
 * resumesChildrenstype, forming a tree of any depth. Accessors only store and return fields; no
 * dates are parsed or compared here.
 */
package com.normelia.module_hr.model;

import java.util.List;

public class ResumeModel {

    private int id;
    private String personalGuid;
    /**
     * Two start/end pairs exist, timeResumeDate* and resumeDate*; both are plain strings and
     * nothing here keeps them in step.
     */
    private String timeResumeDateStart;
    private String timeResumeDateEnd;
    private String resumeDateStart;
    private String resumeDateEnd;
    private String resumeNote;
    /**
     * Boolean wrapper, so it may be null as well as true or false; unboxing an unset value throws
     * NullPointerException.
     */
    private Boolean resumeDateIsNow;
    /**
     * Primitive int, reading 0 until set.
     */
    private int resumeType;
    /**
     * Children are the same type, so code walking the tree must recurse and handle a null list at
     * any level.
     */
    private List<ResumeModel> resumesChildrenstype;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPersonalGuid() {
        return personalGuid;
    }

    public void setPersonalGuid(String personalGuid) {
        this.personalGuid = personalGuid;
    }

    public String getTimeResumeDateStart() {
        return timeResumeDateStart;
    }

    public void setTimeResumeDateStart(String timeResumeDateStart) {
        this.timeResumeDateStart = timeResumeDateStart;
    }

    public String getTimeResumeDateEnd() {
        return timeResumeDateEnd;
    }

    public void setTimeResumeDateEnd(String timeResumeDateEnd) {
        this.timeResumeDateEnd = timeResumeDateEnd;
    }

    public String getResumeDateStart() {
        return resumeDateStart;
    }

    public void setResumeDateStart(String resumeDateStart) {
        this.resumeDateStart = resumeDateStart;
    }

    public String getResumeDateEnd() {
        return resumeDateEnd;
    }

    public void setResumeDateEnd(String resumeDateEnd) {
        this.resumeDateEnd = resumeDateEnd;
    }

    public String getResumeNote() {
        return resumeNote;
    }

    public void setResumeNote(String resumeNote) {
        this.resumeNote = resumeNote;
    }

    public Boolean getResumeDateIsNow() {
        return resumeDateIsNow;
    }

    public void setResumeDateIsNow(Boolean resumeDateIsNow) {
        this.resumeDateIsNow = resumeDateIsNow;
    }

    public int getResumeType() {
        return resumeType;
    }

    public void setResumeType(int resumeType) {
        this.resumeType = resumeType;
    }

    public List<ResumeModel> getResumesChildrenstype() {
        return resumesChildrenstype;
    }

    public void setResumesChildrenstype(List<ResumeModel> resumesChildrenstype) {
        this.resumesChildrenstype = resumesChildrenstype;
    }
}
