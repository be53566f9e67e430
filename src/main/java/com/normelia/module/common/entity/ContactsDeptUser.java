/*
 * Models a contacts-tree node that is either a person or a department, with ids, names, ordering,
 * selection flags and a list of child nodes. Identity depends on type: equals and hashCode use
 * userId for persons and deptId otherwise, each together with name. writeToParcel and the Parcel
 * constructor carry the node and its subtree across Android components, and the two must keep the
 * same field order.
 */
package com.normelia.module.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class ContactsDeptUser implements Cloneable, Parcelable {
    /**
     * Public and set independently of children, so it can be true while the list is empty or false
     * while the list holds nodes.
     */
    public boolean hasChildren;

    private int    deptId;
    private String name;
    private String deptName;
    private String userName;
    private int    parentDeptId = 0;
    /**
     * accid is written to the parcel, so it survives a parcel round trip.
     */
    private String accid;
    private int    userId;
    private String userGuid;
    /**
     * A null type is treated as "person" by getType, equals and hashCode alike.
     */
    private String type;
    private String indexKey;
    private int    level;
    private int    dispOrder;
    private boolean disabled;
    private boolean isChecked;


    private boolean isEnable;

    /**
     * Starts as an empty list so getChildren returns a usable list on a new node; setChildren can
     * still replace it with null.
     */
    private ArrayList<ContactsDeptUser> children = new ArrayList<>();

    public void setChildren(ArrayList<ContactsDeptUser> children) {
        this.children = children;
    }

    public ArrayList<ContactsDeptUser> getChildren() {
        return children;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public int getDispOrder() {
        return dispOrder;
    }

    public void setDispOrder(int dispOrder) {
        this.dispOrder = dispOrder;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentDeptId() {
        return parentDeptId;
    }

    public void setParentDeptId(int parentDeptId) {
        this.parentDeptId = parentDeptId;
    }


    public String getType() {
        if (type != null) {
            return type;
        }
        return "person";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIndexKey() {
        return indexKey;
    }

    public void setIndexKey(String indexKey) {
        this.indexKey = indexKey;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    /**
     * The branch follows this object's type only. Example: with type null, two nodes with userId 7
     * and the same name are equal whatever their deptId; with any other non-null type, deptId and
     * name decide and userId is ignored.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            ContactsDeptUser contactsDeptUser = (ContactsDeptUser) obj;
            if (this.type == null || this.type.equals("person")) {
                return this.userId == contactsDeptUser.userId && Objects.equals(this.name, contactsDeptUser.name);
            }
            return this.deptId == contactsDeptUser.deptId && Objects.equals(this.name, contactsDeptUser.name);
        }
        return false;
    }

    /**
     * Hashes the same fields that equals compares for each type, so two equal nodes of the same
     * type get the same hash.
     */
    public int hashCode() {
        if (this.type != null && !this.type.equals("person")) {
            return Objects.hash(new Object[]{this.deptId, this.name});
        }
        return Objects.hash(new Object[]{this.name, this.userId});
    }


    /**
     * Object.clone copies one level deep, so the copy shares the children list with the original;
     * since the class implements Cloneable, the catch and the null return are not reached.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Android uses this to rebuild nodes, including each child read by readList, through the
     * Parcel constructor.
     */
    public static final Creator<ContactsDeptUser> CREATOR = new Creator<ContactsDeptUser>() {
        @Override
        public ContactsDeptUser createFromParcel(Parcel source) {
            return new ContactsDeptUser(source);
        }

        @Override
        public ContactsDeptUser[] newArray(int size) {
            return new ContactsDeptUser[size];
        }
    };
    public ContactsDeptUser(){}

    /**
     * Reads fields in the exact order writeToParcel writes them; changing one method without the
     * other makes every later value come from the wrong bytes.
     */
    protected ContactsDeptUser(Parcel in) {
        this.hasChildren = in.readByte() != 0;
        this.deptId = in.readInt();
        this.name = in.readString();
        this.deptName = in.readString();
        this.userName = in.readString();
        this.parentDeptId = in.readInt();
        this.accid = in.readString();
        this.userId = in.readInt();
        this.userGuid = in.readString();
        this.type = in.readString();
        this.indexKey = in.readString();
        this.level = in.readInt();
        this.dispOrder = in.readInt();
        this.disabled = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
        this.isEnable = in.readByte() != 0;
        // A new list is needed because readList appends into the list it is given; the class
        // loader lets each stored child come back as a ContactsDeptUser.
        this.children = new ArrayList<ContactsDeptUser>();
        in.readList(this.children, ContactsDeptUser.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte(this.hasChildren ? (byte) 1 : (byte) 0);
        dest.writeInt(this.deptId);
        dest.writeString(this.name);
        dest.writeString(this.deptName);
        dest.writeString(this.userName);
        dest.writeInt(this.parentDeptId);
        dest.writeString(this.accid);
        dest.writeInt(this.userId);
        dest.writeString(this.userGuid);
        dest.writeString(this.type);
        dest.writeString(this.indexKey);
        dest.writeInt(this.level);
        dest.writeInt(this.dispOrder);
        dest.writeByte(this.disabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEnable ? (byte) 1 : (byte) 0);
        // Each child is written through its own writeToParcel, so the whole subtree below this
        // node goes into the parcel.
        dest.writeList(this.children);
    }
}
