/*
 * Three callbacks: two take boxed Boolean flags, which may be null, and one takes a FullUser.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module_smart_emergency.entity.FullUser;

public interface IMoreView {
    void isShowSuzhouDocMenu(Boolean isShow);
    void getUserAppInfo(FullUser appInfo);
    void isDirector(Boolean isDirector);
}
