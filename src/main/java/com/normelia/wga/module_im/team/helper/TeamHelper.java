package com.normelia.wga.module_im.team.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.normelia.wga.module_im.cache.team.IMTeamDataCache;
import com.normelia.wga.module_im.cache.user.IMUserInfoCache;

import java.util.List;

/**
 * 群相关的显示辅助
 */
public class TeamHelper {

    /**
     * 群成员的显示名：群昵称，其次用户昵称，最后账号
     */
    public static String getTeamMemberDisplayName(String teamId, String account) {
        V2NIMTeamMember member = IMTeamDataCache.getInstance().getTeamMember(teamId, account);
        if (member != null && !TextUtils.isEmpty(member.getTeamNick())) {
            return member.getTeamNick();
        }
        return getUserDisplayName(account);
    }

    /**
     * 邀请时加入的群数量已达上限、未能加入的成员
     */
    public static void onMemberTeamNumOverrun(List<String> failedAccounts, Context context) {
        if (failedAccounts == null || failedAccounts.isEmpty()) {
            return;
        }
        StringBuilder names = new StringBuilder();
        for (String account : failedAccounts) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(getUserDisplayName(account));
        }
        new AlertDialog.Builder(context)
                .setTitle("邀请失败")
                .setMessage(names + " 加入的群数量已达上限")
                .setPositiveButton("确定", null)
                .show();
    }

    private static String getUserDisplayName(String account) {
        V2NIMUser user = IMUserInfoCache.getInstance().getUserInfo(account);
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        return account;
    }
}
