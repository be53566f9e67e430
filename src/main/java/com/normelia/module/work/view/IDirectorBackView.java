/*
 * View contract for a paged ListModel of DirectorBackModel items, with a hook that refreshes the
 * page.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.model.DirectorBackModel;

public interface IDirectorBackView extends IBaseView{
    /**
     * 加载退回信息
     * @param listModel
     */
    void loadList(ListModel<DirectorBackModel> listModel);

    /**
     * 刷新页面
     */
    void refreshView();
}
