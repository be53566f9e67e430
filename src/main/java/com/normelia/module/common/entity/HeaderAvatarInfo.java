/*
 * Holds the avatar upload answer: the stored picture's address, null if the answer lacks it.
 */
package com.normelia.module.common.entity;

/**
 * Answer of an avatar upload: the address of the stored picture.
 */
public class HeaderAvatarInfo {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
