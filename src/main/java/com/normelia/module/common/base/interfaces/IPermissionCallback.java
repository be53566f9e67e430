/*
 * Five no-argument callbacks, one per permission kind, with nothing returned to the caller.
 */
package com.normelia.module.common.base.interfaces;

public interface IPermissionCallback {
    /*存储*/
    void onStoragePermit();

    /*相机*/
    void onCameraPermit();

    /*录音*/
    void onRcordAudioPermit();

    /*定位*/
    void onLocationPermit();

    /*读取短信*/
    void onReadSMSPermit();
}
