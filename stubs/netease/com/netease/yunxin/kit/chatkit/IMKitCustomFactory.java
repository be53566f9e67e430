// Stand-in for the yunxin chatkit 10.x (not served): app hooks into kit actions (the app sets none).
package com.netease.yunxin.kit.chatkit;

import java.util.Map;

public class IMKitCustomFactory {
    private static TeamCustom teamCustom;

    public static TeamCustom getTeamCustom() {
        return teamCustom;
    }

    public interface TeamCustom {
        Map<String, Object> customCreateTeam(Map<String, Object> params);
    }
}
