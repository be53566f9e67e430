/*
 * Lets the user send a contact as a business card in the current chat. Tapping the panel entry
 * opens a single-choice contact picker; when it returns OK, the chosen account's user info is
 * looked up and, if found, its avatar and account id are packed into a JSON object that fills a
 * BusinessCardAttachment. That attachment is then sent as a custom message to this session's
 * account and session type, with history, roaming and self-sync turned on.
 */
package com.normelia.module_im.session.action;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.normelia.module_im.R;
import com.normelia.module_im.session.extension.BusinessCardAttachment;

import java.util.ArrayList;

public class BusinessCardAction extends BaseAction {

    private static final int REQUEST_CODE_CHOOSE_CONTACT = 123;
    /**
     * JSON keys under which the card's fields are put before BusinessCardAttachment.fromJson reads
     * them.
     */
    public static final  String KEY_BUSINESSCARD_TITLE = "personCardTitle";
    public static final  String KEY_BUSINESSCARD_ID = "personCardId";

    public BusinessCardAction() {
        super(R.drawable.message_plus_card_selector, R.string.send_business_card);
    }

    @Override
    public void onClick() {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择联系人";
        // Single choice with a minimum of one means the picker yields one account, so only the
        // first entry of the result list is read below.
        option.multi = false;
        option.minSelectNum = 1;
        ContactSelectActivity.startActivityForResult(getActivity(), option, makeRequestCode(REQUEST_CODE_CHOOSE_CONTACT));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_CONTACT) {
            ArrayList<String> accounts = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
            UserInfo userInfoProvider = NimUIKit.getUserInfoProvider().getUserInfo(accounts.get(0));
            BusinessCardAttachment businessCardAttachment = new BusinessCardAttachment();
            JSONObject jsonObject = new JSONObject();
            // With no user info for the chosen account, no card is built and nothing is sent.
            if (userInfoProvider != null) {
                Log.e("lmsg","avatar=="+userInfoProvider.getAvatar());
                Log.e("lmsg","username=="+userInfoProvider.getName());
                jsonObject.put(KEY_BUSINESSCARD_TITLE,userInfoProvider.getAvatar());
                jsonObject.put(KEY_BUSINESSCARD_ID, accounts.get(0));

                businessCardAttachment.fromJson(jsonObject);

                // Keeps the card in local history, in roaming storage and on the sender's other
                // devices.
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableHistory = true;
                config.enableRoaming = true;
                config.enableSelfSync = true;

                // The text is the message's plain content, passed alongside the card attachment.
                IMMessage message = MessageBuilder.createCustomMessage(getAccount(),
                        getSessionType(), "发送名片", businessCardAttachment, config);
                sendMessage(message);
            }

        }
    }
}
