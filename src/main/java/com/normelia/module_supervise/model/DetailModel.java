/*
 * Holds what the detail screen reads for one piece, nested by ownership. DetailModel keeps the
 * piece's two attachment lists and its DetailDTO entries, and each entry keeps its own feedback
 * files as AttachFilesDTO. Only the two nested classes are Parcelable, so an entry or a file can
 * go into an intent on its own while the outer model cannot. Each Parcelable writes and reads its
 * fields in one fixed order, and its two parcel methods must keep that order in step.
 */
package com.normelia.module_supervise.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The detail of one supervision piece (detailPiece): its attachments, the organizing units' entries
 * and the permission codes of the asking user.
 */
public class DetailModel {
    private List<AttachFilesDTO> attachFiles;
    private List<AttachFilesDTO> confirmAttachFiles;
    private List<DetailDTO> details;
    /**
     * The piece-level code; each DetailDTO carries its own code for its entry.
     */
    private String code;
    /**
     * These three boxed fields stay null until set, not 0 or false. A caller must check for null
     * before unboxing, since unboxing a null Integer or Boolean throws NullPointerException.
     */
    private Integer isOrganizer;
    private Integer currUserCompletionStatus;
    private Boolean visibleOrganizerEdit;

    public List<AttachFilesDTO> getAttachFiles() {
        return attachFiles;
    }

    public void setAttachFiles(List<AttachFilesDTO> attachFiles) {
        this.attachFiles = attachFiles;
    }

    public List<AttachFilesDTO> getConfirmAttachFiles() {
        return confirmAttachFiles;
    }

    public void setConfirmAttachFiles(List<AttachFilesDTO> confirmAttachFiles) {
        this.confirmAttachFiles = confirmAttachFiles;
    }

    public List<DetailDTO> getDetails() {
        return details;
    }

    public void setDetails(List<DetailDTO> details) {
        this.details = details;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIsOrganizer() {
        return isOrganizer;
    }

    public void setIsOrganizer(Integer isOrganizer) {
        this.isOrganizer = isOrganizer;
    }

    public Integer getCurrUserCompletionStatus() {
        return currUserCompletionStatus;
    }

    public void setCurrUserCompletionStatus(Integer currUserCompletionStatus) {
        this.currUserCompletionStatus = currUserCompletionStatus;
    }

    public Boolean getVisibleOrganizerEdit() {
        return visibleOrganizerEdit;
    }

    public void setVisibleOrganizerEdit(Boolean visibleOrganizerEdit) {
        this.visibleOrganizerEdit = visibleOrganizerEdit;
    }

    /**
     * One organizing unit's entry of the piece: its examine step, its feedback and the codes of
     * what the asking user may do there. Travels to the feedback screen in an intent.
     */
    public static class DetailDTO implements Parcelable {
        private String examineId;
        private String supervisionExamineId;
        private String organizer;
        private String organizerName;
        private String feedbackInformation;
        private String code;
        private List<AttachFilesDTO> feedbackAttachFiles;

        /**
         * Kept public so an entry can still be built empty and filled through setters. Declaring
         * the Parcel constructor removes the implicit default one.
         */
        public DetailDTO() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: six strings, then the typed
         * list. Changing one method without the other shifts every later read. For example, a
         * string written after code in writeToParcel alone would make the list read start on that
         * string's bytes.
         */
        protected DetailDTO(Parcel in) {
            examineId = in.readString();
            supervisionExamineId = in.readString();
            organizer = in.readString();
            organizerName = in.readString();
            feedbackInformation = in.readString();
            code = in.readString();
            // Rebuilds each file through AttachFilesDTO.CREATOR. A null list written by
            // writeTypedList comes back as null, not empty.
            feedbackAttachFiles = in.createTypedArrayList(AttachFilesDTO.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(examineId);
            dest.writeString(supervisionExamineId);
            dest.writeString(organizer);
            dest.writeString(organizerName);
            dest.writeString(feedbackInformation);
            dest.writeString(code);
            // Writes the size and then each file through its own writeToParcel, so
            // AttachFilesDTO's field order also governs this stream.
            dest.writeTypedList(feedbackAttachFiles);
        }

        @Override
        public int describeContents() {
            // No member holds a file descriptor, so there are no special contents to flag.
            return 0;
        }

        /**
         * Android looks up this exact public static name when unparceling. createFromParcel hands
         * the parcel to the protected constructor, and newArray serves reads of typed arrays.
         */
        public static final Creator<DetailDTO> CREATOR = new Creator<DetailDTO>() {
            @Override
            public DetailDTO createFromParcel(Parcel in) {
                return new DetailDTO(in);
            }

            @Override
            public DetailDTO[] newArray(int size) {
                return new DetailDTO[size];
            }
        };

        public String getExamineId() {
            return examineId;
        }

        public void setExamineId(String examineId) {
            this.examineId = examineId;
        }

        public String getSupervisionExamineId() {
            return supervisionExamineId;
        }

        public void setSupervisionExamineId(String supervisionExamineId) {
            this.supervisionExamineId = supervisionExamineId;
        }

        public String getOrganizer() {
            return organizer;
        }

        public void setOrganizer(String organizer) {
            this.organizer = organizer;
        }

        public String getOrganizerName() {
            return organizerName;
        }

        public void setOrganizerName(String organizerName) {
            this.organizerName = organizerName;
        }

        public String getFeedbackInformation() {
            return feedbackInformation;
        }

        public void setFeedbackInformation(String feedbackInformation) {
            this.feedbackInformation = feedbackInformation;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<AttachFilesDTO> getFeedbackAttachFiles() {
            return feedbackAttachFiles;
        }

        public void setFeedbackAttachFiles(List<AttachFilesDTO> feedbackAttachFiles) {
            this.feedbackAttachFiles = feedbackAttachFiles;
        }
    }

    /**
     * One attached file. filePath is the local path of a file uploaded from this device, and isAdd
     * marks the add-button row of an attachment list; neither comes from the server.
     */
    public static class AttachFilesDTO implements Parcelable {
        private String id;
        private String name;
        private String url;
        private String fileSize;
        private String filePath;
        private boolean isAdd;

        public AttachFilesDTO() {
        }

        /**
         * Same order rule as in DetailDTO: five strings, then one byte for isAdd.
         */
        protected AttachFilesDTO(Parcel in) {
            id = in.readString();
            name = in.readString();
            url = in.readString();
            fileSize = in.readString();
            filePath = in.readString();
            // The flag travels as one byte, written as 1 for true and 0 for false. Any non-zero
            // byte reads back as true.
            isAdd = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(url);
            dest.writeString(fileSize);
            // filePath is parcelled too, so a local path picked on this device survives the trip
            // along with the server fields.
            dest.writeString(filePath);
            dest.writeByte((byte) (isAdd ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AttachFilesDTO> CREATOR = new Creator<AttachFilesDTO>() {
            @Override
            public AttachFilesDTO createFromParcel(Parcel in) {
                return new AttachFilesDTO(in);
            }

            @Override
            public AttachFilesDTO[] newArray(int size) {
                return new AttachFilesDTO[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public void setAdd(boolean add) {
            isAdd = add;
        }
    }
}
