/*
 * Declares how a document screen gets its DocInfo, a refresh request, and an interface config
 * paired with a DocInfo. Unlike most views here, it does not extend IBaseView.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.complaint.entity.DocInfo;
import com.normelia.module.complaint.entity.InterfaceConfigInfo;

public interface IDocInfoView {
    void getDocInfo(DocInfo docInfo);

    void refreshView();

    void onGetConfigSuccess(InterfaceConfigInfo interfaceConfigInfo, DocInfo docInfo);

}
