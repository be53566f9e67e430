/*
 * Declares one callback that asks the view to finish, with a boolean status.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface ISignOpinionView extends IBaseView {

    void finishView(boolean status);
}
