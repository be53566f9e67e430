// Stand-in for the NetEase IM SDK (not served): gender values of user profiles.
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    MALE(1),
    FEMALE(2);

    private final Integer value;

    GenderEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
