// Stand-in for the old NetEase NIM UIKit (never published): the title a session shows (the contact's or the team's name).
package com.netease.nim.uikit.business.uinfo;

import com.netease.nimlib.IMServer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;

public class UserInfoHelper {
    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.Team) {
            V2NIMTeam team = IMServer.get().getTeam(id);
            return team != null && team.getName() != null ? team.getName() : id;
        }
        return MessageHelper.getChatMessageUserNameByAccount(id, null);
    }
}
