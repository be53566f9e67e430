/*
 * Success callbacks for batch move and batch delete.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface IMultiHandleView extends IBaseView{

    void onMultiMoveSuccess();

    void onMultiDeleteSuccess();
}
