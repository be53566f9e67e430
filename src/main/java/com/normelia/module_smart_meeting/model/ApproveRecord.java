/*
 * Holds one approval-step record as a mutable bean of nullable fields that Android can pass
 * between components as a Parcelable. writeToParcel flattens the fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * always change together. Nullable Integer fields travel as a presence byte, followed by an int
 * only when a value is present. The Boolean field travels as one three-state byte.
 */
package com.normelia.module_smart_meeting.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ApproveRecord implements Parcelable {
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


    /**
     * Empty constructor so a record can be built blank and filled through the setters; every field
     * starts as null.
     */
    public ApproveRecord() {

    }

    /**
     * Rebuilds a record by reading values in exactly the sequence writeToParcel wrote them.
     * Inserting, removing or reordering a read without mirroring it there shifts every later value
     * onto the wrong field.
     */
    protected ApproveRecord(Parcel in) {
        mainId = in.readString();
        stepId = in.readString();
        stepName = in.readString();
        // A flag byte of 0 means nowApp was null and no int follows, so the int is read only on
        // the other branch.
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
        // 0 = null, 1 = true, 2 = false
        byte tmpIsNowStep = in.readByte();
        // For example, a stored byte of 2 is neither 0 nor 1, so isNowStep becomes Boolean.FALSE.
        isNowStep = tmpIsNowStep == 0 ? null : tmpIsNowStep == 1;
        id = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public Integer getNowApp() {
        return nowApp;
    }

    public void setNowApp(Integer nowApp) {
        this.nowApp = nowApp;
    }

    public String getNowAppName() {
        return nowAppName;
    }

    public void setNowAppName(String nowAppName) {
        this.nowAppName = nowAppName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public Integer getDisOrder() {
        return disOrder;
    }

    public void setDisOrder(Integer disOrder) {
        this.disOrder = disOrder;
    }

    public Boolean getNowStep() {
        return isNowStep;
    }

    public void setNowStep(Boolean nowStep) {
        isNowStep = nowStep;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mainId);
        dest.writeString(stepId);
        dest.writeString(stepName);
        // A present value writes byte 1 and then the int, so nowApp 7 gives 1 followed by 7. A
        // null writes only byte 0, which matches the reads in the constructor.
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
        // isNowStep is unboxed only after the null test, so a null Boolean never reaches the inner
        // ternary.
        dest.writeByte((byte) (isNowStep == null ? 0 : isNowStep ? 1 : 2));
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(updateTime);
    }


    /**
     * Static CREATOR field that Android looks up by name to rebuild records. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the given size whose
     * slots are all null.
     */
    public static final Creator<ApproveRecord> CREATOR = new Creator<ApproveRecord>() {
        @Override
        public ApproveRecord createFromParcel(Parcel in) {
            return new ApproveRecord(in);
        }

        @Override
        public ApproveRecord[] newArray(int size) {
            return new ApproveRecord[size];
        }
    };
}
