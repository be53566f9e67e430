/*
 * Callback through which a view learns of a deleted attachment's guid and list position.
 */
package com.normelia.module.common.view;

/**
 * Told when an attachment was deleted on the server: its guid and its position in the list.
 */
public interface IDeleteAttachView {
    void onDeleteEnd(String guid, int position);
}
