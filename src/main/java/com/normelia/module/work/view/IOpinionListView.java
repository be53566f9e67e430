/*
 * View contract for a page of Opinion items as a ListModel, with an error callback that carries no
 * detail.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.Opinion;

public interface IOpinionListView {
    void getOpinions(ListModel<Opinion> docListModel);
    void onError();
}
