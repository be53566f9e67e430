/*
 * Holds a menu state value and a nested Sub object made of boolean flags, with values entering
 * only through setters and read back unchanged. No value is checked or computed, so a null state
 * or null sub is kept as is.
 */
package com.normelia.module.common.entity;

import java.io.Serializable;

public class OAMenu implements Serializable {
    /**
     * state is an Integer, so it is null until set. Unboxing getState() into an int at that point
     * throws NullPointerException.
     */
    private Integer state;
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * Sub is a non-static inner class, so each instance is bound to an enclosing OAMenu and must
     * be created as outer.new Sub(). All six flags start false until their setters run.
     */
    public class Sub implements Serializable{

        public boolean isDemonstrationZoneReceive() {
            return demonstrationZoneReceive;
        }

        public void setDemonstrationZoneReceive(boolean demonstrationZoneReceive) {
            this.demonstrationZoneReceive = demonstrationZoneReceive;
        }

        private boolean demonstrationZoneReceive;
        private boolean latestDocument;
        private boolean officialSupervision;
        private boolean bmfwapp;
        private boolean directorFile;
        private boolean fairCompetitionQuery;


        /**
         * Builds the text from five flags in a fixed order. For example, with only bmfwapp set it
         * yields Sub{latestDocument=false, officialSupervision=false, bmfwapp=true,
         * directorFile=false, fairCompetitionQuery=false}.
         */
        @Override
        public String toString() {
            return "Sub{" +
                    "latestDocument=" + latestDocument +
                    ", officialSupervision=" + officialSupervision +
                    ", bmfwapp=" + bmfwapp +
                    ", directorFile=" + directorFile +
                    ", fairCompetitionQuery=" + fairCompetitionQuery +
                    '}';
        }

        public boolean isBmfwapp() {
            return bmfwapp;
        }

        public void setBmfwapp(boolean bmfwapp) {
            this.bmfwapp = bmfwapp;
        }

        public boolean isDirectorFile() {
            return directorFile;
        }

        public void setDirectorFile(boolean directorFile) {
            this.directorFile = directorFile;
        }

        public boolean isFairCompetitionQuery() {
            return fairCompetitionQuery;
        }

        public void setFairCompetitionQuery(boolean fairCompetitionQuery) {
            this.fairCompetitionQuery = fairCompetitionQuery;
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

    /**
     * Embeds the Sub text through its own toString, and string concatenation renders an unset sub
     * as "sub=null" rather than throwing.
     */
    @Override
    public String toString() {
        return "OAMenu{" +
                "sub=" + sub +
                '}';
    }

    /**
     * Starts null, so getSub returns null until setSub is called.
     */
    private Sub sub;

    public Sub getSub() {
        return sub;
    }

    public void setSub(Sub sub) {
        this.sub = sub;
    }
}
