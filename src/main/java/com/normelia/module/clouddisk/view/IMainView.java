/*
 * Delivers the CDToken and the master-key result string; unlike its siblings, not an IBaseView.
 */
package com.normelia.module.clouddisk.view;

import com.normelia.module.common.entity.CDToken;

public interface IMainView {
    void getToken(CDToken ddToken);

    void getMasterKey(String resultModel);
}
