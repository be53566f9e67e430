/*
 * Groups the file entries that share one date string, forming one element of the data list in a
 * page of timeline results.
 */
package com.normelia.module.clouddisk.bean;

import java.util.List;

public class TimeLineDateBean {
    private String date;
    private List<FileResbean> nodes;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<FileResbean> getNodes() {
        return nodes;
    }

    public void setNodes(List<FileResbean> nodes) {
        this.nodes = nodes;
    }
}
