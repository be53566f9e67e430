/*
 * Router-registered implementation of the common IM service that lets another module share content
 * into chat. showDialog stores the activity and shows a two-item dialog. Picking a person starts
 * TeamMemberSelectActivity with request code 1, and picking a group starts ContactSelectActivity
 * with code 2. The calling activity receives the result and must pass it back through sendMessage
 * with the same code. sendMessage reads the chosen accounts from the matching extra and forwards
 * them, with the attachment and content, to IMUtils. showDialog must run first, because the
 * selection helpers launch from the stored activity.
 */
package com.normelia.wga.module_im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.provider.IIMModuleService;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.activity.ContactSelectActivity;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;

@Route(path = RoutePath.IM_SHOW_DIALOG)
public class IMModuleService implements IIMModuleService {
    /**
     * Replaced on every showDialog call; it owns the dialog and receives the activity results, and
     * it stays null until showDialog runs.
     */
    private Activity activity;

    @Override
    public void showDialog(Activity activity) {
        this.activity = activity;
        showShareDialog();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void sendMessage(Intent data, int requestCode, BaseAttach baseAttach, String content) {
        // Code 1 passes the whole account list from CREATE_TEAM_RESULT_DATA with flag true. Code 2
        // passes only the first account from RESULT_DATA with flag false. Any other code sends
        // nothing.
        if (requestCode == 1) {
            ArrayList<String> accounts = data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
            IMUtils.sendMessage(accounts, true, baseAttach, content);
        } else if (requestCode == 2) {
            ArrayList<String> accounts = data.getStringArrayListExtra("RESULT_DATA");
            // A missing or empty selection for code 2 sends nothing rather than failing on get(0).
            if (accounts != null && !accounts.isEmpty()) {
                IMUtils.sendMessage(accounts.get(0), false, baseAttach, content);
            }
        }
    }

    private void showShareDialog() {
        CustomAlertDialog shareDialog = new CustomAlertDialog(activity);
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

    /**
     * Only BUDDY and TEAM launch a picker; any other type does nothing.
     */
    private void startContactSelect(final ContactSelectActivity.ContactSelectType type) {
        if (type == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (type == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(type);
        }
    }

    /**
     * 选择群组
     */
    private void doSelectTeam(ContactSelectActivity.ContactSelectType type) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = type;
        option.multi = false;
        // One selection at most, which is why sendMessage takes only the first entry for request
        // code 2.
        option.maxSelectNum = 1;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(activity, ContactSelectActivity.class);
        // Request code 2 here must match the branch in sendMessage that reads RESULT_DATA.
        activity.startActivityForResult(intent, 2);
    }

    /**
     * 选择联系人
     */
    private void doSelectBuddy() {
        Intent intent = new Intent(activity, TeamMemberSelectActivity.class);
        // Request code 1 below must match the branch in sendMessage that reads
        // CREATE_TEAM_RESULT_DATA.
        intent.putExtra("key_action", "key_create_team");
        activity.startActivityForResult(intent, 1);
    }
}
