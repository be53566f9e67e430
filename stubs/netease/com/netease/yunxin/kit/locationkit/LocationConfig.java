// Stand-in for the yunxin locationkit 10.x (not served): the location kit's keys.
package com.netease.yunxin.kit.locationkit;

public class LocationConfig {
    public String aMapWebServerKey;
}
