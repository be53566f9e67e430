// Stand-in for the old NetEase NIM UIKit (never published): tells the user which accounts could not join a team.
package com.netease.nim.uikit.business.team.helper;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

public class TeamHelper {
    public static void onMemberTeamNumOverrun(List<String> failedAccounts, Context context) {
        Toast.makeText(context, "以下成员未能加入群：" + String.join("、", failedAccounts), Toast.LENGTH_LONG).show();
    }
}
