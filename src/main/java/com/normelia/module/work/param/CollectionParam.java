/*
 * Request body for turning a favourite on or off, with one class serving both directions through
 * addFavorite. addFavorite is false unless set, so leaving it unset sends a removal. docType and
 * userId are ints and go out as 0 when not set.
 */
package com.normelia.module.work.param;

/**
 * Body of the favourite toggle (api/Read/CollectProcess): the document, its type, the user and
 * whether to add (true) or remove (false) the favourite.
 */
public class CollectionParam {

    private String docId;
    private int docType;
    private int userId;
    private boolean addFavorite;

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isAddFavorite() {
        return addFavorite;
    }

    public void setAddFavorite(boolean addFavorite) {
        this.addFavorite = addFavorite;
    }
}
