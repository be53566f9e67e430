/*
 * Plain bean pairing the request id with the advice text. Both start null, and nothing here checks
 * that either is set.
 */
package com.normelia.module_archives.params;

/**
 * 审核调阅: the request and the reviewer's advice.
 */
public class ApprovalParams {

    private Integer id;
    private String advice;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
}
