/*
 * View contract whose only callback closes the view with a success flag.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;

public interface ISignOpinionView extends IBaseView {
    void finishView(boolean success);
}
