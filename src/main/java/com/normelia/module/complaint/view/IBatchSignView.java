/*
 * Declares a single callback the view gets once a batch sign succeeds.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface IBatchSignView extends IBaseView {

    void onBatchSignSuccess();
}
