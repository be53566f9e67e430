/*
 * Pairs a type string with a Meeting payload through plain accessors. No type values are defined
 * or checked here.
 */
package com.normelia.module_zhj.model;

/**
 * A message pushed over the meeting socket: its type and the meeting it carries.
 */
public class SocketMessage {

    private String type;
    private Meeting data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Meeting getData() {
        return data;
    }

    public void setData(Meeting data) {
        this.data = data;
    }
}
