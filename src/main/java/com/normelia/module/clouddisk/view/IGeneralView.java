/*
 * Callbacks through which sort changes, item removal, background alpha restore and single-file
 * refreshes with an action code reach the screen.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.common.base.interfaces.IBaseView;

public interface IGeneralView extends IBaseView {
    /**
     * 更改排序后，通知隐藏popup
     *
     * @param type 排序类型
     */
    void onSortChecked(int type);

    void removeTargetView(int position);

    void recoverBackgroundAlpha();

    void refreshView(int action, BaseFile file);
}
