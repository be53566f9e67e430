/*
 * Describes one meeting as a plain holder whose nested topic and file types can be put into an
 * Intent. Each nested type writes its fields to a Parcel in a fixed order and rebuilds itself by
 * reading them back in that same order through its CREATOR; a topic's files are written as a typed
 * list of the file type, so a whole topic travels in one extra. The meeting holder is not
 * Parcelable, so only its topics and files can be passed that way.
 */
package com.normelia.module.meeting_management.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A meeting: name, time, attendees and observers, status (-1 draft, 0 not started, 1 running, 2
 * ended), its topics with their files and the meeting's own files (notices). Topics and files are
 * Parcelable: the PDF screen gets them as extras.
 */
public class MeetingModel {

    private String meetingId;
    private String meetingName;
    private String meetingTime;
    /**
     * An Integer, so it is null when never set, and comparing it as an int then throws a
     * NullPointerException.
     */
    private Integer meetingStatus;
    /**
     * One string, not a list; any splitting into single names is left to whoever reads it.
     */
    private String attendees;
    private String observers;
    private List<TopicsListDTO> topicsList;
    /**
     * Typed as the topic attachment class, so meeting files and topic files share one Parcelable
     * type and one code path.
     */
    private List<TopicsListDTO.AttachListDTO> fileList;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public void setMeetingTime(String meetingTime) {
        this.meetingTime = meetingTime;
    }

    public Integer getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(Integer meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getAttendees() {
        return attendees;
    }

    public void setAttendees(String attendees) {
        this.attendees = attendees;
    }

    public String getObservers() {
        return observers;
    }

    public void setObservers(String observers) {
        this.observers = observers;
    }

    public List<TopicsListDTO> getTopicsList() {
        return topicsList;
    }

    public void setTopicsList(List<TopicsListDTO> topicsList) {
        this.topicsList = topicsList;
    }

    public List<TopicsListDTO.AttachListDTO> getFileList() {
        return fileList;
    }

    public void setFileList(List<TopicsListDTO.AttachListDTO> fileList) {
        this.fileList = fileList;
    }

    /**
     * One topic of the meeting: its order, name and files.
     */
    public static class TopicsListDTO implements Parcelable {

        private Integer orderId;
        private String topicsName;
        private List<AttachListDTO> attachList;

        public TopicsListDTO() {
        }

        /**
         * Reads must follow writeToParcel's order and types exactly; a swap would shift every
         * later field. readValue with the Integer class loader gives back null when null was
         * written, and createTypedArrayList gives null for a list written as null.
         */
        protected TopicsListDTO(Parcel in) {
            orderId = (Integer) in.readValue(Integer.class.getClassLoader());
            topicsName = in.readString();
            attachList = in.createTypedArrayList(AttachListDTO.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue rather than writeInt, because writeInt cannot take a null orderId;
            // writeValue stores a type tag so null survives the round trip.
            dest.writeValue(orderId);
            dest.writeString(topicsName);
            // Writes each file through its own writeToParcel; the constructor reads them back with
            // AttachListDTO.CREATOR.
            dest.writeTypedList(attachList);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are set.
            return 0;
        }

        /**
         * Android finds this field by the name CREATOR to rebuild the object; newArray lets typed
         * arrays of topics be unparcelled.
         */
        public static final Creator<TopicsListDTO> CREATOR = new Creator<TopicsListDTO>() {
            @Override
            public TopicsListDTO createFromParcel(Parcel in) {
                return new TopicsListDTO(in);
            }

            @Override
            public TopicsListDTO[] newArray(int size) {
                return new TopicsListDTO[size];
            }
        };

        public Integer getOrderId() {
            return orderId;
        }

        public void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public String getTopicsName() {
            return topicsName;
        }

        public void setTopicsName(String topicsName) {
            this.topicsName = topicsName;
        }

        public List<AttachListDTO> getAttachList() {
            return attachList;
        }

        public void setAttachList(List<AttachListDTO> attachList) {
            this.attachList = attachList;
        }

        /**
         * One file: its name, size in bytes and the server path it downloads from.
         */
        public static class AttachListDTO implements Parcelable {

            private String fileName;
            /**
             * A primitive int, so a size is never null and tops out at 2,147,483,647 bytes,
             * matching the int that FileUtil.formatFileSize takes.
             */
            private int fileLength;
            /**
             * Being the download address, it is the kind of value FileUtil.getMD5Name hashes into
             * a local file name, so any change to it changes that name.
             */
            private String absoluteUrl;

            public AttachListDTO() {
            }

            /**
             * Same order as writeToParcel: string, int, string.
             */
            protected AttachListDTO(Parcel in) {
                fileName = in.readString();
                fileLength = in.readInt();
                absoluteUrl = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(fileName);
                dest.writeInt(fileLength);
                dest.writeString(absoluteUrl);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Needed under this exact name for createTypedArrayList in TopicsListDTO and for any
             * Intent that carries a file.
             */
            public static final Creator<AttachListDTO> CREATOR = new Creator<AttachListDTO>() {
                @Override
                public AttachListDTO createFromParcel(Parcel in) {
                    return new AttachListDTO(in);
                }

                @Override
                public AttachListDTO[] newArray(int size) {
                    return new AttachListDTO[size];
                }
            };

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public int getFileLength() {
                return fileLength;
            }

            public void setFileLength(int fileLength) {
                this.fileLength = fileLength;
            }

            public String getAbsoluteUrl() {
                return absoluteUrl;
            }

            public void setAbsoluteUrl(String absoluteUrl) {
                this.absoluteUrl = absoluteUrl;
            }
        }
    }
}
