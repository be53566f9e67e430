// Stand-in for the yunxin teamkit-ui 10.x (not served): names a new team after its members.
package com.netease.yunxin.kit.teamkit.ui.utils;

import java.util.List;

public class TeamUtils {
    /** Up to three member names joined with "、", then the suffix ("张三、李四、王五" + suffix). */
    public static String generateNameFromAccIdList(List<String> names, String suffix) {
        StringBuilder sb = new StringBuilder();
        if (names != null) {
            for (int i = 0; i < names.size() && i < 3; i++) {
                if (sb.length() > 0) {
                    sb.append('、');
                }
                sb.append(names.get(i));
            }
        }
        return sb.append(suffix == null ? "" : suffix).toString();
    }
}
