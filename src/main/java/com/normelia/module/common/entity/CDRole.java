/*
 * Carries one user's account record as flat fields, plus a nested DepUserBean holding the
 * department link and per-action power values. Every accessor reads or writes its field directly,
 * with no validation, copying or derived state, so a mapper can fill the object through the
 * setters and callers read the values back unchanged. Unset fields keep Java defaults: null for
 * references, 0 for numbers and false for islogin.
 */
package com.normelia.module.common.entity;

public class CDRole {

    private String userid;
    /**
     * Both space counters are long, so totals above the int limit of 2147483647 fit; nothing keeps
     * usedspace at or below totalspace.
     */
    private             long                 totalspace;
    private             long usedspace;
    private String       headimage;
    /**
     * Typed as Object, so it holds whatever value was assigned, and a reader must check its
     * runtime type before casting.
     */
    private Object hiddenpassword;
    private String         username;
    private String devKey;
    private String password;
    private String appId;
    private String officeId;
    private String officeName;
    /**
     * Stays null until setDepUser is called, so code that reads department data must check for
     * null first.
     */
    private DepUserBean  depUser;
    private boolean      islogin;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public long getTotalspace() {
        return totalspace;
    }

    public void setTotalspace(long totalspace) {
        this.totalspace = totalspace;
    }

    public long getUsedspace() {
        return usedspace;
    }

    public void setUsedspace(long usedspace) {
        this.usedspace = usedspace;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public Object getHiddenpassword() {
        return hiddenpassword;
    }

    public void setHiddenpassword(Object hiddenpassword) {
        this.hiddenpassword = hiddenpassword;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDevKey() {
        return devKey;
    }

    public void setDevKey(String devKey) {
        this.devKey = devKey;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public DepUserBean getDepUser() {
        return depUser;
    }

    public void setDepUser(DepUserBean depUser) {
        this.depUser = depUser;
    }

    /**
     * Under the JavaBeans naming rule a boolean field islogin gets the getter isIslogin, so
     * bean-based tools see the property as islogin.
     */
    public boolean isIslogin() {
        return islogin;
    }

    public void setIslogin(boolean islogin) {
        this.islogin = islogin;
    }

    /**
     * Static nested class, so it can be created without a CDRole instance; it is tied to a CDRole
     * only when passed to setDepUser.
     */
    public static class DepUserBean {

        private String         guid;
        /**
         * The three department fields are Object-typed like hiddenpassword, so their runtime type
         * depends entirely on what was stored.
         */
        private Object depid;
        private Object depName;
        private Object deppersonid;
        /**
         * The six power fields are plain ints that default to 0; this class assigns no range or
         * meaning to their values.
         */
        private             int    uploadpower;
        private int downloadpower;
        private int viewpower;
        private int updatepower;
        private int delpower;
        /**
         * Held as a long rather than a formatted string; no conversion happens here.
         */
        private long   createdate;
        private String roleName;
        private int    sharepower;

        public String getGuid() {
            return guid;
        }

        public void setGuid(String guid) {
            this.guid = guid;
        }

        public Object getDepid() {
            return depid;
        }

        public void setDepid(Object depid) {
            this.depid = depid;
        }

        public Object getDepName() {
            return depName;
        }

        public void setDepName(Object depName) {
            this.depName = depName;
        }

        public Object getDeppersonid() {
            return deppersonid;
        }

        public void setDeppersonid(Object deppersonid) {
            this.deppersonid = deppersonid;
        }

        public int getUploadpower() {
            return uploadpower;
        }

        public void setUploadpower(int uploadpower) {
            this.uploadpower = uploadpower;
        }

        public int getDownloadpower() {
            return downloadpower;
        }

        public void setDownloadpower(int downloadpower) {
            this.downloadpower = downloadpower;
        }

        public int getViewpower() {
            return viewpower;
        }

        public void setViewpower(int viewpower) {
            this.viewpower = viewpower;
        }

        public int getUpdatepower() {
            return updatepower;
        }

        public void setUpdatepower(int updatepower) {
            this.updatepower = updatepower;
        }

        public int getDelpower() {
            return delpower;
        }

        public void setDelpower(int delpower) {
            this.delpower = delpower;
        }

        public long getCreatedate() {
            return createdate;
        }

        public void setCreatedate(long createdate) {
            this.createdate = createdate;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public int getSharepower() {
            return sharepower;
        }

        public void setSharepower(int sharepower) {
            this.sharepower = sharepower;
        }
    }
}
