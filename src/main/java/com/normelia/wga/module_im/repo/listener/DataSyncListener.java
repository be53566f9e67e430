/*
 * Single-method callback with no arguments, so completion carries no result data.
 */
package com.normelia.wga.module_im.repo.listener;

public interface DataSyncListener {

    void onSyncComplete();

}
