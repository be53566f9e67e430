/*
 * View contract receiving a FullUser and a boxed Boolean menu flag, which may be null.
 */
package com.normelia.module.work.view;

import com.normelia.module.work.entity.FullUser;

public interface IMoreView {

    void getUserAppInfo(FullUser appInfos);

    void isShowSuzhouDocMenu(Boolean isShow);
}
