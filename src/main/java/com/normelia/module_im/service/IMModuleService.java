/*
 * Offers a share dialog that sends a message either to picked contacts or to a single team,
 * exposed through ARouter at /im/showDialog. showDialog stores the activity and opens the dialog.
 * Each dialog item starts a picker with startActivityForResult on that activity, using request
 * code 1 for contacts and 2 for teams. The activity then passes the picker's result to
 * sendMessage, which reads the chosen ids and sends through IMUtils. For this to work, showDialog
 * must run before any picker starts.
 */
package com.normelia.module_im.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.provider.IIMModuleService;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module_im.main.activity.TeamMemberSelectActivity;
import com.normelia.module_im.util.IMUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/showDialog")
public class IMModuleService implements IIMModuleService {

    /**
     * Set by showDialog and used by the dialog and both pickers; it holds the last activity passed
     * in.
     */
    private Activity activity;

    @Override
    public void showDialog(Activity activity) {
        this.activity = activity;
        showShareDialog();
    }

    @Override
    public void sendMessage(Intent data, int resultCode, BaseAttach baseAttach, String message) {

        // The values 1 and 2 match the request codes used by doSelectBuddy and doSelectTeam, so
        // the caller passes the request code here. Code 1 sends a P2P message to the picked
        // account list. Code 2 sends to the first team id only, and nothing is sent when that list
        // is null or empty.
        if (resultCode == 1) {
            List<String> accounts = data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
            IMUtils.sendMessage(accounts, SessionTypeEnum.P2P, baseAttach, message);
        } else if (resultCode == 2) {
            ArrayList<String> result = data.getStringArrayListExtra("RESULT_DATA");
            if (result != null && !result.isEmpty()) {
                String sessionId = result.get(0);
                SessionTypeEnum sessionType = SessionTypeEnum.Team;
                IMUtils.sendMessage(sessionId, sessionType, baseAttach, message);
            }
        }
    }

    private void showShareDialog() {
        final CustomAlertDialog shareDialog = new CustomAlertDialog(activity);
        // Back or a tap outside closes the dialog without starting a picker.
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.addItem(CommUtils.getString(R.string.share_to_person), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY);
            }
        });

        shareDialog.addItem(CommUtils.getString(R.string.share_to_team), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.TEAM);
            }
        });

        shareDialog.show();
    }

    private void startContactSelect(ContactSelectActivity.ContactSelectType contactSelectType) {
        if (contactSelectType == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (contactSelectType == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(contactSelectType);
        }
    }

    private void doSelectTeam(ContactSelectActivity.ContactSelectType contactSelectType) {
        final ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        // The title reads "choose the team to forward to". Single selection capped at one pick
        // means result.get(0) in sendMessage is the only choice.
        option.title = "选择转发的群";
        option.type = contactSelectType;
        option.multi = false;
        option.maxSelectNum = 1;

        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(activity, ContactSelectActivity.class);
        activity.startActivityForResult(intent, 2);
    }

    private void doSelectBuddy() {
        Intent intent = new Intent(activity, TeamMemberSelectActivity.class);
        // sendMessage reads the picks for request code 1 from the CREATE_TEAM_RESULT_DATA extra.
        intent.putExtra("key_action", "key_create_team");
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Has no setup to do, since all state comes from showDialog.
     */
    @Override
    public void init(Context context) {

    }
}
