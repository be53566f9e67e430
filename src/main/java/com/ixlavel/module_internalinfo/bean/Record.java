/*
 * Holds one reader entry and implements Parcelable by hand. writeToParcel and the Parcel
 * constructor must handle the two strings in the same order, userName then readTime.
 */
package com.ixlavel.module_internalinfo.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reader of a bulletin (GetReadRecords): the user and, once read, the time. Parcelable so the
 * read and unread lists travel in the record fragments' arguments.
 */
public class Record implements Parcelable {

    private String userName;
    private String readTime;

    /**
     * No-argument constructor for building a Record field by field through the setters.
     */
    public Record() {
    }

    protected Record(Parcel in) {
        // The reads must match the order of writeToParcel; swapping them would silently exchange
        // the name and the time.
        userName = in.readString();
        readTime = in.readString();
    }

    /**
     * Android's Parcel looks up CREATOR to rebuild Records, and newArray serves arrays of them.
     */
    public static final Creator<Record> CREATOR = new Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel in) {
            return new Record(in);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null readTime is allowed: writeString accepts null and readString gives null back.
        dest.writeString(userName);
        dest.writeString(readTime);
    }
}
