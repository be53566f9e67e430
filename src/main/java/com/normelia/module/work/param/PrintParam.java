/*
 * Holds a document id plus three numbers, for document type, operating user and print type, as one
 * request body.
 */
package com.normelia.module.work.param;

public class PrintParam {

    /**
     * docId : string
     * docType : 0
     * operatorUserId : 0
     * printType : 0
     */

    private String docId;
    /**
     * All three numbers are Integer, so each stays null when the caller does not set it, instead
     * of defaulting to 0.
     */
    private Integer docType;
    private Integer operatorUserId;
    private Integer printType;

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

    public Integer getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(Integer operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public Integer getPrintType() {
        return printType;
    }

    public void setPrintType(Integer printType) {
        this.printType = printType;
    }
}
