/*
 * Wraps one user's account, name and avatar with the two flags a picker row needs. selected starts
 * false and enable starts true, and both change only through their setters.
 */
package com.normelia.wga.module_im.bean;

/**
 * 可选择的好友：用户资料及选中、可选状态（默认未选中、可选）
 */
public class FriendInfo {
    private MyUserInfo userInfo;
    private boolean selected;
    private boolean enable = true;

    public MyUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(MyUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * All three fields are fixed by the constructor and have no setters, so a changed name or
     * avatar needs a new instance.
     */
    public static class MyUserInfo {
        private final String account;
        private final String name;
        private final String avatar;

        public MyUserInfo(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
