/*
 * View contract that receives one page of document search results as a ListModel.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.model.ListModel;
import com.normelia.module.work.entity.DocSearch;

public interface IDocSearchView {
    void getDocList(ListModel<DocSearch> docListModel);
}
