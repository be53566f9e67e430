/*
 * Holds one clock area and implements Parcelable by hand. writeToParcel and the Parcel constructor
 * must keep the same order and types: lat and lng as strings, ranges as a float, then startNum and
 * endNum. Coordinates and minute counts stay text, so readers parse them before any distance or
 * time check.
 */
package com.normelia.module.attendance.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A clock area: its centre (lat, lng as text), its radius in metres (ranges), and how many minutes
 * after the start (startNum) and before the end (endNum) a clock there still counts. Parcelable:
 * the field clock screen gets the areas as an extra.
 */
public class MapBean implements Parcelable {

    private String lat;
    private String lng;
    /**
     * Radius in metres as a float: 200.0 covers points within 200 m of the centre.
     */
    private float ranges;
    /**
     * startNum and endNum are minute counts held as text, such as "30"; a null passes through the
     * parcel as null.
     */
    private String startNum;
    private String endNum;

    public MapBean() {
    }

    /**
     * Reads must mirror writeToParcel; a float read in a string's slot would shift every later
     * field.
     */
    protected MapBean(Parcel in) {
        lat = in.readString();
        lng = in.readString();
        ranges = in.readFloat();
        startNum = in.readString();
        endNum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lng);
        // writeFloat pairs with readFloat in the constructor, so changing the type of ranges means
        // changing both.
        dest.writeFloat(ranges);
        dest.writeString(startNum);
        dest.writeString(endNum);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcel finds CREATOR by name when it unpacks the areas extra.
     */
    public static final Creator<MapBean> CREATOR = new Creator<MapBean>() {
        @Override
        public MapBean createFromParcel(Parcel in) {
            return new MapBean(in);
        }

        @Override
        public MapBean[] newArray(int size) {
            return new MapBean[size];
        }
    };

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public float getRanges() {
        return ranges;
    }

    public void setRanges(float ranges) {
        this.ranges = ranges;
    }

    public String getStartNum() {
        return startNum;
    }

    public void setStartNum(String startNum) {
        this.startNum = startNum;
    }

    public String getEndNum() {
        return endNum;
    }

    public void setEndNum(String endNum) {
        this.endNum = endNum;
    }
}
