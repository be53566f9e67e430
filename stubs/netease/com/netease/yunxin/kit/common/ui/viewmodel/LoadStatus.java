// Stand-in for the yunxin common-ui kit 10.x (not served): state of a kit load.
package com.netease.yunxin.kit.common.ui.viewmodel;

public enum LoadStatus {
    Success,
    Error
}
