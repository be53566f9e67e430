/*
 * Holds one approval step's record as a Parcelable bean with plain getters and setters.
 * writeToParcel writes the fields in a fixed order, and the protected constructor, reached through
 * CREATOR, reads them back in exactly that order. Nullable Integer fields are written with a
 * presence byte in front. The Boolean is folded into a single three-state byte, so null values
 * survive a round trip.
 */
package com.normelia.module_seal.model;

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
     * Must read the fields in exactly the order writeToParcel writes them. Moving, adding or
     * removing one read without the matching write shifts every later field and corrupts the rest
     * of the record.
     */
    protected ApproveRecord(Parcel in) {
        mainId = in.readString();
        stepId = in.readString();
        stepName = in.readString();
        // A marker byte of 0 means the writer stored null and no int follows. Any other value
        // means an int follows, so the marker must be consumed before readInt.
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
        byte tmpIsNowStep = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false (the writer uses 2). Example: a stored 2 gives tmpIsNowStep == 1 false, so the
        // field becomes Boolean.FALSE.
        isNowStep = tmpIsNowStep == 0 ? null : tmpIsNowStep == 1;
        id = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
    }

    /**
     * Parcelable unmarshalling looks up this static CREATOR. newArray only allocates an array of
     * null slots; createFromParcel fills each record.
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

    public ApproveRecord() {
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the contract the Parcel constructor depends on; keep the two lists
        // in step.
        dest.writeString(mainId);
        dest.writeString(stepId);
        dest.writeString(stepName);
        // writeInt takes a primitive, so writing a null Integer directly would fail on unboxing.
        // The 0/1 marker byte records nullness instead.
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
        // Packs the Boolean into one byte: null → 0, true → 1, false → 2. The reader maps 0 back
        // to null and 1 to true.
        dest.writeByte((byte) (isNowStep == null ? 0 : isNowStep ? 1 : 2));
        dest.writeString(id);
        dest.writeString(createTime);
        dest.writeString(updateTime);
    }
}
