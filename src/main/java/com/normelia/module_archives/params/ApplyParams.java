/*
 * Plain bean with the file id and the reason text. id is boxed and stays null until set.
 */
package com.normelia.module_archives.params;

/**
 * 申请调阅: the archived file and the reason.
 */
public class ApplyParams {

    private Integer id;
    private String reason;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
