package com.normelia.module.common.provider;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.normelia.module.common.entity.BaseAttach;

/**
 * What the chat (IM) module offers other modules through ARouter: forwarding an attachment to a
 * person or a team.
 */
public interface IIMModuleService extends IProvider {

    /** Lets the user choose whether to forward to a person or to a team, from the activity. */
    void showDialog(Activity activity);

    /** Sends the attachment and text to the people or team picked (the picker's result data). */
    void sendMessage(Intent data, int requestCode, BaseAttach baseAttach, String content);
}
