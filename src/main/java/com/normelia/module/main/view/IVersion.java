/*
 * Declares four void callbacks; only getVersion carries data, an APKVersionBean.
 */
package com.normelia.module.main.view;

import com.normelia.module.main.entity.APKVersionBean;

public interface IVersion {
    void getVersion(APKVersionBean response);

    void getVersionFailed();

    void isLatestVersion();

    void cancelUpdate();

}
