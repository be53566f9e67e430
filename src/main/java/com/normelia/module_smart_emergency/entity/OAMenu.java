/*
 * Carries a menu permission response: an Integer state that stays null when never set, and a
 * nested Sub object holding four boolean flags that default to false.
 */
package com.normelia.module_smart_emergency.entity;

import java.io.Serializable;

/*
    菜单权限信息
 */
public class OAMenu implements Serializable {

    private Integer state;
    private Sub sub;

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Sub getSub() {
        return sub;
    }

    public void setSub(Sub sub) {
        this.sub = sub;
    }

    /**
     * Sub is a non-static inner class, so each instance is tied to an enclosing OAMenu and is
     * created as menu.new Sub(). Serializing a Sub with Java serialization also writes that
     * enclosing OAMenu.
     */
    public class Sub implements Serializable {

        private boolean directorFile;
        private boolean bmfwapp;
        private boolean officialSupervision;
        private boolean latestDocument;

        public boolean isDirectorFile() {
            return directorFile;
        }

        public void setDirectorFile(boolean directorFile) {
            this.directorFile = directorFile;
        }

        public boolean isBmfwapp() {
            return bmfwapp;
        }

        public void setBmfwapp(boolean bmfwapp) {
            this.bmfwapp = bmfwapp;
        }

        public boolean isOfficialSupervision() {
            return officialSupervision;
        }

        public void setOfficialSupervision(boolean officialSupervision) {
            this.officialSupervision = officialSupervision;
        }

        public boolean isLatestDocument() {
            return latestDocument;
        }

        public void setLatestDocument(boolean latestDocument) {
            this.latestDocument = latestDocument;
        }
    }
}
