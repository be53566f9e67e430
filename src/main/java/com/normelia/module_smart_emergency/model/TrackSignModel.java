/*
 * Groups receiving departments into two lists of the same bean type, one per signing state, so one
 * response can fill both groups on screen. The lists are returned and stored as given, not copied,
 * and are null until set. The nested bean implements Parcelable, so a single department entry can
 * be passed through an Intent or Bundle. Its Parcel constructor and writeToParcel must read and
 * write the fields in exactly the same order.
 */
package com.normelia.module_smart_emergency.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The receiving departments of a sent document (api/NewDoc/GetDocDepts), split into those that
 * have signed for it (recievedepts) and those that have not (notreievedepts).
 */
public class TrackSignModel {

    private List<RecievedeptsBean> recievedepts;
    private List<RecievedeptsBean> notreievedepts;

    public List<RecievedeptsBean> getRecievedepts() {
        return recievedepts;
    }

    public void setRecievedepts(List<RecievedeptsBean> recievedepts) {
        this.recievedepts = recievedepts;
    }

    public List<RecievedeptsBean> getNotreievedepts() {
        return notreievedepts;
    }

    public void setNotreievedepts(List<RecievedeptsBean> notreievedepts) {
        this.notreievedepts = notreievedepts;
    }

    /**
     * A receiving department: its contact and when it signed (acceptTime, server time text).
     */
    public static class RecievedeptsBean implements Parcelable {

        private int deptId;
        private String deptName;
        private String contactPerson;
        private String phone;
        private String acceptTime;

        /**
         * Leaves every field at null or 0, for setters or a reflective mapper to fill.
         */
        public RecievedeptsBean() {
        }

        /**
         * Reads deptId, deptName, contactPerson, phone and acceptTime in the order writeToParcel
         * writes them. A new field must go at the same position in both methods, or every later
         * value lands in the wrong field.
         */
        protected RecievedeptsBean(Parcel in) {
            deptId = in.readInt();
            deptName = in.readString();
            contactPerson = in.readString();
            phone = in.readString();
            acceptTime = in.readString();
        }

        /**
         * Android finds the CREATOR by name to rebuild beans from a Parcel, so it must stay
         * public, static and named exactly CREATOR.
         */
        public static final Creator<RecievedeptsBean> CREATOR = new Creator<RecievedeptsBean>() {
            @Override
            public RecievedeptsBean createFromParcel(Parcel in) {
                return new RecievedeptsBean(in);
            }

            @Override
            public RecievedeptsBean[] newArray(int size) {
                return new RecievedeptsBean[size];
            }
        };

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored; the write order is the only contract with the Parcel constructor
         * above.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(deptId);
            dest.writeString(deptName);
            dest.writeString(contactPerson);
            dest.writeString(phone);
            dest.writeString(acceptTime);
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getContactPerson() {
            return contactPerson;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }
    }
}
