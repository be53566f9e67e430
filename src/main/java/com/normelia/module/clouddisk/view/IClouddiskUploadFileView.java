/*
 * Cloud-disk upload callbacks: inherited progress, then success, failure or insufficient space.
 */
package com.normelia.module.clouddisk.view;

public interface IClouddiskUploadFileView extends IUploadFileView {
    void onUploadSuccess();

    void onUploadFailed();

    void onSpaceIsNotEnough(String spaces);
}
