/*
 * Carries one step's sign-off (step, approver, sign time, opinion, order and current-step flag)
 * plus record ids and timestamps, and can travel in an Intent or Bundle as a Parcelable. CREATOR
 * rebuilds it through the protected Parcel constructor. writeToParcel writes strings directly and
 * puts a flag byte before each boxed value. Its fields match DetailModel.ApproveRecordsDTO except
 * updateTime, which only this class has.
 */
package com.normelia.module_hospital_seal.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable record of one approval step. Fields go through the parcel in one fixed order, so any
 * change to writeToParcel must be mirrored in the Parcel constructor.
 */
public class ApproveRecord implements Parcelable
{
    private String mainId;
    private String stepId;
    private String stepName;
    private Integer nowApp;
    private String nowAppName;
    private String signTime;
    private String opinion;
    private Integer disOrder;
    private Boolean isNowStep;
    private String id;
    private String createTime;
    private String updateTime;

    public String getMainId() {return mainId;}

    public void setMainId(String mainId) {this.mainId = mainId;}

    public String getStepId() {return stepId;}

    public void setStepId(String stepId) {this.stepId = stepId;}

    public String getStepName() {return stepName;}

    public void setStepName(String stepName) {this.stepName = stepName;}

    public Integer getNowApp() {return nowApp;}

    public void setNowApp(Integer nowApp) {this.nowApp = nowApp;}

    public String getNowAppName() {return nowAppName;}

    public void setNowAppName(String nowAppName) {this.nowAppName = nowAppName;}

    public String getSignTime() {return signTime;}

    public void setSignTime(String signTime) {this.signTime = signTime;}

    public String getOpinion() {return opinion;}

    public void setOpinion(String opinion) {this.opinion = opinion;}

    public Integer getDisOrder() {return disOrder;}

    public void setDisOrder(Integer disOrder) {this.disOrder = disOrder;}

    /**
     * Returns the boxed flag. It is null when the record was unparcelled from a 0 byte, so using
     * it in a condition needs a null check.
     */
    public Boolean getNowStep() {return isNowStep;}

    public void setNowStep(Boolean nowStep) {isNowStep = nowStep;}

    public String getId() {return id;}

    public void setId(String id) {this.id = id;}

    public String getCreateTime() {return createTime;}

    public void setCreateTime(String createTime) {this.createTime = createTime;}

    public String getUpdateTime() {return updateTime;}

    public void setUpdateTime(String updateTime) {this.updateTime = updateTime;}

    /**
     * The no-argument constructor leaves every field null; the setters fill it in.
     */
    public ApproveRecord() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable Integer is
     * preceded by a presence byte, where 0 means null.
     */
    protected ApproveRecord(Parcel in) {
        mainId = in.readString();
        stepId = in.readString();
        stepName = in.readString();
        // The int is read only when the flag byte is nonzero, matching writeToParcel. Example: a
        // null nowApp is written as the single byte 0, while 7 is written as byte 1 followed by
        // int 7.
        if (in.readByte() == 0) {
            nowApp = null;
        } else {
            nowApp = in.readInt();
        }
        nowAppName = in.readString();
        signTime = in.readString();
        opinion = in.readString();
        if (in.readByte() == 0) {
            disOrder = null;
        } else {
            disOrder = in.readInt();
        }
        // isNowStep is stored as a three-state byte: 0 means null, 1 means true and 2 means false.
        // Any other nonzero value reads as false.
        byte tmpIsNowStep = in.readByte();
        isNowStep = tmpIsNowStep == 0 ? null : tmpIsNowStep == 1;
        id = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the object, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<ApproveRecord> CREATOR = new Creator<ApproveRecord>() {
        @Override
        public ApproveRecord createFromParcel(Parcel in) {
            return new ApproveRecord(in);
        }

        @Override
        public ApproveRecord[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new ApproveRecord[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors, which is true because only strings, ints
        // and bytes are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written directly because writeString accepts null and readString gives it
        // back, so strings need no flag byte.
        dest.writeString(mainId);
        dest.writeString(stepId);
        dest.writeString(stepName);
        // The presence byte lets a null Integer survive the round trip. Writing the int alone
        // would fail on unboxing.
        if (nowApp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(nowApp);
        }
        dest.writeString(nowAppName);
        dest.writeString(signTime);
        dest.writeString(opinion);
        if (disOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(disOrder);
        }
        // Encoding is 0 = null, 1 = true, 2 = false, matching the decode in the constructor.
        dest.writeByte((byte) (isNowStep == null ? 0 : isNowStep ? 1 : 2));
        // These last three strings follow the flag byte. Moving a write without moving the
        // matching read shifts every later field.
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(updateTime);
    }
}
