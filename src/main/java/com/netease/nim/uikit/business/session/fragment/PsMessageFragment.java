/*
 * Message fragment whose list can be filtered: parseIntent builds the session from arguments with
 * criterion 0, and main-thread events later reload the list with criterion 0, 1 or 2. Panels are
 * created once and reloaded afterwards, so repeated parsing reuses them.
 */
package com.netease.nim.uikit.business.session.fragment;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.PsMessageListPanelEx;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.normelia.module.common.app.MainEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PsMessageFragment extends MessageFragment {

    @Override
    protected void parseIntent() {
        // Does not call super.parseIntent(); it reads the account, type, anchor and customization
        // arguments itself and throws if there are no arguments.
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");

        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        customization = (SessionCustomization) getArguments().getSerializable("customization");



        Container container = new Container(getActivity(), sessionId, sessionType, this);
        // The first call creates the panel; later calls assume the existing panel is a
        // PsMessageListPanelEx and reload it with criterion 0.
        if (messageListPanel == null) {
            messageListPanel = new PsMessageListPanelEx(mPresenter,container, rootView, anchor, false, false);
        } else {
            ((PsMessageListPanelEx)messageListPanel).reload(container, anchor,0);
        }

        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
        initAitManager();
        // Robot mode is on only when the provider finds a robot for this session's account.
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);
        registerObservers(true);

        if (customization != null) {
            messageListPanel.setChattingBackground(customization.openWaterMark, customization.backgroundUri, customization.backgroundColor);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {
        // Codes other than these three are ignored; ALL maps to 0, which matches the criterion
        // used on first load.
        if (event.getCode() == MainEvent.IM_PS_TYPE_ALL) {
            refresh(0);
        } else if (event.getCode() == MainEvent.IM_PS_TYPE_UNARCHIVE) {
            refresh(1);
        } else if (event.getCode() == MainEvent.IM_PS_TYPE_ARCHIVE) {
            refresh(2);

        }

    }

    /**
     * Builds a fresh Container and re-reads the anchor from the arguments, so every filter change
     * reloads around the same anchor message.
     */
    private void refresh(int critria) {
        Container container = new Container(getActivity(), sessionId, sessionType, this);
        IMMessage anchor = (IMMessage) getArguments().getSerializable("anchor");
        if (messageListPanel == null) {
            messageListPanel = new PsMessageListPanelEx(mPresenter,container, rootView, anchor, false, false);
        } else {
            ((PsMessageListPanelEx) messageListPanel).reload(container, anchor,critria);
        }
    }
}
