// Stand-in for the NetEase IM SDK (not served): kinds of files the SDK caches.
package com.netease.nimlib.sdk.misc;

public enum DirCacheFileType {
    AUDIO, THUMB, IMAGE, VIDEO, OTHER, LOG
}
