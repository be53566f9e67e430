/*
 * Holds a document id, a boxed document type and user id, and one boolean flag for one request
 * body. Unset boxed values stay null.
 */
package com.normelia.module.work.param;

import com.alibaba.fastjson.annotation.JSONField;

public class SaveModel {

    /**
     * docId : string
     * docType : 0
     * userId : 0
     * isPB : true
     */

    private String docId;
    private Integer docType;
    private Integer userId;
    /**
     * The annotation fixes the JSON key as isPB, the same spelling the getIsPB/setIsPB pair
     * yields. Renaming the accessors therefore cannot change the key.
     */
    @JSONField(name = "isPB")
    private boolean isPB;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public Integer getDocType() {
        return docType;
    }

    public void setDocType(Integer docType) {
        this.docType = docType;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public boolean getIsPB() {
        return isPB;
    }

    public void setIsPB(boolean isPB) {
        this.isPB = isPB;
    }
}
