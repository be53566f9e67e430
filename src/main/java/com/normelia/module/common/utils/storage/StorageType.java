/*
 * Lists the kinds of files the app writes, each carrying a minimum free byte count that
 * StorageUtil checks before writing.
 */
package com.normelia.module.common.utils.storage;

/**
 * Kinds of files written to the device, each with the free space it needs.
 */
public enum StorageType {
    /**
     * Log files need 4 MB free.
     */
    TYPE_LOG(4L * 1024 * 1024),
    TYPE_FILE(10L * 1024 * 1024),
    TYPE_IMAGE(10L * 1024 * 1024),
    TYPE_AUDIO(10L * 1024 * 1024),
    /**
     * Video needs 50 MB free, five times what the other media kinds need.
     */
    TYPE_VIDEO(50L * 1024 * 1024);

    private final long storageMinSize;

    StorageType(long storageMinSize) {
        this.storageMinSize = storageMinSize;
    }

    /** Bytes that must be free before a file of this kind is written. */
    public long getStorageMinSize() {
        return storageMinSize;
    }
}
