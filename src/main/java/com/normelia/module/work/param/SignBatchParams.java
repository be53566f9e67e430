/*
 * Request body whose one id field holds the comma-joined selection, for example "1,2,3" for three
 * rows.
 */
package com.normelia.module.work.param;

/**
 * Body of batch signing (api/NewDoc/BatchSigning): the selected ids joined with commas.
 */
public class SignBatchParams {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
