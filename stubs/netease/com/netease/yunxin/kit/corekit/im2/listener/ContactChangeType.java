// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): what changed in the contacts.
package com.netease.yunxin.kit.corekit.im2.listener;

public enum ContactChangeType {
    AddFriend,
    DeleteFriend,
    Update,
    AddBlack,
    RemoveBlack
}
