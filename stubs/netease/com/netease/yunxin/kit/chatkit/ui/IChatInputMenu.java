// Stand-in for the yunxin chatkit-ui 10.x (not served): customises the entries of the chat input's "more" panel.
package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.List;

public interface IChatInputMenu {
    List<ActionItem> customizeInputMore(List<ActionItem> defaultInputMoreList);

    /** true when the app handled the tap on the entry. */
    boolean onCustomInputClick(Context context, View view, String action);
}
