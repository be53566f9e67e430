/*
 * Callbacks for avatar upload: success delivers the resulting avatar info, and failure carries no
 * detail.
 */
package com.normelia.wga.module_im.view.interfaces;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.HeaderAvatarInfo;

public interface IUploadAvatarView extends IBaseView {
    void onUploadAvatarSuccess(HeaderAvatarInfo headerAvatarInfo);

    void onFailure();
}
