// Stand-in for the yunxin chatkit-ui 10.x (not served): the parts of a chat page the app may customise.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.View;

import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public interface IChatView {
    View getRootView();

    BackTitleBar getTitleBar();
}
