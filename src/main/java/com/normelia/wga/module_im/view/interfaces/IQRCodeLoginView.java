/*
 * Callbacks for a QR-code login screen: success and error each pass back the Dialog involved, and
 * another delivers last-message counts.
 */
package com.normelia.wga.module_im.view.interfaces;

import android.app.Dialog;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.MessageCountResbean;

import java.util.List;

public interface IQRCodeLoginView extends IBaseView {
    void onQRCodeLoginSuccess(Dialog dialog);
    void onQRCodeError(Dialog dialog);
    void showAllLastMessageCount(List<MessageCountResbean> messageCountArrayList);
}
