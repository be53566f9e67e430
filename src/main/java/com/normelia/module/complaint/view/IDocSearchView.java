/*
 * Declares the one callback that hands a ListModel of DocSearch results to the view.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.model.ListModel;
import com.normelia.module.complaint.entity.DocSearch;

public interface IDocSearchView {

    void getDocList(ListModel<DocSearch> docs);
}
