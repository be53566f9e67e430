/*
 * Request body with a single id field; for three selected rows it would hold text like "a,b,c",
 * joined by the caller.
 */
package com.normelia.module.work.param;

/**
 * Body of batch opinion signing (api/NewDoc/BatchSigningOpinion): the selected fbIds joined with commas.
 */
public class BatchSigningOpinionParam {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
