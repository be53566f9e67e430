/*
 * Creates group chats entirely through XKitRouter routes. createTeam starts from accounts the
 * caller already has, while selectAndCreateTeam first opens a contact selector and creates the
 * team from what comes back. Both then run the same chain once the creation route reports a
 * V2NIMCreateTeamResult. For the advanced-team route they first post a team tip carrying a
 * localized creation notice, then they invite the chosen accounts and open the new team's chat
 * page. A failed creation is only logged under TAG. No state is kept between calls: everything
 * travels through route parameters and asynchronous callbacks.
 */
package com.normelia.wga.module_im.normal.factory;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.IMKitConfigCenter;
import com.netease.yunxin.kit.common.ui.photo.TransHelper;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.normelia.wga.module_im.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMCreateTeamFactory {

  /**
   * Log tag shared by the error messages of both creation paths.
   */
  private static final String TAG = "FunCreateTeamFactory";

  public static void createTeam(
      Context context,
      String teamRoute,
      List<String> accountList,
      List<String> selectNameList,
      String teamIcon) {
    // A null or empty account list returns at once with no navigation and no callback, so the
    // caller gets no signal that nothing happened.
    if (accountList == null || accountList.isEmpty()) {
      return;
    }
    // The creation route receives display names, account ids and the icon, and its result arrives
    // later in the lambda below.
    XKitRouter.withKey(teamRoute)
        .withParam("contact_select_friends_name", selectNameList)
        .withParam("selected_friends", accountList)
        .withParam("team_teamIcon", teamIcon)
        .navigate(
            info -> {
              // The instanceof test guards the cast and also sends a success that carries some
              // other value into the failure log.
              if (info.getSuccess() && info.getValue() instanceof V2NIMCreateTeamResult) {
                V2NIMCreateTeamResult result = (V2NIMCreateTeamResult) info.getValue();
                V2NIMTeam team = result.getTeam();
                // Only the advanced-team route gets the creation tip; every other route goes
                // straight to invitations.
                if ("imkit://team/createAdvancedTeam.action".equals(teamRoute)) {
                  // 创建包含系统提示的消息体
                  Map<String, Object> remoteExtension = new HashMap<>(1);
                  // The tip text is read from the caller's context resources, so that context must
                  // still be usable when this callback runs.
                  remoteExtension.put(
                      "team_createTip",
                      context.getString(R.string.create_advanced_team_success));
                  // 发送群提示消息
                  XKitRouter.withKey("imkit://chat/sendTeamTip.action")
                      .withParam("chat_sessionId", team.getTeamId())
                      .withParam("chat_message_time", team.getCreateTime())
                      .withParam("chat_remoteExtension", remoteExtension)
                      .navigate();
                }
                // 发送邀请
                XKitRouter.withKey("imkit://team/inviteJoinTeam.action")
                    .withParam("team_teamId", team.getTeamId())
                    .withParam("selected_friends", accountList)
                    .navigate();
                // 跳转到聊天
                XKitRouter.withKey("imkit://chat/teamChat.page")
                    .withContext(context)
                    .withParam("chat_account", team)
                    .withParam("chat_account_id", team.getTeamId())
                    .navigate();
              } else {
                // Reached both when the route reports failure and when its value is not a team
                // creation result.
                ALog.e(TAG, "create team failed.");
              }
            });
  }

  /** 选择好友创建讨论组 */
  public static void selectAndCreateTeam(
      final Context context,
      int requestCode,
      final String teamRoute,
      @Nullable List<String> alreadyInteam,
      @Nullable List<String> fixAccounts,
      int maxSelectCount) {
    // launchTask takes two lambdas: the first opens the selector for a result under the given
    // request code, and the second receives the returned Intent.
    TransHelper.launchTask(
        context,
        requestCode,
        (ctx, mRequestCode) -> {
          // IMKitConfigCenter.getEnableAIUser picks the AI-capable selector or the plain one; both
          // get the same maximum count, name-return flag and alreadyInteam as the selector filter.
          XKitRouter.withKey(
                  IMKitConfigCenter.getEnableAIUser()
                      ? "imkit://contact/ai/selector.page"
                      : "imkit://contact/selector.page")
              .withParam("contact_maxCount", maxSelectCount)
              .withParam("contact_select_friends_name_enable", true)
              .withParam("selector_filter", alreadyInteam)
              .withContext(ctx)
              .withRequestCode(mRequestCode)
              .navigate();
          return null;
        },
        info -> {
          // A null info, an unsuccessful result or a missing Intent all fall through to the final
          // return without any logging.
          if (info != null && info.getSuccess() && info.getValue() != null) {
            Intent intent = info.getValue();
            List<String> accounts =
                intent.getStringArrayListExtra("selected_friends");
            // A selection with no accounts is logged and stops before any team is created.
            if (accounts == null || accounts.isEmpty()) {
              ALog.e(TAG, "no one was chosen.");
              return null;
            }
            // fixAccounts are appended to the selection and not checked for duplicates, so
            // selecting A,B with fixAccounts B,C invites A,B,B,C; the merged list is used only for
            // the invitation below.
            if (fixAccounts != null && fixAccounts.size() > 0) {
              accounts.addAll(fixAccounts);
            }
            // The names and icon passed to the creation route come straight from the selector's
            // returned Intent extras.
            XKitRouter.withKey(teamRoute)
                .withParam(
                    "contact_select_friends_name",
                    intent.getStringArrayListExtra("contact_select_friends_name"))
                .withParam(
                    "team_teamIcon",
                    intent.getStringExtra("team_teamIcon"))
                .navigate(
                    createInfo -> {
                      // Same result check as in createTeam; anything else goes to the failure log.
                      if (createInfo.getSuccess()
                          && createInfo.getValue() instanceof V2NIMCreateTeamResult) {
                        V2NIMCreateTeamResult result =
                            (V2NIMCreateTeamResult) createInfo.getValue();
                        V2NIMTeam team = result.getTeam();

                        // This branch and the invite and chat steps after it repeat createTeam's
                        // post-creation chain, with the merged account list.
                        if ("imkit://team/createAdvancedTeam.action".equals(
                            teamRoute)) {
                          // 创建包含系统提示的消息体
                          Map<String, Object> remoteExtension = new HashMap<>(1);
                          remoteExtension.put(
                              "team_createTip",
                              context.getString(R.string.create_advanced_team_success));
                          // 发送群提示消息
                          XKitRouter.withKey("imkit://chat/sendTeamTip.action")
                              .withParam("chat_sessionId", team.getTeamId())
                              .withParam(
                                  "chat_message_time", team.getCreateTime())
                              .withParam("chat_remoteExtension", remoteExtension)
                              .navigate();
                        }
                        // 发送邀请
                        XKitRouter.withKey("imkit://team/inviteJoinTeam.action")
                            .withParam("team_teamId", team.getTeamId())
                            .withParam("selected_friends", accounts)
                            .navigate();
                        // 跳转到聊天
                        XKitRouter.withKey("imkit://chat/teamChat.page")
                            .withContext(context)
                            .withParam("chat_account", team)
                            .withParam("chat_account_id", team.getTeamId())
                            .navigate();
                      } else {
                        ALog.e(TAG, "create team failed.");
                      }
                    });
          }
          // Every path through this result handler ends by returning null.
          return null;
        });
  }

}
